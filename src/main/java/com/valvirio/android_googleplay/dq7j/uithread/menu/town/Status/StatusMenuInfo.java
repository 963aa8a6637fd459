/*
 * Shows party-wide totals: casino coins, medals, gold in hand, banked gold and play time. The view
 * has ten stacked labels, with captions on the even rows and right-aligned values on the odd rows.
 * initWithFrame creates the labels and captions. setData reads the current totals and writes them
 * into the odd labels, so it must run after initialisation.
 */
package com.valvirio.android_googleplay.dq7j.uithread.menu.town.Status;

import com.valvirio.android_googleplay.dq7j.AppDelegate;
import com.valvirio.android_googleplay.dq7j.message.macro.WordStringObject;
import com.valvirio.android_googleplay.dq7j.status.GlobalStatus;
import com.valvirio.android_googleplay.dq7j.uithread.UIApplication;
import com.valvirio.android_googleplay.dq7j.uithread.font.BitmapFontInfo;
import com.valvirio.android_googleplay.dq7j.uithread.font.BitmapFontLabel;
import com.valvirio.android_googleplay.dq7j.uithread.ui.UIMaker;

import java.util.ArrayList;

class StatusMenuInfo extends StatusMenuSubView {

	//	そのた情報クラス
	//	------------------------------------------------------------------------------------------
	/*	そのた情報	*/
	ArrayList<BitmapFontLabel>		labelArray;
	
	//	イニシャライザ
	//	------------------------------------------------------------------------------------------
	public StatusMenuInfo()
	{
	}
						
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
    }
	
	//	Viewオブジェクトの作成
	//	------------------------------------------------------------------------------------------
	void initViewObject()
	{
		int			i;
		WordStringObject strObj = new WordStringObject();
		
		labelArray = new ArrayList<BitmapFontLabel>();

		//	偶数番目は項目名、奇数番目は右寄せの値
		for (i = 0; i < 10; i++)
		{
			// Rows sit 44 apart from y = 136, so row i is at 136 + 44 * i. Odd rows are
			// right-aligned because they hold the values under each caption.
			BitmapFontLabel	label = UIMaker.makeLabelWithRect(20, 136 + i * 44, 320, 36, this, labelArray, null);
			if ((i & 1) != 0)
			{
				label.setFontHAlignment(2);
			}
		}
		
		
		strObj.SetMenuListID(920250);
		String	str = strObj.Get();
		BitmapFontLabel	label = labelArray.get(0);
		label.setText(str);
		label.drawLabel();
		
		strObj.SetMenuListID(920252);
		str = strObj.Get();
		label = labelArray.get(2);
		label.setText(str);
		label.drawLabel();
		
		strObj.SetMenuListID(920254);
		str = strObj.Get();
		label = labelArray.get(4);
		label.setText(str);
		label.drawLabel();

		strObj.SetMenuListID(920256);
		str = strObj.Get();
		label = labelArray.get(6);
		label.setText(str);
		label.drawLabel();
		
		strObj.SetMenuListID(920258);
		str = strObj.Get();
		label = labelArray.get(8);
		label.setText(str);
		label.drawLabel();
	}

	//	データのセット
	//------------------------------------------------------------------------------------------
	@Override
	public void setData(int selectMember)
	{
		WordStringObject	strObj = new WordStringObject();
		String			str, strState;
		
		//-- データのセット --
		int		casinoCoin, medalCoin, medalItem, goldVal, bankVal, playTime, hour, min;
		
		// Each total is cast to int before formatting.
		casinoCoin = (int)GlobalStatus.getPartyStatus().getCasinoCoin();
		medalCoin = (int)GlobalStatus.getPartyStatus().getMedalCoin();
		medalItem = (int)GlobalStatus.getPartyStatus().getPlayerMedalCoin();
		goldVal = (int)GlobalStatus.getPartyStatus().getGold();
		bankVal = (int)GlobalStatus.getPartyStatus().getBankMoney();
		playTime = GlobalStatus.getGameStatus().getPlayTime();
		//	プレイ時間は1秒30カウント
		hour = (playTime / (60 * 60 * 30)) ;
		min = ((playTime % (60 * 60 * 30)) / (60 * 30));


		strObj.SetMenuListID(920260);
		str = strObj.Get();
		// %8d pads the number to eight characters before the unit text is appended, which keeps
		// the numbers in line. convStrFull then converts the whole string.
		strState = String.format("%8d", casinoCoin) + str;
		BitmapFontLabel	label = labelArray.get(1);
		label.setText(BitmapFontInfo.convStrFull(strState));
		label.drawLabel();
		
		strObj.SetMenuListID(920262);
		str = strObj.Get();
		// The medal row shows the sum of two counters, not either one alone.
		strState = String.format("%8d", medalCoin + medalItem) + str;
		label = labelArray.get(3);
		label.setText(BitmapFontInfo.convStrFull(strState));
		label.drawLabel();
		
		strState = String.format("%8d", goldVal) + "Ｇ";
		label = labelArray.get(5);
		label.setText(BitmapFontInfo.convStrFull(strState));
		label.drawLabel();
		
		strState = String.format("%8d", bankVal) + "Ｇ";
		label = labelArray.get(7);
		label.setText(BitmapFontInfo.convStrFull(strState));
		label.drawLabel();
		
		strObj.SetMenuListID(942001);
		str = strObj.Get();

		// Hours have no fixed width, while minutes are zero-padded to two digits, so 1 hour 5
		// minutes reads 1, then the separator text, then 05.
		strState = String.format("%d", hour) + str + String.format("%02d", min);
		label = labelArray.get(9);
		label.setText(BitmapFontInfo.convStrFull(strState));
		label.drawLabel();
	
	}
}
