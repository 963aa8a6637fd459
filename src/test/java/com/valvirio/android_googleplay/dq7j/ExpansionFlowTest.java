/*
 * Drives MainActivity's start under Robolectric and checks the expansion-data state kept in the
 * delegate's obbDownloadState_. Without data, touches on the view controller's root view and taps
 * on the yes/no buttons move it from STATE_START through CHECK, DOWNLOAD, FAILED, RETRY and
 * RESTART. A Retro7DownloaderService built by the test is registered for binding, and start()
 * hands it the start intent the program sent, then idles the main looper so its messages land.
 * With data, GameHost puts the file in place and the engine runs. The delegate and menus sit in
 * static holders, so they are read afresh through delegate() and the menu singletons.
 */
package com.valvirio.android_googleplay.dq7j;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.os.Process;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.google.android.vending.expansion.downloader.IDownloaderClient;
import com.valvirio.android_googleplay.dq7j.AppDelegate.OBBDownloadState;
import com.valvirio.android_googleplay.dq7j.uithread.UIApplication;
import com.valvirio.android_googleplay.dq7j.uithread.font.BitmapFontButton;
import com.valvirio.android_googleplay.dq7j.uithread.menu.menu;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowProcess;

/**
 * The expansion data at the game's start: the download prompt when it is missing, the engine's
 * start when it is present.
 */
@RunWith(RobolectricTestRunner.class)
public class ExpansionFlowTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void withoutDataTheRefusedDownloadEndsInARetryThatRestartsTheApp() {
        // The service is registered before the activity is set up, so a bind for
        // Retro7DownloaderService reaches this instance.
        ServiceController<Retro7DownloaderService> service = serveDownloader();
        ActivityController<MainActivity> first = Robolectric.buildActivity(MainActivity.class).setup();
        // With no expansion file in place, the new activity waits in STATE_START for a touch.
        assertEquals(OBBDownloadState.STATE_START, delegate().obbDownloadState_);

        // A touch anywhere on the root view moves on to the check, which opens the yes/no window.
        touch();
        assertEquals(OBBDownloadState.STATE_CHECK, delegate().obbDownloadState_);
        assertTrue(delegate().yesnoWindowObb.isOpen());
        press("はい");
        assertEquals(OBBDownloadState.STATE_DOWNLOAD, delegate().obbDownloadState_);
        assertTrue(menu.system.g_UIOBBDownloader.isOpen());

        // Running the service's start command ends the download in STATE_FAILED and closes the
        // download window.
        start(service);
        assertEquals(OBBDownloadState.STATE_FAILED, delegate().obbDownloadState_);
        assertFalse(menu.system.g_UIOBBDownloader.isOpen());

        touch();
        assertEquals(OBBDownloadState.STATE_RETRY, delegate().obbDownloadState_);
        press("はい");
        assertEquals(OBBDownloadState.STATE_RESTART, delegate().obbDownloadState_);
        // In STATE_RESTART one more touch finishes the activity.
        touch();
        assertTrue(first.get().isFinishing());

