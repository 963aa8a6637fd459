/*
 * Runs a splash sequence: it fades in one logo image, holds it, fades it out, swaps in a second
 * logo, and then starts the title screen. setup supplies the view controller and delegate, Open
 * resets the sequence, onUpdate is called once per tick to advance it, and Close removes whichever
 * logo view is current. Progress lives in static fields, so every instance shares one sequence.
 * While fade_ is set, ticks only count toward FADEIN_COUNT, and the state switch runs only on
 * ticks after that wait has ended.
 */
package com.valvirio.android_googleplay.dq7j.uithread.menu.logo;

import android.animation.ObjectAnimator;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.valvirio.android_googleplay.dq7j.AppDelegate;
import com.valvirio.android_googleplay.dq7j.MemBase.MemBase_Object;
import com.valvirio.android_googleplay.dq7j.R;
import com.valvirio.android_googleplay.dq7j.ViewController;
import com.valvirio.android_googleplay.dq7j.uithread.part.PartUtility;
import com.valvirio.android_googleplay.dq7j.uithread.ui.MultiTouchInfo;
import com.valvirio.android_googleplay.dq7j.uithread.ui.TouchInfo;

import java.util.Iterator;
import java.util.Map;

public class LogoMenu extends MemBase_Object {
	//--------------------------------------------------------------------------------------------------
	//	定義
	//--------------------------------------------------------------------------------------------------
	private enum STATE_LOGO {
		STATE_CAUTION_1,
		STATE_CAUTION_2,
		STATE_FADE_1,
		STATE_LOGO_SQEX,
		STATE_FADE_2,
		STATE_LOGO_ARTE,
		STATE_FADE_3,
		STATE_END
	};
	//--------------------------------------------------------------------------------------------------
	//  定数
	//--------------------------------------------------------------------------------------------------
	private static final int CAUTION_COUNT_1 = 30;
	/**
	 * Tick thresholds compared against count_, which onUpdate raises by one per call; LOGO_COUNT
	 * is how long a logo is held when no touch arrives.
	 */
	private static final int CAUTION_COUNT_2 = 0x5A;
	private static final int FADEIN_COUNT    = 15;
	private static final int LOGO_COUNT      = 0x3C;
	//--------------------------------------------------------------------------------------------------
	//  クラス変数
	//--------------------------------------------------------------------------------------------------
	private static STATE_LOGO      state_;
	/**
	 * Ticks since the last reset; it is zeroed on each state change and again when a fade wait
	 * ends.
	 */
	private static int             count_;
	/**
	 * While true, onUpdate only counts toward FADEIN_COUNT and skips the state switch, which gives
	 * each 500 ms alpha animation time to run.
	 */
	private static boolean         fade_;
	/**
	 * Logo view currently attached to menuView_; STATE_FADE_2 replaces it with the second logo and
	 * Close removes it.
	 */
	private static ImageView       logo;
	/**
	 * Set when any touch begins during a logo hold, which ends the hold early.
	 */
	private static boolean         touch_;
	//--------------------------------------------------------------------------------------------------
	//  インスタンス変数
	//--------------------------------------------------------------------------------------------------
	private AppDelegate    delegate_;
	private ViewController viewController;
	//--------------------------------------------------------------------------------------------------	
	//	セットアップ
	//--------------------------------------------------------------------------------------------------	
	public void setup(ViewController viewCon, AppDelegate delegate){		
		// Must run before onUpdate or Close, because both dereference these fields.
		viewController = viewCon;
		delegate_      = delegate;
	}
	//--------------------------------------------------------------------------------------------------	
	//	移動
	//--------------------------------------------------------------------------------------------------	
	public void onUpdate(){
		count_ ++;

		if( fade_ ){
			// Example: on the tick where count_ reaches 15, the wait clears and count_ returns to
			// 0, and the switch first runs on the next tick.
			if( FADEIN_COUNT <= count_ ){
				fade_ = false;
				count_ = 0;
			}
		} else {
			switch (state_) 
			{
			case STATE_CAUTION_1:
				if( CAUTION_COUNT_1 <= count_ ) {
					state_ = STATE_LOGO.STATE_CAUTION_2;
				}
				break;

			case STATE_CAUTION_2:
				if( CAUTION_COUNT_2 <= count_ ) {
					state_ = STATE_LOGO.STATE_FADE_1;
					fade_  = true;
					count_ = 0;
				}
				break;

			case STATE_FADE_1:
			{
				// Creates the first logo and stretches its layout to fill the parent, while
				// FIT_CENTER keeps the image's aspect; then it attaches the logo to the menu view.
				logo = delegate_.createImageView( R.drawable.sqex_logo720_240 );
				logo.setScaleType(ImageView.ScaleType.FIT_CENTER);
				ViewGroup.LayoutParams params = logo.getLayoutParams();
				params.width = ViewGroup.LayoutParams.MATCH_PARENT;
				params.height = ViewGroup.LayoutParams.MATCH_PARENT;
				logo.setLayoutParams(params);
				viewController.menuView_.addView(logo);
				
				// Fades alpha from 0 to 1; setting fade_ below makes the hold check wait
				// FADEIN_COUNT ticks.
				ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(logo, "alpha", 0,1);
				objectAnimator.setDuration(500);
				objectAnimator.start();
				
				count_ = 0;
				fade_  = true;
				state_ = STATE_LOGO.STATE_LOGO_SQEX;
			}
			break;

			case STATE_LOGO_SQEX:
			{					  	
				//タッチ調査
				Iterator iter = MultiTouchInfo.getTouchDict().entrySet().iterator();
				// Any tracked touch with touchBeginFlag set counts, and the scan stops at the
				// first one.
				while (iter.hasNext()) {
					Map.Entry<Integer, TouchInfo> map = (Map.Entry<Integer, TouchInfo>) iter.next();
					TouchInfo info = (TouchInfo)map.getValue();
					if( info.touchBeginFlag ){
						touch_ = true;
						break;
					}
				}
				// With no touch, the logo stays 60 ticks after the 15-tick fade wait, which is 75
				// ticks from the tick that created it.
				if( ( LOGO_COUNT <= count_ ) || touch_ ) 
				{
					ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(logo, "alpha", 1,0);
					objectAnimator.setDuration(500);
					objectAnimator.start();
					
					state_   = STATE_LOGO.STATE_FADE_2;
					fade_    = true;
					touch_   = false;
					count_   = 0;
				}
			}
			break;

			case STATE_FADE_2:	
			{
				// Detaches the first logo before the field is reused for the second, so Close
				// later removes only the view still attached.
				viewController.menuView_.removeView(logo);
				logo = delegate_.createImageView( R.drawable.arte_logo720_240 );
				logo.setScaleType(ImageView.ScaleType.FIT_CENTER);
				ViewGroup.LayoutParams params = logo.getLayoutParams();
				params.width = ViewGroup.LayoutParams.MATCH_PARENT;
				params.height = ViewGroup.LayoutParams.MATCH_PARENT;
				logo.setLayoutParams(params);
				viewController.menuView_.addView(logo);
				
				ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(logo, "alpha", 0,1);
				objectAnimator.setDuration(500);
				objectAnimator.start();
				
				count_ = 0;
				fade_  = true;
				state_ = STATE_LOGO.STATE_LOGO_ARTE;				
			}				
			break;

			case STATE_LOGO_ARTE:			    	
			{
				//タッチ調査
				Iterator iter = MultiTouchInfo.getTouchDict().entrySet().iterator();
				while (iter.hasNext()) {
					Map.Entry<Integer, TouchInfo> map = (Map.Entry<Integer, TouchInfo>) iter.next();
					TouchInfo info = (TouchInfo)map.getValue();
					if( info.touchBeginFlag ){
						touch_ = true;
						break;
					}
				}
				if( ( LOGO_COUNT <= count_ ) || touch_ ) 
				{
					ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(logo, "alpha", 1,0);
					objectAnimator.setDuration(500);
					objectAnimator.start();
					
					state_ = STATE_LOGO.STATE_FADE_3;
					fade_ = true;
					count_ = 0;
				}
			}
			break;

			case STATE_FADE_3:
			{	
				// fade_ is always false inside this branch, so the title starts on the first tick
				// after the fade-out wait. STATE_END then matches no case, so later updates only
				// count ticks.
				if( !(fade_) ){
					PartUtility.startTitle();
					state_ = STATE_LOGO.STATE_END;
				}
			}
			break;
			}		
		}
	}

	//--------------------------------------------------------------------------------------------------	
	//	OPEN
	//--------------------------------------------------------------------------------------------------	
	public void Open(){
		// Resets the tick count and touch flag. state_ ends at STATE_FADE_1, and with fade_ true
		// the first FADEIN_COUNT ticks pass before the first logo is created.
		count_ = 0;
		
		state_ = STATE_LOGO.STATE_CAUTION_1;
		fade_  = true;
		state_ = STATE_LOGO.STATE_FADE_1;
		touch_ = false;
	}
	
	//--------------------------------------------------------------------------------------------------	
	//	ＣＬＯＳＥ
	//--------------------------------------------------------------------------------------------------	
	public void Close(){
		// Removes only the current logo view and leaves the static state as is, so Open must run
		// to restart the sequence.
		viewController.menuView_.removeView(logo);
	}

}
