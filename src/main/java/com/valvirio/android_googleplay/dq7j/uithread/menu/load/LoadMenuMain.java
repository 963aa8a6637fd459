/*
 * Runs the load-menu screen as a state machine that advances once per update call. onUpdate picks
 * a handler by comparing currentMenu_ by identity against the shared menu objects (top menu, net
 * menu, log menu, message window, keyboard). Each handler moves currentMenuState_ from STOP, where
 * it opens and prepares its menu, to RUN, where it polls for a result, and then back to STOP.
 * Result handlers pick the next screen by reassigning currentMenu_, keep choices and message
 * numbers in the static g_LoadMenuContext, and set stop_ to freeze updates. start() must run
 * before onUpdate or end(), because it creates that context and adds the background view.
 */
package com.valvirio.android_googleplay.dq7j.uithread.menu.load;

import android.view.ViewGroup;
import android.widget.ImageView;

import com.valvirio.android_googleplay.dq7j.AppDelegate;
import com.valvirio.android_googleplay.dq7j.MemBase.MemBase_Object;
import com.valvirio.android_googleplay.dq7j.R;
import com.valvirio.android_googleplay.dq7j.level.save.DQ7LoadMessage;
import com.valvirio.android_googleplay.dq7j.main.GameParameter;
import com.valvirio.android_googleplay.dq7j.message.macro.MessageStringObject;
import com.valvirio.android_googleplay.dq7j.message.macro.WordStringObject;
import com.valvirio.android_googleplay.dq7j.savedata.savedata;
import com.valvirio.android_googleplay.dq7j.status.GlobalStatus;
import com.valvirio.android_googleplay.dq7j.status.character.basestatus.PlayerData;
import com.valvirio.android_googleplay.dq7j.status.character.basestatus.PlayerDataContainer;
import com.valvirio.android_googleplay.dq7j.status.game.GameStatus;
import com.valvirio.android_googleplay.dq7j.uithread.UIApplication;
import com.valvirio.android_googleplay.dq7j.uithread.menu.keyboard.DQNGWordChecker;
import com.valvirio.android_googleplay.dq7j.uithread.menu.keyboard.KeyboardDisplayWindow;
import com.valvirio.android_googleplay.dq7j.uithread.menu.menu;
import com.valvirio.android_googleplay.dq7j.uithread.menu.menusystem.MessageMacro;
import com.valvirio.android_googleplay.dq7j.uithread.part.PartUtility;

public class LoadMenuMain extends MemBase_Object {
	
	
	
	/**
	 * NONE means no menu is being driven, STOP means the current menu is opened and started on the
	 * next update, and RUN means it is being polled for a finish result.
	 */
	private static final int CURRENTMENU_STATE_NONE = 0;
	private static final int CURRENTMENU_STATE_STOP = 1;
	private static final int CURRENTMENU_STATE_RUN  = 2;

	///	他オブジェクトがアクセスするためのコンテキスト
	public static LoadMenuContext g_LoadMenuContext;
	
	/**
	 * Compared by identity against the shared menu objects in onUpdate; null or any other object
	 * makes onUpdate do nothing.
	 */
	private Object	currentMenu_ 	= null;				///<	現在動いているメニュー
	private int		currentMenuState_ = CURRENTMENU_STATE_NONE;
	
	/**
	 * Once true, onUpdate returns at once; only start() sets it back to false. It is set when a
	 * load is handed to the save controller or a final message ends.
	 */
	private boolean		stop_			=	false;					///< 更新を停止する
	/**
	 * True while a save started by startLoadMessage4 is pending; onUpdate then runs the saveCount_
	 * countdown instead of any menu.
	 */
	private boolean	writing_ = false;
	
	public boolean			open_;							///< 開いているか開いていないかのフラグ
	
	/**
	 * Background image added to the root view by onOpen and removed by onClose.
	 */
	ImageView backScreen;
		
	/**
	 * Minimum number of update calls to wait before polling the save controller; startLoadMessage4
	 * sets it to 30.
	 */
	short saveCount_;
	
	
	///> 表示用の文字列オブジェクト
	static WordStringObject wordStrObj = new WordStringObject();
	/**
	 * Shared static buffers reused by setMessageMacro and startKeyboardWindow; each use overwrites
	 * their contents.
	 */
	static MessageStringObject messStrObj = new MessageStringObject();
	
	
	
	/**
	 * 開く
	 */
	void Open()
	{
		// onOpen runs before the flag is set, so isOpen still reports false while the view is
		// being built.
		onOpen();
		open_ = true;
	}
	
	/**
	 * 閉じる
	 */
	void Close()
	{
		onClose();
		open_ = false;
	}
	
	/**
	 * 開いているかどうかのステータス
	 */
	public boolean isOpen()
	{
		return open_;
	}
	
