/*
 * Shows one job choice as a tappable entry labelled with the job name. Callers build it with
 * initWithFrame, then setup creates the button and label. setData fills the label from the shared
 * g_TownJobMenu using a list index. That index is also stored in the button tag, so getButtonTag
 * reports which entry this is and selectButton hides the button of the matching entry while
 * showing the rest.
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
import com.valvirio.android_googleplay.dq7j.uithread.menu.menu;
import com.valvirio.android_googleplay.dq7j.uithread.ui.UIMaker;

public class TownMenuJobButton extends MemBase_RelativeLayout {
	//TownTopJobMenuボタン
	private BitmapFontButton	button;

	//ジョブ名
	private BitmapFontLabel 		labelName;

	private TownMenuJobButton(){
		super(UIApplication.getDelegate().getContext());
	}

	public static TownMenuJobButton initWithFrame( float x, float y, int w, int h ) {
		AppDelegate delegate = UIApplication.getDelegate();
		TownMenuJobButton result = new TownMenuJobButton();

		delegate.setViewFrame(result, x, y, w, h);
		return result;
	}

	public void Release(){
		button			= null;
		labelName 	= null;
	}

	public void setup(PushButton cb){
		// The button is 228 by 72 at a 4 pixel top offset, and the label lies inside it 20 pixels
		// down at the same width. A null callback leaves the button with no push handler.
		button = UIMaker.makeButtonWithRect(0, 4, 228, 72, this, null, null);
		if(cb != null){
			button.setPushCallBack(cb);
		}
		labelName 	= UIMaker.makeLabelWithRect(0, 20, 228, 40, this, null, null);
		labelName.setFontHAlignment(1);
	}

	public void setData(int index){

		// The tag is set before the label is filled, so getButtonTag reflects the newest index
		// even if the name lookup fails.
		button.tag = index;

		//ジョブ名
		WordStringObject tempStr = new WordStringObject();
		{
			// The same index selects the name id from g_TownJobMenu, and that id is expanded with
			// macros before display.
			tempStr.SetMenuListIDwithMACRO(getJobNameID(index));
		}
		labelName.setText(tempStr.Get());
		labelName.drawLabel();



	}

	public int getButtonTag(){
		return button.tag;
	}
	/**
	 * Passing the chosen index to every entry hides the chosen one's button and shows all others.
	 */
	public void selectButton( int select ){
		if(button.tag == select)
			button.setVisibility(View.INVISIBLE);
		else
			button.setVisibility(View.VISIBLE);
	}

	private int getJobID( int index ){
		return menu.town.g_TownJobMenu.getJobId(index);
	}

	private int getJobLevel( int index ){
		int jobName = getJobID(index);
		if(jobName == 0)
			return 0;

		return menu.town.g_TownJobMenu.getJobLevel(jobName - 1);
	}

	private int getJobNameID( int index ){
		int jobName = menu.town.g_TownJobMenu.getJobNameId(index);
		return jobName;
	}

}
