/*
 * Drives the medal exchange conversation as a state machine over the shared message window. onOpen
 * enters STATE_START and queues its message. On each onUpdate, once the window reports its message
 * finished, finishState picks the next state from the party's medal counts and the prize table,
 * and startState then fills message macros, reopens the window and queues that state's message.
 * Medals are split between those the player holds and those already given to the king,
 * getMedalCoin. The next prize is the first table record whose threshold exceeds the given count;
 * a reward moves medals to the king and gives the item.
 */
package com.valvirio.android_googleplay.dq7j.uithread.menu.medal;

import com.valvirio.android_googleplay.dq7j.MemBase.MemBase_Object;
import com.valvirio.android_googleplay.dq7j.level.shop.DQ7MedalMessage;
import com.valvirio.android_googleplay.dq7j.level.shop.DQ7MedalPrize;
import com.valvirio.android_googleplay.dq7j.status.GlobalStatus;
import com.valvirio.android_googleplay.dq7j.status.player.PlayerPartyUtility;
import com.valvirio.android_googleplay.dq7j.uithread.menu.menu;
import com.valvirio.android_googleplay.dq7j.uithread.menu.menusystem.MessageMacro;

public class MedalMenuMain extends MemBase_Object {
	//--------------------------------------------------------------------------------------------------
	//	定義
	//--------------------------------------------------------------------------------------------------	
	static final int STATE_NONE             = 0x0000;
	static final int STATE_START            = 0x0001;							
	static final int STATE_INSTRUCT         = 0x0002;							
	static final int STATE_GIVE             = 0x0003;							
	static final int STATE_REWARD           = 0x0004;							
	static final int STATE_REWARD_END       = 0x0005;							
	static final int STATE_TRAILER          = 0x0006;							
	static final int STATE_NO_TRADE         = 0x0007;							
	static final int STATE_NO_MEDAL         = 0x0008;							
	static final int STATE_INSTRUCT_NOW_1   = 0x0009;							
	static final int STATE_INSTRUCT_NOW_2   = 0x000a;							
	static final int STATE_GIVE_NOW         = 0x000b;							
	static final int STATE_TRAILER_NOW      = 0x000c;							
	static final int STATE_NO_TRADE_NOW_1   = 0x000d;							
	static final int STATE_NO_TRADE_NOW_2   = 0x000e;							
	static final int STATE_NO_TRADE_NOW_3   = 0x000f;							
	//--------------------------------------------------------------------------------------------------
	//  定数
	//--------------------------------------------------------------------------------------------------	
	static final int STATE_MAX = 0x0010;
	/**
	 * Passed with 0 to the game flags when the granted item id is 575.
	 */
	static final int GETTING_STONE_FLAG = 3338;
	//--------------------------------------------------------------------------------------------------
	//  インスタンス変数
	//--------------------------------------------------------------------------------------------------	
	int state_;
	/**
	 * State at the start of the current onUpdate, which lets startState see where it came from;
	 * onOpen sets it to STATE_NONE.
	 */
	int prevState_;
	/**
	 * Set by onOpen and cleared by onClose; isOpen reports it.
	 */
	boolean open_;
	//--------------------------------------------------------------------------------------------------
	//	オープン
	//--------------------------------------------------------------------------------------------------	
	public void onOpen() {
		state_ = STATE_START;
		prevState_ = STATE_NONE;
		// Started directly here because onUpdate starts a state only when state_ changes during
		// that same update.
		startState();
		open_ = true;
	}
	//--------------------------------------------------------------------------------------------------
	//  クローズ
	//--------------------------------------------------------------------------------------------------
	public void onClose() {
		// メニューをやめようとした時
		open_ = false;
	}
	//--------------------------------------------------------------------------------------------------
	//  描画
	//--------------------------------------------------------------------------------------------------
	public void onDraw() {
	}
	//--------------------------------------------------------------------------------------------------
	//  移動
	//--------------------------------------------------------------------------------------------------
	public void onUpdate() {
		// Snapshot taken before finishState, so the check below detects a transition and
		// startState can read the previous state.
		prevState_ = state_;

		// Nothing advances until the message window reports its current message done. When a
		// finishing state closes the menu, state_ stays the same, so startState is not rerun.
		if (menu.system.g_MessageWindow.isStatEnd()) {
			finishState();
		}
		// 状態が変わったら
		if (state_ != prevState_) {
			startState();
		}
	}

