/*
 * Runs the contest counter dialogue as a state machine that the caller advances by calling
 * onUpdate repeatedly after start(). currentMenu_ picks one of four handlers: the message window,
 * the top menu, the player menu or the section menu. currentMenuState_ splits each handler into a
 * STOP phase, which opens and primes its window, and a RUN phase, which waits for that window to
 * finish. When a window finishes, the handler writes the next message number into the shared
 * g_ContestMenuContext and may switch currentMenu_, then drops back to STOP so the next call opens
 * whatever was chosen. Shown messages come from DQ7ContestMessage records, and one step writes
 * contest entries and stat values into the story status.
 */
package com.valvirio.android_googleplay.dq7j.uithread.menu.contest;

import com.valvirio.android_googleplay.dq7j.MemBase.MemBase_Object;
import com.valvirio.android_googleplay.dq7j.level.scenario.DQ7ContestMessage;
import com.valvirio.android_googleplay.dq7j.message.macro.MacroVariable;
import com.valvirio.android_googleplay.dq7j.status.GlobalStatus;
import com.valvirio.android_googleplay.dq7j.status.character.CharacterStatus;
import com.valvirio.android_googleplay.dq7j.status.character.basestatus.HaveStatusInfo;
import com.valvirio.android_googleplay.dq7j.uithread.menu.menu;
import com.valvirio.android_googleplay.dq7j.uithread.menu.menusystem.MessageMacro;

public class ContestMenuMain extends MemBase_Object {
	/**
	 * Values for currentMenu_. onUpdate runs a handler only for MESSAGE_WINDOW and the three
	 * CONTEST_ values, so NONE_ or any other value leaves it idle.
	 */
	public static final int NONE_ = 0;
	public static final int CONTEST_TOP = 2;
	public static final int CONTEST_PLAYER = 3; 
	public static final int CONTEST_SECTION = 4;



	/**
	 * Shares the currentMenu_ value space with the CONTEST_ constants. No CONTEST_ value uses 1,
	 * so the two kinds of value never collide.
	 */
	public static final int MESSAGE_WINDOW= 1;

	/**
	 * Usually set by message end handlers and menu ok/cancel handlers. Changing it does not open
	 * anything by itself: the new handler opens its window on the next onUpdate, because the state
	 * is left at STOP.
	 */
	public int currentMenu_;

	/**
	 * NONE means the handler does nothing, STOP means the next update opens and starts its window,
	 * and RUN means it is polling that window for completion.
	 */
	public static final int CURRENTMENU_STATE_NONE= 0;
	public static final int CURRENTMENU_STATE_STOP= 1;
	public static final int CURRENTMENU_STATE_RUN= 2;

	int currentMenuState_;

	private boolean open_;		
	private boolean finish_;
	private int result_;
	/**
	 * Cap for the cool stat plus bonus. The same cap is applied when a stored entry is checked in
	 * endContestMessage7 and when it is recorded in endContestMessage10, so both compare like with
	 * like.
	 */
	static final int COOL_STATUS_MAX = 999;
	/**
	 * Indexed by contest type 0 to 2 in setMessageMacro. For example, type 2 selects 647.
	 */
	static final int SECTION_MENULIST_ID1 = 645;
	static final int SECTION_MENULIST_ID2 = 646;
	static final int SECTION_MENULIST_ID3 = 647;
	
	/**
	 * Leaves the machine idle, so onUpdate does nothing until start() sets a menu and a phase.
	 */
	public ContestMenuMain() {
		currentMenu_ = NONE_;
		currentMenuState_ = CURRENTMENU_STATE_NONE;
	}
	
	public void Open() {
		onOpen();
	}
	public void Close() {
		onClose();
	}
	
	public boolean isOpen( ) {
		return open_;
	}
	
