/*
 * Shows a profile summary built from the player's own status rather than from a stone entry:
 * sender name, area, title, personality and free word. initWithFrame sizes the view and then lays
 * out fixed caption, colon and value rows directly on this layout. setView then reads the current
 * values and writes them into the value labels. Area, title and personality are stored as IDs in
 * the passing-communication status, and an ID of -1 is shown as a row of question marks. Release
 * only drops the label references.
 */
package com.valvirio.android_googleplay.dq7j.uithread.menu.Insert;

import android.view.View;

import com.valvirio.android_googleplay.dq7j.AppDelegate;
import com.valvirio.android_googleplay.dq7j.MemBase.MemBase_RelativeLayout;
import com.valvirio.android_googleplay.dq7j.message.macro.WordStringObject;
import com.valvirio.android_googleplay.dq7j.status.GlobalStatus;
import com.valvirio.android_googleplay.dq7j.status.character.basestatus.PlayerData;
import com.valvirio.android_googleplay.dq7j.status.character.basestatus.PlayerDataContainer;
import com.valvirio.android_googleplay.dq7j.uithread.UIApplication;
import com.valvirio.android_googleplay.dq7j.uithread.font.BitmapFontLabel;
import com.valvirio.android_googleplay.dq7j.uithread.ui.UIMaker;

public class StoneInfoResend1 extends MemBase_RelativeLayout {
	//メンバ変数
	//表示
	/** ステータスラベルのインスタンス */
	private BitmapFontLabel stHaishin;								// 送信者
	private BitmapFontLabel stArea;											// 地域
	private BitmapFontLabel stKatagaki;									// 肩書
	private BitmapFontLabel stSeikaku;										// 性格
	private BitmapFontLabel stHitokoto;								// 一言

	//アプリ本体
	private AppDelegate delegate_ = UIApplication.getDelegate();

	//定数
	//ビュー幅
	private final int VIEW_WIDTH = delegate_.getFrameSize().x;
	private final int VIEW_HEIGHT = delegate_.getFrameSize().y;

	/**
	 * Labels span the frame width less 16 pixels on each side; a 960-wide frame gives 928.
	 */
	private final int TEXTLINE_WIDTH = VIEW_WIDTH - 16 *2;			// テキストラベルの幅
	private static final int TEXTLINE_HEIGHT = 44;												// テキストラベルの高さ
	private static final int TEXTLINE_X = 16;															// テキストラベルのｘ座標
	private static final int TEXTLINE_X_KORON = 136;											// 「：」のｘ座標
	private static final int TEXTLINE_X_NAME = 156;												// 文字メッセージのｘ座標
	private static final int TEXTLINE_X_LV = 300;													// レベル文字のｘ座標
	private static final int TEXTLINE_X_LVNUM = 360;												// レベル数値のｘ座標
	private static final int TEXTLINE_W_LV = 120;	// LV文字のｘサイズ
	private static final int TEXTLINE_W_LVNUM = 80;								// LV数値のｘサイズ
	/**
	 * Rows step by 38 pixels with 44-pixel-high labels, so adjacent rows overlap by 6 pixels.
	 */
	private static final int TEXTLINE_M0_Y = 4;														// ラベル０のｙ座標
	private static final int TEXTLINE_M1_Y = 42;														// ラベル１のｙ座標
	private static final int TEXTLINE_M2_Y = 80;														// ラベル２のｙ座標
	private static final int TEXTLINE_M3_Y = 118;														// ラベル３のｙ座標
	private static final int TEXTLINE_M4_Y = 156;														// ラベル４のｙ座標
	private static final int TEXTLINE_M5_Y = 194;														// ラベル５のｙ座標
	private static final int TEXTLINE_M6_Y = 232;														// ラベル６のｙ座標
	/**
	 * The free-word row uses this y of 270, which leaves the space between the personality row at
	 * 118 and 270 empty.
	 */
	private static final int TEXTLINE_M7_Y = 270;														// ラベル７のｙ座標
	private static final int TEXTLINE_X_ICON = 400;												// アイコンのｘ座標
	private static final int TEXTLINE_Y_ICON = 0;													// アイコンのｙ座標


