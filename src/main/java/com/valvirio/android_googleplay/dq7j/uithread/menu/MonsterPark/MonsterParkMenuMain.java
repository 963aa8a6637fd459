/*
 * Drives the monster park dialogue as a two-mode state machine stepped by onUpdate: a message
 * phase that shows one numbered message through the shared message window, and a select phase that
 * opens MonsterParkHabitatSelect and waits for it to close. start opens the menu, selects message
 * 00 and picks book mode on floor 2952 while RUUMENN_GLOBAL_FLAG is unset; in book mode messages
 * 00 to 04 use the book variants. Each phase has a STOP step that opens and starts it, then a RUN
 * step that polls until it is finished, handles the outcome and returns to STOP. So when a handler
 * sets currentMenu_ or message_, that choice decides what the next update starts. Choosing a
 * destination and answering yes links the map and calls end.
 */
package com.valvirio.android_googleplay.dq7j.uithread.menu.MonsterPark;

import com.valvirio.android_googleplay.dq7j.MemBase.MemBase_Object;
import com.valvirio.android_googleplay.dq7j.level.scenario.DQ7DestinationList;
import com.valvirio.android_googleplay.dq7j.level.scenario.DQ7MonsterParkHomeList;
import com.valvirio.android_googleplay.dq7j.map.mapsystem;
import com.valvirio.android_googleplay.dq7j.status.GlobalStatus;
import com.valvirio.android_googleplay.dq7j.uithread.debug.DebugLog;
import com.valvirio.android_googleplay.dq7j.uithread.menu.menu;
import com.valvirio.android_googleplay.dq7j.uithread.menu.menusystem.MessageMacro;

public class MonsterParkMenuMain extends MemBase_Object {

	
	/**
	 * Checked in flag group 0; it decides book or normal mode in start, and which floor and exit
	 * endMonsterParkMessage3 links to.
	 */
	public static final int RUUMENN_GLOBAL_FLAG			= 1119;

	
	public static final int	MESSAGE_MODE_NOMAL			= 0;
	public static final int	MESSAGE_MODE_BOOK			= 1;

	/**
	 * Each value is both the switch key held in message_ and the message id passed to AddMessage
	 * in normal mode.
	 */
	public static final int	MESSAGE_NUM_00				= 857008;
	public static final int	MESSAGE_NUM_01				= 857010;
	public static final int	MESSAGE_NUM_02				= 857012;
	public static final int	MESSAGE_NUM_03				= 857014;
	public static final int	MESSAGE_NUM_04				= 857016;
	public static final int	MESSAGE_NUM_05				= 857018;
	/**
	 * Used in place of message_ by messages 00 to 04 when messageMode_ is MESSAGE_MODE_BOOK;
	 * message 05 has no book variant.
	 */
	public static final int	MESSAGE_BOOK_NUM_00			= 857024;
	public static final int	MESSAGE_BOOK_NUM_01			= 857026;
	public static final int	MESSAGE_BOOK_NUM_02			= 857028;
	public static final int	MESSAGE_BOOK_NUM_03			= 857030;
	public static final int	MESSAGE_BOOK_NUM_04			= 857032;

	
	private static final int CURRENTMENU_MODE_NULL			= 0;
	private static final int CURRENTMENU_MODE_MESSAGE		= 1;
	private static final int CURRENTMENU_MODE_SELECT		= 2;

	
	private static final int CURRENTMENU_STATE_NONE			= 0;
	private static final int CURRENTMENU_STATE_STOP			= 1;
	private static final int CURRENTMENU_STATE_RUN			= 2;
	
	
	//関数定義///////////////////////////////////////////////////////////////////
	public void onOpen(){ Open_ = true; }
	/**
	 * Also closes the shared message window that the message phase opens.
	 */
	public void onClose(){ 
		menu.system.g_MessageWindow.onClose();
		System.gc();
		Open_ = false; 
	}
	public void onDraw(){}
	/**
	 * Any mode other than CURRENTMENU_MODE_MESSAGE runs the selection step.
	 */
	public void onUpdate(){
		
		if( currentMenu_ == CURRENTMENU_MODE_MESSAGE ){
			updateMessageWindow();
		}else{
			updateMonsterParkTopMenu();
		}
		
	}
	//変数定義/////////////////////////////////////////////////////////////////////
	private boolean Open_;

	private int currentMenuState_;
	private int currentMenu_;

