/*
 * Builds a looping loading animation from 34 cells of 64x64 pixels cut from one sprite sheet,
 * shows it in an ImageView placed near the bottom-right of the frame, and starts or stops it on
 * request. The position and size are laid out on a 320x480 grid and scaled to the real frame
 * width. initLoadIcon must run first, because Open and Close return early while the view or
 * animation is null. setVisible only gates later Open calls, and postOpen queues Open onto the
 * view's UI thread.
 */
package com.valvirio.android_googleplay.dq7j.uithread.utility;

import android.graphics.Bitmap;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import com.valvirio.android_googleplay.dq7j.AppDelegate;
import com.valvirio.android_googleplay.dq7j.MemBase.MemBase_Object;
import com.valvirio.android_googleplay.dq7j.R;
import com.valvirio.android_googleplay.dq7j.uithread.UIApplication;
import com.valvirio.android_googleplay.dq7j.uithread.debug.DebugLog;

public class LoadIcon extends MemBase_Object {
	private ImageView iconView = null;
	private AnimationDrawable animation = null;
	
	private boolean visible_;
	
	public LoadIcon() {
		visible_ = true;
	}
	
	public View getView() {
		return iconView;
	}
	
	/**
	 * 初期化
	 */
	public void initLoadIcon() {
		AppDelegate g = UIApplication.getDelegate();
		
		//リソースのイメージ()取得
		final int count = 34; //イメージは 34
		final int step = 8; //一行に8画像 並んでいる
		final int delay = 44; //１枚のフレームあたりのディレイ
		
		//元画像を取得
		Bitmap imageSheet = g.createBitmap(R.drawable.icon_loading, false);
		animation = new AnimationDrawable();

		//元画像からイメージを作成していく
		for(int i = 0; i < count; i++){
			
			//左側 の位置(横方向)
			int x = ( i % step) * 64;
			// Integer division picks the row: frame 10 with 8 per row gives x = 2*64 = 128 and y =
			// 1*64 = 64, so 34 frames fill rows 0 to 4 and the last row holds 2 cells.
			int y = ( i / step) * 64;
			
			//64x64のイメージを作成
			Bitmap tempBitmap = Bitmap.createBitmap( imageSheet, x, y, 64, 64);

			//Drawableを作成してAdd
			Drawable drawable = new BitmapDrawable(g.getContext().getResources(), tempBitmap);
			animation.addFrame( drawable, delay);
		}
		
		//ループON
		animation.setOneShot(false);

		//元画像解放
		imageSheet.recycle();
		
		
		//表示 ViewId
		iconView = new ImageView(g.getContext());
		
		//オフセット位置
		final float iconX = 320 - 60;
		final float iconY = 480 - 60;

		float iconSizeW = 40.0f;
		float iconSizeH = 40.0f;
		
		//iconコマンドの位置の設定
		float frameX = g.getFrameSize().x; //フレーム全体のサイズ SurfaceViewのサイズ
		float frameY = g.getFrameSize().y;

		//View調整用の整数化
		int w = 0;
		int h = 0;
		
		//サイズの変換
		float fFrameW = 320.0f; //画面シュミレートの横のサイズ
		float fFrameH = 480.0f; //画面シュミレートの縦のサイズ
		// One ratio, taken from the width, scales both axes, so the vertical placement follows the
		// width and not the frame height.
		float fFrameRatioW = (float)frameX / (float)fFrameW; //フレームの幅の比率（縦横共通）
		
		//倍率によって表示位置を変える(右下から (0,0)とみなす)
		frameX = (float) (frameX - ((float)fFrameW - (float)iconX) * fFrameRatioW);
		// Offsets are measured back from the bottom-right corner: with a 960x1440 frame the ratio
		// is 3, so x = 960 - (320 - 260) * 3 = 780 and y = 1440 - (480 - 420) * 3 = 1260.
		frameY = (float) (frameY - ((float)fFrameH - (float)iconY) * fFrameRatioW);

		//サイズを変更する
		iconSizeW *= fFrameRatioW;
		iconSizeH *= fFrameRatioW;

		w = (int) iconSizeW;
		// In that example the icon becomes 40 * 3 = 120 pixels square, and the cast drops any
		// fraction.
		h = (int) iconSizeH;
		
		g.setViewFrame( iconView, frameX, frameY,w, h);
		iconView.setImageDrawable( animation );
		// The icon stays hidden until Open makes it visible.
		iconView.setVisibility(View.INVISIBLE);
		
		visible_ = true;
	}
	
	public void postOpen() {
		if (iconView != null && animation != null) {
			// View.post runs Open later on the UI thread, so a caller on another thread can
			// request the icon.
			iconView.post(new Runnable() {
				@Override
				public void run() {
					Open();
				}
			});
		}
	}
	

	/**
	 * Open アイコン開始
	 */
	public void Open(){

		// Set through setVisible and true from construction, so false suppresses Open without
		// stopping an animation already running.
		if(visible_ == false){
			return;
		}
		
		if (iconView == null || animation == null) {
			return;
		}
		
		// 既に動いていたら処理しない
		if ( animation.isRunning() ) {
			return;
		}
			
		DebugLog.i("LoadIcon", "LoadIcon Start");
		
		//アニメーションを表示
		iconView.bringToFront(); 
		iconView.setVisibility(View.VISIBLE);
		
		animation.start();
	}
	
	/**
	 * アニメーションを強制停止
	 */
	public void Close(){
		if (iconView == null || animation == null) {
			return;
		}	
		
		// 動いていなかったら処理しない
		if ( !animation.isRunning() ) {
			return;
		}

		DebugLog.i("LoadIcon", "LoadIcon End");
		
		//アニメーションを非表示
		iconView.setVisibility(View.INVISIBLE);
		
		animation.stop();
	}

	public void setVisible(boolean flag) {
		visible_ = flag;
	}
}
