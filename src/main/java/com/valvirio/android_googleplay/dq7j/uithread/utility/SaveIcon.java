/*
 * Builds a looping 39-frame save animation from 64x64 sheet cells and shows it at a fixed 128x128
 * frame. Open and Close refuse to act, with a warning, until a Runnable posted at the end of
 * initSaveIcon has set isInit, so they work only after the UI thread has reached that post.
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

//セーブデータ記憶 アイコン
public class SaveIcon extends MemBase_Object{

	private ImageView iconView = null;
	private AnimationDrawable animation = null;
	
	/**
	 * False until the posted Runnable runs, and never cleared after that.
	 */
	private boolean isInit;
	
	public SaveIcon() {
		isInit = false;
	}
	
	public View getView() {
		return iconView;
	}
	
	/**
	 * 初期化
	 */
	public void initSaveIcon(){
		
		AppDelegate g = UIApplication.getDelegate();
		
		//リソースのイメージ()取得
		final int count = 39; //イメージは 39
		final int step = 8; //一行に8画像 並んでいる
		final int delay = 38; //１枚のフレームあたりのディレイ
		
		//元画像を取得
		Bitmap imageSheet = g.createBitmap(R.drawable.icon_save, false );
		animation = new AnimationDrawable();

		//元画像からイメージを作成していく
		for(int i = 0; i < count; i++){
			
			//左側 の位置(横方向)
			int x = ( i % step) * 64;
			// 39 frames at 8 per row use rows 0 to 4, with 7 cells in the last row.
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
		
		//画面中心を基準に縦位置を決める
		float y = 530.0f + g.getCenter().y - 430.0f;

		// Unlike the loading icon, the size is fixed and not scaled; y is 530 - 430 = 100 plus the
		// centre y, so a centre of 640 gives 740.
		g.setViewFrame( iconView, 524.0f, y, 128,128);
		iconView.setImageDrawable( animation );
		iconView.setVisibility(View.INVISIBLE);
		
		// データ読み込み中に start が行われないように
		iconView.post(new Runnable() {
			@Override
			public void run(){
				isInit = true;
				DebugLog.i( "SaveIcon", "SaveIcon Can Start" );
			}
		});
	}
	
	
	/**
	 * Open アイコン開始
	 */
	public void Open(){


		if( !isInit ) {
			DebugLog.w( "SaveIcon", "SaveIcon Can not Start" );
			return;
	    }

		// 既に動いていたら処理しない
		if ( animation.isRunning() == true ) {
			return;
		}
			
		DebugLog.i("SaveIcon", "SaveIcon Start");
		
		//アニメーションを表示
		iconView.bringToFront();
		iconView.setVisibility(View.VISIBLE);
		
		animation.start();
	}

	/**
	 * アニメーションを強制停止
	 */
	public void Close(){
		if( !isInit ) {
			DebugLog.w( "SaveIcon", "SaveIcon Can not End" );
			return;
	    }
		
		// 動いていなかったら処理しない
		if ( animation.isRunning() == false ) {
			return;
		}

		DebugLog.i("SaveIcon", "SaveIcon End");
	
		//アニメーションを非表示
		iconView.setVisibility(View.INVISIBLE);
		
		animation.stop();
	}
}
