/*
 * Builds a two-line panel for one stone: the stone name on the first line, and the boss name with
 * its level on the second, plus a trade icon at the right. initWithFrame makes the view, sets its
 * frame and then creates the labels and icon, so setters work only after it returns. setView reads
 * a stone from the shared list by cursor, setViewStand reads the stone currently inserted from the
 * global status, and both pass through setViewData before setting the icon's visibility. Release
 * drops the label and icon references.
 */
package com.valvirio.android_googleplay.dq7j.uithread.menu.Insert;

import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.valvirio.android_googleplay.dq7j.AppDelegate;
import com.valvirio.android_googleplay.dq7j.MemBase.MemBase_RelativeLayout;
import com.valvirio.android_googleplay.dq7j.R;
import com.valvirio.android_googleplay.dq7j.Surechigai.SurechigaiUtility;
import com.valvirio.android_googleplay.dq7j.message.macro.WordStringObject;
import com.valvirio.android_googleplay.dq7j.status.GlobalStatus;
import com.valvirio.android_googleplay.dq7j.status.game.MySurechigaiStone;
import com.valvirio.android_googleplay.dq7j.status.game.OtherSurechigaiStone;
import com.valvirio.android_googleplay.dq7j.status.game.SurechigaiData;
import com.valvirio.android_googleplay.dq7j.uithread.UIApplication;
import com.valvirio.android_googleplay.dq7j.uithread.font.BitmapFontInfo;
import com.valvirio.android_googleplay.dq7j.uithread.font.BitmapFontLabel;
import com.valvirio.android_googleplay.dq7j.uithread.menu.menu;
import com.valvirio.android_googleplay.dq7j.uithread.ui.UIMaker;

import java.util.ArrayList;

public class StoneInfoName extends MemBase_RelativeLayout {

	//--------------------------------------------------------------//
	// 定数群
	//--------------------------------------------------------------//

	// サイズ
	private static final int TEXTLINE_HEIGHT = 44;
	private static final int TEXTLINEW_LV = 120;
	private static final int TEXTLINEW_LVNUM = 80;

	// テキスト１行目のY位置
	private static final int TEXTLINE_T0_Y = 4;
	// テキスト２行目のY位置
	private static final int TEXTLINE_T1_Y = 46;

	// 各ラベル
	private static final int TEXTLINE_X = 16;
	private static final int TEXTLINE_X_KORON = 136;
	private static final int TEXTLINE_X_NAME = 156;

	// Lv.表記
	private static final int TEXTLINE_X_T_LV = 440;
	/**
	 * Level digits start 60 to the right of the level label at 440, i.e. at 500, and the icon sits
	 * at 440 + 128 = 568.
	 */
	private static final int TEXTLINE_X_T_LVNUM = TEXTLINE_X_T_LV + 60;

	// アイコン系
	private static final int TEXTLINE_X_T_ICON = TEXTLINE_X_T_LV + 128;
	private static final int TEXTLINE_Y_T_ICON = 0;

	//--------------------------------------------------------------//
	// フィールド群
	//--------------------------------------------------------------//

	private AppDelegate delegate_;

	/**
	 * These are taken in the constructor from the delegate's frame size, not from the size given
	 * to initWithFrame; TEXTLINE_WIDTH equals VIEW_WIDTH, so every text line is as wide as that
	 * frame.
	 */
	private final int VIEW_WIDTH;
	private final int VIEW_HEIGHT;
	private final int TEXTLINE_WIDTH;

	// ラベル
	private BitmapFontLabel stStone;
	private BitmapFontLabel stBoss;
	private BitmapFontLabel lvBoss;
	private BitmapFontLabel lvNBoss;

	// 交換アイコン
	private ImageView iconTrade;

	//--------------------------------------------------------------//
	// 関数群
	//--------------------------------------------------------------//

