/*
 * Holds the full-width, 340-pixel-high background image behind the battle action-and-target
 * windows; it is created once in a hidden state and afterwards only toggled between visible and
 * invisible.
 */
package com.valvirio.android_googleplay.dq7j.uithread.menu.battle;

import android.view.View;
import android.widget.ImageView;

import com.valvirio.android_googleplay.dq7j.AppDelegate;
import com.valvirio.android_googleplay.dq7j.MemBase.MemBase_Object;
import com.valvirio.android_googleplay.dq7j.R;
import com.valvirio.android_googleplay.dq7j.ViewController;
import com.valvirio.android_googleplay.dq7j.uithread.UIApplication;

/**
 * 行動&対象の選択肢が表示されている、窓の中でも、枠部分を除いたベースとなる画像のクラス
 * */

public class ActionAndTargetBackplate extends MemBase_Object {
	
	private ImageView view;

	//画面実体の作成
	public void setupWindowWithView(ViewController viewCon) {
		
		AppDelegate globalData = UIApplication.getDelegate();
		
		//BGイメージ作成と、サイズ調整
		view = globalData.createImageView( R.drawable.window_00 );
		globalData.setViewFrame(view, 0, 0, globalData.getFrameSize().x, 340);
		view.setScaleType( ImageView.ScaleType.FIT_XY );
		viewCon.menuView_.addView(view);

		// The backplate starts hidden; ActionAndTargetWindowGroup.Open is what shows it.
		Close();
	}

	// UIを表示状態に変更する
	public void Open()
	{
		// Requires setupWindowWithView first, since view is only created there.
		view.setVisibility( View.VISIBLE );		
	};
	
	// UIを非表示状態に変更する
	public void Close()
	{
		// null対策
		if( view != null ) {
			view.setVisibility( View.INVISIBLE );
		}
		
	};


	// 状態を返す
	public boolean isOpen()
	{
		// Any visibility other than INVISIBLE, including GONE, counts as open; calling this before
		// setup or after removal throws because view is null.
		return view.getVisibility() != View.INVISIBLE;
	}
	
	//削除処理
	public void removeActionAndTargetBackplate()
	{
		AppDelegate delegate=UIApplication.getDelegate();

		// UI削除
		delegate.rootView.removeView( view );
		
		view           = null;
		
	}
};
