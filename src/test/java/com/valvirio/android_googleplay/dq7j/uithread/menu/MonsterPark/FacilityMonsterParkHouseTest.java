package com.valvirio.android_googleplay.dq7j.uithread.menu.MonsterPark;

import static org.junit.Assert.assertEquals;

import com.valvirio.android_googleplay.dq7j.GameHost;
import com.valvirio.android_googleplay.dq7j.level.scenario.DQ7MonsterParkHomeList;
import com.valvirio.android_googleplay.dq7j.message.Message;
import com.valvirio.android_googleplay.dq7j.status.battle.BattleResult;
import com.valvirio.android_googleplay.dq7j.status.stage.StageInfo;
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

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = {FacilityScene.Engine.class, FacilityScene.Talk.class,
        FacilityMonsterParkHouseTest.Park.class, FacilityMonsterParkHouseTest.Homes.class,
        FacilityMonsterParkHouseTest.Houses.class, FacilityMonsterParkHouseTest.Result.class,
        FacilityMonsterParkHouseTest.Pens.class})
public class FacilityMonsterParkHouseTest {

    /** Nine houses are open; monsters 5, 7 and 9 are at home, 7 lives in a house, so 5 and 9 may move in. */
    @Implements(MonsterParkUtility.class)
    public static class Park {
        static volatile boolean occupied;
        @Implementation protected static boolean isHouseMonster() { return occupied; }
        @Implementation protected static int getMonsterParkHouseCount() { return 9; }
        @Implementation protected static boolean isMonsterParkSelectMosterHome(int id) { return id == 5 || id == 7 || id == 9; }
        @Implementation protected static boolean isMonsterParkHouseMonster(int id) { return id == 7; }
        @Implementation protected static int getMonsterId(int position) { return new int[] {5, 9}[position]; }
    }

    /** House record 1 (house 0) still needs an item that the party hasn't given; the others need none. */
    @Implements(DQ7MonsterParkHomeList.class)
    public static class Homes {
        @RealObject DQ7MonsterParkHomeList real;

        @Implementation protected int getItemId() {
            return ReflectionHelpers.<Integer>getField(real, "record_") == 1 ? 30 : 0;
        }
    }

    /** Monster 7 lives in house 1; the houses the engine is told to fill. */
    @Implements(StageInfo.class)
    public static class Houses {
        static final List<String> set = Collections.synchronizedList(new ArrayList<>());

        @Implementation protected int getMonsterParkHouseId(int house) { return house == 1 ? 7 : 0; }
        @Implementation protected void setMonsterParkHouseId(int house, int id) { set.add(house + "=" + id); }
    }

    /** The pen numbers the engine is given for its messages. */
    @Implements(Message.class)
    public static class Pens {
        static final List<Integer> told = Collections.synchronizedList(new ArrayList<>());

        @Implementation protected static void SetMacro3(String macroname, int num) {
            if (macroname.equals("NUMBER_OF_PEN")) {
                told.add(num);
            }
        }
    }

    /** Every monster may be sent; what the engine is told about the monsters and houses. */
    @Implements(BattleResult.class)
    public static class Result {
        static final List<String> told = Collections.synchronizedList(new ArrayList<>());

        @Implementation protected boolean isMonsterSend(int id) { return true; }
        @Implementation protected void setMonsterAttachCountNative(int id, int count) { told.add("attachCount " + id + " " + count); }
        @Implementation protected void setMonsterAttachNative(int id, boolean flag) { told.add("attach " + id + " " + flag); }
        @Implementation protected void setMonsterSendNative(int id, boolean flag) { told.add("send " + id + " " + flag); }
        @Implementation protected void setMonsterParkHouseMonsterCountNative(int house, byte count) { told.add("house " + house + " " + count); }
    }

    /**
     * House 0 is left out of the list, so its first entry is house 1; assigning monster 9 (the
     * second in the list) there moves out the old occupant 7 (its counts and flags cleared) and
     * leaves 9 alone in house 1.
     */
    @Test
    public void aMonsterMovesIntoTheChosenHouse() throws Exception {
        FacilityScene.reset();
        try (GameHost host = FacilityScene.open(44)) {
            FacilityScene.until(() -> MonsterParkHouseSelect.getInstance().isOpen());
            FacilityScene.tap(FacilityScene::top, 0);
            FacilityScene.until(() -> MonsterParkMonsterSelect.getInstance().isOpen());
            FacilityScene.tap(FacilityScene::top, 1);
            FacilityScene.until(() -> !menu.park.g_MonsterParkHouseMenuMain.isOpen() && Result.told.size() == 5);
            assertEquals(Arrays.asList("1=9"), Houses.set);
            assertEquals(Arrays.asList("attachCount 7 0", "attach 7 false", "send 7 false", "house 1 0", "house 1 1"),
                    Result.told);
        }
    }

    /**
     * With a house occupied, the keeper first goes through the open houses one by one (pens 2 to
     * 10; house 0, pen 1, is still closed) before asking whether to move a monster in; no ends it.
     */
    @Test
    public void theOpenHousesAreListedBeforeTheQuestion() throws Exception {
        FacilityScene.reset();
        FacilityScene.Talk.answer = 1;
        Pens.told.clear();
        Park.occupied = true;
        try (GameHost host = FacilityScene.open(44)) {
            FacilityScene.until(() -> !menu.park.g_MonsterParkHouseMenuMain.isOpen());
            assertEquals(Arrays.asList(2, 3, 4, 5, 6, 7, 8, 9, 10), Pens.told);
        } finally {
            Park.occupied = false;
        }
    }
}
