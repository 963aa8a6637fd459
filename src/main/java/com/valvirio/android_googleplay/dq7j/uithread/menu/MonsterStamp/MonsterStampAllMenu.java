/*
 * Runs a scripted dialogue for a stamp-collection reward, one stamp message at a time through the
 * shared message window in menu.system, and grants bag items along the way. start() opens the
 * menu, sets message 15 and puts the state machine in STOP. Each onUpdate call from STOP shows the
 * message chosen by message_ and moves to RUN. Once the window reports its message finished,
 * endMessageWindow picks the next message_, sometimes reading or changing battle-result stamp
 * data, a game flag or the bag. Messages 6 and 29 lead to end(), which closes the window and the
 * menu.
 */
package com.valvirio.android_googleplay.dq7j.uithread.menu.MonsterStamp;

import com.valvirio.android_googleplay.dq7j.MemBase.MemBase_Object;
import com.valvirio.android_googleplay.dq7j.level.scenario.DQ7StampMessage;
import com.valvirio.android_googleplay.dq7j.status.GlobalStatus;
import com.valvirio.android_googleplay.dq7j.uithread.debug.DebugLog;
import com.valvirio.android_googleplay.dq7j.uithread.menu.menu;
import com.valvirio.android_googleplay.dq7j.uithread.menu.menusystem.MessageMacro;
import com.valvirio.android_googleplay.dq7j.uithread.message.message;

public class MonsterStampAllMenu extends MemBase_Object {
	/**
	 * NONE is the state before start() and after end(); STOP means the next update must start the
	 * message in message_; RUN means the update is waiting for that message to finish.
	 */
	private static final int CURRENTMENU_STATE_NONE = 0;
	private static final int CURRENTMENU_STATE_STOP = 1;
	private static final int CURRENTMENU_STATE_RUN = 2;
	/**
	 * Item id added to the party bag by the end handlers of messages 20 and 22.
	 */
	static final int FUKUBIKIKEN = 454;
	/**
	 * Game flag index, used with group 0: checked after message 15 and set after message 16, so
	 * the 16 and 17 branch runs only while the flag is clear.
	 */
	static final int STAMP_ALL_GLOBAL_FLAG = 3688;
	/**
	 * Current step of the dialogue, also used as the record index passed to DQ7StampMessage, so it
	 * must be one of the values both switches handle.
	 */
	private int message_;
	private int currentMenuState_;
	private boolean Open_;
	private boolean stampAllStart_;
	/**
	 * stamp_ counts filled stamp slots and changeStamp_ counts filled slots whose change flag is
	 * still clear; messages 17 and 32 recount both, and messages 20 and 22 zero them.
	 */
	private int stamp_;
	private int changeStamp_;
	/**
	 * Tickets earned this run, set only when at least 6 unchanged stamps are counted; start()
	 * zeroes it.
	 */
	private int ticketCount_;
	private boolean me_;

	/**
	 * The state starts as NONE, which updateMessageWindow treats as unexpected, so start() must
	 * run before the first onUpdate.
	 */
	public MonsterStampAllMenu() {
		currentMenuState_ = CURRENTMENU_STATE_NONE;
		Open_ = false;
		stampAllStart_ = false;
	}

	// メニューが開かれたタイミングで呼び出される
	public void onOpen() {
		Open_ = true;
	}

	// メニューが閉じられたタイミングで呼び出される
	public void onClose() {
		// The message window is shared through menu.system, so closing this menu also closes it.
		menu.system.g_MessageWindow.onClose();
		Open_ = false;
	}

	// 内容描画時に呼び出される
	public void onDraw() {
	}

	// 毎フレーム呼び出される内容更新処理
	public void onUpdate()
	{
		// 各メッセージウィンドウアクション中処理
		updateMessageWindow();
		// Runs after the state step on every frame, whatever the state.
		message.g_Message.playSound(1);
	}

	/**
	 * Entry point; calling it again restarts the dialogue from message 15 with the ticket count
	 * cleared.
	 */
	public void start() {
		// メニューを開く
		if (!isOpen()) {
			Open();
		}
		// メッセージウィンドウ開始待ち状態へ
		currentMenuState_ = CURRENTMENU_STATE_STOP;
		// メッセージ各種設定
		message_ = 15;
		// スタンプチケ配布枚数初期化
		ticketCount_ = 0;
		// stampAllStart_ is only written here and by setStampAllStart and is not read inside this
		// class; callers query it through isStampAllStart.
		stampAllStart_ = false;
	}

