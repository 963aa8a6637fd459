/*
 * Builds and fills a summary panel with one block of labels for each of four party slots: name,
 * level, current and maximum HP and MP, attack and defence. initWithFrame must run first, because
 * it places the view and creates the 60 labels. setData relies on that creation order, reading
 * labels back by a running index. After the party's members are filled in, setData hides the
 * labels of any empty slots.
 */
package com.valvirio.android_googleplay.dq7j.uithread.menu.town.Status;

import com.valvirio.android_googleplay.dq7j.AppDelegate;
import com.valvirio.android_googleplay.dq7j.message.macro.WordStringObject;
import com.valvirio.android_googleplay.dq7j.status.character.CharacterStatus;
import com.valvirio.android_googleplay.dq7j.status.character.basestatus.HaveStatusInfo;
import com.valvirio.android_googleplay.dq7j.status.player.PlayerParty;
import com.valvirio.android_googleplay.dq7j.uithread.UIApplication;
import com.valvirio.android_googleplay.dq7j.uithread.font.BitmapFontInfo;
import com.valvirio.android_googleplay.dq7j.uithread.font.BitmapFontLabel;
import com.valvirio.android_googleplay.dq7j.uithread.menu.menu;
import com.valvirio.android_googleplay.dq7j.uithread.ui.UIMaker;

import java.util.ArrayList;

public class StatusMenuAllStatus extends StatusMenuSubView {

	//	すべてのステータスメッセージクラス
	//	------------------------------------------------------------------------------------------
	/*	すべてのステータスメッセージ	*/
	ArrayList<BitmapFontLabel>		labelArray;
	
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
		// Number of slots laid out. Four slots times 15 labels gives the 60 entries setData
		// indexes into.
		final int	ps = 4;
		int			i, offy;
		// Top of the first block. Each block has rows at offy, +28, +56 and +84, and the next
		// block starts 122 lower, so slot 2 starts at 120 + 2 * 122 = 364.
		offy = 120;
		
		labelArray = new ArrayList<BitmapFontLabel>();

