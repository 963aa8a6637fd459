/*
 * Shows one character's name, HP and MP numbers with gauge bars, and either the level or a
 * condition text, in a name window above a status window. setXpos must come before setupMenu,
 * which builds every view once under the root view and leaves it hidden. After setStatus binds a
 * character, onUpdate is polled to compare current values with the last ones seen and raise
 * per-part refresh flags. onDraw rewrites only the flagged parts, then clears all flags. An HP
 * change also shows a red damage bar behind the HP bar, which a Handler callback hides and resizes
 * one second later.
 */
package com.valvirio.android_googleplay.dq7j.uithread.menu.Common;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Handler;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.valvirio.android_googleplay.dq7j.AppDelegate;
import com.valvirio.android_googleplay.dq7j.MemBase.MemBase_Object;
import com.valvirio.android_googleplay.dq7j.R;
import com.valvirio.android_googleplay.dq7j.ViewController;
import com.valvirio.android_googleplay.dq7j.message.macro.WordStringObject;
import com.valvirio.android_googleplay.dq7j.status.character.CharacterStatus;
import com.valvirio.android_googleplay.dq7j.uithread.UIApplication;
import com.valvirio.android_googleplay.dq7j.uithread.debug.DebugLog;
import com.valvirio.android_googleplay.dq7j.uithread.font.BitmapFontInfo;
import com.valvirio.android_googleplay.dq7j.uithread.font.BitmapFontLabel;
import com.valvirio.android_googleplay.dq7j.uithread.menu.menu;
import com.valvirio.android_googleplay.dq7j.uithread.ui.ConnectionWindowView;
import com.valvirio.android_googleplay.dq7j.uithread.ui.CreateWindowLine;
import com.valvirio.android_googleplay.dq7j.uithread.ui.UIMaker;
import com.valvirio.android_googleplay.dq7j.uithread.ui.UIUtility;

// 各シーンの動作内で変化する可能性のある情報を表示する為のクラス

@SuppressLint("WrongCall")
public class CommonStatusWindow extends MemBase_Object
{
	/*---------- defines ---------- */

	private static final int NAME_WINDOW_Y 		= 3;
	/**
	 * Sizes and positions are in half units and doubled when used. With winX_ 10 the name window
	 * spans x 20, y 6, 148 by 40, and the status window starts at y 46 with height 136.
	 */
	private static final int STATUS_WINDOW_Y 	= 23;
	private static final int WINDOW_WIDTH 		= 74;
	private static final int NAME_WINDOW_HEIGHT	= 20;
	private static final int STATUS_WINDOW_HEIGHT = 68;

	/*---------- data member ---------- */

	private	FrameLayout view;
	/**
	 * Left edge of both windows in half units. It is read only while setupMenu builds the views,
	 * so a later setXpos does not move them.
	 */
	private int winX_;

	private CreateWindowLine lineCreater;
	private ConnectionWindowView[]	windowArray;

	private ConnectionWindowView statusWindow_;
	private ConnectionWindowView nameWindow_;
	private BitmapFontLabel nameLabel_;
	private BitmapFontLabel hpLabel_;
	private BitmapFontLabel hpNumLabel_;
	private BitmapFontLabel mpLabel_;
	private BitmapFontLabel mpNumLabel_;
	private BitmapFontLabel lvLabel_;
	private BitmapFontLabel lvNumLabel_;
	private BitmapFontLabel conditionLabel_;

	private ImageView hpBarFrame_;
	private ImageView hpBar_;
	private FrameLayout hpView_;
	/**
	 * Red-tinted bar under the HP bar. While shown it keeps the width hiddenDamage last gave it,
	 * so the lost part shows past the shrunken HP bar.
	 */
	private ImageView damageBar_;
	private FrameLayout damageView_;

	private ImageView mpBarFrame_;
	private ImageView mpBar_;
	private FrameLayout mpView_;

	private Bitmap guageBlue_;
	private Bitmap guageRed_;
	private Bitmap guageGreen_;

	private CharacterStatus status_;

	private Handler damageHandler_;

	WordStringObject strObj;

	public void setXpos(int winX)
	{
		winX_ = winX;
	}

	public void setupMenu(ViewController viewCon)
	{
		final AppDelegate globalData = UIApplication.getDelegate();
		view  = new FrameLayout(globalData.getContext());
		globalData.setViewFrame(view, 0, 0, globalData.getFrameSize().x, 200);
		globalData.rootView.addView(view);
		
		lineCreater = new CreateWindowLine();

		setWindow();
		setLabelAndIcon();
		if(status_ != null)
		{
			onDraw();
		}
		view.setVisibility(View.INVISIBLE);
	}

