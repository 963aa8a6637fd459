/*
 * Runs a prize-draw conversation as a frame-driven state machine whose state is the message id in
 * message_, from 1 to 30. onUpdate deals first with a pending sound, then with the open character
 * item menu. Otherwise it waits for map remote object 501 to finish its motion and then calls
 * updateMessageWindow. That method alternates between a start handler that shows the record for
 * message_ and, once the window reports its end, an end handler that reads the yes/no answer or
 * game state and picks the next message_. start must be called first to open the menu at message
 * 1, and message 30's end handler calls end, which closes the window and the menu.
 */
package com.valvirio.android_googleplay.dq7j.uithread.menu.fukubiki;

import com.valvirio.android_googleplay.dq7j.Character.DQCharacter;
import com.valvirio.android_googleplay.dq7j.MemBase.MemBase_Object;
import com.valvirio.android_googleplay.dq7j.level.LevelDataUtility;
import com.valvirio.android_googleplay.dq7j.level.item.DQ7ItemList;
import com.valvirio.android_googleplay.dq7j.level.scenario.DQ7FukubikiList;
import com.valvirio.android_googleplay.dq7j.level.scenario.DQ7FukubikiMessage;
import com.valvirio.android_googleplay.dq7j.map.DQMapManager;
import com.valvirio.android_googleplay.dq7j.message.macro.WordStringObject;
import com.valvirio.android_googleplay.dq7j.sound.DQSoundManager;
import com.valvirio.android_googleplay.dq7j.status.GlobalStatus;
import com.valvirio.android_googleplay.dq7j.status.character.CharacterStatus;
import com.valvirio.android_googleplay.dq7j.status.character.basestatus.HaveItem;
import com.valvirio.android_googleplay.dq7j.status.player.PlayerParty;
import com.valvirio.android_googleplay.dq7j.status.player.PlayerPartyUtility;
import com.valvirio.android_googleplay.dq7j.uithread.debug.DebugLog;
import com.valvirio.android_googleplay.dq7j.uithread.menu.menu;
import com.valvirio.android_googleplay.dq7j.uithread.menu.menusystem.MessageMacro;

public class FukubikiMenuMain extends MemBase_Object {
	/**
	 * Set by Open and cleared by Close; isOpen lets start skip onOpen when the menu is already
	 * open.
	 */
	boolean open_;
	
	/**
	 * Current message id, 1 to 30: it is both the value the switch statements dispatch on and the
	 * record index passed to DQ7FukubikiMessage through getMessageNum.
	 */
	int message_;
	/**
	 * Party slot chosen for the prize, set through setTarget; a value equal to
	 * getPlayerCharacterCount selects the bag instead of a character.
	 */
	int target_;
	/**
	 * Item id won by the latest draw in endFukubikiMessage4, kept until it is given to a character
	 * or the bag.
	 */
	int item_;

	/**
	 * Read once the character item menu closes; true sends the conversation to message 13 instead
	 * of placing the item. endFukubikiMessage11 clears it each time it opens that menu.
	 */
	boolean cancel_;

	/**
	 * True while the character item menu opened by endFukubikiMessage11 is up; onUpdate leaves the
	 * message window alone until that menu closes.
	 */
	boolean itemMenuFlag_;
	
	/**
	 * Set for rank 0 so that the interrupt sound plays only after object 501 ends its motion, not
	 * when the draw starts.
	 */
	boolean meReserve_;
	/**
	 * True while the interrupt sound plays; onUpdate waits for isEndMe before doing anything else.
	 */
	boolean me_;
	
	/**
	 * Clears the four flags but leaves message_, target_ and item_ as they were, so start has to
	 * set message_ afterwards.
	 */
	public void onOpen(){
		itemMenuFlag_ = false;
		cancel_ = false;
		meReserve_ = false;
		me_ = false;
	}

	public void onClose(){
		menu.system.g_MessageWindow.onClose();
	}

