/*
 * Runs a stamp-exchange dialogue: it counts filled stamp slots in the battle result, turns
 * unflagged stamps into items six at a time, and grants a separate item once when the 150
 * threshold is newly crossed. start() picks the first message from the current counts and sets the
 * STOP state. Each onUpdate then either waits for a sound to end or steps updateMessageWindow.
 * That method alternates between starting the message selected by message_ and, once the window
 * reports it finished, running the matching end step, which picks the next message_ or closes the
 * menu. message_, stamp_, changeStamp_ and ticketCount_ carry the state between these steps, and
 * the per-slot change flags in GlobalStatus carry it between runs.
 */
package com.valvirio.android_googleplay.dq7j.uithread.menu.MonsterStamp;

import com.valvirio.android_googleplay.dq7j.Character.DQCharacter;
import com.valvirio.android_googleplay.dq7j.MemBase.MemBase_Object;
import com.valvirio.android_googleplay.dq7j.level.scenario.DQ7StampMessage;
import com.valvirio.android_googleplay.dq7j.sound.DQSoundManager;
import com.valvirio.android_googleplay.dq7j.status.GlobalStatus;
import com.valvirio.android_googleplay.dq7j.uithread.debug.DebugLog;
import com.valvirio.android_googleplay.dq7j.uithread.menu.menu;
import com.valvirio.android_googleplay.dq7j.uithread.menu.menusystem.MessageMacro;
import com.valvirio.android_googleplay.dq7j.uithread.message.message;

public class MonsterStamp150Menu extends MemBase_Object {
	// スタンプ枚数

	public static final int	STAMP_COUNT_150		= 150;
	/**
	 * Upper bound for nextStamp in the end steps of messages 4 and 26; a larger value leads to
	 * message 30 instead of 5.
	 */
	public static final int	STAMP_COUNT_414		= 414;

	// 福引券
	public static final int	FUKUBIKIKEN			= 454;

	/**
	 * States cycle STOP to RUN when a message starts and RUN back to STOP when it finishes; in
	 * NONE, updateMessageWindow only reaches its assert.
	 */
	private static final int CURRENTMENU_STATE_NONE	= 0;	// 何もしてないとき
	private static final int CURRENTMENU_STATE_STOP	= 1;	// ウィンドウ更新処理停止中
	private static final int CURRENTMENU_STATE_RUN	= 2;	// ウィンドウ更新処理実行中

	/**
	 * Number of filled slots whose change flag is not set, recounted in the end steps of messages
	 * 3, 12 and 26.
	 */
	private int changeStamp_;
	private boolean mePlaying;
	/**
	 * Selects which startMonsterStampMessageN and endMonsterStampMessageN pair runs, and is also
	 * the index passed to DQ7StampMessage.getRecord for the text.
	 */
	private int message_;
	/**
	 * Number of slots with a nonzero monster id, out of 417.
	 */
	private int stamp_;
	/**
	 * changeStamp_/6 as set in the end steps of messages 4 and 26; endMonsterStampMessage12 flags
	 * 6 slots per ticket and adds this many items.
	 */
	private int ticketCount_;
	private int currentMenuState_ = CURRENTMENU_STATE_NONE;
	private boolean Open_ = false;

	public void onOpen(){
		Open_ = true;
	}
	public void onClose(){
		// Closes the shared message window as well as marking this menu closed.
		menu.system.g_MessageWindow.onClose();
		Open_ = false;;
	}
	public void onDraw(){}
	public void onUpdate(){
		// While mePlaying is true the dialogue does not advance until the sound manager reports
		// the sound has ended.
		if(mePlaying){
			if( DQSoundManager.getInstance().isEndMe() ){
				mePlaying = false;				}
		}
		else
		{
			this.updateMessageWindow();
			message.g_Message.playSound(1);  //サウンド再生
		}
	}

