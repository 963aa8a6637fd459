/*
 * Shows one full-frame mask image directly beneath the fade screen, as a singleton created on the
 * first getInstance call. Open scales the bitmap and inserts the view, and Close removes it and
 * drops the image so it can be freed.
 */
package com.valvirio.android_googleplay.dq7j.uithread.menu.Surechigai;

import android.graphics.Bitmap;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.valvirio.android_googleplay.dq7j.AppDelegate;
import com.valvirio.android_googleplay.dq7j.MemBase.MemBase_Object;
import com.valvirio.android_googleplay.dq7j.R;
import com.valvirio.android_googleplay.dq7j.uithread.UIApplication;

public class SurechigaiSearchMask extends MemBase_Object {

	private static class InstanceHolder extends MemBase_Object {
		private static final SurechigaiSearchMask instance = new SurechigaiSearchMask();
	}
	
	private SurechigaiSearchMask() {}

	public static SurechigaiSearchMask getInstance() {
		return InstanceHolder.instance;
	}
	
	public void Open() {
		AppDelegate appDelegate = UIApplication.getDelegate();
		float baseWidth = appDelegate.getFrameSize().x;
		float baseHeight = appDelegate.getFrameSize().y;
		Bitmap bmp = appDelegate.createBitmap(R.drawable.surechigai_mask, false);
		float width = baseWidth;
		// The height keeps the bitmap's aspect ratio at full frame width. A 320x800 bitmap on a
		// 640x960 frame gives height 1600 and y -320, so the explicit frame crops it equally at
		// top and bottom. A shorter result takes the CENTER_CROP branch instead.
		float height = width / bmp.getWidth() * bmp.getHeight();
		float x = 0.0f;
		float y = (baseHeight - height) / 2.0f;
		m_imgView = appDelegate.createImageView(bmp);
		if (y < 0.0f) {
			appDelegate.setViewFrame(m_imgView, x, y, (int)width, (int)height);
		} else {
			m_imgView.setScaleType(ImageView.ScaleType.CENTER_CROP);
			m_imgView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)); 
		}
		// Adding at the fade screen's current index places the mask immediately below it in
		// drawing order.
		int index = appDelegate.rootView.indexOfChild(appDelegate.fadeFarScreen);
		appDelegate.rootView.addView(m_imgView, index);
	}
	
	public void Close() {
		// The null check makes a second Close, or a Close without an Open, do nothing.
		if (m_imgView != null) {
			AppDelegate appDelegate = UIApplication.getDelegate();
			appDelegate.rootView.removeView(m_imgView);
			m_imgView.setImageDrawable(null);
			m_imgView.setImageBitmap(null);
			m_imgView = null;
		}
	}
	
	private ImageView m_imgView = null;
}