	public void setWindow()
	{
		nameWindow_		= ConnectionWindowView.initWithFrame(winX_*2, NAME_WINDOW_Y*2, WINDOW_WIDTH*2,   NAME_WINDOW_HEIGHT*2);
		nameWindow_.LineDown = false;
		statusWindow_	= ConnectionWindowView.initWithFrame(winX_*2, STATUS_WINDOW_Y*2, WINDOW_WIDTH*2, STATUS_WINDOW_HEIGHT*2);
		windowArray = new ConnectionWindowView[] { nameWindow_, statusWindow_ };

		view.addView(ConnectionWindowView.createWindowFrame(windowArray));
		lineCreater.createWindowLine(view, windowArray);
	}

	public void setLabelAndIcon()
	{
		final AppDelegate globalData = UIApplication.getDelegate();
		final int BAR_X_OFFSET = 5;
		// Bars start 5 half units right of the window edge. Every bar view is 128 by 32, at y 76
		// for HP and 122 for MP.
		final int BAR_X = winX_ + BAR_X_OFFSET;

		nameLabel_		= UIMaker.makeLabelWithRect((winX_)*2, 8, WINDOW_WIDTH*2, 32, view, null, null );
		nameLabel_.setFontHAlignment(1);
		hpLabel_		= UIMaker.makeLabelWithRect((winX_+2)*2, 50, NAME_WINDOW_Y*20, 32, view, null, "Ｈ" );
		hpNumLabel_		= UIMaker.makeLabelWithRect((winX_+20)*2, 50, 50*2, 32, view, null, null );
		hpNumLabel_.setFontHAlignment(2);
		
		mpLabel_		= UIMaker.makeLabelWithRect((winX_+3)*2, 96, NAME_WINDOW_Y*20, 32, view, null, "Ｍ" );
		mpNumLabel_		= UIMaker.makeLabelWithRect((winX_+20)*2, 98, 50*2, 32, view, null, null );
		mpNumLabel_.setFontHAlignment(2);
		
		lvLabel_		= UIMaker.makeLabelWithRect((winX_+3)*2, 142, NAME_WINDOW_Y*20, 32, view, null, "Ｌｖ" );
		lvNumLabel_		= UIMaker.makeLabelWithRect((winX_+20)*2, 142, 50*2, 32, view, null, null );
		lvNumLabel_.setFontHAlignment(2);

		// Placed at the same y as the level labels; onDraw hides the level labels when it shows
		// this one and the reverse.
		conditionLabel_	= UIMaker.makeLabelWithRect((winX_+3)*2, 142, 142, 32, view, null, null );

		final Bitmap frame = globalData.createBitmap(R.drawable.guage_a1);
		Bitmap guageDamage = globalData.createBitmap(R.drawable.guage_a3);
		
		// Added before hpView_, so the HP bar draws over it and only the part of the damage bar
		// wider than the current HP stays visible.
		damageView_ = new FrameLayout(globalData.getContext());
		globalData.setViewFrame(damageView_,  BAR_X*2, 38*2, 64*2, 16*2);
		view.addView(damageView_);
		damageView_.setClipChildren(true);
		damageView_.setClipToPadding(true);
		
		damageBar_ = globalData.createImageView(guageDamage);
		damageBar_.setColorFilter(Color.RED);
		globalData.setViewFrame(damageBar_, 0, 0, 64*2, 16*2);
		damageView_.addView(damageBar_);
		damageView_.setVisibility(View.INVISIBLE);
	
		hpView_ = new FrameLayout(globalData.getContext());
		globalData.setViewFrame(hpView_,  BAR_X*2, 38*2, 64*2, 16*2);
		view.addView(hpView_);
		// The gauge image stays 128 wide inside hpView_. onDraw narrows hpView_ itself, and
		// clipping cuts the image to that width.
		hpView_.setClipChildren(true);
		hpView_.setClipToPadding(true);
		
		
		guageBlue_ = globalData.createBitmap(R.drawable.guage_a2);
		guageRed_ = globalData.createBitmap(R.drawable.guage_a3);

		hpBar_ = globalData.createImageView(guageBlue_);
		globalData.setViewFrame(hpBar_, 0, 0, 64*2, 16*2);
		hpView_.addView(hpBar_);
		hpView_.setVisibility(View.VISIBLE);
		
		hpBarFrame_ = globalData.createImageView(frame);
		globalData.setViewFrame(hpBarFrame_, BAR_X*2, 38*2, 64*2, 16*2);
		view.addView(hpBarFrame_);
		hpBarFrame_.setVisibility(View.VISIBLE);

		mpView_ = new FrameLayout(globalData.getContext());
		globalData.setViewFrame(mpView_,  BAR_X*2, 61*2, 64*2, 16*2);
		view.addView(mpView_);
		mpView_.setClipChildren(true);
		mpView_.setClipToPadding(true);
		
		guageGreen_ = globalData.createBitmap(R.drawable.guage_a4);

		mpBar_ = globalData.createImageView(guageGreen_);
		globalData.setViewFrame(mpBar_, 0, 0, 64*2, 16*2);
		mpView_.addView(mpBar_);
		mpView_.setVisibility(View.VISIBLE);

		mpBarFrame_ = globalData.createImageView(frame);
		globalData.setViewFrame(mpBarFrame_, BAR_X*2, 61*2, 64*2, 16*2);
		view.addView(mpBarFrame_);
		mpBarFrame_.setVisibility(View.VISIBLE);

	}

