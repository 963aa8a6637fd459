/*
 * Runs a multi-step save dialog as a state machine that advances once per onUpdate() call. start()
 * stores a save type and a first message id in the shared special-save context. Each update then
 * drives either the message window or the log (save-slot) menu. The current message id decides
 * which startSpecialSaveMessageN runs when a window opens and which endSpecialSaveMessageN runs
 * when it finishes; that end handler picks the next id, switches to the slot list, pauses through
 * stop_, or calls end(). Writing a save and playing its jingle hold up all dialog progress until
 * both finish.
 */
package com.valvirio.android_googleplay.dq7j.uithread.menu.SpSave;

import com.valvirio.android_googleplay.dq7j.MemBase.MemBase_Object;
import com.valvirio.android_googleplay.dq7j.level.save.DQ7SpecialSaveMessage;
import com.valvirio.android_googleplay.dq7j.message.macro.MessageStringObject;
import com.valvirio.android_googleplay.dq7j.message.macro.WordStringObject;
import com.valvirio.android_googleplay.dq7j.savedata.savedata;
import com.valvirio.android_googleplay.dq7j.sound.DQSoundManager;
import com.valvirio.android_googleplay.dq7j.status.GlobalStatus;
import com.valvirio.android_googleplay.dq7j.status.game.GameStatus;
import com.valvirio.android_googleplay.dq7j.uithread.UIApplication;
import com.valvirio.android_googleplay.dq7j.uithread.menu.menu;
import com.valvirio.android_googleplay.dq7j.uithread.menu.menusystem.MessageMacro;
import com.valvirio.android_googleplay.dq7j.uithread.message.message;
import com.valvirio.android_googleplay.dq7j.uithread.part.PartUtility;

public class SpecialSaveMenuMain extends MemBase_Object
{
	/**
	 * Fade length passed to stopBgm whenever a branch returns to the title screen.
	 */
	public static final int		BGM_FADE_FRAME = 30;

	private static final int	CURRENTMENU_STATE_NONE = 0;		// 現在のメニュー状態(なし)
	private static final int	CURRENTMENU_STATE_STOP = 1;		// 現在のメニュー状態(停止中)
	private static final int	CURRENTMENU_STATE_RUN  = 2;		// 現在のメニュー状態(実行中)

	/**
	 * Values of currentMenu_ that select which sub-menu onUpdate drives; NONE means neither one is
	 * updated.
	 */
	private static final int		NONE = 0;			/*何もしない*/
	private static final int		MESSAGE_WINDOW = 1;	/*メッセージ*/
	private static final int		LOG_MENU = 2;		/*ログメニュー*/
	
	/**
	 * Set by onOpen and cleared by onClose; start() calls Open() only when this is false.
	 */
	boolean			open_;
	/**
	 * Reported by isScriptEnd(); end() raises it, but onOpen and onClose clear it, and the
	 * return-to-title branches clear it again after end().
	 */
	boolean scriptEnd_ = false;

	// ﾒﾆｭｰ状態ﾌﾗｸﾞ
	int		currentMenu_;
	int		currentMenuState_;
	
	/**
	 * While true, onUpdate only polls the sound manager each frame until the interrupt ME reports
	 * that it has ended.
	 */
	boolean	playingMe_;
	/**
	 * While true, onUpdate adds one to fadeFrame_ each frame and clears this flag once the count
	 * reaches 17, holding menu updates back meanwhile.
	 */
	boolean	fadingScreen_;
	int		fadeFrame_;
	/**
	 * Once an end handler sets this, onUpdate stops driving either sub-menu; only start() clears
	 * it again.
	 */
	boolean	stop_;			// 停止中ﾌﾗｸﾞ
	/**
	 * The highest-priority wait in onUpdate: set when a save write starts and cleared once the
	 * save controller reports that the write has ended.
	 */
	boolean	writing_;
	
	/**
	 * Static, so every instance shares one formatted play-time string; setMessageMacro overwrites
	 * it before each message.
	 */
	static MessageStringObject messStrObj = new MessageStringObject();
	
	// 終了時に呼び出される
	public void onResult() {}
	/**
	 * Open and Close just forward to onOpen and onClose, and both of those reset scriptEnd_.
	 */
	public void Open(){ onOpen(); }
	public void Close(){ onClose(); }
	public boolean isOpen(){ return open_; }

	public boolean isScriptEnd(){ return scriptEnd_; }

	public void onOpen()
	{
		open_ = true;
		scriptEnd_ = false;
	}
	public void onClose()
	{
		open_ = false;
		scriptEnd_ = false;
	}
	
	/**
	 * Checks the waits in a fixed order (save write, then ME, then fade, then the stop flag), so
	 * each frame handles at most one of them and the menus advance only when none is pending.
	 * Example: after message 4 starts a save, frames only poll isEnd() until the write finishes,
	 * then only poll the ME, and updateMessageWindow runs again only after both.
	 */
	public void onUpdate()
	{
		if( writing_ ) {
			if( savedata.g_SaveDataAccessController.isEnd() ) {
				// セーブ完了
				writing_ = false;
			}
		} else if( playingMe_ ) {
			if( DQSoundManager.getInstance().isEndMe() == true ) {
				playingMe_ = false;
			}
		} else if( fadingScreen_ ) {
			if( fadeFrame_ >= 17 ) {
				fadingScreen_ = false;
			} else {
				fadeFrame_++;
			}
		} else if( !stop_ ) {
			if( currentMenu_ == MESSAGE_WINDOW ) {
				updateMessageWindow();
			} else if( currentMenu_ == LOG_MENU ) {
				updateLogMenu();
			}
		}
	}

//------------------

