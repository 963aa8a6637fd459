/*
 * Forms a touch button from a frame layout: an image view shows the background bitmap for the
 * current state, normal or highlighted, and a BitmapFontLabel draws the title on top. onTouchEvent
 * arms and highlights the button on press and disarms it if the finger leaves. On a release inside
 * the button it plays a sound effect, calls the PushButton callback and sets the shared trans flag
 * to 2. Text and layout setters forward to the label and redraw it at once. Touches are refused
 * while the view is disabled or the back key is pressed.
 */
package com.valvirio.android_googleplay.dq7j.uithread.font;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import com.valvirio.android_googleplay.dq7j.AppBackKey;
import com.valvirio.android_googleplay.dq7j.AppDelegate;
import com.valvirio.android_googleplay.dq7j.MemBase.MemBase_FrameLayout;
import com.valvirio.android_googleplay.dq7j.sound.DQSoundManager;
import com.valvirio.android_googleplay.dq7j.uithread.UIApplication;
import com.valvirio.android_googleplay.dq7j.uithread.ui.WindowDataUtility;

@SuppressLint("ClickableViewAccessibility")
public class BitmapFontButton extends MemBase_FrameLayout {
	
	public static final int BUTTON_STATE_NORMAL = 0;
	public static final int BUTTON_STATE_HIGHLIGHTED = 1;

	public BitmapFontButton(int x, int y, int width, int height) {
		super(UIApplication.getDelegate().getContext());
		final AppDelegate delegate = UIApplication.getDelegate();
		delegate.setViewTranslate(this, x, y);
		delegate.setViewLayoutParams(this, width, height);
		
		tag = 0;
		
		bgImages_ = new Bitmap[2];
		
		// Both state slots start with the same blank ALPHA_8 bitmap of the button's size, so
		// nothing shows until setBackgroundImage is called and setState follows.
		Bitmap transImage = Bitmap.createBitmap(width, height, Bitmap.Config.ALPHA_8);
		for(int i=0; i<2; i++) {
			bgImages_[i] = transImage;
		}
		bgView_ = delegate.createImageView(transImage);
		delegate.setViewLayoutParams(bgView_, width, height);
		addView(bgView_);
		
		bmLabel_ = new BitmapFontLabel(0,0, width, height);
		bmLabel_.setBackgroundColor(Color.TRANSPARENT);
		bmLabel_.setFontHAlignment(1);
		bmLabel_.setFontVAlignment(1);
		bmLabel_.setFontSize(1);
		bmLabel_.setTextColor(0xFFffffff);
		
		addView(bmLabel_);
		

        // With no callback set, a release inside the button only plays the sound.
        push_ = null;
        pushing_ = false;
	}
	
	@Override
    public boolean onTouchEvent(MotionEvent e) {
		// Returning true from ACTION_DOWN claims the gesture, so the view goes on to receive the
		// move and up events.
		boolean ret = true;
		
		if( isEnabled() == true && AppBackKey.getBackPress() == false ) {
			float x = 0;
			float y = 0;
			switch (e.getAction()) {
	        case MotionEvent.ACTION_DOWN:
	        	// While the trans flag is set, a press neither highlights nor arms the button, so
	        	// its release fires nothing.
	        	if( WindowDataUtility.getTransFlag() == false ) {
		            setState(BitmapFontButton.BUTTON_STATE_HIGHLIGHTED);
		            pushing_ = true;
	        	}
	            break;
	        case MotionEvent.ACTION_UP:
	        	setState(BitmapFontButton.BUTTON_STATE_NORMAL);
	            x = e.getX();
	            y = e.getY();
	            // The bounds are strict, so a release exactly on the edge, such as x == 0, does
	            // not count as inside.
	            if( 0 < x && x < getLayoutParams().width && 0 < y && y < getLayoutParams().height ) {
	                if( pushing_ == true ) {
	            		buttonSE();
	            		if( push_ != null ) {
	                		push_.pushed(this);
	                		WindowDataUtility.setTransFlag(2);
	            		}
	                    pushing_ = false;
	                }
	            }
	            break;
	        case MotionEvent.ACTION_MOVE:
	            x = e.getX();
	            y = e.getY();
	            // Leaving the bounds while armed drops the highlight and disarms the button.
	            // Moving back inside does not arm it again.
	            if( (0 < x && x < getLayoutParams().width && 0 < y && y < getLayoutParams().height)
	            		|| pushing_ == false ) {
	            } else {
	                setState(BitmapFontButton.BUTTON_STATE_NORMAL);
	                pushing_ = false;
	            }
	            break;
		    default:
		    	break;
	        }
		} else {
			// Returning false and resetting the state here makes sure no highlight or armed press
			// survives into the disabled or back-key state.
			ret = false;
            pushing_ = false;
            setState(BitmapFontButton.BUTTON_STATE_NORMAL);
		}
		
		return ret;
	}


