/*
 * Runs an inn stay as a state machine kept in g_TownMenuInfo's inn state, which each onUpdate call
 * reads and advances. setFloorId must come before setInitInn, which picks the inn record, the
 * per-person price and the welcome message; Open then sets state 1 so updates can begin. Updates
 * go from welcome, to the price question, to yes/no, to either payment, fade, jingle and a wake-up
 * message, or a farewell. All of these end by closing the windows and leaving the state at 10. An
 * event stay, set through the event flag setters, skips revival and the fade and instead raises a
 * game flag.
 */
package com.valvirio.android_googleplay.dq7j.uithread.menu.town.inn;

import com.valvirio.android_googleplay.dq7j.AppDelegate;
import com.valvirio.android_googleplay.dq7j.MemBase.MemBase_Object;
import com.valvirio.android_googleplay.dq7j.level.LevelDataUtility;
import com.valvirio.android_googleplay.dq7j.level.scenario.DQ7MonsterParkHomeList;
import com.valvirio.android_googleplay.dq7j.level.shop.DQ7ShopInn;
import com.valvirio.android_googleplay.dq7j.message.Message;
import com.valvirio.android_googleplay.dq7j.sound.DQSoundManager;
import com.valvirio.android_googleplay.dq7j.status.GlobalStatus;
import com.valvirio.android_googleplay.dq7j.status.character.CharacterStatus;
import com.valvirio.android_googleplay.dq7j.status.player.PlayerParty;
import com.valvirio.android_googleplay.dq7j.uithread.UIApplication;
import com.valvirio.android_googleplay.dq7j.uithread.menu.menu;

public class TownInnTopMenu extends MemBase_Object {
	/**
	 * Taken when the object is built; states 4 and 5 use it only for the fade-out and fade-in.
	 */
	AppDelegate delegate_ = UIApplication.getDelegate();
	
	/**
	 * When eventInnFlagNum_ is nonzero the stay counts as an event stay: no revival, and state 4
	 * sets flag (type, num) in place of the fade sequence.
	 */
	private int eventInnFlagType_;
	private int eventInnFlagNum_;
	
	// フェードフレーム関連
	private int fadeCount_;
	/**
	 * Frame marks counted in state 5 from the start of the fade-out: the jingle plays at 60, the
	 * fade-in starts at 180 and the wake message state begins at 211.
	 */
	private static final int ME_TIME		= 60;
	private static final int FADE_TIME		= (ME_TIME + 120);
	private static final int MESSAGE_TIME	= (FADE_TIME + 31);
	
	private boolean				 					open_;									// 開閉のフラグ
	public	boolean									isDrawed;								// 描画したかどうかのフラグ
	int												cursorIndex_;							// カーソル位置
	
	private	int 									floorId_;
	private	int 									areaId_;
	private int 									innId_;
	/**
	 * Price for one person; the bill is this times the number of members not dead.
	 */
	private int												innMoney_;
	private int												shopMessage_;							// ショップメッセージ
	int												fontSize_;								// フォントサイズ
	private static final int	MONSTER_PARK_STAY_GLOBAL_FLAG = 1123;		// モンスターパークの宿泊状態を示すグローバルフラグ

	public void setFloorId(int input){
		floorId_ = input;
	}
	
	public TownInnTopMenu() {
	
	}
	
	public void Open() {
		onOpen();
	}
	
	public void Close() {
		onClose();
	}
	
	public boolean isOpen() {
		return open_;
	}
	
	public void onOpen() {
		// State 1 makes the next onUpdate show the welcome message, so setInitInn must have filled
		// shopMessage_ before then.
		menu.town.g_TownMenuInfo.setInnState(1);
		open_ = true;
	}
	
	// STEP.0
	public void setInitInn(){
		// 値段の他、ショップメッセージの決定を行う
		
		menu.town.g_MenuTrade.setSituation(1, 0);
		areaId_ = LevelDataUtility.getMapIdToAreaNo(floorId_);
		// 宿の種類によって宿泊設備を切り替える　※画面は共通のため分岐
		if( menu.town.g_TownMenuInfo.getInnKind() == 2 ){
			innId_ = 26;
		}else{
			innId_ = LevelDataUtility.getAreaIdToInnIdRecoad( areaId_ );
			// -1 means the area has no inn record, so record 1 is used instead.
			if( innId_ == -1 ){
				innId_ = 1;
			}
		}
		DQ7ShopInn innData = DQ7ShopInn.getRecord(innId_);
		// 料金
		innMoney_ = innData.getBill();
		// 初期メッセージ
		shopMessage_ = menu.town.g_TownMenuInfo.getInnMessage(1);
	}
	
