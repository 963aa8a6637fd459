package com.valvirio.android_googleplay.dq7j.uithread.menu.facility;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.valvirio.android_googleplay.dq7j.ExpansionData;
import com.valvirio.android_googleplay.dq7j.MainActivity;
import com.valvirio.android_googleplay.dq7j.UIGLInterface;
import com.valvirio.android_googleplay.dq7j.ViewController;
import com.valvirio.android_googleplay.dq7j.uithread.menu.menu;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class FacilityProbeTmpTest {
    @Test
    public void probe() throws Exception {
        ExpansionData.create(RuntimeEnvironment.getApplication());
        ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class).setup();
        ViewController vc = UIGLInterface.getViewController();
        ExpansionData.showSurface(c.get().getWindow().getDecorView(), 720, 1280);
        for (int i = 0; i < 20000 && !vc.isInitializeEnd(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(1);
        }
        assertTrue(vc.isInitializeEnd());
        try { UIGLInterface.throwMenuSystemInitialize(1); } catch (Throwable t) { System.out.println("PROBE tmsi " + t); }
        shadowOf(Looper.getMainLooper()).idle();
        int[] types = {1,7,8,9,10,11,17,18,19,20,21,22,23,26,27,28,29,38,39,40,41,42,43,44,45,46,47,100};
        for (int t : types) {
            String r = "ok";
            try {
                UIGLInterface.openFacility(t);
                shadowOf(Looper.getMainLooper()).idle();
                for (int f = 0; f < 60; f++) { vc.update(); UIGLInterface.synchronism(); shadowOf(Looper.getMainLooper()).idle(); }
            } catch (Throwable e) {
                java.io.StringWriter sw = new java.io.StringWriter(); e.printStackTrace(new java.io.PrintWriter(sw));
                r = sw.toString().lines().limit(8).reduce("", (a, b) -> a + "\n   " + b);
            }
            System.out.println("PROBE " + t + " open=" + UIGLInterface.isOpenFacility(t) + " exec=" + UIGLInterface.isExecFacility() + " " + r);
        }
    }
}
