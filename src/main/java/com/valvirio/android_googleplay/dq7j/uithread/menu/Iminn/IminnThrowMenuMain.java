/*
 * Runs the throw flow for one SurechigaiData as a state machine advanced by onUpdate. currentMenu_
 * picks either the message window or the stone list menu, and currentMenuState_ is STOP when the
 * next step must start and RUN while that step is waiting to finish. After start shows message 79,
 * the flow moves to the stone list; a list cursor of 1 shows message 82 and returns to the list,
 * and any other choice shows message 80. Result 0 from message 80's yes/no prompt deletes the
 * checked stored stones, adds the new stone unless its own entry is checked, and ends after
 * message 81; any other result goes back to 79. start must come before onUpdate, because with the
 * mode NULL onUpdate only asserts.
 */
package com.valvirio.android_googleplay.dq7j.uithread.menu.Iminn;

import com.valvirio.android_googleplay.dq7j.MemBase.MemBase_Object;
import com.valvirio.android_googleplay.dq7j.level.scenario.DQ7IminnMessage;
import com.valvirio.android_googleplay.dq7j.status.GlobalStatus;
import com.valvirio.android_googleplay.dq7j.status.game.SurechigaiData;
import com.valvirio.android_googleplay.dq7j.uithread.debug.DebugLog;
import com.valvirio.android_googleplay.dq7j.uithread.menu.Surechigai.SurechigaiStoneListThrowMenu;
import com.valvirio.android_googleplay.dq7j.uithread.menu.menu;
import com.valvirio.android_googleplay.dq7j.uithread.message.message;

import java.util.ArrayList;

/**
* @brief main controller of the stone throw menu.
*/
public class IminnThrowMenuMain extends MemBase_Object
{
	private static final int CURRENTMENU_MODE_NULL = 0;			//none state
	private static final int CURRENTMENU_MODE_MESSAGE = 1;		//message
	private static final int CURRENTMENU_MODE_STONEMENU = 2;	//stone list menu
	private int currentMenu_ = CURRENTMENU_MODE_NULL;

	private static final int CURRENTMENU_STATE_NONE = 0;		//none state
	private static final int CURRENTMENU_STATE_STOP = 1;		//stop state
	private static final int CURRENTMENU_STATE_RUN = 2;			//running state
	
	/**
	 * Set back to STOP after each finished step, so the next onUpdate starts whatever mode and
	 * message the handlers picked.
	 */
	private int currentMenuState_ = CURRENTMENU_STATE_NONE;

	private SurechigaiData data_ = null;
	/**
	 * Id of the message to show next; startMessageWindow and endMessageWindow accept only 79 to 82
	 * and assert on anything else.
	 */
	private int message_ = 0;

	/**
	 * Set by Open and cleared by Close; isOpen reports it.
	 */
	boolean Open_ = false;

	public void start(SurechigaiData data){
		//set surechigai
		data_ = data;

		//open mode
		Open();

		//start with message 79
		currentMenu_ = CURRENTMENU_MODE_MESSAGE;
		currentMenuState_ = CURRENTMENU_STATE_STOP;
		message_ = 79;
	}

	public void end(){
		// After end the mode is NULL, so onUpdate would reach its assertion until start runs
		// again.
		data_ = null;

		currentMenu_ = CURRENTMENU_MODE_NULL;
		currentMenuState_ = CURRENTMENU_STATE_NONE;

		//close menu
		menu.system.g_MessageWindow.onClose();

		//close mode
		Close();
	}
	
	public void onOpen(){
		Open_ = true;
	}

	public void onClose(){
		Open_ = false;
	}
	
	public void onUpdate(){
		if( currentMenu_ == CURRENTMENU_MODE_MESSAGE ){
			updateMessageWindow();
		}else if( currentMenu_ == CURRENTMENU_MODE_STONEMENU ){
			updateSurechigaiStoneListMenu();
		}else{
			DebugLog.ASSERT(false, "unexpected menu!!!");
		}
	}

