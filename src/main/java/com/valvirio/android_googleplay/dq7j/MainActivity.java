package com.valvirio.android_googleplay.dq7j;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Window;
import android.view.WindowManager;

import com.valvirio.android_googleplay.dq7j.MemBase.MemBase_Activity;
import com.valvirio.android_googleplay.dq7j.uithread.UIApplication;

/**
 * The game's host: owns the ViewController and hands it the activity's life cycle, the back key
 * and the sign-in result.
 */
public class MainActivity extends MemBase_Activity {
    private ViewController viewController_;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The ViewController's constructor sets the content view, so the window is set up first.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        viewController_ = new ViewController(this);
        // DidAppear starts the GL thread, which posts to the UI thread through UIGLInterface.
        UIGLInterface.initialize(viewController_);
        viewController_.DidLoad();
        viewController_.WillAppear();
        viewController_.DidAppear();
    }

    @Override
    protected void onStart() {
        super.onStart();
        viewController_.onStart();
    }

    @Override
    protected void onResume() {
        super.onResume();
        viewController_.onResume();
    }

    @Override
    protected void onPause() {
        viewController_.onPause();
        super.onPause();
    }

    @Override
    protected void onStop() {
        viewController_.onStop();
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        boolean restart = viewController_.isRestart();
        viewController_.onDestroy();
        UIGLInterface.destroy();
        super.onDestroy();
        if (restart) {
            Intent intent = new Intent(getApplication(), MainActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            getApplication().startActivity(intent);
        }
        // The menus keep the delegate of the process's first start, so each start begins in a new process.
        android.os.Process.killProcess(android.os.Process.myPid());
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            AppBackKey.setBackPress(true);
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            AppBackKey.setBackPress(false);
            AppBackKey.onBackPressed(this);
            return true;
        }
        return super.onKeyUp(keyCode, event);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == AppDelegate.RC_SIGN_IN) {
            AppDelegate delegate = UIApplication.getDelegate();
            delegate.signInClicked_ = false;
            delegate.resolvingConnectionFailure_ = false;
            if (resultCode == RESULT_OK) {
                delegate.googleApiClient_.connect();
            } else {
                delegate.googlePlayServiceConnect_ = AppDelegate.GooglePlayServiceConnect.CONNECT_FAILED;
            }
        }
    }
}
