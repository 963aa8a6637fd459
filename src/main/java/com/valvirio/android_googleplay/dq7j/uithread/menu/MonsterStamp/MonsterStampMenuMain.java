/*
 * Runs a scripted exchange of collected monster stamps for tickets as a chain of message windows,
 * advanced one frame at a time. start() scans stamp slots 0 to 416 in
 * GlobalStatus.getBattleResult() and picks the first message. Each later onUpdate call feeds
 * updateMessageWindow, which alternates between two steps: starting the message numbered by
 * message_, and, once the window reports it finished, running the matching end handler that
 * chooses the next message_. End handlers recount stamps, pass values to MessageMacro for the text
 * still to come, set exchange flags and add items to the party bag. A chain stops when its handler
 * calls end().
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

public class MonsterStampMenuMain extends MemBase_Object{
	public static final int STAMP_COUNT_150 = 150;
	public static final int STAMP_COUNT_414 = 414;

	public static final int FUKUBIKIKEN = 454;			// item ID of the lottery ticket

	private int ticketCount_;	// number of tickets to hand out
	private int stamp_;			// number of stamps collected
	private int changeStamp_;	// number of collected stamps not yet exchanged

	public static final int CURRENTMENU_STATE_NONE	=	0;
	public static final int CURRENTMENU_STATE_STOP	=	1;		// next message is to be started
	public static final int CURRENTMENU_STATE_RUN	=	2;		// waiting for the current message to finish

	/**
	 * When true, onUpdate only polls the sound manager for the end of the music effect and skips
	 * message handling that frame; it is cleared once isEndMe reports true.
	 */
	private boolean me_;
	/**
	 * Holds one of the CURRENTMENU_STATE_ values; updateMessageWindow flips it between STOP and
	 * RUN.
	 */
	private int currentMenuState_;
	private int message_;			// current message number
	/**
	 * Menu-level open flag read by isOpen(), kept apart from the shared message window's own open
	 * state.
	 */
	private boolean Open_;


//------------------------------------------------------------------------------
	public void onOpen(){
		Open_ = true;
		return;
	}

	public void onClose(){
		menu.system.g_MessageWindow.onClose();

		Open_ = false;

		return;
	}

	public void onDraw(){
		return;
	}


//------------------------------------------------------------------------------
	public void onUpdate(){
		if( me_ ){
			// wait until the music effect has finished
			if( DQSoundManager.getInstance().isEndMe() ){
				me_ = false;
			}
		}
		else{
			// Message progress only advances while no music effect is being waited on.
			updateMessageWindow();
		}
		return;
	}


//------------------------------------------------------------------------------
	public MonsterStampMenuMain(){
		// Starts in NONE with the menu closed; start() moves it to STOP, so onUpdate should follow
		// a start() call.
		currentMenuState_ = CURRENTMENU_STATE_NONE;
		Open_ = false;
	}


//------------------------------------------------------------------------------
	public void	start(){
		// Opens only when not already open, so calling start() again while open does not reopen
		// the menu.
		if( !isOpen() ){
			Open();
		}
		// STOP makes the next updateMessageWindow call open the window and start message_.
		currentMenuState_ = CURRENTMENU_STATE_STOP;
		ticketCount_ = 0;
		menu.stamp.g_MonsterStampAllMenu.setStampAllStart(false);

		// count collected stamps and those not yet exchanged
		int stamp1 = 0;
		int changeStamp = 0;
		// Counts filled slots (nonzero monster id) and, among them, those without the exchange
		// flag. These locals only choose the first message; the fields are filled later by
		// handlers 3 and 26.
		for( int i = 0; i < 417; i++ ){
			if(GlobalStatus.getBattleResult().getStampMonsterId(i) != 0){
				stamp1 ++;
				if(!GlobalStatus.getBattleResult().isStampChangeFlag(i)){
					changeStamp++;
				}
			}
		}

		// Picks message 24 when at least 150 slots are filled but fewer than 150 of them are
		// exchanged. For example, 160 filled with 20 unexchanged gives 140 exchanged, so 24 is
		// chosen; 160 filled with 5 unexchanged gives 155, so the test fails.
		if( (stamp1 - changeStamp) < STAMP_COUNT_150 && stamp1 >= STAMP_COUNT_150 ){
			message_ = 24;
		}
		else if( (GlobalStatus.getBattleResult().isStampCountStop()) && (stamp1 == 417)){
			// Message 27 needs the battle result's stamp-count-stop flag and all 417 slots filled.
			message_ = 27;
		}
		else{
			// Any other case takes the normal chain that starts at message 1.
			message_ = 1;
		}
	}
	/**
	 * Called from end handlers 6 and 29; sets the state to NONE, then closes the shared message
	 * window and this menu.
	 */
	public void end(){
		currentMenuState_ = CURRENTMENU_STATE_NONE;
		menu.system.g_MessageWindow.onClose();
		Close();
	}
	public void Open(){
		onOpen();
	}
	public void Close(){
		onClose();
	}
	public boolean isOpen(){
		return  Open_;
	}