	public void onDraw(){
	}

	public void Open(){
		onOpen();
	}

	public void Close(){
		onClose();
	}

	public boolean isOpen(){
		return Open_;
	}

	//-------------------------------------------------------------------------------
	//
	//	private method
	//
	//-------------------------------------------------------------------------------
	private int getMessageNum(int messageID) {
		
        // Looks up the record for a message id and narrows its message value to int for the
        // message window.
        DQ7IminnMessage record = DQ7IminnMessage.getRecord(messageID);
        int messageNum = (int)record.getMessage();
        
        return messageNum;
	}

	private void setMessageMacro(){
	}

	private void setMessageSound(){
		// Voice is turned off before every message this flow starts.
		message.g_Message.enableVoice(false);
	}

	//-------------------------------------------------------------------------------
	private void updateMessageWindow(){
		switch(currentMenuState_){
		case CURRENTMENU_STATE_STOP:
			// Opens the window only if it is not already open, then starts the message for
			// message_ and waits in RUN.
			if( !menu.system.g_MessageWindow.isOpen() ){
				menu.system.g_MessageWindow.onOpen();
			}
			
		    startMessageWindow();
			currentMenuState_ = CURRENTMENU_STATE_RUN;
			break;
		case CURRENTMENU_STATE_RUN:
			// When the message ends, its handler may change the mode or message_; going back to
			// STOP makes the next update start that.
			if( menu.system.g_MessageWindow.isStatEnd() ){
				endMessageWindow();
				currentMenuState_ = CURRENTMENU_STATE_STOP;				
			}
			break;
		default:
			DebugLog.ASSERT(false, "unexpected menu state!!!");
			break;
		}
	}

	private void updateSurechigaiStoneListMenu(){
		switch(currentMenuState_){
		
		case CURRENTMENU_STATE_STOP:
			// A suspended list is resumed as it is, without rebuilding its items.
			if( SurechigaiStoneListThrowMenu.getInstance().isSuspend()){
				SurechigaiStoneListThrowMenu.getInstance().Resume();
			}else{
				if( !SurechigaiStoneListThrowMenu.getInstance().isOpen() ){
					//setup menu param
					menu.common.g_CommonStoneMenuInfo.CreateList(10, 2);
					menu.common.g_CommonStoneMenuInfo.insertItem(0,data_);

					//open menu
					SurechigaiStoneListThrowMenu.getInstance().Open();
				}

				// Runs on each fresh start but not after a resume, and closes the message window
				// while the list is shown.
				startSurechigaiStoneListMenu();
			}
			currentMenuState_ = CURRENTMENU_STATE_RUN;
			break;
		case CURRENTMENU_STATE_RUN:
			if( !SurechigaiStoneListThrowMenu.getInstance().isOpen() ){
				// Only a close with result 1 moves on; the ok handler picks the next message and
				// STOP starts it.
				if( SurechigaiStoneListThrowMenu.getInstance().getResult() == 1 ){
					//menu ok
					okSurechigaiStoneListMenu();
					endSurechigaiStoneListMenu();

					currentMenuState_ = CURRENTMENU_STATE_STOP;
				}
			}
			break;
		default:
			DebugLog.ASSERT(false, "unexpected menu state!!!");
			break;
		}
	}

	//-------------------------------------------------------------------------------
	private void startMessageWindow(){
		setMessageMacro();
		setMessageSound();
		switch (message_){
		case 79:
			startIminnMessage79();
			break;
		case 80:
			startIminnMessage80();
			break;
		case 81:
			startIminnMessage81();
			break;
		case 82:
			startIminnMessage82();
			break;		
		default:
			DebugLog.ASSERT(false, "unexpected iminn message!!!");
			break;
		}
	}

