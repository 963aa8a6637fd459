/*
 * Keeps a bottom panel of nine text slots, each tied to an item ID, where 0 marks an empty slot.
 * setupMenu builds the panel, its background and labels, and must run first, since view, itemLbl_
 * and itemId_ are null until then and again after removeMenu. addItem and clearItem change only
 * the ID array; the labels show those IDs once onDraw_ rewrites them, while Open resets every slot
 * to empty.
 */
package com.valvirio.android_googleplay.dq7j.uithread.menu.Casino;

import android.view.View;
import android.widget.FrameLayout;

import com.valvirio.android_googleplay.dq7j.AppDelegate;
import com.valvirio.android_googleplay.dq7j.MemBase.MemBase_Object;
import com.valvirio.android_googleplay.dq7j.R;
import com.valvirio.android_googleplay.dq7j.ViewController;
import com.valvirio.android_googleplay.dq7j.message.Message;
import com.valvirio.android_googleplay.dq7j.message.macro.MessageStringObject;
import com.valvirio.android_googleplay.dq7j.message.macro.WordStringObject;
import com.valvirio.android_googleplay.dq7j.uithread.UIApplication;
import com.valvirio.android_googleplay.dq7j.uithread.font.BitmapFontInfo;
import com.valvirio.android_googleplay.dq7j.uithread.font.BitmapFontLabel;
import com.valvirio.android_googleplay.dq7j.uithread.ui.UIMaker;
import com.valvirio.android_googleplay.dq7j.uithread.ui.UIUtility;

import java.util.ArrayList;

public class LuckyItemWindow extends MemBase_Object
{
	private static final int WINDOW_HEIGHT = 200;

	// データ
	boolean open_; // 識別フラグ
	// レイアウト
	final AppDelegate delegate_;
	FrameLayout		view; // 見た目用 View
	final int viewHeight;
	final int viewWidth;
	// ラベル用の文字列
	static MessageStringObject messStrObj = new MessageStringObject();

    //  テーブル情報
    //-----------------------------------

    // アイテムID
    int[] itemId_;
    // Label関連
    ArrayList<BitmapFontLabel> itemLbl_;

	public LuckyItemWindow()
	{
		delegate_   = UIApplication.getDelegate();
		// The panel sits on the frame's bottom edge: with a 480-pixel-high frame, setupMenu places
		// it at y = 480 - 200 = 280.
		viewHeight = delegate_.getFrameSize().y;
		viewWidth  = delegate_.getFrameSize().x;
	}

	//　管理ウインドウ設定
	//-----------------------------------

