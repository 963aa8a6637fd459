/*
 * Runs a name-changing conversation as a per-frame state machine over shared global menus.
 * onUpdate sends each call to the message window, the keyboard window, the top menu or the player
 * menu, according to currentMenu_. Each of these screens has two phases: STOP opens and starts it,
 * and RUN polls it until it is done, hands the result to an ok or cancel handler, and drops back
 * to STOP so that whichever screen currentMenu_ now names starts on the next update. In the
 * message window, the message id kept in g_NameMenuContext picks both the startNameMessageN that
 * shows it and the endNameMessageN that chooses the next id or screen, so the dialogue is a chain
 * of ids. start() must run before updates, and end(), reached through message 38, closes every
 * sub-window and sets the story's change-name flag.
 */
package com.valvirio.android_googleplay.dq7j.uithread.menu.name;

import com.valvirio.android_googleplay.dq7j.MemBase.MemBase_Object;
import com.valvirio.android_googleplay.dq7j.level.shop.DQ7NameMessage;
import com.valvirio.android_googleplay.dq7j.message.macro.WordStringObject;
import com.valvirio.android_googleplay.dq7j.sound.DQSoundManager;
import com.valvirio.android_googleplay.dq7j.status.GlobalStatus;
import com.valvirio.android_googleplay.dq7j.status.character.basestatus.PlayerData;
import com.valvirio.android_googleplay.dq7j.status.character.basestatus.PlayerDataContainer;
import com.valvirio.android_googleplay.dq7j.uithread.menu.keyboard.DQNGWordChecker;
import com.valvirio.android_googleplay.dq7j.uithread.menu.keyboard.KeyboardDisplayWindow;
import com.valvirio.android_googleplay.dq7j.uithread.menu.menu;
import com.valvirio.android_googleplay.dq7j.uithread.menu.menusystem.MessageMacro;

/**
 * Holds only the screen selector, its phase, and the open and result flags. All dialogue data
 * lives in g_NameMenuContext and the global windows, so any other code using those globals sees
 * and changes the same state.
 */
public class NameMenuMain extends MemBase_Object {

	/**
	 * Result codes compared with the values returned by the sub-windows' getResult(). NONE (0) is
	 * also the "no screen" value of currentMenu_.
	 */
	public static final int CANVASWINDOW_RESULT_OK = 1;
	public static final int CANVASWINDOW_RESULT_CANCEL = 2;
	public static final int NONE = 0;
	
	/**
	 * Values of currentMenu_ that select which screen onUpdate drives. end() sets the selector
	 * back to NONE, which matches no branch.
	 */
	public static final int MESSAGE_WINDOW = 1;
	public static final int KEYBOARD_WINDOW = 2;
	public static final int NAME_TOP_MENU = 3;
	public static final int NAME_PLAYER_MENU = 4;
		
	private int currentMenu_;
	
	/**
	 * Phase of the current screen. STOP means it still has to be opened and started on the next
	 * update. RUN means it is shown and being polled. NONE, set by end(), matches no phase case,
	 * so every update method does nothing.
	 */
	private static final int CURRENTMENU_STATE_NONE = 0;
	private static final int CURRENTMENU_STATE_STOP = 1;
	private static final int CURRENTMENU_STATE_RUN = 2;
	
	private int currentMenuState_;
	
	/**
	 * Gold charged to lift a cursed name. endNameMessage30 checks that the party has at least this
	 * much, and endNameMessage32 subtracts it. For example, 5000 gold passes the check, while 4999
	 * leads to message 34.
	 */
	private static final int CURSE_BREAK_COST = 5000;
	
	/**
	 * While true, onUpdate skips all menus and only waits for the sound manager to report that the
	 * ME has ended. start() clears it.
	 */
	private boolean playingMe_;

	/**
	 * open_ changes only through onOpen and onClose. start() opens the menu if it is not yet open,
	 * and end() closes it.
	 */
	private boolean	open_;
	private boolean finish_;
	
	private int		result_;
	
	
	public void Open() {
		onOpen();
	}
	
	public void Close() {
		onClose();
	}
	
	public boolean isOpen() {
		return open_;
	}
	
	public boolean isFinish() {
		return finish_;
	}

	public int getResult() {
		return result_;
	}
		
	public void onOpen() {
		open_ = true;
	}

	public void onClose() {
		open_ = false;
	}
	
	public void onDraw() {
	
	}
	
	/**
	 * Exactly one branch runs per call, so a pending ME blocks all menu progress for that frame. A
	 * screen change made by a handler takes effect on the following call, because the update
	 * method resets the phase to STOP after the handler returns.
	 */
	public void onUpdate() {
		if(playingMe_ == true) {
			if(DQSoundManager.getInstance().isEndMe() == true) {
				playingMe_ = false;
			}
		}
		else if( currentMenu_ == MESSAGE_WINDOW ) {
			updateMessageWindow();
		}
		else if( currentMenu_ == KEYBOARD_WINDOW ) {
			updateKeyboardWindow();
		}
		else if( currentMenu_ == NAME_TOP_MENU ) {
			updateNameTopMenu();
		}
		else if( currentMenu_ == NAME_PLAYER_MENU ) {
			updateNamePlayerMenu();
		}
	}

	public void onResult( int input ) {
		switch(input) {
		case CANVASWINDOW_RESULT_OK:
			break;
		case CANVASWINDOW_RESULT_CANCEL:
			break;
		case NONE:
			break;
		}
	}
	
	/**
	 * Resets the shared context, queues message 1, and puts the machine on the message window in
	 * STOP phase, so the first onUpdate opens the message window and shows message 1. Opening is
	 * skipped if this menu is already open.
	 */
	public void start() {		
		//	メニューコンテキスト
		menu.name.g_NameMenuContext.clear();
		menu.name.g_NameMenuContext.setMessage( 1 );
	
		//	メニュー初期化、開く
		if( isOpen() == true )
		{
			
		}
		else
		{
			Open();
		}
		currentMenu_ = MESSAGE_WINDOW;
		currentMenuState_ = CURRENTMENU_STATE_STOP;
		
		playingMe_ = false;
	}

