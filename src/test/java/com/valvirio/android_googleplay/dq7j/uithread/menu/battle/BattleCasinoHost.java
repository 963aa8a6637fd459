package com.valvirio.android_googleplay.dq7j.uithread.menu.battle;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.valvirio.android_googleplay.dq7j.ExpansionData;
import com.valvirio.android_googleplay.dq7j.MainActivity;
import com.valvirio.android_googleplay.dq7j.UIGLInterface;
import com.valvirio.android_googleplay.dq7j.gl.GLThread;
import com.valvirio.android_googleplay.dq7j.uithread.font.BitmapFontButton;
import com.valvirio.android_googleplay.dq7j.uithread.ui.WindowDataUtility;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.function.BooleanSupplier;

/**
 * The battle and casino tests' side of the host: the game started with its menus built, the GL
 * thread's frames, and a player's taps.
 */
public final class BattleCasinoHost {
    private static ActivityController<MainActivity> game;

    /** Starts MainActivity with the expansion data present and waits until the menus are built. */
    public static void start() throws Exception {
        ExpansionData.create(RuntimeEnvironment.getApplication());
        game = Robolectric.buildActivity(MainActivity.class).setup();
        ExpansionData.showSurface(game.get().getWindow().getDecorView(), 720, 1280);
        pumpUntil(() -> UIGLInterface.getViewController().isInitializeEnd());
    }

    /**
     * Ends the game and its GL thread, runs what the thread left for the UI thread, and frees the
     * GL/UI lock the thread may have left taken (a new process starts with it free).
     */
    public static void stop() throws InterruptedException {
        game.pause().stop().destroy();
        for (Thread t : Thread.getAllStackTraces().keySet()) {
            if (t instanceof GLThread) {
                t.join(10000);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
        UIGLInterface.ThreadChange(0);
    }

    /** Lets the GL thread run frames (it waits for the main looper each frame) until the condition holds. */
    public static void pumpUntil(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 20000 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(1);
        }
        assertTrue(condition.getAsBoolean());
    }

    /** A player's tap on the shown button with this tag in the view, once the last tap's pause is over. */
    public static void tap(View root, int tag) throws InterruptedException {
        pumpUntil(() -> !WindowDataUtility.getTransFlag());
        BitmapFontButton button = find(root, tag);
        assertNotNull("no button " + tag, button);
        long now = SystemClock.uptimeMillis();
        button.onTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1, 1, 0));
        button.onTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 1, 1, 0));
    }

    private static BitmapFontButton find(View view, int tag) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof BitmapFontButton) {
            return ((BitmapFontButton) view).tag == tag ? (BitmapFontButton) view : null;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                BitmapFontButton found = find(((ViewGroup) view).getChildAt(i), tag);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