	/**
	 * Called once per frame; each call runs only one of the three branches, checked in the order
	 * sound, item menu, message window.
	 */
	public void onUpdate(){
		if( me_ ){
			// ME終了待ち
			DQSoundManager instance = DQSoundManager.getInstance();
			if( instance.isEndMe() ){
				me_ = false;
			}
		}
		else if( itemMenuFlag_ ) {
			// Waits for the item menu to close, then derives the next message from how it closed;
			// the window itself resumes on a later frame through the last branch.
			if ( !menu.utility.g_SelectCharacterHaveItemMenu.isOpen() ) {
				itemMenuFlag_ = false;
				// STOP makes the next updateMessageWindow call start the chosen message instead of
				// waiting for the old one to end.
				currentMenuState_ = CURRENTMENU_STATE_STOP;
				if (cancel_) {
					message_ = 13;
				} else {
					int characterIndex = target_;
					// An index equal to the character count means the bag: with four party
					// members, slots 0 to 3 are characters and 4 is the bag, which leads to
					// message 12.
					if( characterIndex == PlayerParty.getInstance().getPlayerCharacterCount() ) {
						// ふくろ
						message_ = 12;
					} else {
						CharacterStatus characterStatus = PlayerParty.getInstance().getPlayerStatus(characterIndex);
						
						MessageMacro.SET_MACRO_TARGET( characterStatus.getIndex() );

						// キャラクターの持てる最大数をチェック
						int characterMaxHaveItemCount = characterStatus.getHaveStatusInfo().getHaveItem().getCount();
						// A character holding 12 or more items cannot take the prize directly, so
						// message 16 offers the alternatives that endFukubikiMessage16 handles.
						if( characterMaxHaveItemCount >= 12 ) {
							// もう持ち物がいっぱい
							message_ = 16;
						} else {
							// Types 1 to 5 count as equipment. For an item with equip level 10, a
							// level 12 character allowed to equip it goes to 21 and a level 9
							// character goes to 20.
							int itemType = DQ7ItemList.getRecord(item_).getType();
							// 装備品か
							if( (itemType==1) || (itemType==2) || (itemType==3)
									|| (itemType==4) || (itemType==5) ) {
								// 装備品ならば、即装備できるか
								if( characterStatus.getHaveStatusInfo().isEquipEnable(item_)  &&
											(DQ7ItemList.getRecord(LevelDataUtility.getItemIdToItemListRecord(item_)).getEquipLevel() <= characterStatus.getHaveStatusInfo().getHaveStatus().getLevel()) ) {
									message_ = 21;
								} else {
									message_ = 20;
								}
							} else {
								// For non-equipment, the dead or alive check only chooses between
								// messages 27 and 26, and both of their end handlers add the item.
								if(characterStatus.getHaveStatusInfo().isDeath()) {
									message_ = 27;
								} else {
									message_ = 26;
								}
							}
						}
					}
				}
			}
		}
		else {
			
			// With neither flag set, the window advances only after remote object 501 has finished
			// its motion, so the motion started in endFukubikiMessage4 holds the conversation.
			DQMapManager mapInstance = DQMapManager.getInstance();
			if( mapInstance.isEndMotionRemoteObject(501) ) {
				if( meReserve_ ) {
					// Playing the sound here, after the motion, and setting me_ makes the next
					// frames wait for it before the window moves on to message 6.
					DQSoundManager.getInstance().playInterruptMe(16777254);
					me_ = true;
					meReserve_ = false;
				} else{
					this.updateMessageWindow();
				}
			}
		}
	}

	/**
	 * Opens only when closed, so calling start on an open menu keeps the current flags; the state
	 * and message are reset to STOP and 1 in both cases.
	 */
	public void start(){
		if( !isOpen() ){
			Open();
		}
		currentMenuState_ = CURRENTMENU_STATE_STOP;
		message_ = 1;
	}
	
	/**
	 * After NONE, any later updateMessageWindow call reaches the assert branch. Close runs
	 * onClose, which closes the message window again.
	 */
	public void end(){
		currentMenuState_ = CURRENTMENU_STATE_NONE;
		
		menu.system.g_MessageWindow.onClose();
		Close();
	}
	
	/**
	 * Maps a message id to the message number stored in its DQ7FukubikiMessage record, narrowing
	 * the stored value to int.
	 */
	public int getMessageNum(int messageID) {
		return (int)DQ7FukubikiMessage.getRecord(messageID).getMessage();
	}

	public void setMessageMacro() {
	}
	
	/**
	 * NONE after end, STOP before a message is shown, RUN while it is on screen.
	 */
	public static final int CURRENTMENU_STATE_NONE = 0;
	public static final int CURRENTMENU_STATE_STOP = 1;
	public static final int CURRENTMENU_STATE_RUN = 2;
	int currentMenuState_;

	/**
	 * Two-step cycle. STOP starts the message for message_ and moves to RUN. RUN waits for the
	 * window to report its end, runs the end handler that picks the next message_, and returns to
	 * STOP, so each message takes at least two calls.
	 */
	public void updateMessageWindow() {
		switch( currentMenuState_ ) {
		case CURRENTMENU_STATE_STOP:
			if( !menu.system.g_MessageWindow.isOpen() ) {
				menu.system.g_MessageWindow.OpenMessage();
			}
			
			this.startMessageWindow();
			currentMenuState_ = CURRENTMENU_STATE_RUN;
			break;
		case CURRENTMENU_STATE_RUN:
			if( menu.system.g_MessageWindow.isStatEnd() ) {
				this.endMessageWindow();
				currentMenuState_ = CURRENTMENU_STATE_STOP;
			}
			break;
		default:
			DebugLog.ASSERT(false, "unexpected menu state!!!");
			break;
		}
	}