	/**
	 * コンストラクタ相当のstaticメソッド.
	 * @param x ビューサイズ指定
	 * @param y ビューサイズ指定
	 * @param width ビューサイズ指定
	 * @param height ビューサイズ指定
	 */
	public static StoneInfoName initWithFrame(float x, float y, int width, int height) {
		AppDelegate delegate = UIApplication.getDelegate();
		StoneInfoName me = new StoneInfoName();
		// The frame is set before initViewObject creates the child labels.
		delegate.setViewFrame(me, x, y, width, height);

		if (me != null) {
			me.initViewObject();
		}
		return me;
	}

	/**
	 * The references are cleared and the icon's image is dropped, but the views are not removed
	 * from this layout.
	 */
	public void Release() {
	    // ラベル
		stStone = null;
		stBoss = null;
		lvBoss = null;
		lvNBoss = null;
		// アイコン
    	if(iconTrade!=null){
			iconTrade.setImageDrawable(null);
			iconTrade.setImageBitmap(null);
			iconTrade = null;
    	}
	}

	/**
	 * コンストラクタ.
	 */
	private StoneInfoName() {
		super(UIApplication.getDelegate().getContext());

		delegate_ = UIApplication.getDelegate();
		VIEW_WIDTH = delegate_.getFrameSize().x;
		VIEW_HEIGHT = delegate_.getFrameSize().y;
		TEXTLINE_WIDTH = VIEW_WIDTH;
	}

	/**
	 * 表示用のUIをここで初期化する.
	 */
	private void initViewObject() {
		// One separator string is loaded and reused on both lines.
		String strKoron = this.getString(942001);
		String strLv = "Ｌｖ．";

		// 石版名・台座のボス名
		UIMaker.makeLabelWithRect(TEXTLINE_X, TEXTLINE_T0_Y, TEXTLINE_WIDTH, TEXTLINE_HEIGHT, this, null, this.getString(920960));
		UIMaker.makeLabelWithRect(TEXTLINE_X_KORON, TEXTLINE_T0_Y, TEXTLINE_WIDTH, TEXTLINE_HEIGHT, this, null, strKoron);
		stStone = UIMaker.makeLabelWithRect(TEXTLINE_X_NAME, TEXTLINE_T0_Y, TEXTLINE_WIDTH, TEXTLINE_HEIGHT, this, null, null);
		UIMaker.makeLabelWithRect(TEXTLINE_X, TEXTLINE_T1_Y, TEXTLINE_WIDTH, TEXTLINE_HEIGHT, this, null, this.getString(920961));
		UIMaker.makeLabelWithRect(TEXTLINE_X_KORON, TEXTLINE_T1_Y, TEXTLINE_WIDTH, TEXTLINE_HEIGHT, this, null, strKoron);
		stBoss = UIMaker.makeLabelWithRect(TEXTLINE_X_NAME, TEXTLINE_T1_Y, TEXTLINE_WIDTH, TEXTLINE_HEIGHT, this, null, null);
		// Only the level labels get narrower widths; the others use the full line width.
		lvBoss = UIMaker.makeLabelWithRect(TEXTLINE_X_T_LV, TEXTLINE_T1_Y, TEXTLINEW_LV, TEXTLINE_HEIGHT, this, null, strLv);
		lvNBoss = UIMaker.makeLabelWithRect(TEXTLINE_X_T_LVNUM, TEXTLINE_T1_Y, TEXTLINEW_LVNUM, TEXTLINE_HEIGHT, this, null, null);
		lvNBoss.setFontHAlignment(2);

		// アイコン
		iconTrade = makeImageView(R.drawable.sekiban_08, TEXTLINE_X_T_ICON, TEXTLINE_Y_T_ICON, this, null);
	}

