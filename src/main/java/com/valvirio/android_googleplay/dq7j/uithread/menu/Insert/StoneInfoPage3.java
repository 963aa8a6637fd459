/*
 * Shows a stone entry's sender row and, when the player's profile setting flag is on, a block of
 * area, title, personality and free-word rows for that sender. initWithFrame builds the view,
 * sizes it and then lays out the fixed label rows once. setView looks up an entry in the shared
 * stone menu info by index and hands it to setViewData, which fills the value labels. The profile
 * rows sit in a child layout, so one visibility switch shows or hides them together. Release only
 * drops the label and layout references.
 */
package com.valvirio.android_googleplay.dq7j.uithread.menu.Insert;

import android.view.View;
import android.widget.RelativeLayout;

import com.valvirio.android_googleplay.dq7j.AppDelegate;
import com.valvirio.android_googleplay.dq7j.MemBase.MemBase_RelativeLayout;
import com.valvirio.android_googleplay.dq7j.Surechigai.SurechigaiUtility;
import com.valvirio.android_googleplay.dq7j.message.macro.WordStringObject;
import com.valvirio.android_googleplay.dq7j.status.GlobalStatus;
import com.valvirio.android_googleplay.dq7j.status.game.SurechigaiData;
import com.valvirio.android_googleplay.dq7j.uithread.UIApplication;
import com.valvirio.android_googleplay.dq7j.uithread.font.BitmapFontLabel;
import com.valvirio.android_googleplay.dq7j.uithread.menu.menu;
import com.valvirio.android_googleplay.dq7j.uithread.ui.UIMaker;

public class StoneInfoPage3 extends MemBase_RelativeLayout {
	//メンバ変数
	//表示
	/** ステータスラベルのインスタンス */
	private BitmapFontLabel stHaishin;								// 送信者
	private BitmapFontLabel stArea;											// 地域
	private BitmapFontLabel stKatagaki;									// 肩書
	private BitmapFontLabel stSeikaku;										// 性格
	private BitmapFontLabel stHitokoto;								// 一言

	/**
	 * Child layout holding every row except the sender row; setViewData shows or hides it as one
	 * unit.
	 */
	private RelativeLayout profView;

	//アプリ本体
	private AppDelegate delegate_ = UIApplication.getDelegate();

	//定数
	//ビュー幅
	private final int VIEW_WIDTH = delegate_.getFrameSize().x;
	private final int VIEW_HEIGHT = delegate_.getFrameSize().y;

	/**
	 * Labels span the frame width less a 16-pixel margin on each side; a 960-wide frame gives 960
	 * - 32 = 928.
	 */
	private final int TEXTLINE_WIDTH = VIEW_WIDTH - 16 *2;			// テキストラベルの幅
	private static final int TEXTLINE_HEIGHT = 44;												// テキストラベルの高さ
	private static final int TEXTLINE_X = 16;															// テキストラベルのｘ座標
	private static final int TEXTLINE_X_KORON = 136;											// 「：」のｘ座標
	private static final int TEXTLINE_X_NAME = 156;												// 文字メッセージのｘ座標
	private static final int TEXTLINE_M0_Y = 4;														// ラベル０のｙ座標
	/**
	 * Rows step by 38 pixels while each label is 44 high, so neighbouring labels overlap by 6
	 * pixels.
	 */
	private static final int TEXTLINE_M1_Y = 42;														// ラベル１のｙ座標
	private static final int TEXTLINE_M2_Y = 80;														// ラベル２のｙ座標
	private static final int TEXTLINE_M3_Y = 118;														// ラベル３のｙ座標
	private static final int TEXTLINE_M4_Y = 156;														// ラベル４のｙ座標
	private static final int TEXTLINE_M5_Y = 194;														// ラベル５のｙ座標
	private static final int TEXTLINE_M6_Y = 232;														// ラベル６のｙ座標
	private static final int TEXTLINE_M7_Y = 270;														// ラベル７のｙ座標


	//**************************************************************//
	// インスタンスの取得.
	//**************************************************************//
	public static StoneInfoPage3 initWithFrame(float x, float y, int width, int height){
		//デリゲートを取得
		AppDelegate d = UIApplication.getDelegate();

		//ビューを生成
		StoneInfoPage3 v = new StoneInfoPage3();
		//サイズを設定する
		d.setViewFrame(v, x, y, width, height);

		// initViewObject runs only after the frame is set, because it sizes profView from this
		// view's width and height.
		if( null != v ){
			v.initViewObject();
		}
		//ビューを返す
		return v;
	}