	// メニュー作成
	public void setupMenu( final ViewController viewCon )
	{
		// UI作成
		view = new FrameLayout( delegate_.getContext() );
		delegate_.setViewFrame( view, 0, viewHeight - WINDOW_HEIGHT, viewWidth, WINDOW_HEIGHT );
		viewCon.menuView_.addView( view );

		//ラベルのArrayListは9つ（reserve）
		itemLbl_   = new ArrayList<BitmapFontLabel> ( 9 );
		//変数のIDは9つ
		itemId_   = new int [9];

		// 背景設定
		setWindow();

		// ラベル設定
		setLabel();

		// IDを0に。
		for(int i=0; i<9; ++i){
			itemId_[i] = 0;
		}
		// Leaves the new panel hidden with open_ false; Open must be called to show it.
		Close();
	}
	// 背景
	void setWindow()
	{
		UIMaker.makeWindowWithImage(
				delegate_.createBitmap( R.drawable.menu ),
				view, null,
				0,
				WINDOW_HEIGHT,
				viewWidth,
				WINDOW_HEIGHT );
	}
	// ラベル
	void setLabel()
	{
		messStrObj.SetMessageIDwithoutRuby( 920882 );
		String testStr = BitmapFontInfo.convStrFull( messStrObj.Get() );

		// 定数
		final int TACT_MENU_FRAME_WIDTH = 20;
		final int TACT_MENU_FRAME_HEIGHT = 16;
		// Each column is half the frame width, and the right column starts exactly there, since 20
		// + (width/2 - 20) = width/2.
		final int TACT_MENU_WIDTH = viewWidth/2;
		final int TACT_MENU_HEIGHT = 32;

		// 2列で配置
		for (int i=0; i<9; ++i)
		{
			BitmapFontLabel fontLabel;
			// Slot i goes to column i % 2 and row i / 2, so nine labels fill five rows with slot 8
			// alone on the left: slot 3 lands at x = width/2, y = 16 + 32 = 48, and slot 8 at x =
			// 20, y = 144. Later methods read slot i's label as itemLbl_.get(i).
			fontLabel = UIMaker.makeLabelWithRect(
					TACT_MENU_FRAME_WIDTH + (TACT_MENU_WIDTH-TACT_MENU_FRAME_WIDTH)*(i%2),
					TACT_MENU_FRAME_HEIGHT + TACT_MENU_HEIGHT*(i/2),
					TACT_MENU_WIDTH,
					TACT_MENU_HEIGHT,
					view,
					itemLbl_,
					testStr );

			fontLabel.setFontHAlignment(0);
			fontLabel.drawLabel();
		}
	}
	// 開くとき呼び出し
	void onOpen()
	{
		setVisible( false );
		String setLblStr;
		WordStringObject get12ItemLblStr = new WordStringObject();

		// Every slot gets the same empty-slot text, message 920882, so it is extracted once before
		// the loop.
		Message.Extract( get12ItemLblStr, 920882 );
		setLblStr = BitmapFontInfo.convStrFull( get12ItemLblStr.Get() );

		//ID書き換え
		for(int i=0; i < 9; ++i){
			itemId_[i] = 0;
			itemLbl_.get(i).setText( setLblStr );
			itemLbl_.get(i).drawLabel();
		}
	}
	// ラベル再描画
	void onDraw_()
	{
		WordStringObject get12ItemLblStr = new WordStringObject();

		for(int i=0; i < 9; ++i){
			// An ID of 0 shows the empty-slot text; any other ID is passed to message 922000 as
			// its argument, and that text is set without convStrFull.
			if( itemId_[i] == 0 ){

				Message.Extract( get12ItemLblStr, 920882 );
				String setLblStr = BitmapFontInfo.convStrFull( get12ItemLblStr.Get() );

				itemLbl_.get(i).setText( setLblStr );
				itemLbl_.get(i).drawLabel();
			}
			else{

				Message.Extract( get12ItemLblStr, 922000, itemId_[i] );
				String getStr = get12ItemLblStr.Get();

				itemLbl_.get(i).setText( getStr );
				itemLbl_.get(i).drawLabel();

			}
		}
	}

	// ID受け取り
	public void addItem( final int id )
	{
		// Fills the first empty slot only: with IDs {5, 0, 0, ...}, addItem(7) writes slot 1. When
		// all nine slots are taken the ID is dropped, and an ID of 0 leaves its slot counted as
		// empty.
		for(int i=0; i < 9; ++i){
			if( itemId_[i] == 0 )
			{
				//IDを格納
				itemId_[i] = id;
				break;
			}
		}
	}


	// リセット
	public void clearItem()
	{
		for(int i=0; i < 9; ++i)
		{
			itemId_[i] = 0;
		}

	}
	//---------------------------------------------
	//　開閉
	//---------------------------------------------
	// 表示切替
	public void setVisible( boolean enable )
	{
		view.setVisibility(
				enable ? View.VISIBLE : View.INVISIBLE );
	}

	// 開く
	public void Open()
	{
		view.setVisibility(View.VISIBLE);
		open_ = true;
		onOpen();
	}

	// 閉じる
	public void Close()
	{
		view.setVisibility(View.INVISIBLE);
		open_ = false;
	}

	// 識別
	public boolean isOpen()
	{
		return open_;
	}

	// 破棄
	public void removeMenu(){
		UIUtility.removeSubViews(view);
		delegate_.rootView.removeView(view);
		view = null;

		itemLbl_ = null;
		itemId_ = null;
	}

}