	public void start( int saveType )
	{
		// メニュー情報クリア
		menu.spsave.g_SpecialSaveMenuContext.clear();
		// The save type is set after the clear so that it survives; later steps such as
		// cancelLogMenu and endSpecialSaveMessage4 read it back from the context.
		menu.spsave.g_SpecialSaveMenuContext.setSaveType( saveType );
		
		if( isOpen() == false ) {
			Open();	// メニュー開く
		}
		// Entering in the STOP state makes the next onUpdate open the message window and start the
		// chosen message.
		currentMenu_ = MESSAGE_WINDOW;
		currentMenuState_ = CURRENTMENU_STATE_STOP;
		// Picks the first message for each save type: type 1 starts at 2, type 2 at 20, and type 3
		// at 22. Any other type keeps whatever message the clear left.
		switch( saveType ) {
		case 1:		// プレリュード後セーブ
			menu.spsave.g_SpecialSaveMenuContext.setMessage( 2 );			
			break;
		case 2:	// ダンジョン内復活パネル未使用データ選択
			menu.spsave.g_SpecialSaveMenuContext.setMessage( 20 );			
			break;
		case 3:
			menu.spsave.g_SpecialSaveMenuContext.setMessage( 22 );			
			break;
		}

		// Resets every wait flag so that a pending save, ME or stop left over from an earlier run
		// cannot block the new dialog.
		playingMe_ = false;
		fadingScreen_ = false;
		fadeFrame_ = 0;
		stop_ = false;
		writing_ = false;
	}

	/**
	 * Closes the message window, drops the current sub-menu and the context, and closes this menu;
	 * after this, onUpdate dispatches nothing because currentMenu_ is NONE.
	 */
	public void end()
	{
		menu.system.g_MessageWindow.onClose();	// ﾒｯｾｰｼﾞｳｨﾝﾄﾞｳ閉じる
	
		// 実行中メニュー終了
		if( currentMenu_ != NONE ) {
			currentMenu_ = NONE;
		}
			currentMenuState_ = CURRENTMENU_STATE_NONE;

		// メニュー情報クリア
		menu.spsave.g_SpecialSaveMenuContext.clear();

		if( isOpen() ) {
			Close();	// メニュー閉じる
		}
		// This must come after Close(), because onClose resets scriptEnd_ to false; callers that
		// return to the title clear it again afterwards.
		scriptEnd_ = true;
	}

	/**
	 * Maps a message id to a text id. Ids inside the record table read the record's first message
	 * field; ids at or past the table size use the fixed ids for 32 through 37, and any other
	 * out-of-range id returns 0. Example: if 35 lies past the table, the result is 844071.
	 */
	public int getMessageNum( int message )
	{
		int size = (int)DQ7SpecialSaveMessage.getArraySize();
		int num = 0;
		if( message < size ) {
			DQ7SpecialSaveMessage dQ7SpecialSaveMessage= DQ7SpecialSaveMessage.getRecord( message );
			num = (int)dQ7SpecialSaveMessage.getMessage1();
		} else {
			switch( message ) {
			case 32:	num = 844065;		break;
			case 33:	num = 844067;		break;
			case 34:	num = 844069;		break;
			case 35:	num = 844071;		break;
			case 36:	num = 844073;		break;
			case 37:	num = 844075;		break;
			default:								
				break;
			}
		}
		return num;
	}
	
	/**
	 * Fills the message macros from the chosen save slot: the slot id, that slot's hero name and
	 * its play time.
	 */
	public void setMessageMacro()
	{
		int saveID = menu.spsave.g_SpecialSaveMenuContext.getSaveDataType();
		MessageMacro.SET_MACRO_SAVE_ID( saveID );
		String heroName = GlobalStatus.getSystemSaveData().getHeroName( saveID );
		MessageMacro.SET_MACRO_LOG_HERO( heroName );

		saveID = menu.spsave.g_SpecialSaveMenuContext.getSaveDataType();
		int				 playTime = (int)GlobalStatus.getSystemSaveData().getPlayTime(saveID);
		int hour = GameStatus.EXTRACT_HOUR ( playTime );
		int minute = GameStatus.EXTRACT_MINUTE( playTime );
		WordStringObject colon = new WordStringObject();
		colon.SetMenuListID( 942001 );

		// Hours are printed unpadded and minutes padded to two digits, joined by the colon word;
		// for example, hour 5 and minute 7 give 5, then the colon text, then 07.
		messStrObj.Set( String.format( "%d%s%02d", hour, colon.Get(), minute ) );
		MessageMacro.SET_MACRO_PLAY_TIME( messStrObj.Get() );				
	}

	/**
	 * Sets voice on or off for the message about to be shown. Table records turn it on when their
	 * vocal-sound field is nonzero; past the table, ids 35 to 37 turn it on, 32 to 34 turn it off,
	 * and any other id leaves it off.
	 */
	public void setMessageSound()
	{
		boolean setting = false;
		int message_ = menu.spsave.g_SpecialSaveMenuContext.getMessage();
		int size = (int)DQ7SpecialSaveMessage.getArraySize();
		if( message_ < size ) {
			DQ7SpecialSaveMessage dQ7SpecialSaveMessage= DQ7SpecialSaveMessage.getRecord( message_ );
			setting = ( dQ7SpecialSaveMessage.getVocalSound()!=0 )? true:false;
		} else {
			switch( message_ ) {
			case 32:	setting = false;		break;
			case 33:	setting = false;		break;
			case 34:	setting = false;		break;
			case 35:	setting = true;			break;
			case 36:	setting = true;			break;
			case 37:	setting = true;			break;
			default:								
				break;
			}
		}
		message.g_Message.enableVoice( setting );
	}