	/**
	 * Reached only from the end handlers of messages 6 and 29; closes the message window and then
	 * the menu, whose onClose closes the window again.
	 */
	private void end() {
		// 終了処理
		currentMenuState_ = CURRENTMENU_STATE_NONE;
		menu.system.g_MessageWindow.onClose();
		Close();
	}

	public void setStampAllStart(boolean startFlag) {
		stampAllStart_ = startFlag;
	}

	public boolean isStampAllStart() {
		return stampAllStart_;
	}

	public void Open() {
		onOpen();
	}

	public void Close() {
		onClose();
	}

	public boolean isOpen() {
		return Open_;
	}

	/**
	 * Turns a dialogue step into a message id by looking up its DQ7StampMessage record and casting
	 * the record's message value to int.
	 */
	private int getMessageNum(int messageNum) {
		return (int) DQ7StampMessage.getRecord(messageNum).getMessage();
	}

	private void setMessageMacro() {
	}

	// ---------------------------------------------------------
	// 各メッセージウィンドウアクション中処理
	private void updateMessageWindow() {
		// Two-phase loop: STOP starts one message and moves to RUN the same frame; RUN waits for
		// the window to finish, lets endMessageWindow choose the next step, then returns to STOP
		// so the next frame shows it.
		switch (currentMenuState_) {
		case CURRENTMENU_STATE_STOP:
			// Opens the shared window only when it is closed, so steps after the first reuse the
			// window that is already open.
			if (!menu.system.g_MessageWindow.isOpen()) {
				menu.system.g_MessageWindow.onOpen();
			}
			startMessageWindow();
			currentMenuState_ = CURRENTMENU_STATE_RUN;
			break;
		case CURRENTMENU_STATE_RUN:

			// Until the window reports its end state, RUN does nothing, so one message can span
			// many frames.
			if (menu.system.g_MessageWindow.isStatEnd()) {
				endMessageWindow();
				currentMenuState_ = CURRENTMENU_STATE_STOP;
			}

			break;

		default:
			DebugLog.ASSERT(false, "unexpected menu state!!!");
			break;
		}
	}

	private void startMessageWindow() {
		setMessageMacro();
		// Every value reachable through the end handlers needs a case here; any other value only
		// hits the debug assert and shows nothing.
		switch (message_) {
		case 4:
			startMonsterStampMessage4();
			break;
		case 5:
			startMonsterStampMessage5();
			break;
		case 6:
			startMonsterStampMessage6();
			break;
		case 13:
			startMonsterStampMessage13();
			break;
		case 15:
			startMonsterStampMessage15();
			break;
		case 16:
			startMonsterStampMessage16();
			break;
		case 17:
			startMonsterStampMessage17();
			break;
		case 18:
			startMonsterStampMessage18();
			break;
		case 19:
			startMonsterStampMessage19();
			break;
		case 20:
			startMonsterStampMessage20();
			break;
		case 21:
			startMonsterStampMessage21();
			break;
		case 22:
			startMonsterStampMessage22();
			break;
		case 23:
			startMonsterStampMessage23();
			break;
		case 27:
			startMonsterStampMessage27();
			break;
		case 28:
			startMonsterStampMessage28();
			break;
		case 29:
			startMonsterStampMessage29();
			break;
		case 30:
			startMonsterStampMessage30();
			break;
		case 31:
			startMonsterStampMessage31();
			break;
		case 32:
			startMonsterStampMessage32();
			break;

		default:
			DebugLog.ASSERT(false, "unexpected iminn message!!!");
			break;
		}
	}

	// message4
	// メッセージ開始
	private void startMonsterStampMessage4() {
		int messageNum = getMessageNum(message_);
		message.g_Message.appointVoice(2);
		// Messages 4, 13 and 15 call OpenMessage, while every other step calls ReOpenMessage(0) on
		// the window.
		menu.system.g_MessageWindow.OpenMessage();
		menu.system.g_MessageWindow.AddMessage(messageNum, 1);
		menu.system.g_MessageWindow.SetMessageAction(2);

		return;
	}