	public void onClose() {
		open_ = false;
	}
	
	public void onDraw() {
	}
	
	/**
	 * The state blocks are separate ifs, not else-ifs, so a block that changes the state lets a
	 * later block run in the same call if its condition already holds.
	 */
	public void onUpdate() {
		// The welcome waits until no message window is open, so it never breaks into a message
		// already showing.
		if (menu.town.g_TownMenuInfo.getInnState() == 1 && !menu.system.g_MessageWindow.isOpen()) {
			// メッセージ：宿へようこそ！
			menu.system.g_MessageWindow.OpenMessage();
			menu.system.g_MessageWindow.AddMessage(shopMessage_, 1);
			menu.system.g_MessageWindow.SetMessageAction(2);
			menu.town.g_TownMenuInfo.setInnState(2);
			// 所持金ウィンドウを開く
			menu.town.g_TownShopMoneyMenu.Open();
		}
		if (menu.town.g_TownMenuInfo.getInnState() == 2 && menu.system.g_MessageWindow.isStatEnd()) {
			// メッセージ：宿泊確認
			int num = 0;
			for( int i = 0; i < menu.town.g_TownMenuInfo.getPartyNum(); i++){
				CharacterStatus pStatus = PlayerParty.getInstance().getPlayerStatus( i );
				if( !pStatus.getHaveStatusInfo().getMenuViewInfo().isDeath() ){
					num ++;
				}
			}
			// The macro is set before the confirmation message is queued.
			Message.SetMacro("G_INN_BILL",	innMoney_ * num);
			shopMessage_ = menu.town.g_TownMenuInfo.getInnMessage(2);
			menu.system.g_MessageWindow.ReOpenMessage(0);
			menu.system.g_MessageWindow.AddMessage(shopMessage_, 1);
			menu.system.g_MessageWindow.SetMessageAction(5);
			menu.town.g_TownMenuInfo.setInnState(3);
			menu.town.g_TownMenuInfo.setCasinoFlag( false );
		}
		if (menu.town.g_TownMenuInfo.getInnState() == 3 && menu.system.g_MessageWindow.isStatEnd()) {
			// 選択肢の結果によってフラグを切り替える
			if (menu.system.g_MessageWindow.GetYesNoResult() == 0) {
				// はい
				int num = 0;
				// The count is taken again at payment time, not carried over from state 2.
				for( int i = 0; i < menu.town.g_TownMenuInfo.getPartyNum(); i++){
					CharacterStatus pStatus = PlayerParty.getInstance().getPlayerStatus( i );
					if( !pStatus.getHaveStatusInfo().getMenuViewInfo().isDeath() ){
						num ++;
					}
				}
				// Strictly greater, so gold exactly equal to the bill is enough to stay.
				if( innMoney_ * num > menu.town.g_TownMenuInfo.getGold() ){
					shopMessage_ = menu.town.g_TownMenuInfo.getInnMessage(5);
					menu.town.g_TownMenuInfo.setInnState(7);
					menu.system.g_MessageWindow.ReOpenMessage(0);
					menu.system.g_MessageWindow.AddMessage(shopMessage_, 1);
					menu.system.g_MessageWindow.SetMessageAction(2);
				} else{
					// メッセージ：また泊まってくれよな
					shopMessage_ = menu.town.g_TownMenuInfo.getInnMessage(3);
					
					// お金を引く
					int res = innMoney_ * num * (-1);
					
					// 宿泊人数を保存する
					GlobalStatus.getScriptStatus().setInnPlayerCount(num);
					// モンスターパークの宿泊フラグを初期化する
					GlobalStatus.getGameFlag().remove(0, MONSTER_PARK_STAY_GLOBAL_FLAG);
				    // First clears the stay flag, then sets the stay flag of each park home record
				    // whose give flag is nonzero and already set. Records with give flag 0 are
				    // skipped.
				    long size = DQ7MonsterParkHomeList.getArraySize();
				    for ( int i = 0; i < size; ++i ) {
				        // i番目のデータを取得
				        long giveNumber = DQ7MonsterParkHomeList.getRecord(i).getGiveFlag();
				        // i番目のデータからstayFlagを取得
				        long stayNumber = DQ7MonsterParkHomeList.getRecord(i).getStayFlag();
				        if( giveNumber != 0 && GlobalStatus.getGameFlag().check(0, (int)giveNumber) ){
				        	GlobalStatus.getGameFlag().set(0, (int)stayNumber);
				        }
				    }
					
					// 料金支払い
					GlobalStatus.getPartyStatus().addGold(res);
					// イベント宿泊でなければメンバーを回復させる
					if (eventInnFlagNum_ == 0) {
						// Only non-event stays revive members, and only those isDeath does not
						// report as dead.
						int i, player_num;
						player_num = menu.town.g_TownMenuInfo.getPartyNum();
						for (i = 0; i < player_num; i++) {
							if (!menu.town.g_TownMenuInfo.isDeath(i))
								// 全滅していないキャラは復活させる
								menu.town.g_TownMenuInfo.setRevival(i);
						}
					}

					// 宿泊完了メッセージ
					menu.town.g_TownMenuInfo.setInnState(4);
					menu.system.g_MessageWindow.ReOpenMessage(0);
					menu.system.g_MessageWindow.AddMessage(shopMessage_, 1);
					menu.system.g_MessageWindow.SetMessageAction(3);
				}
			} else if (menu.system.g_MessageWindow.GetYesNoResult() == 1) {
				// いいえ
				menu.town.g_TownMenuInfo.setInnState(7);
			}
		}
		if (menu.town.g_TownMenuInfo.getInnState() == 4 && menu.system.g_MessageWindow.isStatEnd()) {
			// An event stay jumps to state 8, which waits for the thank-you message to end and
			// then closes. The flag number is then cleared so the next stay is a normal one.
			if (eventInnFlagNum_ != 0) {
				//　イベントがあるのでグローバルフラグを設定して画面を閉じる
				GlobalStatus.getGameFlag().set(eventInnFlagType_, eventInnFlagNum_);
				menu.town.g_TownMenuInfo.setInnState(8);
				eventInnFlagNum_ = 0;
			} else {
				menu.town.g_TownShopMoneyMenu.Close();
				menu.system.g_MessageWindow.onClose();
				menu.town.g_TownMenuInfo.setInnState(5);
				// The windows close before the fade-out; fadeCount_ is reset so the state 5 timing
				// counts from this frame.
				delegate_.fade.DefaultFadeOut(30, true, true, false);
				fadeCount_ = 0;
			}
		}
		// State 5 does not wait on any message. The counter rises after the checks, so each mark
		// fires on exactly one call.
		if (menu.town.g_TownMenuInfo.getInnState() == 5) {
		// BGMのFadeとメッセージ
			if (fadeCount_ == ME_TIME) {
				// MEを鳴らす
				DQSoundManager.getInstance().playInterruptMe(16777251);
			}
			if (fadeCount_ == FADE_TIME) {
				delegate_.fade.DefaultFadeIn(30, true, true, false);
			}
			if (fadeCount_ == MESSAGE_TIME) {
				menu.town.g_TownMenuInfo.setInnState(6);
			}
			fadeCount_++;
		}
		if (menu.town.g_TownMenuInfo.getInnState() == 6) {
			//　目覚めた
			shopMessage_ = menu.town.g_TownMenuInfo.getInnMessage(4);
			// A fresh window is opened because state 4 closed the previous one.
			menu.system.g_MessageWindow.OpenMessage();
			menu.system.g_MessageWindow.AddMessage(shopMessage_, 1);
			menu.system.g_MessageWindow.SetMessageAction(3);
			menu.town.g_TownMenuInfo.setInnState(8);
		}

		// Reached from "no" or from too little gold. In the second case the not-enough message
		// must end before the farewell.
		if (menu.town.g_TownMenuInfo.getInnState() == 7 && menu.system.g_MessageWindow.isStatEnd()) {
			//　またどうぞ。
			shopMessage_ = menu.town.g_TownMenuInfo.getInnMessage(6);
			menu.system.g_MessageWindow.ReOpenMessage(0);
			menu.system.g_MessageWindow.AddMessage(shopMessage_, 1);
			menu.town.g_TownMenuInfo.setInnState(8);
		}

		if (menu.town.g_TownMenuInfo.getInnState() == 8 && menu.system.g_MessageWindow.isStatEnd()) {	
		// メッセージが終わったかどうかの判定
			// ウィンドウを閉じる
			menu.town.g_TownShopMoneyMenu.Close();
			// ウィンドウを閉じる
			menu.system.g_MessageWindow.onClose();
			//　メニューを閉じる
			Close();
			// State 10 is left set once the menu has closed itself.
			menu.town.g_TownMenuInfo.setInnState(10);
		}
	}

	public void onResult() {
		
	}

	public void setCursor(int input) {
		cursorIndex_ = input;
	}
	
	public int getEventInnFlagNum() {
		return eventInnFlagNum_;
	}

	public void setEventInnFlagNum(int input) {
		eventInnFlagNum_ = input;
	}
	
	public int getEventInnFlagType() {
		return eventInnFlagType_;
	}
	
	public void setEventInnFlagType(int input) {
		eventInnFlagType_ = input;
	}
	
}
