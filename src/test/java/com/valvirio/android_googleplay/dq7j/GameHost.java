package com.valvirio.android_googleplay.dq7j;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.valvirio.android_googleplay.dq7j.gl.GLThread;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.function.BooleanSupplier;

/**
 * Starts the program under Robolectric as a device with the expansion data would: MainActivity,
 * its window's surface, then the GL thread, which opens the data, starts the engine (the
 * stand-in) and has the menus built. Tests then make the engine's calls on UIGLInterface.
 */
public final class GameHost implements AutoCloseable {
    public final ActivityController<MainActivity> activity;
    public final ViewController viewController;

    private GameHost(ActivityController<MainActivity> activity) {
        this.activity = activity;
        this.viewController = UIGLInterface.getViewController();
    }

    /** Starts MainActivity with the data in place and waits until menuSetup has built the menus. */
    public static GameHost start() throws Exception {
        ExpansionData.create(RuntimeEnvironment.getApplication());
        GameHost host = new GameHost(Robolectric.buildActivity(MainActivity.class).setup());
        ExpansionData.showSurface(host.activity.get().getWindow().getDecorView(), 720, 1280);
        pumpUntil(host.viewController::isInitializeEnd);
        return host;
    }

    /** Runs the main looper, which the GL thread posts its frames' UI work to, until the condition holds. */
    public static void pumpUntil(BooleanSupplier condition) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 60000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(1);
        }
        assertTrue(condition.getAsBoolean());
    }

    /** Lets the GL thread run about the given number of frames, each ending in ViewController.update. */
    public void frames(int count) throws InterruptedException {
        frames(viewController, count);
    }

    public static void frames(ViewController viewController, int count) throws InterruptedException {
        for (int i = 0; i < count; i++) {
            pumpUntil(() -> !viewController.isUpdateEnd());
            pumpUntil(viewController::isUpdateEnd);
        }
    }

    /** Closes the activity as Android would, and waits for the GL thread to end. */
    @Override
    public void close() throws InterruptedException {
        activity.pause().stop().destroy();
        for (Thread t : Thread.getAllStackTraces().keySet()) {
            if (t instanceof GLThread) {
                t.join(10000);
            }
        }
    }
}