//------------------------------------------------------------------------------
	private int getMessageNum(int num){
		// Maps a local message number to the text id held in the DQ7StampMessage record of that
		// number.
		return (int)DQ7StampMessage.getRecord(num).getMessage();
	}

//------------------------------------------------------------------------------
	private void setMessageMacro(){
	}


//------------------------------------------------------------------------------
    private void updateMessageWindow(){
    	// Two-phase loop: STOP starts one message and moves to RUN; RUN waits for the window to
    	// finish, runs the end handler that sets the next message_, and returns to STOP so the
    	// following frame starts that message.
    	switch(currentMenuState_){
    	case CURRENTMENU_STATE_STOP:
		    if( !menu.system.g_MessageWindow.isOpen() ){
		        menu.system.g_MessageWindow.onOpen();
		    }

			startMessageWindow();

			currentMenuState_ = CURRENTMENU_STATE_RUN;
    		break;

    	case CURRENTMENU_STATE_RUN:
			// The end handler runs before the next message starts, so any MessageMacro values it
			// sets are in place when that message's text is added.
			if( menu.system.g_MessageWindow.isStatEnd()){
				endMessageWindow();

				currentMenuState_ = CURRENTMENU_STATE_STOP;
			}
    		break;
    	default:
    		DebugLog.ASSERT(false, "unexpected menu state!!!");
    		break;
    	}
    }