	//--------------------------------------------------------------------------------------------------
	//  結果
	//--------------------------------------------------------------------------------------------------
	public void onResult(){
	}
	public void Open(){
		onOpen();
	}
	public void Close(){
		onClose();
	}
	public boolean isOpen(){
		return open_;
	}
	//--------------------------------------------------------------------------------------------------
	//  プライベート
	//--------------------------------------------------------------------------------------------------	
	// ステートの開始
	private void startState() {
		switch (state_) {
		case STATE_NONE:
			break;
		case STATE_START:
			{
				// メッセージを開く
				menu.system.g_MessageWindow.OpenMessage();
				// getMessageNum maps a fixed record index to a message number, and each state uses
				// its own index from 1 to 15.
				int msgNo = getMessageNum(1);
				menu.system.g_MessageWindow.AddMessage(msgNo);
				menu.system.g_MessageWindow.SetMessageAction(0x02);
			}
			break;
		case STATE_INSTRUCT:
			{
				// マクロ編集
				int medal0 = (int)GlobalStatus.getPartyStatus().getPlayerMedalCoin();
				// Fills the macro with the player's held medals before the message that can show
				// it is queued.
				MessageMacro.SET_MACRO_MEDALS_HELD(medal0);
				// メッセージを開く
				int action = 0;
				menu.system.g_MessageWindow.ReOpenMessage(action);

				int msgNo = getMessageNum(2);
				menu.system.g_MessageWindow.AddMessage(msgNo);
				menu.system.g_MessageWindow.SetMessageAction(0x02);
			}
			break;
		case STATE_GIVE:
			{
				// マクロ編集
				int medal0 = (int)GlobalStatus.getPartyStatus().getPlayerMedalCoin();
				int kingmedal = (int)GlobalStatus.getPartyStatus().getMedalCoin();
				// The macro shows held plus already given medals; for example, 4 held and 6 given
				// shows 10.
				MessageMacro.SET_MACRO_MEDALS_GIVEN(medal0 + kingmedal);

				// メッセージを開く
				int action = 0;
				menu.system.g_MessageWindow.ReOpenMessage(action);
				int msgNo = getMessageNum(7);
				menu.system.g_MessageWindow.AddMessage(msgNo);
				menu.system.g_MessageWindow.SetMessageAction(0x02);
			}
			break;
		case STATE_REWARD:
			{
				// マクロ編集
				int nextRewardID = getNextReward();
				MessageMacro.SET_MACRO_I_NAME(nextRewardID);
				int needCount = getNextNeededCount();
				MessageMacro.SET_MACRO_MEDALS_NEEDED(needCount);

				// メッセージを開く
				if (prevState_ == STATE_REWARD_END) {
					int action = 1;
					menu.system.g_MessageWindow.ReOpenMessage(action);
				} else {
					int action = 0;
					menu.system.g_MessageWindow.ReOpenMessage(action);
				}

				int msgNo = getMessageNum(5);
				menu.system.g_MessageWindow.AddMessage(msgNo);
				menu.system.g_MessageWindow.SetMessageAction(0x02);
			}
			break;
		case STATE_REWARD_END:
			{
				// マクロ編集
				int nextRewardID = getNextReward();
				MessageMacro.SET_MACRO_I_NAME(nextRewardID);

				// メッセージを開く
				int action = 1;
				menu.system.g_MessageWindow.ReOpenMessage(action);

				// スクリプト会話キャラクターを取得
				GlobalStatus.getScriptStatus().getTalkScriptCharacter();

				int msgNo = getMessageNum(6);
				menu.system.g_MessageWindow.AddMessage(msgNo);
				menu.system.g_MessageWindow.SetMessageAction(0x02);

				// An item id of 0 means no record remains, so nothing is given.
				if (nextRewardID != 0) {
					PlayerPartyUtility.giveItem(nextRewardID);
				}
				if(nextRewardID == 575)
				{
					GlobalStatus.getGameFlag().set(0, GETTING_STONE_FLAG);
				}
				// 必要なメダルを取得
				int count1 = getNextNeededCount();
				// 持っているメダルを取得
				int count2 = (int)GlobalStatus.getPartyStatus().getMedalCoin();
				// 渡すメダル数を計算
				int count3 = count1 - count2;
				// 王のメダルに加算
				GlobalStatus.getPartyStatus().addMedalCoin(count3);
				// プレイヤーのメダルから減算
				GlobalStatus.getPartyStatus().subPlayerMedalCoin(count3);
			}
			break;
		case STATE_TRAILER:
			{
				// 手持ちのメダルをすべて王に渡す
				int playerMedal = (int)GlobalStatus.getPartyStatus().getPlayerMedalCoin();
				GlobalStatus.getPartyStatus().addMedalCoin(playerMedal);
				GlobalStatus.getPartyStatus().subPlayerMedalCoin(playerMedal);
				// マクロ編集
				int kingMedal = (int)GlobalStatus.getPartyStatus().getMedalCoin();
				MessageMacro.SET_MACRO_MEDALS_GIVEN(kingMedal);
				// Example: 3 given plus 2 held makes 5 given, and with a next threshold of 10 the
				// to-go macro shows 5.
				int nextNeeded = getNextNeededCount();
				// Receives the medals still missing for the next record, or 0 when no record remains.
				MessageMacro.SET_MACRO_MEDALS_TO_GO(nextNeeded != 0 ? nextNeeded - kingMedal : 0);
				int nextReward = getNextReward();
				MessageMacro.SET_MACRO_I_NAME(nextReward);

				// メッセージを開く
				if (prevState_ == STATE_REWARD_END) {
					int action = 1;
					menu.system.g_MessageWindow.ReOpenMessage(action);
				} else {
					int action = 0;
					menu.system.g_MessageWindow.ReOpenMessage(action);
				}

				int msgNo = getMessageNum(9);
				menu.system.g_MessageWindow.AddMessage(msgNo);
				menu.system.g_MessageWindow.SetMessageAction(0x02);
			}
			break;
		case STATE_NO_TRADE:
			{
				// メッセージを開く
				if (prevState_ == STATE_REWARD_END) {
					int action = 1;
					menu.system.g_MessageWindow.ReOpenMessage(action);
				} else {
					int action = 0;
					menu.system.g_MessageWindow.ReOpenMessage(action);
				}

				int msgNo = getMessageNum(11);
				menu.system.g_MessageWindow.AddMessage(msgNo);
				menu.system.g_MessageWindow.SetMessageAction(0x02);
			}
			break;
		case STATE_NO_MEDAL:
			{
				// メッセージを開く
				int action = 0;
				menu.system.g_MessageWindow.ReOpenMessage(action);

				int msgNo = getMessageNum(15);
				menu.system.g_MessageWindow.AddMessage(msgNo);
				// Action 0 is used here and in the two other states whose finish calls Close;
				// every other state passes 0x02.
				menu.system.g_MessageWindow.SetMessageAction(0);
			}
			break;
		case STATE_INSTRUCT_NOW_1:
			{
				// メッセージを開く
				int action = 0;
				menu.system.g_MessageWindow.ReOpenMessage(action);

				int msgNo = getMessageNum( 3 );
				menu.system.g_MessageWindow.AddMessage(msgNo);
				menu.system.g_MessageWindow.SetMessageAction(0x02);
			}
			break;
		case STATE_INSTRUCT_NOW_2:
			{
				// メッセージを開く
				int action = 0;
				menu.system.g_MessageWindow.ReOpenMessage(action);

				int msgNo = getMessageNum(4);
				menu.system.g_MessageWindow.AddMessage(msgNo);
				menu.system.g_MessageWindow.SetMessageAction(0x02);
			}
			break;
		case STATE_GIVE_NOW:
			{
				// メッセージを開く
				int action = 0;
				menu.system.g_MessageWindow.ReOpenMessage(action);

				int msgNo = getMessageNum(8);
				menu.system.g_MessageWindow.AddMessage(msgNo);
				menu.system.g_MessageWindow.SetMessageAction(0x02);
			}
			break;
		case STATE_TRAILER_NOW:
			{
				// メッセージを開く
				int action = 0;
				menu.system.g_MessageWindow.ReOpenMessage(action);

				int msgNo = getMessageNum(10);
				menu.system.g_MessageWindow.AddMessage(msgNo);
				menu.system.g_MessageWindow.SetMessageAction(0);
			}
			break;
		case STATE_NO_TRADE_NOW_1:
			{
				// メッセージを開く
				int action = 0;
				menu.system.g_MessageWindow.ReOpenMessage(action);
				int msgNo = getMessageNum(12);
				menu.system.g_MessageWindow.AddMessage(msgNo);
				menu.system.g_MessageWindow.SetMessageAction(0x02);
			}
			break;
		case STATE_NO_TRADE_NOW_2:
			{
				// メッセージを開く
				int action = 0;
				menu.system.g_MessageWindow.ReOpenMessage(action);

				int msgNo = getMessageNum(13);
				menu.system.g_MessageWindow.AddMessage(msgNo);
				menu.system.g_MessageWindow.SetMessageAction(0x02);
			}
			break;
		case STATE_NO_TRADE_NOW_3:
			{
				// メッセージを開く
				int action = 0;
				menu.system.g_MessageWindow.ReOpenMessage(action);

				int msgNo = getMessageNum(14);
				menu.system.g_MessageWindow.AddMessage(msgNo);
				menu.system.g_MessageWindow.SetMessageAction(0);
			}
			break;
		}
	}
	// ステートの終了と次のステートの決定
	private void finishState() {
		switch (state_) {
		case STATE_NONE:
			break;
		case STATE_START: // A
			// With medals already given, the next state is STATE_NO_TRADE if no prize is left,
			// STATE_GIVE if the player holds medals, and STATE_TRAILER otherwise. With none given,
			// it is STATE_INSTRUCT if the player holds medals and STATE_NO_MEDAL otherwise.
			if (GlobalStatus.getPartyStatus().getMedalCoin() != 0) {	// AA
				if (getNextReward() == 0) {	// AAA
					state_ = STATE_NO_TRADE;
				} else {	// AAB
					if (GlobalStatus.getPartyStatus().getPlayerMedalCoin() != 0) {	// AABA
						state_ = STATE_GIVE;
					} else {	// AABB
						state_ = STATE_TRAILER;
					}
				}
			} else {	// AB
				if (GlobalStatus.getPartyStatus().getPlayerMedalCoin() != 0) {	// ABA
					state_ = STATE_INSTRUCT;
				} else {	// ABB
					state_ = STATE_NO_MEDAL;
				}
			}
			break;
		case STATE_INSTRUCT:	// B
			state_ = STATE_INSTRUCT_NOW_1;
			break;
		case STATE_GIVE:	// C
			state_ = STATE_GIVE_NOW;
			break;
		case STATE_REWARD:	// D
			state_ = STATE_REWARD_END;
			break;
		case STATE_REWARD_END:	// E
			// While held plus given medals still reach the next threshold, STATE_REWARD repeats,
			// so one visit can grant several prizes in table order.
			if (getNextReward() == 0) {	// EA
				state_ = STATE_NO_TRADE;
			} else {	// EB
				if (canGetNextReward()) {	// EBA
					state_ = STATE_REWARD;
				} else {	// EBB
					state_ = STATE_TRAILER;
				}
			}
			{
				// スクリプト会話キャラクターを取得
				GlobalStatus.getScriptStatus().getTalkScriptCharacter();
			}
			break;
		case STATE_TRAILER:	// F
			state_ = STATE_TRAILER_NOW;
			break;
		case STATE_NO_TRADE:	// G
			state_ = STATE_NO_TRADE_NOW_1;
			break;
		case STATE_NO_MEDAL:	// H
			// Close only clears open_, so state_ stays at this state.
			Close();
			break;
		case STATE_INSTRUCT_NOW_1:	// I
			state_ = STATE_INSTRUCT_NOW_2;
			break;
		case STATE_INSTRUCT_NOW_2:	// J
			// Grants a reward if held plus given medals reach the next threshold; otherwise the
			// trailer reports how many medals are still missing.
			if (canGetNextReward()) {	// JA
				state_ = STATE_REWARD;
			} else {	// JB
				state_ = STATE_TRAILER;
			}
			break;
		case STATE_GIVE_NOW:	// K
			if (canGetNextReward()) {	// KA
				state_ = STATE_REWARD;
			} else {	// KB
				state_ = STATE_TRAILER;
			}
			break;
		case STATE_TRAILER_NOW:	// L
			Close();
			break;
		case STATE_NO_TRADE_NOW_1:	// M
			state_ = STATE_NO_TRADE_NOW_2;
			break;
		case STATE_NO_TRADE_NOW_2:	// N
			state_ = STATE_NO_TRADE_NOW_3;
			break;
		case STATE_NO_TRADE_NOW_3:	// O
			Close();
			break;
		}
	}
	// メッセージ番号の取得
	private int getMessageNum(int pos) {
		DQ7MedalMessage medalMessage;
		// Looks up the message table record at index pos and returns its message number narrowed
		// to int.
		medalMessage = DQ7MedalMessage.getRecord(pos);
		int number = (int)medalMessage.getMessage();
		return number;
	}
	private DQ7MedalPrize getNextRewardRecord() {
		// 現在持っているキングメダル保有数
		int kingMedal = (int)GlobalStatus.getPartyStatus().getMedalCoin();
		// メダル景品テーブルの大きさを取得
		int count = (int)DQ7MedalPrize.getArraySize();
		// キングメダル保有数より多いメダルが必要な最初のレコードを取得
		for (int i = 0; i < count; i++) {
			DQ7MedalPrize record = DQ7MedalPrize.getRecord(i);
			if (kingMedal < record.getMedal()) {
				return record;
			}
		}
		return null;
	}
	private boolean canGetNextReward() {
		// 現在持っているキングメダル保有数
		int kingMedal = (int)GlobalStatus.getPartyStatus().getMedalCoin();
		// 現在持っているプレイヤーメダル保有数
		int playerMedal = (int)GlobalStatus.getPartyStatus().getPlayerMedalCoin();
		// キングメダルとプレイヤーメダルの合計
		int allMedal = kingMedal + playerMedal;
		// 次の報酬のレコード。なければnull
		DQ7MedalPrize rewardRecord = getNextRewardRecord();
		// Counts held plus given medals, since STATE_REWARD_END covers the gap from held ones; it
		// returns false when no record remains.
		if (rewardRecord != null && allMedal >= rewardRecord.getMedal()) {
			return true;
		} else {
			return false;
		}
	}
	private int getNextReward() {
		DQ7MedalPrize rewardRecord = getNextRewardRecord();
		// 0 stands for no remaining record here and in getNextNeededCount, and callers test for
		// it.
		if (rewardRecord != null) {
			return (int)rewardRecord.getItem();
		} else {
			return 0;
		}
	}
	private int getNextNeededCount() {
		DQ7MedalPrize rewardRecord = getNextRewardRecord();
		if (rewardRecord != null) {
			return (int)rewardRecord.getMedal();
		} else {
			return 0;
		}
	}

}
