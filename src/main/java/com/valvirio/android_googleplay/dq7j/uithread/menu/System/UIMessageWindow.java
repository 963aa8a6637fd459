/*
 * Builds and drives a message box on a root view: a framed window image, a FrameLayout holding
 * fourteen text rows, and a blinking cursor sprite. setupWindowWithView must run first, because
 * every other method uses the views it creates. Callers then fill rows with setMessage, adjust
 * alignment or shake offsets, and toggle the box with showMessageWindow and hiddenMessageWindow. A
 * java.util.Timer fires every 300 ms on its own thread and posts cursorAnim through mHandler, so
 * the blink runs on the thread that built this object. The cursor view is the lock shared by the
 * blink, show and hide code.
 */
package com.valvirio.android_googleplay.dq7j.uithread.menu.System;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.valvirio.android_googleplay.dq7j.AppDelegate;
import com.valvirio.android_googleplay.dq7j.MemBase.MemBase_Object;
import com.valvirio.android_googleplay.dq7j.MemBase.MemBase_TimerTask;
import com.valvirio.android_googleplay.dq7j.R;
import com.valvirio.android_googleplay.dq7j.uithread.UIApplication;
import com.valvirio.android_googleplay.dq7j.uithread.font.BitmapFontLabel;
import com.valvirio.android_googleplay.dq7j.uithread.ui.UIMaker;
import com.valvirio.android_googleplay.dq7j.uithread.ui.WindowDataUtility;

import java.util.ArrayList;
import java.util.Timer;

public class UIMessageWindow extends MemBase_Object
{
	ImageView  messageWindow;
	ImageView  cursor;
	
	/**
	 * Fourteen rows, indexed by psn in setMessage, setMessageAlign and Clear, so valid indexes are
	 * 0 to 13.
	 */
	ArrayList<BitmapFontLabel> messageLabel;
	FrameLayout labelView;
	/**
	 * The running blink timer, or null when stopped; the null check keeps at most one timer alive.
	 */
	Timer tm = null;
	/**
	 * Bound to the looper of the thread that constructs this object, which is where posted
	 * cursorAnim calls run.
	 */
	Handler mHandler = new Handler();
	
	/**
	 * Raises the views in this order so the cursor ends above the labels, and the labels above the
	 * frame.
	 */
	public void setBringToFront(){
		messageWindow.bringToFront();
		labelView.bringToFront();
		cursor.bringToFront();
	}
	
	public void setupWindowWithView(ViewGroup	rootView){//ViewGroup（FrameLayout）rootView登録
        AppDelegate delegate = UIApplication.getDelegate();
        
		Bitmap tmpbmp = delegate.createBitmap(R.drawable.menu);
		messageWindow = UIMaker.makeWindowWithImage( tmpbmp, rootView, null, 8, delegate.getFrameSize().y / 2 - 60, 624, 176 );//第1 windowのlocationとsize

	    // 初始化为隐藏
	    messageWindow.setVisibility( View.INVISIBLE );
	    
	    //message labels生成 メッセージ表示
        labelView = new FrameLayout(delegate.getContext());//labelView登録
        delegate.setViewFrame( labelView, 8.0f, delegate.getFrameSize().y / 2 + 84, 624, 160 );//第2 labelViewのlocationとsize

	    labelView.setVisibility( View.INVISIBLE );
	    labelView.invalidate();
	    rootView.addView( labelView );
	
	    // windowにlabelを設定
	    messageLabel = new ArrayList<BitmapFontLabel>();//arrayList登録
		// All rows start as 1 by 1 at the origin; setMessage gives a row its real frame when it is
		// written.
		for(int i=0; i<14; i++){
			BitmapFontLabel lab = UIMaker.makeLabelWithRect(0, 0, 1, 1, null, null, null);
			lab.setFontSize(3);
			lab.setTextColor( Color.WHITE );
			lab.setFontHAlignment( 0 );
			lab.setFixedBufferWidth( true );
	
			labelView.addView(lab);
			messageLabel.add(lab);
		}
		
		//cursor生成
		Bitmap tmpbm = delegate.createBitmap( R.drawable.message_yaji );
		cursor = delegate.createImageView( tmpbm );//第1 cursor登録
		delegate.setViewLayoutParams(cursor, tmpbm.getWidth()*2, tmpbm.getHeight()*2);//第2 cursorのsize
		// Centred on the window horizontally and 8 above its bottom edge, using the window's
		// position just set.
		delegate.setViewCenter(cursor, delegate.getViewCenterX(messageWindow), delegate.getViewTranslateY(messageWindow) + delegate.getViewHeight(messageWindow) - 8.0f  );//第3 cursorのlocation
		cursor.setVisibility(View.INVISIBLE);//初始状态
		
		rootView.addView(cursor);
		// The timer starts now, but blinking only changes alpha, so the cursor stays unseen until
		// sethiddenCursor(false).
		startCursorTimer();
	}
	
	//＜message $ROWAR=psn,pst<cmd0x6420  メッセージ表示の行が「誰」の時処理
	public void setMessageAlign( int die, int psn ) {
		// die 0, 1 and 2 map to alignments 0, 1 and 2; any other value keeps the old alignment,
		// but the row is still redrawn.
		switch( die ) {
		case 0/*SCREEN_L*/:
			messageLabel.get( psn ).setFontHAlignment( 0/*LEFT*/ );
			break;
		case 1/*SCREEN_C*/:
			messageLabel.get( psn ).setFontHAlignment( 1/*CENTER*/ );
			break;
		case 2/*SCREEN_R*/:
			messageLabel.get( psn ).setFontHAlignment( 2/*RIGHT*/ );
			break;
		}
		messageLabel.get( psn ).drawLabel();
	}
	
