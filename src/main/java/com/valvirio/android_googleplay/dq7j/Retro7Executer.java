package com.valvirio.android_googleplay.dq7j;

import android.os.Debug;

import com.valvirio.android_googleplay.dq7j.MemBase.MemBase_Object;
import com.valvirio.android_googleplay.dq7j.debug.RetroDebugInfo;
import com.valvirio.android_googleplay.dq7j.glthread.main.GameDeviceStone;
import com.valvirio.android_googleplay.dq7j.status.GlobalStatus;
import com.valvirio.android_googleplay.dq7j.uithread.debug.DebugLog;
import com.valvirio.android_googleplay.dq7j.uithread.debug.UIRootDebugView;

/**
 * RETROの実行
 *
 */
public class Retro7Executer extends MemBase_Object implements AppExecuter {
	// 描画デバイス(glThread)
	private GameDeviceStone gameDevice_ = new GameDeviceStone();
	/**
	 * Created in onInitialize, so onExecute must not run before it.
	 */
	private ViewControllerUpdate viewControllerUpdate_;

	/** フレームスキップ用時刻 */
	private long old = 0;
	/** フレームスキップ用遅延時間 */
	private long delay = 0;
	/** メインのアプリデリゲートクラス */
	private AppDelegate _globalData;

	/* (非 Javadoc)
	 * @see com.valvirio.android_googleplay.dq7j.AppExecuter#onInitialize(com.valvirio.android_googleplay.dq7j.AppDelegate)
	 */
	@Override
	public void onInitialize(AppDelegate globalData) {
    	// 描画側(glThread)の起動
		gameDevice_.initialize(globalData);

		// Kept because every frame writes PadEnable and FadeEnable on this delegate.
		_globalData = globalData;

		viewControllerUpdate_ = new ViewControllerUpdate();

		// 現在時刻をセット
		old = System.nanoTime();

		// 描画メニュー初期化
		UIGLInterface.setupMenu();
	}

	/* (非 Javadoc)
	 * @see com.valvirio.android_googleplay.dq7j.AppExecuter#onDestroy()
	 */
	@Override
	public void onDestroy() {
		// 描画側の終了
		gameDevice_.terminate();

		// 描画メニュー破棄
		UIGLInterface.cleanupMenu();
	}

	/* (非 Javadoc)
	 * @see com.valvirio.android_googleplay.dq7j.AppExecuter#onExecute()
	 */
	@Override
	public void onExecute() {
		// The frame budget is 1000000000 / 30 = 33333333 ns. If 100 ms passed, 66666667 ns is
		// added to delay, num becomes 2, and 1 ns stays for later.
		if(GlobalStatus.isFrameSkipMode()) {
			// フレームスキップ
			long now = System.nanoTime();
			// 経過時間取得
			long spf = now - old;
			// Time is read before the check, so a gap over 200 ms only drops that one interval.
			old = now;
			// フレームスキップ
			if(spf <= 200000000) {
				// 200msを超える経過時間は遅延に加算しない
				long time = spf - (1000000000 / 30);
				if(time > 0)
					delay += time;
			}
			// Only whole frames are taken out of delay. The remainder carries into the next call.
			int num = (int)(delay / (1000000000 / 30));
			delay -= (1000000000 / 30) * (long)num;
			// 無理やり制限(最大7)
			if(num > 7) num = 7;
			// At most 7 frames run without drawing, then one frame is drawn, so one call handles
			// up to 8 frames.
			for(int i = 0;i < num;++i) {
				// 描画スキップ
				onExecuteOneFrame(true);
			}
			// 描画
			onExecuteOneFrame(false);
		} else {
			// 遅延時間はクリア
			delay = 0;

			// 描画
			onExecuteOneFrame(false);
		}
	}

	/**
	 * When drawDisable is true, the game advances without rendering.
	 */
	private void onExecuteOneFrame(boolean drawDisable) {
		if(RetroDebugInfo.isCpuProfiling()) {
			DebugLog.i("DEBUG", "CPU計測開始");
			Debug.startMethodTracing("retro7_cpu");
		}

		// Both flags are cleared every frame. They become true only on a path that ran the game,
		// so input stays off whenever the game is not updated.
		_globalData.PadEnable = false;
		_globalData.FadeEnable = false;

		if(UIGLInterface.getViewController().isDebugClose()) {
			// ゲーム側の更新
			gameDevice_.run(drawDisable);

			_globalData.FadeEnable = true;

		} else if (RetroDebugInfo.isMessage() || UIRootDebugView.getThrough()) {
			// ゲーム側の更新
			gameDevice_.run(drawDisable);

			// フェード設定をＯＮにし、ＰＡＤ入力を無視
			_globalData.FadeEnable = true;
			_globalData.PadEnable = false;
		}

		// UI側のフレーム処理
		UIGLInterface.runUI(viewControllerUpdate_);

		// Tracing starts and stops inside the same call, so a trace covers only this one frame.
		if(RetroDebugInfo.isCpuProfiling()) {
			Debug.stopMethodTracing();
			RetroDebugInfo.stopCpuProfiling();
			DebugLog.i("DEBUG", "CPU計測終了");
		}
	}

	/**
	 * Called from runUI. It does nothing until the view controller reports that initialization has
	 * ended.
	 */
	private class ViewControllerUpdate extends MemBase_Object implements Runnable{

        @Override
        public void run() {
            if(UIGLInterface.getViewController().isInitializeEnd()){
                UIGLInterface.getViewController().update();
            }
        }
	}
}