	// message5
	// メッセージ開始
	private void startMonsterStampMessage5() {

		int messageNum = getMessageNum(message_);
		message.g_Message.appointVoice(2);
		menu.system.g_MessageWindow.ReOpenMessage(0);
		menu.system.g_MessageWindow.AddMessage(messageNum, 1);
		menu.system.g_MessageWindow.SetMessageAction(2);

		return;
	}

	// message6
	// メッセージ開始
	private void startMonsterStampMessage6() {

		int messageNum = getMessageNum(message_);
		message.g_Message.appointVoice(2);
		menu.system.g_MessageWindow.ReOpenMessage(0);
		menu.system.g_MessageWindow.AddMessage(messageNum, 1);
		// Messages 6, 20 and 29 pass action 0 to SetMessageAction; every other step passes 2.
		menu.system.g_MessageWindow.SetMessageAction(0);
		return;
	}

	// message13
	// メッセージ開始
	private void startMonsterStampMessage13() {

		int messageNum = getMessageNum(message_);
		message.g_Message.appointVoice(2);
		menu.system.g_MessageWindow.OpenMessage();
		menu.system.g_MessageWindow.AddMessage(messageNum, 1);
		menu.system.g_MessageWindow.SetMessageAction(2);

		return;
	}

	// message15
	// メッセージ開始
	private void startMonsterStampMessage15() {

		int messageNum = getMessageNum(message_);
		message.g_Message.appointVoice(2);
		menu.system.g_MessageWindow.OpenMessage();
		menu.system.g_MessageWindow.AddMessage(messageNum, 1);
		menu.system.g_MessageWindow.SetMessageAction(2);

		return;
	}

	// message16
	// メッセージ開始
	private void startMonsterStampMessage16() {

		int messageNum = getMessageNum(message_);
		message.g_Message.appointVoice(2);
		menu.system.g_MessageWindow.ReOpenMessage(0);
		menu.system.g_MessageWindow.AddMessage(messageNum, 1);
		menu.system.g_MessageWindow.SetMessageAction(2);

		return;
	}

	// message17
	// メッセージ開始
	private void startMonsterStampMessage17() {
		int messageNum = getMessageNum(message_);
		// Messages 17, 21, 23 and 32 pass voice 0 to appointVoice; every other step passes 2.
		message.g_Message.appointVoice(0);
		menu.system.g_MessageWindow.ReOpenMessage(0);
		menu.system.g_MessageWindow.AddMessage(messageNum, 1);
		menu.system.g_MessageWindow.SetMessageAction(2);
		return;
	}

	// message18
	// メッセージ開始
	private void startMonsterStampMessage18() {
		int messageNum = getMessageNum(message_);
		message.g_Message.appointVoice(2);
		menu.system.g_MessageWindow.ReOpenMessage(0);
		menu.system.g_MessageWindow.AddMessage(messageNum, 1);
		menu.system.g_MessageWindow.SetMessageAction(2);
		return;
	}

	// message19
	// メッセージ開始
	private void startMonsterStampMessage19() {
		int messageNum = getMessageNum(message_);
		message.g_Message.appointVoice(2);
		menu.system.g_MessageWindow.ReOpenMessage(0);
		menu.system.g_MessageWindow.AddMessage(messageNum, 1);
		menu.system.g_MessageWindow.SetMessageAction(2);
		return;
	}

	// message20
	// メッセージ開始
	private void startMonsterStampMessage20() {
		int messageNum = getMessageNum(message_);
		message.g_Message.appointVoice(2);
		menu.system.g_MessageWindow.ReOpenMessage(0);
		menu.system.g_MessageWindow.AddMessage(messageNum, 1);
		menu.system.g_MessageWindow.SetMessageAction(0);
		return;
	}

	// message21
	// メッセージ開始
	private void startMonsterStampMessage21() {
		int messageNum = getMessageNum(message_);
		message.g_Message.appointVoice(0);
		menu.system.g_MessageWindow.ReOpenMessage(0);
		menu.system.g_MessageWindow.AddMessage(messageNum, 1);
		menu.system.g_MessageWindow.SetMessageAction(2);
		return;
	}

