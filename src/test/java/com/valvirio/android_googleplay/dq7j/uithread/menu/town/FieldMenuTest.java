/*
 * Runs the field command menu against shadowed engine data. The nested shadows fix the party's
 * actions, MP costs, HP, equipment, curses, story flags, report messages and stamps, and record
 * the BGM volume and any title start. Each test gets a fresh GameHost from FieldEngine in town()
 * and releases it in close(). It then taps command buttons or root-view tags and waits for the UI
 * to settle before checking FieldEngine.Messages.shown, menu visibility and WindowDataUtility's
 * town action type. SaveFloor and Saved are declared here but installed only by FieldSuspendTest.
 */
package com.valvirio.android_googleplay.dq7j.uithread.menu.town;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.valvirio.android_googleplay.dq7j.AppBackKey;
import com.valvirio.android_googleplay.dq7j.FieldEngine;
import com.valvirio.android_googleplay.dq7j.GameHost;
import com.valvirio.android_googleplay.dq7j.UIGLInterface;
import com.valvirio.android_googleplay.dq7j.glthread.part.PartUtility;
import com.valvirio.android_googleplay.dq7j.level.Menu.DQ7ReportMessage;
import com.valvirio.android_googleplay.dq7j.level.item.DQ7ItemList;
import com.valvirio.android_googleplay.dq7j.level.map.DQ7FloorParam;
import com.valvirio.android_googleplay.dq7j.savedata.SaveDataAccessController;
import com.valvirio.android_googleplay.dq7j.savedata.ShadowSaveDataAccessController;
import com.valvirio.android_googleplay.dq7j.status.battle.BattleResult;
import com.valvirio.android_googleplay.dq7j.status.character.basestatus.HaveAction;
import com.valvirio.android_googleplay.dq7j.status.character.basestatus.HaveEquipment;
import com.valvirio.android_googleplay.dq7j.status.character.basestatus.HaveStatus;
import com.valvirio.android_googleplay.dq7j.status.character.basestatus.HaveStatusInfo;
import com.valvirio.android_googleplay.dq7j.status.game.GameFlag;
import com.valvirio.android_googleplay.dq7j.status.game.OptionStatus;
import com.valvirio.android_googleplay.dq7j.uithread.UIApplication;
import com.valvirio.android_googleplay.dq7j.uithread.menu.menu;
import com.valvirio.android_googleplay.dq7j.uithread.menu.town.Magic.SpellFlightMenu;
import com.valvirio.android_googleplay.dq7j.uithread.menu.town.Magic.SpellSelectMenu;
import com.valvirio.android_googleplay.dq7j.uithread.menu.town.Tactics.Config.ConfigBGMMenu;
import com.valvirio.android_googleplay.dq7j.uithread.menu.town.Tactics.TacticsConfigMenu;
import com.valvirio.android_googleplay.dq7j.uithread.menu.town.Tactics.TacticsTopMenu;
import com.valvirio.android_googleplay.dq7j.uithread.menu.town.equip.EquipSelectMenu;
import com.valvirio.android_googleplay.dq7j.uithread.menu.town.report.ReportTopMenu;
import com.valvirio.android_googleplay.dq7j.uithread.ui.WindowDataUtility;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.util.ReflectionHelpers;

import java.util.List;

