package com.tordevia;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.valvirio.android_googleplay.dq7j.ExpansionData;
import com.valvirio.android_googleplay.dq7j.GameHost;
import com.valvirio.android_googleplay.dq7j.MainActivity;
import com.valvirio.android_googleplay.dq7j.UIGLInterface;
import com.valvirio.android_googleplay.dq7j.ViewController;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.util.function.Consumer;

/**
 * The program's start: runs the launcher activity as Android starts it, under Robolectric, and
 * follows every activity that is started, printing each one reached and writing a PNG of its
 * screen under target/start/. Run it with the README's start command.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartProgram {

    /** Starts the launcher and follows the started activities until none follows; returns the last. */
    static Activity follow(Consumer<Activity> reached) throws Exception {
        Activity current = Robolectric.buildActivity(Onihack.class).setup().get();
        while (true) {
            reached.accept(current);
            Intent next = waitForNextStart(current);
            if (next == null) {
                return current;
            }
            Class<? extends Activity> type = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
            current = Robolectric.buildActivity(type, next).setup().get();
        }
    }

    /** Lets the main looper's clock and the real timers run until the activity starts another. */
    static Intent waitForNextStart(Activity activity) throws InterruptedException {
        for (int i = 0; i < 150; i++) {
            Intent next = shadowOf(activity).getNextStartedActivity();
            if (next == null) {
                next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            }
            if (next != null) {
                return next;
            }
            ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS);
            Thread.sleep(100);
        }
        return null;
    }

    private static void showLogo(Activity activity) throws Exception {
        ExpansionData.showSurface(activity.getWindow().getDecorView(), 720, 1280);
        ViewController viewController = UIGLInterface.getViewController();
        GameHost.pumpUntil(viewController::isInitializeEnd);
        UIGLInterface.throwMenuSystemInitialize(4);
        int before = viewController.menuView_.getChildCount();
        GameHost.pumpUntil(() -> viewController.menuView_.getChildCount() > before);
        GameHost.frames(viewController, 40);
        System.out.println("the engine opened the logo part");
    }

    static void writeScreen(Activity activity, File file) throws Exception {
        View root = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    /**
     * With -Dstart.data the expansion data file (the tests' sample) is put in place first: the
     * window's surface is then shown, the GL thread starts the engine, and the engine's first call,
     * opening the logo part, is made as the engine would.
     */
    @Test
    public void start() throws Exception {
        final boolean data = System.getProperty("start.data") != null;
        if (data) {
            ExpansionData.create(RuntimeEnvironment.getApplication());
        }
        final int[] count = {0};
        follow(activity -> {
            ShadowLooper.idleMainLooper(50, java.util.concurrent.TimeUnit.MILLISECONDS);
            if (data && activity instanceof MainActivity) {
                try {
                    showLogo(activity);
                } catch (Exception e) {
                    throw new RuntimeException(e);
                }
            }
            File png = new File("target/start/" + (++count[0]) + "-" + activity.getClass().getSimpleName() + ".png");
            try {
                writeScreen(activity, png);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
            System.out.println("reached " + activity.getClass().getName() + " -> " + png);
        });
    }
}