	/**	* セーブするデータを決定した後に呼ばれる
	 */
	public void checkSaveData()
	{
		// Message 4 is the one whose start handler begins the actual save, so setting it here
		// makes the next message-window cycle write the chosen slot.
		menu.spsave.g_SpecialSaveMenuContext.setMessage( 4 );
	}
	
	//Update******************************************************
	// メッセージウィンドウ更新
	public void updateMessageWindow()
	{
		// Two-phase cycle. STOP opens the window if needed and starts the current message; RUN
		// waits for that message to end, runs its end handler, and returns to STOP, so the id the
		// handler chose starts on the next frame. If the handler called end(), currentMenu_ is
		// NONE, so onUpdate no longer reaches this method even though the state goes back to STOP
		// here.
		switch( currentMenuState_ ) {
		case CURRENTMENU_STATE_STOP:
			if( menu.system.g_MessageWindow.isOpen() == false ) {
				menu.system.g_MessageWindow.onOpen();	// ﾒｯｾｰｼﾞｳｨﾝﾄﾞｳ開く
			}
			startMessageWindow();
			currentMenuState_ = CURRENTMENU_STATE_RUN;
			break;
			
		case CURRENTMENU_STATE_RUN:
			// メッセージウィンドウが終了しているかチェック
			if( menu.system.g_MessageWindow.isStatEnd() ) {
				endMessageWindow();
				currentMenuState_ = CURRENTMENU_STATE_STOP;
			}
			break;
		}
	}

	// ログメニュー更新
	public void updateLogMenu()
	{
		// The same STOP/RUN cycle for the save-slot list. Result 1 runs okLogMenu and result 2
		// runs cancelLogMenu; any other result changes nothing else, so with currentMenu_ still
		// LOG_MENU the list starts again on the next frame.
		switch( currentMenuState_ ) {
		case CURRENTMENU_STATE_STOP:
			if( menu.system.g_LogMenu.isOpen() == false ) {
				menu.system.g_LogMenu.Open();	// ログメニュー開く
			}
			startLogMenu();
			currentMenuState_ = CURRENTMENU_STATE_RUN;
			break;

		case CURRENTMENU_STATE_RUN:
			// ログメニューが終了しているかチェック
			if( menu.system.g_LogMenu.isFinish() ) {
				int nResult	= menu.system.g_LogMenu.getResult();		// 終了結果を得る
				switch( nResult ) {/*結果*/
				case 1:			okLogMenu();		break;
				case 2:		cancelLogMenu();		break;
				default:	break;
				}
				endLogMenu();
				currentMenuState_ = CURRENTMENU_STATE_STOP;
			}
			break;
		}
	}

//-----------------------
	public void  startLogMenu()
	{
		menu.system.g_LogMenu.setLogmenuType( 2 );
		
	}
	public void endLogMenu()
	{
	
	}
	public void okLogMenu()
	{
		// The cursor counts from zero while save data types count from 1, so the first row (cursor
		// 0) selects slot 1.
		int cursor = menu.system.g_LogMenu.cursor_;
		menu.spsave.g_SpecialSaveMenuContext.setSaveDataType( cursor+1 );
		int type = menu.spsave.g_SpecialSaveMenuContext.getSaveDataType();
		
		// An occupied slot asks for confirmation. Save types 1 and 2 use message 34 when that slot
		// has the ending flag and 33 when it does not; type 3 uses 37 or 36; other types keep the
		// current message. In every case the list closes and the message window takes over.
		if( savedata.g_SaveDataAccessController.isExistOnSaveData( type ) == true ) {	/*データあり*/
			menu.system.g_LogMenu.Close();
			currentMenu_ = MESSAGE_WINDOW;
			int saveType = menu.spsave.g_SpecialSaveMenuContext.getSaveType();
			switch( saveType ) {
			case 1:
				if( GlobalStatus.getSystemSaveData().isEndingFlag( type )  ) /*エンディング済みフラグあり*/ {
					menu.spsave.g_SpecialSaveMenuContext.setMessage( 34 );
				}else /*エンディング済みフラグなし*/ {
					menu.spsave.g_SpecialSaveMenuContext.setMessage( 33 );
				}
				break;
			case 2:
				if( GlobalStatus.getSystemSaveData().isEndingFlag( type )  ) /*エンディング済みフラグあり*/ {
					menu.spsave.g_SpecialSaveMenuContext.setMessage( 34 );
				}else /*エンディング済みフラグなし*/ {
					menu.spsave.g_SpecialSaveMenuContext.setMessage( 33 );
				}
				break;
			case 3:
				if( GlobalStatus.getSystemSaveData().isEndingFlag( type )  ) /*エンディング済みフラグあり*/ {
					menu.spsave.g_SpecialSaveMenuContext.setMessage( 37 );
				}else /*エンディング済みフラグなし*/ {
					menu.spsave.g_SpecialSaveMenuContext.setMessage( 36 );
				}
				break;
			}
		} else /*セーブデータが存在しない*/ {
			menu.system.g_LogMenu.Close();
			currentMenu_ = MESSAGE_WINDOW;
			// An empty slot skips confirmation and goes straight to message 4, which starts the
			// save.
			menu.spsave.g_SpecialSaveMenuContext.setMessage( 4 );
		}
	}

