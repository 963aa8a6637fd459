package com.valvirio.android_googleplay.dq7j.uithread.menu.System;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.valvirio.android_googleplay.dq7j.AppDelegate;
import com.valvirio.android_googleplay.dq7j.AppDelegate.OBBDownloadState;
import com.valvirio.android_googleplay.dq7j.MemBase.MemBase_Object;
import com.valvirio.android_googleplay.dq7j.R;
import com.valvirio.android_googleplay.dq7j.resource.ZipResourceManager;
import com.valvirio.android_googleplay.dq7j.sound.DQSoundManager;
import com.valvirio.android_googleplay.dq7j.uithread.UIApplication;
import com.valvirio.android_googleplay.dq7j.uithread.font.BitmapFontButton;
import com.valvirio.android_googleplay.dq7j.uithread.font.PushButton;
import com.valvirio.android_googleplay.dq7j.uithread.menu.menu;
import com.valvirio.android_googleplay.dq7j.uithread.ui.UIMaker;
import com.valvirio.android_googleplay.dq7j.uithread.ui.WindowDataUtility;

//YESNO Window OBBダウンロードアプリ再起動処理

public class UIYesNoWindowForOBB extends MemBase_Object
{
    final AppDelegate delegate_ = UIApplication.getDelegate();
    ImageView yesWindow;
    ImageView noWindow; 

    BitmapFontButton YesButton;
    BitmapFontButton NoButton;
	
	static final int viewHeight = UIApplication.getDelegate().getFrameSize().y;

    
    public void setupWindowWithView(ViewGroup	rootView) {
		yesWindow = UIMaker.makeWindowWithImage( delegate_.createBitmap( R.drawable.menu ), rootView, null, 130, (int)delegate_.getCenter().y - 240, 188, 70 );//第1 yesWindow登録前
		noWindow = UIMaker.makeWindowWithImage( delegate_.createBitmap( R.drawable.menu ), rootView, null, 322, (int)delegate_.getCenter().y - 240, 188, 70 );//第1 noWindow登録前

		// The labels are fixed strings here, not macro text looked up by WID.
		YesButton = UIMaker.makeButtonWithRect( 138, (int)delegate_.getCenter().y + 248, 172, 54,  rootView, null, "はい" );//第2 YesButton登録前
		YesButton.setPushCallBack(
				new PushButton(){
					@Override
					public void pushed(BitmapFontButton btn) {
						pushYes();
					}
				} );

		NoButton = UIMaker.makeButtonWithRect( 330, (int)delegate_.getCenter().y + 248, 172, 54, rootView, null, "いいえ" );//第2 NoButton登録前
		NoButton.setPushCallBack(
				new PushButton(){
					@Override
					public void pushed(BitmapFontButton btn) {
						pushNo();
					}
				} );
		
    	yesWindow.setVisibility( View.INVISIBLE );
    	noWindow.setVisibility( View.INVISIBLE );
    	YesButton.setVisibility( View.INVISIBLE );
    	NoButton.setVisibility( View.INVISIBLE );
    }

	/**
	 * Hides the prompt first. Nothing further happens unless the state is CHECK or RETRY.
	 */
	void pushYes(){
    	yesWindow.setVisibility( View.INVISIBLE );
    	noWindow.setVisibility( View.INVISIBLE );
    	YesButton.setVisibility( View.INVISIBLE );
    	NoButton.setVisibility( View.INVISIBLE );
    	
    	AppDelegate _globalData = (AppDelegate)UIApplication.getDelegate();
		if(_globalData.obbDownloadState_ == OBBDownloadState.STATE_CHECK )
		{
    		// The boolean result picks the branch. True shows the wait text, opens the downloader
    		// view and the load icon, and sets DOWNLOAD. False shows the failure text and sets
    		// FAILED.
    		boolean Connect = ZipResourceManager.OBBDownloader();
    		if( Connect )
    		{
    			// Each string is padded with full-width spaces to exactly 20 characters to match
    			// msz 20, so setMessage keeps it whole. Rows go at y 14, 34 and 54, and the
    			// all-space third row blanks any earlier text there.
    			_globalData.messageWindow.setMessage( "データを　ダウンロードしています。　　　", 0, 14, 14, 20 );
    			_globalData.messageWindow.setMessage( "しばらく　おまちください。　　　　　　　", 1, 14, 34, 20 );
    			_globalData.messageWindow.setMessage( "　　　　　　　　　　　　　　　　　　　　", 2, 14, 54, 20 );

    			menu.system.g_UIOBBDownloader.Open();
    			UIApplication.getDelegate().loadIcon.Open();
    			_globalData.obbDownloadState_ = OBBDownloadState.STATE_DOWNLOAD;
    		}
    		else
    		{
    			_globalData.messageWindow.setMessage( "データのダウンロードに　　　　　　　　　", 0, 14, 14, 20 );
    			_globalData.messageWindow.setMessage( "失敗しました。　　　　　　　　　　　　　", 1, 14, 34, 20 );
    			_globalData.messageWindow.setMessage( "　　　　　　　　　　　　　　　　　　　　", 2, 14, 54, 20 );
    			_globalData.obbDownloadState_ = OBBDownloadState.STATE_FAILED;
    		}
		}
		else if(_globalData.obbDownloadState_ == OBBDownloadState.STATE_RETRY )
		{
			// Only announces the restart and sets RESTART. This state is no longer RETRY, so
			// pressing yes again later only hides the prompt.
			_globalData.messageWindow.setMessage( "アプリを　再起動いたします。　　　　　　", 0, 14, 14, 20 );
			_globalData.messageWindow.setMessage( "　　　　　　　　　　　　　　　　　　　　", 1, 14, 34, 20 );
			_globalData.messageWindow.setMessage( "　　　　　　　　　　　　　　　　　　　　", 2, 14, 54, 20 );
			_globalData.obbDownloadState_ = OBBDownloadState.STATE_RESTART;
		}
	}
		
	void pushNo(){
    	yesWindow.setVisibility( View.INVISIBLE );
    	noWindow.setVisibility( View.INVISIBLE );
    	YesButton.setVisibility( View.INVISIBLE );
    	NoButton.setVisibility( View.INVISIBLE );

    	// アプリ強制終了
    	Activity a = (Activity)UIApplication.getDelegate().getContext();
    	// The delegate's context must be an Activity for the cast above to succeed; finish ends it
    	// whatever the download state is.
    	a.finish();
	}

	public void Open() {
		yesWindow.setVisibility( View.VISIBLE );
		noWindow.setVisibility( View.VISIBLE );
		YesButton.setVisibility( View.VISIBLE );
		NoButton.setVisibility( View.VISIBLE );
		
		yesWindow.bringToFront();
		noWindow.bringToFront();
		YesButton.bringToFront();
		NoButton.bringToFront();

		// Called with 0, where the message window's hide calls the no-argument form.
		WindowDataUtility.setTransFlag(0);

		DQSoundManager.getInstance().playSe( 16777294 );

	}
	/**
	 * Only the yes frame's visibility is checked, since all four views are shown and hidden
	 * together.
	 */
	public boolean isOpen(){
		return (yesWindow.getVisibility()==View.VISIBLE);
	}
	
}