	/**
	 * Tears the conversation down. It clears the selector and phase so that updates stop, clears
	 * the context, closes each sub-window that reports itself open, and then closes this menu.
	 */
	public void end() {		
		//	メニュー終了
		if( currentMenu_ != NONE ) {
			currentMenu_ = NONE;
		}
		currentMenuState_ = CURRENTMENU_STATE_NONE;
		
		menu.name.g_NameMenuContext.clear();
		
		//	サブメニューをすべて閉じる
		if(menu.name.g_NamePlayerMenu.isOpen() == true) {
			menu.name.g_NamePlayerMenu.Close();
		}
		if( menu.name.g_NameTopMenu.isOpen() == true ) {
			menu.name.g_NameTopMenu.Close();
		}
		if( menu.keyboard.g_KeyboardWindow.isOpen() == true ) {
			menu.keyboard.g_KeyboardWindow.Close();
		}
		if( menu.system.g_MessageWindow.isOpen() == true ) {
			menu.system.g_MessageWindow.onClose();
		}
		if(menu.town.g_TownMoneyMenu.isOpen() == true) {
			menu.town.g_TownMoneyMenu.Close();
		}
		
		//	メニュー自身を閉じる
		if( isOpen() == true ) {
			Close();
		}

		// Setting the change-name flag makes later runs skip message 2: once the flag is true,
		// endNameMessage1 goes straight to message 3.
		if( GlobalStatus.getStoryStatus().isChangeName() == true ) {
		}
		else {
			GlobalStatus.getStoryStatus().setChangeName(true);
		}
	}
	
	
	/**
	 * Maps a dialogue id to the message number stored in its DQ7NameMessage record. The record's
	 * value is narrowed to int before being passed to AddMessage.
	 */
	private int getMessageNum( int message ) {
		DQ7NameMessage record;
		int messageNum;
		
		record = DQ7NameMessage.getRecord(message);
		messageNum = (int)record.getMessage();
		
		return messageNum;
	}

	/**
	 * Points the message macro target at the selected player before a message is added, so
	 * player-dependent text refers to that character. A player ID of 0 leaves the previous target
	 * in place.
	 */
	private void setMessageMacro() {
		int playerID = menu.name.g_NameMenuContext.getPlayerID();
	
		if( playerID != 0 ) {
			MessageMacro.SET_MACRO_TARGET( playerID );
		}
	}
	
	/**
	 * STOP opens the shared message window if needed and shows the current message id. RUN waits
	 * until the window reports that its statement has ended, then lets endMessageWindow pick the
	 * next id or screen and returns to STOP. If the end handler only changed the id, the next
	 * update shows the new message on the same window.
	 */
	private void updateMessageWindow() {
		switch(currentMenuState_){
		case CURRENTMENU_STATE_STOP:
			if(menu.system.g_MessageWindow.isOpen() == false) {
				menu.system.g_MessageWindow.onOpen();
			}
			startMessageWindow();
			currentMenuState_ = CURRENTMENU_STATE_RUN;
			break;
		case CURRENTMENU_STATE_RUN:
			if( menu.system.g_MessageWindow.isStatEnd() ) {
				endMessageWindow();
				currentMenuState_ = CURRENTMENU_STATE_STOP;
			}
			break;
		case CURRENTMENU_STATE_NONE:
			break;
		}
	}
	
	/**
	 * The keyboard's result is reset to NONE before starting, so a result left over from an
	 * earlier entry is not mistaken for this one. RUN waits for the keyboard to close itself,
	 * while the two menus are polled with isFinish. A NONE result ends the phase without changing
	 * currentMenu_, so the keyboard is started again.
	 */
	private void updateKeyboardWindow() {
		switch(currentMenuState_){
		case CURRENTMENU_STATE_STOP:
			if(menu.keyboard.g_KeyboardWindow.isOpen() == false) {
				menu.keyboard.g_KeyboardWindow.Open();
			}
			menu.keyboard.g_KeyboardWindow.setResult(NONE);
			startKeyboardWindow();
			currentMenuState_ = CURRENTMENU_STATE_RUN;
			break;
		case CURRENTMENU_STATE_RUN:
			if(menu.keyboard.g_KeyboardWindow.isOpen() == false ) {
				switch(menu.keyboard.g_KeyboardWindow.getResult() ) {
				case CANVASWINDOW_RESULT_OK:
					okKeyboardWindow();
					break;
				case CANVASWINDOW_RESULT_CANCEL:
					cancelKeyboardWindow();
					break;
				case NONE:
					break;
				}
				endKeyboardWindow();
				currentMenuState_ = CURRENTMENU_STATE_STOP;
			}
			break;
		case CURRENTMENU_STATE_NONE:
			break;
		}
	}
	
	/**
	 * Polls the top menu until it finishes. If its result is NONE, currentMenu_ stays
	 * NAME_TOP_MENU and the menu is started again on the next update.
	 */
	private void updateNameTopMenu() {
		switch(currentMenuState_){
		case CURRENTMENU_STATE_STOP:
			if(menu.name.g_NameTopMenu.isOpen() == false) {
				menu.name.g_NameTopMenu.Open();
			}
			startNameTopMenu();
			currentMenuState_ = CURRENTMENU_STATE_RUN;
			break;
		case CURRENTMENU_STATE_RUN:
			if( menu.name.g_NameTopMenu.isFinish() ) {
				switch(menu.name.g_NameTopMenu.getResult() ) {
				case CANVASWINDOW_RESULT_OK:
					okNameTopMenu();
					break;
				case CANVASWINDOW_RESULT_CANCEL:
					cancelNameTopMenu();
					break;
				case NONE:
					break;
				}
				endNameTopMenu();
				currentMenuState_ = CURRENTMENU_STATE_STOP;
			}
			break;
		case CURRENTMENU_STATE_NONE:
			break;
		}
	}
		
	/**
	 * Follows the same two-phase pattern as the top menu. okNamePlayerMenu and
	 * cancelNamePlayerMenu decide where to go next, and a NONE result restarts this menu.
	 */
	private void updateNamePlayerMenu() {
		switch(currentMenuState_){
		case CURRENTMENU_STATE_STOP:
			if(menu.name.g_NamePlayerMenu.isOpen() == false) {
				menu.name.g_NamePlayerMenu.Open();
			}
			startNamePlayerMenu();
			currentMenuState_ = CURRENTMENU_STATE_RUN;
			break;
		case CURRENTMENU_STATE_RUN:
			if(menu.name.g_NamePlayerMenu.isFinish() == true) {
				switch(menu.name.g_NamePlayerMenu.getResult()) {
				case CANVASWINDOW_RESULT_OK:
					okNamePlayerMenu();
					break;
				case CANVASWINDOW_RESULT_CANCEL:
					cancelNamePlayerMenu();
					break;
				case NONE:
					break;
				}
				endNamePlayerMenu();
				currentMenuState_ = CURRENTMENU_STATE_STOP;
			}
			else {
				menu.name.g_NameMenuContext.getPlayerID();
			}
			break;
		case CURRENTMENU_STATE_NONE:
			break;
		}
	}
	
	
	/**
	 * Entering the top menu closes the player sub-menu, so coming back to the top from a player
	 * choice leaves only the top menu shown.
	 */
	private void startNameTopMenu() {
		//	メニューを閉じる
		menu.name.g_NamePlayerMenu.Close();
	}
	
	private void endNameTopMenu() {
		
	}
	