	/**
	 * Cancelling the slot list returns to the message window with the follow-up for each save
	 * type: 8 for type 1, 21 for type 2, and 24 for type 3.
	 */
	public void cancelLogMenu()
	{
		menu.system.g_LogMenu.Close();
		currentMenu_ = MESSAGE_WINDOW;
			
		int	saveType = menu.spsave.g_SpecialSaveMenuContext.getSaveType();
		
		switch( saveType ) {
		case 1:		// プレリュード後セーブ
			menu.spsave.g_SpecialSaveMenuContext.setMessage( 8 );
			break;
		case 2:	// ダンジョン内復活パネル未使用データ選択
			menu.spsave.g_SpecialSaveMenuContext.setMessage( 21 );
			break;
		case 3:
			menu.spsave.g_SpecialSaveMenuContext.setMessage( 24 );
			break;
		}
	}

	//*****メッセージウィンドウ関係*****
	// メッセージウィンドウ開始
	public void startMessageWindow()
	{
		// Macros and voice are set before the message is queued, so the new message uses the
		// current slot's name, play time and voice setting.
		setMessageMacro();	// ログ使用主人公名セット

		setMessageSound();	// 音設定

		int message = menu.spsave.g_SpecialSaveMenuContext.getMessage();
		// Ids with no case here, such as 10 or 30, start nothing, yet the caller still moves to
		// RUN and waits for the window to end.
		switch( message ) {
		case 2:		startSpecialSaveMessage2();		break;
		case 3:		startSpecialSaveMessage3();		break;
		case 4:		startSpecialSaveMessage4();		break;
		case 5:		startSpecialSaveMessage5();		break;
		case 6:		startSpecialSaveMessage6();		break;
		case 7:		startSpecialSaveMessage7();		break;
		case 8:		startSpecialSaveMessage8();		break;
		case 9:		startSpecialSaveMessage9();		break;
		case 20:		startSpecialSaveMessage20();	break;
		case 21:		startSpecialSaveMessage21();	break;
		case 22:		startSpecialSaveMessage22();	break;
		case 23:		startSpecialSaveMessage23();	break;
		case 24:		startSpecialSaveMessage24();	break;
		case 25:		startSpecialSaveMessage25();	break;
		case 26:		startSpecialSaveMessage26();	break;
		case 27:		startSpecialSaveMessage27();	break;
		case 28:		startSpecialSaveMessage28();	break;
		case 29:		startSpecialSaveMessage29();	break;
		case 32:		startSpecialSaveMessage32();	break;
		case 33:		startSpecialSaveMessage33();	break;
		case 34:		startSpecialSaveMessage34();	break;
		case 35:		startSpecialSaveMessage35();	break;
		case 36:		startSpecialSaveMessage36();	break;
		case 37:		startSpecialSaveMessage37();	break;
		case 38:		startSpecialSaveMessage38();	break;
		case 39:		startSpecialSaveMessage39();	break;

		default:														
			break;
		}
	}
	//プレリュード後セーブ
	public void startSpecialSaveMessage2()
	{
		// Every start handler follows the same order. It reopens the window with a mode argument,
		// queues the text id from getMessageNum with argument 1, and then sets the window's action
		// code; the matching end handler runs once the window reports that it has ended.
		int messageNum = getMessageNum( 2 );
		menu.system.g_MessageWindow.ReOpenMessage( 1 );
		menu.system.g_MessageWindow.AddMessage( messageNum, 1 );
		menu.system.g_MessageWindow.SetMessageAction( 5 );
	}
	//残り教会利用回数
	public void startSpecialSaveMessage3()
	{
		int messageNum = getMessageNum( 3 );
		menu.system.g_MessageWindow.ReOpenMessage( 1 );
		menu.system.g_MessageWindow.AddMessage( messageNum, 1 );
		menu.system.g_MessageWindow.SetMessageAction( 8 );
	}
	public void startSpecialSaveMessage4()
	{
		int messageNum = getMessageNum( 4 );
		menu.system.g_MessageWindow.ReOpenMessage( 0 );
		menu.system.g_MessageWindow.AddMessage( messageNum, 1 );
		menu.system.g_MessageWindow.SetMessageAction( 8 );
		
		{
			// Updates the stage info before saving: save type 2 calls setChurchAfterEnding, and
			// every other type calls setChurchMapNameId.
			int saveType = menu.spsave.g_SpecialSaveMenuContext.getSaveType();
			if( saveType == 2 ) {
				GlobalStatus.getStageInfo().setChurchAfterEnding();
			}else {
				GlobalStatus.getStageInfo().setChurchMapNameId();
			}
		}
		
		//保存を開始する
		savedata.g_SaveDataAccessController.removeFromSaveData( 4 );
		
		int type =menu.spsave.g_SpecialSaveMenuContext.getSaveDataType();

		// Starts writing the slot chosen in the log menu. With writing_ set below, onUpdate waits
		// for the controller's isEnd before doing anything else.
		savedata.g_SaveDataAccessController.startSaveToSaveData( type );

		int soundID = 16777249;
		// The ME is started through playInterruptMe. playingMe_ makes onUpdate wait for it to end
		// once the write has finished, and the save icon opened below stays open until
		// endSpecialSaveMessage4 closes it.
		DQSoundManager.getInstance().playInterruptMe( soundID );
		playingMe_ = true;

		UIApplication.getDelegate().saveIcon.Open();
		writing_ = true;		
	}
	public void startSpecialSaveMessage5()
	{
		int messageNum = getMessageNum( 5 );
		menu.system.g_MessageWindow.ReOpenMessage( 1 );
		menu.system.g_MessageWindow.AddMessage( messageNum, 1 );
		menu.system.g_MessageWindow.SetMessageAction( 8 );	// 全ﾒｯｾｰｼﾞ表示・終了ﾎﾞﾀﾝ挟み
	}
	// 最初からやりなおしますかメッセージ
	public void startSpecialSaveMessage6()
	{
		int messageNum = getMessageNum( 6 );
		menu.system.g_MessageWindow.ReOpenMessage( 1 );
		menu.system.g_MessageWindow.AddMessage( messageNum, 1 );
		menu.system.g_MessageWindow.SetMessageAction( 5 );			// YESNOﾁｪｯｸ
	}
	public void startSpecialSaveMessage7()
	{
		int messageNum = getMessageNum( 7 );
		menu.system.g_MessageWindow.ReOpenMessage( 1 );
		menu.system.g_MessageWindow.AddMessage( messageNum, 1 );
		menu.system.g_MessageWindow.SetMessageAction( 8 );
	}
	// 犠牲になるデータを選択してください
	public void startSpecialSaveMessage8()
	{
		int messageNum = getMessageNum( 8 );
		menu.system.g_MessageWindow.ReOpenMessage( 1 );
		menu.system.g_MessageWindow.AddMessage( messageNum, 1 );
		menu.system.g_MessageWindow.SetMessageAction( 7 );
	}
	
