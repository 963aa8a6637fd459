/*
 * Creates the root, party, pad, atlas and ship icon buttons plus a talk image on a layout the
 * caller supplies, then hides them all. setIconHidden shows or hides the buttons, applying
 * per-icon rules from the delegate's AtlasEnable flag and the global stage and story status.
 * iconPositionChange moves four of the buttons between two horizontal positions.
 */
package com.valvirio.android_googleplay.dq7j.uithread.ui;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.valvirio.android_googleplay.dq7j.AppDelegate;
import com.valvirio.android_googleplay.dq7j.MemBase.MemBase_Object;
import com.valvirio.android_googleplay.dq7j.R;
import com.valvirio.android_googleplay.dq7j.status.GlobalStatus;
import com.valvirio.android_googleplay.dq7j.uithread.UIApplication;
import com.valvirio.android_googleplay.dq7j.uithread.font.BitmapFontButton;

public class TownIcon extends MemBase_Object {

	private final int ICON_POSITION_TYPE_MAX = 4;
	private int iconPositionType_;
	/**
	 * Subtracted from a base x in iconPositionChange: entries 0 and 2 leave the icons on the
	 * right, entries 1 and 3 shift them 512 left; iconOffset2_ does the same for the pad button.
	 */
	private int[] iconOffset1_;
	private int[] iconOffset2_;

	/**
	 * Read from UIApplication when the object is constructed, so the application delegate must
	 * exist by then.
	 */
	private final AppDelegate delegate_ = UIApplication.getDelegate();
	public BitmapFontButton root_;
	public BitmapFontButton party_;
	public BitmapFontButton ship_;
	public BitmapFontButton pad_;
	public BitmapFontButton atlas_;
	public ImageView talkIcon_;

	public void initIcon(ViewGroup layout){
		iconPositionType_ = 0;
		iconOffset1_ = new int[ICON_POSITION_TYPE_MAX];
		iconOffset1_[0] = 0;
		iconOffset1_[1] = 512;
		iconOffset1_[2] = 0;
		iconOffset1_[3] = 512;
		iconOffset2_ = new int[ICON_POSITION_TYPE_MAX];
		iconOffset2_[0] = 0;
		iconOffset2_[1] = 512+16;
		iconOffset2_[2] = 0;
		iconOffset2_[3] = 512+16;

		// ROOT
		root_ = UIMaker.makeButtonWithRect(528, delegate_.getFrameSize().y-442, 96, 96, layout,
				delegate_.createBitmap(R.drawable.icon_01), 80, 80, null);

		// PARTY
		party_ = UIMaker.makeButtonWithRect(528, delegate_.getFrameSize().y-312, 96, 96, layout,
				delegate_.createBitmap(R.drawable.icon_02), 80, 80, null);

		// PAD
		pad_ = UIMaker.makeButtonWithRect(544, delegate_.getFrameSize().y-180, 80, 80, layout,
				delegate_.createBitmap(R.drawable.icon_03), 72, 72, null);

		// ATLAS
		atlas_ = UIMaker.makeButtonWithRect(528, 16, 96, 96, layout,
				delegate_.createBitmap(R.drawable.icon_07), 80, 80, null);

		// SHIP
		ship_ = UIMaker.makeButtonWithRect(528, delegate_.getFrameSize().y-572, 96, 96, layout,
				delegate_.createBitmap(R.drawable.icon_12), 80, 80, null);

		// TALK
		talkIcon_ = delegate_.createImageView(R.drawable.icon_10, 80, 80);
		layout.addView(talkIcon_);
		talkIcon_.setVisibility(View.INVISIBLE);

		// Starts hidden, and runs the stage and story checks of setIconHidden once during init.
		setIconHidden(true);
	}

	public void setIconHidden(boolean isHidden){

		root_.setHidden(isHidden);

		party_.setHidden(isHidden);

		pad_.setHidden(isHidden);

		// Atlas follows isHidden only when AtlasEnable is set; otherwise it stays hidden.
		// talkIcon_ is not touched by this method.
		if (delegate_.AtlasEnable) {
			atlas_.setHidden(isHidden);
		} else {
			atlas_.setHidden(true);
		}

		// StageInfo / StoryStatus が無い場合は船アイコンを隠す
		if(GlobalStatus.getStageInfo() != null
				&& GlobalStatus.getStoryStatus() != null){
			// Ship follows isHidden only for ride vehicle 1 at chapter 5 or later; vehicles 4 and
			// 5 force root and party hidden, overriding the values set above, so these calls must
			// stay in this order.
			int vehiclel = GlobalStatus.getStageInfo().getRideVehicle();

			if(vehiclel == 1 ){
				// 第5章以降のみ船アイコンを表示
				if( GlobalStatus.getStoryStatus().getChapter() >= 5 ){
					ship_.setHidden(isHidden);
				}else{
					ship_.setHidden(true);
				}
			} else if(vehiclel == 5
					|| vehiclel == 4){
				// この乗り物では ROOT / PARTY も隠す
				root_.setHidden(true);
				party_.setHidden(true);
				ship_.setHidden(true);
			} else {
				ship_.setHidden(true);
			}
		} else {
			ship_.setHidden(true);
		}
	}

	/**
	 * Types 0 and 2 give root, party and ship x 528 and pad x 544, as initIcon placed them; types
	 * 1 and 3 give 16 for all four; atlas and talk never move.
	 */
	public void iconPositionChange(){
		iconPositionType_++;
		if (iconPositionType_ >= ICON_POSITION_TYPE_MAX)
			iconPositionType_ = 0;
		delegate_.setViewTranslateX(root_, 512 + 16 - iconOffset1_[iconPositionType_]);
		delegate_.setViewTranslateX(party_, 512 + 16 - iconOffset1_[iconPositionType_]);
		delegate_.setViewTranslateX(pad_, 512 + 16 + 16 - iconOffset2_[iconPositionType_]);
		delegate_.setViewTranslateX(ship_, 512 + 16 - iconOffset1_[iconPositionType_]);
	}
}
