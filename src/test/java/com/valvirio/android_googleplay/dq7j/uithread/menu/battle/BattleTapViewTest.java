/*
 * Checks that UIBattleMenuMain, the battle field's touch view, sets tapFlag_ on the BattleMenuMain
 * held in menu.battle only when a press ends in a release. A press cancelled before it is released
 * leaves the flag false. touch() builds each event at (10, 10) with time 0 and recycles it after
 * dispatch.
 */
package com.valvirio.android_googleplay.dq7j.uithread.menu.battle;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.MotionEvent;

import com.valvirio.android_googleplay.dq7j.uithread.menu.menu;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The battle field's tap view hands a tap to BattleMenuMain's flag.
 */
@RunWith(RobolectricTestRunner.class)
public class BattleTapViewTest {
    @After
    public void tearDown() {
        // menu.battle.g_BattleMenuMain is static, so it is cleared for the tests that follow.
        menu.battle.g_BattleMenuMain = null;
    }

    private static void touch(UIBattleMenuMain view, int action) {
        MotionEvent e = MotionEvent.obtain(0, 0, action, 10f, 10f, 0);
        view.dispatchTouchEvent(e);
        e.recycle();
    }

    @Test
    public void tapSetsTheMenuTapFlagButACancelledPressDoesNot() {
        menu.battle.g_BattleMenuMain = new BattleMenuMain();
        UIBattleMenuMain view = new UIBattleMenuMain(RuntimeEnvironment.getApplication());

        touch(view, MotionEvent.ACTION_DOWN);
        touch(view, MotionEvent.ACTION_CANCEL);
        // This release comes after a cancel with no new press, so it must not count as a tap.
        touch(view, MotionEvent.ACTION_UP);
        assertFalse(menu.battle.g_BattleMenuMain.tapFlag_);

        touch(view, MotionEvent.ACTION_DOWN);
        touch(view, MotionEvent.ACTION_UP);
        assertTrue(menu.battle.g_BattleMenuMain.tapFlag_);
    }
}
