/*
 * Panel with two text rows. The first row shows a caption, a colon and the stone name. The second
 * shows a caption, a colon, the boss name, and a level caption with its number. initWithFrame
 * sizes the panel and builds every label once. setViewData then fills the value labels from a
 * SurechigaiData, using SurechigaiUtility to extract the names. Release drops the held label
 * references.
 */
package com.valvirio.android_googleplay.dq7j.uithread.menu.Bar.ui.Download;

import android.view.View;

import com.valvirio.android_googleplay.dq7j.AppDelegate;
import com.valvirio.android_googleplay.dq7j.MemBase.MemBase_RelativeLayout;
import com.valvirio.android_googleplay.dq7j.Surechigai.SurechigaiUtility;
import com.valvirio.android_googleplay.dq7j.message.macro.WordStringObject;
import com.valvirio.android_googleplay.dq7j.status.game.SurechigaiData;
import com.valvirio.android_googleplay.dq7j.uithread.UIApplication;
import com.valvirio.android_googleplay.dq7j.uithread.font.BitmapFontInfo;
import com.valvirio.android_googleplay.dq7j.uithread.font.BitmapFontLabel;
import com.valvirio.android_googleplay.dq7j.uithread.ui.UIMaker;

/**
 * 名前表示
 */
public class BarStoneInfoName extends MemBase_RelativeLayout
{
	private static final int TEXTLINE_HEIGHT = 44;			// ベースになるラベルの高さ

	private final int VIEW_WIDTH;			// ビューの幅
	private final int VIEW_HEIGHT;			// ビューの高さ
	/**
	 * All three come from the full frame at construction, so every label built with TEXTLINE_WIDTH
	 * is as wide as the whole frame, whatever width initWithFrame receives.
	 */
	private final int TEXTLINE_WIDTH;		// テキストラインの幅

	private static final int TEXTLINE_X				= 16;
	private static final int TEXTLINE_T0_Y			= 4;
	private static final int TEXTLINE_T1_Y			= 46;

	private static final int TEXTLINE_X_KORON		= 136;
	private static final int TEXTLINE_X_NAME		= 156;

	private static final int TEXTLINE_X_T_ICON		= 568;
	private static final int TEXTLINE_Y_T_ICON		= 0;


	private static final int TEXTLINE_X_T_LV		= 440;
	private static final int TEXTLINEW_LV			= 120;
	private static final int TEXTLINE_X_T_LVNUM	= 500;
	private static final int TEXTLINEW_LVNUM		= 80;

	private AppDelegate delegate_;				// アプリケーションデリゲート

	private BitmapFontLabel stStone;			// 石の名前
	private BitmapFontLabel stBoss;				// ボス
	private BitmapFontLabel lvBoss;				// ボスレベル
	private BitmapFontLabel lvNBoss;			// ボスレベル数値

	private BarStoneInfoName()
	{
		super(UIApplication.getDelegate().getContext());

		delegate_ = UIApplication.getDelegate();		// アプリケーションデリゲート
		VIEW_WIDTH = delegate_.getFrameSize().x;							// ビューの幅
		VIEW_HEIGHT = delegate_.getFrameSize().y;							// ビューの高さ
		TEXTLINE_WIDTH = VIEW_WIDTH;

	}

	/**
	 * The frame is set before initViewObject builds the labels.
	 */
	public static BarStoneInfoName initWithFrame(int x, int y, int w, int h)
	{
		AppDelegate delegate = UIApplication.getDelegate();
		BarStoneInfoName instance = new BarStoneInfoName();
		delegate.setViewFrame(instance, x, y, w, h);
		if (instance != null)
		{
			instance.initViewObject();
		}
		return instance;
	}

	/**
	 * Only clears the held label references; the labels stay children of this layout until a
	 * parent removes them.
	 */
	public void Release()
	{
		// テキストビュー
		stStone = null;			// 石
		stBoss = null;			// ボス
		lvBoss = null;			// レベル
		lvNBoss = null;			// 数値
	}

	private void initViewObject()
	{
		// The colon text is fetched once and reused for both rows; the row captions come from
		// menu-list IDs through getString.
		String strKoron = getString(942001);	//コロン
		String strLv = "Ｌｖ．";

		// 1行目
		UIMaker.makeLabelWithRect(
				TEXTLINE_X, TEXTLINE_T0_Y, TEXTLINE_WIDTH, TEXTLINE_HEIGHT, this, null, getString(920960));
		UIMaker.makeLabelWithRect(
				TEXTLINE_X_KORON, TEXTLINE_T0_Y, TEXTLINE_WIDTH, TEXTLINE_HEIGHT, this, null, strKoron);
		stStone = UIMaker.makeLabelWithRect(
				TEXTLINE_X_NAME, TEXTLINE_T0_Y, TEXTLINE_WIDTH, TEXTLINE_HEIGHT, this, null, null);

		// 2行目
		UIMaker.makeLabelWithRect(
				TEXTLINE_X, TEXTLINE_T1_Y, TEXTLINE_WIDTH, TEXTLINE_HEIGHT, this, null, getString(920961));
		UIMaker.makeLabelWithRect(
				TEXTLINE_X_KORON, TEXTLINE_T1_Y, TEXTLINE_WIDTH, TEXTLINE_HEIGHT, this, null, strKoron);
		stBoss = UIMaker.makeLabelWithRect(
				TEXTLINE_X_NAME, TEXTLINE_T1_Y, TEXTLINE_WIDTH, TEXTLINE_HEIGHT, this, null, null);
		lvBoss = UIMaker.makeLabelWithRect(
				TEXTLINE_X_T_LV, TEXTLINE_T1_Y, TEXTLINEW_LV, TEXTLINE_HEIGHT, this, null, strLv);
		lvNBoss = UIMaker.makeLabelWithRect(
				TEXTLINE_X_T_LVNUM, TEXTLINE_T1_Y, TEXTLINEW_LVNUM, TEXTLINE_HEIGHT, this, null, null);
		lvNBoss.setFontHAlignment(2);
	}

	// データの適用
	public void setViewData(SurechigaiData data)
	{
		// 名前
		String stoneName = SurechigaiUtility.extractStoneName(data);
		// Only the value labels change here; the captions and colons built in initViewObject stay
		// as they were.
		stStone.setText(stoneName);
		stStone.drawLabel();

		String bossName = SurechigaiUtility.extractBossType(data);
		stBoss.setText(bossName);
		stBoss.drawLabel();

		// 特殊な石でない場合のみレベルを表示
		if(data.specialStoneId == 0)
		{
			// Reached only when specialStoneId is 0, an ordinary stone; any other value hides both
			// level labels instead.
			lvBoss.setVisibility(View.VISIBLE);
			lvNBoss.setVisibility(View.VISIBLE);
			// bossLevel is formatted as a decimal, so 12 becomes "12", then passed through
			// BitmapFontInfo.convStrFull before drawing.
			lvNBoss.setText(BitmapFontInfo.convStrFull(String.format("%d", data.bossLevel)));
			lvNBoss.drawLabel();
		}
		else
		{
			lvBoss.setVisibility(View.INVISIBLE);
			lvNBoss.setVisibility(View.INVISIBLE);
		}

	}

	/////////////////////////////////////////////////////////////////////////
	///						共通関数
	/////////////////////////////////////////////////////////////////////////
	private String getString(int mID)
	{
		// Creates a new WordStringObject for each lookup; nothing is cached between calls.
		WordStringObject strObj = new WordStringObject();
		strObj.SetMenuListID(mID);
		return strObj.Get();
	}

}
