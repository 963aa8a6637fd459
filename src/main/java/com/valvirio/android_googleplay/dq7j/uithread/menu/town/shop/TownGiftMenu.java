/*
 * Runs the casino gift-exchange dialogue as a state machine. The shared shop state in
 * menu.town.g_TownMenuInfo selects the current step, and menu.system.g_MessageWindow completing
 * its text allows the next one. Open lays out the window, resets the saved IDs, enters state 53,
 * raises the casino flag and opens the money menu. setInitGift then resolves the area, casino and
 * first message from floorId_. onUpdate is polled repeatedly and advances one or more states per
 * call. It closes itself, the money menu and the casino flag from state 80.
 */
package com.valvirio.android_googleplay.dq7j.uithread.menu.town.shop;

import com.valvirio.android_googleplay.dq7j.MemBase.MemBase_Object;
import com.valvirio.android_googleplay.dq7j.level.LevelDataUtility;
import com.valvirio.android_googleplay.dq7j.uithread.menu.menu;
import com.valvirio.android_googleplay.dq7j.uithread.menu.menusystem.MessageMacro;

/**
 * カジノギフトメニュー管理クラス
 */
public class TownGiftMenu extends MemBase_Object {

	// ============================================================.
	// 定数、マクロ定義.
	// ============================================================.

	static final int	WINDOW_SIZE_X	= 281;							// ウィンドウサイズ：Ｘ.
	/**
	 * onOpen subtracts the one-unit margins from WINDOW_SIZE_X and from this value, so the window
	 * lands at 281-1=280 and 41-1=40.
	 */
	static final int	WINDOW_SIZE_Y	= 41;							// ウィンドウサイズ：Ｙ.
	static final int	WINDOW_WIDTH	= 103;							// ウィンドウの横幅.
	static final int	WINDOW_HEIGHT	= 63;							// ウィンドウの縦幅.
	static final int	ICON_POSX		= 272;							// アイコンの位置：Ｘ.

	// ============================================================.
	// メンバ変数定義.
	// ============================================================.

	int		cursorIndex_;			/* カーソルインデックス.					*/
	float	windowPosX_;			/* ウィンドウ座標：Ｘ.						*/
	float	windowPosY_;			/* ウィンドウ座標：Ｙ.						*/
	int		messageCount_;			/* メッセージ数.							*/
	int		marginX_;				/* マージン：Ｘ.							*/
	int		marginY_;				/* マージン：Ｙ.							*/
	float	baseWindowX_;			/* ベースウィンドウ座標：Ｘ.				*/
	float	baseWindowY_;			/* ベースウィンドウ座標：Ｙ.				*/
	int		windowFrameWidth_;		/* ウィンドウ枠幅.							*/
	int		windowFrameHeight_;		/* ウィンドウ枠高さ.						*/
	int		fontSize_;				/* フォントサイズ.							*/
	int		stringPosX_;			/* 文字列座標：Ｘ.							*/
	int		stringPosY_;			/* 文字列座標：Ｙ.							*/
	int		stringOffsetX_;			/* 文字列オフセット：Ｘ.					*/
	int		stringOffsetY_;			/* 文字列オフセット：Ｙ.					*/
	boolean	open_;					/* 開閉フラグ.								*/

	//保存用
	int floorId_;			//フロアID
	int areaId_;			//エリアID
	int shopMessage_;		//カジノギフトメッセージ保存用
	int shopId_;			//カジノID

	/**
	 * Chooses how state 54 shows its message. It is false after the state 53 block, and that first
	 * pass reopens the existing window. It is true after state 54 has run, so a later pass through
	 * 54 opens a fresh window instead.
	 */
	boolean isRestart;		//メッセージの再起動するか否か


	// ============================================================.
	// メソッド実装：Open.
	// ============================================================.
	public void Open() {
		// Only delegates to onOpen, so every reset listed there happens on each Open.
		onOpen();
	}

	// ============================================================.
	// メソッド実装：Close.
	// ============================================================.
	public void Close() {
		onClose();
	}