	// データ選択を終了してよろしいですか
	public void startSpecialSaveMessage9()
	{
		int messageNum = getMessageNum( 9 );
		menu.system.g_MessageWindow.ReOpenMessage( 1 );
		menu.system.g_MessageWindow.AddMessage( messageNum, 1 );
		menu.system.g_MessageWindow.SetMessageAction( 7 );
	}

	// ダンジョン内で使用されていない復活パネルのあるデータを選択してください
	public void startSpecialSaveMessage20()
	{
		int messageNum = getMessageNum( 20 );
		menu.system.g_MessageWindow.ReOpenMessage( 1 );
		menu.system.g_MessageWindow.AddMessage( messageNum, 1 );
		menu.system.g_MessageWindow.SetMessageAction( 5 );
	}
	// 選択を終了しますか
	public void startSpecialSaveMessage21()
	{
		int messageNum = getMessageNum( 21 );
		menu.system.g_MessageWindow.ReOpenMessage( 1 );
		menu.system.g_MessageWindow.AddMessage( messageNum, 1 );
		menu.system.g_MessageWindow.SetMessageAction( 7 );
	}
	// フィールドで使用されていない復活パネルのあるデータを選択してください
	public void startSpecialSaveMessage22()
	{
		int messageNum = getMessageNum( 22 );
		menu.system.g_MessageWindow.ReOpenMessage( 1 );
		menu.system.g_MessageWindow.AddMessage( messageNum, 1 );
		menu.system.g_MessageWindow.SetMessageAction( 2 );
	}
	public void startSpecialSaveMessage23()
	{
		int messageNum = getMessageNum( 23 );
		// Message 23 reopens with mode 0, as message 4 does, while every other message uses mode
		// 1.
		menu.system.g_MessageWindow.ReOpenMessage( 0 );
		menu.system.g_MessageWindow.AddMessage( messageNum, 1 );
		menu.system.g_MessageWindow.SetMessageAction( 5 );			// YESNOﾁｪｯｸ
	}
	public void startSpecialSaveMessage24()
	{
		int messageNum = getMessageNum( 24 );
		menu.system.g_MessageWindow.ReOpenMessage( 1 );
		menu.system.g_MessageWindow.AddMessage( messageNum, 1 );
		menu.system.g_MessageWindow.SetMessageAction( 2 );
	}
	public void startSpecialSaveMessage25()
	{
		int messageNum = getMessageNum( 25 );
		menu.system.g_MessageWindow.ReOpenMessage( 1 );
		menu.system.g_MessageWindow.AddMessage( messageNum, 1 );
		menu.system.g_MessageWindow.SetMessageAction( 5 );
	}
	public void startSpecialSaveMessage26()
	{
		int messageNum = getMessageNum( 26 );
		menu.system.g_MessageWindow.ReOpenMessage( 1 );
		menu.system.g_MessageWindow.AddMessage( messageNum, 1 );
		menu.system.g_MessageWindow.SetMessageAction( 5 );			// YESNOﾁｪｯｸ
	}
	public void startSpecialSaveMessage27()
	{
		int messageNum = getMessageNum( 27 );
		menu.system.g_MessageWindow.ReOpenMessage( 1 );
		menu.system.g_MessageWindow.AddMessage( messageNum, 1 );
		menu.system.g_MessageWindow.SetMessageAction( 2 );
	}
	public void startSpecialSaveMessage28()
	{
		int messageNum = getMessageNum( 28 );
		menu.system.g_MessageWindow.ReOpenMessage( 1 );
		menu.system.g_MessageWindow.AddMessage( messageNum, 1 );
		menu.system.g_MessageWindow.SetMessageAction( 7 );			// YESNOﾁｪｯｸ
	}
	public void startSpecialSaveMessage29()
	{
		int messageNum = getMessageNum( 29 );
		menu.system.g_MessageWindow.ReOpenMessage( 1 );
		menu.system.g_MessageWindow.AddMessage( messageNum, 1 );
		menu.system.g_MessageWindow.SetMessageAction( 0 );			// ｱｸｼｮﾝなし
	}

