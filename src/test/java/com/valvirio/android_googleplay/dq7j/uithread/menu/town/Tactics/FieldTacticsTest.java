/*
 * Drives the tactics menus in Robolectric, with each engine call they reach answered or recorded
 * by a shadow. Each test reads its outcome from what those shadows hold: the orders passed to
 * sortPlayerArrayNative, the sack and bag sorts asked for, and the option and camera values
 * stored. Before each test, town() clears the recorders, reseeds the option values, starts the
 * field command menu and taps its button 5, so every test begins from TacticsTopMenu. The
 * recorders and option fields are static, so this reset is what keeps one test's taps out of the
 * next test's assertions.
 */
package com.valvirio.android_googleplay.dq7j.uithread.menu.town.Tactics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.valvirio.android_googleplay.dq7j.AppBackKey;
import com.valvirio.android_googleplay.dq7j.Character.PlayerManager;
import com.valvirio.android_googleplay.dq7j.FieldEngine;
import com.valvirio.android_googleplay.dq7j.GameHost;
import com.valvirio.android_googleplay.dq7j.debug.RetroDebugInfo;
import com.valvirio.android_googleplay.dq7j.debug.ShadowRetroDebugInfo;
import com.valvirio.android_googleplay.dq7j.status.character.CharacterStatus;
import com.valvirio.android_googleplay.dq7j.status.character.basestatus.HaveItem;
import com.valvirio.android_googleplay.dq7j.status.character.basestatus.HaveItemSack;
import com.valvirio.android_googleplay.dq7j.status.character.basestatus.ItemData;
import com.valvirio.android_googleplay.dq7j.status.game.OptionStatus;
import com.valvirio.android_googleplay.dq7j.status.player.PlayerParty;
import com.valvirio.android_googleplay.dq7j.status.player.PlayerPartyUtility;
import com.valvirio.android_googleplay.dq7j.uithread.menu.menu;
import com.valvirio.android_googleplay.dq7j.uithread.menu.town.Tactics.Config.ConfigBattleSpeedMenu;
import com.valvirio.android_googleplay.dq7j.uithread.menu.town.Tactics.Config.ConfigCameraTypeMenu;
import com.valvirio.android_googleplay.dq7j.uithread.menu.town.Tactics.Config.ConfigSEMenu;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** The tactics menu's member order, item and sack sorting and options, opened from the field command menu. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {FieldEngine.Messages.class, FieldTacticsTest.Roster.class, FieldTacticsTest.Index.class,
        FieldTacticsTest.Positions.class, FieldTacticsTest.Order.class, FieldTacticsTest.Sack.class,
        FieldTacticsTest.Bag.class, FieldTacticsTest.Worn.class, FieldTacticsTest.Options.class,
        FieldTacticsTest.Camera.class})
public class FieldTacticsTest {
    /** The party, with no guests beside it. */
    @Implements(PlayerParty.class)
    public static class Roster extends FieldEngine.Party {
        /**
         * Answers with FieldEngine.Party.count, the number each test sets, so the roster gains no
         * guests beyond the party itself.
         */
        @Implementation protected int getPlayerCharacterWithAllNpcCount() { return count; }
    }

    /** Party position n holds player n + 1. */
    @Implements(CharacterStatus.class)
    public static class Index {
        /**
         * The inverse of Positions below: player 3 sits at position 2, and position 2 maps back to
         * player 3, so each button index can be read as a player number minus one.
         */
        @Implementation protected int getIndexNative(int accesser) { return accesser + 1; }
    }

    @Implements(PlayerPartyUtility.class)
    public static class Positions {
        @Implementation protected static int getPartyPositionArrayIndex(int index) { return index - 1; }
    }

    /** Notes the orders the engine is sent. */
    @Implements(PlayerManager.class)
    public static class Order {
        /**
         * Each entry holds one call's four arguments in order. The list is synchronized and
         * cleared in town(), since the menu's calls and the test's reads need not run on the same
         * thread.
         */
        static final List<List<Integer>> sent = Collections.synchronizedList(new ArrayList<>());
        @Implementation protected void sortPlayerArrayNative(int a, int b, int c, int d) { sent.add(List.of(a, b, c, d)); }
    }