	/**
	 * Dispatches to the start handler for message_; a value outside 1 to 30 only triggers the
	 * debug assert and shows nothing.
	 */
	public void startMessageWindow() {
		this.setMessageMacro();
		switch( message_ ) {
		case 1:
			this.startFukubikiMessage1();
			break;
		case 2:
			this.startFukubikiMessage2();
			break;
		case 3:
			this.startFukubikiMessage3();
			break;
		case 4:
			this.startFukubikiMessage4();
			break;
		case 5:
			this.startFukubikiMessage5();
			break;
		case 6:
			this.startFukubikiMessage6();
			break;
		case 7:
			this.startFukubikiMessage7();
			break;
		case 8:
			this.startFukubikiMessage8();
			break;
		case 9:
			this.startFukubikiMessage9();
			break;
		case 10:
			this.startFukubikiMessage10();
			break;
		case 11:
			this.startFukubikiMessage11();
			break;
		case 12:
			this.startFukubikiMessage12();
			break;
		case 13:
			this.startFukubikiMessage13();
			break;
		case 14:
			this.startFukubikiMessage14();
			break;
		case 15:
			this.startFukubikiMessage15();
			break;
		case 16:
			this.startFukubikiMessage16();
			break;
		case 17:
			this.startFukubikiMessage17();
			break;
		case 18:
			this.startFukubikiMessage18();
			break;
		case 19:
			this.startFukubikiMessage19();
			break;
		case 20:
			this.startFukubikiMessage20();
			break;
		case 21:
			this.startFukubikiMessage21();
			break;
		case 22:
			this.startFukubikiMessage22();
			break;
		case 23:
			this.startFukubikiMessage23();
			break;
		case 24:
			this.startFukubikiMessage24();
			break;
		case 25:
			this.startFukubikiMessage25();
			break;
		case 26:
			this.startFukubikiMessage26();
			break;
		case 27:
			this.startFukubikiMessage27();
			break;
		case 28:
			this.startFukubikiMessage28();
			break;
		case 29:
			this.startFukubikiMessage29();
			break;
		case 30:
			this.startFukubikiMessage30();
			break;
		default:
			DebugLog.ASSERT(false, "unexpected iminn message!!!");
			break;
		}
	}

	/**
	 * Each start handler fetches the record for message_ and either opens the window fresh or
	 * reopens it with ReOpenMessage(0). It then adds the text and sets the window action. Every
	 * message whose end handler reads GetYesNoResult (3, 13, 14, 16, 17, 20, 21, 28) uses action 5
	 * or 7.
	 */
	public void startFukubikiMessage1() {
		int message = this.getMessageNum(message_);
		menu.system.g_MessageWindow.OpenMessage();
		menu.system.g_MessageWindow.AddMessage(message, 1);
		menu.system.g_MessageWindow.SetMessageAction(2);
	}

	public void startFukubikiMessage2() {
		int message = this.getMessageNum(message_);
		menu.system.g_MessageWindow.ReOpenMessage(0);
		menu.system.g_MessageWindow.AddMessage(message, 1);
		menu.system.g_MessageWindow.SetMessageAction(2);
	}

	public void startFukubikiMessage3() {
		int message = this.getMessageNum(message_);
		menu.system.g_MessageWindow.ReOpenMessage(0);
		menu.system.g_MessageWindow.AddMessage(message, 1);
		// Action 5 here pairs with endFukubikiMessage3, which reads the yes/no answer.
		menu.system.g_MessageWindow.SetMessageAction(5);
	}

	public void startFukubikiMessage4() {
		int message = this.getMessageNum(message_);
		menu.system.g_MessageWindow.ReOpenMessage(0);
		menu.system.g_MessageWindow.AddMessage(message, 1);
		// Message 4 uses action 0, as message 30 does; its end handler performs the draw.
		menu.system.g_MessageWindow.SetMessageAction(0);
	}

	public void startFukubikiMessage5() {
		int message = this.getMessageNum(message_);
		menu.system.g_MessageWindow.OpenMessage();
		menu.system.g_MessageWindow.AddMessage(message, 1);
		menu.system.g_MessageWindow.SetMessageAction(2);
	}

	public void startFukubikiMessage6() {
		int message = this.getMessageNum(message_);
		menu.system.g_MessageWindow.OpenMessage();
		menu.system.g_MessageWindow.AddMessage(message, 1);
		menu.system.g_MessageWindow.SetMessageAction(2);
	}

	public void startFukubikiMessage7() {
		int message = this.getMessageNum(message_);
		menu.system.g_MessageWindow.ReOpenMessage(0);
		menu.system.g_MessageWindow.AddMessage(message, 1);
		menu.system.g_MessageWindow.SetMessageAction(2);
	}

