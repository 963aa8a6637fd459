package com.valvirio.android_googleplay.dq7j.uithread.menu.Bar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.valvirio.android_googleplay.dq7j.AppBackKey;
import com.valvirio.android_googleplay.dq7j.GameHost;
import com.valvirio.android_googleplay.dq7j.Surechigai.SurechigaiUtility;
import com.valvirio.android_googleplay.dq7j.UIGLInterface;
import com.valvirio.android_googleplay.dq7j.level.LevelDataUtility;
import com.valvirio.android_googleplay.dq7j.level.scenario.DQ7BarMessage;
import com.valvirio.android_googleplay.dq7j.message.macro.MessageReader;
import com.valvirio.android_googleplay.dq7j.network.network;
import com.valvirio.android_googleplay.dq7j.status.game.SurechigaiData;
import com.valvirio.android_googleplay.dq7j.status.game.SurechigaiStatus;
import com.valvirio.android_googleplay.dq7j.uithread.UIApplication;
import com.valvirio.android_googleplay.dq7j.uithread.menu.Bar.ui.Download.BarStoneInfoMenu;
import com.valvirio.android_googleplay.dq7j.uithread.menu.Bar.ui.Download.BarStoneMenu;
import com.valvirio.android_googleplay.dq7j.uithread.menu.Bar.ui.Trade.BarProfileTalkMenu;
import com.valvirio.android_googleplay.dq7j.uithread.menu.FacilityScene;
import com.valvirio.android_googleplay.dq7j.uithread.menu.menu;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.util.ReflectionHelpers;


@RunWith(RobolectricTestRunner.class)
@Config(shadows = {FacilityScene.Engine.class, FacilityScene.Talk.class, FacilityTavernTest.Lines.class,
        FacilityTavernTest.Profile.class})
public class FacilityTavernTest {

    /** The tavern's message table: record n holds message 900000 + n. */
    @Implements(DQ7BarMessage.class)
    public static class Lines {
        @RealObject private DQ7BarMessage real;

        @Implementation protected static long getArraySize() { return 160; }
        @Implementation protected long getMessage() { return 900000 + (int) ReflectionHelpers.getField(real, "record_"); }
    }

    /** The talk id the engine is told to keep for the profile (-1 until told). */
    @Implements(SurechigaiStatus.class)
    public static class Profile {
        static volatile int talkId = -1;

        @Implementation protected void setTalkIdNative(short id) { talkId = id; }
    }

    /**
     * Profile edit, talk (as message 119 opens it for the chosen stone): picking row 4 and pressing
     * けってい tells the engine talk id 4.
     */
    @Test
    public void pickedTalkIsTheOneStored() throws Exception {
        FacilityScene.reset();
        Profile.talkId = -1;
        try (GameHost host = FacilityScene.open(40)) {
            FacilityScene.until(() -> menu.bar.g_BarMenuContext.getState() == menu.bar.g_BarSelectLogState);
            FacilityScene.engine(() -> UIGLInterface.runUI(() -> {
                menu.bar.g_BarMenuContext.addStoneData(new SurechigaiData());
                menu.bar.g_BarMenuContext.changeToBarSelectProfileState(5);
            }));
            FacilityScene.until(BarProfileTalkMenu.getInstance()::isOpen);
            FacilityScene.tap(FacilityScene::top, 3);
            FacilityScene.tap("けってい");
            FacilityScene.until(() -> Profile.talkId != -1);
            assertEquals(4, Profile.talkId);
        }
    }

    /** Talk id n sends message n. */
    @Implements(LevelDataUtility.class)
    public static class TalkMessage {
        @Implementation protected static int getSendMsgIdFromSurechigaiTalkId(int talkID) { return talkID; }
    }

    /** Message 1 has three lines after its first, every other message one. */
    @Implements(MessageReader.class)
    public static class TalkLines {
        private int msg;

        @Implementation protected void Read(long address, int msgID) { msg = msgID; }
        @Implementation protected int GetLineCount(long address) { return msg == 1 ? 4 : 2; }
        @Implementation protected String GetLineBuffer(long address, int line) { return "m" + msg + "l" + line; }
    }