        // The restarted app retries the download at once, fails again and prompts again.
        service = serveDownloader();
        // A fresh service is registered before the old activity is destroyed; the destroy kills
        // the process and leaves the relaunch intent that builds the second activity.
        first.pause().stop().destroy();
        assertTrue(ShadowProcess.wasKilled(Process.myPid()));
        Intent relaunch = shadowOf(app).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), relaunch.getComponent().getClassName());
        Robolectric.buildActivity(MainActivity.class, relaunch).setup();
        // The relaunched activity goes straight to STATE_DOWNLOAD, with no touch and no yes
        // needed.
        assertEquals(OBBDownloadState.STATE_DOWNLOAD, delegate().obbDownloadState_);
        start(service);
        assertEquals(OBBDownloadState.STATE_FAILED, delegate().obbDownloadState_);
        touch();
        // After the second failure a single touch reopens the yes/no window.
        assertTrue(delegate().yesnoWindowObb.isOpen());
    }

    @Test
    public void withoutDataNoClosesTheApp() {
        ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class).setup();
        touch();
        // No finishes the activity, and no start of the download service was requested.
        press("いいえ");
        assertTrue(c.get().isFinishing());
        assertNull(shadowOf(app).getNextStartedService());
    }

    @Test
    public void aCompletedDownloadAsksForTheRestart() {
        serveDownloader();
        Robolectric.buildActivity(MainActivity.class).setup();
        touch();
        press("はい");
        // A client made by the test receives STATE_COMPLETED directly, so the restart state is
        // reached without the service running.
        Retro7DownloaderClient client = new Retro7DownloaderClient();
        client.onDownloadStateChanged(IDownloaderClient.STATE_COMPLETED);
        assertTrue(client.isEnd());
        assertFalse(menu.system.g_UIOBBDownloader.isOpen());
        assertEquals(OBBDownloadState.STATE_RESTART, delegate().obbDownloadState_);
    }

    @Test
    public void withDataTheEngineStartsAndTheLogoOpens() throws Exception {
        // GameHost puts the data in place, starts MainActivity and its surface, and waits until the
        // GL thread has opened the data, started the engine and had the menus built.
        try (GameHost host = GameHost.start()) {
            // The 30 comes from the c001_walk line of motion_frame.txt in the data that
            // ExpansionData writes.
            assertEquals(Integer.valueOf(30), delegate().ckAnimFrameDic_.get("c001_walk"));

            // The engine opens the logo part; the frames bring the first logo in.
            UIGLInterface.throwMenuSystemInitialize(4);
            // The check below compares by identity, so it passes only if createBitmap hands back
            // the very Bitmap object shown in the logo's ImageView.
            final Bitmap logo = delegate().createBitmap(R.drawable.sqex_logo720_240);
            final ViewGroup view = host.viewController.menuView_;
            // Polls frames until the last child of menuView_ shows that Bitmap; with no children
            // getChildAt(-1) returns null, so instanceof fails instead of throwing.
            GameHost.pumpUntil(() -> {
                View last = view.getChildAt(view.getChildCount() - 1);
                return last instanceof ImageView && ((ImageView) last).getDrawable() instanceof BitmapDrawable
                        && ((BitmapDrawable) ((ImageView) last).getDrawable()).getBitmap() == logo;
            });
            // The process lives while the host is open; closing the try block destroys the
            // activity, and only then is it killed.
            assertFalse(ShadowProcess.wasKilled(Process.myPid()));
        }
        // Closing the activity as Android does ends the process.
        assertTrue(ShadowProcess.wasKilled(Process.myPid()));
    }

    private static AppDelegate delegate() {
        return UIApplication.getDelegate();
    }

    /** The host's side of the download service: a service instance that binds to the client. */
    private ServiceController<Retro7DownloaderService> serveDownloader() {
        // The binder from onBind is tied to this intent's component, and Robolectric gives it to
        // any bindService call whose intent matches.
        ServiceController<Retro7DownloaderService> service = Robolectric.buildService(Retro7DownloaderService.class).create();
        Intent intent = new Intent(app, Retro7DownloaderService.class);
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(intent,
                new ComponentName(app, Retro7DownloaderService.class), service.get().onBind(intent));
        return service;
    }

    /** Delivers the start that the program asked for, and the messages that follow. */
    private void start(ServiceController<Retro7DownloaderService> service) {
        // getNextStartedService takes the oldest recorded start; with none it returns null and
        // getComponent throws.
        Intent started = shadowOf(app).getNextStartedService();
        assertEquals(Retro7DownloaderService.class.getName(), started.getComponent().getClassName());
        service.get().onStartCommand(started, 0, 1);
        // Idling the main looper runs what the service posted, so the state change is applied
        // before the caller asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void touch() {
        long now = SystemClock.uptimeMillis();
        // Down and up at the same time and point make a tap at pixel (10,10), with no layout
        // scaling.
        View root = UIGLInterface.getViewController().view_;
        root.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, 10, 0));
        root.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 10, 10, 0));
    }

    private static void press(String title) {
        // The button must already be under rootView: find does not wait and returns null when no
        // title matches.
        GameHost.tap(find(delegate().rootView, title));
    }

    /**
     * Depth-first search in child order; the first button with an equal title wins, and null means
     * none.
     */
    private static BitmapFontButton find(View view, String title) {
        if (view instanceof BitmapFontButton && title.equals(((BitmapFontButton) view).getTitle())) {
            return (BitmapFontButton) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                BitmapFontButton found = find(((ViewGroup) view).getChildAt(i), title);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