	public void setView(int cursor)
	{
		// 石版数取得
		int num = menu.common.g_CommonStoneMenuInfo.getItemCount();

		// A cursor at or past the item count changes nothing, so the panel keeps what it last
		// showed.
		if (cursor < num)
		{
			SurechigaiData data = menu.common.g_CommonStoneMenuInfo.getSelectedItem(cursor);
	    	// setViewData hides the trade icon, so the icon's visibility must be set after this
	    	// call.
	    	setViewData(data);

	    	// とりかえアイコン
	    	if(menu.common.g_CommonStoneMenuInfo.getTradeItem()==cursor){
	    		iconTrade.setVisibility(View.VISIBLE);
	    	}
	    	else{
	    		iconTrade.setVisibility(View.INVISIBLE);
	    	}
		}
	}

	public void setViewStand(){
		int item = GlobalStatus.getSurechigaiStatus().getInsertedStoneIndex();
		int type = GlobalStatus.getSurechigaiStatus().getInsertedStoneType();
		SurechigaiData data;

		// Type 1 reads the player's own stone list and any other type reads the other stone list;
		// isTradeStone is given 1 or 2 to match.
		if(type==1){
			MySurechigaiStone me = GlobalStatus.getSurechigaiStatus().getMyStone(item);
			data = SurechigaiUtility.getSurechigaiData(me);
	    	setViewData(data);
	    	// とりかえアイコン
	    	if(GlobalStatus.getSurechigaiStatus().isTradeStone(1,item)){
	    		iconTrade.setVisibility(View.VISIBLE);
	    	}
	    	else{
	    		iconTrade.setVisibility(View.INVISIBLE);
	    	}
		}
		else{
			OtherSurechigaiStone me = GlobalStatus.getSurechigaiStatus().getSurechigaiStone(item);
			data = SurechigaiUtility.getSurechigaiData(me);
	    	setViewData(data);
	    	// とりかえアイコン
	    	if(GlobalStatus.getSurechigaiStatus().isTradeStone(2,item)){
	    		iconTrade.setVisibility(View.VISIBLE);
	    	}
	    	else{
	    		iconTrade.setVisibility(View.INVISIBLE);
	    	}
		}
	}

	/**
	 * 石版データをビューにセットする.
	 */
	public void setViewData(SurechigaiData data)
	{
		// 石版名称
		String stone = SurechigaiUtility.extractStoneName(data);
		stStone.setText(stone);
		stStone.drawLabel();

		// 台座のボス名称
		String boss = SurechigaiUtility.extractBossType(data);
		stBoss.setText(boss);
		stBoss.drawLabel();

		// Special stones hide both the level text and its digits.
		if(data.specialStoneId==0){
			lvBoss.setVisibility(View.VISIBLE);
			lvNBoss.setVisibility(View.VISIBLE);
			// The level is formatted as a decimal number and passed through convStrFull before
			// drawing.
			lvNBoss.setText(BitmapFontInfo.convStrFull(String.format("%d", data.bossLevel)));
			lvNBoss.drawLabel();
		}
		else{
			lvBoss.setVisibility(View.INVISIBLE);
			lvNBoss.setVisibility(View.INVISIBLE);
		}

		//とりかえアイコン
		iconTrade.setVisibility(View.INVISIBLE);
	}

	//--------------------------------------------------------------//
	// 便利メソッド群
	//--------------------------------------------------------------//

	private String getString(int mID)
	{
		// Builds a new WordStringObject on each call, so calls do not share message state.
		WordStringObject strObj = new WordStringObject();
		strObj.SetMenuListID(mID);
		String str = strObj.Get();
		return str;
	}

	private ImageView makeImageView(int drawable, float x, float y, ViewGroup parent, ArrayList<ImageView> views)
	{
		Bitmap bitmap = delegate_.createBitmap(drawable);
		ImageView view = delegate_.createImageView(bitmap);
		// The frame is twice the bitmap's pixel size; a 30×20 bitmap gets a 60×40 frame.
		delegate_.setViewFrame(view, x, y, bitmap.getWidth() * 2, bitmap.getHeight() * 2);
		// Both the parent and the list are optional; null skips each one.
		if (parent != null)
			parent.addView(view);
		if (views != null)
			views.add(view);
		return view;
	}
}
