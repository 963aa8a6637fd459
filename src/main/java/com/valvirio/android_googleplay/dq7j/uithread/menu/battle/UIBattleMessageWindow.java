/*
 * Builds and drives the battle message box: a background plate, a single text label and a blinking
 * prompt cursor, all added directly to a view group the caller supplies. setupWindowWithView must
 * run before any other method, because every other method uses the views it creates. The plate and
 * the label are shown and hidden separately. Showing or hiding the plate starts or stops a Timer
 * that toggles the cursor alpha every 300 ms. The timer thread does not touch the view itself; it
 * posts to a Handler, so the toggle runs on the thread that created this object.
 */
package com.valvirio.android_googleplay.dq7j.uithread.menu.battle;

import android.graphics.Bitmap;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.valvirio.android_googleplay.dq7j.AppDelegate;
import com.valvirio.android_googleplay.dq7j.MemBase.MemBase_Object;
import com.valvirio.android_googleplay.dq7j.MemBase.MemBase_TimerTask;
import com.valvirio.android_googleplay.dq7j.R;
import com.valvirio.android_googleplay.dq7j.uithread.UIApplication;
import com.valvirio.android_googleplay.dq7j.uithread.font.BitmapFontLabel;
import com.valvirio.android_googleplay.dq7j.uithread.ui.UIMaker;

import java.util.Timer;

public class UIBattleMessageWindow extends MemBase_Object {

	ImageView      messageWindow;
	ImageView      cursor;
	BitmapFontLabel messageLabel;
	BitmapFontLabel messageLabel1;
	BitmapFontLabel messageLabel2;
	ViewGroup       view;
	/**
	 * Created during construction, so it posts to the looper of the thread that constructed this
	 * object.
	 */
	Handler         mHandler = new Handler();

	Timer              tm;

	public void setupWindowWithView(ViewGroup view_)
	{
		view = view_;
		
		AppDelegate globalData = UIApplication.getDelegate();
		
		Bitmap tmpbm;
		// 背景/// メッセージウインドウ
		messageWindow = globalData.createImageView(R.drawable.window_00, globalData.getFrameSize().x, 120);
		// Places the plate 240 below the screen center; the label sits 20 lower, at center + 260.
		globalData.setViewTranslate(messageWindow, 0, globalData.getCenter().y+240);
		messageWindow.setVisibility(View.INVISIBLE);
		view.addView(messageWindow);

		// メッセージウインドウラベル
		messageLabel = UIMaker.makeLabelWithRect(0, (int)globalData.getCenter().y+260, 640, 120, null, null, null);
		messageLabel.setVisibility(View.INVISIBLE);
		messageLabel.setTextColor(0xFFFFFFFF);
		messageLabel.setFontSize(1);
		messageLabel.setFontHAlignment(1);
		view.addView(messageLabel);
		// メッセージカーソル
		tmpbm = globalData.createBitmap(R.drawable.message_yaji);
		cursor = globalData.createImageView(tmpbm);
		globalData.setViewLayoutParams(cursor, tmpbm.getWidth()*2, tmpbm.getHeight()*2);
		// Centers the cursor horizontally on the plate and puts it 8 above the plate's bottom
		// edge.
		globalData.setViewCenter(cursor, globalData.getViewCenterX(messageWindow), globalData.getViewTranslateY(messageWindow) + globalData.getViewHeight(messageWindow) - 8.0f);
		cursor.setVisibility(View.INVISIBLE);
		view.addView(cursor);

		
		// The timer toggles alpha even while the cursor is invisible, so the blink is already
		// running whenever the cursor is made visible.
		startCursorTimer();
	}

	public void setBattleMessage(String text)
	{
		messageLabel.setText(text);
		messageLabel.drawLabel();
	}
	
	/**
	 * A flag of true hides the cursor and false shows it. Visibility changes only when it differs
	 * from the requested state, and the lock on cursor is shared with cursorAnim.
	 */
	public void sethiddenCursor(boolean flag)
	{
		synchronized (cursor) 
		{				
			boolean visible = false;
			if(cursor.getVisibility() == View.VISIBLE) visible = true;
			if(visible == flag)
			{
				if( flag )
				{
					cursor.setVisibility(View.INVISIBLE);
				}
				else
				{
					cursor.setVisibility(View.VISIBLE);
				}
			}
		}
	}
	
	
	public void showMessageWindow()
	{
		messageLabel.setVisibility(View.VISIBLE);
		messageLabel.setText("");
		messageLabel.drawLabel();
	}
	

	void hiddenMessageWindow()
	{
		cursor.setVisibility(View.INVISIBLE);
		messageLabel.setVisibility(View.INVISIBLE);
	}	
	
	public void showBackPlate()
	{ 
		messageWindow.setVisibility(View.VISIBLE);
		
		startCursorTimer();
	}

	public void hiddenBackPlate()
	{ 
		messageWindow.setVisibility(View.INVISIBLE);
		
		stopCursorTimer();
	}
	
	public boolean isOpen()
	{
		// Any state other than INVISIBLE, GONE included, counts as open.
		return ((messageLabel.getVisibility() != View.INVISIBLE) ? true:false);
	}	

	public boolean isOpenBackPlate()
	{
		return ((messageWindow.getVisibility() != View.INVISIBLE) ? true:false);
	}	
	
	void cursorAnim()
	{ 
		synchronized (cursor) {
			// Alpha flips between 1 and 0; any other starting alpha becomes 1 on the next tick.
			if( cursor.getAlpha() == 1.0f ) cursor.setAlpha( 0.0f );
			else cursor.setAlpha( 1.0f );
		}			
	}	
	
	private void startCursorTimer()
	{
		// The null check stops repeated calls from stacking timers. stopCursorTimer clears tm so
		// that a later call can start a fresh one.
		if(tm == null)
		{
			tm = new Timer();
			
			class CursorTimerTask extends MemBase_TimerTask
			{
				@Override
				public void run()
				{
					mHandler.post( new Runnable()
					{
	                    @Override
	                    public void run()
	                    {
	                    	UIBattleMessageWindow.this.cursorAnim();
	                    }
					});
				}
			};
			
			CursorTimerTask mTimerTask = new CursorTimerTask();
			// 0.3秒ごとに実行
		    tm.schedule(mTimerTask, 0, 300);
		}
	}
	
	private void stopCursorTimer()
	{
		if(tm != null)
		{
		    // A cancelled Timer cannot be scheduled again, which is why the reference is dropped
		    // rather than reused.
		    tm.cancel();
		    tm = null;
		}
	}
}
