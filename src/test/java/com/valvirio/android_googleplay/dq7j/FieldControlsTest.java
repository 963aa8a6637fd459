/*
 * Each test starts the town part, takes over the GL frames with FieldEngine.ownFrames, then
 * alternates touches dispatched to the view controller's root view with frame() calls. What the UI
 * passed on is read back from the FieldEngine shadows (pad keys, axes and swipe, message key
 * count) and from the private town icon. Most checks follow two frames after the last touch. The
 * shadows' notes are static, so @Before resets them before the host starts and @After closes the
 * host through FieldEngine.close.
 */
package com.valvirio.android_googleplay.dq7j;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.hardware.Sensor;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.valvirio.android_googleplay.dq7j.status.character.basestatus.HaveAction;
import com.valvirio.android_googleplay.dq7j.uithread.UIApplication;
import com.valvirio.android_googleplay.dq7j.uithread.menu.menu;
import com.valvirio.android_googleplay.dq7j.uithread.menu.town.item.ItemSelectMenu;
import com.valvirio.android_googleplay.dq7j.uithread.ui.RetroPad;
import com.valvirio.android_googleplay.dq7j.uithread.ui.TownIcon;
import com.valvirio.android_googleplay.dq7j.uithread.ui.WindowDataUtility;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.shadows.SensorEventBuilder;

