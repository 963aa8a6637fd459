/*
 * Shows a header and two buttons that open a list window for spells or for skills. The tag set on
 * each button decides which list opens. Both buttons forward to pushedButton, which passes the tag
 * to the status menu singleton. This view has no per-member data, so setData and Release do
 * nothing.
 */
package com.valvirio.android_googleplay.dq7j.uithread.menu.town.Status;

import com.valvirio.android_googleplay.dq7j.AppDelegate;
import com.valvirio.android_googleplay.dq7j.message.macro.WordStringObject;
import com.valvirio.android_googleplay.dq7j.uithread.UIApplication;
import com.valvirio.android_googleplay.dq7j.uithread.font.BitmapFontButton;
import com.valvirio.android_googleplay.dq7j.uithread.font.BitmapFontLabel;
import com.valvirio.android_googleplay.dq7j.uithread.font.PushButton;
import com.valvirio.android_googleplay.dq7j.uithread.ui.UIMaker;

public class StatusMenuSpell extends StatusMenuSubView {
	//	特技メッセージクラス
	//	------------------------------------------------------------------------------------------
	/*	ボタンのタグ	*/
	private final static int ST_BUTTON_SPELL								= 0;
	/**
	 * These tag values are passed unchanged to openSpellWindow, so their values are what selects
	 * the list.
	 */
	private final static int ST_BUTTON_SKILL								= 1;

	public void initWithFrame(float x, float y, int w, int h)
	{
		AppDelegate	appDelegate = UIApplication.getDelegate();
		
		appDelegate.setViewFrame(this, x, y, w, h);
		
    	if (this != null)
    	{
    		initViewObject();
    	}
    	
	}
	
	@Override
	public void Release()
    {
    }
	
	//	Viewオブジェクトの作成
	//	------------------------------------------------------------------------------------------
	void initViewObject()
	{		
		WordStringObject strObj = new WordStringObject();

		strObj.SetMenuListID(920272);
		String	str = strObj.Get();
		// The header is 80 high, taller than the 36-high labels used elsewhere, and is kept
		// outside any list.
		BitmapFontLabel labeltmp = UIMaker.makeLabelWithRect(12, 64 + 12, 392, 80, this, null, str);
		labeltmp.setFontHAlignment(1);
		labeltmp.drawLabel();
		
		strObj.SetMenuListID(920273);
		str = strObj.Get();
		// The second button sits 100 below the first; both are 292 by 88.
		BitmapFontButton btf = UIMaker.makeButtonWithRect(60, 64 + 92, 292, 88, this, null, str);
		btf.tag = ST_BUTTON_SPELL;
		btf.setPushCallBack(new PushButton() {
            @Override
            public void pushed(BitmapFontButton btn) {
            	pushedButton(btn);
            }
        });

		strObj.SetMenuListID(920274);
		str = strObj.Get();
		btf = UIMaker.makeButtonWithRect(60, 64 + 192, 292, 88, this, null, str);
		btf.tag = ST_BUTTON_SKILL;

		btf.setPushCallBack(new PushButton() {
            @Override
            public void pushed(BitmapFontButton btn) {
            	pushedButton(btn);
            }
        });
	}

	//	データのセット
	//------------------------------------------------------------------------------------------
	@Override
	public void setData(int	selectMember)
	{

	}

	//	ボタンが押された時
	//------------------------------------------------------------------------------------------
	void pushedButton(BitmapFontButton button)
	{
		// Opens the window through the StatusMenu singleton using only the button's tag. Changing
		// a tag constant changes which list opens.
		StatusMenu.getInstance().openSpellWindow(button.tag);
	}
}
