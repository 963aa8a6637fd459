package com.valvirio.android_googleplay.dq7j.uithread.menu.town;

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
public class FieldProbeTest {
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
        UIGLInterface.throwMenuSystemInitialize(1);
        shadowOf(Looper.getMainLooper()).idle();
        UIGLInterface.openMenu(1);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(UIGLInterface.isOpenMenu(1));
        System.out.println("PROBE town open " + menu.town.g_TownTopMenu.isOpen());
    }
}
