/*
 * A panel with nine rows comparing a party member's stats before and after a job change.
 * initViewObject builds each row as a name, a separator, the current value, an arrow and the new
 * value, and keeps the two value columns in labelBefor and labelAfter. setData reads both sets of
 * values from the member's status info and writes them into those columns in row order, colouring
 * each new value green if it rose, red if it fell and white if unchanged. When jobID is 0, the new
 * values are instead built from base status plus equipment and clamped. Release drops both lists,
 * after which setData can no longer run.
 */
package com.valvirio.android_googleplay.dq7j.uithread.menu.town.Job;

import com.valvirio.android_googleplay.dq7j.AppDelegate;
import com.valvirio.android_googleplay.dq7j.MemBase.MemBase_RelativeLayout;
import com.valvirio.android_googleplay.dq7j.math.math;
import com.valvirio.android_googleplay.dq7j.message.macro.WordStringObject;
import com.valvirio.android_googleplay.dq7j.status.character.basestatus.HaveStatusInfo;
import com.valvirio.android_googleplay.dq7j.status.player.PlayerParty;
import com.valvirio.android_googleplay.dq7j.uithread.UIApplication;
import com.valvirio.android_googleplay.dq7j.uithread.font.BitmapFontInfo;
import com.valvirio.android_googleplay.dq7j.uithread.font.BitmapFontLabel;
import com.valvirio.android_googleplay.dq7j.uithread.menu.menu;
import com.valvirio.android_googleplay.dq7j.uithread.ui.UIMaker;

import java.util.ArrayList;

public class TownJobStatusMenu extends MemBase_RelativeLayout {

// view
	private ArrayList<BitmapFontLabel>	labelBefor	;
	private ArrayList<BitmapFontLabel>	labelAfter	;
	