	public void startFukubikiMessage8() {
		int message = this.getMessageNum(message_);
		menu.system.g_MessageWindow.OpenMessage();
		menu.system.g_MessageWindow.AddMessage(message, 1);
		menu.system.g_MessageWindow.SetMessageAction(2);
	}

	public void startFukubikiMessage9() {
		int message = this.getMessageNum(message_);
		menu.system.g_MessageWindow.ReOpenMessage(0);
		menu.system.g_MessageWindow.AddMessage(message, 1);
		menu.system.g_MessageWindow.SetMessageAction(2);
	}

	public void startFukubikiMessage10() {
		int message = this.getMessageNum(message_);
		menu.system.g_MessageWindow.OpenMessage();
		menu.system.g_MessageWindow.AddMessage(message, 1);
		menu.system.g_MessageWindow.SetMessageAction(2);
	}

	public void startFukubikiMessage11() {
		int message = this.getMessageNum(message_);
		menu.system.g_MessageWindow.OpenMessage();
		menu.system.g_MessageWindow.AddMessage(message, 1);
		// Only message 11 uses action 3, and its end handler replaces the window with the item
		// menu.
		menu.system.g_MessageWindow.SetMessageAction(3);
	}

	public void startFukubikiMessage12() {
		int message = this.getMessageNum(message_);
		menu.system.g_MessageWindow.OpenMessage();
		menu.system.g_MessageWindow.AddMessage(message, 1);
		menu.system.g_MessageWindow.SetMessageAction(2);
	}

	public void startFukubikiMessage13() {
		int message = this.getMessageNum(message_);
		menu.system.g_MessageWindow.OpenMessage();
		menu.system.g_MessageWindow.AddMessage(message, 1);
		// Only messages 13 and 14 use action 7, and both are answered through GetYesNoResult.
		menu.system.g_MessageWindow.SetMessageAction(7);
	}

	public void startFukubikiMessage14() {
		int message = this.getMessageNum(message_);
		menu.system.g_MessageWindow.ReOpenMessage(0);
		menu.system.g_MessageWindow.AddMessage(message, 1);
		menu.system.g_MessageWindow.SetMessageAction(7);
	}

	public void startFukubikiMessage15() {
		int message = this.getMessageNum(message_);
		menu.system.g_MessageWindow.ReOpenMessage(0);
		menu.system.g_MessageWindow.AddMessage(message, 1);
		menu.system.g_MessageWindow.SetMessageAction(2);
	}

	public void startFukubikiMessage16() {
		int message = this.getMessageNum(message_);
		menu.system.g_MessageWindow.OpenMessage();
		menu.system.g_MessageWindow.AddMessage(message, 1);
		menu.system.g_MessageWindow.SetMessageAction(5);
	}

	public void startFukubikiMessage17() {
		int message = this.getMessageNum(message_);
		menu.system.g_MessageWindow.ReOpenMessage(0);
		menu.system.g_MessageWindow.AddMessage(message, 1);
		menu.system.g_MessageWindow.SetMessageAction(5);
	}

	public void startFukubikiMessage18() {
		int message = this.getMessageNum(message_);
		menu.system.g_MessageWindow.ReOpenMessage(0);
		menu.system.g_MessageWindow.AddMessage(message, 1);
		menu.system.g_MessageWindow.SetMessageAction(2);
	}

	public void startFukubikiMessage19() {
		int message = this.getMessageNum(message_);
		menu.system.g_MessageWindow.ReOpenMessage(0);
		menu.system.g_MessageWindow.AddMessage(message, 1);
		menu.system.g_MessageWindow.SetMessageAction(2);
	}

	public void startFukubikiMessage20() {
		int message = this.getMessageNum(message_);
		menu.system.g_MessageWindow.OpenMessage();
		menu.system.g_MessageWindow.AddMessage(message, 1);
		menu.system.g_MessageWindow.SetMessageAction(5);
	}

	public void startFukubikiMessage21() {
		int message = this.getMessageNum(message_);
		menu.system.g_MessageWindow.OpenMessage();
		menu.system.g_MessageWindow.AddMessage(message, 1);
		menu.system.g_MessageWindow.SetMessageAction(5);
	}

	public void startFukubikiMessage22() {
		int message = this.getMessageNum(message_);
		menu.system.g_MessageWindow.ReOpenMessage(0);
		menu.system.g_MessageWindow.AddMessage(message, 1);
		menu.system.g_MessageWindow.SetMessageAction(2);
	}

	public void startFukubikiMessage23() {
		// The conversation changes talk state in three places only: message 23 calls
		// removeTalkState(0, 8), and messages 28 and 29 call setTalkState(-1, 8), each before its
		// text is added.
		DQCharacter.removeTalkState( 0, 8 );
		int message = this.getMessageNum(message_);
		menu.system.g_MessageWindow.ReOpenMessage(0);
		menu.system.g_MessageWindow.AddMessage(message, 1);
		menu.system.g_MessageWindow.SetMessageAction(2);
	}

