/*
 * Shows the finder details of a special stone: finder name, area, title, personality, an optional
 * free word and a monster icon at the top right. initWithFrame sizes the view and lays out the
 * caption rows. Data arrives through setView, which picks an entry from the shared stone menu info
 * by index, or through setViewStand, which picks the currently inserted stone from the
 * passing-communication status. Both pass a SurechigaiData to setViewData, which fills the labels
 * and rebuilds the icon, loading its image through makeImageViewFromCore. The icon is the only
 * view replaced after construction, and Release clears its image before dropping all references.
 */
package com.valvirio.android_googleplay.dq7j.uithread.menu.Insert;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.valvirio.android_googleplay.dq7j.AppDelegate;
import com.valvirio.android_googleplay.dq7j.MemBase.MemBase_RelativeLayout;
import com.valvirio.android_googleplay.dq7j.Surechigai.SurechigaiUtility;
import com.valvirio.android_googleplay.dq7j.level.LevelDataUtility;
import com.valvirio.android_googleplay.dq7j.level.scenario.DQ7SpecialLithographList;
import com.valvirio.android_googleplay.dq7j.message.macro.WordStringObject;
import com.valvirio.android_googleplay.dq7j.resource.ZipResourceManager;
import com.valvirio.android_googleplay.dq7j.status.GlobalStatus;
import com.valvirio.android_googleplay.dq7j.status.game.MySurechigaiStone;
import com.valvirio.android_googleplay.dq7j.status.game.OtherSurechigaiStone;
import com.valvirio.android_googleplay.dq7j.status.game.SurechigaiData;
import com.valvirio.android_googleplay.dq7j.uithread.UIApplication;
import com.valvirio.android_googleplay.dq7j.uithread.debug.DebugLog;
import com.valvirio.android_googleplay.dq7j.uithread.font.BitmapFontLabel;
import com.valvirio.android_googleplay.dq7j.uithread.menu.menu;
import com.valvirio.android_googleplay.dq7j.uithread.ui.UIMaker;

import java.nio.ByteBuffer;
import java.util.ArrayList;

public class StoneInfoSpecial1 extends MemBase_RelativeLayout {
	//メンバ変数
	//表示
	/** ステータスラベルのインスタンス */
	private BitmapFontLabel stHakken;								// 発見者
	private BitmapFontLabel stArea;											// 地域
	private BitmapFontLabel stKatagaki;									// 肩書
	private BitmapFontLabel stSeikaku;										// 性格
	private BitmapFontLabel stHitokoto;								// 一言
	/**
	 * Stays null until setViewData finds a non-zero monster ID and its image decodes, so every use
	 * checks for null.
	 */
	private ImageView iconMonster;											// 魔物有効アイコン

	//アプリ本体
	private AppDelegate delegate_ = UIApplication.getDelegate();

	//定数
	//ビュー幅
	private final int VIEW_WIDTH = delegate_.getFrameSize().x;
	private final int VIEW_HEIGHT = delegate_.getFrameSize().y;

	/**
	 * Frame width less a 16-pixel margin on each side; a 960-wide frame gives 928.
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
	private static final int TEXTLINE_M0_Y = 4;														// ラベル０のｙ座標
	private static final int TEXTLINE_M1_Y = 42;														// ラベル１のｙ座標
	private static final int TEXTLINE_M2_Y = 80;														// ラベル２のｙ座標
	private static final int TEXTLINE_M3_Y = 118;														// ラベル３のｙ座標
	/**
	 * The free-word row sits at y 156, the fourth 38-pixel step below the first row. The 44-high
	 * labels overlap their neighbours by 6 pixels.
	 */
	private static final int TEXTLINE_M4_Y = 156;														// ラベル４のｙ座標
	private static final int TEXTLINE_M5_Y = 194;														// ラベル５のｙ座標
	private static final int TEXTLINE_M6_Y = 232;														// ラベル６のｙ座標
	private static final int TEXTLINE_M7_Y = 270;														// ラベル７のｙ座標
	/**
	 * The icon's top-left corner; its size comes from the image, doubled in makeImageViewFromCore.
	 */
	private static final int TEXTLINE_X_ICON = 400;												// アイコンのｘ座標
	private static final int TEXTLINE_Y_ICON = 0;													// アイコンのｙ座標