/**
 * The field controls in the town part, where the engine enables the pad every frame. The test runs
 * the GL thread's frames itself (synchronism, then the game's frame ending in update), so the
 * player's touches fall between two frames as on a device. The screen is 720 x 1280, the size the
 * surface is given.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi", shadows = {FieldEngine.Messages.class, FieldEngine.Party.class, FieldEngine.Field.class,
        FieldEngine.Pad.class, FieldControlsTest.Town.class})
public class FieldControlsTest {
    /** The engine's town mode, in which a shake resets the camera. */
    @Implements(HaveAction.class)
    public static class Town {
        /**
         * Robolectric swaps this in for HaveAction.isTownMode, so every call in these tests
         * reports town mode.
         */
        @Implementation protected static boolean isTownMode() { return true; }
    }

    private GameHost host;
    private ViewController vc;
    // Pixels per layout unit, display width over 640: at 720 pixels it is 1.125, so layout x 320
    // lands at pixel 360.
    private float scale;

    @Before
    public void field() throws Exception {
        // The shadows' lists and flags are static, so the previous test's notes are cleared before
        // this host starts.
        FieldEngine.reset();
        host = FieldEngine.startTown();
        vc = host.viewController;
        // From here the GL thread runs no frames of its own; each frame in these tests comes from
        // frame().
        FieldEngine.ownFrames(host);
        scale = UIApplication.getDelegate().getDisplaySize().x / 640.0f;
        // walking makes the Field shadow enable the pad on each run, and the frame below applies
        // it before any touch.
        FieldEngine.Field.walking = true;
        frame();
    }

    @After
    public void close() throws Exception {
        FieldEngine.close(host);
    }

    private void frame() {
        FieldEngine.frame(host);
    }

    /** A touch event at a point given in the 640-wide layout. */
    private void touch(int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        // Layout coordinates are scaled to pixels; obtain's last argument is the meta state, 0.
        vc.view_.dispatchTouchEvent(MotionEvent.obtain(now, now, action, x * scale, y * scale, 0));
    }

    private TownIcon icon() {
        // icon_ is private in ViewController and read by reflection, so a renamed field fails only
        // at run time.
        return ReflectionHelpers.getField(vc, "icon_");
    }

    private float bottom() {
        return UIApplication.getDelegate().getFrameSize().y;
    }

    @Test
    public void draggingThePadWalksTheHeroWithUpPositiveAndLettingGoStops() throws Exception {
        assertTrue(((RetroPad) ReflectionHelpers.getField(vc, "retroPad_")).isPadActive());
        // Down at (320,800) then a move to (350,700) is an offset of +30 in x and -100 in y, which
        // reaches the engine as axisX 30*scale and axisY 100*scale (33.75 and 112.5 at scale
        // 1.125): up is positive.
        touch(MotionEvent.ACTION_DOWN, 320, 800);
        frame();
        touch(MotionEvent.ACTION_MOVE, 320, 760);
        frame();
        // While the pad is being dragged, the town icon's root is hidden.
        assertTrue(icon().root_.getHidden());
        touch(MotionEvent.ACTION_MOVE, 350, 700);
        frame();
        frame();
        assertEquals(30 * scale, FieldEngine.Pad.axisX, 0.01f);
        assertEquals(100 * scale, FieldEngine.Pad.axisY, 0.01f);
        // padUpdate appends every pressed button each frame, so the list holds each one seen since
        // reset, not just this frame's.
        assertTrue(FieldEngine.Pad.keys.contains("key3"));

        touch(MotionEvent.ACTION_UP, 350, 700);
        frame();
        frame();
        // After the release the axis is back at 0 and the icon shows again, and a drag never
        // reported button 1.
        assertEquals(0, FieldEngine.Pad.axisY, 0);
        assertFalse(icon().root_.getHidden());
        assertFalse(FieldEngine.Pad.keys.contains("key1"));
    }

    @Test
    public void aShortTapExaminesButNotWhileTheMenuIsOpen() throws Exception {
        // Down and up 5 layout units apart count as a tap and report button 1.
        touch(MotionEvent.ACTION_DOWN, 320, 300);
        frame();
        touch(MotionEvent.ACTION_UP, 325, 305);
        frame();
        frame();
        assertTrue(FieldEngine.Pad.keys.contains("key1"));

        // keys only grows, so it is cleared before the second half.
        FieldEngine.Pad.keys.clear();
        // With menu 1 open, the same tap reports no button 1.
        UIGLInterface.openMenu(1);
        touch(MotionEvent.ACTION_DOWN, 320, 300);
        frame();
        touch(MotionEvent.ACTION_UP, 320, 300);
        frame();
        frame();
        assertFalse(FieldEngine.Pad.keys.contains("key1"));
    }

    @Test
    public void theTalkIconShowsOnlyWhileTheEngineAsksForItEachFrame() throws Exception {
        // Called once: the first frame shows the talk icon and the next frame, without another
        // call, sets it INVISIBLE.
        UIGLInterface.setTalkIcon(0, 0, 0);
        frame();
        assertEquals(View.VISIBLE, icon().talkIcon_.getVisibility());
        frame();
        assertEquals(View.INVISIBLE, icon().talkIcon_.getVisibility());
    }

    @Test
    public void swipingTheCameraBarTurnsTheCameraAndTheHomeButtonResetsIt() throws Exception {
        UIGLInterface.setCameraEnable(true);
        frame();
        touch(MotionEvent.ACTION_DOWN, 120, bottom() - 40);
        frame();
        // A 100-unit swipe to the right along the camera bar; the engine sees button 9 and a swipe
        // value of 36.0.
        touch(MotionEvent.ACTION_MOVE, 220, bottom() - 40);
        frame();
        frame();
        assertTrue(FieldEngine.Pad.keys.contains("key9"));
        assertEquals(36.0f, FieldEngine.Pad.swipe, 0.01f);
        touch(MotionEvent.ACTION_UP, 220, bottom() - 40);
        frame();
        frame();
        assertEquals(0.0f, FieldEngine.Pad.swipe, 0);
        // No button 4 after the swipe, so the button 4 seen later comes from the home button tap
        // alone.
        assertFalse(FieldEngine.Pad.keys.contains("key4"));

        // A tap at x 256 near the bottom is the home button, reported as button 4.
        touch(MotionEvent.ACTION_DOWN, 256, bottom() - 32);
        frame();
        touch(MotionEvent.ACTION_UP, 256, bottom() - 32);
        frame();
        frame();
        assertTrue(FieldEngine.Pad.keys.contains("key4"));
    }

    @Test
    public void aShakeResetsTheCameraButHoldingThePhoneStillDoesNot() throws Exception {
        Sensor accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);
        // A reading of 9.8 on y, the pull of gravity with the phone held still, reports no button
        // 4; 30 on y reports it.
        vc.onSensorChanged(SensorEventBuilder.newBuilder().setSensor(accelerometer)
                .setValues(new float[] {0, 9.8f, 0}).build());
        frame();
        assertFalse(FieldEngine.Pad.keys.contains("key4"));
        vc.onSensorChanged(SensorEventBuilder.newBuilder().setSensor(accelerometer)
                .setValues(new float[] {0, 30f, 0}).build());
        frame();
        assertTrue(FieldEngine.Pad.keys.contains("key4"));
    }

    @Test
    public void theMenuIconAsksTheEngineForTheCommandMenuAndTheBackKeyClosesIt() throws Exception {
        // The icon tap asks the engine with button 5; the test then opens menu 1 itself, as the
        // engine would.
        FieldEngine.tap(icon().root_);
        frame();
        assertTrue(FieldEngine.Pad.keys.contains("key5"));
        UIGLInterface.openMenu(1);
        frame();
        assertTrue(UIGLInterface.isOpenMenu(1));
        // The first back press closes menu 1; the second, with nothing open, adds the AppBackKey
        // fragment once the main looper runs.
        AppBackKey.onBackPressed(host.activity.get());
        assertFalse(UIGLInterface.isOpenMenu(1));

        // With nothing open the back key asks whether to quit.
        AppBackKey.onBackPressed(host.activity.get());
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(host.activity.get().getFragmentManager().findFragmentByTag("AppBackKey"));
    }

    @Test
    public void tappingTheTextAdvancesItAndTappingOutsideClosesTheOpenMenu() throws Exception {
        UIGLInterface.MessageWindowSetMessage("はなし", 0, 14, 14, 3);
        // A tap on the text area while a message is set calls setKeyNative, counted once in
        // Messages.keys.
        touch(MotionEvent.ACTION_DOWN, 320, 100);
        frame();
        touch(MotionEvent.ACTION_UP, 320, 100);
        frame();
        frame();
        assertEquals(1, FieldEngine.Messages.keys.get());
        UIGLInterface.MessageWindowClose();

        UIGLInterface.openMenu(1);
        // Top menu button 0 opens ItemSelectMenu; ten frames run before the outside tap.
        FieldEngine.tap(menu.town.g_TownTopMenu.getButton(0));
        assertTrue(ItemSelectMenu.getInstance().isOpen());
        for (int i = 0; i < 10; i++) {
            frame();
        }
        // Down and up are both dispatched before one frame, so the close comes from a tap that
        // spans no frame.
        touch(MotionEvent.ACTION_DOWN, 320, 100);
        touch(MotionEvent.ACTION_UP, 320, 100);
        frame();
        assertFalse(ItemSelectMenu.getInstance().isOpen());
        // With the item menu closed, no town menu is recorded as open, the top menu included.
        assertEquals(null, WindowDataUtility.getTownOpenedMenu());
    }
}