	public void startFukubikiMessage24() {
		int message = this.getMessageNum(message_);
		menu.system.g_MessageWindow.ReOpenMessage(0);
		menu.system.g_MessageWindow.AddMessage(message, 1);
		menu.system.g_MessageWindow.SetMessageAction(2);
	}

	public void startFukubikiMessage25() {
		int message = this.getMessageNum(message_);
		menu.system.g_MessageWindow.ReOpenMessage(0);
		menu.system.g_MessageWindow.AddMessage(message, 1);
		menu.system.g_MessageWindow.SetMessageAction(2);
	}

	public void startFukubikiMessage26() {
		int message = this.getMessageNum(message_);
		menu.system.g_MessageWindow.OpenMessage();
		menu.system.g_MessageWindow.AddMessage(message, 1);
		menu.system.g_MessageWindow.SetMessageAction(2);
	}

	public void startFukubikiMessage27() {
		int message = this.getMessageNum(message_);
		menu.system.g_MessageWindow.OpenMessage();
		menu.system.g_MessageWindow.AddMessage(message, 1);
		menu.system.g_MessageWindow.SetMessageAction(2);
	}

	public void startFukubikiMessage28() {
		DQCharacter.setTalkState( -1, 8 );
		int message = this.getMessageNum(message_);
		menu.system.g_MessageWindow.ReOpenMessage(0);
		menu.system.g_MessageWindow.AddMessage(message, 1);
		menu.system.g_MessageWindow.SetMessageAction(5);
	}

	public void startFukubikiMessage29() {
		DQCharacter.setTalkState( -1, 8 );
		int message = this.getMessageNum(message_);
		menu.system.g_MessageWindow.ReOpenMessage(0);
		menu.system.g_MessageWindow.AddMessage(message, 1);
		menu.system.g_MessageWindow.SetMessageAction(2);
	}

	public void startFukubikiMessage30() {
		int message = this.getMessageNum(message_);
		menu.system.g_MessageWindow.ReOpenMessage(0);
		menu.system.g_MessageWindow.AddMessage(message, 1);
		// Message 30 is shown with action 0, and its end handler closes the menu.
		menu.system.g_MessageWindow.SetMessageAction(0);
	}

	/**
	 * Dispatches to the end handler for message_; each sets the next message_, or for 30 ends the
	 * menu. An out-of-range value only asserts and leaves message_ unchanged, so the same value is
	 * dispatched again.
	 */
	public void endMessageWindow() {
		switch( message_ ) {
		case 1:
			this.endFukubikiMessage1();
			break;
		case 2:
			this.endFukubikiMessage2();
			break;
		case 3:
			this.endFukubikiMessage3();
			break;
		case 4:
			this.endFukubikiMessage4();
			break;
		case 5:
			this.endFukubikiMessage5();
			break;
		case 6:
			this.endFukubikiMessage6();
			break;
		case 7:
			this.endFukubikiMessage7();
			break;
		case 8:
			this.endFukubikiMessage8();
			break;
		case 9:
			this.endFukubikiMessage9();
			break;
		case 10:
			this.endFukubikiMessage10();
			break;
		case 11:
			this.endFukubikiMessage11();
			break;
		case 12:
			this.endFukubikiMessage12();
			break;
		case 13:
			this.endFukubikiMessage13();
			break;
		case 14:
			this.endFukubikiMessage14();
			break;
		case 15:
			this.endFukubikiMessage15();
			break;
		case 16:
			this.endFukubikiMessage16();
			break;
		case 17:
			this.endFukubikiMessage17();
			break;
		case 18:
			this.endFukubikiMessage18();
			break;
		case 19:
			this.endFukubikiMessage19();
			break;
		case 20:
			this.endFukubikiMessage20();
			break;
		case 21:
			this.endFukubikiMessage21();
			break;
		case 22:
			this.endFukubikiMessage22();
			break;
		case 23:
			this.endFukubikiMessage23();
			break;
		case 24:
			this.endFukubikiMessage24();
			break;
		case 25:
			this.endFukubikiMessage25();
			break;
		case 26:
			this.endFukubikiMessage26();
			break;
		case 27:
			this.endFukubikiMessage27();
			break;
		case 28:
			this.endFukubikiMessage28();
			break;
		case 29:
			this.endFukubikiMessage29();
			break;
		case 30:
			this.endFukubikiMessage30();
			break;
		default:
			DebugLog.ASSERT(false, "unexpected iminn message!!!");
			break;
		}
	}