	// message22
	// メッセージ開始
	private void startMonsterStampMessage22() {
		int messageNum = getMessageNum(message_);
		message.g_Message.appointVoice(2);
		menu.system.g_MessageWindow.ReOpenMessage(0);
		menu.system.g_MessageWindow.AddMessage(messageNum, 1);
		menu.system.g_MessageWindow.SetMessageAction(2);
		return;
	}

	// message23
	// メッセージ開始
	private void startMonsterStampMessage23() {
		int messageNum = getMessageNum(message_);
		message.g_Message.appointVoice(0);
		menu.system.g_MessageWindow.ReOpenMessage(0);
		menu.system.g_MessageWindow.AddMessage(messageNum, 1);
		menu.system.g_MessageWindow.SetMessageAction(2);
		return;
	}

	// message27
	// メッセージ開始
	private void startMonsterStampMessage27() {

		int messageNum = getMessageNum(message_);
		message.g_Message.appointVoice(2);
		menu.system.g_MessageWindow.ReOpenMessage(0);
		menu.system.g_MessageWindow.AddMessage(messageNum, 1);
		menu.system.g_MessageWindow.SetMessageAction(2);

		return;
	}

	// message28
	// メッセージ開始
	private void startMonsterStampMessage28() {

		int messageNum = getMessageNum(message_);
		message.g_Message.appointVoice(2);
		menu.system.g_MessageWindow.ReOpenMessage(0);
		menu.system.g_MessageWindow.AddMessage(messageNum, 1);
		menu.system.g_MessageWindow.SetMessageAction(2);

		return;
	}

	// message29
	// メッセージ開始
	private void startMonsterStampMessage29() {
		int messageNum = getMessageNum(message_);
		message.g_Message.appointVoice(2);
		menu.system.g_MessageWindow.ReOpenMessage(0);
		menu.system.g_MessageWindow.AddMessage(messageNum, 1);
		menu.system.g_MessageWindow.SetMessageAction(0);
		return;
	}

	// mesage30
	// メッセージ開始
	private void startMonsterStampMessage30() {

		int messageNum = getMessageNum(message_);
		message.g_Message.appointVoice(2);
		menu.system.g_MessageWindow.ReOpenMessage(0);
		menu.system.g_MessageWindow.AddMessage(messageNum, 1);
		menu.system.g_MessageWindow.SetMessageAction(2);

		return;
	}

	// message31
	// メッセージ開始
	private void startMonsterStampMessage31() {

		int messageNum = getMessageNum(message_);
		message.g_Message.appointVoice(2);
		menu.system.g_MessageWindow.ReOpenMessage(0);
		menu.system.g_MessageWindow.AddMessage(messageNum, 1);
		menu.system.g_MessageWindow.SetMessageAction(2);

		return;
	}

	// message32
	// メッセージ開始
	private void startMonsterStampMessage32() {
		int messageNum = getMessageNum(message_);
		message.g_Message.appointVoice(0);
		menu.system.g_MessageWindow.ReOpenMessage(0);
		menu.system.g_MessageWindow.AddMessage(messageNum, 1);
		menu.system.g_MessageWindow.SetMessageAction(2);
		return;
	}

	// ---------------------------------------------------------

	private void endMessageWindow() {
		// Chooses the next step from the one just shown; the order is 15, then 31 and 32 or 16 and
		// 17, then 18 to 21 or 22 and 23, then 13, then 27 to 29 or 4 to 6.
		switch (message_) {
		case 4:
			endMonsterStampMessage4();
			break;
		case 5:
			endMonsterStampMessage5();
			break;
		case 6:
			endMonsterStampMessage6();
			break;
		case 13:
			endMonsterStampMessage13();
			break;
		case 15:
			endMonsterStampMessage15();
			break;
		case 16:
			endMonsterStampMessage16();
			break;
		case 17:
			endMonsterStampMessage17();
			break;
		case 18:
			endMonsterStampMessage18();
			break;
		case 19:
			endMonsterStampMessage19();
			break;
		case 20:
			endMonsterStampMessage20();
			break;
		case 21:
			endMonsterStampMessage21();
			break;
		case 22:
			endMonsterStampMessage22();
			break;
		case 23:
			endMonsterStampMessage23();
			break;
		case 27:
			endMonsterStampMessage27();
			break;
		case 28:
			endMonsterStampMessage28();
			break;
		case 29:
			endMonsterStampMessage29();
			break;
		case 30:
			endMonsterStampMessage30();
			break;
		case 31:
			endMonsterStampMessage31();
			break;
		case 32:
			endMonsterStampMessage32();
			break;

		default:
			DebugLog.ASSERT(false, "unexpected iminn message!!!");
			break;
		}
	}