		//	1人につき15個のラベル
		for (i = 0; i < ps; i++)
		{
			// Per-slot order: name, "Lv" caption, level; HP caption, HP, slash, max HP; MP
			// caption, MP, slash, max MP; attack caption, attack; defence caption, defence.
			// Alignment 2 is set on the value labels.
			UIMaker.makeLabelWithRect(20, offy, 200, 36, this, labelArray, null);
			UIMaker.makeLabelWithRect(220, offy, 90, 36, this, labelArray, "Ｌｖ：");
			BitmapFontLabel label2 = UIMaker.makeLabelWithRect(310, offy, 60, 36, this, labelArray, null);
			label2.setFontHAlignment(2);
			label2.drawLabel();
			
			UIMaker.makeLabelWithRect(20, offy + 28, 60, 36, this, labelArray, "ＨＰ");
			UIMaker.makeLabelWithRect(80, offy + 28, 90, 36, this, labelArray, null).setFontHAlignment(2);
			UIMaker.makeLabelWithRect(180, offy + 28, 60, 36, this, labelArray, "／");
			UIMaker.makeLabelWithRect(214, offy + 28, 90, 36, this, labelArray, null).setFontHAlignment(2);
		
			UIMaker.makeLabelWithRect(20, offy + 56, 60, 36, this, labelArray, "ＭＰ");
			UIMaker.makeLabelWithRect(80, offy + 56, 90, 36, this, labelArray, null).setFontHAlignment(2);
			UIMaker.makeLabelWithRect(180, offy + 56, 60, 36, this, labelArray, "／");
			UIMaker.makeLabelWithRect(214, offy + 56, 90, 36, this, labelArray, null).setFontHAlignment(2);
		
			UIMaker.makeLabelWithRect(20, offy + 84, 60, 36, this, labelArray, "攻：");
			UIMaker.makeLabelWithRect(80, offy + 84, 90, 36, this, labelArray, null).setFontHAlignment(2);
			UIMaker.makeLabelWithRect(214, offy + 84, 60, 36, this, labelArray, "守：");
			UIMaker.makeLabelWithRect(274, offy + 84, 90, 36, this, labelArray, null).setFontHAlignment(2);

	        offy += 122;
          
		}
	}

	//	データのセット
	//	------------------------------------------------------------------------------------------
	@Override
	public void setData(int selectMember)
	{
		// idx is shared across all members and advances by exactly 15 per member, so member i
		// starts at label 15 * i.
		int					i, idx;
		CharacterStatus		status;
		HaveStatusInfo		haveStatusInfo;
		WordStringObject	strObj = new WordStringObject();
		String				strState, strName;
		
        strObj.SetMenuListID(942001);
		String		strKoron = "：";
		
		int			countPlayer, viewcountPlayer;
		int			level, hp, mhp, mp, mmp, atk, def, color;
		
		// The party count must not exceed viewcountPlayer. With more than four members, idx would
		// pass label 59 and labelArray.get would throw.
		countPlayer = PlayerParty.getInstance().getPartyCount();
		viewcountPlayer = 4;
		idx = 0;

		for (i = 0; i <  countPlayer; i++)
		{
			status = PlayerParty.getInstance().getPlayerStatus(i);
			haveStatusInfo = status.getHaveStatusInfo();
			
			int	playerId = status.getIndex();
			strObj.SetWordTypeIDwithMACROwithoutRuby(946000, playerId);
			strName = strObj.Get();
			level = haveStatusInfo.getHaveStatus().getLevel();
			hp    = haveStatusInfo.getHaveStatus().getHp();
			mhp   = haveStatusInfo.getHpMax();
			mp    = haveStatusInfo.getHaveStatus().getMp();
			mmp   = haveStatusInfo.getMpMax();
			atk   = haveStatusInfo.getAttack();
			def   = haveStatusInfo.getDefence();
			
			// -1 is the colour used when neither flag is set. The near-death check runs second, so
			// it wins if both flags are true.
			color = -1;
			if (haveStatusInfo.getMenuViewInfo().isDeath())     color = menu.STATUS_COLOR_DEATH;
			if (haveStatusInfo.getMenuViewInfo().isNearDeath()) color = menu.STATUS_COLOR_NEARDEATH;

			// The name row reads as a 1-based position, the colon and the looked-up name; the
			// first member gets "1：" followed by the name. convStrFull converts the result before
			// display.
			strState = (i + 1) + strKoron + strName;
			BitmapFontLabel	label = labelArray.get(idx);
			label.setText(BitmapFontInfo.convStrFull(strState));
			label.setTextColor(color);
			label.drawLabel();
			idx++;
			
			// Caption labels such as "Lv" and the slashes keep their text and only get recoloured
			// and redrawn, so the whole block shares the member's state colour.
			label = labelArray.get(idx);
			label.setTextColor(color);
			label.drawLabel();
			idx++;
			
			// Numbers are formatted with %d and then passed through convStrFull like the name. A
			// level of 15 is drawn as the converted form of "15".
			strState = String.format("%d", level);
			label = labelArray.get(idx);
			label.setText(BitmapFontInfo.convStrFull(strState));
			label.setTextColor(color);
			label.drawLabel();
			idx++;
			
			label = labelArray.get(idx);
			label.setTextColor(color);
			label.drawLabel();
			idx++;
			
			strState = String.format("%d", hp);
			label = labelArray.get(idx);
			label.setText(BitmapFontInfo.convStrFull(strState));
			label.setTextColor(color);
			label.drawLabel();
			idx++;
			
			label = labelArray.get(idx);
			label.setTextColor(color);
			label.drawLabel();
			idx++;
			
			strState = String.format("%d", mhp);
			label = labelArray.get(idx);
			label.setText(BitmapFontInfo.convStrFull(strState));
			label.setTextColor(color);
			label.drawLabel();
			idx++;
			
			label = labelArray.get(idx);
			label.setTextColor(color);
			label.drawLabel();
			idx++;
			
			strState = String.format("%d", mp);
			label = labelArray.get(idx);
			label.setText(BitmapFontInfo.convStrFull(strState));
			label.setTextColor(color);
			label.drawLabel();
			idx++;
			
			label = labelArray.get(idx);
			label.setTextColor(color);
			label.drawLabel();
			idx++;
			
			strState = String.format("%d", mmp);
			label = labelArray.get(idx);
			label.setText(BitmapFontInfo.convStrFull(strState));
			label.setTextColor(color);
			label.drawLabel();
			idx++;
			
			label = labelArray.get(idx);
			label.setTextColor(color);
			label.drawLabel();
			idx++;
			
			strState = String.format("%d", atk);
			label = labelArray.get(idx);
			label.setText(BitmapFontInfo.convStrFull(strState));
			label.setTextColor(color);
			label.drawLabel();
			idx++;
			
			label = labelArray.get(idx);
			label.setTextColor(color);
			label.drawLabel();
			idx++;
			
			strState = String.format("%d", def);
			label = labelArray.get(idx);
			label.setText(BitmapFontInfo.convStrFull(strState));
			label.setTextColor(color);
			label.drawLabel();
			idx++;
		}
		
		//	いないメンバーのラベルを隠す
		for (i = countPlayer; i < viewcountPlayer; ++i) {
			for (int j = 0; j < 15;
			++j) {
				BitmapFontLabel	label = labelArray.get(idx);
				label.setVisibility(4);
				++idx;
			}
		}
	}
}