	public void startSpecialSaveMessage32()
	{
		int messageNum = getMessageNum( 32 );
		menu.system.g_MessageWindow.ReOpenMessage( 1 );
		menu.system.g_MessageWindow.AddMessage( messageNum, 1 );
		menu.system.g_MessageWindow.SetMessageAction( 0 );			// ｱｸｼｮﾝなし
	}
	// すでにあるデータを選択しています
	public void startSpecialSaveMessage33()
	{
		int messageNum = getMessageNum( 33 );
		menu.system.g_MessageWindow.ReOpenMessage( 1 );
		menu.system.g_MessageWindow.AddMessage( messageNum, 1 );
		menu.system.g_MessageWindow.SetMessageAction( 4 );			// YESNOﾁｪｯｸ
	}
	// すでにエンディングを迎えたデータを選択しています(おなじ話を見ることはできません）
	public void startSpecialSaveMessage34()
	{
		int messageNum = getMessageNum( 34 );
		menu.system.g_MessageWindow.ReOpenMessage( 1 );
		menu.system.g_MessageWindow.AddMessage( messageNum, 1 );
		menu.system.g_MessageWindow.SetMessageAction( 4 );			// YESNOﾁｪｯｸ
	}
	public void startSpecialSaveMessage35()
	{
		int messageNum = getMessageNum( 35 );
		menu.system.g_MessageWindow.ReOpenMessage( 1 );
		menu.system.g_MessageWindow.AddMessage( messageNum, 1 );
		menu.system.g_MessageWindow.SetMessageAction( 0 );
	}
	public void startSpecialSaveMessage36()
	{
		int messageNum = getMessageNum( 36 );
		menu.system.g_MessageWindow.ReOpenMessage( 1 );
		menu.system.g_MessageWindow.AddMessage( messageNum, 1 );
		menu.system.g_MessageWindow.SetMessageAction( 4 );			// YESNOﾁｪｯｸ
	}
	// すでにエンディングを迎えたデータを選択しています
	public void startSpecialSaveMessage37()
	{
		int messageNum = getMessageNum( 37 );
		menu.system.g_MessageWindow.ReOpenMessage( 1 );
		menu.system.g_MessageWindow.AddMessage( messageNum, 1 );
		menu.system.g_MessageWindow.SetMessageAction( 4 );			// YESNOﾁｪｯｸ
	}
	// 本当に教会から保存する
	public void startSpecialSaveMessage38()
	{
		int messageNum = getMessageNum( 38 );
		menu.system.g_MessageWindow.ReOpenMessage( 1 );
		menu.system.g_MessageWindow.AddMessage( messageNum, 1 );
		menu.system.g_MessageWindow.SetMessageAction( 6 );			// YESNOﾁｪｯｸ
	}
	// 本当にフィールドから保存する
	public void startSpecialSaveMessage39()
	{
		int messageNum = getMessageNum( 39 );
		menu.system.g_MessageWindow.ReOpenMessage( 1 );
		menu.system.g_MessageWindow.AddMessage( messageNum, 1 );
		menu.system.g_MessageWindow.SetMessageAction( 6 );			// YESNOﾁｪｯｸ
	}
	
	// 選択メッセージ表示終了時
	public void endMessageWindow()
	{
		// Dispatches to the end handler of the message that just finished. Each handler reads the
		// yes/no result where it needs one, then sets the next message id, switches sub-menu,
		// pauses or ends. Unlisted ids do nothing and keep the current id.
		int	message = menu.spsave.g_SpecialSaveMenuContext.getMessage();
		switch( message ) {
		case 2:			endSpecialSaveMessage2();	break;
		case 3:			endSpecialSaveMessage3();	break;
		case 4:			endSpecialSaveMessage4();	break;
		case 5:			endSpecialSaveMessage5();	break;
		case 6:			endSpecialSaveMessage6();	break;
		case 7:			endSpecialSaveMessage7();	break;
		case 8:			endSpecialSaveMessage8();	break;
		case 9:			endSpecialSaveMessage9();	break;
		case 20:		endSpecialSaveMessage20();	break;
		case 21:		endSpecialSaveMessage21();	break;
		case 22:		endSpecialSaveMessage22();	break;
		case 23:		endSpecialSaveMessage23();	break;
		case 24:		endSpecialSaveMessage24();	break;
		case 25:		endSpecialSaveMessage25();	break;
		case 26:		endSpecialSaveMessage26();	break;
		case 27:		endSpecialSaveMessage27();	break;
		case 28:		endSpecialSaveMessage28();	break;
		case 29:		endSpecialSaveMessage29();	break;
		case 32:		endSpecialSaveMessage32();	break;
		case 33:		endSpecialSaveMessage33();	break;
		case 34:		endSpecialSaveMessage34();	break;
		case 35:		endSpecialSaveMessage35();	break;
		case 36:		endSpecialSaveMessage36();	break;
		case 37:		endSpecialSaveMessage37();	break;
		case 38:		endSpecialSaveMessage38();	break;
		case 39:		endSpecialSaveMessage39();	break;
		default:
			break;
		}
	}
	// プレリュード後セーブ直後
	public void endSpecialSaveMessage2()
	{
		// Type-1 flow: yes (0) goes to message 32, whose end handler opens the slot list; no goes
		// to 8.
		int YesNoResult = menu.system.g_MessageWindow.GetYesNoResult();		// YESNOの結果を得る
		if( YesNoResult == 0 ) {
			menu.spsave.g_SpecialSaveMenuContext.setMessage( 32 );
		}else {
			menu.spsave.g_SpecialSaveMenuContext.setMessage( 8 );
		}
	}
	// 残り教会利用回数
	public void endSpecialSaveMessage3()
	{
		// stop_ holds back further dialog updates until start() is called again.
		stop_ = true;	// 一時停止（ﾒｯｾｰｼﾞ終了待ちへ）
	}
	public void endSpecialSaveMessage4()
	{
		// The icon opened when the save began is closed whether or not the save succeeded.
		UIApplication.getDelegate().saveIcon.Close();

		// Result 1 counts as success. Type 1 then moves to 6, type 2 closes the window and ends
		// the menu, and type 3 moves to 26. Any other result shows message 5, whose end handler
		// then stops the dialog.
		if( savedata.g_SaveDataAccessController.getResult() == 1 ) {
			int saveType = menu.spsave.g_SpecialSaveMenuContext.getSaveType();
			switch( saveType ) {
			case 1:		menu.spsave.g_SpecialSaveMenuContext.setMessage( 6 );	break;
			case 2:	menu.system.g_MessageWindow.onClose();	end();	break;
			case 3:	menu.spsave.g_SpecialSaveMenuContext.setMessage( 26 );	break;
			}
		} else {
			menu.spsave.g_SpecialSaveMenuContext.setMessage( 5 );
		}
	}
	public void endSpecialSaveMessage5()
	{
		stop_ = true;	// 一時停止（ﾒｯｾｰｼﾞ終了待ちへ）
	}
	// 最初からやりなおしますかメッセージ
	public void endSpecialSaveMessage6()
	{
		// Yes ends the menu normally. No fades out the BGM, starts the title, ends the menu and
		// then clears scriptEnd_, so isScriptEnd() stays false.
		int YesNoResult = menu.system.g_MessageWindow.GetYesNoResult();		// YESNOの結果を得る(　はい：0　いいえ：1)
		if( YesNoResult == 0 ) {
			end();	// 教会メッセージ終了
		} else {
			DQSoundManager.getInstance().stopBgm( BGM_FADE_FRAME );
			PartUtility.startTitle();
			end();
			scriptEnd_ = false;
		}
	}
	public void endSpecialSaveMessage7()
	{
		int	saveType = menu.spsave.g_SpecialSaveMenuContext.getSaveType();
		stop_ = true;
	}
	