	public void Open()
	{
		// Only acts on a hidden window, so repeated Open calls keep the current drawing and
		// strObj.
		if(view.getVisibility() != View.VISIBLE)
		{
			view.setVisibility(View.VISIBLE);
			// Forces the next onDraw to redraw every part. hiddenDamage then reads status_, so
			// setStatus must have been called before Open.
			refreshFlag_ = true;
			hiddenDamage();
			// Only the two window frames are hidden; the labels and bars in view stay shown.
			nameWindow_.setVisibility(View.INVISIBLE);
			statusWindow_.setVisibility(View.INVISIBLE);
			strObj = new WordStringObject();
		}
	}
	
	public void Close()
	{
		if(view  != null)
		{
			view.setVisibility(View.INVISIBLE);
			// A full refresh or condition change in onDraw reads strObj, so onDraw must not run
			// between Close and the next Open.
			strObj = null;
		}
	}
	
	public boolean isOpen()
	{
		return (view.getVisibility() == View.VISIBLE);
	}
	
	public void removeCommonStatusWindow()
	{
		// Pending hiddenDamage callbacks are dropped first, since they read damageView_ and
		// status_, which are nulled below.
		if(damageHandler_ != null)
		{
			damageHandler_.removeCallbacksAndMessages(null);
		}
		final AppDelegate globalData = UIApplication.getDelegate();
		globalData.rootView.removeView(view);

		UIUtility.removeSubViews(view);
		
		view = null;
		windowArray = null;
		status_ = null;
		lineCreater = null;
		nameLabel_ = null;
		hpLabel_ = null;
		hpNumLabel_ = null;
		mpLabel_ = null;
		mpNumLabel_ = null;
		lvLabel_ = null;
		lvNumLabel_ = null;
		conditionLabel_ = null;

		hpBarFrame_ = null;
		hpBar_ = null;
		hpView_ = null;
		damageBar_ = null;
		damageView_ = null;

		mpBarFrame_ = null;
		mpBar_ = null;
		mpView_ = null;
		
		guageBlue_ = null;
		guageRed_ = null;
		guageGreen_ = null;
		
		nameWindow_ = null;
		statusWindow_ = null;
	}
	
	
	/*---------- message function ---------- */

	int lastCharaIndex_, lastLv_;
	private short lastHP_, lastMP_;
	private int lastCondition_;
	int lastColor_;

	boolean refreshFlag_, refreshHPFlag_, refreshMPFlag_, refreshColorFlag_, refreshConditionFlag_;
	public void onOpen()
	{
		if(damageHandler_ != null)
		{
			damageHandler_.removeCallbacksAndMessages(null);
		}
		// status_ must be set again before onUpdate or onDraw. With status_ null, the next
		// setStatus takes its argument without seeding the last values. Because HP, MP and
		// condition stay zero here, the first onUpdate then sees any nonzero value as a change and
		// shows the damage bar.
		status_		= null;

		lastHP_		= 0;
		lastMP_		= 0;
		lastCondition_ 	= 0;

		refreshHPFlag_= false;
		refreshMPFlag_= false;
		refreshConditionFlag_= false;
		refreshColorFlag_= false;

		refreshFlag_= false;
	}

