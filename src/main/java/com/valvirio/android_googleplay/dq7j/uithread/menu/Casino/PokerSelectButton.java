/*
 * A poker push button whose caption comes from a fixed set of message IDs chosen by setType, and
 * whose background switches between a normal image and a pressed image. makeButtonWithRect builds
 * the button and can attach it to a parent view and a list. onTouchEvent fires the push callback
 * only when a press that began on the button is released inside its bounds.
 */
package com.valvirio.android_googleplay.dq7j.uithread.menu.Casino;

import android.graphics.Bitmap;
import android.view.MotionEvent;
import android.view.ViewGroup;

import com.valvirio.android_googleplay.dq7j.AppBackKey;
import com.valvirio.android_googleplay.dq7j.message.macro.MessageStringObject;
import com.valvirio.android_googleplay.dq7j.uithread.font.BitmapFontButton;
import com.valvirio.android_googleplay.dq7j.uithread.ui.UIMaker;

import java.util.ArrayList;

public class PokerSelectButton extends BitmapFontButton{
	
	public static final int BUTTON_TYPE_ERABU = 0; // えらぶ
	public static final int BUTTON_TYPE_KAERU = 1; // かえる
	public static final int BUTTON_TYPE_NOKOSU = 2; // のこす
	public static final int BUTTON_TYPE_KUBARU = 3; // くばる
	public static final int BUTTON_TYPE_TAKAI = 4; // たかい
	public static final int BUTTON_TYPE_HIKUI = 5; // ひくい

	
	int type_;
	
	/**
	 * All buttons share this one object, and setType sets its message and then reads it back
	 * within the same call.
	 */
	static MessageStringObject messStrObj = new MessageStringObject();

	
	public PokerSelectButton(int x, int y, int width, int height) {
		super(x, y, width, height);
	}
	
	// ボタン作成
	public static PokerSelectButton makeButtonWithRect(int x, int y, int width, int height, ViewGroup view, ArrayList<PokerSelectButton> array) {
		PokerSelectButton button = new PokerSelectButton(x, y, width, height);
		Bitmap bitmapNormal = UIMaker.makeButtonImage(width, height, 0);
		Bitmap bitmapSelected = UIMaker.makeButtonImage(width, height, 1);
		// Image slot 0 is the normal look and slot 1 the pressed look, which matches setState(1)
		// on touch-down and setState(0) on release or cancel.
		button.setBackgroundImage(bitmapNormal, 0);
		button.setBackgroundImage(bitmapSelected, 1);
		button.setState(0);
		
		if (view != null) {
			view.addView(button);
			button.setFontSize(2);
			
		}
		if (array != null) {
			array.add(button);
		}
		
		return button;
	}
	
	// 種別設定
	public void setType(int type) {
		
		//-----------------
		type_ = type;
		
		// A type outside 0 to 5 changes no message, so the title repeats the caption from the last
		// setType call on any button.
		if(type_ == BUTTON_TYPE_ERABU){
			
			messStrObj.SetMessageIDwithoutRuby(920855);
			
		}else if(type_ == BUTTON_TYPE_KAERU){
			
			messStrObj.SetMessageIDwithoutRuby(920860);
			
		}else if(type_ == BUTTON_TYPE_NOKOSU){
			
			messStrObj.SetMessageIDwithoutRuby(920861);
			
		}else if(type_ == BUTTON_TYPE_KUBARU){
			
			messStrObj.SetMessageIDwithoutRuby(920862);
			
		}else if(type_ == BUTTON_TYPE_TAKAI){
			
			messStrObj.SetMessageIDwithoutRuby(920863);
			
		}else if(type_ == BUTTON_TYPE_HIKUI){
			
			messStrObj.SetMessageIDwithoutRuby(920864);
			
		}
		
		setTitle(messStrObj.Get());
		//-----------------
		
	}
	
	public int getType() {
		return type_;
	}
	
	// タッチイベントをオーバーライド
	@Override
	public boolean onTouchEvent(MotionEvent event) {
		boolean result = true;
		// While the button is disabled or the back key is pressed, any press in progress is
		// dropped and false is returned, so the event is not consumed.
		if (isEnabled() == true && !AppBackKey.getBackPress()) {
			switch(event.getAction()) {
				case MotionEvent.ACTION_DOWN :
					setState(1);
					pushing_ = true;
					break;
				case MotionEvent.ACTION_UP : {
					setState(0);
					float x = event.getX();
					float y = event.getY();
					// The bounds test is strict, so x of 0 counts as outside, and pushing_ must
					// still be set, so a press already cancelled by a move never fires.
					if (0 < x && x < getLayoutParams().width && 0 < y && y < getLayoutParams().height && pushing_) {
						buttonSE();	
						if (push_ != null) {
							push_.pushed(this);
						}
						pushing_ = false;
						
					}
					break;
				}
				case MotionEvent.ACTION_MOVE : {
					float x = event.getX();
					float y = event.getY();
					if (0 < x && x < getLayoutParams().width && 0 < y && y < getLayoutParams().height) {
					} else {
						// Leaving the bounds cancels the press for good: moving back in does not
						// restore it, because only ACTION_DOWN sets pushing_.
						if (pushing_) {
							setState(0);
							pushing_ = false;
						}
					}
					break;
				}
				default:
					break;
			}
		} else {
			pushing_ = false;
			result = false;
		}
		return result;
	}
}
