/*
 * Shows one party member as a tappable entry with a face icon, a name and an HP and MP readout.
 * Instances come only from initWithFrame, which sizes the view through the app delegate. setup
 * must run before setData, getButtonTag or selectButton, because those use the button and labels
 * that setup creates. setData reads the member's status from PlayerParty by party slot and can be
 * called again to refill the same view. Release clears the face image's subviews and drops the
 * child references.
 */
package com.valvirio.android_googleplay.dq7j.uithread.menu.town.Job;

import android.view.View;
import android.widget.RelativeLayout;

import com.valvirio.android_googleplay.dq7j.AppDelegate;
import com.valvirio.android_googleplay.dq7j.MemBase.MemBase_RelativeLayout;
import com.valvirio.android_googleplay.dq7j.message.macro.WordStringObject;
import com.valvirio.android_googleplay.dq7j.status.character.CharacterStatus;
import com.valvirio.android_googleplay.dq7j.status.character.basestatus.HaveStatusInfo;
import com.valvirio.android_googleplay.dq7j.status.player.PlayerParty;
import com.valvirio.android_googleplay.dq7j.uithread.UIApplication;
import com.valvirio.android_googleplay.dq7j.uithread.font.BitmapFontButton;
import com.valvirio.android_googleplay.dq7j.uithread.font.BitmapFontInfo;
import com.valvirio.android_googleplay.dq7j.uithread.font.BitmapFontLabel;
import com.valvirio.android_googleplay.dq7j.uithread.font.PushButton;
import com.valvirio.android_googleplay.dq7j.uithread.menu.menu;
import com.valvirio.android_googleplay.dq7j.uithread.ui.UIMaker;
import com.valvirio.android_googleplay.dq7j.uithread.ui.UIUtility;

public class TownMenuCharactorButton extends MemBase_RelativeLayout {

	//TownTopJobMenuボタン
	private BitmapFontButton	button;

	private BitmapFontLabel 		labelName;
	private BitmapFontLabel 		labelHpMp;
	private BitmapFontLabel 		labelHpMpNum;
	private RelativeLayout			faceImage;

	private TownMenuCharactorButton(){
		super(UIApplication.getDelegate().getContext());
	}

	/**
	 * The constructor is private, so every instance comes through here with its frame applied by
	 * delegate.setViewFrame.
	 */
	public static TownMenuCharactorButton initWithFrame( float x, float y, int w, int h ) {
		AppDelegate delegate = UIApplication.getDelegate();
		TownMenuCharactorButton result = new TownMenuCharactorButton();

		delegate.setViewFrame(result, x, y, w, h);
		return result;
	}


	/**************************************************************************
	* @brief		リリース.
	***************************************************************************/
	public void Release(){
		// The face image's subviews are removed before the reference is dropped, and the other
		// children are only un-referenced.
		if(faceImage != null){
			UIUtility.removeSubViews(faceImage);
			faceImage = null;
		}
		button			= null;
		labelName 	= null;
		labelHpMp 	= null;
		labelHpMpNum = null;
	}

	/**************************************************************************
	* @fn			Setup
	* @brief		セットアップ
	***************************************************************************/
	public void setup(PushButton cb){
		// The button spans the whole 228 by 124 area from the origin, and the three labels sit
		// over it at fixed offsets. A null callback leaves the button with no push handler.
		button = UIMaker.makeButtonWithRect(0, 0, 228, 124, this, null, null);
		if(cb != null){
			button.setPushCallBack(cb);
		}
		labelName 	= UIMaker.makeLabelWithRect(98,  8, 160, 60, this, null, null);
		// Only this label gets fixed text here; setData fills in the name and the numbers.
		labelHpMp 	= UIMaker.makeLabelWithRect(30, 54, 160, 60, this, null, "ＨＰ　　ＭＰ");
		labelHpMpNum = UIMaker.makeLabelWithRect(30, 78, 220, 60, this, null, null);
	}

	public void setData(int index){

		CharacterStatus character = PlayerParty.getInstance().getPlayerStatus(index);
		HaveStatusInfo haveStatusInfo = character.getHaveStatusInfo();

		// The party slot is kept in the tag so that getButtonTag and selectButton can identify
		// this entry later.
		button.tag = index;

		// Death is tested first, so a dead member gets the death color even if near death also
		// holds. When neither holds, -1 is passed to all three labels.
		int color_id = -1;
		if(haveStatusInfo.getMenuViewInfo().isDeath())
			color_id = menu.STATUS_COLOR_DEATH;
		else if(haveStatusInfo.getMenuViewInfo().isNearDeath())
			color_id = menu.STATUS_COLOR_NEARDEATH;

		labelName.setTextColor(color_id);
		labelHpMp.setTextColor(color_id);
		labelHpMpNum.setTextColor(color_id);


		//名前
		WordStringObject tempStr = new WordStringObject();
		{
			// The name is looked up by the character's own index, not by the party slot used for
			// the status and the face.
			tempStr.SetWordTypeIDwithMACROwithoutRuby(946000, character.getIndex());

		}
		labelName.setText(tempStr.Get());
		// All three labels are redrawn so that the new text color takes effect on each of them.
		labelName.drawLabel();
		labelHpMp.drawLabel();
		labelHpMpNum.drawLabel();

		/*********************************************************
		 * 顔アイコン
		 *********************************************************/
		if(faceImage != null){
			removeView(faceImage);
			UIUtility.removeSubViews(faceImage);
			faceImage = null;
		}

		faceImage = UIMaker.getFaceImageView(index);
		AppDelegate delegate = UIApplication.getDelegate();
		delegate.setViewTranslate(faceImage, 16, 4);
		addView(faceImage);

		/*********************************************************
		 * HPとMP
		 *********************************************************/
		String str = String.format("%3d/%3d", haveStatusInfo.getHaveStatus().getHp(), haveStatusInfo.getHaveStatus().getMp());
		str = BitmapFontInfo.convStrFull(str);
		labelHpMpNum.setText(str);

		labelHpMpNum.drawLabel();

		// The face icon is added after the labels, so these calls lift the HP and MP labels back
		// above it.
		labelHpMp.bringToFront();
		labelHpMpNum.bringToFront();

	}

	public int getButtonTag(){
		return button.tag;
	}
	/**
	 * Only the entry whose tag equals select has its button hidden; every other entry shows its
	 * button.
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