	public void endFukubikiMessage1() {
		// Whether the party holds item 454 decides whether a draw is offered. If it does, the
		// count macro is set for message 2's text; if not, the path runs 29 and then 30.
		if( PlayerPartyUtility.haveItem( 454 ) ) {
			int count = FukubikiUtility.getFukubikiCount();
			MessageMacro.SET_MACRO_LOTTERY_TICKETS(count);
			message_ = 2;
		} else {
			message_ = 29;
		}
	}

	public void endFukubikiMessage2() {
		message_ = 3;
	}

	public void endFukubikiMessage3() {
		// A result of 0 is taken as yes and leads to the draw at message 4; any other value leads
		// to 30 and the end.
		int result = menu.system.g_MessageWindow.GetYesNoResult();
		if( result == 0 ) {
			message_ = 4;
		} else {
			message_ = 30;
		}
	}

	public void endFukubikiMessage4() {
		// The rank chooses the prize through getLotteryItem and also starts the motion of remote
		// object 501, which onUpdate waits on before showing the next message.
		int rank = FukubikiUtility.stratLottery();
		item_ = FukubikiUtility.getLotteryItem(rank);
		
		DQMapManager.getInstance().setMotionRemoteObject( 501, rank );

		// Rank 6 goes to 5. Rank 0 goes to 6, then 7, then 11. Rank 5 goes to 8, then 9, then 28.
		// Every other rank goes to 10, then 11. Only the paths that reach 11 offer item_ to the
		// party.
		if( rank == 6 ) {
			message_ = 5;
		} else if( rank == 0 ) {
			// 音を鳴らすタイミングを演出終了時に遅らせるフラグ.
			meReserve_ = true;
			message_ = 6;
		} else if( rank == 5 ) {
			message_ = 8;
		} else {
			// These macros feed message 10; for rank 3 it shows rank 3 with the name of the item
			// getLotteryItem returned for that rank.
			MessageMacro.SET_MACRO_LOTTERY_RANK(rank);
			MessageMacro.SET_MACRO_I_NAME(item_);

			//ボールの色
			WordStringObject strObj = new WordStringObject();
			// The ball colour word is word type 920000 at the name id of the rank's record, the same record
			// (rank + 1) that getLotteryItem reads the prize from.
			strObj.SetWordTypeID(920000, DQ7FukubikiList.getRecord(rank + 1).getNameId());
			MessageMacro.SET_MACRO_BALL_COLOR(strObj.Get());
			message_ = 10;
		}
	}

	public void endFukubikiMessage5() {
		// On the rank 6 path deleteFukubiki runs before the count is read, so the count that
		// message 28 shows reflects that call.
		FukubikiUtility.deleteFukubiki();
		if( PlayerPartyUtility.haveItem( 454 ) ) {
			int count = FukubikiUtility.getFukubikiCount();
			MessageMacro.SET_MACRO_LOTTERY_TICKETS(count);
			message_ = 28;
		} else {
			message_ = 29;
		}
	}

	public void endFukubikiMessage6() {
		message_ = 7;
	}

	/**
	 * The rank 0 path reaches the same item menu at 11 as the ordinary ranks.
	 */
	public void endFukubikiMessage7() {
		message_ = 11;
	}

	public void endFukubikiMessage8() {
		message_ = 9;
	}

	/**
	 * The rank 5 path goes straight to 28 without calling deleteFukubiki or giving item_.
	 */
	public void endFukubikiMessage9() {
		message_ = 28;
	}

	public void endFukubikiMessage10() {
		message_ = 11;
	}

	public void endFukubikiMessage11() {
		// Prepares the shared give-item menu with item_ and opens it. Setting itemMenuFlag_ makes
		// onUpdate wait for it to close, and clearing cancel_ keeps a leftover true from an
		// earlier choice from being read.
		menu.utility.g_GiveItemData.setupWithHukuro();
		menu.utility.g_GiveItemData.setGiveItemId(item_);
		menu.utility.g_SelectCharacterHaveItemMenu.Open();
		
		itemMenuFlag_ = true;
		cancel_ = false;

		menu.fukubiki.g_FukubikiTargetMenu.onOpen();
		// The message window is closed while the item menu is up; updateMessageWindow reopens it
		// when the next message starts.
		menu.system.g_MessageWindow.onClose();
	}

	public void endFukubikiMessage12() {
		// Bag target: item_ goes into the bag, then the usual deleteFukubiki call and the 28 or 29
		// choice follow.
		GlobalStatus.getPartyStatus().getFukuro().add( item_ );
		FukubikiUtility.deleteFukubiki();
		if( PlayerPartyUtility.haveItem( 454 ) ) {
			int count = FukubikiUtility.getFukubikiCount();
			MessageMacro.SET_MACRO_LOTTERY_TICKETS(count);
			message_ = 28;
		} else {
			message_ = 29;
		}
	}