	public void onDraw()
	{
		DebugLog.ASSERT( status_ != null, "CommonStatusWindow.status_ referred NULL." );

		final short hp = status_.getHaveStatusInfo().getMenuViewInfo().getHp();
		final short mp = status_.getHaveStatusInfo().getMenuViewInfo().getMp();

		final short hpmax = status_.getHaveStatusInfo().getHpMax();
		final short mpmax = status_.getHaveStatusInfo().getMpMax();

		final boolean death		= status_.getHaveStatusInfo().getMenuViewInfo().isDeath();
		final boolean nearDeath	= status_.getHaveStatusInfo().getMenuViewInfo().isNearDeath();
		
		final int lv = status_.getHaveStatusInfo().getMenuViewInfo().getLevel();

		// アクティブ更新処理
		{
			if(refreshColorFlag_ || refreshFlag_ )
			{
				// Death wins over near-death, which wins over the normal light font color;
				// onUpdate encodes the same order as 2, 1 and 0.
				final int color = death ? menu.STATUS_COLOR_DEATH : ( nearDeath ? menu.STATUS_COLOR_NEARDEATH : menu.FONT_COLOR_LIGHT);
				nameLabel_.setTextColor(color);
				hpLabel_.setTextColor(color);
				hpNumLabel_.setTextColor(color);
				mpLabel_.setTextColor(color);
				mpNumLabel_.setTextColor(color);
				lvLabel_.setTextColor(color);
				lvNumLabel_.setTextColor(color);
				conditionLabel_.setTextColor(color);
			}

		}

		// 文字描画処理
		{
			if(refreshFlag_)
			{
				// The name depends only on the character index, so it is looked up only on a full
				// refresh, which onUpdate raises when the index changes.
				strObj.SetWordTypeIDwithMACROwithoutRuby(946000, status_.getIndex());
				nameLabel_.setText(strObj.Get());
			}
		}

		// Guage(ビットマップ)描画処理
		AppDelegate globalData = UIApplication.getDelegate();
		{
			if(refreshHPFlag_ || refreshFlag_)
			{
				hpNumLabel_.setText(BitmapFontInfo.convStrFull(String.valueOf(hp)));

				if(death)
				{
					hpView_.setVisibility(View.INVISIBLE);
				}
				else if(nearDeath)
				{
					hpBar_.setImageBitmap(guageRed_);
					// Width is the frame width times hp over hpmax, multiplied first so integer
					// division keeps precision. A 128-wide frame with 30 of 120 HP gives 32, where
					// dividing 30/120 first would give 0.
					globalData.setViewLayoutParams(hpView_, globalData.getViewWidth(hpBarFrame_) * hp / hpmax, globalData.getViewHeight(hpView_));
					hpView_.setVisibility(View.VISIBLE);
				}
				else
				{
					hpBar_.setImageBitmap(guageBlue_);
					globalData.setViewLayoutParams(hpView_, globalData.getViewWidth(hpBarFrame_) * hp / hpmax, globalData.getViewHeight(hpView_));
					hpView_.setVisibility(View.VISIBLE);
				}
			}

			if(refreshMPFlag_ || refreshFlag_)
			{
				mpNumLabel_.setText(BitmapFontInfo.convStrFull(String.valueOf(mp)));
				// A character whose MP maximum is 0 gets its bar hidden instead of a width
				// computed by dividing by it.
				if(mpmax > 0)
				{
					globalData.setViewLayoutParams(mpView_, globalData.getViewWidth(mpBarFrame_) * mp / mpmax, globalData.getViewHeight(mpView_));
					mpView_.setVisibility(View.VISIBLE);
				}
				else
				{
					mpView_.setVisibility(View.INVISIBLE);
				}
			}

			if(refreshConditionFlag_ || refreshFlag_)
			{
				final int conditionMenuID = status_.getHaveStatusInfo().getMenuViewInfo().getConditionMenuID();
				// A condition ID of 0 shows the level; any other ID puts the condition text in the
				// level's place.
				if(conditionMenuID == 0)
				{
					conditionLabel_.setHidden(true);

					lvLabel_.setHidden(false);
					lvNumLabel_.setHidden(false);
					lvNumLabel_.setText(BitmapFontInfo.convStrFull(String.valueOf(lv)));
				}
				else
				{
					strObj.SetMenuListIDwithMACRO(conditionMenuID);
					conditionLabel_.setText(strObj.Get());
					conditionLabel_.setHidden(false);
					
					lvLabel_.setHidden(true);
					lvNumLabel_.setHidden(true);
				}
			}

		}

		// Every label is drawn on each call, whatever the flags. All flags are then cleared, so
		// the next call only rewrites what onUpdate marks again.
		nameLabel_.drawLabel();
		hpLabel_.drawLabel();
		hpNumLabel_.drawLabel();
		mpLabel_.drawLabel();
		mpNumLabel_.drawLabel();
		lvLabel_.drawLabel();
		lvNumLabel_.drawLabel();
		conditionLabel_.drawLabel();
		refreshFlag_ = false;
		refreshHPFlag_= false;
		refreshMPFlag_= false;
		refreshConditionFlag_= false;
		refreshColorFlag_= false;
	}

