package com.valvirio.android_googleplay.dq7j.uithread.menu.logo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import com.valvirio.android_googleplay.dq7j.AppDelegate;
import com.valvirio.android_googleplay.dq7j.GameHost;
import com.valvirio.android_googleplay.dq7j.UIGLInterface;
import com.valvirio.android_googleplay.dq7j.ViewController;
import com.valvirio.android_googleplay.dq7j.glthread.part.PartUtility;
import com.valvirio.android_googleplay.dq7j.uithread.UIApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/** The start-up logos and the title's copyright overlay, as the engine drives them. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = TitleLogoTest.EngineParts.class)
public class TitleLogoTest {

    /** Notes the engine being asked for the title part. */
    @Implements(PartUtility.class)
    public static class EngineParts {
        /**
         * Static, so each test that reads it must reset it to -1 first.
         */
        static volatile int titleFade = -1;

        @Implementation
        protected static void startTitle(int nextParam, int mode) {
            // mode is ignored; only nextParam is recorded.
            titleFade = nextParam;
        }
    }

    private static List<ImageView> images(ViewController vc) {
        List<ImageView> list = new ArrayList<>();
        // Looks only at direct children; nested ImageViews are not counted.
        for (int i = 0; i < vc.menuView_.getChildCount(); i++) {
            if (vc.menuView_.getChildAt(i) instanceof ImageView) {
                list.add((ImageView) vc.menuView_.getChildAt(i));
            }
        }
        return list;
    }

    /** A tap on the screen that lasts two frames. */
    private static void tap(GameHost host) throws InterruptedException {
        ViewController vc = host.viewController;
        long now = SystemClock.uptimeMillis();
        vc.onTouch(vc.view_, MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 100, 100, 0));
        // The two frames between down and up make the touch span frames rather than land within
        // one.
        host.frames(2);
        vc.onTouch(vc.view_, MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 100, 100, 0));
    }

    @Test
    public void eachLogoEndsOnATouchThenTheTitleStarts() throws Exception {
        EngineParts.titleFade = -1;
        try (GameHost host = GameHost.start()) {
            ViewController vc = host.viewController;
            List<ImageView> before = images(vc);
            UIGLInterface.throwMenuSystemInitialize(4);
            // The snapshot taken before the call lets the wait spot the logo image added after it.
            GameHost.pumpUntil(() -> images(vc).size() > before.size());
            // The last image in child order is taken as the first logo.
            ImageView first = images(vc).get(images(vc).size() - 1);
            host.frames(20);
            assertTrue(first.getParent() != null);
            tap(host);
            // Well under the 60-frame hold: the touch ends the first logo.
            host.frames(20);
            // A null parent means the first logo was detached within 20 frames of the tap.
            assertNull(first.getParent());
            ImageView second = images(vc).get(images(vc).size() - 1);
            assertNotSame(first, second);
            host.frames(20);
            // Twenty frames after the second logo appears, with no tap yet, startTitle has still
            // not been called.
            assertEquals(-1, EngineParts.titleFade);
            tap(host);
            host.frames(20);
            // After the second tap, startTitle has been called with nextParam 15.
            assertEquals(15, EngineParts.titleFade);
        }
    }

    @Test
    public void copyrightFadesInAndIsRemovedAfterItsFadeOut() throws Exception {
        try (GameHost host = GameHost.start()) {
            AppDelegate g = UIApplication.getDelegate();
            UIGLInterface.openCoptright(30);
            ImageView copyright = g.copyright;
            // The overlay must be a direct child of rootView, checked by identity.
            assertTrue(copyright.getParent() == g.rootView);
            UIGLInterface.closeCoptright(15);
            // Its 500 ms fade-out on the main looper's clock.
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
            // Both the delegate's field and the overlay's attachment are cleared, so the view is
            // fully gone.
            assertNull(g.copyright);
            assertNull(copyright.getParent());
        }
    }

    @Test
    public void fadesAndTheLoadIconFollowTheEnginesCalls() throws Exception {
        try (GameHost host = GameHost.start()) {
            AppDelegate g = UIApplication.getDelegate();
            UIGLInterface.fadeOut(0, 10, true, true, false);
            UIGLInterface.eventFadeOut(10);
            // Twelve frames, two more than the 10 passed to each fade call.
            host.frames(12);
            // A delta of 0 demands exact values: fully opaque after the fade-out, fully clear
            // after the fade-in.
            assertEquals(1f, g.fadeNearScreen.getAlpha(), 0f);
            assertEquals(1f, g.scriptFadeUp.getAlpha(), 0f);
            UIGLInterface.fadeIn(0, 10, true, true, false);
            UIGLInterface.eventFadeIn(10);
            host.frames(12);
            assertEquals(0f, g.fadeNearScreen.getAlpha(), 0f);
            // The fade-out checks scriptFadeUp, while the fade-in checks scriptFadeDown.
            assertEquals(0f, g.scriptFadeDown.getAlpha(), 0f);

            // The load icon turns from the start; the engine closes and reopens it around a load.
            assertEquals(View.VISIBLE, g.loadIcon.getView().getVisibility());
            UIGLInterface.closeLoadIcon();
            // Closing hides the icon as INVISIBLE, not GONE, and reopening makes it VISIBLE again.
            assertEquals(View.INVISIBLE, g.loadIcon.getView().getVisibility());
            UIGLInterface.openLoadIcon();
            assertEquals(View.VISIBLE, g.loadIcon.getView().getVisibility());
        }
    }
}