	// ============================================================.
	// メソッド実装：isOpen.
	// ============================================================.
	public boolean isOpen() {
		return open_;
	}

	// ============================================================.
	// メソッド実装：カーソル設定.
	// ============================================================.
	public void setCursor(int cursor)
	{
		cursorIndex_ = cursor;
	}

	// ============================================================.
	// 　　　　　　：フロアID設定.
	// ============================================================.
	public void setFloorId(int floorId)
	{
		floorId_ = floorId;
	}

	// ============================================================.
	// プロセス：Open.
	// ============================================================.
	void onOpen()
	{
		// The layout values below are written only here, so they are fixed again on each open.
		cursorIndex_ = 0x00000000;

		marginX_ = 1;
		marginY_ = 1;

		//オフセット設定.
		windowPosX_   = WINDOW_SIZE_X-marginX_;
		windowPosY_   = WINDOW_SIZE_Y-marginY_;
		windowFrameWidth_  = marginX_ + 4;
		windowFrameHeight_ = marginY_ + 4;

		//フォント設定.
		fontSize_ = 12;
		// With fontSize_ 12 and frame sizes of 5, text starts at 5+12=17, 5+4=9. It steps
		// 12*10=120 across and 12+6=18 down.
		stringPosX_   = windowFrameWidth_+12;
		stringPosY_   = windowFrameHeight_+4;
		stringOffsetX_ = fontSize_*10;
		stringOffsetY_ = fontSize_+6;

		// Because floorId_ and shopMessage_ are zeroed here, setFloorId and setInitGift take
		// effect only when called after Open. Otherwise area and message lookups use 0.
		floorId_ = 0;			//フロアID
		areaId_ = 0;			//エリアID

		shopMessage_ = 0;		//カジノギフトメッセージ保存用

		// State 53 is the entry state that onUpdate waits for before showing the first message.
		menu.town.g_TownMenuInfo.setShopState(53);

		menu.town.g_TownMenuInfo.setCasinoFlag(true);

		// The money menu opens together with this menu and is closed again only in the state 80
		// block.
		menu.town.g_TownShopMoneyMenu.Open();

		open_ = true;
	}

	/**************************************************************************
	 * [setInitGift]
	 * エリア・カジノ情報と最初のメッセージを設定する.
	 *
	 *************************************************************************/
	public void setInitGift() {
		//エリアID取得
		areaId_ = LevelDataUtility.getMapIdToAreaNo( floorId_ );

		//カジノギフトID取得
		shopId_ = LevelDataUtility.getAreaIdToCasinoIdRecoad( areaId_ );

		//カジノギフトテキストID取得
		shopMessage_ = menu.town.g_TownMenuInfo.getGiftMessage( 1 );
	}

	// ============================================================.
	// プロセス：Close.
	// ============================================================.
	void onClose()
	{
		// Only clears the flag. The money menu and the casino flag are released by the state 80
		// block, not here.
		open_ = false;
	}

	// ============================================================.
	// プロセス：Draw.
	// ============================================================.
	void onDraw()
	{

	}