	public void endSpecialSaveMessage8()
	{
		// Yes goes to 9 to confirm finishing the selection; no ends the menu.
		int YesNoResult = menu.system.g_MessageWindow.GetYesNoResult();		// YESNOの結果を得る(はい　０　いいえ　１)
		if( YesNoResult == 0 ) {
			menu.spsave.g_SpecialSaveMenuContext.setMessage( 9 );	// データ選択終了メッセージ
		} else {
			end();	// プレリュード後メニュー終了
		}
	}
	public void endSpecialSaveMessage9()
	{
		// Yes returns to the title with the same steps as message 6; no goes back to message 2,
		// the start of the type-1 flow.
		int YesNoResult = menu.system.g_MessageWindow.GetYesNoResult();		// YESNOの結果を得る(はい　０　いいえ　１)
		if( YesNoResult == 0 ) {
			DQSoundManager.getInstance().stopBgm( BGM_FADE_FRAME );
			PartUtility.startTitle();		// タイトルに戻る
			end();
			scriptEnd_ = false;
		} else {
			menu.spsave.g_SpecialSaveMenuContext.setMessage( 2 );
		}
	}
	
	public void endSpecialSaveMessage20()
	{
		// Type-2 flow: yes opens the slot list through 32, and no asks message 21.
		int YesNoResult = menu.system.g_MessageWindow.GetYesNoResult();		// YESNOの結果を得る
		if( YesNoResult == 0 ) {
			menu.spsave.g_SpecialSaveMenuContext.setMessage( 32 );
		}else {
			menu.spsave.g_SpecialSaveMenuContext.setMessage( 21 );
		}
	}
	public void endSpecialSaveMessage21()
	{
		// Yes closes the window and ends the menu; no returns to the slot list through 32.
		int YesNoResult = menu.system.g_MessageWindow.GetYesNoResult();		// YESNOの結果を得る(はい　０　いいえ　１)
		if( YesNoResult == 0 ) {
			menu.system.g_MessageWindow.onClose();	// ﾒｯｾｰｼﾞｳｨﾝﾄﾞｳ閉じる
			end();	// データ選択終了
		} else {
			menu.spsave.g_SpecialSaveMenuContext.setMessage( 32 );
		}
	}
	public void endSpecialSaveMessage22()
	{
		// An unconditional step in the type-3 flow: 22 always leads to 23, where yes opens the
		// slot list through 35 and no goes to 24.
		menu.spsave.g_SpecialSaveMenuContext.setMessage( 23 );
	}
	public void endSpecialSaveMessage23()
	{
		int YesNoResult = menu.system.g_MessageWindow.GetYesNoResult();		// YESNOの結果を得る
		if( YesNoResult == 0 ) {
			menu.spsave.g_SpecialSaveMenuContext.setMessage( 35 );
		}else {
			menu.spsave.g_SpecialSaveMenuContext.setMessage( 24 );
		}
	}
	public void endSpecialSaveMessage24()
	{
		// 24 always leads to 25. There, yes ends the menu, while no goes through 27 to 28, and 28
		// loops back to 25 on no or goes on to 29 on yes.
		menu.spsave.g_SpecialSaveMenuContext.setMessage( 25 );
	}
	public void endSpecialSaveMessage25()
	{
		int YesNoResult = menu.system.g_MessageWindow.GetYesNoResult();		// YESNOの結果を得る(0はい　1いいえ)
		if( YesNoResult == 0 ) {
			end();	// フィールド復活パネル終了
		} else {
			menu.spsave.g_SpecialSaveMenuContext.setMessage( 27 );//「いいえ」の場合
		}
	}
	public void endSpecialSaveMessage26()
	{
		int YesNoResult = menu.system.g_MessageWindow.GetYesNoResult();		// YESNOの結果を得る(0はい　1いいえ)
		// After a successful type-3 save, yes ends the menu and no goes to 29, which returns to
		// the title.
		if( YesNoResult == 0 ) {
			end();	// データ選択終了
		} else {
			menu.spsave.g_SpecialSaveMenuContext.setMessage( 29 );//「いいえ」の場合
		}
	}
	public void endSpecialSaveMessage27()
	{
		menu.spsave.g_SpecialSaveMenuContext.setMessage( 28 );
	}
	public void endSpecialSaveMessage28()
	{
		int YesNoResult = menu.system.g_MessageWindow.GetYesNoResult();		// YESNOの結果を得る(0はい　1いいえ)
		if( YesNoResult == 0 ) {
			menu.spsave.g_SpecialSaveMenuContext.setMessage( 29 );
		} else {
			menu.spsave.g_SpecialSaveMenuContext.setMessage( 25 );//「いいえ」の場合
		}
	}
	public void endSpecialSaveMessage29()
	{
		// The same return-to-title steps as messages 6 and 9: fade out the BGM, start the title,
		// call end(), then clear the scriptEnd_ that end() raised.
		DQSoundManager.getInstance().stopBgm( BGM_FADE_FRAME );
		PartUtility.startTitle();		// タイトルに戻る
		end();
		scriptEnd_ = false;
	}
	
