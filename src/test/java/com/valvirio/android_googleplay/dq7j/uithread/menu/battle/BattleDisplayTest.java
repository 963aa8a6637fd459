package com.valvirio.android_googleplay.dq7j.uithread.menu.battle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.valvirio.android_googleplay.dq7j.ExpansionData;
import com.valvirio.android_googleplay.dq7j.MainActivity;
import com.valvirio.android_googleplay.dq7j.UIGLInterface;
import com.valvirio.android_googleplay.dq7j.uithread.menu.menu;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * The battle display as the engine drives it: the message feed, the encounter text, the damage
 * digits.
 */
@RunWith(RobolectricTestRunner.class)
public class BattleDisplayTest {

    static ActivityController<MainActivity> startGame() throws Exception {
        ExpansionData.create(RuntimeEnvironment.getApplication());
        ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class).setup();
        ExpansionData.showSurface(c.get().getWindow().getDecorView(), 720, 1280);
        for (int i = 0; i < 20000 && !UIGLInterface.getViewController().isInitializeEnd(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(1);
        }
        assertTrue(UIGLInterface.getViewController().isInitializeEnd());
        return c;
    }

    @Test
    public void messagesFeedOneByOneThenTheWindowClosesItself() throws Exception {
        startGame();
        UIGLInterface.throwMenuSystemInitialize(2);
        UIGLInterface.BattleMessageWindow_start(801002, 801006);
        assertTrue(UIGLInterface.isOpenBattleMenu(1));

        // At battle speed 0 each message stays 15 frames; the window closes after the last.
        int frames = 0;
        while (UIGLInterface.isOpenBattleMenu(1) && frames < 100) {
            UIGLInterface.BattleMessage_Update();
            frames++;
        }
        assertEquals(31, frames);
        assertFalse(menu.battle.g_BattleMessageWindow.isOpen());
    }
}