	/**
	 * Reads the top menu choice from the context. Items 0 and 1 both lead to the player menu,
	 * where the same item later decides between renaming and restoring the name. Item 2 is handled
	 * as a cancel. Any other value changes nothing, so the top menu is restarted.
	 */
	private void okNameTopMenu() {
		int topItem = menu.name.g_NameMenuContext.getTopItem();
	
		switch(topItem) {
			case 0:
				currentMenu_ = NAME_PLAYER_MENU;
				break;
			case 1:
				currentMenu_ = NAME_PLAYER_MENU;
				break;
			case 2:
				cancelNameTopMenu();
				break;
		}
	}
	
	/**
	 * Cancelling the top menu queues message 38, whose end handler calls end(), so the
	 * conversation finishes after that message.
	 */
	private void cancelNameTopMenu() {
		currentMenu_ = MESSAGE_WINDOW;
		menu.name.g_NameMenuContext.setMessage( 38 );
	
		menu.name.g_NameTopMenu.Close();
	}
	
	
	private void startNamePlayerMenu() {
		
	}
	
	private void endNamePlayerMenu() {
		
	}
	
	/**
	 * Uses the top menu item stored in the context: 0 starts a rename and 1 restores the original
	 * name. In both cases, a cursed name plays the interrupt ME and queues message 28, which leads
	 * into the paid curse-removal chain 28, 29, 30.
	 */
	private void okNamePlayerMenu() {
		int topItem = menu.name.g_NameMenuContext.getTopItem();
	
		switch( topItem ) {
		// Player ID 53 is handled through the party status's sack-name fields instead of
		// PlayerDataContainer, here and in the later handlers. For an uncursed name, ID 53 goes to
		// message 5 (then 6, 7 and the keyboard), and any other ID goes to message 4 (then
		// straight to the keyboard).
		case 0: 	// 改名する
			{
				int playerID = menu.name.g_NameMenuContext.getPlayerID();
			
				if( playerID == 53) {
					if( GlobalStatus.getPartyStatus().isCursedSackName() == true ) {
						DQSoundManager.getInstance().playInterruptMe( 16777258 );
						
						currentMenu_ = MESSAGE_WINDOW;
						menu.name.g_NameMenuContext.setMessage( 28 );
					}
					else {
						currentMenu_ = MESSAGE_WINDOW;
						menu.name.g_NameMenuContext.setMessage( 5 );
					}
				}
				else {
					PlayerData playerData = PlayerDataContainer.getInstance().getPlayerData(playerID);
	
					if( playerData.isCursedName() == true ) {
						DQSoundManager.getInstance().playInterruptMe( 16777258 );
					
						currentMenu_ = MESSAGE_WINDOW;
						menu.name.g_NameMenuContext.setMessage( 28 );
					}
					else {
						currentMenu_ = MESSAGE_WINDOW;
						menu.name.g_NameMenuContext.setMessage( 4 );
					}
				}
			}
			break;
		// Copies the current name into the context before checking the curse. For an uncursed
		// name, it sets the new-name macro to the default name and asks for confirmation with
		// message 8.
		case 1: 	// 元の名前に戻す
			{
				int playerID = menu.name.g_NameMenuContext.getPlayerID();
			
				if( playerID == 53) {
					menu.name.g_NameMenuContext.setName( GlobalStatus.getPartyStatus().getSackNameString() );
					
					if( GlobalStatus.getPartyStatus().isCursedSackName() == true ) {
						DQSoundManager.getInstance().playInterruptMe( 16777258 );
						
						currentMenu_ = MESSAGE_WINDOW;
						menu.name.g_NameMenuContext.setMessage( 28 );
					}
					else {
						MessageMacro.SET_MACRO_NEW_NAME( GlobalStatus.getPartyStatus().getDefaultSackNameString() );
					
						currentMenu_ = MESSAGE_WINDOW;
						menu.name.g_NameMenuContext.setMessage( 8 );
					}
				}
				else {
					int playerID_ = menu.name.g_NameMenuContext.getPlayerID();
					PlayerData playerData = PlayerDataContainer.getInstance().getPlayerData(playerID_);
	
					menu.name.g_NameMenuContext.setName( playerData.getNameString() );
					
					if( playerData.isCursedName() == true ) {
						DQSoundManager.getInstance().playInterruptMe( 16777258 );
						
						currentMenu_ = MESSAGE_WINDOW;
						menu.name.g_NameMenuContext.setMessage( 28 );
					}
					else {
						MessageMacro.SET_MACRO_NEW_NAME( playerData.getDefaultNameString() );
					
						currentMenu_ = MESSAGE_WINDOW;
						menu.name.g_NameMenuContext.setMessage( 8 );
					}
				}
			}
			break;
		}
		
		// Every branch above has already chosen the message window. This line also covers a top
		// item other than 0 or 1, in which case the window shows whatever message id the context
		// still holds.
		currentMenu_ = MESSAGE_WINDOW;
	}

	/**
	 * Cancelling the player list queues message 36, which leads to 37 and back to the top menu.
	 */
	private void cancelNamePlayerMenu() {
		//	メニューを閉じる
		menu.name.g_NamePlayerMenu.Close();
	
		currentMenu_ = MESSAGE_WINDOW;
		menu.name.g_NameMenuContext.setMessage( 36 );
	}
	
	
	/**
	 * Sets the macro target first so that the message added below expands with the selected
	 * player, then dispatches on the context's message id. An id outside 1 to 40 shows nothing,
	 * yet updateMessageWindow still moves the phase to RUN.
	 */
	private void startMessageWindow() {
		int message;
	
		setMessageMacro();
	
		message = menu.name.g_NameMenuContext.getMessage();
		switch( message )
		{
		case 1: startNameMessage1(); break;
		case 2: startNameMessage2(); break;
		case 3: startNameMessage3(); break;
		case 4: startNameMessage4(); break;
		case 5: startNameMessage5(); break;
		case 6: startNameMessage6(); break;
		case 7: startNameMessage7(); break;
		case 8: startNameMessage8(); break;
		case 9: startNameMessage9(); break;
		case 10: startNameMessage10(); break;
		case 11: startNameMessage11(); break;
		case 12: startNameMessage12(); break;
		case 13: startNameMessage13(); break;
		case 14: startNameMessage14(); break;
		case 15: startNameMessage15(); break;
		case 16: startNameMessage16(); break;
		case 17: startNameMessage17(); break;
		case 18: startNameMessage18(); break;
		case 19: startNameMessage19(); break;
		case 20: startNameMessage20(); break;
		case 21: startNameMessage21(); break;
		case 22: startNameMessage22(); break;
		case 23: startNameMessage23(); break;
		case 24: startNameMessage24(); break;
		case 25: startNameMessage25(); break;
		case 26: startNameMessage26(); break;
		case 27: startNameMessage27(); break;
		case 28: startNameMessage28(); break;
		case 29: startNameMessage29(); break;
		case 30: startNameMessage30(); break;
		case 31: startNameMessage31(); break;
		case 32: startNameMessage32(); break;
		case 33: startNameMessage33(); break;
		case 34: startNameMessage34(); break;
		case 35: startNameMessage35(); break;
		case 36: startNameMessage36(); break;
		case 37: startNameMessage37(); break;
		case 38: startNameMessage38(); break;
		case 39: startNameMessage39(); break;
		case 40: startNameMessage40(); break;
		}
	}
	