	private void startIminnMessage79(){
		int messageNum = getMessageNum(79);

		// Message 79 can be the first step or a return after message 80, so it reuses the window
		// if one is already open.
		if( menu.system.g_MessageWindow.isOpen() ){
			menu.system.g_MessageWindow.ReOpenMessage(1);
		}else{
			menu.system.g_MessageWindow.OpenMessage();
		}

		menu.system.g_MessageWindow.AddMessage(messageNum, 1);
		menu.system.g_MessageWindow.SetMessageAction(0);
	}

	private void startIminnMessage80(){
		int messageNum = getMessageNum(80);

		menu.system.g_MessageWindow.OpenMessage();
		menu.system.g_MessageWindow.AddMessage(messageNum, 1);
		// Unlike the others, message 80 opens the message anew and uses action 5;
		// endIminnMessage80 reads a yes/no result from it.
		menu.system.g_MessageWindow.SetMessageAction(5);
	}

	private void startIminnMessage81(){
		int messageNum = getMessageNum(81);

		menu.system.g_MessageWindow.ReOpenMessage(1);
		menu.system.g_MessageWindow.AddMessage(messageNum, 1);
		menu.system.g_MessageWindow.SetMessageAction(0);
	}

	private void startIminnMessage82(){
		int messageNum = getMessageNum(82);

		menu.system.g_MessageWindow.ReOpenMessage(1);
		menu.system.g_MessageWindow.AddMessage(messageNum, 1);
		menu.system.g_MessageWindow.SetMessageAction(0);
	}

	//-------------------------------------------------------------------------------
	private void endMessageWindow(){
		switch (message_){
		case 79:
			endIminnMessage79();
			break;
		case 80:
			endIminnMessage80();
			break;
		case 81:
			endIminnMessage81();
			break;
		case 82:
			endIminnMessage82();
			break;
		default:
			DebugLog.ASSERT(false, "unexpected iminn message!!!");
			break;
		}
	}

	private void endIminnMessage79(){
		currentMenu_ = CURRENTMENU_MODE_STONEMENU;
	}

	private void endIminnMessage80(){
		// Result 0 commits the choice; any other result shows message 79 again, which leads back
		// to the list.
		if( menu.system.g_MessageWindow.GetYesNoResult() == 0 ){
			ArrayList<Boolean> chk_list = SurechigaiStoneListThrowMenu.getInstance().getSelectList();

			//まず後ろから消しておかないとうまくいかない場合があるため
			//entry 0 is the new stone, so entry i is the stored stone i - 1
			for( int i = chk_list.size() - 1; i > 0; --i ){
				if( chk_list.get(i) == true ){
					GlobalStatus.getSurechigaiStatus().SurechigaiStoneDelete(i - 1);
				}
			}

			// Checking entry 0 means the new stone is dropped instead of added.
			if (chk_list.get(0) != true) {
				GlobalStatus.getSurechigaiStatus().addSurechigaiStone(data_);
			}

			//go to 81
			message_ = 81;
		}else{
			message_ = 79;
		}
	}

	private void endIminnMessage81(){
		end();
	}

	private void endIminnMessage82(){
		// After message 82 the flow returns to the stone list, and the STOP step there resumes or
		// reopens it.
		currentMenu_ = CURRENTMENU_MODE_STONEMENU;
	}

	//-------------------------------------------------------------------------------
	private void startSurechigaiStoneListMenu(){
		menu.system.g_MessageWindow.onClose();
	}

	private void endSurechigaiStoneListMenu(){
	}

	private void okSurechigaiStoneListMenu(){
		// Cursor 1 leads to message 82 and back to the list; any other cursor leads to message 80
		// and its yes/no prompt.
		int resultCode = SurechigaiStoneListThrowMenu.getInstance().getCursor();

		if( resultCode == 1 ){
			currentMenu_ = CURRENTMENU_MODE_MESSAGE;
			message_ = 82;
		}else{
			currentMenu_ = CURRENTMENU_MODE_MESSAGE;
			message_ = 80;
		}
	}

	private void cancelSurechigaiStoneListMenu(){
	}

}
