/*
 * Shows one tappable entry whose label is a menu-list string picked by the caller. After
 * initWithFrame and setup, setData stores an index in the button tag and sets the text from a
 * separate nameID, so the tag and the text are chosen independently. getButtonTag and selectButton
 * use that tag to report and mark the chosen entry.
 */
package com.valvirio.android_googleplay.dq7j.uithread.menu.town.Job;

import android.view.View;

import com.valvirio.android_googleplay.dq7j.AppDelegate;
import com.valvirio.android_googleplay.dq7j.MemBase.MemBase_RelativeLayout;
import com.valvirio.android_googleplay.dq7j.message.macro.WordStringObject;
import com.valvirio.android_googleplay.dq7j.uithread.UIApplication;
import com.valvirio.android_googleplay.dq7j.uithread.font.BitmapFontButton;
import com.valvirio.android_googleplay.dq7j.uithread.font.BitmapFontLabel;
import com.valvirio.android_googleplay.dq7j.uithread.font.PushButton;
import com.valvirio.android_googleplay.dq7j.uithread.ui.UIMaker;

public class TownMenuReserveButton extends MemBase_RelativeLayout {

	//TownTopJobMenuボタン
	private BitmapFontButton	button;

	//名前
	private BitmapFontLabel 		labelName;

	private TownMenuReserveButton(){
		super(UIApplication.getDelegate().getContext());
	}

	public static TownMenuReserveButton initWithFrame( float x, float y, int w, int h ) {
		AppDelegate delegate = UIApplication.getDelegate();
		TownMenuReserveButton result = new TownMenuReserveButton();

		delegate.setViewFrame(result, x, y, w, h);
		return result;
	}

	public void Release(){
		button			= null;
		labelName 	= null;
	}

	public void setup(PushButton cb){
		// Same 228 by 72 button geometry as the job entry, with the label 20 pixels down; a null
		// callback leaves no push handler.
		button = UIMaker.makeButtonWithRect(0, 4, 228, 72, this, null, null);
		if(cb != null){
			button.setPushCallBack(cb);
		}
		labelName 	= UIMaker.makeLabelWithRect(0, 20, 228, 40, this, null, null);
		labelName.setFontHAlignment(1);
	}

	public void setData(int index, int nameID){

		button.tag = index;

		// nameID is looked up as a plain menu-list entry through getString, with no macro
		// expansion.
		labelName.setText(getString(nameID));
		labelName.drawLabel();

	}

	public int getButtonTag(){
		return button.tag;
	}
	/**
	 * The button whose tag matches select is hidden and every other entry's button is shown.
	 */
	public void selectButton( int select ){
		if(button.tag == select)
			button.setVisibility(View.INVISIBLE);
		else
			button.setVisibility(View.VISIBLE);
	}

	private String getString( int mID ){
		WordStringObject tempstr = new WordStringObject();
		tempstr.SetMenuListID(mID);
		return tempstr.Get();
	}

}