	// message4
	private void endMonsterStampMessage4() {
		// Messages 4, 5 and 6 play in a row, then the dialogue ends.
		message_ = 5;
	}

	// message5
	private void endMonsterStampMessage5() {
		message_ = 6;
	}

	// message6
	private void endMonsterStampMessage6() {
		// Last step of the branch taken when stamp counting is not stopped.
		end();
	}

	// message13
	private void endMonsterStampMessage13() {
		// スタンプ確定なら処理を飛ばす
		if (GlobalStatus.getBattleResult().isStampCountStop()) {
			// Reaching 13 means a reward was granted; a stopped stamp count leads to 27 through
			// 29, otherwise 4 through 6 follow.
			message_ = 27;
		} else {
			// スタンプ収集中のメッセージへ飛ぶ
			message_ = 4;
		}
	}

	// message15
	private void endMonsterStampMessage15() {
		// 確認フラグがoffなら既読処理を行う
		if (GlobalStatus.getGameFlag().check(0, STAMP_ALL_GLOBAL_FLAG)) {
			// 既読 or スタンプを集めるイベント終了
			message_ = 31;
		} else {
			// The flag is clear, so this run goes through 16, which sets it.
			message_ = 16;
		}
	}

	// message16
	private void endMonsterStampMessage16() {
		// Setting the flag here makes later runs of message 15 go to 31.
		GlobalStatus.getGameFlag().set(0, STAMP_ALL_GLOBAL_FLAG);
		message_ = 17;
	}

	// message17
	private void endMonsterStampMessage17() {
		// Counts over slots 0 to 416: a slot counts as a stamp when its monster id is nonzero, and
		// as unchanged when its change flag is also clear.
		stamp_ = 0;
		changeStamp_ = 0;
		for (int i = 0; i < 417; i++) {
			if (GlobalStatus.getBattleResult().getStampMonsterId(i) != 0) {
				stamp_++;
				if (!GlobalStatus.getBattleResult().isStampChangeFlag(i)) {
					changeStamp_++;
				}
			}
		}
		MessageMacro.SET_MACRO_X_STAMP(stamp_);

		// Six unchanged stamps earn one ticket; fewer go to the consolation branch at message 22.
		if (changeStamp_ >= 6) {
			// スタンプ種類数から配布チケット数を算出
			ticketCount_ = (changeStamp_ / 6);
			MessageMacro.SET_MACRO_X_TICKET(ticketCount_);
			MessageMacro.SET_MACRO_CHANGE_STAMP(changeStamp_);
			// リスト交換可能になることの案内メッセージへ
			message_ = 18;
		} else {
			// スタンプ交換が不可の時のメッセージへ
			message_ = 22;
		}
	}

	// message18
	private void endMonsterStampMessage18() {
		// リストの確認を促すメッセージへ
		message_ = 19;
	}

	// message19
	private void endMonsterStampMessage19() {
		// チケット交換するかを問うメッセージウィンドウへ
		message_ = 20;
	}

	// message20
	private void endMonsterStampMessage20() {
		// 未集計分をリセット。
		if (!GlobalStatus.getBattleResult().isStampCountStop()) {
			// スタンプ集計中の場合のみ
			GlobalStatus.getBattleResult().ResetStamp();
		} else {
			// With counting stopped the stamps are kept, but every filled slot is flagged as
			// changed, so the next count finds none unchanged.
			for (int i = 0; i < 417; i++) {
				if (GlobalStatus.getBattleResult().getStampMonsterId(i) != 0) {
					GlobalStatus.getBattleResult().setStampChangeFlag(i, true);
				}
			}
		}
		// スタンプ枚数を初期化
		stamp_ = 0;
		// Zeroing these makes the stamp macro show 0 in the follow-up messages.
		changeStamp_ = 0;
		// 過去のスタンプ枚数をリセットする
		MessageMacro.SET_MACRO_X_STAMP(stamp_);
		// スタンプチケットをプレゼントする。ついでにメッセージマクロ用に次のチケットゲットのための枚数を用意する
		MessageMacro.SET_MACRO_X_PLUS_TICKET(ticketCount_ + 1);
		// Tells the next message that 6 more stamps are needed for the next ticket, matching the
		// divisor used in the count.
		MessageMacro.SET_MACRO_NEXT_STAMP(6);
		GlobalStatus.getPartyStatus().getFukuro().add(FUKUBIKIKEN, (ticketCount_ + 1));
		// スタンプ練習券アイテム入手メッセージへ
		message_ = 21;
	}