    /** The sack holds five kinds; notes the sorts the engine is asked for. */
    @Implements(HaveItemSack.class)
    public static class Sack {
        /**
         * getCount0 reports five entries whatever else is set. The two sorts record "sack" plus
         * the sort type, or "member" plus the member index, so a test can compare the requests in
         * the order they were made.
         */
        static final List<String> sorts = Collections.synchronizedList(new ArrayList<>());
        @Implementation protected int getCount0() { return 5; }
        @Implementation protected void sortOutSack(int sortType) { sorts.add("sack" + sortType); }
        @Implementation protected void sortOutItem(int accesser) { sorts.add("member" + accesser); }
    }

    /** Slot n of member m's bag is at address 100 m + n + 1. */
    @Implements(HaveItem.class)
    public static class Bag {
        /**
         * Member 0's slot 0 is at address 1 and member 1's slot 0 at 101. Of these two, Worn below
         * reports only 101 as equipment.
         */
        @Implementation protected long getItemDataAddress(int acc, int add) { return 100L * acc + add + 1; }
    }

    /** Only the second member wears the first item of the bag. */
    @Implements(ItemData.class)
    public static class Worn {
        @Implementation protected boolean isEquipment(long inst) { return inst == 101; }
    }

    /** The engine's option store. */
    @Implements(OptionStatus.class)
    public static class Options {
        /**
         * town() seeds speed 1 and volume 2, which differ from the 2 and 4 the tested buttons
         * store, so a matching assertion shows that a write took place.
         */
        static volatile int speed, se;
        @Implementation protected int getBattleSpeed() { return speed; }
        @Implementation protected void setBattleSpeed(int value) { speed = value; }
        @Implementation protected char getSeVolume() { return (char) se; }
        @Implementation protected void setSeVolume(int value) { se = value; }
    }

    @Implements(RetroDebugInfo.class)
    public static class Camera extends ShadowRetroDebugInfo {
        /**
         * town() sets this false, so the first camera tap has to turn it true.
         */
        static volatile boolean auto;
        @Implementation protected static void setCameraAutoType(boolean p) { auto = p; }
        @Implementation protected static boolean getCameraAutoType() { return auto; }
    }

    private GameHost host;

    @Before
    public void town() throws Exception {
        // The recorders and static options are reset before the game starts, because the menus may
        // read them as soon as they open.
        FieldEngine.reset();
        Order.sent.clear();
        Sack.sorts.clear();
        Options.speed = 1;
        Options.se = 2;
        Camera.auto = false;
        // Button 5 of the town top menu leads on to TacticsTopMenu, the menu every test drives
        // from here.
        host = FieldEngine.startCommandMenu();
        FieldEngine.tap(menu.town.g_TownTopMenu.getButton(5));
    }

    @After
    public void close() throws Exception {
        FieldEngine.close(host);
    }

    @Test
    public void theNewOrderIsBuiltTapByTapTheLastTapCanBeTakenBackAndTheWholeOrderIsSent() throws Exception {
        // With three members, Index puts players 1, 2 and 3 on buttons 0, 1 and 2.
        FieldEngine.Party.count = 3;
        FieldEngine.tap(TacticsTopMenu.getInstance().getButton(3));
        TacticsMemberSortMenu order = TacticsMemberSortMenu.getInstance();
        FieldEngine.tap(order.getButton(2));
        // The two members left move up to the first two buttons.
        assertEquals(View.INVISIBLE, order.getButton(2).getVisibility());
        // Player 1 is picked, and the back key then takes that pick back, leaving only player 3 in
        // the order.
        FieldEngine.tap(order.getButton(0));
        AppBackKey.onBackPressed(host.activity.get());
        // Players 1 and 2 now fill buttons 0 and 1: button 1 picks player 2, button 0 picks player
        // 1, and button 5 sends the order.
        FieldEngine.tap(order.getButton(1));
        FieldEngine.tap(order.getButton(0));
        FieldEngine.tap(order.getButton(5));
        FieldEngine.waitFor(() -> TacticsTopMenu.getInstance().isOpen());
        // There is a single call, carrying 3, 2 and 1 as picked and 0 for the fourth place that no
        // member fills. The pick that was taken back leaves no trace.
        assertEquals(List.of(List.of(3, 2, 1, 0)), Order.sent);
        assertFalse(order.isOpen());
    }