	/**
	 * Id of the message to run next, one of MESSAGE_NUM_00 to MESSAGE_NUM_05.
	 */
	private int message_;
	
	private int messageMode_;
	//関数定義///////////////////////////////////////////////////////////////////
	public void start(){
		// Opens only when not already open; state STOP makes the first update start message 00.
		if( !isOpen() ) Open();
		
		currentMenu_ = CURRENTMENU_MODE_MESSAGE;
		currentMenuState_ = CURRENTMENU_STATE_STOP;
		
		message_ = MESSAGE_NUM_00;
		
		//フロア2952でフラグが立っていない場合は本用のメッセージを使う
		if( GlobalStatus.getStageInfo().getFloorId() == 2952 && !GlobalStatus.getGameFlag().check(0, RUUMENN_GLOBAL_FLAG) ){
			messageMode_ = MESSAGE_MODE_BOOK;
		}else{
			messageMode_ = MESSAGE_MODE_NOMAL;
		}
		
	}
	
	/**
	 * Clears the mode and state before Close, so start must be called again to run the dialogue.
	 */
	public void end(){
		currentMenu_ = CURRENTMENU_MODE_NULL;
		currentMenuState_ = CURRENTMENU_STATE_NONE;
		
		Close();
	}
	
	
	public void Open() {
		this.onOpen();
	}

	public void Close() {
		this.onClose();
	}
	
	public boolean isOpen(){
		return Open_;
	}

	//メッセージウインドウ
	private void updateMessageWindow(){
		
		// In STOP the message window is opened if needed and the current message is started. In
		// RUN the matching end handler runs once isStatEnd reports done, and the state returns to
		// STOP so the next update starts whatever message or phase that handler picked.
		switch( currentMenuState_ ){
		case CURRENTMENU_STATE_STOP:
			if( !menu.system.g_MessageWindow.isOpen() ){
				menu.system.g_MessageWindow.onOpen();
			}
			
			startMessageWindow();

			currentMenuState_ = CURRENTMENU_STATE_RUN;
			
			break;
			
		case CURRENTMENU_STATE_RUN:
			if( menu.system.g_MessageWindow.isStatEnd() ){
				endMessageWindow();
				currentMenuState_ = CURRENTMENU_STATE_STOP;
			}
	
			break;
			
		default:
			DebugLog.ASSERT( false, "unexpected menu state!!!" );			
			break;
		}
		
	}
	//メッセージウインドウ
	private void startMessageWindow(){		
		
		// Ids outside 00 to 05 only reach the assert.
		switch( message_ ){
		case MESSAGE_NUM_00:
			startMonsterParkMessage0();
			break;
			
		case MESSAGE_NUM_01:
			startMonsterParkMessage1();
			break;
			
		case MESSAGE_NUM_02:
			startMonsterParkMessage2();
			break;
			
		case MESSAGE_NUM_03:
			startMonsterParkMessage3();
			break;
			
		case MESSAGE_NUM_04:
			startMonsterParkMessage4();
			break;
			
		case MESSAGE_NUM_05:
			startMonsterParkMessage5();
			break;
			
		default:
			DebugLog.ASSERT( false, "unexpected iminn message!!!" );
			break;
		}
		
	}	
	private void endMessageWindow(){
		switch( message_ ){
		case MESSAGE_NUM_00:
			endMonsterParkMessage0();

			break;
			
		case MESSAGE_NUM_01:
			endMonsterParkMessage1();

			break;
			
		case MESSAGE_NUM_02:
			endMonsterParkMessage2();

			break;
			
		case MESSAGE_NUM_03:
			endMonsterParkMessage3();
			
			break;
			
		case MESSAGE_NUM_04:
			endMonsterParkMessage4();
			
			break;

		case MESSAGE_NUM_05:
			endMonsterParkMessage5();
			
			break;
			
		default:
			DebugLog.ASSERT( false, "unexpected iminn message!!!" );
			break;
		}
	}