	/**
	 * Each startNameMessageN follows one pattern: look up the record for id N, open or reopen the
	 * message window, add that message number, and set the window's action. Only the open call and
	 * the action value differ between ids, and the matching endNameMessageN reads the outcome.
	 */
	private void startNameMessage1() {
		int messageNum;
		
		messageNum = getMessageNum(  1 );
	
		menu.system.g_MessageWindow.ReOpenMessage( 1 );
		menu.system.g_MessageWindow.AddMessage( messageNum, 1 );
		menu.system.g_MessageWindow.SetMessageAction( 2 );
	}

	private void startNameMessage2() {
		int messageNum;
	
		messageNum = getMessageNum(  2 );
	
		menu.system.g_MessageWindow.ReOpenMessage( 0 );
		menu.system.g_MessageWindow.AddMessage( messageNum, 1 );
		menu.system.g_MessageWindow.SetMessageAction( 2 );
	}

	private void startNameMessage3() {
		int messageNum;
	
		messageNum = getMessageNum(  3 );
	
		menu.system.g_MessageWindow.ReOpenMessage( 0 );
		menu.system.g_MessageWindow.AddMessage( messageNum, 1 );
		menu.system.g_MessageWindow.SetMessageAction( 1 );
	}
	
	private void startNameMessage4() {
		int messageNum;
	
		messageNum = getMessageNum(  4 );
	
		menu.system.g_MessageWindow.OpenMessage();
		menu.system.g_MessageWindow.AddMessage( messageNum, 1 );
		menu.system.g_MessageWindow.SetMessageAction( 1 );
	}
	
	private void startNameMessage5() {
		int messageNum;
	
		messageNum = getMessageNum(  5 );
	
		menu.system.g_MessageWindow.OpenMessage();
		menu.system.g_MessageWindow.AddMessage( messageNum, 1 );
		menu.system.g_MessageWindow.SetMessageAction( 2 );
	}

	private void startNameMessage6() {
		int messageNum;
	
		messageNum = getMessageNum(  6 );
	
		menu.system.g_MessageWindow.ReOpenMessage( 0 );
		menu.system.g_MessageWindow.AddMessage( messageNum, 1 );
		menu.system.g_MessageWindow.SetMessageAction( 2 );
	}

	private void startNameMessage7() {
		int messageNum;
	
		messageNum = getMessageNum(  7 );
	
		menu.system.g_MessageWindow.ReOpenMessage( 0 );
		menu.system.g_MessageWindow.AddMessage( messageNum, 1 );
		menu.system.g_MessageWindow.SetMessageAction( 1 );
	}
	
	private void startNameMessage8() {
		int messageNum;
	
		messageNum = getMessageNum(  8 );
	
		menu.system.g_MessageWindow.ReOpenMessage( 1 );
		menu.system.g_MessageWindow.AddMessage( messageNum, 1 );
		menu.system.g_MessageWindow.SetMessageAction( 5 );
	}
	
	private void startNameMessage9() {
		int messageNum;
	
		messageNum = getMessageNum(  9 );
	
		menu.system.g_MessageWindow.ReOpenMessage( 1 );
		menu.system.g_MessageWindow.AddMessage( messageNum, 1 );
		menu.system.g_MessageWindow.SetMessageAction( 2 );
	}
	
	private void startNameMessage10() {
		int messageNum;
	
		messageNum = getMessageNum( 10 );
	
		menu.system.g_MessageWindow.ReOpenMessage( 0 );
		menu.system.g_MessageWindow.AddMessage( messageNum, 1 );
		menu.system.g_MessageWindow.SetMessageAction( 2 );
	}
	
	private void startNameMessage11() {
		int messageNum;
	
		messageNum = getMessageNum( 11 );
	
		menu.system.g_MessageWindow.ReOpenMessage( 0 );
		menu.system.g_MessageWindow.AddMessage( messageNum, 1 );
		menu.system.g_MessageWindow.SetMessageAction( 2 );
	}
	
	private void startNameMessage12() {
		int messageNum;
	
		messageNum = getMessageNum( 12 );
	
		menu.system.g_MessageWindow.ReOpenMessage( 1 );
		menu.system.g_MessageWindow.AddMessage( messageNum, 1 );
		menu.system.g_MessageWindow.SetMessageAction( 2 );
	}
	
	private void startNameMessage13() {
		int messageNum;
	
		messageNum = getMessageNum( 13 );
	
		menu.system.g_MessageWindow.ReOpenMessage( 0 );
		menu.system.g_MessageWindow.AddMessage( messageNum, 1 );
		menu.system.g_MessageWindow.SetMessageAction( 5 );
	}
	
	private void startNameMessage14() {
		int messageNum;
	
		messageNum = getMessageNum( 14 );
	
		menu.system.g_MessageWindow.OpenMessage();
		menu.system.g_MessageWindow.AddMessage( messageNum, 1 );
		menu.system.g_MessageWindow.SetMessageAction( 5 );
	}
	
	private void startNameMessage15() {
		int messageNum;
	
		messageNum = getMessageNum( 15 );
	
		menu.system.g_MessageWindow.OpenMessage();
		menu.system.g_MessageWindow.AddMessage( messageNum, 1 );
		menu.system.g_MessageWindow.SetMessageAction( 2 );
	}
	
	private void startNameMessage16() {
		int messageNum;
	
		messageNum = getMessageNum( 16 );
	
		menu.system.g_MessageWindow.ReOpenMessage( 0 );
		menu.system.g_MessageWindow.AddMessage( messageNum, 1 );
		menu.system.g_MessageWindow.SetMessageAction( 2 );
	}
	
	private void startNameMessage17() {
		int messageNum;
	
		messageNum = getMessageNum( 17 );
	
		menu.system.g_MessageWindow.OpenMessage();
		menu.system.g_MessageWindow.AddMessage( messageNum, 1 );
		menu.system.g_MessageWindow.SetMessageAction( 5 );
	}
	
	private void startNameMessage18() {
		int messageNum;
	
		messageNum = getMessageNum( 18 );
	
		menu.system.g_MessageWindow.OpenMessage();
		menu.system.g_MessageWindow.AddMessage( messageNum, 1 );
		menu.system.g_MessageWindow.SetMessageAction( 5 );
	}
	
	private void startNameMessage19() {
		int messageNum;
	
		messageNum = getMessageNum( 19 );
	
		menu.system.g_MessageWindow.ReOpenMessage( 1 );
		menu.system.g_MessageWindow.AddMessage( messageNum, 1 );
		menu.system.g_MessageWindow.SetMessageAction( 5 );
	}
	
	private void startNameMessage20() {
		int messageNum;
	
		messageNum = getMessageNum( 20 );
	
		menu.system.g_MessageWindow.ReOpenMessage( 1 );
		menu.system.g_MessageWindow.AddMessage( messageNum, 1 );
		menu.system.g_MessageWindow.SetMessageAction( 1 );
	}
	