	public void onUpdate()
	{
		short hp = status_.getHaveStatusInfo().getMenuViewInfo().getHp();
		short mp = status_.getHaveStatusInfo().getMenuViewInfo().getMp();
		int condition = status_.getHaveStatusInfo().getMenuViewInfo().getConditionMenuID();
		int charaIndex = status_.getIndex();
		
		int color;
		if(status_.getHaveStatusInfo().getMenuViewInfo().isDeath()){
			color = 2;
		}else if(status_.getHaveStatusInfo().getMenuViewInfo().isNearDeath()){
			color = 1;
		}else{
			color = 0;
		}
		
		int lv = status_.getHaveStatusInfo().getMenuViewInfo().getLevel();
		
		// A change of character or level asks for a full refresh. The name is only rewritten under
		// refreshFlag_, and the level number only under it or a condition change.
		if(charaIndex != lastCharaIndex_ || lv != lastLv_){
			refreshFlag_ = true;
		}
		if(mp != lastMP_){
			refreshMPFlag_ = true;
		}
		if(condition != lastCondition_){
			refreshConditionFlag_ = true;
		}
		if(color != lastColor_){
			refreshColorFlag_ = true;
		}
		if(hp != lastHP_){
			refreshHPFlag_ = true;
			
			// The damage bar appears at the width from the last hiddenDamage run while onDraw
			// shrinks the HP bar over it.
			if(damageView_.getVisibility() == View.INVISIBLE){
				damageView_.setVisibility(View.VISIBLE);
			}
			if(damageHandler_ == null)
			{
				damageHandler_ = new Handler();
			}
			Runnable runnable = new Runnable() {
				@Override
				public void run() {
					hiddenDamage();
				}
			};
			// Each HP change posts its own callback and earlier ones are not cancelled. Changes at
			// 0 and 0.5 seconds hide and resize the damage bar at 1 and again at 1.5 seconds.
			damageHandler_.postDelayed(runnable, 1000);
		}
		
		// Stored on every call, so each flag marks a change since the previous onUpdate; raised
		// flags stay up until onDraw clears them.
		lastHP_ = hp;
		lastMP_ = mp;
		lastCondition_ = condition;
		lastCharaIndex_ = charaIndex;
		lastColor_ = color;
		lastLv_ = lv;
	}
	
	private void hiddenDamage(){
		AppDelegate globalData = UIApplication.getDelegate();
		damageView_.setVisibility(View.INVISIBLE);
		
		short hp = status_.getHaveStatusInfo().getMenuViewInfo().getHp();
		short hpmax = status_.getHaveStatusInfo().getHpMax();
		boolean death = status_.getHaveStatusInfo().getMenuViewInfo().isDeath();

		// Resized to the current HP so the next damage display starts from it: a 128-wide frame
		// with 45 of 90 HP gives 64. A dead character gets a width of 1.
		int w = globalData.getViewWidth(hpBarFrame_) * hp / hpmax;
		if(death){
			w = 1;
		}
		globalData.setViewLayoutParams(damageView_, w, globalData.getViewHeight(damageView_));
	}

	public void setStatus(CharacterStatus status)
	{
		// The first status after onOpen is taken as is. A status with a different index replaces
		// it, refreshes its menu view info and seeds the last values, so the switch alone raises
		// no refresh flags.
		if(status_ == null){status_ = status;}
		if(status_.getIndex() != status.getIndex())
		{
			status_ = status;
			status_.getHaveStatusInfo().updateMenuViewInfo();
		
			// リフレッシュしないステータスの初期化
			lastHP_ = status_.getHaveStatusInfo().getMenuViewInfo().getHp(); 
			lastMP_ = status_.getHaveStatusInfo().getMenuViewInfo().getMp(); 
			lastCondition_ = status_.getHaveStatusInfo().getMenuViewInfo().getConditionMenuID(); 
			lastCharaIndex_ = status.getIndex();
			
			int color;
			if(status_.getHaveStatusInfo().getMenuViewInfo().isDeath()){
				color = 2;
			}else if(status_.getHaveStatusInfo().getMenuViewInfo().isNearDeath()){
				color = 1;
			}else{
				color = 0;
			}
			lastColor_ = color;
			lastLv_ = status_.getHaveStatusInfo().getMenuViewInfo().getLevel();
		}
	}

	public void setRefresh()
	{
		refreshFlag_ = true;
	}

}