	/**
	 * msz is how many characters are kept from the start of the text: msz 20 keeps a padded
	 * 20-character line whole, and msz 0 gives an empty row with no replacements.
	 */
	public void setMessage( String naiyou, int psn, int x, int y, int msz)//メッセージ表示
	{
		String xp = naiyou;
		String xp1 = "\u2473";
		String xp2	= "\u2665";//文字エス♥

		if(msz != 0){
			xp = xp.replaceAll(xp1,"");
			xp = xp.replaceAll("\u246c", xp2);
		}
		
		String bf = "";
		if( xp.length() >0)
		{
			bf = xp.substring(0, msz);
		}
		// Writing any row makes the window and labels visible, even when bf is empty.
		messageWindow.setVisibility( View.VISIBLE );
		labelView.setVisibility( View.VISIBLE );
		messageLabel.get( psn ).setText( bf );
		
        AppDelegate delegate = UIApplication.getDelegate();
		// y is shifted up 16 and both coordinates are doubled. For example, x 14 and y 14 give a
		// 600 by 36 frame at 28, -4, and y 34 gives 36, so rows 20 apart land 40 apart.
		delegate.setViewFrame( messageLabel.get( psn ), x*2, (y-16)*2, 600, 36 );//第2 messageのlocationとsize
		messageLabel.get( psn ).drawLabel();
	}
	
	//＜message $SHAK=x,y	メッセージマスクを任意の量だけ揺らし続ける処理
	public void setShake( int shakeX, int shakeY ) {//messageWindowのループを保持しない
        // Each call sets one position from the root view's vertical centre with doubled offsets;
        // shake 0,0 puts the window 60 below that centre and the labels 84 below it.
        AppDelegate delegate = UIApplication.getDelegate();
        ViewGroup view = delegate.rootView;
		delegate.setViewFrame(messageWindow, shakeX * 2 + 8, (float)delegate.getViewCenterY( view ) + 60 + shakeY * 2, 624, 176);//第4
		delegate.setViewFrame(labelView, shakeX * 2 + 8, (float)delegate.getViewCenterY( view ) + 100 - 16 + shakeY * 2, 624, 152);//第5
	}
	
	//\ カーソル出現消去処理　カーソル出現時の点滅アニメ処理
	public void sethiddenCursor( boolean hidden ) {
		// Visibility changes only when the current state differs from the request; alpha goes back
		// to 1 so a shown cursor starts opaque.
		synchronized (cursor) {
			boolean isVisible = false;
			if(cursor.getVisibility() == View.VISIBLE){
				isVisible = true;
			}
			
			if( isVisible == hidden )
			{
				if(hidden){
					cursor.setVisibility(View.INVISIBLE);
				}else{
					cursor.setVisibility(View.VISIBLE);
				}
				cursor.setAlpha( 1.0f );
			}
		}
	}

    /**
     * Restarts the timer if it was stopped, but reveals the box only when row 0 holds text; the
     * cursor's visibility is left as it is.
     */
    public void showMessageWindow(){
    	startCursorTimer();

    	if( !messageLabel.get(0).getText().equals( "" ) )
    	{
			messageWindow.setVisibility(View.VISIBLE);
			labelView.setVisibility(View.VISIBLE);
    	}
    }

    public void hiddenMessageWindow(){
    	// The timer is cancelled before hiding; a cursorAnim already posted can still run, but it
    	// only flips alpha on a hidden view.
    	stopCursorTimer();
		synchronized (cursor) {
			messageWindow.setVisibility(View.INVISIBLE);
			cursor.setVisibility(View.INVISIBLE);
			labelView.setVisibility(View.INVISIBLE);
		}

		WindowDataUtility.setTransFlag();

    }

	public boolean isOpen(){
		return (messageWindow.getVisibility()==View.VISIBLE);
	}
	
	//カーソル点滅 メッセージ　カーソルアニメ
	void cursorAnim()
	{
		// Flips between opaque and transparent, so with the 300 ms period one full blink takes 600
		// ms.
		synchronized (cursor) {
			if( cursor.getAlpha() == 1.0f )
			{
				cursor.setAlpha( 0.0f );
			}else
			{
				cursor.setAlpha( 1.0f );
			}
		}
	}
	
	class CursorTimerTask extends MemBase_TimerTask
	{
		public void run()
		{
	        mHandler.post( new Runnable() {
                @Override
                public void run() {
                	cursorAnim();
                }
            });
		}
	}

	/**
	 * If psn is 0, a later showMessageWindow will no longer reveal the box.
	 */
	public void Clear( int psn )
	{
		messageLabel.get( psn ).setText( "" );
		messageLabel.get( psn ).drawLabel();
	}

	private void startCursorTimer()
	{
		if( tm == null )
		{
			 tm = new Timer();
			 CursorTimerTask mTimerTask = new CursorTimerTask();
			 tm.schedule( mTimerTask, 0, 300 );
		}
	}

	/**
	 * A cancelled Timer cannot be rescheduled, so the field is cleared and startCursorTimer builds
	 * a new one.
	 */
	private void stopCursorTimer()
	{
		if( tm != null )
		{
			 tm.cancel();
			 tm = null;
		}
	}

   
}