	// ============================================================.
	// プロセス：Update.
	// ============================================================.
	public void onUpdate()
	{
		//////////////////////////////////////////////////
		///
		///	街メニュー共通ライン
		/// タウンショップメニュー制御
		///
		//////////////////////////////////////////////////
		//メッセージウィンドウが閉じているとき
		if(  menu.town.g_TownMenuInfo.getShopState() == 53
		  && !menu.system.g_MessageWindow.isOpen() ) 	{

			//メッセージウィンドウを開く
			menu.system.g_MessageWindow.OpenMessage();

			//メッセージ設定
			menu.system.g_MessageWindow.AddMessage( shopMessage_ , 1  );
			menu.system.g_MessageWindow.SetMessageAction( 2 );

			//コインが足りているかの確認
			if(menu.town.g_TownMenuInfo.getCoin() == 0) {
				// With no coins the exchange question is skipped. Path 56 then 57 then 80 shows
				// messages 20 and 21 and ends.
				menu.town.g_TownMenuInfo.setShopState(56);
			}
			else {
				menu.town.g_TownMenuInfo.setShopState(54);
			}

			// The ifs below are not else-ifs. A state set by an earlier block can be handled by a
			// later block in the same call if its message-window condition already holds.
			isRestart = false;
		}

		//メッセージウィンドウ処理が終了した場合
		if( menu.town.g_TownMenuInfo.getShopState() == 54
		 && menu.system.g_MessageWindow.isStatEnd() 		) {

			//メッセージを変数に設定
			MessageMacro.SET_MACRO_CURRENT_TOKENS( menu.town.g_TownMenuInfo.getCoin() );

			//メッセージ取得
			shopMessage_ = menu.town.g_TownMenuInfo.getGiftMessage( 2 );

			//メッセージウィンドウの再表示
			if(!isRestart) {
				// The first entry reuses the window opened in state 53. Later entries open it
				// anew, as set by isRestart.
				menu.system.g_MessageWindow.ReOpenMessage( 0 );
			}
			else {
				menu.system.g_MessageWindow.OpenMessage();
			}

			//メッセージの設定
			menu.system.g_MessageWindow.AddMessage( shopMessage_ , 1  );
			// The coin count was stored as a macro token just above, so message 2 can show it.
			menu.system.g_MessageWindow.SetMessageAction( 5 );

			menu.town.g_TownMenuInfo.setShopState(55);
			// Clearing the update flag lets the state 75 block open the item menu once the yes/no
			// text ends.
			menu.town.g_TownMenuInfo.setShopUpdate(false);

			isRestart = true;
		}

		//メッセージウィンドウ処理が終了した場合
		if( menu.town.g_TownMenuInfo.getShopState() == 56
		 && menu.system.g_MessageWindow.isStatEnd() 		) {

			//メッセージを変数に設定
			shopMessage_ = menu.town.g_TownMenuInfo.getGiftMessage( 20 );

			//メッセージウィンドウの再表示
			menu.system.g_MessageWindow.ReOpenMessage( 0 );

			//メッセージの設定
			menu.system.g_MessageWindow.AddMessage( shopMessage_ , 1  );
			menu.system.g_MessageWindow.SetMessageAction( 2 );

			menu.town.g_TownMenuInfo.setShopState(57);
		}

		//メッセージウィンドウ処理が終了した場合
		if( menu.town.g_TownMenuInfo.getShopState() == 57
		 && menu.system.g_MessageWindow.isStatEnd() 		) {

			//メッセージを変数に設定
			shopMessage_ = menu.town.g_TownMenuInfo.getGiftMessage( 21 );

			//メッセージウィンドウの再表示
			menu.system.g_MessageWindow.ReOpenMessage( 0 );

			//メッセージの設定
			menu.system.g_MessageWindow.AddMessage( shopMessage_ , 1  );

			// Message 21 is the last line of the no-coin path. State 80 waits for it to end and
			// the window to close.
			menu.town.g_TownMenuInfo.setShopState(80);
		}

		//メッセージウィンドウ処理が終了した場合
		if( menu.town.g_TownMenuInfo.getShopState() == 55
		 && menu.system.g_MessageWindow.isStatEnd() 		) {

			//選択が選ばれたかチェック
			if( menu.system.g_MessageWindow.GetYesNoResult() == 0 ) {
				// A result of 0 leads to the exchange path and 1 to the farewell in state 77. Any
				// other value leaves state 55 unchanged, so the check repeats on the next call.
				menu.town.g_TownMenuInfo.setShopState(74);
			}
			else if( menu.system.g_MessageWindow.GetYesNoResult() == 1 ) {
				menu.town.g_TownMenuInfo.setShopState( 77 );
			}
		}

		//メッセージウィンドウ処理が終了した場合
		if( menu.town.g_TownMenuInfo.getShopState() == 74
				&& menu.system.g_MessageWindow.isStatEnd() 		) {

			//メッセージを変数に設定
			shopMessage_ = menu.town.g_TownMenuInfo.getGiftMessage( 3 );

			//メッセージウィンドウの再表示
			menu.system.g_MessageWindow.ReOpenMessage( 0 );

			// The action differs from the 2 used for plain messages and the 5 used for the yes/no
			// prompt in state 54.
			menu.system.g_MessageWindow.AddMessage( shopMessage_ , 1  );
			menu.system.g_MessageWindow.SetMessageAction( 1 );

			//交換の確認
			menu.town.g_TownMenuInfo.setShopState(75);
		}

		//メッセージウィンドウ処理が終了した場合
		if( menu.town.g_TownMenuInfo.getShopState() == 75
		 && menu.system.g_MessageWindow.isStatEnd() && !menu.town.g_TownMenuInfo.isShopUpdate() ) {

			//玉交換メニューへ移動
			menu.town.g_TownShopMoneyMenu.setShopMode( 74 );

			//アイテム選択画面へ遷移
			menu.town.g_TownShopItemMenu.onOpen();

			//メッセージの初期化
			menu.town.g_TownShopItemMenu.onResult( 4  );

			// Setting the flag keeps this block from reopening the item menu on every later call
			// while the state stays 75.
			menu.town.g_TownMenuInfo.setShopUpdate(true);
		}

		//メッセージウィンドウ処理が終了した場合
		if( menu.town.g_TownMenuInfo.getShopState() == 52
		 && menu.system.g_MessageWindow.isStatEnd() 		) {

			// Moves the shared state to 3 with no message of its own.
			menu.town.g_TownMenuInfo.setShopState(3);
		}

		//メッセージウィンドウ処理が終了した場合
		if( menu.town.g_TownMenuInfo.getShopState() == 76
		 && menu.system.g_MessageWindow.isStatEnd() 		) {

			//メッセージを変数に設定
			shopMessage_ = menu.town.g_TownMenuInfo.getGiftMessage( 18 );

			//メッセージウィンドウを開く
			menu.system.g_MessageWindow.ReOpenMessage( 0 );

			//メッセージの設定
			menu.system.g_MessageWindow.AddMessage( shopMessage_ , 1  );
			menu.system.g_MessageWindow.SetMessageAction( 1 );

			// Returning to 75 with the update flag cleared makes the state 75 block reopen the
			// item menu after message 18.
			menu.town.g_TownMenuInfo.setShopState(75);
			menu.town.g_TownMenuInfo.setShopUpdate(false);
		}

		//メッセージウィンドウ処理が終了した場合
		if( menu.town.g_TownMenuInfo.getShopState() == 77
		 && menu.system.g_MessageWindow.isStatEnd() 		) {

			//メッセージを変数に設定
			shopMessage_ = menu.town.g_TownMenuInfo.getGiftMessage( 19 );

			//メッセージウィンドウを開く
			menu.system.g_MessageWindow.ReOpenMessage( 0 );

			//メッセージの設定
			menu.system.g_MessageWindow.AddMessage( shopMessage_ , 1  );

			// The refusal ends like the no-coin path, through state 80.
			menu.town.g_TownMenuInfo.setShopState(80);
		}

		//メッセージウィンドウ処理が終了した場合
		if( menu.town.g_TownMenuInfo.getShopState() == 80
		 && menu.system.g_MessageWindow.isStatEnd() && !menu.system.g_MessageWindow.isOpen() ) {

			//自身を閉じる
			Close();

			//玉交換メニューを閉じる
			menu.town.g_TownShopMoneyMenu.Close();

			//コインの所持しているかのフラグ
			menu.town.g_TownMenuInfo.setCasinoFlag(false);
		}

	}

	// ============================================================.
	// プロセス：Result.
	// ============================================================.
	void onResult(int input)
	{
		switch(input)
		{
		default:
			break;
		}
	}
}