//------------------------------------------------------------------------------
	private void startMessageWindow(){
		setMessageMacro();
		// message_ must be one of the listed numbers; any other value reaches the assert.
		switch(message_){
		case 1: startMonsterStampMessage1(); break;
		case 2: startMonsterStampMessage2(); break;
		case 3: startMonsterStampMessage3(); break;
		case 4: startMonsterStampMessage4(); break;
		case 5: startMonsterStampMessage5(); break;
		case 6: startMonsterStampMessage6(); break;
		case 7: startMonsterStampMessage7(); break;
		case 8: startMonsterStampMessage8(); break;
		case 9: startMonsterStampMessage9(); break;
		case 10: startMonsterStampMessage10(); break;
		case 11: startMonsterStampMessage11(); break;
		case 12: startMonsterStampMessage12(); break;
		case 13: startMonsterStampMessage13(); break;
		case 14: startMonsterStampMessage14(); break;
		case 24: startMonsterStampMessage24(); break;
		case 25: startMonsterStampMessage25(); break;
		case 26: startMonsterStampMessage26(); break;
		case 27: startMonsterStampMessage27(); break;
		case 28: startMonsterStampMessage28(); break;
		case 29: startMonsterStampMessage29(); break;
		case 30: startMonsterStampMessage30(); break;
		default:
			DebugLog.ASSERT(false, "unexpected iminn message!!!");
			break;
		}
	}

	private void startMonsterStampMessage1(){
		int message = getMessageNum(message_);
		// Messages 1, 24 and 27 call OpenMessage because each begins a chain chosen in start();
		// every other message reopens the running window with ReOpenMessage(0).
		menu.system.g_MessageWindow.OpenMessage();
		menu.system.g_MessageWindow.AddMessage(message, 1);
		menu.system.g_MessageWindow.SetMessageAction(2);
	}

	private void startMonsterStampMessage2(){
		int message = getMessageNum(message_);

		menu.system.g_MessageWindow.ReOpenMessage(0);
		menu.system.g_MessageWindow.AddMessage(message, 1);
		menu.system.g_MessageWindow.SetMessageAction(2);
	}

	private void startMonsterStampMessage3(){
		int message = getMessageNum(message_);

		menu.system.g_MessageWindow.ReOpenMessage(0);
		menu.system.g_MessageWindow.AddMessage(message, 1);
		menu.system.g_MessageWindow.SetMessageAction(2);
	}

	private void startMonsterStampMessage4(){
		int message = getMessageNum(message_);

		menu.system.g_MessageWindow.ReOpenMessage(0);
		menu.system.g_MessageWindow.AddMessage(message, 1);
		menu.system.g_MessageWindow.SetMessageAction(2);
	}

	private void startMonsterStampMessage5(){
		int message = getMessageNum(message_);

		menu.system.g_MessageWindow.ReOpenMessage(0);
		menu.system.g_MessageWindow.AddMessage(message, 1);
		menu.system.g_MessageWindow.SetMessageAction(2);
	}

	private void startMonsterStampMessage6(){
		int message = getMessageNum(message_);

		menu.system.g_MessageWindow.ReOpenMessage(0);
		menu.system.g_MessageWindow.AddMessage(message, 1);
		// Messages 6 and 29 pass action 0 instead of 2; both are the last message of a chain,
		// since their end handlers call end().
		menu.system.g_MessageWindow.SetMessageAction(0);
	}

	private void startMonsterStampMessage7(){
		int message = getMessageNum(message_);

		menu.system.g_MessageWindow.ReOpenMessage(0);
		menu.system.g_MessageWindow.AddMessage(message, 1);
		menu.system.g_MessageWindow.SetMessageAction(2);
	}

	private void startMonsterStampMessage8(){
		int message = getMessageNum(message_);

		menu.system.g_MessageWindow.ReOpenMessage(0);
		menu.system.g_MessageWindow.AddMessage(message, 1);
		menu.system.g_MessageWindow.SetMessageAction(2);
	}

	private void startMonsterStampMessage9(){
	}

	private void startMonsterStampMessage10(){
	}

	private void startMonsterStampMessage11(){
	}

	private void startMonsterStampMessage12(){
		// Paired with setTalkState(-1, 8) in endMonsterStampMessage12, so talk state 8 is removed
		// while message 12 is shown and set again when it ends.
		DQCharacter.removeTalkState( 0, 8 );

		int message = getMessageNum(message_);
		menu.system.g_MessageWindow.ReOpenMessage(0);
		menu.system.g_MessageWindow.AddMessage(message, 1);
		menu.system.g_MessageWindow.SetMessageAction(2);
	}

	private void startMonsterStampMessage13(){
		int message = getMessageNum(message_);
		menu.system.g_MessageWindow.ReOpenMessage(0);
		menu.system.g_MessageWindow.AddMessage(message, 1);
		menu.system.g_MessageWindow.SetMessageAction(2);
	}

	private void startMonsterStampMessage14(){
	}

	private void startMonsterStampMessage24(){
		int message = getMessageNum(message_);
		menu.system.g_MessageWindow.OpenMessage();
		menu.system.g_MessageWindow.AddMessage(message, 1);
		menu.system.g_MessageWindow.SetMessageAction(2);
	}

	private void startMonsterStampMessage25(){
		int message = getMessageNum(message_);
		menu.system.g_MessageWindow.ReOpenMessage(0);
		menu.system.g_MessageWindow.AddMessage(message, 1);
		menu.system.g_MessageWindow.SetMessageAction(2);
	}

	private void startMonsterStampMessage26(){
		int message = getMessageNum(message_);

		menu.system.g_MessageWindow.ReOpenMessage(0);
		menu.system.g_MessageWindow.AddMessage(message, 1);
		menu.system.g_MessageWindow.SetMessageAction(2);
	}

	private void startMonsterStampMessage27(){
		int message = getMessageNum(message_);

		menu.system.g_MessageWindow.OpenMessage();
		menu.system.g_MessageWindow.AddMessage(message, 1);
		menu.system.g_MessageWindow.SetMessageAction(2);
	}

	private void startMonsterStampMessage28(){
		int message = getMessageNum(message_);

		menu.system.g_MessageWindow.ReOpenMessage(0);
		menu.system.g_MessageWindow.AddMessage(message, 1);
		menu.system.g_MessageWindow.SetMessageAction(2);
	}

	private void startMonsterStampMessage29(){
		int message = getMessageNum(message_);

		menu.system.g_MessageWindow.ReOpenMessage(0);
		menu.system.g_MessageWindow.AddMessage(message, 1);
		menu.system.g_MessageWindow.SetMessageAction(0);
	}

	private void startMonsterStampMessage30(){
		int message = getMessageNum(message_);

		menu.system.g_MessageWindow.ReOpenMessage(0);
		menu.system.g_MessageWindow.AddMessage(message, 1);
		menu.system.g_MessageWindow.SetMessageAction(2);
	}

