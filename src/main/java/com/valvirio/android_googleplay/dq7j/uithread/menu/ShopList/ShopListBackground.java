/*
 * Builds a 640×480 backdrop for the shop list and keeps it hidden until opened. setup creates a
 * FrameLayout with a window drawn from the menu bitmap and a stretched shop image on top. Open and
 * Close only toggle that layer's visibility and record the state in open_. ShopListWindow calls
 * them from its own open and close handlers, so both layers show and hide together.
 */
package com.valvirio.android_googleplay.dq7j.uithread.menu.ShopList;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.valvirio.android_googleplay.dq7j.AppDelegate;
import com.valvirio.android_googleplay.dq7j.MemBase.MemBase_Object;
import com.valvirio.android_googleplay.dq7j.R;
import com.valvirio.android_googleplay.dq7j.uithread.UIApplication;
import com.valvirio.android_googleplay.dq7j.uithread.ui.UIMaker;

public class ShopListBackground extends MemBase_Object {
	public FrameLayout menuView;
	public boolean open_;
	
	/** 初期設定 */
	public void setup( ViewGroup view ) {
		// 親View作成
		AppDelegate delegate = UIApplication.getDelegate();
		menuView = new FrameLayout(delegate.getContext());
		delegate.setViewFrame(menuView, 0, 0, 640, 480);
		view.addView(menuView);
		
		// 背景画像の生成
		UIMaker.makeWindowWithImage(delegate.createBitmap(R.drawable.menu), menuView, null, 0, 480, 640, 480);
		
		// ショップ画像の生成
		ImageView imageView = delegate.createImageView(R.drawable.shop);
		// The image is inset 8 px on every side: x=8 and width 640-16=624 leaves 8 px at the right
		// edge too.
		delegate.setViewFrame(imageView, 8, 8, 640-16, 480-16);
		imageView.setScaleType(ImageView.ScaleType.FIT_XY);
		menuView.addView(imageView);
		// setup leaves the backdrop hidden; only Open makes it visible, so setup must run before
		// Open or Close touch menuView.
		menuView.setVisibility(View.INVISIBLE);

	}		
	
	/** OPENにした際の処理 */
	void onOpen(){
		menuView.setVisibility(View.VISIBLE);
	}
	
	/** CLOSEにした際の処理 */
	void onClose(){
		menuView.setVisibility(View.INVISIBLE);
	}
	
	public void Open() {
		onOpen();
		open_ = true;
	}
	
	public void Close() {
		onClose();
		open_ = false;
	}
	
	public boolean isOpen() {
		return open_;
	}
}
