/*
 * Drives the field command menu's report, under Robolectric, through its tablet, learned-skill and
 * past-quest lists, with shadows fixing the game data each list reads. Each test starts from
 * report(), which resets the engine, opens the command menu and taps button 3 of the town top menu
 * to reach ReportTopMenu. close() shuts any learned-skill list left open and then the host. The
 * shadows fix the numbers the assertions count: six received tablets, actions 1 to 17 split into
 * spells and skills with the odd ones known, and ended episodes only in chapter 2, division 8.
 * Learnable.spells is static, so report() sets it back to true before each test.
 */
package com.valvirio.android_googleplay.dq7j.uithread.menu.town.report;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.valvirio.android_googleplay.dq7j.FieldEngine;
import com.valvirio.android_googleplay.dq7j.GameHost;
import com.valvirio.android_googleplay.dq7j.Surechigai.SurechigaiUtility;
import com.valvirio.android_googleplay.dq7j.level.Battle.DQ7ActionParam;
import com.valvirio.android_googleplay.dq7j.level.Menu.DQ7ReportMessage;
import com.valvirio.android_googleplay.dq7j.message.macro.MacroVariable;
import com.valvirio.android_googleplay.dq7j.message.macro.ShadowMacroVariable;
import com.valvirio.android_googleplay.dq7j.status.character.basestatus.HaveAction;
import com.valvirio.android_googleplay.dq7j.status.character.basestatus.HaveStatusInfo;
import com.valvirio.android_googleplay.dq7j.status.game.GameFlag;
import com.valvirio.android_googleplay.dq7j.status.game.StoryStatus;
import com.valvirio.android_googleplay.dq7j.status.game.SurechigaiStatus;
import com.valvirio.android_googleplay.dq7j.uithread.UIApplication;
import com.valvirio.android_googleplay.dq7j.uithread.font.BitmapFontButton;
import com.valvirio.android_googleplay.dq7j.uithread.menu.Insert.StoneListButton;
import com.valvirio.android_googleplay.dq7j.uithread.menu.Surechigai.SurechigaiStoneListLookMenu;
import com.valvirio.android_googleplay.dq7j.uithread.menu.menu;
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

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/** The report's lists: own and received tablets, learned skills and past quests. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {FieldEngine.Messages.class, FieldEngine.Party.class,
        FieldReportListTest.Story.class, FieldReportListTest.Temple.class, FieldReportListTest.Tablets.class,
        FieldReportListTest.TabletNames.class, FieldReportListTest.Episodes.class, FieldReportListTest.Quests.class,
        FieldReportListTest.Actions.class, FieldReportListTest.Learnable.class, FieldReportListTest.Known.class,
        FieldReportListTest.Names.class})
public class FieldReportListTest {
    /** A story well advanced: every flag checked is set. */
    @Implements(GameFlag.class)
    public static class Story {
        /**
         * Returning true for any type and index opens every flag-gated entry the report checks.
         */
        @Implementation protected boolean check(int type, int index) { return true; }
    }

    /** The skills temple has been reached. */
    @Implements(StoryStatus.class)
    public static class Temple {
        @Implementation protected boolean isDamaTemple() { return true; }
    }

    /** Tablets were taken: none of the player's own, six received, the last of them up for trade. */
    @Implements(SurechigaiStatus.class)
    public static class Tablets {
        @Implementation protected boolean isTakeStoneFlag() { return true; }
        @Implementation protected int getMyStoneCount() { return 0; }
        @Implementation protected int getSurechigaiStoneCount() { return 6; }
        /**
         * Six received tablets at four a page put index 5 on page 2 as its second row,
         * rows.get(1), which the tablet test expects to carry the trade mark.
         */
        @Implementation protected boolean isTradeStone(int type, int index) { return type == 2 && index == 5; }
    }

    // Every tablet gets the same stone and leader name, so the tablet test counts rows and trade
    // marks, not names.
    @Implements(SurechigaiUtility.class)
    public static class TabletNames {
        @Implementation protected static String extractStoneNameNative(long tempAddr) { return "いし"; }
        @Implementation protected static String extractLeaderNameNative(long tempAddr) { return "スライム"; }
    }

    /** Chapters 1 and 2 hold episodes; each chapter has divisions 1 to 8 of eight episodes. */
    @Implements(ReportMenuUtility.class)
    public static class Episodes {
        /**
         * Any chapterID of 2 or less reports 8 episodes, and the chapter list asserted below shows
         * 第１章 and 第２章.
         */
        @Implementation protected static int countEpisode(byte chapterID, boolean nowData) { return chapterID <= 2 ? 8 : 0; }
        /**
         * Any episodeID of 8 or less gets a count of 8, matching the entries その１ to その８ that the
         * division list pages through six at a time.
         */
        @Implementation protected static int countEpisodeDivision(int chapterID, int episodeID, boolean nowData) { return episodeID <= 8 ? 8 : 0; }
        /**
         * Every episode counts as ended, so what a quest list holds depends only on the chapter
         * and division the Quests records give.
         */
        @Implementation protected static boolean checkEndOfEpisode(int episodeID) { return true; }
    }

    /** Records 20 to 27 are the episodes of chapter 2, division 8; record n tells message 851100 + n. */
    @Implements(DQ7ReportMessage.class)
    public static class Quests {
        @RealObject DQ7ReportMessage record;
        /**
         * record_ is read off the real object by reflection; it is the record number on which
         * every shadowed getter below keys.
         */
        private int no() { return ReflectionHelpers.<Integer>getField(record, "record_"); }
        /**
         * Thirty records are walked: 20 to 27 get chapter 2, and every other record gets chapter 0
         * and so falls in no listed chapter.
         */
        @Implementation protected static long getArraySize() { return 30; }
        @Implementation protected byte getChapter() { return (byte) (no() >= 20 && no() < 28 ? 2 : 0); }
        @Implementation protected int getDivision() { return 8; }
        /**
         * Record 27 tells message 851127, the one message the quest test expects after opening an
         * entry on page 2 of division 8.
         */
        @Implementation protected long getMessageNum() { return 851100 + no(); }
    }

    /** Actions 1 to 14 are spells, 15 to 17 skills. */
    @Implements(DQ7ActionParam.class)
    public static class Actions {
        @RealObject DQ7ActionParam record;
        private int no() { return ReflectionHelpers.<Integer>getField(record, "record_"); }
        @Implementation protected byte getCategory() { return 1; }
        /**
         * Type 1 marks records 1 to 14 as spells and type 2 marks 15 to 17 as skills; any other
         * record gets 0 and appears in neither list.
         */
        @Implementation protected byte getType() { return (byte) (no() >= 1 && no() <= 14 ? 1 : no() >= 15 && no() <= 17 ? 2 : 0); }
    }

    /** Every action may be learned, or, without `spells`, only the skills. */
    @Implements(HaveStatusInfo.class)
    public static class Learnable {
        /**
         * volatile makes a write from one thread visible to any thread that reads the shadow
         * later.
         */
        static volatile boolean spells = true;
        /**
         * With spells false, indexes 1 to 14 fail and only 15 to 17 pass, which leaves the spell
         * page empty.
         */
        @Implementation protected boolean isRememberingEnableActionIndexNative(int accesser, int actionIndex) { return spells || actionIndex > 14; }
    }

    /** Each member knows the odd actions. */
    @Implements(HaveAction.class)
    public static class Known {
        /**
         * Known odd indexes give named rows and even ones blank rows: spells わざ1, "", わざ3 … and
         * skills わざ15, "", わざ17.
         */
        @Implementation protected boolean isActionNative(int accesser, int index) { return index % 2 == 1; }
    }

    /** An action's name is "わざ" and its number. */
    @Implements(MacroVariable.class)
    public static class Names extends ShadowMacroVariable {
        private int id;
        /**
         * Set2 keeps the id so that the next GetText2 names it; each name is therefore the id set
         * just before it was read.
         */
        @Implementation protected void Set2(long address, int dataType, int id) { this.id = id; }
        @Implementation @Override protected String GetText2(long address) { return "わざ" + id; }
    }

    private GameHost host;
    private View root;

    @Before
    public void report() throws Exception {
        FieldEngine.reset();
        Learnable.spells = true;
        host = FieldEngine.startCommandMenu();
        // The root view takes the positional taps, such as tap(root, 6), used by several tests.
        root = UIApplication.getDelegate().rootView;
        // Button 3 of the town top menu opens the report, so each test begins at ReportTopMenu.
        FieldEngine.tap(menu.town.g_TownTopMenu.getButton(3));
    }

    @After
    public void close() throws Exception {
        // The learned-skill list is one instance for the whole run; one left open is closed in its own game.
        if (ReportLearnedSkillSelectMenu.getInstance().view != null) {
            ReportLearnedSkillSelectMenu.getInstance().removeAndNextMenu();
        }
        FieldEngine.close(host);
    }

    // Takes only visible buttons. Hidden rows drop out, while visible rows with an empty title
    // stay as "" entries, so known and unknown actions can be told apart.
    private static List<String> titles(List<BitmapFontButton> buttons) {
        List<String> list = new ArrayList<>();
        for (BitmapFontButton button : buttons) {
            if (button.getVisibility() == View.VISIBLE) {
                list.add(button.getTitle());
            }
        }
        return list;
    }

    @Test
    public void withoutOwnTabletsTheMessageShowsAndReceivedOnesAreListedFourAPage() throws Exception {
        ReportTopMenu report = ReportTopMenu.getInstance();
        FieldEngine.tap(root, 6);
        assertEquals("モンスター石版", report.getButton(2).getTitle());
        FieldEngine.tap(report.getButton(2));
        TownSurechigaiStoneTypeMenu type = TownSurechigaiStoneTypeMenu.getInstance();
        // asking is true while the type menu's view field is set, and it is reused after each
        // return to see that the menu came back.
        BooleanSupplier asking = () -> ReflectionHelpers.getField(type, "view") != null;
        assertTrue(asking.getAsBoolean());

        // The first type is the player's own tablets. With getMyStoneCount at 0, message 805531
        // shows, the type menu stays up and no tablet list opens.
        FieldEngine.tap(ReflectionHelpers.<List<BitmapFontButton>>getField(type, "buttonArray").get(0));
        FieldEngine.waitFor(() -> FieldEngine.Messages.shown.contains(805531) && asking.getAsBoolean());
        assertFalse(SurechigaiStoneListLookMenu.getInstance().isOpen());

        // The second type lists the six received tablets.
        FieldEngine.tap(ReflectionHelpers.<List<BitmapFontButton>>getField(type, "buttonArray").get(1));
        SurechigaiStoneListLookMenu look = SurechigaiStoneListLookMenu.getInstance();
        FieldEngine.waitFor(look::isOpen);
        List<StoneListButton> rows = ReflectionHelpers.getField(look, "buttonArray");
        View pages = ReflectionHelpers.getField(look, "pageComp");
        assertTrue(GameHost.texts(pages).contains("　１／２"));
        // Six tablets at four a page make two pages: 4 rows on １／２ and 2 on ２／２.
        assertEquals(4, rows.stream().filter(row -> row.getVisibility() == View.VISIBLE).count());
        FieldEngine.tap(pages, 1);
        assertTrue(GameHost.texts(pages).contains("　２／２"));
        assertEquals(2, rows.stream().filter(row -> row.getVisibility() == View.VISIBLE).count());
        // The sixth, offered for trade, carries the trade mark.
        assertEquals(View.VISIBLE, ReflectionHelpers.<View>getField(rows.get(1), "iconTrade").getVisibility());
        // The fifth tablet, row 0 of page 2, is not offered for trade.
        assertEquals(View.INVISIBLE, ReflectionHelpers.<View>getField(rows.get(0), "iconTrade").getVisibility());

        // Return from the list brings back the type menu, and return from the type menu brings
        // back the report with action type 0.
        FieldEngine.tap(ReflectionHelpers.<BitmapFontButton>getField(look, "returnButton"));
        FieldEngine.waitFor(asking);
        assertFalse(look.isOpen());
        FieldEngine.tap(ReflectionHelpers.<BitmapFontButton>getField(type, "returnButton"));
        FieldEngine.waitFor(() -> report.view != null);
        assertFalse(menu.town.g_TownSurechigaiStoneTypeMenu.isOpen());
        assertEquals(0, WindowDataUtility.getTownMenuActionType());
    }

    @Test
    public void learnedSpellsAreListedTwelveAPageWithTheUnknownOnesUnnamed() throws Exception {
        FieldEngine.tap(root, 6);
        // おぼえたとくぎ is button 1 of the report.
        assertEquals("おぼえたとくぎ", ReportTopMenu.getInstance().getButton(1).getTitle());
        FieldEngine.tap(ReportTopMenu.getInstance().getButton(1));
        ReportLearnedSkillTopMenu top = ReportLearnedSkillTopMenu.getInstance();
        // The first member is chosen, so only the second member's button shows.
        assertEquals(View.INVISIBLE, top.getButton(1).getVisibility());
        assertEquals(View.VISIBLE, top.getButton(2).getVisibility());
        // Button 5 of the member menu opens the learned list checked below.
        FieldEngine.tap(top.getButton(5));

        ReportLearnedSkillSelectMenu list = ReportLearnedSkillSelectMenu.getInstance();
        assertTrue(GameHost.texts(list.view).contains("　１／２"));
        // Twelve rows a page: spells 1 to 12 fill page 1 and 13 to 14 go to page 2, with the odd
        // ones named and the even ones blank.
        assertEquals(List.of("わざ1", "", "わざ3", "", "わざ5", "", "わざ7", "", "わざ9", "", "わざ11", ""),
                titles(list.buttonArray.subList(0, 12)));
        FieldEngine.tap(list.view, 1);
        assertTrue(GameHost.texts(list.view).contains("　２／２"));
        assertEquals(List.of("わざ13", ""), titles(list.buttonArray.subList(0, 12)));
        // Position 2 switches to the skill page, where skills 15 to 17 fit on one page with 16
        // blank.
        FieldEngine.tap(list.view, 2);
        assertTrue(GameHost.texts(list.view).contains("　１／１"));
        assertEquals(List.of("わざ15", "", "わざ17"), titles(list.buttonArray.subList(0, 12)));
    }

    @Test
    public void withTwoMembersTheLearnedSkillsBottomMemberWindowKeepsItsLowerBorder() throws Exception {
        FieldEngine.tap(root, 6);
        FieldEngine.tap(ReportTopMenu.getInstance().getButton(1));
        // The two members sit in the last two slots, the first of them chosen.
        assertTrue(ReportLearnedSkillTopMenu.getInstance().windowArray.get(3).LineDown);
    }

    @Test
    public void aMemberWithoutLearnableSpellsGetsAnEmptySpellPageAndTheSkillsStillList() throws Exception {
        // Spells are made unlearnable before the list is built; report() has already run, and the
        // next test's report() turns them back on.
        Learnable.spells = false;
        FieldEngine.tap(root, 6);
        FieldEngine.tap(ReportTopMenu.getInstance().getButton(1));
        FieldEngine.tap(ReportLearnedSkillTopMenu.getInstance().getButton(5));

        ReportLearnedSkillSelectMenu list = ReportLearnedSkillSelectMenu.getInstance();
        // With no learnable spell the spell page still exists as one empty page, １／１, rather than
        // being skipped.
        assertTrue(GameHost.texts(list.view).contains("　１／１"));
        assertEquals(List.of(), titles(list.buttonArray.subList(0, 12)));
        FieldEngine.tap(list.view, 2);
        // The skills, indexes 15 to 17, pass the learnable check regardless and still list.
        assertEquals(List.of("わざ15", "", "わざ17"), titles(list.buttonArray.subList(0, 12)));
    }

    @Test
    public void aDivisionWithNoEndedEpisodeOpensAnEmptyQuestList() throws Exception {
        // Button 4 of the report opens the past quests, and chapter button 2 opens chapter 2.
        FieldEngine.tap(ReportTopMenu.getInstance().getButton(4));
        FieldEngine.tap(ReportPastQuestMenu.getInstance().getButton(2));
        // Only division 8 of chapter 2 holds ended episodes.
        FieldEngine.tap(ReportDivisionSelectMenu.getInstance().getButton(1));
        // Division 1 has no record, yet the quest list still opens, with its first six rows all
        // hidden.
        ReportQuestSelectMenu quests = ReportQuestSelectMenu.getInstance();
        assertTrue(quests.view != null);
        assertEquals(List.of(), titles(quests.buttonArray.subList(0, 6)));
    }

    @Test
    public void pastQuestsListChaptersAndDivisionsAndAnOpenedEpisodeReturnsToItsPage() throws Exception {
        FieldEngine.tap(ReportTopMenu.getInstance().getButton(4));
        ReportPastQuestMenu chapters = ReportPastQuestMenu.getInstance();
        assertEquals(List.of("第１章", "第２章"), titles(chapters.buttonArray));
        FieldEngine.tap(chapters.getButton(2));

        ReportDivisionSelectMenu divisions = ReportDivisionSelectMenu.getInstance();
        assertTrue(GameHost.texts(divisions.view).contains("第２章"));
        // Eight divisions at six a page: その１ to その６ first, then その７ and その８ after button 7.
        assertEquals(List.of("その１", "その２", "その３", "その４", "その５", "その６"), titles(divisions.buttonArray.subList(0, 6)));
        FieldEngine.tap(divisions.getButton(7));
        assertEquals(List.of("その７", "その８"), titles(divisions.buttonArray.subList(0, 6)));
        // On page 2, button 2 is division 8, the one that holds records 20 to 27.
        FieldEngine.tap(divisions.getButton(2));

        ReportQuestSelectMenu quests = ReportQuestSelectMenu.getInstance();
        // Button 7 turns to page 2 of the division's eight quests.
        FieldEngine.tap(quests.getButton(7));
        assertTrue(GameHost.texts(quests.view).contains("　２／２"));
        // Two taps on entry 2 open that episode, and action type 9 holds while it plays.
        FieldEngine.tap(quests.getButton(2));
        FieldEngine.tap(quests.getButton(2));
        assertEquals(9, WindowDataUtility.getTownMenuActionType());
        // Once the action type is back to 0 and the list is up again, only 851127 was shown and
        // the list is still on page 2.
        FieldEngine.waitFor(() -> WindowDataUtility.getTownMenuActionType() == 0 && quests.view != null);
        assertEquals(List.of(851127), FieldEngine.Messages.shown);
        assertTrue(GameHost.texts(quests.view).contains("　２／２"));
    }
}
