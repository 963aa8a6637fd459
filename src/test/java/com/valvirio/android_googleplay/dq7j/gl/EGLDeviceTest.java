/*
 * Drives EGLDevice by hand through the order the GL thread and the surface callbacks use,
 * asserting the availability, binding and thread flags after each step. A second test checks that
 * a GLThread told to end before any surface was reported still stops. The first test's order is:
 * size report, bind, a check from another thread, present, unbind, surface loss, then teardown of
 * device and manager.
 */
package com.valvirio.android_googleplay.dq7j.gl;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.SurfaceView;
import android.view.WindowManager;

import com.valvirio.android_googleplay.dq7j.AppDelegate;
import com.valvirio.android_googleplay.dq7j.AppExecuter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The device life the GL thread and the surface callbacks rest on, over Robolectric's EGL.
 */
@RunWith(RobolectricTestRunner.class)
public class EGLDeviceTest {
    @Test
    public void surfaceBindAndTeardownFollowTheGlThread() throws Exception {
        EGLManager manager = new EGLManager();
        manager.initialize(EGLManager.ColorSpec.RGBA8);
        EGLDevice device = new EGLDevice(manager);
        assertFalse(device.isSurfaceAvailable());

        // Only a size report makes the surface available. The holder comes from a throwaway
        // SurfaceView, and 640 by 960 is just a size to report.
        device.onSurfaceChanged(new SurfaceView(RuntimeEnvironment.getApplication()).getHolder(), 640, 960);
        assertTrue(device.isSurfaceAvailable());

        // bind records the calling thread as the device thread, which isDeviceThread then compares
        // against.
        device.bind();
        assertTrue(device.isBinded());
        assertTrue(device.isDeviceThread());
        // Another thread is not the device thread, so it waits for the unbind instead of doing it.
        final boolean[] other = {true};
        Thread t = new Thread(() -> other[0] = device.isDeviceThread());
        t.start();
        t.join();
        assertFalse(other[0]);
        device.postFrontBuffer();

        device.unbind();
        assertFalse(device.isBinded());
        assertFalse(device.isDeviceThread());

        device.onSurfaceDestroyed();
        assertFalse(device.isSurfaceAvailable());
        device.destroy();
        manager.destroy();
        // The dying GL thread still unbinds after the teardown.
        device.unbind();
        assertFalse(device.isBinded());
    }

    @Test
    public void aGlThreadEndedBeforeItsSurfaceCameEnds() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        AppDelegate delegate = new AppDelegate(
                ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay(), context);
        // An executer with empty callbacks, so the thread's life depends on no engine work.
        GLThread thread = new GLThread(delegate, new AppExecuter() {
            @Override public void onInitialize(AppDelegate dele) {}
            @Override public void onExecute() {}
            @Override public void onDestroy() {}
        });
        thread.start();
        // onDestroy comes right after start, before any surface exists, so the thread has to leave
        // its wait for a surface. The 5 second join keeps a stuck thread from hanging the test.
        thread.onDestroy();
        thread.join(5000);
        assertFalse(thread.isAlive());
    }
}