	/**
	 * 実際に開いている処理
	 */
	public void onOpen( ) {
		AppDelegate g = UIApplication.getDelegate();
	
		// The image stretches to fill the root view; inserting it at index 1 puts it above the
		// first child and needs rootView to hold at least one child already, or addView throws.
		backScreen = g.createImageView(R.drawable.lower_normal);
		backScreen.setScaleType(ImageView.ScaleType.FIT_XY);
		backScreen.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.FILL_PARENT));
		g.rootView.addView(backScreen, 1);
	}

	/**
	 * 実際に閉じている処理
	 */
	public void onClose( ) {
		AppDelegate g = UIApplication.getDelegate();
		// Clearing the reference lets a later onOpen build a fresh view instead of re-adding a
		// removed one.
		g.rootView.removeView(backScreen);
		backScreen = null;
	}
	
	/**
	 * 描画
	 */
	public void onDraw( ) {
	}

	/**
	 * 更新
	 */
	public void onUpdate( ) {
		// Frozen after a load starts or a final message ends, so no menu is reopened until start()
		// runs again.
		if ( stop_ ) return;
		
		// With saveCount_ at 30, the first call leaves 29 and the 30th call reaches 0; from then
		// on isEnd is polled on every call until it is true. The return keeps every menu paused
		// while the save runs.
		if ( writing_ ) {
			saveCount_--;
			if ( saveCount_ <= 0 ) {
				if ( savedata.g_SaveDataAccessController.isEnd() ) {
					UIApplication.getDelegate().saveIcon.Close();	//	アイコン消去＆表示終了待ちにする
					menu.system.g_MessageWindow.onClose();
					writing_ = false;
					// Clears the flag that startLoadMessage4 set true just before the save began.
					GlobalStatus.getGameStatus().setBeforeOpening(false);
				}
			}
			return;
		}
		
		// Exactly one handler runs per call, chosen by which shared menu object currentMenu_
		// points at.
		if ( currentMenu_ == menu.system.g_MessageWindow ) {
			updateMessageWindow();
		}
		else if ( currentMenu_ == menu.keyboard.g_KeyboardWindow ) {
			updateKeyboardWindow();
		}
		else if ( currentMenu_ == menu.load.g_LoadTopMenu ) {
			updateLoadTopMenu();
		}
		else if ( currentMenu_ == menu.system.g_LogMenu ) {
			updateLogMenu();
		}
		else if ( currentMenu_ == menu.load.g_LoadNetMenu ) {
			updateLoadNetMenu();
		}
	}
	
	/**
	 * 結果
	 */
	public void onResult( int choice ) {
	}
	
	/**
	 * ロードメニュー初期化処理
	 */
	public void start()
	{
		// コンテキスト生成
		g_LoadMenuContext = new LoadMenuContext();
		// STOP on the first update makes updateLoadTopMenu open the top menu before polling it.
		g_LoadMenuContext.clear();
		
		// 初期化
		if( !isOpen() )	Open();
		
		///>	初期オブジェクト設定
		currentMenu_ = menu.load.g_LoadTopMenu;
		currentMenuState_ = CURRENTMENU_STATE_STOP;	///< ちなみに初期メニューが違うならここも変える
		stop_ = false;
		writing_ = false;
	}
	
	/**
	 * ロードメニュー終了処理
	 */
	public void end( )
	{
		// 他のオブジェクトのクローズ
		if( currentMenu_ != null ) {
			currentMenu_ = null;
		}
		
		// end() assumes start() ran; with a null context the clear call below throws.
		currentMenuState_ = CURRENTMENU_STATE_NONE;
		
		g_LoadMenuContext.clear();
		
		if( menu.load.g_LoadTopMenu.isOpen() ) { menu.load.g_LoadTopMenu.Close(); }
		if( menu.system.g_LogMenu.isOpen() ) { menu.system.g_LogMenu.Close(); }
		if( menu.system.g_MessageWindow.isOpen() ) { menu.system.g_MessageWindow.onClose(); }
		
		UIApplication.getDelegate().saveIcon.Close();	//	アイコン消去＆表示終了待ちにする
		
		// Sub-menus and the save icon are closed before this object's own background is removed.
		if( isOpen() ) { Close(); }
		
		g_LoadMenuContext = null;
	}
	
	/**
	 * 表示するメッセージIDを得る
	 * @param message
	 * @return
	 */
	private int getMessageNum( int message )
	{
		// Looks up the load-message record for the given number and returns the message ID that
		// AddMessage displays.
		DQ7LoadMessage record = DQ7LoadMessage.getRecord(message);
		int messageNum = (int)record.getMessage();
		return messageNum;
	}
	
	/**
	 * メッセージマクロ情報伝達
	 */
	private void setMessageMacro( )
	{
		/// ヒーロセーブデータ設定
		int index = g_LoadMenuContext.getSaveDataType();
		// The context's save data type is the slot index used for every macro below.
		MessageMacro.SET_MACRO_SAVE_ID( index );
		
		String heroName = GlobalStatus.getSystemSaveData().getHeroName(index);
		MessageMacro.SET_MACRO_LOG_HERO( heroName );

		int level = GlobalStatus.getSystemSaveData().getLevel(index);
		MessageMacro.SET_MACRO_H_LV( level );

		int floorID = (int)GlobalStatus.getSystemSaveData().getFloorId(index);
		MessageMacro.SET_MACRO_PLACE( floorID );

		int playTime = (int)GlobalStatus.getSystemSaveData().getPlayTime(index);
		// The play-time value is split into hours and minutes; 12 hours and 5 minutes become "12",
		// the separator word from list ID 942001, then "05".
		int hour   = GameStatus.EXTRACT_HOUR( playTime );
		int minute = GameStatus.EXTRACT_MINUTE( playTime );
		wordStrObj.SetMenuListID(942001);
		messStrObj.Set(String.format("%d%s%02d", hour, wordStrObj.Get(), minute));// 時間 + 区切り文字 + 2桁の分

		MessageMacro.SET_MACRO_PLAY_TIME(messStrObj.Get());
	}
	
	/**
	 * メッセージウィンドウの更新
	 */
	private void updateMessageWindow( )
	{
		// After endMessageWindow the state returns to STOP. A handler that only changes the
		// message number, such as 4 to 5 or 12 to 15, leaves currentMenu_ on the message window,
		// so the next update starts the new message in the same window.
		switch( currentMenuState_ ) {
		case CURRENTMENU_STATE_STOP:
			{
				if( !menu.system.g_MessageWindow.isOpen() ) {
					menu.system.g_MessageWindow.onOpen();
				}
				startMessageWindow();
				currentMenuState_ = CURRENTMENU_STATE_RUN;
			}
			break;
		
		case CURRENTMENU_STATE_RUN:
			{
				///> 終了検知
				if( menu.system.g_MessageWindow.isStatEnd() ) {
					endMessageWindow();
					currentMenuState_ = CURRENTMENU_STATE_STOP;
				}
			}
			break;
		}
	}
	
	/**
	 * キーボードウィンドウの更新
	 */
	private void updateKeyboardWindow( )
	{
		switch( currentMenuState_ ) {
		case CURRENTMENU_STATE_STOP:
			{
				if( !menu.keyboard.g_KeyboardWindow.isOpen() ) {
					menu.keyboard.g_KeyboardWindow.Open();
				}
				// Resets the result to 0, which matches neither case below; a window that closes
				// without setting a result then only runs endKeyboardWindow.
				menu.keyboard.g_KeyboardWindow.setResult(0);

				startKeyboardWindow();
				currentMenuState_ = CURRENTMENU_STATE_RUN;
			}
			break;
		
		case CURRENTMENU_STATE_RUN:
			{
				// The keyboard signals completion by closing itself; result 1 confirms the name
				// and 2 cancels.
				if( !menu.keyboard.g_KeyboardWindow.isOpen() ) {
					switch( menu.keyboard.g_KeyboardWindow.getResult() ) {
					case 1:
						okKeyboardWindow();
						break;
					case 2:
						cancelKeyboardWindow();
						break;
					}
					
					endKeyboardWindow();
					currentMenuState_ = CURRENTMENU_STATE_STOP;
				}
			}
			break;
		}
	}
	
	/**
	 * ロードメニュートップ画面更新処理
	 */
	private void updateLoadTopMenu( )
	{
		switch( currentMenuState_ ) {
		case CURRENTMENU_STATE_STOP:
			{
				if( !menu.load.g_LoadTopMenu.isOpen() ) {
					menu.load.g_LoadTopMenu.Open();
				}
				startLoadTopMenu();
				currentMenuState_ = CURRENTMENU_STATE_RUN;
			}
			break;
		
		case CURRENTMENU_STATE_RUN:
			{
				// Results other than 1 or 2 run neither handler, only the end and close steps.
				// After a cancel currentMenu_ is null, so later updates dispatch nothing whatever
				// the state is.
				if( menu.load.g_LoadTopMenu.isFinish() ) {
					switch( menu.load.g_LoadTopMenu.getResult() ) {
					case 1:
						okLoadTopMenu();
						break;
					case 2:
						cancelLoadTopMenu();
						break;
					}
					
					endLoadTopMenu();
					// Closing after the handlers means the next STOP reopens whichever menu they
					// selected.
					menu.load.g_LoadTopMenu.Close();
					currentMenuState_ = CURRENTMENU_STATE_STOP;
				}
			}
			break;
		}
	}
	
	/**
	 * ロードネット用トップメニュー更新処理
	 */
	private void updateLoadNetMenu( )
	{
		switch( currentMenuState_ ) {
		case CURRENTMENU_STATE_STOP:
			{
				// Result 2 returns to the top menu; any other result leaves currentMenu_ on the
				// net menu, so the next update reopens it.
				menu.load.g_LoadNetMenu.Open();
				currentMenuState_ = CURRENTMENU_STATE_RUN;
			}
			break;
		
		case CURRENTMENU_STATE_RUN:
			{
				if( menu.load.g_LoadNetMenu.isFinish() ) {
					switch( menu.load.g_LoadNetMenu.getResult() ) {
					case 2:
						currentMenu_ = menu.load.g_LoadTopMenu;
						break;
					}
					
					menu.load.g_LoadNetMenu.Close();
					currentMenuState_ = CURRENTMENU_STATE_STOP;
				}
			}
			break;
		}
	}
	
	/**
	 * ロードログメニュー更新処理
	 */
	private void updateLogMenu( )
	{
		switch( currentMenuState_ ) {
		case CURRENTMENU_STATE_STOP:
			{
				if( !menu.system.g_LogMenu.isOpen() ) {
					menu.system.g_LogMenu.Open();
					// The log menu type is applied only when the menu is opened fresh, using the
					// value okLoadTopMenu stored in the context.
					int type = g_LoadMenuContext.getLogmenuType();
					menu.system.g_LogMenu.setLogmenuType(type);
				}
				startLogMenu();
				currentMenuState_ = CURRENTMENU_STATE_RUN;
			}
			break;
		
		case CURRENTMENU_STATE_RUN:
			{
				if( menu.system.g_LogMenu.isFinish() ) {
					switch( menu.system.g_LogMenu.getResult() ) {
					case 1:
						okLogMenu();
						break;
					case 2:
						cancelLogMenu();
						break;
					// The ok and cancel handlers close the log menu themselves, so only other
					// results close it here.
					default:
						menu.system.g_LogMenu.Close();
						break;
					}
					
					endLogMenu();
					currentMenuState_ = CURRENTMENU_STATE_STOP;
				}
			}
			break;
		}
	}
	
	/**
	 * ロードメニュートップ画面開始処理
	 */
	private void startLoadTopMenu( )
	{
	}
	
	/**
	 * ロードメニュートップ画面終了処理
	 */
	private void endLoadTopMenu( )
	{
	}
	
	/**
	 * ロードメニュートップ画面「はい」処理
	 */
	private void okLoadTopMenu( )
	{
		//	ネットワーク用メニューなら別途メニューへ
		if ( menu.load.g_LoadTopMenu.cursor_ == 6 ) {
			currentMenu_ = menu.load.g_LoadNetMenu;
		}
		else {
			int topItem = g_LoadMenuContext.getTopItem();
			switch( topItem ) {
			case 920580:
				g_LoadMenuContext.setLogmenuType( 1 );
				break;
			case 920581:
				g_LoadMenuContext.setLogmenuType( 5 );
				break;
			case 920582:
				g_LoadMenuContext.setLogmenuType( 4 );
				break;
			case 920583:
				g_LoadMenuContext.setLogmenuType( 3 );
				break;
			case 920584:
				g_LoadMenuContext.setLogmenuType( 6 );
				break;
			}
			
			currentMenu_ = menu.system.g_LogMenu;
		}
	}
	
	/**
	 * ロードメニュートップ画面「いいえ」処理
	 */
	private void cancelLoadTopMenu( ) 
	{
		// Returns to the title; clearing currentMenu_ leaves onUpdate idle.
		PartUtility.startTitle();
		if( currentMenu_ != null ) {
			currentMenu_ = null;
		}
		currentMenuState_ = CURRENTMENU_STATE_NONE;
	}
	
	/**
	 * ロードログメニュー開始処理
	 */
	private void startLogMenu( )
	{
		int cursor = menu.system.g_LogMenu.cursor_;
		// The slot is the cursor plus one, so cursor 0 selects slot 1.
		g_LoadMenuContext.setSaveDataType(cursor+ 1);
		
		int topItem = g_LoadMenuContext.getTopItem();
		switch( topItem ) {
		case 920580:
			break;
		case 920581:
			break;
		case 920582:
			break;
		case 920583:
			break;
		case 920584:
			break;
		}
	}
	
	/**
	 * ロードログメニュー終了処理
	 */
	private void endLogMenu( )
	{
	}
	
	/**
	 * ロードログメニュー「はい」処理
	 */
	private void okLogMenu( )
	{
		// セーブデータ種別設定
		int cursor = menu.system.g_LogMenu.cursor_;
		// The slot is read again from the cursor at confirm time, because the cursor can move
		// after startLogMenu ran.
		g_LoadMenuContext.setSaveDataType(cursor + 1);
			
		int topItem = g_LoadMenuContext.getTopItem();
		switch( topItem ) {
		case 920580:
			okLoadLogMenu();
			break;
		case 920581:
			// Top items 920581 and 920584 load fixed slots 0 and 4, whatever the cursor is, then
			// freeze updates.
			savedata.g_SaveDataAccessController.startLoadFromSaveData(0);
			stop_ = true;
			break;
		case 920582:
			okMakeLogMenu();
			break;
		case 920583:
			okDeleteLogMenu();
			break;
		case 920584:
			savedata.g_SaveDataAccessController.startLoadFromSaveData(4);
			stop_ = true;
			break;
		default:
			break;
		}
		
		// The log menu is closed for every top item. Paths that leave currentMenu_ on the log menu
		// therefore reopen it on the next STOP.
		menu.system.g_LogMenu.Close();
	}
	
	/**
	 * ロードログメニュー「いいえ」処理
	 */
	private void cancelLogMenu( ) 
	{
		menu.system.g_LogMenu.Close();
		currentMenu_ = menu.load.g_LoadTopMenu;
	}
	
	/**
	 * ロード実行処理
	 */
	private void okLoadLogMenu( )
	{
		int type = g_LoadMenuContext.getSaveDataType();
		// For an existing slot with a nonzero floor ID, loading starts. For floor ID 0 the game
		// parameters are reset and the slot's stored hero name is applied to player 1 instead of
		// loading. Updates freeze in both cases.
		if( savedata.g_SaveDataAccessController.isExistOnSaveData(type) ) {
			if( GlobalStatus.getSystemSaveData().getFloorId( type ) != 0 ) {
				// データがある場合こっち
				savedata.g_SaveDataAccessController.startLoadFromSaveData(type);
			}
			else {
				GameParameter.initialize();
				String name = GlobalStatus.getSystemSaveData().getHeroName( type );
				
				PlayerData playerData = PlayerDataContainer.getInstance().getPlayerData(1);
				playerData.setNameString(name);	// 主人公名設定
				playerData.setDefaultNameString(name);	// 主人公名設定
				GameParameter.setFlagShop(1);
			}
			stop_ = true;
		}
		else {
			// For a missing slot, message 3 asks a yes/no question: yes goes to the name keyboard,
			// no goes back to the log menu.
			g_LoadMenuContext.setMessage( 3 );	// メッセージID
			currentMenu_ = menu.system.g_MessageWindow;
		}
	}
	
	/**
	 * 新規作成処理
	 */
	private void okMakeLogMenu( )
	{
		int type = g_LoadMenuContext.getSaveDataType();
		if( savedata.g_SaveDataAccessController.isExistOnSaveData(type) ) {
			// For an existing slot, message 11 asks first (yes goes to the keyboard, no to the log
			// menu); an empty slot goes straight to the keyboard.
			g_LoadMenuContext.setMessage( 11 );
			currentMenu_ = menu.system.g_MessageWindow;
		}
		else {
			currentMenu_ = menu.keyboard.g_KeyboardWindow;
		}
	}
	
	/**
	 * 消去処理
	 */
	private void okDeleteLogMenu( )
	{
		int type = g_LoadMenuContext.getSaveDataType();
		if( savedata.g_SaveDataAccessController.isExistOnSaveData(type) ) {
			// Floor ID 0, ending flag not set, and ending flag set pick messages 12, 13 and 14. A
			// yes on any of them leads to message 15, which removes the slot. A missing slot
			// leaves currentMenu_ on the log menu.
			if( GlobalStatus.getSystemSaveData().getFloorId(type) == 0 ) {
				g_LoadMenuContext.setMessage( 12 );
			}
			else if( !GlobalStatus.getSystemSaveData().isEndingFlag(type) ) {
				g_LoadMenuContext.setMessage( 13 );
			}
			else {
				g_LoadMenuContext.setMessage( 14 );
			}
			
			currentMenu_ = menu.system.g_MessageWindow;
		}
	}
	
	/**
	 * メッセージウィンドウ開始処理
	 */
	private void startMessageWindow( )
	{
		// マクロ情報の伝達
		setMessageMacro();
		
		int message = g_LoadMenuContext.getMessage();
		// Numbers outside 1 to 18 start nothing, but the window is still opened and the state
		// moves to RUN.
		switch( message ) {
		case 1:
			startLoadMessage1();
			break;
		case 2:
			startLoadMessage2();
			break;
		case 3:
			startLoadMessage3();
			break;
		case 4:
			startLoadMessage4();
			break;
		case 5:
			startLoadMessage5();
			break;
		case 6:
			startLoadMessage6();
			break;
		case 7:
			startLoadMessage7();
			break;
		case 8:
			startLoadMessage8();
			break;
		case 9:
			startLoadMessage9();
			break;
		case 10:
			startLoadMessage10();
			break;
		case 11:
			startLoadMessage11();
			break;
		case 12:
			startLoadMessage12();
			break;
		case 13:
			startLoadMessage13();
			break;
		case 14:
			startLoadMessage14();
			break;
		case 15:
			startLoadMessage15();
			break;
		case 16:
			startLoadMessage16();
			break;
		case 17:
			startLoadMessage17();
			break;
		case 18:
			startLoadMessage18();
			break;
		}
	}
	
	/**
	 * メッセージ1開始処理
	 */
	private void startLoadMessage1( )
	{
		int messageNum = getMessageNum( 1 );
		
		// Each message clears and reopens the window, adds one text, then sets an action code.
		// Messages whose end handler reads GetYesNoResult start with action 4 or 6.
		menu.system.g_MessageWindow.ReOpenMessage(1);
		menu.system.g_MessageWindow.AddMessage(messageNum, 1);
		menu.system.g_MessageWindow.SetMessageAction(0);
		
	}
	
	/**
	 * メッセージ2開始処理
	 */
	private void startLoadMessage2( )
	{
		int messageNum = getMessageNum( 2 );
		
		menu.system.g_MessageWindow.ReOpenMessage(1);
		menu.system.g_MessageWindow.AddMessage(messageNum, 1);
		menu.system.g_MessageWindow.SetMessageAction(0);
	}
	
	/**
	 * メッセージ3開始処理
	 */
	private void startLoadMessage3( )
	{
		int messageNum = getMessageNum( 3 );
		
		menu.system.g_MessageWindow.ReOpenMessage(1);
		menu.system.g_MessageWindow.AddMessage(messageNum, 1);
		menu.system.g_MessageWindow.SetMessageAction(4);
	}
	
	/**
	 * メッセージ4開始処理：新規データ作成とセーブ開始
	 */
	private void startLoadMessage4( )
	{
		int messageNum = getMessageNum( 4 );

		menu.system.g_MessageWindow.ReOpenMessage(1);
		menu.system.g_MessageWindow.AddMessage(messageNum, 1);
		menu.system.g_MessageWindow.SetMessageAction(8);
				
		// 初期化
		GameParameter.initialize();
		
		// ゲーム内で主人公に設定
		String name = g_LoadMenuContext.getName();
		PlayerData playerData = PlayerDataContainer.getInstance().getPlayerData(1);
		playerData.setNameString(name);	// 名前設定
		playerData.setDefaultNameString(name);
		GlobalStatus.getGameStatus().resetSuid();	// プレイヤーのSUID更新

		// セーブデータクリア
		savedata.g_SaveDataAccessController.removeFromSaveData( 4 );

		// セーブ開始
		int type = g_LoadMenuContext.getSaveDataType();
		// 保存前フラグ設定
		GlobalStatus.getGameStatus().setBeforeOpening( true );
		savedata.g_SaveDataAccessController.startSaveToSaveData( type );
		
		// 最後にロードしたセーブデータ種類を保存
		GlobalStatus.getSystemSaveData().setLastLoad( type );
		
		// Switches onUpdate into the save countdown; the save icon stays shown until that
		// countdown closes it along with the message window.
		saveCount_ = 30;
		UIApplication.getDelegate().saveIcon.Open();
		writing_ = true;
	}
	
	/**
	 * メッセージ5開始処理
	 */
	private void startLoadMessage5( )
	{
		int messageNum = getMessageNum( 5 );
		
		menu.system.g_MessageWindow.ReOpenMessage(1);
		menu.system.g_MessageWindow.AddMessage(messageNum, 1);
		menu.system.g_MessageWindow.SetMessageAction(8);
	}
	
	/**
	 * メッセージ6開始処理
	 */
	private void startLoadMessage6( )
	{
		int messageNum = getMessageNum( 6 );
				
		menu.system.g_MessageWindow.ReOpenMessage(1);
		menu.system.g_MessageWindow.AddMessage(messageNum, 1);
		menu.system.g_MessageWindow.SetMessageAction(8);
	}
	
	/**
	 * メッセージ7開始処理：名前が使用できない場合
	 */
	private void startLoadMessage7( )
	{
		int messageNum = getMessageNum( 7 );
				
		menu.system.g_MessageWindow.ReOpenMessage(1);
		menu.system.g_MessageWindow.AddMessage(messageNum, 1);
		menu.system.g_MessageWindow.SetMessageAction(0);
				
	}
	
	/**
	 * メッセージ8開始処理
	 */
	private void startLoadMessage8( )
	{
	}
	
	/**
	 * メッセージ9開始処理
	 */
	private void startLoadMessage9( )
	{
	}
	
	/**
	 * メッセージ10開始処理
	 */
	private void startLoadMessage10( )
	{
		int messageNum = getMessageNum( 10 );
				
		menu.system.g_MessageWindow.ReOpenMessage(1);
		menu.system.g_MessageWindow.AddMessage(messageNum, 1);
		menu.system.g_MessageWindow.SetMessageAction(8);
	}
	
	/**
	 * メッセージ11開始処理：データが既にある場合
	 */
	private void startLoadMessage11( )
	{
		int messageNum = getMessageNum( 11 );
				
		menu.system.g_MessageWindow.ReOpenMessage(1);
		menu.system.g_MessageWindow.AddMessage( messageNum, 1);
		menu.system.g_MessageWindow.SetMessageAction(6);
		}
	
	/**
	 * メッセージ12開始処理
	 */
	private void startLoadMessage12( )
	{
		int messageNum = getMessageNum( 12 );
				
		menu.system.g_MessageWindow.ReOpenMessage(1);
		menu.system.g_MessageWindow.AddMessage(messageNum, 1);
		menu.system.g_MessageWindow.SetMessageAction(6);
	}
	
	/**
	 * メッセージ13開始処理
	 */
	private void startLoadMessage13( )
	{
		int messageNum = getMessageNum( 13 );
				
		menu.system.g_MessageWindow.ReOpenMessage(1);
		menu.system.g_MessageWindow.AddMessage(messageNum, 1);
		menu.system.g_MessageWindow.SetMessageAction(6);
	}
	
	/**
	 * メッセージ14開始処理
	 */
	private void  startLoadMessage14( )
	{
		int messageNum = getMessageNum( 14 );
				
		menu.system.g_MessageWindow.ReOpenMessage(1);
		menu.system.g_MessageWindow.AddMessage(messageNum, 1);
		menu.system.g_MessageWindow.SetMessageAction( 6 );
	}
	
	/**
	 * メッセージ15開始処理
	 */
	private void startLoadMessage15( )
	{
		int messageNum = getMessageNum( 15 );
				
		menu.system.g_MessageWindow.ReOpenMessage(1);
		menu.system.g_MessageWindow.AddMessage(messageNum, 1);
		menu.system.g_MessageWindow.SetMessageAction( 8 );
	}
	
	/**
	 * メッセージ16開始処理
	 */
	private void startLoadMessage16( )
	{
		int messageNum = getMessageNum( 16 );
				
		menu.system.g_MessageWindow.ReOpenMessage(1);
		menu.system.g_MessageWindow.AddMessage(messageNum, 1);
		menu.system.g_MessageWindow.SetMessageAction( 0 );
	}
	
	/**
	 * メッセージ17開始処理
	 */
	private void startLoadMessage17( )
	{
		int messageNum = getMessageNum( 17 );
				
		menu.system.g_MessageWindow.ReOpenMessage(1);
		menu.system.g_MessageWindow.AddMessage(messageNum, 1);
		menu.system.g_MessageWindow.SetMessageAction( 8 );
	}
	
	/**
	 * メッセージ18開始処理
	 */
	private void startLoadMessage18( )
	{
		int messageNum = getMessageNum( 18 );
				
		menu.system.g_MessageWindow.ReOpenMessage(1);
		menu.system.g_MessageWindow.AddMessage(messageNum, 1 );
		menu.system.g_MessageWindow.SetMessageAction( 6 );
	}
	
	/**
	 * メッセージウィンドウ閉じ処理
	 */
	private void endMessageWindow( )
	{
		int message = g_LoadMenuContext.getMessage();
		switch( message ) {
		case 1:
			endLoadMessage1();
			break;
		case 2:
			endLoadMessage2();
			break;
		case 3:
			endLoadMessage3();
			break;
		case 4:
			endLoadMessage4();
			break;
		case 5:
			endLoadMessage5();
			break;
		case 6:
			endLoadMessage6();
			break;
		case 7:
			endLoadMessage7();
			break;
		case 8:
			endLoadMessage8();
			break;
		case 9:
			endLoadMessage9();
			break;
		case 10:
			endLoadMessage10();
			break;
		case 11:
			endLoadMessage11();
			break;
		case 12:
			endLoadMessage12();
			break;
		case 13:
			endLoadMessage13();
			break;
		case 14:
			endLoadMessage14();
			break;
		case 15:
			endLoadMessage15();
			break;
		case 16:
			endLoadMessage16();
			break;
		case 17:
			endLoadMessage17();
			break;
		case 18:
			endLoadMessage18();
			break;
		}
	}
	
	/**
	 * メッセージ1の終了処理
	 */
	private void endLoadMessage1( )
	{
		currentMenu_ = menu.load.g_LoadTopMenu;
	}
	
	/**
	 * メッセージ2の終了処理
	 */
	private void endLoadMessage2( )
	{
		currentMenu_ = menu.load.g_LoadTopMenu;
	}
	
	/**
	 * メッセージ3の終了処理
	 */
	private void endLoadMessage3( )
	{
		// メニュー進行
		if( menu.system.g_MessageWindow.GetYesNoResult() ==  0 )	// 「はい」
		{
			currentMenu_ = menu.keyboard.g_KeyboardWindow;
		}
		else	// 「いいえ」
		{
			currentMenu_ = menu.system.g_LogMenu;
		}
	}
	
	/**
	 * メッセージ4の終了処理：セーブ結果の確認
	 */
	private void endLoadMessage4( )
	{
		// メニュー進行
		if( savedata.g_SaveDataAccessController.getResult() == 1 )
		{
			GameParameter.setFlagShop(1);
			stop_ = true;
		}
		else
		{
			g_LoadMenuContext.setMessage( 5 );
		}
	}
	
	/**
	 * メッセージ5の終了処理
	 */
	private void endLoadMessage5( )
	{
		stop_ = true;
	}
	
	/**
	 * メッセージ6の終了処理
	 */
	private void endLoadMessage6( )
	{
		stop_ = true;
	}
	
	/**
	 * メッセージ7の終了処理
	 */
	private void endLoadMessage7( )
	{
		// キーボード表示へ戻す
		currentMenu_ = menu.keyboard.g_KeyboardWindow;
	}
	
	/**
	 * メッセージ8の終了処理
	 */
	private void endLoadMessage8( )
	{
	}
	
	/**
	 * メッセージ9の終了処理
	 */
	private void endLoadMessage9( )
	{
	}
	
	/**
	 * メッセージ10の終了処理
	 */
	private void endLoadMessage10( )
	{
		stop_ = true;
	}
	
	/**
	 * メッセージ11の終了処理
	 */
	private void endLoadMessage11( )
	{
		// メニュー進行
		if( menu.system.g_MessageWindow.GetYesNoResult() == 0 )	// 「はい」
		{
			currentMenu_ = menu.keyboard.g_KeyboardWindow;
		}
		else	// 「いいえ」
		{
			currentMenu_ = menu.system.g_LogMenu;
		}
	}
	
	/**
	 * メッセージ12の終了処理
	 */
	private void endLoadMessage12( )
	{
		// メニュー進行
		if( menu.system.g_MessageWindow.GetYesNoResult() == 0 )	// 「はい」
		{
			// A yes keeps the message window current with message 15, whose end removes the slot.
			g_LoadMenuContext.setMessage( 15 );
		}
		else	// 「いいえ」
		{
			currentMenu_ = menu.system.g_LogMenu;
		}
	}
	
	/**
	 * メッセージ13の終了処理
	 */
	private void endLoadMessage13( )
	{
		// メニュー進行
		if( menu.system.g_MessageWindow.GetYesNoResult() == 0 )	// 「はい」
		{
			g_LoadMenuContext.setMessage( 15 );
		}
		else	// 「いいえ」
		{
			currentMenu_ = menu.system.g_LogMenu;
		}
	}
	
	/**
	 * メッセージ14の終了処理
	 */
	private void endLoadMessage14( )
	{
		// メニュー進行
		if( menu.system.g_MessageWindow.GetYesNoResult() == 0 )	// 「はい」
		{
			g_LoadMenuContext.setMessage( 15 );
		}
		else	// 「いいえ」
		{
			currentMenu_ = menu.system.g_LogMenu;
		}
	}
	
	/**
	 * メッセージ15の終了処理：セーブデータ消去
	 */
	private void endLoadMessage15( )
	{
		// 最終メッセージへ
		int type = g_LoadMenuContext.getSaveDataType();
		// The slot removed is the one chosen on the log menu; message 16 follows, and its end
		// closes the log menu and returns to the top menu.
		savedata.g_SaveDataAccessController.removeFromSaveData( type );
		
		if( savedata.g_SaveDataAccessController.getResult() == 1 ) {
			g_LoadMenuContext.setMessage( 16 );
		}
		else {
			g_LoadMenuContext.setMessage( 16 );
		}
	}
	
	/**
	 * メッセージ16の終了処理
	 */
	private void endLoadMessage16( )
	{
		// メニュー戻し
		menu.system.g_LogMenu.Close();
		currentMenu_ = menu.load.g_LoadTopMenu;
	}
	
	/**
	 * メッセージ17の終了処理
	 */
	private void endLoadMessage17( )
	{
		stop_ = true;
	}
	
	/**
	 * メッセージ18の終了処理
	 */
	private void endLoadMessage18( )
	{
		// メニュー進行
		if( menu.system.g_MessageWindow.GetYesNoResult() == 0 )	// 「はい」
		{
			int top = g_LoadMenuContext.getTopItem();
			switch( top )
			{
			// Only top items 920582 and 920583 move on. For any other item, message 18 stays set
			// and the window stays current, so the same message is shown again.
			case 920582:
				currentMenu_ = menu.keyboard.g_KeyboardWindow;
				break;
			case 920583:
				g_LoadMenuContext.setMessage( 15 );
				break;
			}
		}
		else	// 「いいえ」
		{
			currentMenu_ = menu.system.g_LogMenu;
		}
	}
	
	/**
	 * キーボード開始処理
	 */
	private void startKeyboardWindow( )
	{
		if( !menu.keyboard.g_KeyboardWindow.isOpen() ) {
			menu.keyboard.g_KeyboardWindow.Open();
		}
	
		// The title text comes from list ID 920586. Input is limited to 4 characters, shown as one
		// row of four columns.
		wordStrObj.SetMenuListID(920586);
		menu.keyboard.g_KeyboardWindow.setTitle(wordStrObj.Get());
		menu.keyboard.g_KeyboardWindow.setMaxCount(4);
		
		KeyboardDisplayWindow displayWindow = menu.keyboard.g_KeyboardWindow.getDisplayWindow();
		displayWindow.setRowCount(1);
		displayWindow.setColumnCount(4);
	}
	
	/**
	 * キーボード終了処理
	 */
	private void endKeyboardWindow( )
	{
	}
	
	/**
	 * キーボード「はい」処理
	 */
	private void okKeyboardWindow( )
	{
		String name = menu.keyboard.g_KeyboardWindow.getPlayerName();	///< 入力した名前
		// A null name goes straight to message 7, which returns to the keyboard.
		if( name != null )
		{
			g_LoadMenuContext.setName( name );	///< 設定

			// NGワードチェック
			int ngType = DQNGWordChecker.checkName( name, 26L, 4L, false );
			switch ( ngType )
			{
				case 1:
				case 2:
				case 3:
				case 4:
				case 5:
				// NG文字発見
				{
					currentMenu_ = menu.system.g_MessageWindow;
					g_LoadMenuContext.setMessage( 7 );
					break;
				}
				default:
				{
					currentMenu_ = menu.system.g_MessageWindow;
					g_LoadMenuContext.setMessage( 4 );	// 次のセリフ
					break;
				}
			}
		}
		else	// 名前が取得できない場合
		{
			currentMenu_ = menu.system.g_MessageWindow;
			g_LoadMenuContext.setMessage( 7 );
		}
	}
	
	/**
	 * キーボード「いいえ」処理
	 */
	private void cancelKeyboardWindow( ) 
	{
		// Cancelling name entry returns to the log menu without changing the slot.
		currentMenu_ = menu.system.g_LogMenu;
	}
}
