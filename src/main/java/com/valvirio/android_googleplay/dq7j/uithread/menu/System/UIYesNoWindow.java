package com.valvirio.android_googleplay.dq7j.uithread.menu.System;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.valvirio.android_googleplay.dq7j.AppDelegate;
import com.valvirio.android_googleplay.dq7j.MemBase.MemBase_Object;
import com.valvirio.android_googleplay.dq7j.R;
import com.valvirio.android_googleplay.dq7j.message.macro.MacroVariable;
import com.valvirio.android_googleplay.dq7j.sound.DQSoundManager;
import com.valvirio.android_googleplay.dq7j.uithread.UIApplication;
import com.valvirio.android_googleplay.dq7j.uithread.font.BitmapFontButton;
import com.valvirio.android_googleplay.dq7j.uithread.font.PushButton;
import com.valvirio.android_googleplay.dq7j.uithread.ui.UIMaker;

//YESNO Window イベントはいいえ呼び出し処理

public class UIYesNoWindow extends MemBase_Object
{
    final AppDelegate delegate_ = UIApplication.getDelegate();
    ImageView yesWindow;
    ImageView noWindow; 

    BitmapFontButton YesButton;
    BitmapFontButton NoButton;

	int yesnoStat_;
	
	/**
	 * Computed once when the class is initialised, so the delegate must already report its frame
	 * size by then.
	 */
	static final int viewHeight = UIApplication.getDelegate().getFrameSize().y;
    
    /**
     * Values stored in yesnoStat_; MAX is one past the last state.
     */
    public static final class YESNO_STAT extends MemBase_Object
    {
    	public static final int YESNO_STAT_YES = 0;
        public static final int YESNO_STAT_NO    = 1;
        public static final int YESNO_STAT_NONE = 2;
        public static final int YESNO_STAT_MAX  = 3;
    }
	
	public void setupWindowWithView(ViewGroup	rootView) {//:(FrameLayout *)rootView//＜choi EVEN=choice,x,y はいいえYesNo選択決めて
		//ほかwindowのようなwmpのEXPAND表示処理を保持しない（初回表示が下から上へEXPAND）
		yesWindow = UIMaker.makeWindowWithImage( delegate_.createBitmap( R.drawable.menu ), rootView, null, 130, (int)delegate_.getCenter().y - 240, 188, 70 );//第1 yesWindow登録前
		// Frames are 188 wide at x 130 and 322. Each 172-wide button is inset 8 on both sides: 138
		// + 172 = 310 = 130 + 188 - 8.
		noWindow = UIMaker.makeWindowWithImage( delegate_.createBitmap( R.drawable.menu ), rootView, null, 322, (int)delegate_.getCenter().y - 240, 188, 70 );//第1 noWindow登録前

		// One MacroVariable serves both buttons, so GetText is read right after each SetWID,
		// before the next WID replaces it.
		MacroVariable macro = new MacroVariable();
		macro.SetWID( 920141 );//「はい」のＷＩＤ
		YesButton = UIMaker.makeButtonWithRect( 138, (int)delegate_.getCenter().y + 248, 172, 54,  rootView, null, macro.GetText() );//第2 YesButton登録前
		YesButton.setPushCallBack(
				new PushButton(){
					@Override
					public void pushed(BitmapFontButton btn) {
						pushYes();
					}
				} );

		macro.SetWID( 920142 );
		NoButton = UIMaker.makeButtonWithRect( 330, (int)delegate_.getCenter().y + 248, 172, 54, rootView, null, macro.GetText() );//第2 NoButton登録前
		NoButton.setPushCallBack(
				new PushButton(){
					@Override
					public void pushed(BitmapFontButton btn) {
						pushNo();
					}
				} );
		
        yesnoStat_ = YESNO_STAT.YESNO_STAT_NONE;
    	yesWindow.setVisibility( View.INVISIBLE );
    	noWindow.setVisibility( View.INVISIBLE );
    	YesButton.setVisibility( View.INVISIBLE );
    	NoButton.setVisibility( View.INVISIBLE );
    }

	/**
	 * The answer is stored before hiding, so a caller reading GetYesNoStat sees YES as soon as the
	 * prompt is gone.
	 */
	void pushYes(){
        yesnoStat_ = YESNO_STAT.YESNO_STAT_YES;
    	yesWindow.setVisibility( View.INVISIBLE );
    	noWindow.setVisibility( View.INVISIBLE );
    	YesButton.setVisibility( View.INVISIBLE );
    	NoButton.setVisibility( View.INVISIBLE );
	}
		
	void pushNo(){
        yesnoStat_ = YESNO_STAT.YESNO_STAT_NO;
    	yesWindow.setVisibility( View.INVISIBLE );
    	noWindow.setVisibility( View.INVISIBLE );
    	YesButton.setVisibility( View.INVISIBLE );
    	NoButton.setVisibility( View.INVISIBLE );
	}

	public void Open() {//＜choi EVEN=choice,x,y　はいいえＷＩＮＤＯＷ開く
		yesWindow.setVisibility( View.VISIBLE );
		noWindow.setVisibility( View.VISIBLE );
		YesButton.setVisibility( View.VISIBLE );
		NoButton.setVisibility( View.VISIBLE );
		// Resetting here discards an answer left over from the previous opening.
		yesnoStat_ = YESNO_STAT.YESNO_STAT_NONE;
		
		yesWindow.bringToFront();
		noWindow.bringToFront();
		YesButton.bringToFront();
		NoButton.bringToFront();

		DQSoundManager.getInstance().playSe( 16777294 );

	}
	/**
	 * Only the yes frame is checked, since every method here shows or hides all four views
	 * together.
	 */
	public boolean isOpen(){
		return (yesWindow.getVisibility()==View.VISIBLE);
	}
	
	public int GetYesNoStat() {
		return yesnoStat_;
	}
	
	/**
	 * Lets a caller clear or set the answer directly, for example back to NONE after reading it.
	 */
	public void SetYesNoStat( int stat ) {
		yesnoStat_ = stat;
	}
}