	/**
	 * Reached when the item menu was cancelled: 0 leads to 14 for a second confirmation, and
	 * anything else returns to 11 to choose again.
	 */
	public void endFukubikiMessage13() {
		int result = menu.system.g_MessageWindow.GetYesNoResult();
		if( result == 0 ) {
			message_ = 14;
		} else {
			message_ = 11;
		}
	}

	public void endFukubikiMessage14() {
		int result = menu.system.g_MessageWindow.GetYesNoResult();
		if( result == 0 ) {
			message_ = 15;
		} else {
			message_ = 11;
		}
	}

	/**
	 * Reached after two confirmations; deleteFukubiki is called, but item_ is not added anywhere.
	 */
	public void endFukubikiMessage15() {
		FukubikiUtility.deleteFukubiki();
		if( PlayerPartyUtility.haveItem( 454 ) ) {
			int count = FukubikiUtility.getFukubikiCount();
			MessageMacro.SET_MACRO_LOTTERY_TICKETS(count);
			message_ = 28;
		} else {
			message_ = 29;
		}
	}

	/**
	 * Full inventory: yes leads to 19 when isSortItem returns true for target_ and to 18
	 * otherwise; no leads to 17.
	 */
	public void endFukubikiMessage16() {
		int result = menu.system.g_MessageWindow.GetYesNoResult();
		if( result == 0 ) {
			if( FukubikiUtility.isSortItem( target_ ) ) {
				message_ = 19;
			} else {
				message_ = 18;
			}
		} else {
			message_ = 17;
		}
	}

	/**
	 * 0 reopens the item menu through 11; otherwise 13 asks for the cancel confirmation.
	 */
	public void endFukubikiMessage17() {
		int result = menu.system.g_MessageWindow.GetYesNoResult();
		if( result == 0 ) {
			message_ = 11;
		} else {
			message_ = 13;
		}
	}

	public void endFukubikiMessage18() {
		message_ = 17;
	}

	/**
	 * After the character's items are passed to the bag's sortOutItem, the same equipment and
	 * death checks as in onUpdate choose 21, 20, 27 or 26.
	 */
	public void endFukubikiMessage19() {
		int characterIndex = target_;
		CharacterStatus characterStatus = PlayerParty.getInstance().getPlayerStatus(characterIndex);
		HaveItem haveItem = characterStatus.getHaveStatusInfo().getHaveItem();
		
		GlobalStatus.getPartyStatus().getFukuro().sortOutItem( haveItem );
		
		int itemType = DQ7ItemList.getRecord(item_).getType();
		// 装備品か
		if( (itemType==1) || (itemType==2) || (itemType==3)
				|| (itemType==4) || (itemType==5) ) {
			// 装備品ならば、即装備できるか
			if( characterStatus.getHaveStatusInfo().isEquipEnable(item_)  &&
					(DQ7ItemList.getRecord(LevelDataUtility.getItemIdToItemListRecord(item_)).getEquipLevel() <= characterStatus.getHaveStatusInfo().getHaveStatus().getLevel()) ) {
				message_ = 21;
			} else {
				message_ = 20;
			}
		} else {
			if(characterStatus.getHaveStatusInfo().isDeath()) {
				message_ = 27;
			} else {
				message_ = 26;
			}
		}
	}

	/**
	 * Yes (0) leads to 27 or 26, which give item_ without equipping it; no returns to 11 to choose
	 * another recipient.
	 */
	public void endFukubikiMessage20() {
		int characterIndex = target_;
		CharacterStatus characterStatus = PlayerParty.getInstance().getPlayerStatus(characterIndex);

		// はい
		int result = menu.system.g_MessageWindow.GetYesNoResult();
		if( result == 0 ) {
			if(characterStatus.getHaveStatusInfo().isDeath()) {
				message_ = 27;
			} else {
				message_ = 26;
			}
		} else {
			message_ = 11;
		}
	}

	/**
	 * Yes leads to 22 to equip item_ at once; no still gives it through 27 or 26.
	 */
	public void endFukubikiMessage21() {
		int characterIndex = target_;
		CharacterStatus characterStatus = PlayerParty.getInstance().getPlayerStatus(characterIndex);

		int result = menu.system.g_MessageWindow.GetYesNoResult();
		if( result == 0 ) {
			message_ = 22;
		} else {
			if(characterStatus.getHaveStatusInfo().isDeath()) {
				message_ = 27;
			} else {
				message_ = 26;
			}

		}
	}

