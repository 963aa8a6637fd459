/*
 * Exercises two menus the engine drives through direct UIGLInterface calls. The staff roll is
 * checked for movement across pumped frames and for removal on close. The monster book is paged
 * with taps and left with the back key. Book shadows MonsterBookMenuUtility so that 20 names
 * exist, which at up to eight a page gives three pages. The book must be initialized, started and,
 * once it reports its end, terminated, in that order.
 */
package com.valvirio.android_googleplay.dq7j.uithread.menu.MonsterBook;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

import com.valvirio.android_googleplay.dq7j.FieldEngine;
import com.valvirio.android_googleplay.dq7j.GameHost;
import com.valvirio.android_googleplay.dq7j.UIGLInterface;
import com.valvirio.android_googleplay.dq7j.uithread.font.BitmapFontInfo;
import com.valvirio.android_googleplay.dq7j.uithread.menu.FacilityScene;
import com.valvirio.android_googleplay.dq7j.uithread.menu.menu;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/** The staff roll and the monster book, as the engine opens and pumps them. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = StaffAndBookTest.Book.class)
public class StaffAndBookTest {

    /** The engine's book lists 20 ordinary monsters. */
    @Implements(MonsterBookMenuUtility.class)
    public static class Book {
        @Implementation protected static int getNomalMonsterCount() { return 20; }
    }

    @Test
    public void theStaffRollScrollsUpEachFrameUntilClosed() throws Exception {
        try (GameHost host = GameHost.start()) {
            UIGLInterface.throwMenuSystemInitialize(1);
            ViewGroup screen = host.viewController.menuView_;
            UIGLInterface.openStaff();
            // The roll is taken as the menu view's newest child, so openStaff must have just added
            // it.
            ViewGroup roll = (ViewGroup) screen.getChildAt(screen.getChildCount() - 1);
            // All 12 rows are present right after openStaff, before any frame is pumped.
            assertEquals(12, roll.getChildCount());
            View first = roll.getChildAt(0);
            // The first row's y before any frame is the baseline for the scroll.
            float y = first.getY();
            host.frames(10);
            // Moving up by more than 10 over 10 frames means more than one unit a frame on
            // average; a roll that stalls or moves down fails here.
            assertTrue(first.getY() < y - 10);
            UIGLInterface.closeStaff();
            assertFalse(menu.staff.g_StaffMenu.isOpen());
            // Closing detaches the roll from the menu view rather than only hiding it.
            assertNull(roll.getParent());
        }
    }

    private static String page(String p) {
        // The label holds its text in converted form, so expected strings go through the same
        // conversion before they are compared.
        return BitmapFontInfo.convStrFull(p);
    }

    /**
     * Counts visible name buttons across the whole BOOK_MONSTER_MAX range, so slots left hidden on
     * a short page are excluded.
     */
    private static int shownSlots(MonsterBookNameMenu names) {
        int n = 0;
        for (int i = 0; i < MonsterBookNameMenu.BOOK_MONSTER_MAX; i++) {
            n += names.buttonArray_.get(i).getVisibility() == View.VISIBLE ? 1 : 0;
        }
        return n;
    }

    /** The player's back key. */
    private static void back(GameHost host) {
        // Only the key-up event is sent, and it goes through the activity's onKeyUp.
        host.activity.get().onKeyUp(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
    }

    @Test
    public void theBookPagesEightNamesAtATimeAndWrapsAround() throws Exception {
        try (GameHost host = GameHost.start()) {
            UIGLInterface.MonsterBookMenuMain_initialize();
            UIGLInterface.MonsterBookMenuMain_start();
            MonsterBookNameMenu names = menu.monsterbook.g_MonsterBookNameMenu;
            host.frames(2);
            // This tag on the top menu opens the name list; the test waits for it rather than
            // assuming it is open as soon as the tap returns.
            FieldEngine.tap(menu.monsterbook.g_MonsterBookTopMenu.view, MonsterBookTopMenu.BOOK_TOP_MENU_NUM);
            FacilityScene.until(names::isOpen);
            assertEquals(page("1/3"), names.pageLabel_.getText());
            // Tag 8 steps back a page: from page 1 it wraps round to page 3.
            FieldEngine.tap(names.view, 8);
            assertEquals(page("3/3"), names.pageLabel_.getText());
            assertEquals(3, shownSlots(names));
            // Tag 9 steps forward: from page 3 it wraps round to page 1, and the next tap goes to
            // page 2.
            FieldEngine.tap(names.view, 9);
            assertEquals(page("1/3"), names.pageLabel_.getText());
            FieldEngine.tap(names.view, 9);
            assertEquals(page("2/3"), names.pageLabel_.getText());

            // The first back returns from the names to the top menu and closes the list.
            back(host);
            FacilityScene.until(menu.monsterbook.g_MonsterBookTopMenu::isOpen);
            assertFalse(names.isOpen());
            // A second back ends the book; terminate is called only after
            // MonsterBookMenuMain_isEnd reports true.
            back(host);
            FacilityScene.until(UIGLInterface::MonsterBookMenuMain_isEnd);
            UIGLInterface.MonsterBookMenuMain_terminate();
            assertFalse(menu.monsterbook.g_MonsterBookMenuMain.isOpen());
        }
    }
}