	public boolean isFinish( ) {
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
	 * Runs at most one handler per call, so a change of currentMenu_ made inside a handler only
	 * takes effect on the following call.
	 */
	public void onUpdate() {
		
		if ( currentMenu_ == MESSAGE_WINDOW) {
			updateMessageWindow();
		} else	if ( currentMenu_ == CONTEST_TOP) {
			updateContestTopMenu();
		} else	if ( currentMenu_ == CONTEST_PLAYER) {
			updateContestPlayerMenu();
		} else	if ( currentMenu_ == CONTEST_SECTION) {
			updateContestSectionMenu();
		}
		
	}
	
	public void onResult(int input){
		
		switch(input){

		}
	}
	
	/**
	 * Resets the shared context, then picks the first message. A ceremony opens at 22, after the
	 * top-ranker and section macros are set so that message can use them. Otherwise it opens at 1.
	 */
	public void start() {
		
		menu.contest.g_ContestMenuContext.clear();
		
		if ( ContestMenuUtility.isCeremony() == true ) {
			int rankerNo = (int)menu.contest.g_ContestMenuContext.getTopPlayerIndex();
			int sectionNo = (int)menu.contest.g_ContestMenuContext.getTopSection();

			MessageMacro.SET_MACRO_TOP_RANKER(rankerNo);
			MessageMacro.SET_MACRO_TOP_SECTION(sectionNo);
			
			menu.contest.g_ContestMenuContext.setMessage(22);
			
		} else {
			menu.contest.g_ContestMenuContext.setMessage(1);
		}
			
	
	
		// The open check keeps a repeated start() from calling onOpen again.
		if ( isOpen() == false ) {
			Open();
		}
		
		// Ending in MESSAGE_WINDOW with STOP makes the next onUpdate open the message window and
		// show the chosen message.
		currentMenu_ = MESSAGE_WINDOW;
		currentMenuState_ = CURRENTMENU_STATE_STOP;
	}
	

	/**
	 * Resets the machine to idle and clears the shared context. It then closes the top menu and
	 * the message window (the window through onClose) and this object, each only if it is open. It
	 * is reached from messages 21 and 25.
	 */
	public void end() {
		
		if ( currentMenu_ != NONE_ ) {
			currentMenu_ = NONE_;
		}
		currentMenuState_ = CURRENTMENU_STATE_NONE;

		menu.contest.g_ContestMenuContext.clear();
		
		if ( menu.contest.g_ContestTopMenu.isOpen() == true ){
			menu.contest.g_ContestTopMenu.Close();
		}
		
		if ( menu.system.g_MessageWindow.isOpen() == true ) {
			menu.system.g_MessageWindow.onClose();
		}
		
		if ( isOpen() == true ) {
			Close();
		}
		
	}
	
	//メッセージ番号取得
	private int getMessageNum( int index ) {
		// Looks up the contest message record for this step number and returns its message value
		// narrowed to int. getMessageNum(7), for example, gives the text number of record 7.
		DQ7ContestMessage msg = DQ7ContestMessage.getRecord(index);
		int message = (int)msg.getMessage();
		
		return message;
	}
	
	/**
	 * Runs before every message is shown, so the macros always reflect the current context. The
	 * target macro is set only when a player has been chosen; before the player menu the context
	 * has none.
	 */
	private void setMessageMacro () {
		
		
		MacroVariable mv = new MacroVariable();
		
		int menuList[] = { SECTION_MENULIST_ID1 , SECTION_MENULIST_ID2 , SECTION_MENULIST_ID3};
		
		//選択中の参加者
		CharacterStatus player = menu.contest.g_ContestMenuContext.getPlayer(); 
		if ( player != null ) {
			MessageMacro.SET_MACRO_TARGET((int)player.getIndex());
		}
		
		//トップ住民
		mv.Set(948000,(int)menu.contest.g_ContestMenuContext.getTopPlayerIndex());
		
		//対戦種目定義
		int id = menuList[(int)menu.contest.g_ContestMenuContext.getContestType()]; 
        // The section id is taken from menuList by the context's contest type. Type 1, for
        // example, gives 646.
        MessageMacro.SET_MACRO_CHOICE_SECTION(id);
		
	}
	
	

	
	//MessageWindow

	private void updateMessageWindow() {
		
		// STOP opens the shared message window if it is closed and queues the current message,
		// then moves to RUN. RUN waits for isStatEnd, lets endMessageWindow choose what follows,
		// and returns to STOP, so one message leads into the next without other code.
		switch ( currentMenuState_ ) {
		case CURRENTMENU_STATE_NONE:
			break;

		case CURRENTMENU_STATE_STOP:
			{
				if ( menu.system.g_MessageWindow.isOpen() == false ) {
					menu.system.g_MessageWindow.onOpen();
				} 		
				
				startMessageWindow();
				
				currentMenuState_ = CURRENTMENU_STATE_RUN;
			}
			break;
		case CURRENTMENU_STATE_RUN:
			if ( menu.system.g_MessageWindow.isStatEnd() == true )  {
				endMessageWindow();
				currentMenuState_ = CURRENTMENU_STATE_STOP;
			}
			break;
		}		
	}
	

	
	
	//TopMenu
	private void updateContestTopMenu() {
		
		// Same two-phase pattern as the message window, using the top menu's isFinish and
		// getResult.
		switch ( currentMenuState_ ) {
		case CURRENTMENU_STATE_NONE:
			break;

		case CURRENTMENU_STATE_STOP:
			{
				if ( menu.contest.g_ContestTopMenu.isOpen() == false ) {
					menu.contest.g_ContestTopMenu.Open();
				} 		
				
				startContestTopMenu();
				
				currentMenuState_ = CURRENTMENU_STATE_RUN;
			}
			break;
		case CURRENTMENU_STATE_RUN:
			if ( menu.contest.g_ContestTopMenu.isFinish() == true )  {
				// Only results 1 and 2 change anything. For any other result currentMenu_ stays
				// CONTEST_TOP, so the return to STOP reopens the top menu on the next update.
				switch ( menu.contest.g_ContestTopMenu.getResult() ) {
				case 1:
						//ＯＫ
					okContestTopMenu();
					break;
				case 2:
						//キャンセル
					cancelContestTopMenu();
					break;
				}
				
				endContestTopMenu();
				currentMenuState_ = CURRENTMENU_STATE_STOP;
			}
			break;
		}		
	}
	

	/**
	 * Coming back from deeper menus, this closes the section and player menus so only the top menu
	 * stays open.
	 */
	private void startContestTopMenu() {
		
		//参加者、対戦種目メニューを開いていれば閉じる
		if (  menu.contest.g_ContestSectionMenu.isOpen() == true ) {
			menu.contest.g_ContestSectionMenu.Close();
		}
		if (  menu.contest.g_ContestPlayerMenu.isOpen() == true ) {
			menu.contest.g_ContestPlayerMenu.Close();
		}

		
	}
	
	
	private void endContestTopMenu() {
		
	}
	
	private void okContestTopMenu() {

		// Item 0 shows message 3, which leads to the player menu. Item 1 shows message 12, which
		// starts the 12 to 19 run that ends back at the top menu. Item 2 behaves like cancel. Any
		// other item leaves currentMenu_ unchanged, and the top menu reopens.
		int item = menu.contest.g_ContestMenuContext.getTopItem();
		
		
		switch ( item ) {
		case 0:
			{
				currentMenu_ = MESSAGE_WINDOW;
				menu.contest.g_ContestMenuContext.setMessage(3);
				break;
			}
		case 1:
			{
				currentMenu_ = MESSAGE_WINDOW;
				menu.contest.g_ContestMenuContext.setMessage(12);
				break;
			}
		case 2:
			cancelContestTopMenu();
			break;
		}
		
	}

	private void cancelContestTopMenu() {
		// Message 21 ends with end(), which closes the whole contest menu.
		currentMenu_ = MESSAGE_WINDOW;
		menu.contest.g_ContestMenuContext.setMessage(21);
	}
	
	
	
	//PlayerMenu
	private void updateContestPlayerMenu() {
		
		// Same two-phase pattern, driven by the player menu. The STOP step also closes a leftover
		// section menu through startContestPlayerMenu.
		switch ( currentMenuState_ ) {
		case CURRENTMENU_STATE_NONE:
			break;

		case CURRENTMENU_STATE_STOP:
			{
				if ( menu.contest.g_ContestPlayerMenu.isOpen() == false ) {
					menu.contest.g_ContestPlayerMenu.Open();
				} 		
				
				startContestPlayerMenu();
				
				currentMenuState_ = CURRENTMENU_STATE_RUN;
			}
			break;
		case CURRENTMENU_STATE_RUN:
			if ( menu.contest.g_ContestPlayerMenu.isFinish() == true )  {
				switch ( menu.contest.g_ContestPlayerMenu.getResult() ) {
				case 1:
						//ＯＫ
					okContestPlayerMenu();
					break;
				case 2:
						//キャンセル
					cancelContestPlayerMenu();
					break;
				}
				
				endContestPlayerMenu();
				currentMenuState_ = CURRENTMENU_STATE_STOP;
			}
			break;
		}		
	}
	

	private void startContestPlayerMenu() {
		
		//対戦種目メニューを開いていれば閉じる	
		if ( menu.contest.g_ContestSectionMenu.isOpen() == true ) {
			menu.contest.g_ContestSectionMenu.Close();
		}

		
	}
	
	
	private void endContestPlayerMenu() {
		
	}
	
	
	private void okContestPlayerMenu() {

		// Reads the chosen player from the shared context and branches on its death flag. A dead
		// player gets message 4, which returns to the top menu through 20. Any other player gets
		// message 5, which goes through 6 to the section menu.
		CharacterStatus player = menu.contest.g_ContestMenuContext.getPlayer();
		HaveStatusInfo sui = player.getHaveStatusInfo();
		
		//死亡していれば参加できない旨を表示
		if ( sui.isDeath() == true ) {

			menu.contest.g_ContestMenuContext.setMessage(4);
	
		} else {

			menu.contest.g_ContestMenuContext.setMessage(5);

		}
		
		currentMenu_ = MESSAGE_WINDOW;
		
	}

	private void cancelContestPlayerMenu() {
		// Message 20 ends by setting currentMenu_ back to CONTEST_TOP.
		currentMenu_ = MESSAGE_WINDOW;
		menu.contest.g_ContestMenuContext.setMessage(20);
	}
	

	
	//SectionMenu
	private void updateContestSectionMenu() {
		
		// Same two-phase pattern, driven by the section menu.
		switch ( currentMenuState_ ) {
		case CURRENTMENU_STATE_NONE:
			break;

		case CURRENTMENU_STATE_STOP:
			{
				if ( menu.contest.g_ContestSectionMenu.isOpen() == false ) {
					menu.contest.g_ContestSectionMenu.Open();
				} 		
				
				startContestSectionMenu();
				
				currentMenuState_ = CURRENTMENU_STATE_RUN;
			}
			break;
		case CURRENTMENU_STATE_RUN:
			if ( menu.contest.g_ContestSectionMenu.isFinish() == true )  {
				switch ( menu.contest.g_ContestSectionMenu.getResult() ) {
				case 1:
						//ＯＫ
					okContestSectionMenu();
					break;
				case 2:
						//キャンセル
					cancelContestSectionMenu();
					break;
				}
				
				endContestSectionMenu();
				currentMenuState_ = CURRENTMENU_STATE_STOP;
			}
			break;
		}		
	}
	
	private void startContestSectionMenu() {
		
		
	}
	
	
	private void endContestSectionMenu() {
		
	}
	
	
	private void okContestSectionMenu() {

		// Message 7 asks a yes/no question, and endContestMessage7 branches on the answer.
		menu.contest.g_ContestMenuContext.setMessage(7);
		currentMenu_ = MESSAGE_WINDOW;
		
	}

	private void cancelContestSectionMenu() {
		// Cancelling the section choice returns to the top menu through message 20, as cancelling
		// the player choice does.
		currentMenu_ = MESSAGE_WINDOW;
		menu.contest.g_ContestMenuContext.setMessage(20);

	}
	
	
	
	
	
	
	//************************************************************************/
	// メッセージウィンドウを開く
	//************************************************************************/
	private void startMessageWindow(){

		// The macros must be set before the message is queued, so its text can use the current
		// player, top player and section.
		setMessageMacro();
		
		int msgID = (int)menu.contest.g_ContestMenuContext.getMessage();
		
		// Numbers outside 1 to 25 queue nothing. The state still moves to RUN.
		switch ( msgID ) {
		case 1:
				startContestMessage1();
				break;
		case 2:
				startContestMessage2();
				break;
		case 3:
				startContestMessage3();
				break;
		case 4:
				startContestMessage4();
				break;
		case 5:
				startContestMessage5();
				break;
		case 6:
				startContestMessage6();
				break;
		case 7:
				startContestMessage7();
				break;
		case 8:
				startContestMessage8();
				break;
		case 9:
				startContestMessage9();
				break;
		case 10:
				startContestMessage10();
				break;
		case 11:
				startContestMessage11();
				break;
		case 12:
				startContestMessage12();
				break;
		case 13:
				startContestMessage13();
				break;
		case 14:
				startContestMessage14();
				break;
		case 15:
				startContestMessage15();
				break;
		case 16:
				startContestMessage16();
				break;
		case 17:
				startContestMessage17();
				break;
		case 18:
				startContestMessage18();
				break;
		case 19:
				startContestMessage19();
				break;
		case 20:
				startContestMessage20();
				break;
		case 21:
				startContestMessage21();
				break;
		case 22:
				startContestMessage22();
				break;
		case 23:
				startContestMessage23();
				break;
		case 24:
				startContestMessage24();
				break;
		case 25:
				startContestMessage25();
				break;
		}
		
	}

	//************************************************************************/
	// メッセージ終了時の遷移
	//************************************************************************/
	private void endMessageWindow(){

		// Reads the number of the message that just finished and lets its end handler choose the
		// next message or menu.
		int msgID = (int)menu.contest.g_ContestMenuContext.getMessage();
		
		switch ( msgID ) {
		case 1:
				endContestMessage1();
				break;
		case 2:
				endContestMessage2();
				break;
		case 3:
				endContestMessage3();
				break;
		case 4:
				endContestMessage4();
				break;
		case 5:
				endContestMessage5();
				break;
		case 6:
				endContestMessage6();
				break;
		case 7:
				endContestMessage7();
				break;
		case 8:
				endContestMessage8();
				break;
		case 9:
				endContestMessage9();
				break;
		case 10:
				endContestMessage10();
				break;
		case 11:
				endContestMessage11();
				break;
		case 12:
				endContestMessage12();
				break;
		case 13:
				endContestMessage13();
				break;
		case 14:
				endContestMessage14();
				break;
		case 15:
				endContestMessage15();
				break;
		case 16:
				endContestMessage16();
				break;
		case 17:
				endContestMessage17();
				break;
		case 18:
				endContestMessage18();
				break;
		case 19:
				endContestMessage19();
				break;
		case 20:
				endContestMessage20();
				break;
		case 21:
				endContestMessage21();
				break;
		case 22:
				endContestMessage22();
				break;
		case 23:
				endContestMessage23();
				break;
		case 24:
				endContestMessage24();
				break;
		case 25:
				endContestMessage25();
				break;
		}
		
	}

//  ＜＜＜01＞＞＞

	private void startContestMessage1() {

		// Every startContestMessageN follows this pattern: get the text number of record N, reopen
		// the window with a flag, add the text, and set the action value that the window uses when
		// the message ends.
		int msgNo = getMessageNum(1);
		
		menu.system.g_MessageWindow.ReOpenMessage(1);
		menu.system.g_MessageWindow.AddMessage( msgNo, 1);
		menu.system.g_MessageWindow.SetMessageAction( 2 );
		
	}
	
	private void endContestMessage1() {
		
		// Sets message 2 directly. Since updateMessageWindow then returns to STOP, message 2
		// follows at once with no menu in between.
		menu.contest.g_ContestMenuContext.setMessage(2);
	
	}
	
//  ＜＜＜02＞＞＞
	
	private void startContestMessage2() {
		
		int msgNo = getMessageNum(2);
		
		menu.system.g_MessageWindow.ReOpenMessage(0);
		menu.system.g_MessageWindow.AddMessage( msgNo, 1);
		menu.system.g_MessageWindow.SetMessageAction( 1 );
		
	}
	
	private void endContestMessage2() {
		
		// Normal opening path: start() shows 1, then 2, then this handler opens the top menu.
		currentMenu_ = CONTEST_TOP;
		
	}
		
		
//  ＜＜＜03＞＞＞
	
	private void startContestMessage3() {
		
		int msgNo = getMessageNum(3);
		
		menu.system.g_MessageWindow.ReOpenMessage(1);
		menu.system.g_MessageWindow.AddMessage( msgNo, 1);
		menu.system.g_MessageWindow.SetMessageAction( 1 );
		
	}
	
	private void endContestMessage3() {
		
		// Reached after top-menu item 0 and after message 8, so the player menu can be picked
		// again.
		currentMenu_ = CONTEST_PLAYER;
		
	}
	
	
//  ＜＜＜04＞＞＞

	private void startContestMessage4() {

		int msgNo = getMessageNum(4);
		
		menu.system.g_MessageWindow.ReOpenMessage(1);
		menu.system.g_MessageWindow.AddMessage( msgNo, 1);
		menu.system.g_MessageWindow.SetMessageAction( 2 );
		
	}
	
	private void endContestMessage4() {

			// Returns to the top menu through message 20.
			menu.contest.g_ContestMenuContext.setMessage(20);
		
	}
	
	
//  ＜＜＜05＞＞＞

	private void startContestMessage5() {

		int msgNo = getMessageNum(5);
		
		menu.system.g_MessageWindow.ReOpenMessage(1);
		menu.system.g_MessageWindow.AddMessage( msgNo, 1);
		menu.system.g_MessageWindow.SetMessageAction( 2 );
		
	}
	
	private void endContestMessage5() {

			// A live player continues to message 6, which opens the section menu.
			menu.contest.g_ContestMenuContext.setMessage(6);
		
	}
	

//  ＜＜＜06＞＞＞

	private void startContestMessage6() {
		
		int msgNo = getMessageNum(6);
		
		menu.system.g_MessageWindow.ReOpenMessage(1);
		menu.system.g_MessageWindow.AddMessage( msgNo, 1);
		menu.system.g_MessageWindow.SetMessageAction( 1 );
		
	}
	
	private void endContestMessage6() {
		
		// The section menu is reached only after a player has been chosen, so getPlayer() is set
		// when its OK leads to message 7.
		currentMenu_ = CONTEST_SECTION;
		
	}
	


//  ＜＜＜07＞＞＞

	private void startContestMessage7() {
		
		int msgNo = getMessageNum(7);
		
		menu.system.g_MessageWindow.ReOpenMessage(1);
		menu.system.g_MessageWindow.AddMessage( msgNo, 1);
		// Action 5 is also used by message 9. Both end handlers read GetYesNoResult.
		menu.system.g_MessageWindow.SetMessageAction( 5 );
		
	}
	
	private void endContestMessage7() {
		
		// A result of 0 goes on to the entry check. Any other result shows message 8, which goes
		// back to the player menu.
		if ( menu.system.g_MessageWindow.GetYesNoResult( ) == 0 ) {
			
			CharacterStatus player = menu.contest.g_ContestMenuContext.getPlayer();
			int type = (int)menu.contest.g_ContestMenuContext.getContestType();
			
			
			//エントリー済みなら記録済みの値を下回っていないか確認
			if ( GlobalStatus.getStoryStatus().isEntryRanking(  (int)player.getIndex() -1 , type  ) == true ) {
				
				// Entry tables are indexed by character index minus one, the same slot that
				// endContestMessage10 writes. condition is the stat value stored when this player
				// last entered this type.
				int condition = GlobalStatus.getStoryStatus().getEntryStatus(  (int)player.getIndex() -1, type );
				boolean underEntryLine = false;
				
				// If the current stat is below the stored value, message 9 asks again. For
				// example, strength 40 against a stored 45 sets underEntryLine. A type outside 0
				// to 2 never sets the flag, so it goes straight to 10.
				switch ( type ) {
				case 0:	//ちから
					if ( player.getHaveStatusInfo().getStrength() < condition ) {	underEntryLine = true;	}
					break;
				case 1:	//かしこさ
					if ( player.getHaveStatusInfo().getWisdom() < condition ) {		underEntryLine = true;	}
					break;
				case 2: //かっこよさ
					{
						// The cap makes the comparison match the stored value. For example, cool
						// 950 plus bonus 80 gives 1030, which is capped to 999. Against a stored
						// 999 that is not below the line, so message 10 follows.
						int status = player.getHaveStatusInfo().getCool() + ContestMenuUtility.getBonus(player);
						if ( status > COOL_STATUS_MAX ) {	status = COOL_STATUS_MAX; }
						if (  status < condition ) {underEntryLine = true;}
					}
					break;
				default:
					break;
				}
				
				if ( underEntryLine == true ) {
					menu.contest.g_ContestMenuContext.setMessage(9);
				} else {
					menu.contest.g_ContestMenuContext.setMessage(10);
				}
		
			} else {
		
				menu.contest.g_ContestMenuContext.setMessage(10);
			}
			
		}
		
		
		else {
			
			// Message 8 returns to the player menu.
			menu.contest.g_ContestMenuContext.setMessage(8);
			
		}
		
	}
	
//  ＜＜＜08＞＞＞
	
	private void startContestMessage8() {
		
		int msgNo = getMessageNum(8);
		
		menu.system.g_MessageWindow.ReOpenMessage(1);
		menu.system.g_MessageWindow.AddMessage( msgNo, 1);
		menu.system.g_MessageWindow.SetMessageAction( 1 );
		
	}
	private void endContestMessage8() {
		
		currentMenu_ = CONTEST_PLAYER;
		
	}
	
//  ＜＜＜09＞＞＞
	
	private void startContestMessage9() {
	
		int msgNo = getMessageNum(9);
		
		menu.system.g_MessageWindow.ReOpenMessage(1);
		menu.system.g_MessageWindow.AddMessage( msgNo, 1);
		menu.system.g_MessageWindow.SetMessageAction( 5 );
		
	}
	
	private void endContestMessage9() {
			
		// A result of 0 goes on to record the entry through message 10. Any other result gives up
		// through message 20 back to the top menu.
		if ( menu.system.g_MessageWindow.GetYesNoResult( ) == 0 ) {
			
			menu.contest.g_ContestMenuContext.setMessage( 10);
		
		} else {
		
			menu.contest.g_ContestMenuContext.setMessage( 20);
		}
		
	}
	
//  ＜＜＜10＞＞＞
	
	private void startContestMessage10() {
		
		int msgNo = getMessageNum(10);
		
		menu.system.g_MessageWindow.ReOpenMessage(1);
		menu.system.g_MessageWindow.AddMessage( msgNo, 1);
		menu.system.g_MessageWindow.SetMessageAction( 2 );
		
	}
	
	private void endContestMessage10() {
		
		//エントリーを登録し、現在のステータスを記録する
		
		CharacterStatus player = menu.contest.g_ContestMenuContext.getPlayer();
		// Marks the entry for this player slot and type, passes type plus one to resetContestFlag
		// (type 0 becomes 1), and then stores the current stat. A type outside 0 to 2 stores 0.
		int type = (int)menu.contest.g_ContestMenuContext.getContestType();
		int status = 0;
		
		
		GlobalStatus.getStoryStatus().setEntryRanking( true, (int)player.getIndex() -1, type );
		
		ContestMenuUtility.resetContestFlag((char)(type+1));
		
		
		switch ( type ) {
		case 0:	//ちから
			status = player.getHaveStatusInfo().getStrength();
			break;
		case 1:	//かしこさ
			status = player.getHaveStatusInfo().getWisdom();
			break;
		case 2: //かっこよさ
			// The same bonus and cap as in endContestMessage7, so a later check compares against a
			// value built the same way.
			status = player.getHaveStatusInfo().getCool() + ContestMenuUtility.getBonus(player);
			if ( status > COOL_STATUS_MAX ) {	status = COOL_STATUS_MAX; }
			break;
		default:
			break;
		}
		
		GlobalStatus.getStoryStatus().setEntryStatus( status,(int)player.getIndex() -1, type );
		
		// Message 11 then leads to 20 and back to the top menu.
		menu.contest.g_ContestMenuContext.setMessage( 11);
		
	}
	
//  ＜＜＜11＞＞＞
	
	private void startContestMessage11() {
		
		int msgNo = getMessageNum(11);
		
		menu.system.g_MessageWindow.ReOpenMessage(1);
		menu.system.g_MessageWindow.AddMessage( msgNo, 1);
		menu.system.g_MessageWindow.SetMessageAction( 2 );
		
	}
	
	private void endContestMessage11() {
		
		menu.contest.g_ContestMenuContext.setMessage( 20);
		
	}
	
	
//  ＜＜＜12＞＞＞
	
	private void startContestMessage12() {
		
		int msgNo = getMessageNum(12);
		
		menu.system.g_MessageWindow.ReOpenMessage(1);
		menu.system.g_MessageWindow.AddMessage( msgNo, 1);
		menu.system.g_MessageWindow.SetMessageAction( 2 );
		
	}
	
	private void endContestMessage12() {
		
		// Messages 12 to 18 each only set the next number. After message 19, control returns to
		// the top menu with no other state changed.
		menu.contest.g_ContestMenuContext.setMessage( 13);
		
	}
	
	
//  ＜＜＜13＞＞＞
	
	private void startContestMessage13() {
		
		int msgNo = getMessageNum(13);
		
		menu.system.g_MessageWindow.ReOpenMessage(0);
		menu.system.g_MessageWindow.AddMessage( msgNo, 1);
		menu.system.g_MessageWindow.SetMessageAction( 2 );
		
	}
	
	private void endContestMessage13() {
		
		menu.contest.g_ContestMenuContext.setMessage( 14);
		
	}

//  ＜＜＜14＞＞＞
	
	private void startContestMessage14() {
		
		int msgNo = getMessageNum(14);
		
		menu.system.g_MessageWindow.ReOpenMessage(0);
		menu.system.g_MessageWindow.AddMessage( msgNo, 1);
		menu.system.g_MessageWindow.SetMessageAction( 2 );
		
	}
	
	private void endContestMessage14() {
		
		menu.contest.g_ContestMenuContext.setMessage( 15);
		
	}
	
//  ＜＜＜15＞＞＞
	
	private void startContestMessage15() {
		
		int msgNo = getMessageNum(15);
		
		menu.system.g_MessageWindow.ReOpenMessage(0);
		menu.system.g_MessageWindow.AddMessage( msgNo, 1);
		menu.system.g_MessageWindow.SetMessageAction( 2 );
		
	}
	
	private void endContestMessage15() {
		
		menu.contest.g_ContestMenuContext.setMessage( 16);
		
	}
	
//	＜＜＜16＞＞＞
		
	private void startContestMessage16() {
		
		int msgNo = getMessageNum(16);
		
		menu.system.g_MessageWindow.ReOpenMessage(0);
		menu.system.g_MessageWindow.AddMessage( msgNo, 1);
		menu.system.g_MessageWindow.SetMessageAction( 2 );
		
	}
	
	private void endContestMessage16() {
		
		menu.contest.g_ContestMenuContext.setMessage( 17);
		
	}
	
//	＜＜＜17＞＞＞
		
	private void startContestMessage17() {
		
		int msgNo = getMessageNum(17);
		
		menu.system.g_MessageWindow.ReOpenMessage(0);
		menu.system.g_MessageWindow.AddMessage( msgNo, 1);
		menu.system.g_MessageWindow.SetMessageAction( 2 );
		
	}
	
	private void endContestMessage17() {
		
		menu.contest.g_ContestMenuContext.setMessage( 18);
		
	}
	
	
//	＜＜＜18＞＞＞
		
	private void startContestMessage18() {
		
		int msgNo = getMessageNum(18);
		
		menu.system.g_MessageWindow.ReOpenMessage(0);
		menu.system.g_MessageWindow.AddMessage( msgNo, 1);
		menu.system.g_MessageWindow.SetMessageAction( 2 );
		
	}
	
	private void endContestMessage18() {
		
		menu.contest.g_ContestMenuContext.setMessage( 19);
		
	}
	
	
	
//	＜＜＜19＞＞＞
		
	private void startContestMessage19() {
		
		int msgNo = getMessageNum(19);
		
		menu.system.g_MessageWindow.ReOpenMessage(1);
		menu.system.g_MessageWindow.AddMessage( msgNo, 1);
		menu.system.g_MessageWindow.SetMessageAction( 1 );
		
	}
	
	private void endContestMessage19() {
		
		// Closes the top-menu item 1 path.
		currentMenu_=CONTEST_TOP;
		
	}
	
	
//	＜＜＜20＞＞＞ トップまで戻る
		
	private void startContestMessage20() {
		
		int msgNo = getMessageNum(20);
		
		menu.system.g_MessageWindow.ReOpenMessage(1);
		menu.system.g_MessageWindow.AddMessage( msgNo, 1);
		menu.system.g_MessageWindow.SetMessageAction( 1 );
		
	}
	
	private void endContestMessage20() {
		
		// The shared return point for cancels, dead players, declined entries and finished
		// entries.
		currentMenu_ = CONTEST_TOP;
		
	}
	
//	＜＜＜21＞＞＞ 終了

private void startContestMessage21() {
	
	int msgNo = getMessageNum(21);
	
	menu.system.g_MessageWindow.ReOpenMessage(1);
	menu.system.g_MessageWindow.AddMessage( msgNo, 1);
	menu.system.g_MessageWindow.SetMessageAction( 1 );
	
}

private void endContestMessage21() {
	
	// end() sets the state to NONE, but updateMessageWindow sets it back to STOP right after this
	// returns. With currentMenu_ at NONE_, onUpdate still runs nothing until start() is called
	// again.
	end();
	
}


//	＜＜＜22＞＞＞
	
	private void startContestMessage22() {
		
		int msgNo = getMessageNum(22);
		
		menu.system.g_MessageWindow.ReOpenMessage(1);
		menu.system.g_MessageWindow.AddMessage( msgNo, 1);
		menu.system.g_MessageWindow.SetMessageAction( 2 );
		
	}
	
	private void endContestMessage22() {
		
		// Ceremony path: 22, 23, 24 and 25 follow each other with no menu, and 25 ends the contest
		// menu.
		menu.contest.g_ContestMenuContext.setMessage( 23);
		
	}
	
	
//	＜＜＜23＞＞＞
	
	private void startContestMessage23() {
		
		int msgNo = getMessageNum(23);
		
		menu.system.g_MessageWindow.ReOpenMessage(0);
		menu.system.g_MessageWindow.AddMessage( msgNo, 1);
		menu.system.g_MessageWindow.SetMessageAction( 2 );
		
	}
	
	private void endContestMessage23() {
		
		menu.contest.g_ContestMenuContext.setMessage( 24);
		
	}
	

//	＜＜＜24＞＞＞
	
	private void startContestMessage24() {
		
		int msgNo = getMessageNum(24);
		
		menu.system.g_MessageWindow.ReOpenMessage(0);
		menu.system.g_MessageWindow.AddMessage( msgNo, 1);
		menu.system.g_MessageWindow.SetMessageAction( 2 );
		
	}
	
	private void endContestMessage24() {
		
		menu.contest.g_ContestMenuContext.setMessage( 25);
		
	}
	
	
//	＜＜＜25＞＞＞
	
	private void startContestMessage25() {
		
		int msgNo = getMessageNum(25);
		
		menu.system.g_MessageWindow.ReOpenMessage(0);
		menu.system.g_MessageWindow.AddMessage( msgNo, 1);
		// Only this final ceremony message uses action 3.
		menu.system.g_MessageWindow.SetMessageAction( 3 );
		
	}
	
	private void endContestMessage25() {
		
		// end() runs here as it does for message 21, so the ceremony closes the contest menu
		// instead of returning to the top menu.
		end();
		
	}
	

}