	private void startNameMessage21() {
		int messageNum;
	
		messageNum = getMessageNum( 21 );
	
		menu.system.g_MessageWindow.OpenMessage();
		menu.system.g_MessageWindow.AddMessage( messageNum, 1 );
		menu.system.g_MessageWindow.SetMessageAction( 5 );
	}
	
	private void startNameMessage22() {
		int messageNum;
	
		messageNum = getMessageNum( 22 );
	
		menu.system.g_MessageWindow.ReOpenMessage( 1 );
		menu.system.g_MessageWindow.AddMessage( messageNum, 1 );
		menu.system.g_MessageWindow.SetMessageAction( 2 );
	}
	
	private void startNameMessage23() {
		int messageNum;
	
		messageNum = getMessageNum( 23 );
	
		menu.system.g_MessageWindow.ReOpenMessage( 0 );
		menu.system.g_MessageWindow.AddMessage( messageNum, 1 );
		menu.system.g_MessageWindow.SetMessageAction( 2 );
	}
	
	private void startNameMessage24() {
		int messageNum;
		
		messageNum = getMessageNum(  24 );
	
		menu.system.g_MessageWindow.ReOpenMessage( 1 );
		menu.system.g_MessageWindow.AddMessage( messageNum, 1 );
		menu.system.g_MessageWindow.SetMessageAction( 5 );
	}
	
	private void startNameMessage25() {
		int messageNum;
	
		messageNum = getMessageNum(  25 );
	
		menu.system.g_MessageWindow.ReOpenMessage( 1 );
		menu.system.g_MessageWindow.AddMessage( messageNum, 1 );
		menu.system.g_MessageWindow.SetMessageAction( 2 );
	}
	
	private void startNameMessage26() {
		int messageNum;
	
		messageNum = getMessageNum( 26 );
	
		menu.system.g_MessageWindow.ReOpenMessage( 0 );
		menu.system.g_MessageWindow.AddMessage( messageNum, 1 );
		menu.system.g_MessageWindow.SetMessageAction( 2 );
	}
	
	private void startNameMessage27() {
		int messageNum;
	
		messageNum = getMessageNum( 27 );
	
		menu.system.g_MessageWindow.ReOpenMessage( 0 );
		menu.system.g_MessageWindow.AddMessage( messageNum, 1 );
		menu.system.g_MessageWindow.SetMessageAction( 2 );
	}
	
	private void startNameMessage28() {
		int messageNum;
	
		messageNum = getMessageNum( 28 );
	
		menu.system.g_MessageWindow.OpenMessage();
		menu.system.g_MessageWindow.AddMessage( messageNum, 1 );
		menu.system.g_MessageWindow.SetMessageAction( 2 );
	}
	
	private void startNameMessage29() {
		int messageNum;
	
		messageNum = getMessageNum( 29 );
	
		menu.system.g_MessageWindow.ReOpenMessage( 0 );
		menu.system.g_MessageWindow.AddMessage( messageNum, 1 );
		menu.system.g_MessageWindow.SetMessageAction( 2 );
	}
	
	private void startNameMessage30() {
		int messageNum;
	
		messageNum = getMessageNum( 30 );
	
		menu.system.g_MessageWindow.ReOpenMessage( 0 );
		menu.system.g_MessageWindow.AddMessage( messageNum, 1 );
		menu.system.g_MessageWindow.SetMessageAction( 5 );
	}
	
	private void startNameMessage31() {
		int messageNum;
	
		messageNum = getMessageNum( 31 );
	
		menu.system.g_MessageWindow.ReOpenMessage( 1 );
		menu.system.g_MessageWindow.AddMessage( messageNum, 1 );
		menu.system.g_MessageWindow.SetMessageAction( 2 );
	}
	
	private void startNameMessage32() {
		GlobalStatus.getScriptStatus().getTalkScriptCharacter();
			
		int messageNum;
	
		messageNum = getMessageNum( 32 );
	
		menu.system.g_MessageWindow.ReOpenMessage( 1 );
		menu.system.g_MessageWindow.AddMessage( messageNum, 1 );
		menu.system.g_MessageWindow.SetMessageAction( 2 );
	}
	
	private void startNameMessage33() {
		int messageNum;
	
		messageNum = getMessageNum( 33 );
	
		menu.system.g_MessageWindow.ReOpenMessage( 0 );
		menu.system.g_MessageWindow.AddMessage( messageNum, 1 );
		menu.system.g_MessageWindow.SetMessageAction( 3 );
	}
	
	private void startNameMessage34() {
		int messageNum;
	
		messageNum = getMessageNum( 34 );
	
		menu.system.g_MessageWindow.ReOpenMessage( 1 );
		menu.system.g_MessageWindow.AddMessage( messageNum, 1 );
		menu.system.g_MessageWindow.SetMessageAction( 2 );
	}
	
	private void startNameMessage35() {
		int messageNum;
	
		messageNum = getMessageNum( 35 );
	
		menu.system.g_MessageWindow.ReOpenMessage( 0 );
		menu.system.g_MessageWindow.AddMessage( messageNum, 1 );
		menu.system.g_MessageWindow.SetMessageAction( 4 );
	}
	
	private void startNameMessage36() {
		int messageNum;
	
		messageNum = getMessageNum( 36 );
	
		menu.system.g_MessageWindow.ReOpenMessage( 1 );
		menu.system.g_MessageWindow.AddMessage( messageNum, 1 );
		menu.system.g_MessageWindow.SetMessageAction( 2 );
	}
	
	private void startNameMessage37() {
		int messageNum;
	
		messageNum = getMessageNum( 37 );
	
		menu.system.g_MessageWindow.ReOpenMessage( 0 );
		menu.system.g_MessageWindow.AddMessage( messageNum, 1 );
		menu.system.g_MessageWindow.SetMessageAction( 1 );
	}
	
	private void startNameMessage38() {
		int messageNum;
	
		messageNum = getMessageNum( 38 );
	
		menu.system.g_MessageWindow.ReOpenMessage( 1 );
		menu.system.g_MessageWindow.AddMessage( messageNum, 1 );
		menu.system.g_MessageWindow.SetMessageAction( 0 );
	}
	
	private void startNameMessage39() {
		int messageNum;
	
		messageNum = getMessageNum( 39 );
	
		menu.system.g_MessageWindow.ReOpenMessage( 1 );
		menu.system.g_MessageWindow.AddMessage( messageNum, 1 );
		menu.system.g_MessageWindow.SetMessageAction( 2 );
	}
	
	private void startNameMessage40() {
		GlobalStatus.getScriptStatus().getTalkScriptCharacter();
		int messageNum;
	
		messageNum = getMessageNum( 40 );
	
		menu.system.g_MessageWindow.OpenMessage();
		menu.system.g_MessageWindow.AddMessage( messageNum, 1 );
		menu.system.g_MessageWindow.SetMessageAction( 3 );
	}
	