    @Test
    public void theItemListFollowsTheChosenMemberAndTheSackRowSortsEveryone() throws Exception {
        TacticsTopMenu tactics = TacticsTopMenu.getInstance();
        FieldEngine.tap(tactics.getButton(4));
        TacticsItemSortMenu sort = TacticsItemSortMenu.getInstance();
        // The first list shows no E mark in label 1; after button 2, the list covers member 1,
        // whose slot 0 (address 101) is the worn one.
        assertEquals("   ", sort.getLabel(1).getText());
        FieldEngine.tap(sort.getButton(2));
        assertEquals("E ", sort.getLabel(1).getText());
        FieldEngine.tap(sort.getButton(8));
        // Answering 0 to question 805071 goes on to the sort, which records member1 and shows
        // 805073 before the tactics menu returns.
        FieldEngine.Messages.answer(805071, 0);
        FieldEngine.waitFor(tactics::isOpen);
        assertEquals(List.of(805071, 805073), FieldEngine.Messages.shown);

        FieldEngine.tap(tactics.getButton(4));
        FieldEngine.tap(sort.getButton(5));
        FieldEngine.tap(sort.getButton(8));
        FieldEngine.Messages.answer(805071, 0);
        FieldEngine.waitFor(tactics::isOpen);
        // In the second round, button 5 picks the sack row, and its sort requests one sortOutItem
        // per member, member0 then member1, after the first round's member1.
        assertEquals(List.of("member1", "member0", "member1"), Sack.sorts);
    }

    @Test
    public void sortingTheSackByNameAsksThenSortsAndReturnsToTheTacticsMenu() throws Exception {
        TacticsTopMenu tactics = TacticsTopMenu.getInstance();
        FieldEngine.tap(tactics.getButton(6));
        FieldEngine.tap(tactics.getButton(1));
        // Button 2 of the sack sort menu asks for sort type 1. That type is recorded as sack1 once
        // question 805077 is answered with 0, and 805079 follows.
        FieldEngine.tap(TacticsSackSortMenu.getInstance().getButton(2));
        FieldEngine.Messages.answer(805077, 0);
        FieldEngine.waitFor(tactics::isOpen);
        assertEquals(List.of("sack1"), Sack.sorts);
        assertEquals(List.of(805077, 805079), FieldEngine.Messages.shown);
    }

    @Test
    public void battleSpeedSoundVolumeAndCameraTypeAreStoredAsChosen() throws Exception {
        TacticsTopMenu tactics = TacticsTopMenu.getInstance();
        FieldEngine.tap(tactics.getButton(6));
        FieldEngine.tap(tactics.getButton(2));
        TacticsConfigMenu config = TacticsConfigMenu.getInstance();
        FieldEngine.tap(config.getButton(1));
        // Speed button 3 stores 2 in place of the seeded 1.
        FieldEngine.tap(ConfigBattleSpeedMenu.getInstance().getButton(3));
        assertEquals(2, Options.speed);
        FieldEngine.tap(ConfigBattleSpeedMenu.getInstance().getButton(4));

        FieldEngine.tap(config.getButton(3));
        // Volume button 5 stores 4 in place of the seeded 2. In both menus, the stored value is
        // one less than the button index.
        FieldEngine.tap(ConfigSEMenu.getInstance().getButton(5));
        assertEquals(4, Options.se);
        FieldEngine.tap(ConfigSEMenu.getInstance().getButton(6));

        FieldEngine.tap(config.getButton(4));
        ConfigCameraTypeMenu camera = ConfigCameraTypeMenu.getInstance();
        // Button 2 turns the automatic camera on and button 1 turns it off, each writing through
        // setCameraAutoType straight away.
        FieldEngine.tap(camera.getButton(2));
        assertTrue(Camera.auto);
        FieldEngine.tap(camera.getButton(1));
        assertFalse(Camera.auto);
        FieldEngine.tap(camera.getButton(4));
        assertTrue(config.view != null);
    }
}
