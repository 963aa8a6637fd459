/*
 * One column of the battle action-and-target display: a 320-pixel-high layer holding an upper
 * label, a lower label and a small arrow image between them. The x position is set first,
 * setupMenu builds the layer and its parts hidden, setString fills both labels and decides whether
 * the arrow shows, and Open and Close toggle the whole layer at once.
 */
package com.valvirio.android_googleplay.dq7j.uithread.menu.battle;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.valvirio.android_googleplay.dq7j.AppDelegate;
import com.valvirio.android_googleplay.dq7j.MemBase.MemBase_Object;
import com.valvirio.android_googleplay.dq7j.R;
import com.valvirio.android_googleplay.dq7j.ViewController;
import com.valvirio.android_googleplay.dq7j.uithread.UIApplication;
import com.valvirio.android_googleplay.dq7j.uithread.font.BitmapFontLabel;
import com.valvirio.android_googleplay.dq7j.uithread.ui.UIMaker;
import com.valvirio.android_googleplay.dq7j.uithread.ui.UIUtility;

/**
 *	行動&対象の選択肢が表示されている、窓のクラス
 * */

public class ActionAndTargetWindow extends MemBase_Object {
	int Xpos_;
	BitmapFontLabel label1_;
	BitmapFontLabel label2_;
	ImageView imageView;	
	FrameLayout view; 		// UI
	
	/**
	 * Must be called before setupMenu, because setLabelAndIcon positions every part from Xpos_.
	 */
	public void setXpos(int winX)
	{
		Xpos_=winX;
	}
	
	//共通部分の作成とwindowリストに追加する
	public void setupMenu(ViewController viewCon){
		AppDelegate globalData = UIApplication.getDelegate();
		
		view = new FrameLayout(globalData.getContext());
		globalData.setViewFrame(view, 0, 0, globalData.getFrameSize().x, 320);

		viewCon.menuView_.addView(view);
		
		setLabelAndIcon();
		
		view.setVisibility(View.INVISIBLE);
	}
	
	public void setLabelAndIcon()
	{
		AppDelegate globalData = UIApplication.getDelegate();
		
		// 座標指定してラベル作成
		label1_ = UIMaker.makeLabelWithRect( Xpos_,  176+8, 148, 80, view, null, null );
		label1_.setFontSize( 0 );
		label1_.setFontHAlignment( 1 );

		imageView = globalData.createImageView(R.drawable.message_yaji );
		// The arrow sits 64 pixels in from the column's left edge at y 236, between the upper
		// label at y 184 and the lower label at y 256.
		globalData.setViewFrame( imageView, Xpos_+64 , 228+8, 32 , 32 );
		view.addView(imageView);
		imageView.setVisibility( View.INVISIBLE );
		
		// 座標指定してラベル作成
		label2_ = UIMaker.makeLabelWithRect( Xpos_,  256, 148, 80, view, null, null );
		label2_.setFontSize( 0 );
		label2_.setFontHAlignment( 1 );	
				
	}
	
	// UIを表示状態に変更する
	public void Open()
	{
		view.setVisibility( View.VISIBLE );		
	}

	// UIを非表示状態に変更する
	public void Close()
	{
		// null対策
		if( view != null ) {
			view.setVisibility( View.INVISIBLE );
		}
		
	}

	// 状態を返す
	public boolean isOpen()
	{
		return view.getVisibility() != View.INVISIBLE;
	}

	public void removeActionAndTargetWindow()
	{
		AppDelegate delegate = UIApplication.getDelegate();
		delegate.rootView.removeView(view);
		
		// After these fields are nulled, Open, isOpen and setString throw until setupMenu runs
		// again.
		UIUtility.removeSubViews( view );
		view = null;
		label1_ = null;
		label2_ = null;
		imageView = null;
	}	
	
	public void setString( String string1 ,String string2)
	{
		//ラベル作成
		label1_.setText( string1 );
		label1_.drawLabel();
		label2_.setText( string2 );
		label2_.drawLabel();
		// The arrow shows only when the second string is non-null and non-empty, so a column with
		// only an action line carries no arrow.
		if( label2_.getText()!=null){
			if( label2_.getText().length()>0 ){
				// 表示されないと困る 描画後に行う処理
				imageView.setVisibility( View.VISIBLE );
			}else{
				imageView.setVisibility( View.INVISIBLE );
			}
		}else{
			imageView.setVisibility( View.INVISIBLE );
		}
	}
}
