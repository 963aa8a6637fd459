/*
 * Shows the splash layout without a title bar, then after 500 ms starts MainActivity and finishes
 * itself so the splash screen does not stay on the back stack.
 */
package com.valvirio.android_googleplay.dq7j;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.Window;

import com.valvirio.android_googleplay.dq7j.MemBase.MemBase_Activity;
import com.valvirio.android_googleplay.dq7j.MemBase.MemBase_Object;

/**
 * スプラッシュ
 */
public class SplashActivity extends MemBase_Activity  {
    @Override
	protected void onCreate(Bundle savedInstanceState) {

        //スーパークラスへ処理を渡す
        super.onCreate(savedInstanceState);

        //タイトルバー非表示
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        //レイアウト設定
        setContentView(R.layout.activity_main);

        //0.5秒後にゲーム本体に遷移
        Handler hdl = new Handler();
        // The Handler is created on the thread running onCreate, so the delayed run also happens
        // on that thread.
        hdl.postDelayed(new splashHandler(), 500);
	}

    // スプラッシュ画面後にActivityを切り替える
    class splashHandler extends MemBase_Object implements Runnable {
        /**
         * This is an inner, non-static class, so it reaches the outer activity through
         * SplashActivity.this.
         */
        @Override
        public void run() {
            //本来表示されるアクティビティを起動する
            Intent intent = new Intent(getApplication(), MainActivity.class);
            startActivity(intent);

            //splashアクティビティは閉じる
            SplashActivity.this.finish();
        }
    }
}
