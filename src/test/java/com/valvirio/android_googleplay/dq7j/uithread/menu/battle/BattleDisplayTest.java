/*
 * Drives the battle display only through the UIGLInterface calls the engine makes, and reads back
 * which battle menus are open or which views are shown. Before each test, BattleCasinoHost starts
 * the game and holds the UI side of the GL/UI lock, and the menu system is initialised with
 * argument 2. The tests step frames by calling the update entry points directly, so each count of
 * calls is a count of frames. The entry effect is the one case left to the main looper's clock.
 */
package com.valvirio.android_googleplay.dq7j.uithread.menu.battle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.valvirio.android_googleplay.dq7j.UIGLInterface;
import com.valvirio.android_googleplay.dq7j.uithread.UIApplication;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/**
 * The battle display as the engine drives it: the message feed, the encounter text and the
 * backplate, the action summary, the damage digits, the battle-entry screen effect.
 */
@RunWith(RobolectricTestRunner.class)
public class BattleDisplayTest {
    @Before
    public void setUp() throws Exception {
        BattleCasinoHost.start();
        UIGLInterface.throwMenuSystemInitialize(2);
    }

    @After
    public void tearDown() throws Exception {
        BattleCasinoHost.stop();
    }

    @Test
    public void messagesFeedOneByOneThenTheWindowClosesItself() {
        // Opening the window is enough for menu 1 to report open before any update has run.
        UIGLInterface.BattleMessageWindow_start(801002, 801006);
        assertTrue(UIGLInterface.isOpenBattleMenu(1));

        // At battle speed 0 each message stays 15 frames; the window closes on the frame after.
        int frames = 0;
        // The cap of 100 keeps a window that never closes from hanging the test; it then fails on
        // the count instead.
        while (UIGLInterface.isOpenBattleMenu(1) && frames < 100) {
            UIGLInterface.BattleMessage_Update();
            frames++;
        }
        assertEquals(32, frames);
    }

    @Test
    public void encounterTextBackplateAndSummaryOpenAndCloseAsTold() {
        // Menu 6 is never checked itself; after it, menu 3 is expected open, and menu 3 is what is
        // closed at the end.
        UIGLInterface.openBattleMenu(4);
        UIGLInterface.openBattleMenu(2);
        UIGLInterface.openBattleMenu(6);
        assertTrue(UIGLInterface.isOpenBattleMenu(4));
        assertTrue(UIGLInterface.isOpenBattleMenu(2));
        assertTrue(UIGLInterface.isOpenBattleMenu(3));

        // With no monster lines the encounter text closes on its 47th frame.
        for (int i = 0; i < 46; i++) {
            UIGLInterface.BattleMenu_Update();
        }
        assertTrue(UIGLInterface.isOpenBattleMenu(4));
        UIGLInterface.BattleMenu_Update();
        assertFalse(UIGLInterface.isOpenBattleMenu(4));

        // A reserved close takes the backplate away after that many frames.
        UIGLInterface.BattleMessageBackplate_reserveClose(2);
        UIGLInterface.BattleMessage_Update();
        assertTrue(UIGLInterface.isOpenBattleMenu(2));
        UIGLInterface.BattleMessage_Update();
        assertFalse(UIGLInterface.isOpenBattleMenu(2));

        UIGLInterface.closeBattleMenu(3);
        assertFalse(UIGLInterface.isOpenBattleMenu(3));
    }

    @Test
    public void damageDigitsRiseOneAfterAnotherCentredOnThePoint() {
        // One update shows only the first digit of 345. Six more show all three at 64, 88 and 112,
        // each 24 px from the last. Thirty more leave none.
        UIGLInterface.BattlePopup_setPopup(0, 100, 200, 0, 0, 345, false);
        UIGLInterface.BattleMenu_Update();
        assertEquals(List.of(64f), digitsShown());
        for (int i = 0; i < 6; i++) {
            UIGLInterface.BattleMenu_Update();
        }
        assertEquals(List.of(64f, 88f, 112f), digitsShown());
        for (int i = 0; i < 30; i++) {
            UIGLInterface.BattleMenu_Update();
        }
        assertEquals(List.of(), digitsShown());
    }

    /** The x of each digit image shown, left to right. */
    private static List<Float> digitsShown() {
        ViewGroup root = UIGLInterface.getViewController().menuView_;
        List<Float> xs = new ArrayList<>();
        for (int i = 0; i < root.getChildCount(); i++) {
            View v = root.getChildAt(i);
            // Digit images are told from the other children only by being visible ImageViews with
            // a 32 x 64 layout size.
            if (v instanceof ImageView && v.getVisibility() == View.VISIBLE && v.getLayoutParams().width == 32
                    && v.getLayoutParams().height == 64) {
                xs.add(v.getTranslationX());
            }
        }
        // A null comparator sorts the x values in natural order, so the result does not depend on
        // the order of the children.
        xs.sort(null);
        return xs;
    }

    @Test
    public void theBattleEntryEffectCoversTheScreenAndFadesAway() {
        // The effect is active as soon as it starts, before any frame has run.
        UIGLInterface.SubScreenStart(2);
        assertTrue(UIApplication.getDelegate().subScreen.isActive());
        UIGLInterface.SubScreenStop();
        // idleFor lets go of the UI lock while the main looper's clock runs 3100 ms on, so the
        // fade's frames can run and end the effect.
        BattleCasinoHost.idleFor(3100);
        assertFalse(UIApplication.getDelegate().subScreen.isActive());
    }
}