	/**
	 * Must run before updates drive the menu, since it sets message_ and the STOP state that the
	 * first update acts on.
	 */
	public void start() {
		if(!this.isOpen()){
			this.Open();
		}
		// STOP makes the next update open the window and start message_.
		currentMenuState_ = CURRENTMENU_STATE_STOP;

		// Reset so no count from an earlier run carries into message 12.
		ticketCount_ = 0;
		menu.stamp.g_MonsterStampAllMenu.setStampAllStart(false);

		// 交換済みスタンプが150枚未満で、スタンプ枚数が150枚以上
		int stamp  = 0;
		int change = 0;
		// A slot counts as a stamp when its monster id is nonzero, and it also counts toward
		// change when its change flag is clear, so stamp - change is the number of flagged slots.
		for( int i = 0; i < 417; ++i ){
			if( 0 != GlobalStatus.getBattleResult().getStampMonsterId( i ) ){
				stamp ++;

				if( !GlobalStatus.getBattleResult().isStampChangeFlag( i ) ){
					change ++;
				}
			}
		}

		// Example: stamp 160 and change 20 give 140 flagged, which is under 150 while stamp is at
		// least 150, so message 24 starts the chain that grants item 450. With stamp 200 and
		// change 10, 190 flagged fails the first test.
		if(     (stamp - change) < STAMP_COUNT_150
			&&  stamp >= STAMP_COUNT_150 )
		{
			message_ = 24;
		}
		// スタンプ上限到達
		else if( GlobalStatus.getBattleResult().isStampCountStop() && 417 == stamp ){
			message_ = 27;
		}
		else{
			// Default chain: 1, 2, 3, then the exchange test at message 4.
			message_ = 1;
		}
	}

	// 終了
	public void end() {
		// Leaving RUN here means a later updateMessageWindow call would hit the default assert
		// unless start() runs again.
		currentMenuState_ = CURRENTMENU_STATE_NONE;
		menu.system.g_MessageWindow.onClose();
		this.Close();
	}
	public void Open(){
		this.onOpen();
	}
	public void Close(){
		this.onClose();
	}
	public boolean isOpen(){
		return Open_;
	}

	/**
	 * メッセージ番号取得
	 *
	 * @param index
	 * @return メッセージ番号
	 */
	private int getMessageNum(int index) {
		// メッセージ番号取得
		return (int) DQ7StampMessage.getRecord(index).getMessage();
	} // private int getMessageNum(int index)

	private void setMessageMacro() {
	} // private void setMessageMacro()

	/**
	 * メッセージウィンドウ更新
	 *
	 */
	private void updateMessageWindow() {

		// ウィンドウ更新処理
		switch (currentMenuState_) {
		case CURRENTMENU_STATE_STOP:	// ウィンドウ更新処理停止中
		{
			// Opens the shared window only if it is not already open, before the start step adds
			// text to it.
			if(!menu.system.g_MessageWindow.isOpen()){
				menu.system.g_MessageWindow.onOpen();
			}
			// 開始処理
			this.startMessageWindow();
			currentMenuState_ = CURRENTMENU_STATE_RUN;
		}

			break;

		case CURRENTMENU_STATE_RUN:		// ウィンドウ更新処理実行中
		{
			// The end step may change message_ or call end(); the STOP state then makes the next
			// update start the message now in message_.
			if(menu.system.g_MessageWindow.isStatEnd()){
				this.endMessageWindow();
				currentMenuState_ = CURRENTMENU_STATE_STOP;
			}
		}
			break;

			// 想定外の状態
		default:
			// Reached for CURRENTMENU_STATE_NONE, i.e. after end() or before start().
			DebugLog.ASSERT(false, "unexpected menu state!!!");
			break;
		}

	} // private void updateMessageWindow()

