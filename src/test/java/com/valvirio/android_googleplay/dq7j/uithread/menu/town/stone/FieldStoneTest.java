/*
 * Drives the tablet-fragment screens from the field report, with shadows fixing 20 stone records:
 * 1 to 9 yellow and 10 to 19 red, all on pedestal 1, which counts as complete. GameFlag clears
 * only the having flags 1010 to 1019, so all nine yellow stones are held and no red one is. The
 * test goes from the colour menu to the piece list, pages it, opens one stone's window and backs
 * out step by step to the report.
 */
package com.valvirio.android_googleplay.dq7j.uithread.menu.town.stone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.drawable.BitmapDrawable;
import android.view.View;

import com.valvirio.android_googleplay.dq7j.FieldEngine;
import com.valvirio.android_googleplay.dq7j.GameHost;
import com.valvirio.android_googleplay.dq7j.level.LevelDataUtility;
import com.valvirio.android_googleplay.dq7j.level.item.DQ7StoneList;
import com.valvirio.android_googleplay.dq7j.status.game.GameFlag;
import com.valvirio.android_googleplay.dq7j.status.menu.PuzzleStatus;
import com.valvirio.android_googleplay.dq7j.uithread.font.BitmapFontButton;
import com.valvirio.android_googleplay.dq7j.uithread.menu.menu;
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

/** The tablet fragments by colour, opened from the report of the field command menu. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {FieldEngine.Messages.class, FieldEngine.Party.class,
        FieldStoneTest.Stones.class, FieldStoneTest.Held.class, FieldStoneTest.Records.class, FieldStoneTest.Done.class})
public class FieldStoneTest {
    /** Records 1-9 are yellow stones, 10-19 red ones; stone n is record n, all of pedestal 1. */
    @Implements(DQ7StoneList.class)
    public static class Stones {
        @RealObject DQ7StoneList record;
        private int no() { return ReflectionHelpers.<Integer>getField(record, "record_"); }
        @Implementation protected static long getArraySize() { return 20; }
        /**
         * Record 0 gets colour 0, records 1 to 9 get 1 and records 10 to 19 get 3, matching the
         * taps at colour menu positions 1 and 3.
         */
        @Implementation protected byte getColor() { return (byte) (no() == 0 ? 0 : no() <= 9 ? 1 : 3); }
        @Implementation protected short getIndex() { return (short) no(); }
        @Implementation protected short getPedestalIndex() { return 1; }
        /**
         * Having flag 1000 + n makes Held's cleared range, 1010 to 1019, exactly the red stones.
         */
        @Implementation protected int getHavingFlag() { return 1000 + no(); }
    }

    /** Every flag is set but the having flags of the red stones. */
    @Implements(GameFlag.class)
    public static class Held {
        @Implementation protected boolean check(int type, int index) { return index < 1010 || index >= 1020; }
    }

    @Implements(LevelDataUtility.class)
    public static class Records {
        /**
         * Stone id and record number are the same, as getIndex also returns the record number.
         */
        @Implementation protected static int getStoneListRecordFromStoneID(int stoneId) { return stoneId; }
    }

    /** Pedestal 1 is complete. */
    @Implements(PuzzleStatus.class)
    public static class Done {
        @Implementation protected boolean completed(int pedestalId) { return pedestalId == 1; }
    }

    private GameHost host;

    @Before
    public void town() throws Exception {
        FieldEngine.reset();
        host = FieldEngine.startCommandMenu();
    }

    @After
    public void close() throws Exception {
        FieldEngine.close(host);
    }

    // Counts only the visible buttons, since hidden ones stay in the array from page to page.
    private static int shown(Iterable<BitmapFontButton> buttons) {
        int count = 0;
        for (BitmapFontButton button : buttons) {
            count += button.getVisibility() == View.VISIBLE ? 1 : 0;
        }
        return count;
    }

    @Test
    public void aHeldColourListsItsStonesEightAPageAndTheChosenOneLightsItsPedestal() throws Exception {
        FieldEngine.tap(menu.town.g_TownTopMenu.getButton(3));
        FieldEngine.tap(ReportTopMenu.getInstance().getButton(3));
        TownStoneColorMenu colors = menu.town.g_TownStoneColorMenu;
        TownStoneAtlas atlas = menu.town.g_TownStoneAtlas;
        assertTrue(colors.isOpen() && atlas.isOpen());
        // The base and the completed pedestal 1, read from the expansion data.
        assertEquals(2, atlas.atlas.getChildCount());

        // No red stone is held, so tapping red leaves the colour menu open and nothing else opens.
        FieldEngine.tap(colors.menuView, 3);
        assertTrue("no red stone is held", colors.isOpen());
        FieldEngine.tap(colors.menuView, 1);
        TownStonePieceMenu pieces = menu.town.g_TownStonePieceMenu;
        assertTrue(pieces.isOpen());
        assertEquals("１／２", pieces.pageLabel.getText());
        // Nine yellow stones at eight a page: 8 on １／２ and 1 on ２／２, and MENU_R on the last page
        // wraps back to １／２.
        assertEquals(8, shown(pieces.btnArray));
        FieldEngine.tap(pieces.menuView, TownStonePieceMenu.MENU_R);
        assertEquals("２／２", pieces.pageLabel.getText());
        assertEquals(1, shown(pieces.btnArray));
        FieldEngine.tap(pieces.menuView, TownStonePieceMenu.MENU_R);
        assertEquals("１／２", pieces.pageLabel.getText());

        FieldEngine.tap(pieces.btnArray.get(0));
        TownStoneHavingStateWindow stone = menu.town.g_TownStoneHavingStateWindow;
        assertTrue(stone.isOpen());
        // The stone window pages over the nine yellow stones starting at the first, and MENU_L
        // from １／９ wraps to ９／９.
        assertEquals("１／９", stone.pageLabel.getText());
        assertEquals(View.VISIBLE, atlas.select.getVisibility());
        // The atlas shows its select mark for the chosen stone, drawn as a bitmap 16 pixels wide.
        assertEquals(16, ((BitmapDrawable) atlas.select.getDrawable()).getBitmap().getWidth());
        FieldEngine.tap(stone.menuView, TownStoneHavingStateWindow.MENU_L);
        assertEquals("９／９", stone.pageLabel.getText());

        // Each cancel closes one layer: the stone window, then the piece list, then position 6
        // closes the colour menu and the atlas, back to the report with action type 0.
        FieldEngine.tap(stone.menuView, TownStoneHavingStateWindow.MENU_CANCEL);
        FieldEngine.tap(pieces.menuView, TownStonePieceMenu.MENU_CANCEL);
        assertFalse(pieces.isOpen());
        FieldEngine.tap(colors.menuView, 6);
        FieldEngine.waitFor(() -> !colors.isOpen() && ReportTopMenu.getInstance().view != null);
        assertFalse(atlas.isOpen());
        assertEquals(0, WindowDataUtility.getTownMenuActionType());
    }
}
