/*
 * Shows one shared background image for the bar menu. Open scales the bar_up bitmap to the full
 * frame width, ends it at the screen's vertical middle, and inserts it into rootView just before
 * fadeFarScreen. Close detaches it and empties it. getIndex reports the image's slot, or the slot
 * it would take.
 */
package com.valvirio.android_googleplay.dq7j.uithread.menu.Bar.ui;

import android.graphics.Bitmap;
import android.widget.ImageView;

import com.valvirio.android_googleplay.dq7j.AppDelegate;
import com.valvirio.android_googleplay.dq7j.MemBase.MemBase_Object;
import com.valvirio.android_googleplay.dq7j.R;
import com.valvirio.android_googleplay.dq7j.uithread.UIApplication;

public class BarBgMenu extends MemBase_Object
{

	private BarBgMenu()
	{
	}

	public void Open()
	{
		AppDelegate delegate = UIApplication.getDelegate();

		int viewWidth = delegate.getFrameSize().x;
		int viewHeight = delegate.getFrameSize().y;

		Bitmap bitmap = delegate.createBitmap(R.drawable.bar_up, false);

		float scale = (float)viewWidth / bitmap.getWidth();
		float width = viewWidth;
		float height = bitmap.getHeight() * scale;
		// The image's bottom edge meets the midpoint unless it is taller than half the frame, in
		// which case it clamps to the top. Example: a 640x1136 frame and a 320x200 bitmap give
		// scale 2, height 400 and offy 568 - 400 = 168.
		float offy = viewHeight / 2 - height;

		if (offy < 0)
		{
			offy = 0;
		}

		m_imgView = delegate.createImageView(bitmap);
		delegate.setViewFrame(m_imgView, 0, offy, (int)width, (int)height);

		// Inserting at fadeFarScreen's index places the image directly beneath that view in
		// drawing order.
		int index = delegate.rootView.indexOfChild(delegate.fadeFarScreen);
		delegate.rootView.addView(m_imgView, index);
	}

	public void Close()
	{
		if (m_imgView != null)
		{
			AppDelegate delegate = UIApplication.getDelegate();
			delegate.rootView.removeView(m_imgView);

			// After removal the view is emptied and dropped, so the next Open builds a fresh one
			// and repeat calls to Close do nothing.
			m_imgView.setImageDrawable(null);
			m_imgView.setImageBitmap(null);
			m_imgView = null;
		}
	}

	public int getIndex()
	{
		AppDelegate delegate = UIApplication.getDelegate();

		int index;

		// Before Open or after Close this falls back to fadeFarScreen's index, the same slot Open
		// inserts at.
		if (m_imgView != null)
		{
			index = delegate.rootView.indexOfChild(m_imgView);
		}
		else
		{
			index = delegate.rootView.indexOfChild(delegate.fadeFarScreen);
		}
		
		return index;
	}

	private static class InstanceHolder extends MemBase_Object
	{
		private static final BarBgMenu instance = new BarBgMenu();
	}

	public static BarBgMenu getInstance()
	{
		return InstanceHolder.instance;
	}

	// メンバーorフィールド
	private ImageView m_imgView = null;
}