	/**
	 * メッセージのスタート処理
	 *
	 */
	private void startMessageWindow() {
		// メッセージマクロの設定を行う
		this.setMessageMacro();

		// メッセージ開始処理
		switch (message_) {
		// Dispatches on message_; any number without a case, such as 15 to 23, only triggers the
		// assert and starts no message.
		case 1:
			// メッセージ01の開始処理
			this.startMonsterStampMessage1();
			break;
		case 2:
			this.startMonsterStampMessage2();
			break;
		case 3:
			this.startMonsterStampMessage3();
			break;

		case 4:
			this.startMonsterStampMessage4();
			break;

		case 5:
			this.startMonsterStampMessage5();
			break;

		case 6:
			this.startMonsterStampMessage6();
			break;

		case 7:
			this.startMonsterStampMessage7();
			break;

		case 8:
			this.startMonsterStampMessage8();
			break;

		case 9:
			this.startMonsterStampMessage9();
			break;

		case 10:
			this.startMonsterStampMessage10();
			break;

		case 11:
			this.startMonsterStampMessage11();
			break;

		case 12:
			this.startMonsterStampMessage12();
			break;

		case 13:
			this.startMonsterStampMessage13();
			break;

		case 14:
			this.startMonsterStampMessage14();
			break;

		case 24:
			this.startMonsterStampMessage24();
			break;

		case 25:
			this.startMonsterStampMessage25();
			break;

		case 26:
			this.startMonsterStampMessage26();
			break;

		case 27:
			this.startMonsterStampMessage27();
			break;

		case 28:
			this.startMonsterStampMessage28();
			break;

		case 29:
			this.startMonsterStampMessage29();
			break;

		case 30:
			this.startMonsterStampMessage30();
			break;

		default:
			DebugLog.ASSERT(false, "unexpected iminn message!!!");
			break;
		} // switch (message_)
	} // private void startMessageWindow()

	/**
	 * メッセージ01の開始処理
	 *
	 */
	private void startMonsterStampMessage1() {
		{
			// メッセージ番号取得
			int num = this.getMessageNum(message_);
			// ボイス設定
			message.g_Message.appointVoice(2);
			// 開く
			menu.system.g_MessageWindow.OpenMessage();

			// メッセージを追加
			menu.system.g_MessageWindow.AddMessage(num, 1);
			// メッセージアクションを設定
			menu.system.g_MessageWindow.SetMessageAction(2);
		}
	} // private void startMonsterStampMessage1()

	/**
	 * Each start step fetches the text number for message_, sets a voice, opens the window, adds
	 * the text and sets an action. Only messages 1, 24 and 27, the entries chosen by start(), call
	 * OpenMessage; the rest call ReOpenMessage(0).
	 */
	private void startMonsterStampMessage2() {
		{
			// メッセージ番号取得
			int num = this.getMessageNum(message_);
			// ボイス設定
			message.g_Message.appointVoice(2);
			// 開く
			menu.system.g_MessageWindow.ReOpenMessage(0);

			// メッセージを追加
			menu.system.g_MessageWindow.AddMessage(num, 1);
			// メッセージアクションを設定
			menu.system.g_MessageWindow.SetMessageAction(2);
		}
	} // private void startMonsterStampMessage2()

	private void startMonsterStampMessage3() {
		{
			// メッセージ番号取得
			int num = this.getMessageNum(message_);
			// ボイス設定
			message.g_Message.appointVoice(2);
			// 開く
			menu.system.g_MessageWindow.ReOpenMessage(0);

			// メッセージを追加
			menu.system.g_MessageWindow.AddMessage(num, 1);
			// メッセージアクションを設定
			menu.system.g_MessageWindow.SetMessageAction(2);
		}
	} // private void startMonsterStampMessage3()

	private void startMonsterStampMessage4() {
		{
			// メッセージ番号取得
			int num = this.getMessageNum(message_);
			// ボイス設定
			message.g_Message.appointVoice(2);
			// 開く
			menu.system.g_MessageWindow.ReOpenMessage(0);

			// メッセージを追加
			menu.system.g_MessageWindow.AddMessage(num, 1);
			// メッセージアクションを設定
			menu.system.g_MessageWindow.SetMessageAction(2);
		}
	} // private void startMonsterStampMessage4()

	private void startMonsterStampMessage5() {
		{
			// メッセージ番号取得
			int num = this.getMessageNum(message_);
			// ボイス設定
			message.g_Message.appointVoice(2);
			// 開く
			menu.system.g_MessageWindow.ReOpenMessage(0);

			// メッセージを追加
			menu.system.g_MessageWindow.AddMessage(num, 1);
			// メッセージアクションを設定
			menu.system.g_MessageWindow.SetMessageAction(2);
		}
	} // private void startMonsterStampMessage5()