	//**************************************************************//
	// インスタンスの取得.
	//**************************************************************//
	public static StoneInfoSpecial1 initWithFrame(float x, float y, int width, int height){
		//デリゲートを取得
		AppDelegate d = UIApplication.getDelegate();

		//ビューを生成
		StoneInfoSpecial1 v = new StoneInfoSpecial1();
		//サイズを設定する
		d.setViewFrame(v, x, y, width, height);

		// The frame is set before initViewObject, so the labels are laid out in a view that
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
	private StoneInfoSpecial1(){
		//Viewを継承→引数に　Contextが必須
		super(UIApplication.getDelegate().getContext());
	}

	//**************************************************************//
	// メモリの開放.
	//**************************************************************//
	public void Release(){
		stHakken = null;
		stArea = null;
		stKatagaki = null;
		stSeikaku = null;
		stHitokoto = null;
		// The image is cleared before the reference is dropped, so the view stops holding the
		// bitmap.
		if( null != iconMonster ) {
			iconMonster.setImageDrawable(null);
			iconMonster.setImageBitmap(null);
			iconMonster = null;
		}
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

		//発見者
		UIMaker.makeLabelWithRect(TEXTLINE_X, TEXTLINE_M0_Y, TEXTLINE_WIDTH, TEXTLINE_HEIGHT,
				this, null, getString(920991));
		// Each row is a caption at x 16, a colon at x 136 and a value at x 156. Only the value
		// labels are kept.
		UIMaker.makeLabelWithRect(TEXTLINE_X_KORON, TEXTLINE_M0_Y, TEXTLINE_WIDTH, TEXTLINE_HEIGHT,
				this, null, strKoron);
		stHakken = UIMaker.makeLabelWithRect(TEXTLINE_X_NAME, TEXTLINE_M0_Y, TEXTLINE_WIDTH, TEXTLINE_HEIGHT,
				this, null, null);
		
		//地域
		UIMaker.makeLabelWithRect(TEXTLINE_X, TEXTLINE_M1_Y, TEXTLINE_WIDTH, TEXTLINE_HEIGHT,
				this, null, getString(920957));
		UIMaker.makeLabelWithRect(TEXTLINE_X_KORON, TEXTLINE_M1_Y, TEXTLINE_WIDTH, TEXTLINE_HEIGHT,
				this, null, strKoron);
		stArea = UIMaker.makeLabelWithRect(TEXTLINE_X_NAME, TEXTLINE_M1_Y, TEXTLINE_WIDTH, TEXTLINE_HEIGHT,	//地域
				this, null, null);
		//肩書き
		UIMaker.makeLabelWithRect(TEXTLINE_X, TEXTLINE_M2_Y, TEXTLINE_WIDTH, TEXTLINE_HEIGHT,
				this, null, getString(920958));
		UIMaker.makeLabelWithRect(TEXTLINE_X_KORON, TEXTLINE_M2_Y, TEXTLINE_WIDTH, TEXTLINE_HEIGHT,
				this, null, strKoron);
		stKatagaki = UIMaker.makeLabelWithRect(TEXTLINE_X_NAME, TEXTLINE_M2_Y, TEXTLINE_WIDTH, TEXTLINE_HEIGHT,
				this, null, null);										//肩書き

		//性格
		UIMaker.makeLabelWithRect(TEXTLINE_X, TEXTLINE_M3_Y, TEXTLINE_WIDTH, TEXTLINE_HEIGHT,
				this, null, getString(920959));
		UIMaker.makeLabelWithRect(TEXTLINE_X_KORON, TEXTLINE_M3_Y, TEXTLINE_WIDTH, TEXTLINE_HEIGHT,
				this, null, strKoron);
		stSeikaku = UIMaker.makeLabelWithRect(TEXTLINE_X_NAME, TEXTLINE_M3_Y, TEXTLINE_WIDTH, TEXTLINE_HEIGHT,
				this, null, null);										//性格

		//一言
		stHitokoto = UIMaker.makeLabelWithRect(TEXTLINE_X, TEXTLINE_M4_Y, TEXTLINE_WIDTH, TEXTLINE_HEIGHT,
				this, null, null );
	}

	//スレ違いストーン用　初期データ設定
	public void setView( int index )
	{
		//有効な場合のみテキスト更新
		int numStone = menu.common.g_CommonStoneMenuInfo.getItemCount();
		// An index at or past the item count leaves the labels and icon as they were.
		if( index < numStone ) {
			SurechigaiData surechigaiData = menu.common.g_CommonStoneMenuInfo.getSelectedItem(index);
			setViewData( surechigaiData );
		}
	}

	
	//スレ違いストーンからのViewデータ設定
	//挿入中画面向け
	public void setViewStand(){
		// The inserted index is read once and used for whichever list the type selects. Type 1
		// reads getMyStone; any other type reads getSurechigaiStone. Both results are converted to
		// SurechigaiData the same way.
		int index = GlobalStatus.getSurechigaiStatus().getInsertedStoneIndex();
		//アイテムタイプでどの　パケット選択
		if( GlobalStatus.getSurechigaiStatus().getInsertedStoneType() == 1 ) {
			MySurechigaiStone s = GlobalStatus.getSurechigaiStatus().getMyStone( index );
			SurechigaiData surechigaiData = SurechigaiUtility.getSurechigaiData( s );
			setViewData( surechigaiData );
		} else {
			OtherSurechigaiStone s = GlobalStatus.getSurechigaiStatus().getSurechigaiStone( index );
			SurechigaiData surechigaiData = SurechigaiUtility.getSurechigaiData( s );
			setViewData( surechigaiData );
		}

	}

	public void setViewData( SurechigaiData surechigaiData ) {
		// form is read from the shared menu info and only matters for the icon rule below.
		int form = menu.common.g_CommonStoneMenuInfo.getForm();

		// 発見者
		String haishin = SurechigaiUtility.extractLeaderName(surechigaiData);
		stHakken.setText(haishin);
		stHakken.drawLabel();
		
		// 地域
		String area = SurechigaiUtility.extractFinderHomeWord(surechigaiData);
		stArea.setText(area);
		stArea.drawLabel();
		
		// 肩書き
		String kaisyo = SurechigaiUtility.extractFinderTitleWord(surechigaiData);
		stKatagaki.setText(kaisyo);
		stKatagaki.drawLabel();
		
		// 性格
		String seikaku = SurechigaiUtility.extractFinderPersonalityWord(surechigaiData);
		stSeikaku.setText(seikaku);
		stSeikaku.drawLabel();
		
		// 一言
		if( surechigaiData.resend == 0 ) {
			// A free word is shown only when resend is 0 and the extracted text is non-empty.
			// Otherwise the row is hidden, and its old text stays on the hidden label.
			String message = SurechigaiUtility.extractFreeWord(surechigaiData);
			if( !message.isEmpty() ) {
				stHitokoto.setVisibility(View.VISIBLE);
				stHitokoto.setText("『" + message + "』");
				stHitokoto.drawLabel();
			}
			else {
				stHitokoto.setVisibility(View.INVISIBLE);
			}
		}
		else {
			stHitokoto.setVisibility(View.INVISIBLE);
		}

		// 魔物アイコン
		if( (surechigaiData.others != 0) && form == 4 ) {
			// A non-zero others value with form 4 hides the icon without removing it. A later call
			// that reaches the rebuild branch removes it.
			if( null != iconMonster ) {
				iconMonster.setVisibility(View.INVISIBLE);
			}
		}
		else if( surechigaiData.specialStoneId >= 500 ) {
			// Special stone IDs of 500 and up also hide the icon and skip the monster lookup.
			if( null != iconMonster ) {
				iconMonster.setVisibility(View.INVISIBLE);
			}
		}
		else {
			// monsterID stays 0 only if the chosen lookup returns 0, and then no icon is built.
			int monsterID = 0;
			if( surechigaiData.specialStoneId != 0 ) {
				// 特殊リトグラの場合はそのリトグラIDからアイコンIDを取得する
				DQ7SpecialLithographList record = DQ7SpecialLithographList.getRecord(surechigaiData.specialStoneId);
				// Special stones take the finder monster ID from their list record rather than
				// from monsterNkId.
				monsterID = record.getFinderMonsterId();

				if( monsterID == 999 ) {
					monsterID = surechigaiData.specialLeaderMonsterId;	// 999の場合はリーダーのモンスターIDを設定
				}
			}
			else {
				// ニックネームID→アイコンIDの変換を行う
				monsterID = LevelDataUtility.getMonsterIDFromNicknameID(surechigaiData.monsterNkId);
			}

			// 既存のアイコンを破棄する
			if( null != iconMonster ) {
				// The old icon is removed and its image cleared before a new one is made, so
				// repeated calls never stack icons on this layout.
				removeView(iconMonster);
				iconMonster.setImageDrawable(null);
				iconMonster.setImageBitmap(null);
				iconMonster = null;
			}

			if( monsterID != 0 ) {
				// Resource names are l followed by the ID zero-padded to at least three digits: ID
				// 7 gives l007, ID 123 gives l123 and ID 1234 gives l1234.
				iconMonster = makeImageViewFromCore(String.format("l%03d", monsterID), TEXTLINE_X_ICON, TEXTLINE_Y_ICON, this, null);
			}
			// makeImageViewFromCore returns null when the image cannot be loaded, and then no icon
			// is shown.
			if( null != iconMonster ) {
				iconMonster.setVisibility(View.VISIBLE);
			}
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
	
	/**
	 * リーダーテクスチャから画像を作る
	 * @param name : リソース名
	 * @param dirx : x座標
	 * @param diry : y座標
	 * @param view_ : 追加先のviewgroup
	 * @param array : 記録先のリスト
	 * @return 作成したImageView（画像が作れない場合はnull）
	 */
	private ImageView makeImageViewFromCore(String name,float dirx,float diry,ViewGroup view_,ArrayList<ImageView> array) {

		//ビットマップ
		Bitmap icon = null;
		
		//リーダーアイコン画像の取得
		ByteBuffer bbuff = ZipResourceManager.getLeaderTextureData( name );
		if (bbuff != null) {
			// Copies the whole buffer, sized by its capacity, into a byte array for BitmapFactory;
			// a missing entry leaves icon null.
			byte[] ba = new byte[bbuff.capacity()];
			bbuff.get(ba);
			icon = BitmapFactory.decodeByteArray(ba, 0, ba.length);
		}
		// A missing resource and an undecodable one both end here: the failure is logged and null
		// is returned.
		if (icon == null) {
			DebugLog.e("StoneInfoSpecial1", "Failed PNG Convert > texLeader/" + name + ".png");
			return null;
		}

		//作成
		AppDelegate delegate = UIApplication.getDelegate();

		// The view is framed at twice the bitmap's pixel size, so a 32 by 32 image becomes 64 by
		// 64 at (dirx, diry).
		ImageView imgView = delegate.createImageView(icon);

		//アイコンサイズ調整
		delegate.setViewFrame(imgView, dirx, diry, icon.getWidth()*2, icon.getHeight()*2);

		//アイコン画像をビューに追加する
		if (view_ != null) {
			// The parent and the list are both optional; setViewData passes this layout and no
			// list.
			view_.addView(imgView);
		}
		//アプリ内リストに記録

		if (array != null) {
			array.add(imgView);
		}

		//表示する画像のビューを返す
		return imgView;
	}
}
