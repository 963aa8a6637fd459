/*
 * Shows one party member's equipment as five caption rows under a header, with the equipped item
 * below each caption. initWithFrame places the view, draws the header and captions, and creates
 * ten labels. setData then fills the odd-indexed labels with the chosen member's items, looked up
 * by text ID.
 */
package com.valvirio.android_googleplay.dq7j.uithread.menu.town.Status;

import com.valvirio.android_googleplay.dq7j.AppDelegate;
import com.valvirio.android_googleplay.dq7j.message.macro.WordStringObject;
import com.valvirio.android_googleplay.dq7j.status.character.CharacterStatus;
import com.valvirio.android_googleplay.dq7j.status.character.basestatus.HaveStatusInfo;
import com.valvirio.android_googleplay.dq7j.status.player.PlayerParty;
import com.valvirio.android_googleplay.dq7j.uithread.UIApplication;
import com.valvirio.android_googleplay.dq7j.uithread.font.BitmapFontLabel;
import com.valvirio.android_googleplay.dq7j.uithread.ui.UIMaker;

import java.util.ArrayList;

public class StatusMenuEquip extends StatusMenuSubView {
	//	装備品メッセージクラス
	//	------------------------------------------------------------------------------------------
	/*	装備品メッセージ	*/
	ArrayList<BitmapFontLabel>		labelArray;
	/**
	 * Holds the five equipment IDs in display order. setData replaces it on each call.
	 */
	int[]				equipArray;
	
	//	イニシャライザ
	//	------------------------------------------------------------------------------------------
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
		labelArray = null;
        equipArray = null;
    }
	
	//	Viewオブジェクトの作成
	//	------------------------------------------------------------------------------------------
	void initViewObject()
	{								
		final int	lbmax = 10;

		int		i, offy;
		
		WordStringObject	strObj = new WordStringObject();
		strObj.SetMenuListID(920226);
		String				str = strObj.Get();
		
		// The header label is not added to labelArray, so it stays outside the 0-9 indexing used
		// below.
		BitmapFontLabel labelTmp = UIMaker.makeLabelWithRect(12, 64 + 12, 392, 36, this, null, str);
		labelTmp.setFontHAlignment(1);
		labelTmp.drawLabel();	
			
		labelArray = new ArrayList<BitmapFontLabel>();
			
		offy = 136;
		// Ten rows spaced 44 apart from y = 136. Even indices hold captions and odd indices hold
		// the item shown under each caption.
		for (i = 0; i < lbmax; i++)
		{
			UIMaker.makeLabelWithRect(20, offy, 392, 36, this, labelArray, null);
			offy += 44;
		}

		strObj.SetMenuListID(920160);
	    str = strObj.Get();
		BitmapFontLabel	label = labelArray.get(0);
		label.setText(str);
		label.drawLabel();
		
		strObj.SetMenuListID(920161);
	    str = strObj.Get();
		label = labelArray.get(2);
		label.setText(str);
		label.drawLabel();
		
		strObj.SetMenuListID(920162);
	    str = strObj.Get();
		label = labelArray.get(4);
		label.setText(str);
		label.drawLabel();
		
		strObj.SetMenuListID(920163);
	    str = strObj.Get();
		label = labelArray.get(6);
		label.setText(str);
		label.drawLabel();
		
		strObj.SetMenuListID(920164);
	    str = strObj.Get();
		label = labelArray.get(8);
		label.setText(str);
		label.drawLabel();
		
		equipArray = new int[5];

    }

	//	データのセット
	//	------------------------------------------------------------------------------------------
	@Override
	public void setData(int	selectMember)
	{
		CharacterStatus		status;
		HaveStatusInfo		haveStatusInfo;
		WordStringObject	strObj = new WordStringObject();
		
		status = PlayerParty.getInstance().getPlayerStatus(selectMember);
		haveStatusInfo = status.getHaveStatusInfo();
		
		// Slots are read in the order 1, 2, 4, 3, 5, so display row i * 2 + 1 does not always
		// match slot number i + 1. For example, label 5 shows slot 4 and label 7 shows slot 3.
		equipArray = new int[] {
			haveStatusInfo.getHaveEquipment().getEquipment(1),
			haveStatusInfo.getHaveEquipment().getEquipment(2),
			haveStatusInfo.getHaveEquipment().getEquipment(4),
			haveStatusInfo.getHaveEquipment().getEquipment(3),
			haveStatusInfo.getHaveEquipment().getEquipment(5)
		};
		
		for (int i = 0; i < 5; i++)
		{
			int itemID = equipArray[i];
			BitmapFontLabel	label = labelArray.get(i * 2 + 1);
			// An ID of 0 clears the row. Any other ID picks text entry 922000 + itemID, so item 12
			// uses 922012. That name is shown after full-width spaces and an "Ｅ" marker.
			if (itemID != 0)
			{
				strObj.SetMenuListIDwithMACROwithoutRuby(922000 + itemID);
				label.setText("　　Ｅ　" + strObj.Get());
				label.drawLabel();
			} else {
				label.setText("");
				label.drawLabel();
			}
		}
	}
}