	/**
	 * Uses message action 0 rather than 2; 6 and 29 are the two messages whose end step calls
	 * end().
	 */
	private void startMonsterStampMessage6() {
		{
			// メッセージ番号取得
			int num = this.getMessageNum(message_);
			// ボイス設定
			message.g_Message.appointVoice(2);
			// 開く
			menu.system.g_MessageWindow.ReOpenMessage(0);

			// メッセージを追加
			menu.system.g_MessageWindow.AddMessage(num, 1);
			// メッセージアクションを設定
			menu.system.g_MessageWindow.SetMessageAction(0);
		}
	} // private void startMonsterStampMessage6()

	private void startMonsterStampMessage7() {
		{
			// メッセージ番号取得
			int num = this.getMessageNum(message_);
			// ボイス設定
			message.g_Message.appointVoice(2);
			// 開く
			menu.system.g_MessageWindow.ReOpenMessage(0);

			// メッセージを追加
			menu.system.g_MessageWindow.AddMessage(num, 1);
			// メッセージアクションを設定
			menu.system.g_MessageWindow.SetMessageAction(2);
		}
	} // private void startMonsterStampMessage7()

	private void startMonsterStampMessage8() {
		{
			// メッセージ番号取得
			int num = this.getMessageNum(message_);
			// ボイス設定
			message.g_Message.appointVoice(2);
			// 開く
			menu.system.g_MessageWindow.ReOpenMessage(0);

			// メッセージを追加
			menu.system.g_MessageWindow.AddMessage(num, 1);
			// メッセージアクションを設定
			menu.system.g_MessageWindow.SetMessageAction(2);
		}
	} // private void startMonsterStampMessage8()

	private void startMonsterStampMessage9() {
	} // private void startMonsterStampMessage9()

	private void startMonsterStampMessage10() {
	} // private void startMonsterStampMessage10()

	private void startMonsterStampMessage11() {
	} // private void startMonsterStampMessage11()

	/**
	 * Voice 0 instead of 2, a choice shared only with message 26.
	 */
	private void startMonsterStampMessage12() {
		{
			// メッセージ番号取得
			int num = this.getMessageNum(message_);
			// ボイス設定
			message.g_Message.appointVoice(0);
			// 開く
			menu.system.g_MessageWindow.ReOpenMessage(0);

			// メッセージを追加
			menu.system.g_MessageWindow.AddMessage(num, 1);
			// メッセージアクションを設定
			menu.system.g_MessageWindow.SetMessageAction(2);
		}
	} // private void startMonsterStampMessage12()

	private void startMonsterStampMessage13() {
		{
			// メッセージ番号取得
			int num = this.getMessageNum(message_);
			// ボイス設定
			message.g_Message.appointVoice(2);
			// 開く
			menu.system.g_MessageWindow.ReOpenMessage(0);

			// メッセージを追加
			menu.system.g_MessageWindow.AddMessage(num, 1);
			// メッセージアクションを設定
			menu.system.g_MessageWindow.SetMessageAction(2);
		}
	} // private void startMonsterStampMessage13()

	private void startMonsterStampMessage14() {
	} // private void startMonsterStampMessage14()

	/**
	 * Entry message when the 150 threshold is newly crossed; opened with OpenMessage as a chain
	 * start.
	 */
	private void startMonsterStampMessage24() {
		{
			// メッセージ番号取得
			int num = this.getMessageNum(message_);
			// ボイス設定
			message.g_Message.appointVoice(2);
			// 開く
			menu.system.g_MessageWindow.OpenMessage();

			// メッセージを追加
			menu.system.g_MessageWindow.AddMessage(num, 1);
			// メッセージアクションを設定
			menu.system.g_MessageWindow.SetMessageAction(2);
		}
	} // private void startMonsterStampMessage24()

	private void startMonsterStampMessage25() {
		{
			// メッセージ番号取得
			int num = this.getMessageNum(message_);
			// ボイス設定
			message.g_Message.appointVoice(2);
			// 開く
			menu.system.g_MessageWindow.ReOpenMessage(0);
			// メッセージを追加
			menu.system.g_MessageWindow.AddMessage(num, 1);
			// メッセージアクションを設定
			menu.system.g_MessageWindow.SetMessageAction(2);
		}
	} // private void startMonsterStampMessage25()