	/**
	 * Runs after the message window reports that its statement has ended. Each endNameMessageN
	 * either stores a new message id, which updateMessageWindow shows on its next STOP phase, or
	 * switches currentMenu_ to another screen.
	 */
	private void endMessageWindow() {
		int message;
	
		message = menu.name.g_NameMenuContext.getMessage();
		switch( message )
		{
		case 1: endNameMessage1(); break;
		case 2: endNameMessage2(); break;
		case 3: endNameMessage3(); break;
		case 4: endNameMessage4(); break;
		case 5: endNameMessage5(); break;
		case 6: endNameMessage6(); break;
		case 7: endNameMessage7(); break;
		case 8: endNameMessage8(); break;
		case 9: endNameMessage9(); break;
		case 10: endNameMessage10(); break;
		case 11: endNameMessage11(); break;
		case 12: endNameMessage12(); break;
		case 13: endNameMessage13(); break;
		case 14: endNameMessage14(); break;
		case 15: endNameMessage15(); break;
		case 16: endNameMessage16(); break;
		case 17: endNameMessage17(); break;
		case 18: endNameMessage18(); break;
		case 19: endNameMessage19(); break;
		case 20: endNameMessage20(); break;
		case 21: endNameMessage21(); break;
		case 22: endNameMessage22(); break;
		case 23: endNameMessage23(); break;
		case 24: endNameMessage24(); break;
		case 25: endNameMessage25(); break;
		case 26: endNameMessage26(); break;
		case 27: endNameMessage27(); break;
		case 28: endNameMessage28(); break;
		case 29: endNameMessage29(); break;
		case 30: endNameMessage30(); break;
		case 31: endNameMessage31(); break;
		case 32: endNameMessage32(); break;
		case 33: endNameMessage33(); break;
		case 34: endNameMessage34(); break;
		case 35: endNameMessage35(); break;
		case 36: endNameMessage36(); break;
		case 37: endNameMessage37(); break;
		case 38: endNameMessage38(); break;
		case 39: endNameMessage39(); break;
		case 40: endNameMessage40(); break;
		}
	}
	
	/**
	 * First message of a run. When the change-name flag set by end() is already true, message 2 is
	 * skipped and the chain goes 1, 3, top menu. Otherwise it goes 1, 2, 3.
	 */
	private void endNameMessage1() {
		if( GlobalStatus.getStoryStatus().isChangeName() == true )
		{
			menu.name.g_NameMenuContext.setMessage( 3 );
		}
		else
		{
			menu.name.g_NameMenuContext.setMessage( 2 );
		}
	}
	
	private void endNameMessage2() {
		menu.name.g_NameMenuContext.setMessage( 3 );
	}
	
	private void endNameMessage3() {
		currentMenu_ = NAME_TOP_MENU;
	}
	
	private void endNameMessage4() {
		currentMenu_ = KEYBOARD_WINDOW;
	}
	
	/**
	 * Messages 5, 6 and 7 form the longer lead-in used for player ID 53 before the keyboard opens.
	 */
	private void endNameMessage5() {
		menu.name.g_NameMenuContext.setMessage( 6 );
	}
	
	private void endNameMessage6() {
		menu.name.g_NameMenuContext.setMessage( 7 );
	}
	
	private void endNameMessage7() {
		currentMenu_ = KEYBOARD_WINDOW;
	}
	
	/**
	 * Confirmation for restoring the original name. A yes/no result of 0 goes to 9 and then 10,
	 * which writes the default name. Any other result returns to the top menu through 37.
	 */
	private void endNameMessage8() {
		if( menu.system.g_MessageWindow.GetYesNoResult() == 0 ) {
			menu.name.g_NameMenuContext.setMessage( 9 );
		}
		else {
			menu.name.g_NameMenuContext.setMessage( 37 );
		}
	}
	
	private void endNameMessage9() {
		menu.name.g_NameMenuContext.setMessage( 10 );
	}
	
	/**
	 * Commits the restore. Both the context name and the stored name become the default name: for
	 * ID 53 in party status, otherwise in the player's data. Message 11 then leads through 37 to
	 * the top menu.
	 */
	private void endNameMessage10() {
		int playerID = menu.name.g_NameMenuContext.getPlayerID();
		PlayerData playerData;
		
		if(playerID == 53) {
			menu.name.g_NameMenuContext.setName( GlobalStatus.getPartyStatus().getDefaultSackNameString() );
			GlobalStatus.getPartyStatus().setSackNameString( GlobalStatus.getPartyStatus().getDefaultSackNameString() );
		}
		else {
			playerData = PlayerDataContainer.getInstance().getPlayerData(playerID);
			menu.name.g_NameMenuContext.setName( playerData.getDefaultNameString() );
			playerData.setNameString( playerData.getDefaultNameString() );
		}
		
		menu.name.g_NameMenuContext.setMessage( 11 );
	}
	
	private void endNameMessage11() {
		menu.name.g_NameMenuContext.setMessage( 37 );
	}
	
	/**
	 * A typed name that differs from the default (check result 4) runs through 12 and 13 to the
	 * retry question 35.
	 */
	private void endNameMessage12() {
		menu.name.g_NameMenuContext.setMessage( 13 );
	}
	
	private void endNameMessage13() {
		menu.name.g_NameMenuContext.setMessage( 35 );
	}
	
	/**
	 * Reached when the typed name equals the default but the current name differs. A result of 0
	 * puts the default name in the context and the macro and commits it through message 10. Any
	 * other result goes to 35, which offers the keyboard again.
	 */
	private void endNameMessage14() {
		if( menu.system.g_MessageWindow.GetYesNoResult() == 0 ) {
			int playerID = menu.name.g_NameMenuContext.getPlayerID();
			PlayerData playerData;
			
			if( playerID == 53 ) {
				menu.name.g_NameMenuContext.setName( GlobalStatus.getPartyStatus().getDefaultSackNameString() );
				MessageMacro.SET_MACRO_NEW_NAME( GlobalStatus.getPartyStatus().getDefaultSackNameString() );
			}
			else {
				playerData = PlayerDataContainer.getInstance().getPlayerData(playerID);
				menu.name.g_NameMenuContext.setName( playerData.getDefaultNameString() );
				MessageMacro.SET_MACRO_NEW_NAME( playerData.getDefaultNameString() );
			}
			
			menu.name.g_NameMenuContext.setMessage( 10 );
		}
		else
		{
			menu.name.g_NameMenuContext.setMessage( 35 );
		}
	}
	
	/**
	 * Check result 3 runs through 15 and 16 to the retry question 35.
	 */
	private void endNameMessage15() {
		menu.name.g_NameMenuContext.setMessage( 16 );
	}
	
	private void endNameMessage16() {
		menu.name.g_NameMenuContext.setMessage( 35 );
	}
	
