package com.tordevia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

import com.valvirio.android_googleplay.dq7j.LicenseActivity;
import com.valvirio.android_googleplay.dq7j.MainActivity;
import com.valvirio.android_googleplay.dq7j.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class LaunchChainTest {
    @Test
    public void launcherLeadsThroughLicenceAndSplashToTheGame() throws Exception {
        List<Class<?>> reached = new ArrayList<>();
        Activity last = StartProgram.follow(activity -> reached.add(activity.getClass()));

        assertEquals(Arrays.asList(Onihack.class, LicenseActivity.class, SplashActivity.class, MainActivity.class), reached);
        assertEquals(1, RuntimeEnvironment.getApplication()
                .getSharedPreferences("hackoni", Context.MODE_PRIVATE).getInt("StartCount", 0));
        // The ViewController's constructor set its frame as the content view.
        ViewGroup content = last.findViewById(android.R.id.content);
        assertTrue(content.getChildCount() == 1 && content.getChildAt(0) instanceof android.widget.FrameLayout);
    }
}