/** The field command menu and the screens it opens, as the engine opens it in the town part. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {FieldEngine.Messages.class, FieldEngine.Party.class, FieldEngine.Flags.class,
        FieldMenuTest.Sealed.class, FieldMenuTest.Story.class, FieldMenuTest.Reports.class,
        FieldMenuTest.Options.class, FieldMenuTest.Title.class, FieldMenuTest.Worn.class, FieldMenuTest.Cursed.class,
        FieldMenuTest.Costs.class, FieldMenuTest.Mp.class,
        FieldMenuTest.Stamps.class})
public class FieldMenuTest {
    /** Whether the scene seals spells and skills; each member knows spell 12 and the flight spell 235. */
    @Implements(HaveAction.class)
    public static class Sealed {
        /**
         * Volatile, so a value set by the test is seen by whatever thread calls the shadow.
         */
        static volatile boolean sealed;
        @Implementation protected static boolean isSkillMagicDisable() { return sealed; }
        @Implementation protected int getCountNative(int accesser, long type) { return 2; }
        /**
         * Index 0 gives 12 and every other index 235, and the type is ignored, so each list of
         * count 2 is exactly 12 then 235.
         */
        @Implementation protected int getActionNative(int accesser, int index, long type) { return index == 0 ? 12 : 235; }
    }

    /** Spell 12 costs 8 MP; the flight spell is free. */
    @Implements(HaveStatusInfo.class)
    public static class Costs {
        /**
         * Against the 3 MP from Mp, spell 12 at 8 MP cannot be cast, while 235 at 0 MP always can.
         */
        @Implementation protected short getUseMp(int accesser, int actionIndex) { return (short) (actionIndex == 12 ? 8 : 0); }
    }

    /** The card holds 20 stamps, packed from slot 0. */
    @Implements(BattleResult.class)
    public static class Stamps {
        /**
         * Indexes 0 to 19 give monster 5 and later ones 0. At sixteen stamps a page, 20 stamps
         * fill exactly two pages.
         */
        @Implementation protected int getStampMonsterId(int index) { return index < 20 ? 5 : 0; }
    }

    /** Every member is alive, with 20 HP and 3 MP. */
    @Implements(HaveStatus.class)
    public static class Mp {
        /**
         * The member index is ignored, so every member reports the same HP and MP.
         */
        @Implementation protected short getHpNative(int accesser) { return 20; }
        @Implementation protected short getMpNative(int accesser) { return 3; }
    }

    /** A story well advanced: every flag checked is set. */
    @Implements(GameFlag.class)
    public static class Story extends FieldEngine.Flags {
        /**
         * Type and index are ignored, so the report and tactics screens find every story condition
         * met.
         */
        @Implementation protected boolean check(int type, int index) { return true; }
    }

    /** Report record n tells message 851100 + n. */
    @Implements(DQ7ReportMessage.class)
    public static class Reports {
        @RealObject DQ7ReportMessage record;
        /**
         * Reads the record's private record_ field by reflection, so a shown message number names
         * its record: 851100 is record 0 and 851105 is record 5.
         */
        @Implementation protected long getMessageNum() { return 851100 + ReflectionHelpers.<Integer>getField(record, "record_"); }
    }

    /** The engine's option store. */
    @Implements(OptionStatus.class)
    public static class Options {
        /**
         * Starts at 3, and town() sets it back to 3, because the BGM test checks the value the
         * menu writes here.
         */
        static volatile int bgm = 3;
        @Implementation protected char getBgmVolume() { return (char) bgm; }
        @Implementation protected void setBgmVolume(int volume) { bgm = volume; }
    }

    /** Notes the engine being asked for the title part. */
    @Implements(PartUtility.class)
    public static class Title {
        static volatile boolean started;
        /**
         * The arguments are ignored and the real method is replaced, so the test only sees that
         * the title was asked for.
         */
        @Implementation protected static void startTitle(int nextParam, int mode) { started = true; }
    }

    /** Each member wears item 7 in every slot. */
    @Implements(HaveEquipment.class)
    public static class Worn {
        /**
         * The slot type is ignored, so every slot of every member reports item 7.
         */
        @Implementation protected int getEquipmentNative(int accesser, int type) { return 7; }
    }

    /** Every item is a cursed weapon. */
    @Implements(DQ7ItemList.class)
    public static class Cursed {
        /**
         * None of these getters depends on the item asked about, so every item in the list answers
         * the same.
         */
        @Implementation protected byte getCurse() { return 1; }
        @Implementation protected int getType() { return 1; }
        @Implementation protected byte getChange1() { return 1; }
    }

    /** The floor allows saving, and the engine's save ends at once. */
    @Implements(DQ7FloorParam.class)
    public static class SaveFloor {
        @Implementation protected byte getSave() { return 1; }
    }

    // Used only by FieldSuspendTest; isEndNative returning true lets the engine's save finish
    // without any waiting.
    @Implements(SaveDataAccessController.class)
    public static class Saved extends ShadowSaveDataAccessController {
        @Implementation protected boolean isEndNative() { return true; }
    }

    // The host of the running test, opened in town() and passed to FieldEngine.close in close().
    private GameHost host;

    @Before
    public void town() throws Exception {
        // The statics are reset before startCommandMenu, so the new menu never sees a value left
        // by an earlier test.
        FieldEngine.reset();
        Sealed.sealed = false;
        Options.bgm = 3;
        Title.started = false;
        host = FieldEngine.startCommandMenu();
    }

    @After
    public void close() throws Exception {
        FieldEngine.close(host);
    }

    @Test
    public void theCommandMenuShowsTwoMembersAtTheBottomAndTheBackKeyClosesIt() throws Exception {
        TownTopMenu top = menu.town.g_TownTopMenu;
        assertTrue(UIGLInterface.isOpenMenu(1));
        assertTrue(menu.town.g_TownMoneyMenu.isOpen());
        // Window slots 0 and 1 are hidden and 2 and 3 are shown, so the two members' windows sit
        // at the bottom of the four.
        assertEquals(View.INVISIBLE, top.windowArray.get(0).getVisibility());
        assertEquals(View.INVISIBLE, top.windowArray.get(1).getVisibility());
        assertEquals(View.VISIBLE, top.windowArray.get(2).getVisibility());
        assertEquals(View.VISIBLE, top.windowArray.get(3).getVisibility());

        // One back press closes both the command menu and the money window.
        AppBackKey.onBackPressed(host.activity.get());
        assertFalse(UIGLInterface.isOpenMenu(1));
        assertFalse(menu.town.g_TownMoneyMenu.isOpen());
    }

    @Test
    public void spellsAreRefusedWhileSealedAndTheMenuComesBackAfterTheMessage() throws Exception {
        // Set before the tap, so button 1 meets the sealed scene.
        Sealed.sealed = true;
        TownTopMenu top = menu.town.g_TownTopMenu;
        FieldEngine.tap(top.getButton(1));
        // The top menu hides while the refusal message is up, and no spell list opens behind it.
        assertEquals(View.INVISIBLE, top.view.getVisibility());
        assertFalse(SpellSelectMenu.getInstance().isOpen());
        // After the message the top menu shows again, with 805517 as the only message and the
        // money window still open.
        FieldEngine.waitFor(() -> top.view.getVisibility() == View.VISIBLE);
        assertEquals(List.of(805517), FieldEngine.Messages.shown);
        assertTrue(menu.town.g_TownMoneyMenu.isOpen());

        // With the seal lifted, the same button opens the spell list.
        Sealed.sealed = false;
        FieldEngine.tap(top.getButton(1));
        assertTrue(SpellSelectMenu.getInstance().isOpen());
        // The top menu counts as gone if it is closed or has lost its view.
        assertFalse(top.isOpen() && top.view != null);
    }

    @Test
    public void aSpellWithoutEnoughMpIsRefusedAndTheFlightSpellAsksWhereTo() throws Exception {
        FieldEngine.tap(menu.town.g_TownTopMenu.getButton(1));
        SpellSelectMenu spells = SpellSelectMenu.getInstance();
        // Button 5 holds spell 12: its 8 MP exceed the caster's 3, so 805549 is shown and the
        // spell list comes back.
        FieldEngine.tap(spells.getButton(5));
        FieldEngine.waitFor(() -> FieldEngine.Messages.shown.contains(805549));
        FieldEngine.waitFor(() -> spells.view != null && spells.view.getVisibility() == View.VISIBLE);
        // The first tap on button 6 picks the flight spell and the second confirms it, which
        // replaces the spell list with the destination list.
        FieldEngine.tap(spells.getButton(6));
        FieldEngine.tap(spells.getButton(6));
        assertTrue(SpellFlightMenu.getInstance().isOpen());
        assertFalse(spells.isOpen());
    }

    @Test
    public void backingOutOfTheDestinationsKeepsTheFlightSpellChosen() throws Exception {
        FieldEngine.tap(menu.town.g_TownTopMenu.getButton(1));
        SpellSelectMenu spells = SpellSelectMenu.getInstance();
        FieldEngine.tap(spells.getButton(6));
        FieldEngine.tap(spells.getButton(6));
        assertTrue(SpellFlightMenu.getInstance().isOpen());
        // Backing out of the destinations returns to the spell list, not to the top menu.
        AppBackKey.onBackPressed(host.activity.get());
        FieldEngine.waitFor(spells::isOpen);
        // The flight spell is still the chosen one, so one more tap confirms it.
        FieldEngine.tap(spells.getButton(6));
        assertTrue(SpellFlightMenu.getInstance().isOpen());
    }

    @Test
    public void statusPagesWrapThreeForAMemberAndTwoForTheWholeParty() throws Exception {
        // Button 2 opens the status screen at page 1 of 3. One tap on tag 6 goes from 1/3 to 3/3,
        // so that tag steps back and wraps.
        FieldEngine.tap(menu.town.g_TownTopMenu.getButton(2));
        View root = UIApplication.getDelegate().rootView;
        assertTrue(GameHost.texts(root).contains("１／３"));
        FieldEngine.tap(root, 6);
        assertTrue(GameHost.texts(root).contains("３／３"));
        // Tag 3 switches to the whole-party view at 1/2. Two taps on tag 7 then go 1 to 2 and back
        // to 1.
        FieldEngine.tap(root, 3);
        assertTrue(GameHost.texts(root).contains("１／２"));
        FieldEngine.tap(root, 7);
        FieldEngine.tap(root, 7);
        assertTrue(GameHost.texts(root).contains("１／２"));
    }

    @Test
    public void theReportListsWhatTheStoryReachedOnTwoPagesAndTheRecentAdventureReturnsToIt() throws Exception {
        View root = UIApplication.getDelegate().rootView;
        FieldEngine.tap(menu.town.g_TownTopMenu.getButton(3));
        ReportTopMenu report = ReportTopMenu.getInstance();
        assertEquals("さいきんのぼうけん", report.getButton(1).getTitle());
        assertEquals("かこのぼうけん", report.getButton(4).getTitle());
        // Tag 6 turns to the second page, where only button 1, the stamp card, is shown. The
        // second tap on tag 6 wraps back to the first page.
        FieldEngine.tap(root, 6);
        assertEquals("モンスタースタンプ", report.getButton(1).getTitle());
        assertEquals(View.INVISIBLE, report.getButton(2).getVisibility());
        FieldEngine.tap(root, 6);

        FieldEngine.tap(report.getButton(1));
        // Action type 8 holds while the recent adventure is told and drops to 0 once the report's
        // view is back.
        assertEquals(8, WindowDataUtility.getTownMenuActionType());
        FieldEngine.waitFor(() -> report.view != null);
        // 851100 is record 0 under the Reports shadow.
        assertEquals(List.of(851100), FieldEngine.Messages.shown);
        assertEquals(0, WindowDataUtility.getTownMenuActionType());
    }

    @Test
    public void theStampCardShowsSixteenStampsAPageAndWrapsThenReturnsToTheReport() throws Exception {
        View root = UIApplication.getDelegate().rootView;
        FieldEngine.tap(menu.town.g_TownTopMenu.getButton(3));
        FieldEngine.tap(root, 6);
        // Tag 6 turns to the report's second page, whose button 1 opens the stamp card.
        FieldEngine.tap(ReportTopMenu.getInstance().getButton(1));
        assertTrue(menu.town.g_MonsterStampMenu.isOpen());
        assertTrue(GameHost.texts(root).contains("1／2"));
        // From 1/2, tag -1 goes to 2/2 and then wraps to 1/2, and tag -2 wraps from 1/2 back to
        // 2/2. The 20 stamps make two pages, as ceil(20 / 16) = 2.
        FieldEngine.tap(root, -1);
        assertTrue(GameHost.texts(root).contains("2／2"));
        FieldEngine.tap(root, -1);
        assertTrue(GameHost.texts(root).contains("1／2"));
        FieldEngine.tap(root, -2);
        assertTrue(GameHost.texts(root).contains("2／2"));
        // Tag -3 closes the card; the test waits for the report's view before checking that the
        // action type is back to 0.
        FieldEngine.tap(root, -3);
        FieldEngine.waitFor(() -> !menu.town.g_MonsterStampMenu.isOpen() && ReportTopMenu.getInstance().view != null);
        assertEquals(0, WindowDataUtility.getTownMenuActionType());
    }

    @Test
    public void aPastQuestHintShowsTheNextHintWhileTheWindowIsOpen() throws Exception {
        // What ReportQuestSelectMenu leaves when a past quest's text has been opened.
        WindowDataUtility.setNextStoneHint(5);
        // Type 9 with next hint 5 makes the next message window show report record 5, which is
        // 851100 + 5 = 851105 under Reports.
        WindowDataUtility.setTownMenuActionType(9);
        UIGLInterface.MessageWindowSetMessage("ヒント", 0, 14, 14, 3);
        FieldEngine.waitFor(() -> FieldEngine.Messages.shown.contains(851105));
    }

    @Test
    public void healingFormationAndOrderAreRefusedForALoneHeroWithNothingToHeal() throws Exception {
        // A party of one is the case that makes the first three tactics commands refuse.
        FieldEngine.Party.count = 1;
        FieldEngine.tap(menu.town.g_TownTopMenu.getButton(5));
        TacticsTopMenu tactics = TacticsTopMenu.getInstance();
        // Each tap waits for the tactics view to show again, so the three refusals come one at a
        // time and in button order.
        for (int tag = 1; tag <= 3; tag++) {
            FieldEngine.tap(tactics.getButton(tag));
            FieldEngine.waitFor(() -> tactics.view.getVisibility() == View.VISIBLE);
        }
        assertEquals(List.of(805406, 805067, 805069), FieldEngine.Messages.shown);
        assertTrue(tactics.isOpen());
    }

    @Test
    public void theMusicVolumeIsStoredAndResettingTheControlsGoesToTheTitle() throws Exception {
        FieldEngine.tap(menu.town.g_TownTopMenu.getButton(5));
        // Tactics button 6 and then button 2 lead to the config menu, whose button 2 opens the BGM
        // menu.
        FieldEngine.tap(TacticsTopMenu.getInstance().getButton(6));
        FieldEngine.tap(TacticsTopMenu.getInstance().getButton(2));
        FieldEngine.tap(TacticsConfigMenu.getInstance().getButton(2));
        ConfigBGMMenu bgm = ConfigBGMMenu.getInstance();
        // Button 2 stores volume 1 in place of the 3 from town(). A second tap on it leaves the
        // BGM menu for the config menu.
        FieldEngine.tap(bgm.getButton(2));
        assertEquals(1, Options.bgm);
        FieldEngine.tap(bgm.getButton(2));
        assertTrue(TacticsConfigMenu.getInstance().view != null);

        FieldEngine.tap(TacticsConfigMenu.getInstance().getButton(6));
        // Answering 0 to confirmation 805561 leads to startTitle, which the Title shadow records,
        // and the action type returns to 0.
        FieldEngine.Messages.answer(805561, 0);
        FieldEngine.waitFor(() -> Title.started);
        assertEquals(List.of(805561), FieldEngine.Messages.shown);
        assertEquals(0, WindowDataUtility.getTownMenuActionType());
    }

    @Test
    public void thePadCanBeHiddenFromTheControlOptions() throws Exception {
        FieldEngine.tap(menu.town.g_TownTopMenu.getButton(5));
        FieldEngine.tap(TacticsTopMenu.getInstance().getButton(6));
        FieldEngine.tap(TacticsTopMenu.getInstance().getButton(2));
        FieldEngine.tap(TacticsConfigMenu.getInstance().getButton(5));
        // Tag 2 sets PadDraw and tag 1 clears it. A second tap on tag 1 leaves the pad options for
        // the config menu.
        FieldEngine.tap(UIApplication.getDelegate().rootView, 2);
        assertTrue(UIApplication.getDelegate().PadDraw);
        FieldEngine.tap(UIApplication.getDelegate().rootView, 1);
        assertFalse(UIApplication.getDelegate().PadDraw);
        FieldEngine.tap(UIApplication.getDelegate().rootView, 1);
        assertTrue(TacticsConfigMenu.getInstance().view != null);
    }

    @Test
    public void aCursedWeaponCannotBeTakenOff() throws Exception {
        // Button 4 opens equipment, and root tag 5 leads to the equipment choice list.
        FieldEngine.tap(menu.town.g_TownTopMenu.getButton(4));
        FieldEngine.tap(UIApplication.getDelegate().rootView, 5);
        EquipSelectMenu select = EquipSelectMenu.getInstance();
        // Twelve weapons fill three pages; "unequip" is the first slot of the last page.
        FieldEngine.tap(select.getButton(6));
        // The first tap picks the unequip slot and the second confirms it. Action type 7 holds
        // while the refusal runs, then returns to 0 with 805497 shown and the list still open.
        FieldEngine.tap(select.getButton(1));
        FieldEngine.tap(select.getButton(1));
        assertEquals(7, WindowDataUtility.getTownMenuActionType());
        FieldEngine.waitFor(() -> WindowDataUtility.getTownMenuActionType() == 0);
        assertEquals(List.of(805497), FieldEngine.Messages.shown);
        assertTrue(select.isOpen());
    }
}
