package com.valvirio.android_googleplay.dq7j;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.valvirio.android_googleplay.dq7j.gl.GLThread;
import com.valvirio.android_googleplay.dq7j.uithread.font.BitmapFontButton;
import com.valvirio.android_googleplay.dq7j.uithread.font.BitmapFontLabel;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.function.Supplier;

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
        // A game that an earlier test in this JVM ended inside a GL frame leaves UI posts counted
        // that never ran; a new process has none.
        ReflectionHelpers.setStaticField(UIGLInterface.class, "signal_AllUI", 0);
        ExpansionData.create(RuntimeEnvironment.getApplication());
        GameHost host = new GameHost(Robolectric.buildActivity(MainActivity.class).setup());
        ExpansionData.showSurface(host.activity.get().getWindow().getDecorView(), 720, 1280);
        pumpUntil(host.viewController::isInitializeEnd);
        return host;
    }

    /** Runs the main looper, which the GL thread posts its frames' UI work to, until the condition holds. */
    public static void pumpUntil(BooleanSupplier condition) throws InterruptedException {
        waitUntil(condition, 60000, GameHost::idle, () -> null);
    }

    /** One round of the main looper's work, then a short pause for the GL thread. */
    public static void idle() throws InterruptedException {
        shadowOf(Looper.getMainLooper()).idle();
        Thread.sleep(1);
    }

    /** What a wait does each round until its condition holds. */
    public interface Step {
        void run() throws InterruptedException;
    }

    /** Runs step until the condition holds, for at most ms; then asserts it, with the given message. */
    public static void waitUntil(BooleanSupplier condition, long ms, Step step, Supplier<String> message)
            throws InterruptedException {
        long deadline = System.currentTimeMillis() + ms;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < deadline) {
            step.run();
        }
        assertTrue(message.get(), condition.getAsBoolean());
    }

    /** The player's tap on the shown button with this tag under root. */
    public static void tap(View root, int tag) {
        BitmapFontButton button = find(root, tag);
        assertNotNull("no button " + tag, button);
        tap(button);
    }

    /**
     * The player's tap on a button, taken between the GL thread's frames as the UI thread's own
     * work is (runUI): the engine calls that the tap queues reach the engine in one frame, as a
     * real engine's message window, still printing, would not let a menu read a half-set window.
     */
    public static void tap(BitmapFontButton button) {
        int held = UIGLInterface.ThreadLock(UIGLInterface.THREAD_LOCKTYPE_UI);
        try {
            long now = SystemClock.uptimeMillis();
            button.onTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1, 1, 0));
            button.onTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 1, 1, 0));
        } finally {
            if (held == 0) {
                UIGLInterface.ThreadUnLock(UIGLInterface.THREAD_LOCKTYPE_UI);
            }
        }
    }

    /** The shown button with this tag under view, the last drawn first; null if none. */
    public static BitmapFontButton find(View view, int tag) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof BitmapFontButton) {
            return ((BitmapFontButton) view).tag == tag ? (BitmapFontButton) view : null;
        }
        if (view instanceof ViewGroup) {
            for (int i = ((ViewGroup) view).getChildCount() - 1; i >= 0; i--) {
                BitmapFontButton found = find(((ViewGroup) view).getChildAt(i), tag);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The texts of the labels shown under view. */
    public static List<String> texts(View view) {
        List<String> list = new ArrayList<>();
        if (view.getVisibility() != View.VISIBLE) {
            return list;
        }
        if (view instanceof BitmapFontLabel && ((BitmapFontLabel) view).getText() != null) {
            list.add(((BitmapFontLabel) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                list.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return list;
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

    /**
     * Closes the activity as Android would, and waits for the GL thread to end. A GL thread that
     * the activity's end stops inside a frame leaves the lock taken, so it is freed then.
     */
    @Override
    public void close() throws InterruptedException {
        activity.pause().stop().destroy();
        for (Thread t : Thread.getAllStackTraces().keySet()) {
            if (t instanceof GLThread) {
                t.join(30000);
            }
        }
        UIGLInterface.ThreadChange(0);
    }
}