	//**************************************************************//
	// インスタンスの取得.
	//**************************************************************//
	public static StoneInfoResend1 initWithFrame(float x, float y, int width, int height){
		//デリゲートを取得
		AppDelegate d = UIApplication.getDelegate();

		//ビューを生成
		StoneInfoResend1 v = new StoneInfoResend1();
		//サイズを設定する
		d.setViewFrame(v, x, y, width, height);

		// initViewObject runs after the frame is set, so every label is created inside a view that
		// already has its size.
		if( null != v ){
			v.initViewObject();
		}
		//ビューを返す
		return v;
	}

	//**************************************************************//
	// コンストラクタ.
	//**************************************************************//
	private StoneInfoResend1(){
		//Viewを継承→引数に　Contextが必須
		super(UIApplication.getDelegate().getContext());
	}

	//**************************************************************//
	// メモリの開放.
	//**************************************************************//
	public void Release(){
		stHaishin = null;
		stArea = null;
		stKatagaki = null;
		stSeikaku = null;
		stHitokoto = null;

	}


	/**=======================================================================*/
	/**																																					*/
	/**	フィールドビューの作成																												*/
	/**																																					*/
	/**=======================================================================*/
	private void initViewObject()
	{
		/////////////////
		//形成
		String strKoron = getString(942001);

		//送信者
		UIMaker.makeLabelWithRect(TEXTLINE_X, TEXTLINE_M0_Y, TEXTLINE_WIDTH, TEXTLINE_HEIGHT,
				this, null, getString(920992));
		// Each row is a caption at x 16, a colon at x 136 and a value at x 156. Only the value
		// label is kept as a field.
		UIMaker.makeLabelWithRect(TEXTLINE_X_KORON, TEXTLINE_M0_Y, TEXTLINE_WIDTH, TEXTLINE_HEIGHT,
				this, null, strKoron);
		stHaishin = UIMaker.makeLabelWithRect(TEXTLINE_X_NAME, TEXTLINE_M0_Y, TEXTLINE_WIDTH, TEXTLINE_HEIGHT,
				this, null, null);
		
		//地域
		UIMaker.makeLabelWithRect(TEXTLINE_X, TEXTLINE_M1_Y, TEXTLINE_WIDTH, TEXTLINE_HEIGHT,
				this, null, getString(920984));
		UIMaker.makeLabelWithRect(TEXTLINE_X_KORON, TEXTLINE_M1_Y, TEXTLINE_WIDTH, TEXTLINE_HEIGHT,
				this, null, strKoron);
		stArea = UIMaker.makeLabelWithRect(TEXTLINE_X_NAME, TEXTLINE_M1_Y, TEXTLINE_WIDTH, TEXTLINE_HEIGHT,	//地域
				this, null, null);
		//肩書き
		UIMaker.makeLabelWithRect(TEXTLINE_X, TEXTLINE_M2_Y, TEXTLINE_WIDTH, TEXTLINE_HEIGHT,
				this, null, getString(920985));
		UIMaker.makeLabelWithRect(TEXTLINE_X_KORON, TEXTLINE_M2_Y, TEXTLINE_WIDTH, TEXTLINE_HEIGHT,
				this, null, strKoron);
		stKatagaki = UIMaker.makeLabelWithRect(TEXTLINE_X_NAME, TEXTLINE_M2_Y, TEXTLINE_WIDTH, TEXTLINE_HEIGHT,
				this, null, null);										//肩書き

		//性格
		UIMaker.makeLabelWithRect(TEXTLINE_X, TEXTLINE_M3_Y, TEXTLINE_WIDTH, TEXTLINE_HEIGHT,
				this, null, getString(920986));
		UIMaker.makeLabelWithRect(TEXTLINE_X_KORON, TEXTLINE_M3_Y, TEXTLINE_WIDTH, TEXTLINE_HEIGHT,
				this, null, strKoron);
		stSeikaku = UIMaker.makeLabelWithRect(TEXTLINE_X_NAME, TEXTLINE_M3_Y, TEXTLINE_WIDTH, TEXTLINE_HEIGHT,
				this, null, null);										//性格

		//一言
		stHitokoto = UIMaker.makeLabelWithRect(TEXTLINE_X, TEXTLINE_M7_Y, TEXTLINE_WIDTH, TEXTLINE_HEIGHT,
				this, null, null);
	}

