/*
 * A framed list entry that shows two text lines and an optional level, and passes taps on its
 * inner button to one listener. Create it with initWithFrame, then call setup once before setData,
 * getBtnTag or the masking methods, since all of them use the button and labels that setup builds.
 * A tap on the inner button goes through pushedTargetButton to the listener given to setup, which
 * receives this whole entry rather than the inner button.
 */
package com.valvirio.android_googleplay.dq7j.uithread.menu.Iminn;

import android.graphics.Color;
import android.view.View;

import com.valvirio.android_googleplay.dq7j.AppDelegate;
import com.valvirio.android_googleplay.dq7j.MemBase.MemBase_RelativeLayout;
import com.valvirio.android_googleplay.dq7j.uithread.UIApplication;
import com.valvirio.android_googleplay.dq7j.uithread.font.BitmapFontButton;
import com.valvirio.android_googleplay.dq7j.uithread.font.BitmapFontInfo;
import com.valvirio.android_googleplay.dq7j.uithread.font.BitmapFontLabel;
import com.valvirio.android_googleplay.dq7j.uithread.font.PushButton;
import com.valvirio.android_googleplay.dq7j.uithread.ui.UIMaker;

public class IminnMenuButton extends MemBase_RelativeLayout {
	/**
	 * Listener handed to setup; it receives the entry itself, so the owner can read the tag
	 * through getBtnTag.
	 */
	public interface PushIminnMenuButton{
		public abstract void pushed(IminnMenuButton btn);
	}
	//fields
	BitmapFontButton button;
	BitmapFontLabel labelName;
	BitmapFontLabel labelRace;
	BitmapFontLabel labelLv;
	BitmapFontLabel labelLevel;
	private PushIminnMenuButton callback;
	//コンストラクタ
	private IminnMenuButton() {
		// Uses the application delegate's context, so the delegate must exist before any entry is
		// made.
		super(UIApplication.getDelegate().getContext());
	}
	//initWithFrame
	public static IminnMenuButton initWithFrame(float px, float py, int width, int height) {
		AppDelegate delegate = UIApplication.getDelegate();
		IminnMenuButton ret = new IminnMenuButton();
		delegate.setViewFrame(ret, px, py, width, height);
		return ret;
	}
	//Release;
	public void Release(){
		// Drops references only; the child views stay attached to this layout.
		button = null;
		labelName = null;
		labelRace = null;
		labelLv = null;
		labelLevel = null;
		callback = null;
	}
	//setup
	public void setup(PushIminnMenuButton callbackSelector) {
		AppDelegate delegate = UIApplication.getDelegate();
		int tW = delegate.getViewWidth(this);
		int tH = delegate.getViewHeight(this);
		// The button is inset 8 on each side, e.g. a 320x96 entry gets a 304x80 button at (8,8).
		button = UIMaker.makeButtonWithRect(8, 8, tW-16, tH-16, this, null, null);
		button.setPushCallBack(new PushButton() {
			@Override
			public void pushed(BitmapFontButton btn) {
				pushedTargetButton(btn);
			}
		});
		callback = callbackSelector;
		
		// Label rows are placed around the vertical midpoint: the first row starts 36 above it and
		// the second at it, so with height 96, ty is 48 and the rows start at y 12 and 48.
		int ty = tH/2;
		labelName = UIMaker.makeLabelWithRect(24, ty-36, 136, 60, this, null, null);
		labelLv = UIMaker.makeLabelWithRect(160, ty-36, 120, 60, this, null, "Ｌｖ．");
		labelLevel = UIMaker.makeLabelWithRect(220, ty-36, 80, 60, this, null, null);
		labelLevel.setFontHAlignment(2);

		labelRace = UIMaker.makeLabelWithRect(24, ty, tW-48, 60, this, null, null);
	}
	
	//SetData
	public void setData(int tag, String rBase, String rName, int mLevel){
		// This tag is what getBtnTag returns and what the owning window stores as its cursor when
		// the entry is tapped.
		button.tag =tag;
		
		labelRace.setText(rName);
		labelRace.drawLabel();
		labelName.setText(rBase);
		labelName.drawLabel();
		// A level of zero or below hides both the prefix label and the number label, and leaves
		// the number's earlier text in place.
		if(mLevel<=0){
			labelLv.setVisibility(View.INVISIBLE);
			labelLevel.setVisibility(View.INVISIBLE);
		}else{
			labelLv.setVisibility(View.VISIBLE);
			labelLevel.setVisibility(View.VISIBLE);
			// Formats to width two with a leading space, e.g. 7 becomes " 7", then passes it
			// through convStrFull before drawing.
			labelLevel.setText(BitmapFontInfo.convStrFull(String.format("%2d",mLevel)));
			labelLevel.drawLabel();
		}
	}
	/**
	 * Turns all four label texts black, applies UIMaker's mask to the button, then redraws each
	 * label so the color change shows; returns the inner button.
	 */
	public BitmapFontButton buttonMasking(){
		labelRace.setTextColor(Color.BLACK);
		labelName.setTextColor(Color.BLACK);
		labelLv.setTextColor(Color.BLACK);
		labelLevel.setTextColor(Color.BLACK);
		UIMaker.buttonMasking(button);
		
		labelRace.drawLabel();
		labelName.drawLabel();
		labelLv.drawLabel();
		labelLevel.drawLabel();
		return button;
	}
	/**
	 * Reverses buttonMasking: white text, mask removed, labels redrawn.
	 */
	public BitmapFontButton removeButtonMask(){
		labelRace.setTextColor(Color.WHITE);
		labelName.setTextColor(Color.WHITE);
		labelLv.setTextColor(Color.WHITE);
		labelLevel.setTextColor(Color.WHITE);
		UIMaker.removeButtonMask(button);
		
		labelRace.drawLabel();
		labelName.drawLabel();
		labelLv.drawLabel();
		labelLevel.drawLabel();
		return button;
	}
	//pushedTargetButton
	private void pushedTargetButton(BitmapFontButton btn)
	{
		// Taps after Release, which nulls the listener, are ignored.
		if(callback!=null){
			callback.pushed(this);
		}
	}
	public int getBtnTag(){
		return button.tag;
	}	
}