	/**
	 * メッセージ26の開始処理
	 *
	 */
	private void startMonsterStampMessage26() {
		{
			// メッセージ番号取得
			int num = this.getMessageNum(message_);
			// ボイス設定
			message.g_Message.appointVoice(0);
			// 開く
			menu.system.g_MessageWindow.ReOpenMessage(0);

			// メッセージを追加
			menu.system.g_MessageWindow.AddMessage(num, 1);
			// メッセージアクションを設定
			menu.system.g_MessageWindow.SetMessageAction(2);
		}
	} // private void startMonsterStampMessage26()

	/**
	 * Entry message when every slot is filled and stamp counting has stopped.
	 */
	private void startMonsterStampMessage27() {
		{
			// メッセージ番号取得
			int num = this.getMessageNum(message_);
			// ボイス設定
			message.g_Message.appointVoice(2);
			// 開く
			menu.system.g_MessageWindow.OpenMessage();

			// メッセージを追加
			menu.system.g_MessageWindow.AddMessage(num, 1);
			// メッセージアクションを設定
			menu.system.g_MessageWindow.SetMessageAction(2);
		}
	} // private void startMonsterStampMessage27()

	private void startMonsterStampMessage28() {
		{
			// メッセージ番号取得
			int num = this.getMessageNum(message_);
			// ボイス設定
			message.g_Message.appointVoice(2);
			// 開く
			menu.system.g_MessageWindow.ReOpenMessage(0);

			// メッセージを追加
			menu.system.g_MessageWindow.AddMessage(num, 1);
			// メッセージアクションを設定
			menu.system.g_MessageWindow.SetMessageAction(2);
		}
	} // private void startMonsterStampMessage28()

	private void startMonsterStampMessage29() {
		{
			// メッセージ番号取得
			int num = this.getMessageNum(message_);
			// ボイス設定
			message.g_Message.appointVoice(2);
			// 開く
			menu.system.g_MessageWindow.ReOpenMessage(0);
			// メッセージを追加
			menu.system.g_MessageWindow.AddMessage(num, 1);
			// メッセージアクションを設定
			menu.system.g_MessageWindow.SetMessageAction(0);
		}
	} // private void startMonsterStampMessage29()

	/**
	 * Shown when nextStamp exceeds STAMP_COUNT_414; its end step moves to 6, which ends the menu.
	 */
	private void startMonsterStampMessage30() {
		{
			// メッセージ番号取得
			int num = this.getMessageNum(message_);
			// ボイス設定
			message.g_Message.appointVoice(2);
			// 開く
			menu.system.g_MessageWindow.ReOpenMessage(0);

			// メッセージを追加
			menu.system.g_MessageWindow.AddMessage(num, 1);
			// メッセージアクションを設定
			menu.system.g_MessageWindow.SetMessageAction(2);
		}
	} // private void startMonsterStampMessage30()

	/**
	 * メッセージウィンドウの終了処理
	 *
	 */
	private void endMessageWindow() {
		// メッセージ終了処理
		switch (message_) {
		// Chains: 1 to 2 to 3 to 4. From 4, the menu goes to 7 when an exchange is possible, else
		// to 30 or 5. Then 5 to 6 to end; 7 to 8 to 12 to 13 and back to 4; 24 to 25 to 26, which
		// branches like 4; 27 to 28 to 29 to end; and 30 to 6.
		case 1:
			// メッセージ01の終了処理
			this.endMonsterStampMessage1();
			break;
		case 2:
			this.endMonsterStampMessage2();
			break;

		case 3:
			this.endMonsterStampMessage3();
			break;

		case 4:
			this.endMonsterStampMessage4();
			break;

		case 5:
			this.endMonsterStampMessage5();
			break;

		case 6:
			this.endMonsterStampMessage6();
			break;

		case 7:
			this.endMonsterStampMessage7();
			break;

		case 8:
			this.endMonsterStampMessage8();
			break;

		case 9:
			this.endMonsterStampMessage9();
			break;

		case 10:
			this.endMonsterStampMessage10();
			break;

		case 11:
			this.endMonsterStampMessage11();
			break;

		case 12:
			this.endMonsterStampMessage12();
			break;

		case 13:
			this.endMonsterStampMessage13();
			break;

		case 14:
			this.endMonsterStampMessage14();
			break;

		case 24:
			this.endMonsterStampMessage24();
			break;

		case 25:
			this.endMonsterStampMessage25();
			break;

		case 26:
			this.endMonsterStampMessage26();
			break;

		case 27:
			this.endMonsterStampMessage27();
			break;

		case 28:
			this.endMonsterStampMessage28();
			break;

		case 29:
			this.endMonsterStampMessage29();
			break;

		case 30:
			this.endMonsterStampMessage30();
			break;

		default:
			DebugLog.ASSERT(false, "unexpected iminn message!!!");
			break;
		}
	} // private void endMessageWindow()