	public void buttonSE() {
		DQSoundManager.getInstance().playSe(16777290);
	}
	
	public void setFontButtonTextColor(int textColor) {
		bmLabel_.setTextColor(textColor);
		bmLabel_.drawLabel();
	}
	
	public void setFontSize(int fontSize) {
		bmLabel_.setFontSize(fontSize);
		bmLabel_.drawLabel();
	}
	
	public void setFontHAlignment(int halign) {
		bmLabel_.setFontHAlignment(halign);
		bmLabel_.drawLabel();
	}
	
	public void setFontVAlignment(int valign) {
		bmLabel_.setFontVAlignment(valign);
		bmLabel_.drawLabel();
	}
	
	public void setTitle(String title) {
		bmLabel_.setText(title);
		bmLabel_.drawLabel();
	}
	
	public String getTitle() {
		return bmLabel_.getText();
	}
	
	
	public void setFrame_2(int x, int y, int width, int height) {
		final AppDelegate delegate = UIApplication.getDelegate();
		delegate.setViewTranslate(this, x, y);
		delegate.setViewLayoutParams(this, width, height);
		bmLabel_.drawLabel();
	}
	
	/**
	 * state must be BUTTON_STATE_NORMAL or BUTTON_STATE_HIGHLIGHTED, because the array has only
	 * two slots. The new image appears only at the next setState.
	 */
	public void setBackgroundImage(Bitmap bgImage, int state) {
		bgImages_[state] = bgImage;
	}
	
	public void setState(int state) {
		bgView_.setImageBitmap(bgImages_[state]);
	}
	
	@Override
	public void setEnabled(boolean enabled) {
		// Enabling restores white text and applies a fully transparent filter colour; disabling
		// greys the text and darkens the background.
		super.setEnabled(enabled);
		if (enabled==true) {
			bmLabel_.setTextColor(0xFFFFFFFF);
			bgView_.setColorFilter(0);
		}else {
			bmLabel_.setTextColor(Color.argb(255, 64, 64, 64));
			bgView_.setColorFilter(Color.argb(200, 8, 8, 8));
		}
		bmLabel_.drawLabel();
	}
	
	/**
	 * Changes the enabled state without the recolouring done by setEnabled, and drops back to the
	 * normal image.
	 */
	public void setEnabledForCurse(boolean enabled)
	{
		super.setEnabled(enabled);
		setState(BitmapFontButton.BUTTON_STATE_NORMAL);
	}
	
	public void setPushCallBack(PushButton push) {
		push_ = push;
	}
	
	public PushButton getPushCallBack() {
		return push_;
	}
	
	@Override
	public void setVisibility(int visibility) {
		// Only forwards a real change of visibility.
		if( super.getVisibility() != visibility ) {
			super.setVisibility(visibility);
		}
	}
	
	/**
	 * Passing true makes the button INVISIBLE, and false makes it VISIBLE.
	 */
	public void setHidden ( boolean nothidden ) {
		if( nothidden ) {
			setVisibility(View.INVISIBLE);
		} else {
			setVisibility(View.VISIBLE);
		}
	}
	
 	public boolean getHidden ( ) {
 		// Reports hidden for any visibility other than VISIBLE, GONE included.
 		return ( getVisibility() == View.VISIBLE ) ? false : true;
 	}
	
	/**
	 * A free int for callers to use; the constructor sets it to 0.
	 */
	public int tag;
	
	protected PushButton push_;
	protected boolean pushing_;
	
	private Bitmap[] bgImages_;
	private ImageView bgView_;
	private BitmapFontLabel bmLabel_;
}
