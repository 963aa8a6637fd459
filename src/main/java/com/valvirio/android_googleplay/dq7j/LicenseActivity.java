package com.valvirio.android_googleplay.dq7j;

import android.content.Intent;
import android.os.Bundle;
import android.view.Window;

import com.valvirio.android_googleplay.dq7j.MemBase.MemBase_Activity;

/**
 * Started by the launcher screen after its 10 s; leads on into the splash and closes.
 */
public class LicenseActivity extends MemBase_Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        startActivity(new Intent(getApplication(), SplashActivity.class));
        finish();
    }
}