	/**
	 * A result of 0 moves to message 24, whose accepted choice commits the name as cursed in
	 * endNameMessage25. Otherwise 19 asks again.
	 */
	private void endNameMessage17() {
		if( menu.system.g_MessageWindow.GetYesNoResult() == 0 ) {
			menu.name.g_NameMenuContext.setMessage( 24 );
		}
		else {
			menu.name.g_NameMenuContext.setMessage( 19 );
		}
	}
	
	private void endNameMessage18() {
		if( menu.system.g_MessageWindow.GetYesNoResult() == 0 ) {
			menu.name.g_NameMenuContext.setMessage( 24 );
		}
		else {
			menu.name.g_NameMenuContext.setMessage( 19 );
		}
	}
	
	/**
	 * Second chance. A result of 0 still goes to 24; otherwise 20 returns to the keyboard.
	 */
	private void endNameMessage19() {
		if( menu.system.g_MessageWindow.GetYesNoResult() == 0 ) {
			menu.name.g_NameMenuContext.setMessage( 24 );
		}
		else {
			menu.name.g_NameMenuContext.setMessage( 20 );
		}
	}
	
	private void endNameMessage20() {
		currentMenu_ = KEYBOARD_WINDOW;	
	}
	
	/**
	 * Confirmation for a name that fell into the default case of the name check. A result of 0
	 * goes through 22 to 23, where the name is committed. Otherwise it goes to 35.
	 */
	private void endNameMessage21() {
		if( menu.system.g_MessageWindow.GetYesNoResult() == 0 ) {
			menu.name.g_NameMenuContext.setMessage( 22 );
		}
		else {
			menu.name.g_NameMenuContext.setMessage( 35 );
		}
	}
	
	private void endNameMessage22() {
		menu.name.g_NameMenuContext.setMessage( 23 );
	}
	
	/**
	 * Writes the name held in the context, as typed on the keyboard, to party status for ID 53 or
	 * to the player's data otherwise, then returns to the top menu through 37.
	 */
	private void endNameMessage23() {
		int playerID = menu.name.g_NameMenuContext.getPlayerID();
		String name = menu.name.g_NameMenuContext.getName();
		PlayerData playerData;
			
		if( playerID == 53 ) {
			GlobalStatus.getPartyStatus().setSackNameString( name );
		}
		else {
			playerData = PlayerDataContainer.getInstance().getPlayerData(playerID);
			playerData.setNameString( name );
		}
		
		menu.name.g_NameMenuContext.setMessage( 37 );
	}
	
	/**
	 * A result of 0 commits the name as cursed via 25. Otherwise 35 offers to retype.
	 */
	private void endNameMessage24() {
		if( menu.system.g_MessageWindow.GetYesNoResult() == 0 ) {
			menu.name.g_NameMenuContext.setMessage( 25 );
		}
		else {
			menu.name.g_NameMenuContext.setMessage( 35 );
		}
	}
	
	/**
	 * Starts the interrupt ME, then stores the typed name and sets the cursed flag on the same
	 * target. Messages 26 and 27 then lead through 37 back to the top menu. From then on, both
	 * rename and restore in okNamePlayerMenu divert to message 28 until the curse is paid off.
	 */
	private void endNameMessage25() {
		DQSoundManager.getInstance().playInterruptMe( 16777258 );
			
		int playerID = menu.name.g_NameMenuContext.getPlayerID();
		String name = menu.name.g_NameMenuContext.getName();
		PlayerData playerData;
		
		if( playerID == 53 ) {
			GlobalStatus.getPartyStatus().setSackNameString( name );
			GlobalStatus.getPartyStatus().setCursedSackName( true );
		}
		else {
			playerData = PlayerDataContainer.getInstance().getPlayerData(playerID);
			playerData.setNameString( name );
			playerData.setCursedName( true ) ;
		}
		
		menu.name.g_NameMenuContext.setMessage( 26 );
	}
	
	private void endNameMessage26() {
		menu.name.g_NameMenuContext.setMessage( 27 );
	}
	
	private void endNameMessage27() {
		menu.name.g_NameMenuContext.setMessage( 37 );
	}
	
	/**
	 * Message 28, shown when a cursed name blocks the choice, leads to 29, which opens the gold
	 * display.
	 */
	private void endNameMessage28() {
		menu.name.g_NameMenuContext.setMessage( 29 );
	}	
		
	/**
	 * Opens the town money menu alongside message 30, so it stays up during the payment question.
	 * endNameMessage30 closes it whatever the answer.
	 */
	private void endNameMessage29() {
		menu.name.g_NameMenuContext.setMessage( 30 );
		
		menu.town.g_TownMoneyMenu.Open();
		menu.town.g_TownMoneyMenu.setMoneyMenu();
	}	
	
	/**
	 * A result of 0 compares party gold, narrowed to int, with CURSE_BREAK_COST. With 7200 gold
	 * the check passes and message 32 takes the payment; with 3000 it fails to 34. Any other
	 * result declines via 31. The gold is not checked again before 32 subtracts it.
	 */
	private void endNameMessage30() {
		if( menu.system.g_MessageWindow.GetYesNoResult() == 0 ) {
			int gold = (int)GlobalStatus.getPartyStatus().getGold();
			
			if( CURSE_BREAK_COST <= gold ) {
				menu.name.g_NameMenuContext.setMessage( 32 );
			}
			else {
				menu.name.g_NameMenuContext.setMessage( 34 );
			}
		}
		else {
			menu.name.g_NameMenuContext.setMessage( 31 );
		}
			
		menu.town.g_TownMoneyMenu.Close();
	}
	
	private void endNameMessage31() {
		menu.name.g_NameMenuContext.setMessage( 37 );
	}
	
	/**
	 * Charges CURSE_BREAK_COST and clears the cursed flag on the selected target, then continues
	 * the action chosen in the top menu. Item 0 goes to 33 and on to the keyboard. Item 1 goes to
	 * 39, which sets up the default name and commits it through 10.
	 */
	private void endNameMessage32() {
		GlobalStatus.getScriptStatus().getTalkScriptCharacter();
			
		GlobalStatus.getPartyStatus().subGold((long)CURSE_BREAK_COST);
		int playerID = menu.name.g_NameMenuContext.getPlayerID();
		PlayerData playerData;
			
		if( playerID == 53) {
			GlobalStatus.getPartyStatus().setCursedSackName(false);
		}
		else {
			playerData = PlayerDataContainer.getInstance().getPlayerData(playerID);
			playerData.setCursedName(false);
		}
		
		int topItem = menu.name.g_NameMenuContext.getTopItem();
		
		switch( topItem )
		{
		case 0:
			menu.name.g_NameMenuContext.setMessage( 33 );
			break;
		case 1:
			menu.name.g_NameMenuContext.setMessage( 39 );
			break;
		}
	}
	
	private void endNameMessage33() {
		currentMenu_ = KEYBOARD_WINDOW;
	}
	