	private TownJobStatusMenu(){
		super( UIApplication.getDelegate().getContext() );
	}
	/**
	 * Sets the frame before building the labels, so the rows are laid out inside it.
	 */
	public static TownJobStatusMenu initWithFrame(float x, float y, int w, int h)
	{
		AppDelegate delegate = UIApplication.getDelegate();
		TownJobStatusMenu instance = new TownJobStatusMenu();
		delegate.setViewFrame(instance, x, y, w, h);
		if( instance != null ){
			instance.initViewObject();
		}
		
		return instance;
	}
	/**
	 * Only the label lists are cleared; the label views stay attached to this layout.
	 */
	public void Release(){
		if( labelBefor != null ){
			labelBefor.clear();
			labelBefor = null;
		}
		if( labelAfter != null ){
			labelAfter.clear();
			labelAfter = null;
		}
		
	}
	/**
	 * Row order here must match the order of the status arrays in setData, since setData walks the
	 * value labels by index.
	 */
	public void initViewObject() {

//左側のラベル表示
		String[] tempStrArray = {	"最大ＨＰ"
									,"最大ＭＰ"
									,getString(920613)
									,getString(920614)
									,getString(920615)
									,getString(920616) 
									,getString(920617)
									,getString(920618)
									,getString(920619)   	
									};
		String strKoron = BitmapFontInfo.convStrFull(getString(942001));
		String strArrow= "→";

		
//ラベル初期化
		labelBefor = new ArrayList<BitmapFontLabel>(tempStrArray.length);
		labelAfter = new ArrayList<BitmapFontLabel>(tempStrArray.length);
				
		
		for( int i=0; i < tempStrArray.length; i++ ){
			
			//デバックなどを行う際は、見やすいように背景色をつけて行うといい
			UIMaker.makeLabelWithRect(8, (10+(i*22))*2, 150, 44, this, null, tempStrArray[i]);
			UIMaker.makeLabelWithRect(154, (10+(i*22))*2, 30, 44, this, null, strKoron);
			// The lists passed here are the ones setData fills later, one before-label and one
			// after-label per row.
			UIMaker.makeLabelWithRect(176, (10+(i*22))*2, 90, 44, this, labelBefor, null).
																						setFontHAlignment(2);
			
			UIMaker.makeLabelWithRect(262, (10+(i*22))*2, 30, 44, this, null, strArrow);
			UIMaker.makeLabelWithRect(292, (10+(i*22))*2, 90, 44, this, labelAfter, null).
																						setFontHAlignment(2);
		}
		
	}
////////////////////
	public void setData(int jobID,int selectMember ) {
		
		//パーティメンバーステータスの取得
		HaveStatusInfo haveStatusInfo = PlayerParty.getInstance().getPlayerStatus( selectMember ).getHaveStatusInfo();
		
		//左側現在ステータスの取得
		int[] status = new int[]{
						haveStatusInfo.getHpMax()
						,haveStatusInfo.getMpMax()
						,haveStatusInfo.getStrength()
						,haveStatusInfo.getAgility()
						,haveStatusInfo.getProtection()
						,haveStatusInfo.getWisdom()
						,haveStatusInfo.getCool()
						,haveStatusInfo.getAttack()
						,haveStatusInfo.getDefence()
		};
		
		//右側転職後ステータスの取得
		int[] statusUp = new int[]{
						haveStatusInfo.getJobChangeHpMax( jobID )
						,haveStatusInfo.getJobChangeMpMax( jobID )
						,haveStatusInfo.getJobChangeStrength(jobID)
						,haveStatusInfo.getJobChangeAgility(jobID)
						,haveStatusInfo.getJobChangeProtection(jobID)
						,haveStatusInfo.getJobChangeWisdom(jobID)
						,haveStatusInfo.getJobChangeCool(jobID)
						,haveStatusInfo.getJobChangeAttack(jobID)
						,haveStatusInfo.getJobChangeDefence(jobID)
		};
		//初期状態で処理を変える必要性
		if( jobID == 0 ){
			
			// setData needs initViewObject to have filled both label lists; rows 0-8 of status and
			// statusUp hold max HP, max MP and then the seven values in the order of the row
			// names. With jobID 0, each new value comes from base status plus equipment, except
			// max HP, max MP and protection, which use base values alone; agility goes through the
			// equipment's special agility rule when that flag is set.
			statusUp[0] = haveStatusInfo.getHaveStatus().getHpMaxOrg();
			statusUp[1] = haveStatusInfo.getHaveStatus().getMpMaxOrg();
			statusUp[2] = haveStatusInfo.getHaveStatus().getStrength()+haveStatusInfo.getHaveEquipment().getStrength();
			if( haveStatusInfo.getHaveEquipment().isEquipmentSpecialEquipmentForAgility() ){
				int agi = haveStatusInfo.getHaveStatus().getAgility()+haveStatusInfo.getHaveEquipment().getAgility();
				statusUp[3] = haveStatusInfo.getHaveEquipment().getEquipmentSpecialEquipmentForAgility((short) agi);
			}
			else{
				statusUp[3] = haveStatusInfo.getHaveStatus().getAgility()+haveStatusInfo.getHaveEquipment().getAgility();
			}
			statusUp[4] = haveStatusInfo.getHaveStatus().getProtection();
			statusUp[5] = haveStatusInfo.getHaveStatus().getWisdom()+haveStatusInfo.getHaveEquipment().getWisdom();
			statusUp[6] = haveStatusInfo.getHaveStatus().getCool()+haveStatusInfo.getHaveEquipment().getCool();
			statusUp[7] = haveStatusInfo.getHaveStatus().getAttack()+haveStatusInfo.getHaveEquipment().getAttack();
			statusUp[8] = haveStatusInfo.getHaveStatus().getDefence()+haveStatusInfo.getHaveEquipment().getDefence();
			// Every value from the jobID 0 branch is limited to 0-999; the values from the
			// job-change getters are shown as returned.
			statusUp[0] = math.clamp(statusUp[0], 0, 999);
			statusUp[1] = math.clamp(statusUp[1], 0, 999);
			statusUp[2] = math.clamp(statusUp[2], 0, 999);
			statusUp[3] = math.clamp(statusUp[3], 0, 999);
			statusUp[4] = math.clamp(statusUp[4], 0, 999);
			statusUp[5] = math.clamp(statusUp[5], 0, 999);
			statusUp[6] = math.clamp(statusUp[6], 0, 999);
			statusUp[7] = math.clamp(statusUp[7], 0, 999);
			statusUp[8] = math.clamp(statusUp[8], 0, 999);
		}

		//文字色設定
		int colWhite	= -1 ;
		int colGreen	= menu.FONT_COLOR_GREEN ;
		int colRed		= menu.FONT_COLOR_PARAM_DOWN ;		
//ラベル設定
		BitmapFontLabel label;
		// The loop length comes from labelBefor, so it runs over all nine rows while both lists
		// still hold nine labels.
		for( int i=0; i < labelBefor.size(); i++ ){
			label = labelBefor.get( i );
			label.setText( BitmapFontInfo.convStrFull( String.format("%d" , status[i]) ) );
			label.drawLabel();
			label = labelAfter.get( i );
			label.setText( BitmapFontInfo.convStrFull(String.format("%d" , statusUp[i])) );
			// Example: current 120 and new 135 shows green; 120 and 110 shows red; equal values
			// show white.
			if( status[i] < statusUp[i] ){
				label.setTextColor( colGreen );
			}
			else if( status[i] > statusUp[i] ) {
				label.setTextColor( colRed );
			}
			else{
				label.setTextColor( colWhite );
			}		
			label.drawLabel();
		}
		
	}
/////////////////////////////
	private String getString(int mID) {
		
		// A new word object is made for each lookup, and the menu-list ID picks the text it
		// returns.
		WordStringObject strObj = new WordStringObject();
		strObj.SetMenuListID(mID);
		return strObj.Get();
		
	}

}