	//**************************************************************//
	// コンストラクタ.
	//**************************************************************//
	private StoneInfoPage3(){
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

		profView = null;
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
		// Each row is three labels on one line: the caption at x 16, a colon at x 136 and the
		// value at x 156. Only the value label is kept for later updates.
		UIMaker.makeLabelWithRect(TEXTLINE_X_KORON, TEXTLINE_M0_Y, TEXTLINE_WIDTH, TEXTLINE_HEIGHT,
				this, null, strKoron);
		stHaishin = UIMaker.makeLabelWithRect(TEXTLINE_X_NAME, TEXTLINE_M0_Y, TEXTLINE_WIDTH, TEXTLINE_HEIGHT,
				this, null, null);

		//プロフィールViewの作成
		profView = new RelativeLayout(delegate_.getContext());
		// Reads this view's size as set in initWithFrame, so profView covers the whole page.
		int profWidth = delegate_.getViewWidth(this);
		int profHeight = delegate_.getViewHeight(this);
		delegate_.setViewFrame(profView, 0, 0, profWidth, profHeight);

		//地域
		UIMaker.makeLabelWithRect(TEXTLINE_X, TEXTLINE_M1_Y, TEXTLINE_WIDTH, TEXTLINE_HEIGHT,
				profView, null, getString(920957));
		UIMaker.makeLabelWithRect(TEXTLINE_X_KORON, TEXTLINE_M1_Y, TEXTLINE_WIDTH, TEXTLINE_HEIGHT,
				profView, null, strKoron);
		stArea = UIMaker.makeLabelWithRect(TEXTLINE_X_NAME, TEXTLINE_M1_Y, TEXTLINE_WIDTH, TEXTLINE_HEIGHT,	//地域
				profView, null, null);
		//肩書き
		UIMaker.makeLabelWithRect(TEXTLINE_X, TEXTLINE_M2_Y, TEXTLINE_WIDTH, TEXTLINE_HEIGHT,
				profView, null, getString(920958));
		UIMaker.makeLabelWithRect(TEXTLINE_X_KORON, TEXTLINE_M2_Y, TEXTLINE_WIDTH, TEXTLINE_HEIGHT,
				profView, null, strKoron);
		stKatagaki = UIMaker.makeLabelWithRect(TEXTLINE_X_NAME, TEXTLINE_M2_Y, TEXTLINE_WIDTH, TEXTLINE_HEIGHT,
				profView, null, null);										//肩書き

		//性格
		UIMaker.makeLabelWithRect(TEXTLINE_X, TEXTLINE_M3_Y, TEXTLINE_WIDTH, TEXTLINE_HEIGHT,
				profView, null, getString(920959));
		UIMaker.makeLabelWithRect(TEXTLINE_X_KORON, TEXTLINE_M3_Y, TEXTLINE_WIDTH, TEXTLINE_HEIGHT,
				profView, null, strKoron);
		stSeikaku = UIMaker.makeLabelWithRect(TEXTLINE_X_NAME, TEXTLINE_M3_Y, TEXTLINE_WIDTH, TEXTLINE_HEIGHT,
				profView, null, null);										//性格

		//一言
		stHitokoto = UIMaker.makeLabelWithRect(TEXTLINE_X, TEXTLINE_M4_Y, TEXTLINE_WIDTH, TEXTLINE_HEIGHT,
				profView, null, null );

		// profView is added after the sender labels, so it is drawn above them.
		addView(profView);
	}

	/**
	 * 参照先の切り替え
	 * @param index ストーンの位置
	 */
	public void setView(int index)
	{
		//有効な場合のみテキスト更新
		int numStone = menu.common.g_CommonStoneMenuInfo.getItemCount();
		// An index at or past the item count leaves every label showing its previous text.
		if( index < numStone ) {
			SurechigaiData surechigaiData = menu.common.g_CommonStoneMenuInfo.getSelectedItem(index);
			setViewData(surechigaiData);
		}
	}

	//スレ違いストーンからのViewデータ設定
	public void setViewData( SurechigaiData surechigaiData ) {
		// 送信者
		String haishin = SurechigaiUtility.extractSenderName(surechigaiData);
		// The sender row is filled on every call, whatever the profile flag says.
		stHaishin.setText(haishin);
		stHaishin.drawLabel();

		// With the flag off, the profile labels are not refreshed, so they keep the prior entry's
		// text while hidden.
		if( GlobalStatus.getSurechigaiStatus().isSettingProfileFlag() ) {
			profView.setVisibility(View.VISIBLE);
			// 地域
			String area = SurechigaiUtility.extractSenderHomeWord(surechigaiData);
			stArea.setText(area);
			stArea.drawLabel();

			// 肩書き
			String kaisyo = SurechigaiUtility.extractSenderTitleWord(surechigaiData);
			stKatagaki.setText(kaisyo);
			stKatagaki.drawLabel();

			// 性格
			String seikaku = SurechigaiUtility.extractSenderPersonalityWord(surechigaiData);
			stSeikaku.setText(seikaku);
			stSeikaku.drawLabel();

			// フリーワード
			String message = SurechigaiUtility.extractFreeWord(surechigaiData);
			// Wraps the free word in 『』 brackets; an empty free word still shows the empty
			// brackets.
			stHitokoto.setText(String.format("『%s』", message));
			stHitokoto.drawLabel();
		}
		else {
			profView.setVisibility(View.INVISIBLE);
		}
	}



	
	/**
	 * 文字列を取得する
	 * @param mID
	 * @return String
	 */
	private String getString(int mID)
	{
		// Resolves a menu text ID to its display string through a fresh WordStringObject on each
		// call.
		WordStringObject strObj = new WordStringObject();
		strObj.SetMenuListID(mID);
		return strObj.Get();
	}

}