	/**
	 * Reads the equipment in the slot numbered by the item type. If its curse value is above 0,
	 * that equipment is named, a sound plays and the path runs 24, then 25, so item_ is given
	 * unequipped.
	 */
	public void endFukubikiMessage22() {
		int characterIndex = target_;
		CharacterStatus characterStatus = PlayerParty.getInstance().getPlayerStatus(characterIndex);
		int itemType = DQ7ItemList.getRecord(item_).getType();
		int equip = characterStatus.getHaveStatusInfo().getHaveEquipment().getEquipment(itemType);
		if( DQ7ItemList.getRecord( equip ).getCurse() > 0 ) {
			MessageMacro.SET_MACRO_I_NAME(equip);
			DQSoundManager.getInstance().playMe( 16777258 );
			message_ = 24;
		} else {
			MessageMacro.SET_MACRO_I_NAME(item_);
			message_ = 23;
		}
	}

	public void endFukubikiMessage23() {
		int characterIndex = target_;
		CharacterStatus characterStatus = PlayerParty.getInstance().getPlayerStatus(characterIndex);
		// The item is added first so that its slot exists. The loop then passes every slot holding
		// item_'s id to setEquipment, so a copy the character already carried is passed as well.
		characterStatus.getHaveStatusInfo().getHaveItem().add( item_ );
		int count = characterStatus.getHaveStatusInfo().getHaveItem().getCount();
		for( int i=0; i<count; i++ ) {
			if( characterStatus.getHaveStatusInfo().getHaveItem().getItem( i ) == item_ ) {
				characterStatus.getHaveStatusInfo().setEquipment(i);
			}
		}
		
		// From here the tail matches the other giving handlers: deleteFukubiki, then 28 if item
		// 454 is still held, else 29.
		FukubikiUtility.deleteFukubiki();
		if( PlayerPartyUtility.haveItem( 454 ) ) {
			int fukubikiCount = FukubikiUtility.getFukubikiCount();
			MessageMacro.SET_MACRO_LOTTERY_TICKETS(fukubikiCount);
			message_ = 28;
		} else {
			message_ = 29;
		}
	}

	public void endFukubikiMessage24() {
		message_ = 25;
	}

	/**
	 * The cursed-equipment path ends like a plain gift, choosing 27 or 26 by whether the character
	 * is dead.
	 */
	public void endFukubikiMessage25() {
		int characterIndex = target_;
		CharacterStatus characterStatus = PlayerParty.getInstance().getPlayerStatus(characterIndex);
		if(characterStatus.getHaveStatusInfo().isDeath()) {
			message_ = 27;
		} else {
			message_ = 26;
		}
	}

	/**
	 * Messages 26 and 27 end identically; the death check earlier only chose which text was shown.
	 */
	public void endFukubikiMessage26() {
		int characterIndex = target_;
		CharacterStatus characterStatus = PlayerParty.getInstance().getPlayerStatus(characterIndex);
		characterStatus.getHaveStatusInfo().getHaveItem().add( item_ );
		FukubikiUtility.deleteFukubiki();
		if( PlayerPartyUtility.haveItem( 454 ) ) {
			int count = FukubikiUtility.getFukubikiCount();
			MessageMacro.SET_MACRO_LOTTERY_TICKETS(count);
			message_ = 28;
		} else {
			message_ = 29;
		}
	}

	public void endFukubikiMessage27() {
		int characterIndex = target_;
		CharacterStatus characterStatus = PlayerParty.getInstance().getPlayerStatus(characterIndex);
		characterStatus.getHaveStatusInfo().getHaveItem().add( item_ );
		FukubikiUtility.deleteFukubiki();
		if( PlayerPartyUtility.haveItem( 454 ) ) {
			int count = FukubikiUtility.getFukubikiCount();
			MessageMacro.SET_MACRO_LOTTERY_TICKETS(count);
			message_ = 28;
		} else {
			message_ = 29;
		}
	}

	/**
	 * Yes draws again through message 4, whose end handler overwrites item_ with the new prize; no
	 * leads to 30.
	 */
	public void endFukubikiMessage28() {
		int result = menu.system.g_MessageWindow.GetYesNoResult();
		if( result == 0 ) {
			message_ = 4;
		} else {
			message_ = 30;
		}
	}

	public void endFukubikiMessage29() {
		message_ = 30;
	}

	/**
	 * The last step of every path: end closes the window and the menu and sets the state to NONE.
	 */
	public void endFukubikiMessage30() {
		this.end();
	}

	/**
	 * Read by onUpdate once the item menu closes.
	 */
	public void setCancel( boolean cancel ) {
		cancel_ = cancel;
	}

	/**
	 * Used as the party index by onUpdate and by the end handlers from 16 on; only onUpdate checks
	 * for the bag value.
	 */
	public void setTarget( int target ) {
		target_ = target;
	}

	public void Open(){
		onOpen();
		open_ = true;
	}
	
	public void Close(){
		open_ = false;
		onClose();
	}
	
	public boolean isOpen(){
		return open_;
	}
	
	/**
	 * Returns the prize from the last draw; it is not cleared after the item is given.
	 */
	public int getItemID(){
		return item_;
	}
}