	private void endNameMessage34() {
		menu.name.g_NameMenuContext.setMessage( 37 );
	}
	
	/**
	 * Retry question shared by several declined branches. A result of 0 reopens the keyboard;
	 * otherwise the chain returns to the top menu through 37.
	 */
	private void endNameMessage35() {
		if( menu.system.g_MessageWindow.GetYesNoResult() == 0 ) {
			currentMenu_ = KEYBOARD_WINDOW;
		}
		else {
			menu.name.g_NameMenuContext.setMessage( 37 );
		}
	}
	
	private void endNameMessage36() {
		menu.name.g_NameMenuContext.setMessage( 37 );
	}
	
	/**
	 * Most chains end here, returning to the top menu with the context's player and top item left
	 * as they were.
	 */
	private void endNameMessage37() {
		currentMenu_ = NAME_TOP_MENU;
	}
	
	/**
	 * Message 38 is only queued by cancelNameTopMenu, and finishing it ends the whole
	 * conversation.
	 */
	private void endNameMessage38() {
		end();
	}
	
	/**
	 * Does the same as the accepted branch of endNameMessage14: it prepares the default name in
	 * the context and the macro, then commits it in endNameMessage10.
	 */
	private void endNameMessage39() {
		int playerID = menu.name.g_NameMenuContext.getPlayerID();
		PlayerData playerData;
			
		if( playerID == 53) {
			menu.name.g_NameMenuContext.setName( GlobalStatus.getPartyStatus().getDefaultSackNameString() );
			MessageMacro.SET_MACRO_NEW_NAME( GlobalStatus.getPartyStatus().getDefaultSackNameString() );
		}
		else {
			playerData = PlayerDataContainer.getInstance().getPlayerData(playerID);
			menu.name.g_NameMenuContext.setName( playerData.getDefaultNameString() );
			MessageMacro.SET_MACRO_NEW_NAME( playerData.getDefaultNameString() );
		}
		
		menu.name.g_NameMenuContext.setMessage( 10 );
	}
	
	/**
	 * Message 40 follows a rejected or missing keyboard entry and sends the player back to the
	 * keyboard.
	 */
	private void endNameMessage40() {
		GlobalStatus.getScriptStatus().getTalkScriptCharacter();
	
		currentMenu_ = KEYBOARD_WINDOW;
	}
	
	
	/**
	 * Configures the keyboard for one line of at most 4 characters, laid out as 1 row by 4
	 * columns, with a title from the menu word list. The 4-character limit matches the length
	 * argument given to the name check in okKeyboardWindow. Opening here is normally a no-op,
	 * because updateKeyboardWindow has already opened the keyboard.
	 */
	private void startKeyboardWindow() {
		if(menu.keyboard.g_KeyboardWindow.isOpen() == false) {
			menu.keyboard.g_KeyboardWindow.Open();
		}
		
		WordStringObject str = new WordStringObject();
		str.SetMenuListID( 920586 );
		menu.keyboard.g_KeyboardWindow.setTitle( str.Get() );
		menu.keyboard.g_KeyboardWindow.setMaxCount( 4 );
		KeyboardDisplayWindow displayWindow = menu.keyboard.g_KeyboardWindow.getDisplayWindow();
		displayWindow.setRowCount(1);
		displayWindow.setColumnCount(4);
	}
	
	private void endKeyboardWindow() {
		
	}
	
	/**
	 * Classifies the typed name with DQNGWordChecker.checkName and picks the message chain from
	 * its result. Results 1 and 2 go to 40 and back to the keyboard, 3 goes to 15, 4 goes to the
	 * default-name comparison below, 5 goes to 18 and its cursed-name question, and any other
	 * value goes to the ordinary confirmation 21. The name is stored in the context before the
	 * check, so later commits write exactly what was typed. A null name also goes to 40.
	 */
	private void okKeyboardWindow() {
		String name;
		int ngType;
	
		name = menu.keyboard.g_KeyboardWindow.getPlayerName();
		if( name != null ) {
			menu.name.g_NameMenuContext.setName( name );
			ngType = DQNGWordChecker.checkName( name, 26L, 4L, true );
	
			switch( ngType ) {
				case 1:
					currentMenu_ = MESSAGE_WINDOW;
					menu.name.g_NameMenuContext.setMessage( 40 );
					break;
				case 2:
					currentMenu_ = MESSAGE_WINDOW;
					menu.name.g_NameMenuContext.setMessage( 40 );
					break;
				case 3:
					MessageMacro.SET_MACRO_NEW_NAME( menu.name.g_NameMenuContext.getName() );
					currentMenu_ = MESSAGE_WINDOW;
					menu.name.g_NameMenuContext.setMessage( 15 );
					break;
				case 4:
					{
						int playerID = menu.name.g_NameMenuContext.getPlayerID();
						WordStringObject defaultName = new WordStringObject();
				
						if(playerID == 53) {
							defaultName.Set( GlobalStatus.getPartyStatus().getDefaultSackNameString() );
						}
						else {
							PlayerData playerData = PlayerDataContainer.getInstance().getPlayerData(playerID);
							defaultName.Set( playerData.getDefaultNameString() );
						}
				
						if(defaultName.Get().equals(name) == true ) {
							WordStringObject currentName = new WordStringObject();
							currentName.SetWordTypeID( 946000, playerID );
							if(currentName.Get().equals(defaultName.Get()) == true ) {
								//	既にその名前
								currentMenu_ = MESSAGE_WINDOW;
								menu.name.g_NameMenuContext.setMessage( 36 );
							}
							else {
								currentMenu_ = MESSAGE_WINDOW;
								menu.name.g_NameMenuContext.setMessage( 14 );
							}
						}
						else {
							MessageMacro.SET_MACRO_NEW_NAME( menu.name.g_NameMenuContext.getName() );
							currentMenu_ = MESSAGE_WINDOW;
							menu.name.g_NameMenuContext.setMessage( 12 );
						}
					}
					break;
				case 5:
					MessageMacro.SET_MACRO_NEW_NAME( menu.name.g_NameMenuContext.getName() );
					currentMenu_ = MESSAGE_WINDOW;
					menu.name.g_NameMenuContext.setMessage( 18 );
					break;
				default:
					MessageMacro.SET_MACRO_NEW_NAME( menu.name.g_NameMenuContext.getName() );
					currentMenu_ = MESSAGE_WINDOW;
					menu.name.g_NameMenuContext.setMessage( 21 );
					break;
			}
		}
		else {
			currentMenu_ = MESSAGE_WINDOW;
			menu.name.g_NameMenuContext.setMessage( 40 );
		}
	}
	
	/**
	 * Leaving the keyboard without a name queues message 36, which returns to the top menu through
	 * 37.
	 */
	private void cancelKeyboardWindow() {
		currentMenu_ = MESSAGE_WINDOW;
		menu.name.g_NameMenuContext.setMessage( 36 );
	}
	
}