    /** Picking a one-line talk after the three-line first one leaves none of the first one's lines. */
    @Test
    @Config(shadows = {TalkMessage.class, TalkLines.class})
    public void aShorterTalkReplacesEveryLineOfTheLongerOne() throws Exception {
        FacilityScene.reset();
        try (GameHost host = FacilityScene.open(40)) {
            // The menu is one instance for the whole run: it keeps the delegate of the game it was first made in.
            ReflectionHelpers.setField(BarProfileTalkMenu.getInstance(), "delegate_", UIApplication.getDelegate());
            FacilityScene.until(() -> menu.bar.g_BarMenuContext.getState() == menu.bar.g_BarSelectLogState);
            FacilityScene.engine(() -> UIGLInterface.runUI(() -> {
                menu.bar.g_BarMenuContext.addStoneData(new SurechigaiData());
                menu.bar.g_BarMenuContext.changeToBarSelectProfileState(5);
            }));
            FacilityScene.until(BarProfileTalkMenu.getInstance()::isOpen);
            assertTrue(GameHost.texts(FacilityScene.top()).contains("m1l3"));
            FacilityScene.tap(FacilityScene::top, 3);
            FacilityScene.until(() -> GameHost.texts(FacilityScene.top()).contains("m4l1"));
            assertFalse(GameHost.texts(FacilityScene.top()).contains("m1l2"));
            assertFalse(GameHost.texts(FacilityScene.top()).contains("m1l3"));
        }
    }

    /**
     * The tavern first asks for the log to save to (save message 32, then the log menu); backing
     * out of it says goodbye with bar messages 19, 20 and 21 in turn and closes the tavern without
     * connecting.
     */
    @Test
    public void backingOutOfTheSaveChoiceLeavesTheTavern() throws Exception {
        FacilityScene.reset();
        try (GameHost host = FacilityScene.open(40)) {
            FacilityScene.until(() -> menu.bar.g_BarMenuContext.getState() == menu.bar.g_BarSelectLogState);
            assertEquals(32, menu.bar.g_BarMessageController.getSaveMessage());
            FacilityScene.tap(FacilityScene::top, 7);
            FacilityScene.until(() -> !menu.bar.g_BarMenuMain.isOpen());
            assertEquals(900021, menu.bar.g_BarMessageController.getMessageID());
            assertFalse(menu.system.g_LogMenu.isOpen());
            assertFalse(menu.bar.g_BarMenuContext.isConnected());
        }
    }

    /** The leader monster of every stone's nickname: 7, whose picture the data lacks. */
    @Implements(LevelDataUtility.class)
    public static class Leader {
        @Implementation protected static int getMonsterIDFromNicknameID(int nicknameId) { return 7; }
    }

    /** A stone's free word, as the engine extracts it: none. */
    @Implements(SurechigaiUtility.class)
    public static class FreeWord {
        @Implementation protected static String extractFreeWordNative(long tempAddr) { return ""; }
    }

    /** The download list, as the end of bar message 63 opens it, with this many stones on the server. */
    private static void showDownloadList(int stones) throws InterruptedException {
        FacilityScene.engine(() -> UIGLInterface.runUI(() -> {
            network.g_SilToStoneDevice.getLithographList().count = stones;
            menu.bar.g_BarMenuContext.changeToBarSelectDLState();
        }));
        FacilityScene.until(BarStoneMenu.getInstance()::isOpen);
    }

    /**
     * The download list: with no stone on the server, ダウンロード has nothing to take and the list
     * stays open until the player backs out; with a stone whose leader picture the data lacks,
     * みる opens its details without the picture.
     */
    @Test
    @Config(shadows = {Leader.class, FreeWord.class})
    public void anEmptyListDownloadsNothingAndAStoneWithoutItsPictureCanBeLookedAt() throws Exception {
        FacilityScene.reset();
        try (GameHost host = FacilityScene.open(40)) {
            FacilityScene.until(() -> menu.bar.g_BarMenuContext.getState() == menu.bar.g_BarSelectLogState);
            showDownloadList(0);
            FacilityScene.tap("ダウンロード");
            assertTrue(BarStoneMenu.getInstance().isOpen());
            assertEquals(0, BarStoneMenu.getInstance().getResult());
            AppBackKey.onBackPressed(host.activity.get());
            FacilityScene.until(() -> !BarStoneMenu.getInstance().isOpen());

            showDownloadList(1);
            FacilityScene.tap("みる");
            FacilityScene.until(BarStoneInfoMenu.getInstance()::isOpen);
        }
    }
}