	public void endSpecialSaveMessage32()
	{
		// The state stays STOP, so the next frame opens the slot list instead of a message.
		currentMenu_ = LOG_MENU;		// ログメニューへ
	}
	// すでにあるデータを選択しています
	public void endSpecialSaveMessage33()
	{
		int YesNoResult = menu.system.g_MessageWindow.GetYesNoResult();		// YESNOの結果を得る(0はい　1いいえ)
		// Yes confirms overwriting the occupied slot by moving to message 4. No returns to 8 for
		// type 1 or 21 for type 2; any other type keeps 33, so that message is started again.
		if( YesNoResult == 0 ) {
			checkSaveData();	// セーブするデータ決定
		} else {
			int saveType = menu.spsave.g_SpecialSaveMenuContext.getSaveType();
			switch( saveType ) {
			case 1:
				menu.spsave.g_SpecialSaveMenuContext.setMessage( 8 );
				break;
			case 2:
				menu.spsave.g_SpecialSaveMenuContext.setMessage( 21 );
				break;
			}
		}
	}
	public void endSpecialSaveMessage34()
	{
		int YesNoResult = menu.system.g_MessageWindow.GetYesNoResult();		// YESNOの結果を得る(0はい　1いいえ)
		// Handles a slot that has the ending flag the same way message 33 handles an occupied
		// slot.
		if( YesNoResult == 0 ) {
			checkSaveData();	// セーブするデータ決定
		} else {
			int saveType = menu.spsave.g_SpecialSaveMenuContext.getSaveType();
			switch( saveType ) {
			case 1:
				menu.spsave.g_SpecialSaveMenuContext.setMessage( 8 );
				break;
			case 2:
				menu.spsave.g_SpecialSaveMenuContext.setMessage( 21 );
				break;
			}
		}
	}
	public void endSpecialSaveMessage35()
	{
		currentMenu_ = LOG_MENU;		// ログメニューへ
	}
	public void endSpecialSaveMessage36()
	{
		int YesNoResult = menu.system.g_MessageWindow.GetYesNoResult();		// YESNOの結果を得る(0はい　1いいえ)
		// Type-3 confirmation: yes saves through message 4, and no goes to 24.
		if( YesNoResult == 0 ) {
			checkSaveData();	// セーブするデータ決定
		} else {
			menu.spsave.g_SpecialSaveMenuContext.setMessage( 24 );
		}
	}
	public void endSpecialSaveMessage37()
	{
		int YesNoResult = menu.system.g_MessageWindow.GetYesNoResult();		// YESNOの結果を得る(0はい　1いいえ)
		if( YesNoResult == 0 ) {
			checkSaveData();	// セーブするデータ決定
		} else {
			menu.spsave.g_SpecialSaveMenuContext.setMessage( 24 );
		}
	}
	public void endSpecialSaveMessage38()
	{
		// Yes starts the save directly through message 4. No falls back to 8 or 21 depending on
		// save type, and other types keep message 38.
		int YesNoResult = menu.system.g_MessageWindow.GetYesNoResult();		// YESNOの結果を得る(0はい　1いいえ)
		if( YesNoResult == 0 ) {
			menu.spsave.g_SpecialSaveMenuContext.setMessage( 4 );
		} else {
			int saveType = menu.spsave.g_SpecialSaveMenuContext.getSaveType();
			switch( saveType ) {
			case 1:
				menu.spsave.g_SpecialSaveMenuContext.setMessage( 8 );
				break;
			case 2:
				menu.spsave.g_SpecialSaveMenuContext.setMessage( 21 );
				break;
			}
		}
	}
	public void endSpecialSaveMessage39()
	{
		int YesNoResult = menu.system.g_MessageWindow.GetYesNoResult();		// YESNOの結果を得る(0はい　1いいえ)
		// Works like message 38, except that no always goes to 24.
		if( YesNoResult == 0 ) {
			menu.spsave.g_SpecialSaveMenuContext.setMessage( 4 );
		} else {
			menu.spsave.g_SpecialSaveMenuContext.setMessage( 24 );
		}
	}

	

}
