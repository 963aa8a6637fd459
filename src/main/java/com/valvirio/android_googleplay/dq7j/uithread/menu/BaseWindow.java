/*
 * Holds a window's root FrameLayout and its lists of connection windows, labels and buttons.
 * getLabel and getButton scan their list in order and return the first element whose tag matches,
 * or null when none does. removeAndNextMenu detaches the view from the application's root view,
 * removes its subviews, then clears and nulls each list, so the lists must be set again before the
 * next lookup.
 */
package com.valvirio.android_googleplay.dq7j.uithread.menu;

import android.widget.FrameLayout;

import com.valvirio.android_googleplay.dq7j.MemBase.MemBase_Object;
import com.valvirio.android_googleplay.dq7j.uithread.UIApplication;
import com.valvirio.android_googleplay.dq7j.uithread.font.BitmapFontButton;
import com.valvirio.android_googleplay.dq7j.uithread.font.BitmapFontLabel;
import com.valvirio.android_googleplay.dq7j.uithread.ui.ConnectionWindowView;
import com.valvirio.android_googleplay.dq7j.uithread.ui.UIUtility;

import java.util.ArrayList;

public class BaseWindow extends MemBase_Object
{
	public ArrayList<ConnectionWindowView> windowArray;	/// 常駐ウインドウ
	public ArrayList<BitmapFontLabel> labelArray;		/// ラベル
	public ArrayList<BitmapFontButton> buttonArray;		/// ボタン
	public FrameLayout view;
	
	public BitmapFontLabel getLabel( int tag_ )
	{
		BitmapFontLabel l = null;
		for( int i=0; i<labelArray.size(); ++i )
		{
			l = labelArray.get(i);
			if( l.tag == tag_ )	{ break; }
			
			// Resetting to null on each pass makes a full scan with no match return null rather
			// than the last element.
			l = null;
		}
		return l;
	}
	
	public BitmapFontButton getButton( int tag_ )
	{
		BitmapFontButton b = null;
		for( int i=0; i<buttonArray.size(); ++i )
		{
			b = buttonArray.get( i );
			if( b.tag == tag_ )	{ break; }
			
			b = null;
		}
		return b;
	}

	public void removeMenu()
	{
		;
	}

	public void removeAndNextMenu()
	{
		// ビューの削除.
		if( view != null )
		{
			UIApplication.getDelegate().rootView.removeView(view);
			UIUtility.removeSubViews( view );
			view = null;
		}
		
		if( windowArray != null )
		{
			windowArray.clear();
			windowArray = null;
		}
		if( labelArray != null )
		{
			labelArray.clear();
			labelArray = null;
		}
		if( buttonArray != null )
		{
			buttonArray.clear();
			buttonArray = null;
		}
	}
}
