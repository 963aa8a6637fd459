package com.valvirio.android_googleplay.dq7j;

import android.animation.Animator;
import android.animation.ObjectAnimator;

import com.valvirio.android_googleplay.dq7j.uithread.UIApplication;

/**
 * コピーライト表示を指定フレーム数(30fps)でフェードアウトし、終了後に取り除く
 */
class CopyrightFadeTask implements Runnable {
	private final int frame;

	CopyrightFadeTask(int frame) {
		this.frame = frame;
	}

	@Override
	public void run() {
		AppDelegate g = UIApplication.getDelegate();
		if (g.copyright != null) {
			ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(g.copyright, "alpha", 1.0f, 0.0f);
			// Converts frames at 30 per second to milliseconds; for example, 45 frames gives 45 *
			// 1000 / 30 = 1500 ms, and integer division drops any remainder.
			objectAnimator.setDuration(frame * 1000 / 30);
			objectAnimator.addListener(new Animator.AnimatorListener() {
				@Override
				public void onAnimationStart(Animator animation) {}
				@Override
				public void onAnimationRepeat(Animator animation) {}
				@Override
				public void onAnimationEnd(Animator animation) {
					AppDelegate g = UIApplication.getDelegate();
					g.rootView.removeView(g.copyright);
					g.copyright = null;
				}
				@Override
				public void onAnimationCancel(Animator animation) {}
			});
			objectAnimator.start();
		}
	}
}