	/**
	 * Action 0 is shared with message 05; when message 00 ends, the dialogue always switches to
	 * the selection phase.
	 */
	private void startMonsterParkMessage0(){
		menu.system.g_MessageWindow.OpenMessage();
		
		if( messageMode_ == MESSAGE_MODE_BOOK ){
			menu.system.g_MessageWindow.AddMessage(MESSAGE_BOOK_NUM_00, 1 );
		}else{
			menu.system.g_MessageWindow.AddMessage( message_, 1 );
		}
		menu.system.g_MessageWindow.SetMessageAction(0);
	}
	private void endMonsterParkMessage0(){
		currentMenu_ = CURRENTMENU_MODE_SELECT;
	}
	private void startMonsterParkMessage1(){
		//マクロ
		int target = MonsterParkHabitatSelect.getInstance().getCursor();
		int floorID = DQ7DestinationList.getRecord(target).getDestId();
		MessageMacro.SET_MACRO_PARK_PLACE(floorID);
		
		menu.system.g_MessageWindow.OpenMessage();
		
		if( messageMode_ == MESSAGE_MODE_BOOK ){
			menu.system.g_MessageWindow.AddMessage(MESSAGE_BOOK_NUM_01, 1 );
		}else{
			menu.system.g_MessageWindow.AddMessage(message_, 1);
		}
		// Action 5 is used by messages 01 and 03, whose end handlers read GetYesNoResult.
		menu.system.g_MessageWindow.SetMessageAction(5);
	}
	private void endMonsterParkMessage1(){
		// A yes/no result of 0 takes the yes path: link to the destination's first floor with the
		// exit that stage info gives for it, set up the park and end. Any other answer returns to
		// message 00, which in turn reopens the selection.
		if( menu.system.g_MessageWindow.GetYesNoResult() == 0 ){
			//選択先のフロアへ移動
			int target = MonsterParkHabitatSelect.getInstance().getCursor();
			int floorID = DQ7DestinationList.getRecord(target).getDestFroorId1();
			int exit = GlobalStatus.getStageInfo().getMonstarParkExit( floorID );
			mapsystem.g_DQMapLinkRequest.requestMapLink( floorID , exit, 0, 30);

			// Uses the same +1 offset as the house record lookups.
			GlobalStatus.getAreaInfo().setupMonsterPark( target + 1 );
			end();
		}else{
			message_ = MESSAGE_NUM_00;
		}
	}
	private void startMonsterParkMessage2(){
		menu.system.g_MessageWindow.OpenMessage();
		
		if( messageMode_ == MESSAGE_MODE_BOOK ){
			menu.system.g_MessageWindow.AddMessage(MESSAGE_BOOK_NUM_02, 1 );
		}else{
			menu.system.g_MessageWindow.AddMessage(message_, 1);
		}
		// Messages 02 and 04 use action 3 and return to message 00 without reading an answer.
		menu.system.g_MessageWindow.SetMessageAction(3);
	}
	private void endMonsterParkMessage2(){
		message_ = MESSAGE_NUM_00;
	}
	private void startMonsterParkMessage3(){
		menu.system.g_MessageWindow.OpenMessage();
		
		if( messageMode_ == MESSAGE_MODE_BOOK ){
			menu.system.g_MessageWindow.AddMessage(MESSAGE_BOOK_NUM_03, 1 );
		}else{
			menu.system.g_MessageWindow.AddMessage(message_, 1);
		}
		menu.system.g_MessageWindow.SetMessageAction(5);
	}
	private void endMonsterParkMessage3(){
		if( menu.system.g_MessageWindow.GetYesNoResult() == 0 ){
			// On yes, record 10's first floor with exit 40 is used while the flag is unset, and
			// its second floor with exit 39 once the flag is set.
			if( !GlobalStatus.getGameFlag().check(0, RUUMENN_GLOBAL_FLAG )){
				mapsystem.g_DQMapLinkRequest.requestMapLink( DQ7DestinationList.getRecord(10).getDestFroorId1() , 40, 0, 30);
			}else{
				mapsystem.g_DQMapLinkRequest.requestMapLink( DQ7DestinationList.getRecord(10).getDestFroorId2() , 39, 0, 30);
			}
			end();
		}else{
			message_ = MESSAGE_NUM_00;
		}
	}
	private void startMonsterParkMessage4(){
		menu.system.g_MessageWindow.OpenMessage();
		
		if( messageMode_ == MESSAGE_MODE_BOOK ){
			menu.system.g_MessageWindow.AddMessage(MESSAGE_BOOK_NUM_04, 1 );
		}else{
			menu.system.g_MessageWindow.AddMessage(message_, 1);
		}
		menu.system.g_MessageWindow.SetMessageAction(3);
	}
	private void endMonsterParkMessage4(){
		message_ = MESSAGE_NUM_00;
	}
	/**
	 * Only reached in normal mode: both places that set MESSAGE_NUM_05 do so in their non-book
	 * branch, so no book variant is needed.
	 */
	private void startMonsterParkMessage5(){
		menu.system.g_MessageWindow.OpenMessage();
		menu.system.g_MessageWindow.AddMessage( message_, 1 );
		menu.system.g_MessageWindow.SetMessageAction(0);
	}
	private void endMonsterParkMessage5(){
		end();
	}
	/**
	 * STOP opens the selection if it is not already open. RUN waits until it closes: result 1 runs
	 * the ok handler, 2 runs the cancel handler and any other value runs neither. The state then
	 * returns to STOP, so the next update either reopens the selection or, if a handler switched
	 * to message mode, starts that message.
	 */
	private void updateMonsterParkTopMenu(){
		switch( currentMenuState_ ){
		case CURRENTMENU_STATE_STOP:
			if( !MonsterParkHabitatSelect.getInstance().isOpen() ){
				MonsterParkHabitatSelect.getInstance().Open();
			}
			
			startMonsterParkTopMenu();
			
			currentMenuState_ = CURRENTMENU_STATE_RUN;
	
			break;
			
		case CURRENTMENU_STATE_RUN:
			if( !MonsterParkHabitatSelect.getInstance().isOpen() ){
				int result = MonsterParkHabitatSelect.getInstance().getResult();
				
				switch( result ){
				case 1:
					okMonsterParkTopMenu();
					break;
					
				case 2:
					cancelMonsterParkTopMenu();
					break;
					
				}
				
				endMonsterParkTopMenu();
				
				currentMenuState_ = CURRENTMENU_STATE_STOP;
			}
	
			break;
			
		default:
			DebugLog.ASSERT( false, "unexpected menu state!!!" );			
			break;
		}
	}
	private void startMonsterParkTopMenu(){
	}
	private void endMonsterParkTopMenu(){
	}
	private void okMonsterParkTopMenu(){
		// Checks run in order and the first match wins: cursor 11, then a destination on the
		// current floor (first or second floor id), then cursor 10, then a house not yet added,
		// and otherwise a normal destination. Because the floor check comes first, cursor 10 while
		// on that record's own floor gets message 04.
		int target = MonsterParkHabitatSelect.getInstance().getCursor();
		
		//返すを選択した場合
		if( target == 11 ){
			// Book mode ends the menu at once; normal mode shows message 05 first, and its end
			// handler calls end.
			if( messageMode_ == MESSAGE_MODE_BOOK ){
				end();
			}else{
				currentMenu_ = CURRENTMENU_MODE_MESSAGE;
				
				message_ = MESSAGE_NUM_05;
			}
		//現在いるフロアを選択した場合
		}else if( DQ7DestinationList.getRecord(target).getDestFroorId1() == GlobalStatus.getStageInfo().getFloorId() ||
				DQ7DestinationList.getRecord(target).getDestFroorId2() == GlobalStatus.getStageInfo().getFloorId()){
			currentMenu_ = CURRENTMENU_MODE_MESSAGE;
			message_ = MESSAGE_NUM_04;
		//応答サロンを選択した場合
		}else if( target == 10 ){
			currentMenu_ = CURRENTMENU_MODE_MESSAGE;
			message_ = MESSAGE_NUM_03;
		//小屋を選択した場合
		}else if( DQ7MonsterParkHomeList.getRecord(target+1).getItemId() != 0 && 
				!GlobalStatus.getGameFlag().check(0, (int) DQ7MonsterParkHomeList.getRecord( target+1 ).getStayFlag()) ){
			// This is the reverse of the house list test: the record at target+1 has a non-zero
			// item id and its stay flag is still unset.
			currentMenu_ = CURRENTMENU_MODE_MESSAGE;
			message_ = MESSAGE_NUM_02;
		}else{
			currentMenu_ = CURRENTMENU_MODE_MESSAGE;
			message_ = MESSAGE_NUM_01;
		}		
	}
	private void cancelMonsterParkTopMenu(){
		// Mirrors cursor 11: book mode ends at once, and normal mode shows message 05 first.
		if( messageMode_ == MESSAGE_MODE_BOOK ){
			end();
		}else{
			currentMenu_ = CURRENTMENU_MODE_MESSAGE;
			
			message_ = MESSAGE_NUM_05;
		}
		
	}
	
}
