/*
 * Drives the town job-change conversation as a state machine whose current state lives in the
 * shared g_TownMenuInfo job state, not in this object. setFloorId and setInitTopJob choose the
 * opening message before Open sets state 1. Each onUpdate call then checks the states in a fixed
 * order, mostly waiting for the shared message window to finish a message before queueing the next
 * one and moving on. On the way it opens TownJobCharacterMenu to pick a member, then g_TownJobMenu
 * and TownJobClassMenu for that member, while a path with fixed message ids runs when the NiseJob
 * flag is set. onClose shuts all of these and clears Open_.
 */
package com.valvirio.android_googleplay.dq7j.uithread.menu.town.Job;

import com.valvirio.android_googleplay.dq7j.MemBase.MemBase_Object;
import com.valvirio.android_googleplay.dq7j.level.LevelDataUtility;
import com.valvirio.android_googleplay.dq7j.message.Message;
import com.valvirio.android_googleplay.dq7j.status.GlobalStatus;
import com.valvirio.android_googleplay.dq7j.status.player.PlayerParty;
import com.valvirio.android_googleplay.dq7j.uithread.menu.menu;

public class TownTopJobMenu extends MemBase_Object {
	//エリア番号
	private static final int DAMA_X03P = 193;
	private static final int DAMA_X03N = 194;

	private int message_;
	private int messageCount_;
	private int cursorIndex_;
	private int floorId_;
	private int areaId_;
	/**
	 * Set by onOpen and cleared by onClose; isOpen reports it.
	 */
	boolean Open_ = false;
	
	/**************************************************************************
	* @brief		setCursor.
	* @param		index
	***************************************************************************/
	public void setCursor( int index ) {
		cursorIndex_ = index;
	}

	/**************************************************************************
	* @brief		setFloorId.
	* @param		floorId
	***************************************************************************/
	public void setFloorId( int floorId ) {
		floorId_ = floorId;
	}
	
	/**************************************************************************
	* @fn		Open
	* @brief		オープン
	***************************************************************************/
	public void Open(){
		onOpen();
	}

	/**************************************************************************
	* @fn		Close
	* @brief		クローズ
	***************************************************************************/
	public void Close(){
		onClose();
	}

	public boolean isOpen() {
		return Open_;

	}

	/**************************************************************************
	* @fn		onOpen
	* @brief		オープン
	***************************************************************************/
	public void onOpen() {
		// State 1 makes the next onUpdate open the message window with message_, so setInitTopJob
		// must have run before the first update.
		menu.town.g_TownMenuInfo.setJobState(1);
		Open_ = true;
	}

	/**************************************************************************
	* @fn		setInitTopJob
	* @brief		初期設定
	***************************************************************************/
	public void setInitTopJob() {
		// With the flag set, a fixed opening message is used and the area and job kind are left
		// untouched.
		if(menu.town.g_TownMenuInfo.isNiseJobFlag())
			message_ = 54222;
		else{
			//エリアによってジョブの種類を決める
			areaId_ =  LevelDataUtility.getMapIdToAreaNo(floorId_);
			
			// Only DAMA_X03P selects kind 1; DAMA_X03N and every other area select kind 2. The
			// area comes from floorId_, so setFloorId must be called first.
			if (areaId_==DAMA_X03P)
				menu.town.g_TownMenuInfo.setJobKind(1);
			else if (areaId_==DAMA_X03N)
				menu.town.g_TownMenuInfo.setJobKind(2);
			else
				menu.town.g_TownMenuInfo.setJobKind(2);

			// The message is looked up after the kind is set, so it depends on the area.
			message_ = menu.town.g_TownMenuInfo.getJobMessage(1);
		}
	}

	/**************************************************************************
	* @fn		onClose
	* @brief		クローズ
	***************************************************************************/
	public void onClose(){
		// Both sub-menus are closed unconditionally, but g_TownJobMenu is closed only when it
		// reports itself open.
		TownJobCharacterMenu.getInstance().Close();
		TownJobClassMenu.getInstance().Close();
		if( menu.town.g_TownJobMenu.isOpen() )
			menu.town.g_TownJobMenu.Close();

		System.gc();

		Open_ = false;
	}

	public void onDraw() {

	}

