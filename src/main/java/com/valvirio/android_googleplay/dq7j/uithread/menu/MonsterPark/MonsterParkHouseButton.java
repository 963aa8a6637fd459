/*
 * Builds one row view: a button inset 16 from each side, carrying three labels for a hut number, a
 * name and a count. Callers create it with initWithFrame, then call setup, which reads the view's
 * own size and so needs that frame set first, then setData to fill it; Release only drops the four
 * references.
 */
package com.valvirio.android_googleplay.dq7j.uithread.menu.MonsterPark;

import com.valvirio.android_googleplay.dq7j.AppDelegate;
import com.valvirio.android_googleplay.dq7j.MemBase.MemBase_RelativeLayout;
import com.valvirio.android_googleplay.dq7j.uithread.UIApplication;
import com.valvirio.android_googleplay.dq7j.uithread.font.BitmapFontButton;
import com.valvirio.android_googleplay.dq7j.uithread.font.BitmapFontInfo;
import com.valvirio.android_googleplay.dq7j.uithread.font.BitmapFontLabel;
import com.valvirio.android_googleplay.dq7j.uithread.font.PushButton;
import com.valvirio.android_googleplay.dq7j.uithread.ui.UIMaker;

// 小屋番号・名前・数を表示するボタンView
public class MonsterParkHouseButton extends MemBase_RelativeLayout {
	// ボタンと三つのラベル
	BitmapFontButton button; 
	BitmapFontLabel labelHouse;
	BitmapFontLabel labelName;
	BitmapFontLabel labelNum;
	
	private MonsterParkHouseButton() {
		super(UIApplication.getDelegate().getContext());
	}
	
	public static MonsterParkHouseButton initWithFrame(float dirx, float diry, int w, int h) {
		AppDelegate delegate_ = UIApplication.getDelegate();
		
		MonsterParkHouseButton view_ = new MonsterParkHouseButton();
		
		delegate_.setViewFrame(view_, dirx, diry, w, h);
		
		return view_;
	}
	
	public void Release() {
		button = null;
		labelHouse = null;
		labelName = null;
		labelNum = null;
	}

	/**
	 * parent becomes the button's push callback; with null the button gets none. The house label
	 * starts at x 32, the name at 192, and the count label ends at w - 32 with horizontal
	 * alignment 2.
	 */
	public void setup(PushButton parent) {
		AppDelegate delegate_ = UIApplication.getDelegate();
		
		int w = delegate_.getViewWidth(this);
		int h = delegate_.getViewHeight(this);
		
		// 本体ボタンの作成
		button = UIMaker.makeButtonWithRect(16, 16, w - 32, h - 32, this, null, null);
		
		if (parent != null) {
			button.setPushCallBack(parent);
		}
		
		// データ表示ラベル作成
		labelHouse = UIMaker.makeLabelWithRect(32,  30, 160, 60, this, null, null);
		labelName  = UIMaker.makeLabelWithRect(32 + 160,  30, 280, 60, this, null, null);
		labelNum   = UIMaker.makeLabelWithRect(w - 32 - 160,  30, 160, 60, this, null, null);
		labelNum.setFontHAlignment(2);

	}
	
	// ViewがもつButtonのタグとLabelの表示を変更
	public void setData(int tag, int idx, String name, int num) {
		button.tag = tag;
		labelHouse.setText(BitmapFontInfo.convStrFull(String.format("小屋%d", idx+1)));
		labelHouse.drawLabel();
		labelName.setText(name);
		labelName.drawLabel();
		labelNum.setText(BitmapFontInfo.convStrFull(String.format("%d匹", num)));
		labelNum.drawLabel();
	}
}