	// message21
	private void endMonsterStampMessage21() {
		// スタンプを集めたときのメッセージ表示へ
		message_ = 13;
	}

	// message22
	private void endMonsterStampMessage22() {
		// 未集計分をリセット
		if (!GlobalStatus.getBattleResult().isStampCountStop()) {
			// スタンプ集計中の場合のみ
			GlobalStatus.getBattleResult().ResetStamp();
		} else {
			// Same stamp clearing as message 20, so the fewer-than-6 path also consumes the stamps
			// it found.
			for (int i = 0; i < 417; i++) {
				if (GlobalStatus.getBattleResult().getStampMonsterId(i) != 0) {
					GlobalStatus.getBattleResult().setStampChangeFlag(i, true);
				}
			}
		}
		// スタンプ枚数を初期化
		stamp_ = 0;
		changeStamp_ = 0;
		// 過去のスタンプ枚数をリセットする
		MessageMacro.SET_MACRO_X_STAMP(stamp_);
		// スタンプチケットをプレゼントする。ついでにメッセージマクロ用に次のチケットゲットのための枚数を用意する
		MessageMacro.SET_MACRO_X_PLUS_TICKET(1);
		MessageMacro.SET_MACRO_NEXT_STAMP(6);
		// Adds one item through the single-argument add, matching the plus-ticket macro value of 1
		// set just above.
		GlobalStatus.getPartyStatus().getFukuro().add(FUKUBIKIKEN);
		// スタンプ練習券アイテムを入手した旨のメッセージへ
		message_ = 23;
	}

	// message23
	private void endMonsterStampMessage23() {
		// スタンプを集めたときのメッセージ表示へ
		message_ = 13;
	}

	// message27
	private void endMonsterStampMessage27() {
		// 案内メッセージへ
		message_ = 28;
	}

	// message28
	private void endMonsterStampMessage28() {
		// 案内メッセージへ
		message_ = 29;
	}

	// message29
	private void endMonsterStampMessage29() {
		// 終了
		end();
	}

	// message30
	private void endMonsterStampMessage30() {
		// Sends the dialogue to message 6, whose end handler ends it.
		message_ = 6;
	}

	// message31
	private void endMonsterStampMessage31() {
		// Adds item id 236 to the bag on each run that takes the flag-already-set path.
		GlobalStatus.getPartyStatus().getFukuro().add(236);
		// 収益券をゲットしたことを伝えるメッセージへ
		message_ = 32;
	}

	// message32
	private void endMonsterStampMessage32() {
		// スタンプ枚数を算定して描画を出し分けること
		stamp_ = 0;
		changeStamp_ = 0;
		// Same count and 6-per-ticket branch as message 17, so both paths join at message 18 or
		// 22.
		for (int i = 0; i < 417; i++) {
			if (GlobalStatus.getBattleResult().getStampMonsterId(i) != 0) {
				stamp_++;
				if (!GlobalStatus.getBattleResult().isStampChangeFlag(i)) {
					changeStamp_++;
				}
			}
		}
		MessageMacro.SET_MACRO_X_STAMP(stamp_);

		if (changeStamp_ >= 6) {
			// スタンプ種類数から配布チケット数を算出
			ticketCount_ = (changeStamp_ / 6);
			MessageMacro.SET_MACRO_X_TICKET(ticketCount_);
			MessageMacro.SET_MACRO_CHANGE_STAMP(changeStamp_);
			// リスト交換可能になることの案内メッセージへ
			message_ = 18;
		} else {
			// スタンプ交換が不可の時のメッセージへ
			message_ = 22;
		}
	}
}