//------------------------------------------------------------------------------
	private void endMessageWindow(){
		switch(message_){
		case 1: endMonsterStampMessage1(); break;
		case 2: endMonsterStampMessage2(); break;
		case 3: endMonsterStampMessage3(); break;
		case 4: endMonsterStampMessage4(); break;
		case 5: endMonsterStampMessage5(); break;
		case 6: endMonsterStampMessage6(); break;
		case 7: endMonsterStampMessage7(); break;
		case 8: endMonsterStampMessage8(); break;
		case 9: endMonsterStampMessage9(); break;
		case 10: endMonsterStampMessage10(); break;
		case 11: endMonsterStampMessage11(); break;
		case 12: endMonsterStampMessage12(); break;
		case 13: endMonsterStampMessage13(); break;
		case 14: endMonsterStampMessage14(); break;
		case 24: endMonsterStampMessage24(); break;
		case 25: endMonsterStampMessage25(); break;
		case 26: endMonsterStampMessage26(); break;
		case 27: endMonsterStampMessage27(); break;
		case 28: endMonsterStampMessage28(); break;
		case 29: endMonsterStampMessage29(); break;
		case 30: endMonsterStampMessage30(); break;
		default:
			DebugLog.ASSERT(false, "unexpected iminn message!!!");
			break;
		}
	}

	private void endMonsterStampMessage1(){
		message_ = 2;
	}

	private void endMonsterStampMessage2(){
		message_ = 3;
	}

	private void endMonsterStampMessage3(){
		// Recounts into the fields so that message 4 and its end handler see current totals.
		message_ = 4;

		// count collected stamps and those not yet exchanged
		stamp_ = 0;
		changeStamp_ = 0;
		for( int i = 0; i < 417; i++ ){
			if(GlobalStatus.getBattleResult().getStampMonsterId(i) != 0){
				stamp_ ++;
				if(!GlobalStatus.getBattleResult().isStampChangeFlag(i)){
					changeStamp_++;
				}
			}
		}
		// Set here because message 4 is started only after this handler returns.
		MessageMacro.SET_MACRO_X_STAMP( stamp_ );
	}

	private void endMonsterStampMessage4(){
		// one ticket per 6 unexchanged stamps
		if( changeStamp_ >= 6 ){
			// Integer division applies: 14 unexchanged stamps give 2 tickets, and the 2 left over
			// stay unexchanged for a later round.
			ticketCount_ = changeStamp_ / 6;
			MessageMacro.SET_MACRO_X_TICKET( ticketCount_ );
			MessageMacro.SET_MACRO_CHANGE_STAMP( changeStamp_ );

			message_ = 7;
		}
		else{
			// Exchanged count plus 6. For example, 100 filled with 3 unexchanged gives 97 + 6 =
			// 103.
			int nextStamp = stamp_ - changeStamp_ + 6;
			MessageMacro.SET_MACRO_NEXT_STAMP( nextStamp );
			// Above 414 the route goes to 30 instead of 5; for example, 410 exchanged gives 416.
			// Both routes lead to message 6, which ends the menu.
			if( nextStamp > STAMP_COUNT_414 ){
				message_ = 30;
			}
			else{
				message_ = 5;
			}

		}
	}

	private void endMonsterStampMessage5(){
		message_ = 6;
	}

	private void endMonsterStampMessage6(){
		// Last message of the short path; closes the menu.
		end();
	}

	private void endMonsterStampMessage7(){
		message_ = 8;
	}

	private void endMonsterStampMessage8(){
		// Messages 7 and 8 lead to 12, which performs the exchange.
		message_ = 12;
	}

	private void	endMonsterStampMessage9(){
	}

	private void endMonsterStampMessage10(){
	}

	private void endMonsterStampMessage11(){
	}

	private void endMonsterStampMessage12(){
		DQCharacter.setTalkState( -1, 8 );

		// mark as exchanged 6 stamps per ticket
		int count = 0;
		// Flags the first ticketCount_*6 unexchanged filled slots in slot order, then stops.
		// ticketCount_ comes from handler 4 or 26 and is at least 1 here; for example, 2 tickets
		// flag 12 slots.
		for(int i = 0; i < 417; i++ ){
			if(GlobalStatus.getBattleResult().getStampMonsterId(i) != 0 ){
				if(!GlobalStatus.getBattleResult().isStampChangeFlag(i)){
					GlobalStatus.getBattleResult().setStampChangeFlag(i,true);
					count++;
					if(count == (ticketCount_*6)){
						break;
					}
				}
			}
		}

		// Recounts after flagging so the leftovers (2 in the 14-stamp example) become changeStamp_
		// for the next check in handler 4.
		stamp_ = 0;
		changeStamp_ = 0;
		for(int i = 0; i < 417; i++ ){
			if(GlobalStatus.getBattleResult().getStampMonsterId(i) != 0 ){
				stamp_ ++;
				if(!GlobalStatus.getBattleResult().isStampChangeFlag(i)){
					changeStamp_++;
				}
			}
		}

		// The stamp macro is refreshed, then ticketCount_ of item FUKUBIKIKEN are added to the bag
		// before message 13.
		MessageMacro.SET_MACRO_X_STAMP( stamp_ );

		// hand out the tickets
		GlobalStatus.getPartyStatus().getFukuro().add( FUKUBIKIKEN, ticketCount_ );

		message_ = 13;
	}

	private void endMonsterStampMessage13(){
		// Returns to 4, which reruns the ticket check on the recounted fields. After a full
		// exchange, fewer than 6 remain, so it goes on to 5 or 30.
		message_ = 4;
	}

	private void endMonsterStampMessage14(){
	}


	private void endMonsterStampMessage24(){
		message_ = 25;
	}

	private void endMonsterStampMessage25(){
		// Adds item 450 through the single-argument add before message 26.
		GlobalStatus.getPartyStatus().getFukuro().add( 450 );

		message_ = 26;
	}


	private void endMonsterStampMessage26(){
		// Does the same recount and ticket decision as handlers 3 and 4 together, so the chain
		// that starts at 24 joins the normal exchange flow at 7, 5 or 30.
		stamp_ = 0;
		changeStamp_ = 0;
		for( int i = 0; i < 417; i++ ){
			if(GlobalStatus.getBattleResult().getStampMonsterId(i) != 0){
				stamp_ ++;
				if(!GlobalStatus.getBattleResult().isStampChangeFlag(i)){
					changeStamp_++;
				}
			}
		}
		MessageMacro.SET_MACRO_X_STAMP( stamp_ );

		if( changeStamp_ >= 6 ){
			ticketCount_ = changeStamp_ / 6;
			MessageMacro.SET_MACRO_X_TICKET( ticketCount_ );
			MessageMacro.SET_MACRO_CHANGE_STAMP( changeStamp_ );

			message_ = 7;
		}
		else{
			int nextStamp = stamp_ - changeStamp_ + 6;
			MessageMacro.SET_MACRO_NEXT_STAMP( nextStamp );
			if( nextStamp > STAMP_COUNT_414 ){
				message_ = 30;
			}
			else{
				message_ = 5;
			}
		}
	}


	private void endMonsterStampMessage27(){
		message_ =28;
	}

	private void endMonsterStampMessage28(){
		message_ =29;
	}

	private void endMonsterStampMessage29(){
		// Ends the 27, 28, 29 chain.
		end();
	}

	private void endMonsterStampMessage30(){
		// Joins message 6, which closes the menu.
		message_ = 6;
	}
}