	/**
	 * データをセットする
	 *
	 */
	public void setView()
	{
		//送信者
		PlayerData playerData = PlayerDataContainer.getInstance().getPlayerData(1);
		// The name comes from player data entry 1 and passes through a WordStringObject before
		// display.
		WordStringObject wordObj1 = new WordStringObject();
		wordObj1.Set(playerData.getNameString());
		stHaishin.setText(wordObj1.Get());
		stHaishin.drawLabel();


		//地域
		WordStringObject wordObj2 = new WordStringObject();
		int index2 = GlobalStatus.getSurechigaiStatus().getHomeId();
		// -1 marks an unset area. Any other ID is looked up as word index2 in the 950000 group, so
		// an ID of 3 calls SetWordTypeID(950000, 3).
		if( index2 == -1 ) {
			// The placeholder is set as literal text, so it bypasses the word lookup.
			wordObj2.Set("？？？？？？？？？");
		} else {
			wordObj2.SetWordTypeID(950000, index2);
		}
		stArea.setText(wordObj2.Get());
		stArea.drawLabel();

		//肩書き
		WordStringObject wordObj3 = new WordStringObject();
		int index3 = GlobalStatus.getSurechigaiStatus().getJobId();
		// Follows the same rule as the area row, using the 952000 group for the title.
		if( index3 == -1 ) {
			wordObj3.Set("？？？？？？？？？");
		} else {
			wordObj3.SetWordTypeID(952000, index3);
		}
		stKatagaki.setText(wordObj3.Get());
		stKatagaki.drawLabel();

		//性格
		WordStringObject wordObj4 = new WordStringObject();
		int index4 = GlobalStatus.getSurechigaiStatus().getCharaId();
		// Follows the same rule again, using the 954000 group for personality.
		if( index4 == -1 ) {
			wordObj4.Set("？？？？？？？？？");
		} else {
			wordObj4.SetWordTypeID(954000, index4);
		}
		stSeikaku.setText(wordObj4.Get());
		stSeikaku.drawLabel();

		//一言
		//文字列制御
		WordStringObject wordObj5 = new WordStringObject();
		//文字列からもらう
		wordObj5.Set(GlobalStatus.getSurechigaiStatus().getFreeWord());
		//空の場合のみ表示
		if( wordObj5.Get().isEmpty() ) {	
			// An empty stored free word is replaced by a run of question marks in 『』 brackets and
			// shown. A non-empty one leaves the row hidden.
			wordObj5.Set("？？？？？？？？？？？？？？？？");
			stHitokoto.setVisibility(View.VISIBLE);
			stHitokoto.setText(String.format("『%s』", wordObj5.Get()));
			stHitokoto.drawLabel();
		} else {
			// Visibility is set on both branches, so a previous call cannot leave the row in the
			// wrong state.
			stHitokoto.setVisibility(View.INVISIBLE);
		}

	}


	/**
	 * 文字列を取得する
	 * @param mID
	 * @return String
	 */
	private String getString(int mID)
	{
		// Resolves a menu text ID to display text with a fresh WordStringObject per call.
		WordStringObject strObj = new WordStringObject();
		strObj.SetMenuListID(mID);
		return strObj.Get();
	}

}
