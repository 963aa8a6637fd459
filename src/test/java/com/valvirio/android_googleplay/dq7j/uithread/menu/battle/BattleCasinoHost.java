package com.valvirio.android_googleplay.dq7j.uithread.menu.battle;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import com.valvirio.android_googleplay.dq7j.GameHost;
import com.valvirio.android_googleplay.dq7j.UIGLInterface;
import com.valvirio.android_googleplay.dq7j.uithread.ui.WindowDataUtility;

import java.time.Duration;
import java.util.function.BooleanSupplier;

/**
 * The battle and casino tests' side of the host: the game started with its menus built, the GL
 * thread's frames, and a player's taps. The test makes the engine's calls holding the UI side of
 * the GL/UI lock, as the UI thread's work does, so that they never fall inside a GL frame; the
 * lock is let go while frames run.
 */
public final class BattleCasinoHost {
    private static GameHost game;

    /** Starts the game (GameHost) and takes the UI side of the lock. */
    public static void start() throws Exception {
        game = GameHost.start();
        UIGLInterface.ThreadLock(UIGLInterface.THREAD_LOCKTYPE_UI);
    }

    /** Ends the game and its GL thread, and runs what the thread left for the UI thread. */
    public static void stop() throws InterruptedException {
        UIGLInterface.ThreadUnLock(UIGLInterface.THREAD_LOCKTYPE_UI);
        game.close();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Lets frames run until the condition holds. */
    public static void pumpUntil(BooleanSupplier condition) throws InterruptedException {
        UIGLInterface.ThreadUnLock(UIGLInterface.THREAD_LOCKTYPE_UI);
        GameHost.pumpUntil(condition);
        UIGLInterface.ThreadLock(UIGLInterface.THREAD_LOCKTYPE_UI);
    }

    /** Lets the main looper's clock run on, frames included. */
    public static void idleFor(long ms) {
        UIGLInterface.ThreadUnLock(UIGLInterface.THREAD_LOCKTYPE_UI);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
        UIGLInterface.ThreadLock(UIGLInterface.THREAD_LOCKTYPE_UI);
    }

    /** A player's tap on the shown button with this tag in the view, once the last tap's pause is over. */
    public static void tap(View root, int tag) throws InterruptedException {
        pumpUntil(() -> !WindowDataUtility.getTransFlag());
        GameHost.tap(root, tag);
    }
}