	/**
	 * メッセージ01の終了処理
	 *
	 */
	private void endMonsterStampMessage1() {
		message_ = 2;
	} // private void endMonsterStampMessage1()

	private void endMonsterStampMessage2() {
		message_ = 3;
	} // private void endMonsterStampMessage2()

	private void endMonsterStampMessage3() {
		// Counts are refreshed here so the branch in endMonsterStampMessage4 sees the current
		// flags; the macro exposes stamp_ to later message text.
		message_ = 4;

		// スタンプ枚数、交換後のスタンプ数を設定
		stamp_  = 0;
		changeStamp_ = 0;

		for( int i = 0; i < 417; ++i ){
			if( 0 != GlobalStatus.getBattleResult().getStampMonsterId( i ) ){
				stamp_ ++;
				if( !GlobalStatus.getBattleResult().isStampChangeFlag( i ) ){
					changeStamp_ ++;
				}
			}
		}

		// スタンプ枚数を設定する
		MessageMacro.SET_MACRO_X_STAMP( stamp_ );
	} // private void endMonsterStampMessage3()

	/**
	 * Example: changeStamp_ 14 gives ticketCount_ 2 and message 7. With changeStamp_ 4 and stamp_
	 * 100, nextStamp = 100 - 4 + 6 = 102, which is at most 414, so message 5. With stamp_ 412 and
	 * changeStamp_ 2, nextStamp = 416 > 414, so message 30.
	 */
	private void endMonsterStampMessage4() {
		// 交換可能
		if( changeStamp_ >= 6 ){
			// 通常スタンプ交換
			ticketCount_ = changeStamp_/6;

			MessageMacro.SET_MACRO_X_TICKET( ticketCount_ );
			MessageMacro.SET_MACRO_CHANGE_STAMP( changeStamp_ );

			message_ = 7;
		}
		else {
			// 次の交換に必要なスタンプ数
			int  nextStamp = stamp_ - changeStamp_ + 6;
			MessageMacro.SET_MACRO_NEXT_STAMP( nextStamp );

			if( nextStamp > STAMP_COUNT_414 ){
				message_ = 30;
			}
			// 交換不可
			else{
				message_ = 5;
			}
		}

	} // private void endMonsterStampMessage4()

	private void endMonsterStampMessage5() {
		message_ = 6;
	} // private void endMonsterStampMessage5()

	private void endMonsterStampMessage6() {
		this.end();
	} // private void endMonsterStampMessage6()

	private void endMonsterStampMessage7() {
		message_ = 8;
	} // private void endMonsterStampMessage7()

	private void endMonsterStampMessage8() {
		message_ = 12;
	} // private void endMonsterStampMessage8()

	private void endMonsterStampMessage9() {
	} // private void endMonsterStampMessage9()

	private void endMonsterStampMessage10() {
	} // private void endMonsterStampMessage10()

	private void endMonsterStampMessage11() {
	} // private void endMonsterStampMessage11()