	public void onUpdate() {

		// Both values are read on every call, even in states before a member is picked.
		// IDfromPlayer feeds the TARGET macro for the messages that name the member.
		int playerNo = getCursorCharacter();
		int IDfromPlayer	= PlayerParty.getInstance().getPlayerStatus(playerNo).getIndex();

		/************************************************************************************
		 * 状態別処理(一度の更新で続けて次の状態も判定する)
		 ************************************************************************************/
		if( menu.town.g_TownMenuInfo.getJobState() == 1 ) {
			//初期化
			if(!menu.system.g_MessageWindow.isOpen()){
				// If the window is already open, state 1 waits for a later call. Flagged runs pass
				// through state 33 for one extra message before joining state 2.
				menu.system.g_MessageWindow.OpenMessage();

				menu.system.g_MessageWindow.AddMessage(message_,1);
				menu.system.g_MessageWindow.SetMessageAction(2);

				if(menu.town.g_TownMenuInfo.isNiseJobFlag())
					menu.town.g_TownMenuInfo.setJobState(33);
				else
					menu.town.g_TownMenuInfo.setJobState(2);
			}
		}
		// States are tested one after another, so a jump to a state tested further down can run in
		// the same call when its condition already holds. For example, 3 to 39 can run at once,
		// while 31 to 4 waits for the next call because state 4 is tested earlier.
		if( menu.town.g_TownMenuInfo.getJobState() == 33 ) {
	        if(menu.system.g_MessageWindow.isStatEnd()) 	{
				message_ = 54223;
				menu.system.g_MessageWindow.ReOpenMessage(0);
				menu.system.g_MessageWindow.AddMessage(message_,1);
				menu.system.g_MessageWindow.SetMessageAction(2);
	    		menu.town.g_TownMenuInfo.setJobState(2);
	        }
		}
		if( menu.town.g_TownMenuInfo.getJobState() == 2 ) {

	        /****************************************************************************
	         * メッセージの終了を待ちます
	         ****************************************************************************/
	        if(	menu.system.g_MessageWindow.isStatEnd()){

    			if(menu.town.g_TownMenuInfo.isNiseJobFlag())
    				message_ = 54224;
    			else
    				message_ = menu.town.g_TownMenuInfo.getJobMessage(2);
				menu.system.g_MessageWindow.ReOpenMessage(0);
				menu.system.g_MessageWindow.AddMessage(message_,1);
				// Action 5 is set on the two messages, here and in state 30, whose end is followed
				// by reading GetYesNoResult.
				menu.system.g_MessageWindow.SetMessageAction(5);

	    		menu.town.g_TownMenuInfo.setJobState(3);
	        	}
		}
		if( menu.town.g_TownMenuInfo.getJobState() == 3 ) {
	        if(	menu.system.g_MessageWindow.isStatEnd()){
	        	// Result 0 goes on to state 4. Result 1 declines, through state 36 for flagged
	        	// runs or 39 otherwise. Any other result keeps state 3 for the next call.
	        	if(menu.system.g_MessageWindow.GetYesNoResult() == 0)
	        		menu.town.g_TownMenuInfo.setJobState(4);
	        	//いいえ
				else if(menu.system.g_MessageWindow.GetYesNoResult() == 1){

					if(menu.town.g_TownMenuInfo.isNiseJobFlag())
		        		menu.town.g_TownMenuInfo.setJobState(36);
					else
						menu.town.g_TownMenuInfo.setJobState(39);

				}
	        }
		}
		if( menu.town.g_TownMenuInfo.getJobState() == 36 ) {
	        if(	menu.system.g_MessageWindow.isStatEnd()){
				message_ = 54237;
				menu.system.g_MessageWindow.ReOpenMessage(0);
				menu.system.g_MessageWindow.AddMessage(message_,1);
				menu.system.g_MessageWindow.SetMessageAction(2);
	    		menu.town.g_TownMenuInfo.setJobState(38);
	        }
		}
		if( menu.town.g_TownMenuInfo.getJobState() == 4 ) {
	        if(	menu.system.g_MessageWindow.isStatEnd()){
	    			if(menu.town.g_TownMenuInfo.isNiseJobFlag())
	    				message_ = 54225;
	    			else
	    				message_ = menu.town.g_TownMenuInfo.getJobMessage(3);
					menu.system.g_MessageWindow.ReOpenMessage(0);
					menu.system.g_MessageWindow.AddMessage(message_,1);
					// State 4 queues the last message before the member picker; state 5 opens the
					// picker once it ends.
					menu.system.g_MessageWindow.SetMessageAction(0);
		    		menu.town.g_TownMenuInfo.setJobState(5);
	        }
		}
		if( menu.town.g_TownMenuInfo.getJobState() == 21 ) {
	        if(	menu.system.g_MessageWindow.isStatEnd()){
	        	Message.SetMacro("TARGET", 948000,IDfromPlayer);
    			message_ = menu.town.g_TownMenuInfo.getJobMessage(20);
				if(!menu.system.g_MessageWindow.isOpen())
					menu.system.g_MessageWindow.OpenMessage();
				else
					menu.system.g_MessageWindow.ReOpenMessage(0);
				menu.system.g_MessageWindow.AddMessage(message_,1);
				menu.system.g_MessageWindow.SetMessageAction(2);

	    		menu.town.g_TownMenuInfo.setJobState(22);
	        }
		}
		if( menu.town.g_TownMenuInfo.getJobState() == 22 ) {
	        if(	menu.system.g_MessageWindow.isStatEnd()){

	    				message_ = menu.town.g_TownMenuInfo.getJobMessage(21);
						menu.system.g_MessageWindow.ReOpenMessage(0);
						menu.system.g_MessageWindow.AddMessage(message_,1);
						menu.system.g_MessageWindow.SetMessageAction(2);
			    		menu.town.g_TownMenuInfo.setJobState(30);
	        }
		}
		if( menu.town.g_TownMenuInfo.getJobState() == 5 ) {
	        if(	menu.system.g_MessageWindow.isStatEnd()){
        		// The state moves to 6 before the character menu opens, and ResultMenu then polls
        		// that menu on each call.
        		menu.town.g_TownMenuInfo.setJobState(6);
        		TownJobCharacterMenu.getInstance().Open();
	        }
		}
		if( menu.town.g_TownMenuInfo.getJobState() == 6 ) {
			ResultMenu();
		}
		if( menu.town.g_TownMenuInfo.getJobState() == 7 ) {
	        if(	menu.system.g_MessageWindow.isStatEnd()){
	        	if(menu.town.g_TownMenuInfo.isNiseJobFlag()){
		        	Message.SetMacro("TARGET", 948000,IDfromPlayer);
	    			message_ = 54247;
	    			
					if(!menu.system.g_MessageWindow.isOpen())
						menu.system.g_MessageWindow.OpenMessage();
					else
						menu.system.g_MessageWindow.ReOpenMessage(0);
					menu.system.g_MessageWindow.AddMessage(message_,1);
					menu.system.g_MessageWindow.SetMessageAction(0);
		    		menu.town.g_TownMenuInfo.setJobState(8);
	        	}else if(menu.town.g_TownMenuInfo.isDeath(playerNo)){
	        		menu.town.g_TownMenuInfo.setJobState(21);
	        	}else{
		        	Message.SetMacro("TARGET", 948000,IDfromPlayer);
	    			message_ = menu.town.g_TownMenuInfo.getJobMessage(4);

					if(!menu.system.g_MessageWindow.isOpen())
						menu.system.g_MessageWindow.OpenMessage();
					else
						menu.system.g_MessageWindow.ReOpenMessage(0);
					menu.system.g_MessageWindow.AddMessage(message_,1);
					menu.system.g_MessageWindow.SetMessageAction(0);
		    		menu.town.g_TownMenuInfo.setJobState(8);
	        	}
	        }
		}
		if( menu.town.g_TownMenuInfo.getJobState() == 8 ) {
	        if(	menu.system.g_MessageWindow.isStatEnd()) {
	        	// g_TownJobMenu is opened and initialised before TownJobClassMenu opens for the
	        	// chosen slot. State 9 has no block here, so from then on this method only
	        	// forwards updates to g_TownJobMenu while it is open.
	        	menu.town.g_TownJobMenu.Open();
				menu.town.g_TownJobMenu.setInitJob();

	    		menu.town.g_TownMenuInfo.setJobState(9);
				TownJobClassMenu.getInstance().Open(playerNo);

	        	}
		}
		if( menu.town.g_TownMenuInfo.getJobState() == 30 ) {
	        if(	menu.system.g_MessageWindow.isStatEnd()) {
	    				message_ = menu.town.g_TownMenuInfo.getJobMessage(23);
						menu.system.g_MessageWindow.ReOpenMessage(0);
						menu.system.g_MessageWindow.AddMessage(message_,1);
						menu.system.g_MessageWindow.SetMessageAction(5);
			    		menu.town.g_TownMenuInfo.setJobState(31);
	        }
		}
		if( menu.town.g_TownMenuInfo.getJobState() == 32 ) {
	        if(	menu.system.g_MessageWindow.isStatEnd()) {
	        	// Flagged runs go on to the ending in state 38; other runs return to state 30 and
	        	// its yes/no.
	        	if(menu.town.g_TownMenuInfo.isNiseJobFlag())
	    				message_ = 54234;
	        	else
	    				message_ = menu.town.g_TownMenuInfo.getJobMessage(22);
				if(!menu.system.g_MessageWindow.isOpen())
					menu.system.g_MessageWindow.OpenMessage();
				else
					menu.system.g_MessageWindow.ReOpenMessage(0);
				menu.system.g_MessageWindow.AddMessage(message_,1);
				menu.system.g_MessageWindow.SetMessageAction(2);

	        	if(menu.town.g_TownMenuInfo.isNiseJobFlag())
	        		menu.town.g_TownMenuInfo.setJobState(38);
	        	else
		    		menu.town.g_TownMenuInfo.setJobState(30);
	        }
		}
		if( menu.town.g_TownMenuInfo.getJobState() == 38 ) {
		    if(	menu.system.g_MessageWindow.isStatEnd())
		    {
				message_ = 54238;
				// Every transition into state 38 in this method happens with the flag set, so this
				// game flag is written only at the end of a flagged run.
				GlobalStatus.getGameFlag().set(2,10);
				
				menu.system.g_MessageWindow.ReOpenMessage(0);
				menu.system.g_MessageWindow.AddMessage(message_,1);
				menu.town.g_TownMenuInfo.setJobState(42);
		    }
		}
		if( menu.town.g_TownMenuInfo.getJobState() == 31 ) {
	        if(	menu.system.g_MessageWindow.isStatEnd()) {
	        	// Result 0 sends the player back to state 4 to pick a member again; result 1 goes
	        	// to state 40 to end.
	        	if(menu.system.g_MessageWindow.GetYesNoResult() == 0)
	        		menu.town.g_TownMenuInfo.setJobState(4);
				else if(menu.system.g_MessageWindow.GetYesNoResult() == 1)
					menu.town.g_TownMenuInfo.setJobState(40);
	        }
		}
		if( menu.town.g_TownMenuInfo.getJobState() == 39 ) {
	        if(	menu.system.g_MessageWindow.isStatEnd()) {
	        	// State 39 is reached when the player declines in state 3 or through finish.
	        	if(menu.town.g_TownMenuInfo.isNiseJobFlag())
	    				message_ = 54234;
	        	else
	    				message_ = menu.town.g_TownMenuInfo.getJobMessage(24);
				if(!menu.system.g_MessageWindow.isOpen())
					menu.system.g_MessageWindow.OpenMessage();
				else
					menu.system.g_MessageWindow.ReOpenMessage(0);
				menu.system.g_MessageWindow.AddMessage(message_,1);
				menu.system.g_MessageWindow.SetMessageAction(2);
	    		menu.town.g_TownMenuInfo.setJobState(40);
	        }
		}
		if( menu.town.g_TownMenuInfo.getJobState() == 40 ) {
	        if(	menu.system.g_MessageWindow.isStatEnd()) {
	        	// Flagged runs take one more message through state 38; other runs go straight to
	        	// state 42 to close.
	        	if(menu.town.g_TownMenuInfo.isNiseJobFlag()){
					message_ = 54235;
					menu.system.g_MessageWindow.ReOpenMessage(0);
					menu.system.g_MessageWindow.AddMessage(message_,1);
					menu.system.g_MessageWindow.SetMessageAction(2);
	        		menu.town.g_TownMenuInfo.setJobState(38);
	        	}
	        	else{
					message_ = menu.town.g_TownMenuInfo.getJobMessage(25);
					menu.system.g_MessageWindow.ReOpenMessage(0);
					menu.system.g_MessageWindow.AddMessage(message_,1);
					menu.town.g_TownMenuInfo.setJobState(42);
	        	}
	        }
		}
		if( menu.town.g_TownMenuInfo.getJobState() == 42 ) {
	        if(	menu.system.g_MessageWindow.isStatEnd()) {
	        	// Closing waits until the last message has ended and the window itself is no
	        	// longer open.
	        	if(!menu.system.g_MessageWindow.isOpen())
	        		onClose();
	        }
		}

        // This runs after the state checks on every call while the job menu is open, so that menu
        // gets its first update in the same call that opened it in state 8.
        if( menu.town.g_TownJobMenu.isOpen() )
        {
        	menu.town.g_TownJobMenu.onUpdate();
        }
	}

	public void finish()
	{
		// State 39 shows the decline message and leads through state 40 to closing.
		menu.town.g_TownMenuInfo.setJobState(39);
	}
 	/**************************************************************************
 	* @fn		ResultMenu
 	* @brief	その他ウインドウの終了処理
 	***************************************************************************/
 	private void ResultMenu()
 	{

 		// Nothing happens until the character menu has closed. Result 1 moves to state 7 for the
 		// chosen member, and any other result ends the conversation through finish.
 		if(!TownJobCharacterMenu.getInstance().isOpen())
 		{
 			if(TownJobCharacterMenu.getInstance().getResult() == 1)
 				menu.town.g_TownMenuInfo.setJobState(7);
 			else
 			{
 				finish();
 			}
 		}
 	}

	private int getCursorCharacter()
	{
		// The character menu's cursor is the party slot used for status lookups and passed to
		// TownJobClassMenu.
		int ret = TownJobCharacterMenu.getInstance().getCursor();
		return ret;
	}

	
}