	private void endMonsterStampMessage12() {
		DQCharacter.setTalkState(-1, 8);

		// スタンプ交換
		int flag = 0;
		// Flags unflagged filled slots in index order and stops at 6 * ticketCount_. Example:
		// ticketCount_ 2 flags the first 12 and leaves changeStamp_ % 6 unflagged. ticketCount_ is
		// at least 1 here, because message 12 is reached only through 7 after changeStamp_ >= 6.
		for( int i = 0; i < 417; ++i ){
			if(     0 != GlobalStatus.getBattleResult().getStampMonsterId( i )
				&&  !GlobalStatus.getBattleResult().isStampChangeFlag( i ) )
			{
				GlobalStatus.getBattleResult().setStampChangeFlag( i, true );
				flag ++;
				if( flag == (6 * ticketCount_) ){
					break;
				}
			}
		}

		// スタンプ枚数、交換後のスタンプ数を設定
		stamp_  = 0;
		changeStamp_ = 0;
		// Recount after flagging, so that message 4, reached through 13, sees fewer than six
		// unflagged stamps and goes to 5 or 30.
		for( int i = 0; i < 417; ++i ){
			if( 0 != GlobalStatus.getBattleResult().getStampMonsterId( i ) ){
				stamp_ ++;
				if( !GlobalStatus.getBattleResult().isStampChangeFlag( i ) ){
					changeStamp_ ++;
				}
			}
		}
		// Updates the stamp macro; the next statement adds ticketCount_ of item FUKUBIKIKEN to the
		// bag.
		MessageMacro.SET_MACRO_X_STAMP( stamp_ );

		// 福引券贈呈
		GlobalStatus.getPartyStatus().getFukuro().add( MonsterStamp150Menu.FUKUBIKIKEN, ticketCount_ );
		{
			message_ = 13;
		}

	} // private void endMonsterStampMessage12()

	private void endMonsterStampMessage13() {
		message_ = 4;
	} // private void endMonsterStampMessage13()

	private void endMonsterStampMessage14() {
	} // private void endMonsterStampMessage14()

	private void endMonsterStampMessage24() {
		message_ = 25;
	} // private void endMonsterStampMessage24()

	private void endMonsterStampMessage25() {
		// Single-argument add of item 450, done once per pass through message 25 before the
		// exchange check in message 26.
		GlobalStatus.getPartyStatus().getFukuro().add( 450 );
		message_ = 26;
	} // private void endMonsterStampMessage25()

	/**
	 * メッセージ26の終了処理
	 *
	 */
	private void endMonsterStampMessage26() {
		// スタンプ交換可能か調査
		stamp_  = 0;
		// Does the work of the end steps of messages 3 and 4 in one step, since the 24 chain skips
		// them; the same counts and branches apply.
		changeStamp_ = 0;
		for( int i = 0; i < 417; ++i ){
			if( 0 != GlobalStatus.getBattleResult().getStampMonsterId( i ) ){
				stamp_ ++;

				if( !GlobalStatus.getBattleResult().isStampChangeFlag( i ) ){
					changeStamp_ ++;
				}
			}
		}

		// スタンプ枚数を設定する
		MessageMacro.SET_MACRO_X_STAMP( stamp_ );

		// 交換可能
		if( changeStamp_ >= 6 ){
			// 通常スタンプ交換
			ticketCount_ = changeStamp_/6;

			MessageMacro.SET_MACRO_X_TICKET( ticketCount_ );
			MessageMacro.SET_MACRO_CHANGE_STAMP( changeStamp_ );

			message_ = 7;
		}
		else {
			// 次の交換に必要なスタンプ数
			int  nextStamp = stamp_ - changeStamp_ + 6;
			MessageMacro.SET_MACRO_NEXT_STAMP( nextStamp );

			if( nextStamp > STAMP_COUNT_414 ){
				message_ = 30;
			}
			// 交換不可
			else{
				message_ = 5;
			}

		}
	} // private void endMonsterStampMessage26()

	private void endMonsterStampMessage27() {
		message_ = 28;
	} // private void endMonsterStampMessage27()

	private void endMonsterStampMessage28() {
		message_ = 29;
	} // private void endMonsterStampMessage28()

	private void endMonsterStampMessage29() {
		this.end();
	} // private void endMonsterStampMessage29()

	private void endMonsterStampMessage30() {
		// Moves to 6, whose end step closes the menu.
		message_ = 6;
	} // private void endMonsterStampMessage30()
} // public class MonsterStamp150Menu extends MemBase_Object
