/*
 * Runs the dialog for putting a stone onto the stand, looking at or removing it, and warping with
 * it. A per-frame update drives one of five modes (a sub-menu or the shared message window)
 * through a stop/run cycle. In the stop state the mode's UI is opened and prepared. In the run
 * state the code waits for the UI to finish, then sends the result to an ok or cancel handler.
 * Handlers pass control on by changing the mode and the message id kept in the shared insert menu
 * context, and the message mode uses that id to pick its start and end steps. start() must be
 * called before updates, and a confirmed warp ends the session.
 */
package com.valvirio.android_googleplay.dq7j.uithread.menu.Insert;

import com.valvirio.android_googleplay.dq7j.MemBase.MemBase_Object;
import com.valvirio.android_googleplay.dq7j.Surechigai.SurechigaiUtility;
import com.valvirio.android_googleplay.dq7j.level.scenario.DQ7SpecialLithographList;
import com.valvirio.android_googleplay.dq7j.level.scenario.DQ7SurechigaiStonePutMessage;
import com.valvirio.android_googleplay.dq7j.map.DQMapManager;
import com.valvirio.android_googleplay.dq7j.map.mapsystem;
import com.valvirio.android_googleplay.dq7j.remote.IRemoteObject;
import com.valvirio.android_googleplay.dq7j.status.GlobalStatus;
import com.valvirio.android_googleplay.dq7j.status.game.MySurechigaiStone;
import com.valvirio.android_googleplay.dq7j.status.game.OtherSurechigaiStone;
import com.valvirio.android_googleplay.dq7j.status.game.SurechigaiData;
import com.valvirio.android_googleplay.dq7j.status.player.PlayerPartyUtility;
import com.valvirio.android_googleplay.dq7j.uithread.debug.DebugLog;
import com.valvirio.android_googleplay.dq7j.uithread.menu.menu;
import com.valvirio.android_googleplay.dq7j.uithread.menu.menusystem.MessageMacro;
import com.valvirio.android_googleplay.dq7j.uithread.message.message;

/**
 * Holds only the current mode, its stop/run state and the open flag; everything else it reads or
 * writes lives in shared globals such as the insert menu context, the message window and the
 * global status.
 */
public class InsertMenuMain extends MemBase_Object {
	
	//コンストラクタ
	public InsertMenuMain(){
		// Starts with no mode, so nothing is shown until start() picks the opening message.
		currentMenu_ = CURRENTMENU_MODE_NULL;
		currentMenuState_ = CURRENTMENU_STATE_NONE;
		Open_ = false;
	}

	//開く
	public void onOpen(){
	    Open_ = true;
	}

	//閉じる
	public void onClose(){
	    //石材置き場のステータス画面を閉じる
	    if (StoneStandInfoMenu.getInstance().isOpen()){
	        // Message 14 can leave the stand status screen open, so closing this menu closes that
	        // screen too.
	        StoneStandInfoMenu.getInstance().Close();
	    }
	    System.gc();
	    Open_ = false;
	}

	//更新
	public void onUpdate(){
	    // Each call handles one frame: a mode's stop state opens it and moves to run, and its run
	    // state waits for the UI to finish, so a handover between modes takes effect on a later
	    // call.
	    if (!stop_) {
	        if (currentMenu_ == CURRENTMENU_MODE_MESSAGE) {
				updateMessageWindow();
			} else if (currentMenu_ == CURRENTMENU_MODE_TOPMENU) {
				updateInsertTopMenu();
			} else if (currentMenu_ == CURRENTMENU_MODE_STONETYPE) {
			    updateSurechigaiSelectStoneMenu();
			} else if (currentMenu_ == CURRENTMENU_MODE_STONELIST) {
			    updateSurechigaiStoneListMenu();
			} else if (currentMenu_ == CURRENTMENU_MODE_STONELOOK) {
			    updateSurechigaiStoneLookMenu();
			} else {
				// Mode NULL also lands here, so onUpdate must not run before start() or after
				// end().
				DebugLog.ASSERT(false, "unexpected menu!!!");
			}
		}
	}

	//開始
	public void start(){
	    // Clears choices left from an earlier session before the first message is chosen.
	    menu.insert.g_InsertMenuContext.clear();
	    if (!isOpen()) {
			Open();
		}
	    // Message mode in the stop state makes the next onUpdate open the window and show message
	    // 13, whose end step moves to the top menu.
	    currentMenu_ = CURRENTMENU_MODE_MESSAGE;
	    currentMenuState_ = CURRENTMENU_STATE_STOP;
	    menu.insert.g_InsertMenuContext.setMessage(13);
	    stop_ = false;
	}
	//終了
	public void end(){
	    // Sets the mode back to NULL and the state to NONE; the stand status screen is closed by
	    // the onClose that Close() forwards to.
	    currentMenu_ = CURRENTMENU_MODE_NULL;
	    currentMenuState_ = CURRENTMENU_STATE_NONE;
	    menu.insert.g_InsertMenuContext.clear();
	    menu.system.g_MessageWindow.onClose();
	    Close();
	}

	/**
	 * Open and Close only forward to onOpen and onClose.
	 */
	public void Open() {
		 onOpen();
	}

	public void Close() {
	    onClose();
	}
	
	public boolean isOpen() {
		return Open_;
	}
	

	
	//CSV用にメッセージ番号を取得する
	private int getMessageNum(int menuContextMsgID)
	{
	    // Looks up the record for a context message id (13 to 26 here) and returns its message
	    // number, which is the value the message window is given.
	    DQ7SurechigaiStonePutMessage instance = DQ7SurechigaiStonePutMessage.getRecord(menuContextMsgID);
	    int message = (int)instance.getMessage();
	    return message;
	}
	//マクロ設定
	private void setMessageMacro()
	{
	}
	
	//ワープ
	private void startWarp(){
	   
		DebugLog.i( "InsertMenuMain" , "startWarp" );
	    // The id is read from the stone currently inserted, so setInsertedStone or an earlier
	    // insertion must come before this call.
	    int specialStoneId = GlobalStatus.getSurechigaiStatus().getInsertedStone().specialStoneId_();
	    // 特殊石材(500以上)かどうかを判定
	    if( specialStoneId>=500 )
	    {
	        //floorIDを取得する
	        int floorID = DQ7SpecialLithographList.getRecord( specialStoneId ).getBaseFloorId1();
	        DebugLog.i( "InsertMenuMain" , "is specialStone floorID=" + floorID );
	        // Links to the record's base floor; the last three arguments match the ordinary-stone
	        // link below, and special stones set chapter 5 while ordinary ones set chapter 9.
	        mapsystem.g_DQMapLinkRequest.requestMapLink(floorID ,0,1,15,0);
	        GlobalStatus.getStoryStatus().setChapter(5);
	        //制御フラグ設定
	        int flagNum = DQ7SpecialLithographList.getRecord( specialStoneId ).getControlFlag();
	        // A control flag of 0 means the record sets no flag.
	        if(flagNum != 0){
	            GlobalStatus.getGameFlag().set(0,flagNum);
	        }
	    }
	    else
	    {
	        // Stones below 500 use the standard stone link instead of a floor from the lithograph
	        // list, and call initFurnFlagForSurechigai before chapter 9 is set.
	        mapsystem.g_DQMapLinkRequest.requestMapLinkFromsearchStoneLinkStart(1,15,0);
	        DebugLog.i( "InsertMenuMain" , "g_DQMapLinkRequest" );
	        GlobalStatus.getStageInfo().initFurnFlagForSurechigai();
	        GlobalStatus.getStoryStatus().setChapter(9);
	    }
	    // Both branches mark the return and close the menu, so a warp always ends the session.
	    GlobalStatus.getSurechigaiStatus().setReturn();
	    end();
	}
	
	
	private void setMessageSound()
	{
	    // Reads the current message id, so it must run after the handler that chose the message;
	    // voice is turned on only when the record's vocal sound field is nonzero.
	    int index_ = menu.insert.g_InsertMenuContext.getMessage();
	    DQ7SurechigaiStonePutMessage record_ = DQ7SurechigaiStonePutMessage.getRecord(index_);
	    boolean enable = ( record_.getVocalSound() != 0 );
	    message.g_Message.enableVoice(enable);
	}
	

	//---------------------------------------------
	//★状態制御関数
	//メッセージウインドウ
	private void updateMessageWindow()
	{
	    // STOP opens the window if needed and starts the current message. RUN polls isStatEnd;
	    // once the message is done it runs the matching end step, which picks the next message or
	    // mode, then returns to STOP so that the next message starts on the following frame.
	    switch (currentMenuState_) {
        case CURRENTMENU_STATE_STOP:
            if (!menu.system.g_MessageWindow.isOpen())
                menu.system.g_MessageWindow.onOpen();
            startMessageWindow();
            currentMenuState_ = CURRENTMENU_STATE_RUN;
            break;

        case CURRENTMENU_STATE_RUN:
            // UI実行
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

	//入れるトップメニュー
	private void updateInsertTopMenu()
	{
	    // The sub-menu counts as finished once it is no longer open. Result 1 goes to the ok
	    // handler and 2 to cancel; any other value only runs the end step, and the same mode
	    // restarts from STOP.
	    switch (currentMenuState_) {
        case CURRENTMENU_STATE_STOP:
            if (!InsertTopMenu.getInstance().isOpen())
                InsertTopMenu.getInstance().Open();
            startInsertTopMenu();
            currentMenuState_ = CURRENTMENU_STATE_RUN;
            break;

        case CURRENTMENU_STATE_RUN:
            // UI実行
            if (!InsertTopMenu.getInstance().isOpen()) {
                int result = InsertTopMenu.getInstance().getResult();
                switch (result) {
                case 1:
                    okInsertTopMenu();
                    break;

                case 2:
                    cancelInsertTopMenu();
                    break;

                default:
                    break;
                }
                endInsertTopMenu();
                currentMenuState_ = CURRENTMENU_STATE_STOP;
            }
            break;
        default:
            DebugLog.ASSERT(false, "unexpected menu state!!!");
            break;
        }
	    
	}

	//すれ違い石材タイプ選択メニュー
	private void updateSurechigaiSelectStoneMenu()
	{
	    switch (currentMenuState_) {
        case CURRENTMENU_STATE_STOP:
            if (!InsertSelectStoneMenu.getInstance().isOpen())
                InsertSelectStoneMenu.getInstance().Open();
            startSurechigaiSelectStoneMenu();
            currentMenuState_ = CURRENTMENU_STATE_RUN;
            break;

        case CURRENTMENU_STATE_RUN:
            // UI実行
            if (!InsertSelectStoneMenu.getInstance().isOpen()) {
                // For example, a result of 2 here shows message 17, and that message then leads
                // back to the top menu.
                int result = InsertSelectStoneMenu.getInstance().getResult();
                switch (result) {
                case 1:
                    okSurechigaiSelectStoneMenu();
                    break;

                case 2:
                    cancelSurechigaiSelectStoneMenu();
                    break;

                default:
                    break;
                }
                endSurechigaiSelectStoneMenu();
                currentMenuState_ = CURRENTMENU_STATE_STOP;
            }
            break;
        default:
            DebugLog.ASSERT(false, "unexpected menu state!!!");
            break;
        }
	}

	//すれ違った石材リストメニュー
	private void updateSurechigaiStoneListMenu()
	{
	    switch (currentMenuState_) {
        case CURRENTMENU_STATE_STOP:
            if (!InsertStoneListMenu.getInstance().isOpen()) {
                // The list is built only while the menu is closed, for the stone type stored by
                // okSurechigaiSelectStoneMenu; the first argument 5 is passed as is.
                menu.common.g_CommonStoneMenuInfo.CreateList(5,
                        menu.insert.g_InsertMenuContext.getStoneTypeItemAsSSType());
                InsertStoneListMenu.getInstance().Open();
            }
            startSurechigaiStoneListMenu();
            currentMenuState_ = CURRENTMENU_STATE_RUN;
            break;

        case CURRENTMENU_STATE_RUN:
            // UI実行
            if (!InsertStoneListMenu.getInstance().isOpen()) {
                int result = InsertStoneListMenu.getInstance().getResult();
                switch (result) {
                case 1:
                    okSurechigaiStoneListMenu();
                    break;

                case 2:
                    cancelSurechigaiStoneListMenu();
                    break;

                default:
                    break;
                }
                endSurechigaiStoneListMenu();
                currentMenuState_ = CURRENTMENU_STATE_STOP;
            }
            break;
        default:
            DebugLog.ASSERT(false, "unexpected menu state!!!");
            break;
        }

	}

	//すれ違った石材データ表示メニュー
	private void updateSurechigaiStoneLookMenu()
	{
        switch (currentMenuState_) {
        case CURRENTMENU_STATE_STOP:
            if (!InsertStoneInfoMenu.getInstance().isOpen())
                InsertStoneInfoMenu.getInstance().OpenStand();
            startSurechigaiStoneLookMenu();
            currentMenuState_ = CURRENTMENU_STATE_RUN;
            break;

        case CURRENTMENU_STATE_RUN:
            // UI実行
            if (!InsertStoneInfoMenu.getInstance().isOpen()) {
                int result = InsertStoneInfoMenu.getInstance().getResult();
                switch (result) {
                case 1:
                    okSurechigaiStoneLookMenu();
                    break;

                case 2:
                    cancelSurechigaiStoneLookMenu();
                    break;

                default:
                    break;
                }
                endSurechigaiStoneLookMenu();
                currentMenuState_ = CURRENTMENU_STATE_STOP;
            }
            break;
        default:
            DebugLog.ASSERT(false, "unexpected menu state!!!");
            break;
        }
	    
	}

	//★入れるトップメニュー
	private void startInsertTopMenu()
	{
	    
	}
	private void endInsertTopMenu()
	{
	    
	}
	private void okInsertTopMenu()
	{
	    // The cursor is stored in the context before branching because endInsertMessage14 reads it
	    // back later.
	    int topItem = InsertTopMenu.getInstance().getCursor();
	    // メニュー選択項目決定
	    menu.insert.g_InsertMenuContext.setTopItem(topItem);
	    switch (topItem) {
        case 0:
            // Item 0 goes to the look menu only when a stone is already inserted; otherwise
            // message 22 is shown, and it leads through 17 back to the top menu.
            if(GlobalStatus.getSurechigaiStatus().isExistInsertedStone())
            {
                currentMenu_ = CURRENTMENU_MODE_STONELOOK;
            }
            else
            {
                currentMenu_ = CURRENTMENU_MODE_MESSAGE;
                menu.insert.g_InsertMenuContext.setMessage(22);
            }
            break;
        case 1:
            //石材
            if(GlobalStatus.getSurechigaiStatus().isExistInsertedStone())
            {
                // Item 1 with a stone already inserted shows message 14, which opens the stand
                // status; with no stone it goes through message 19 to stone type selection.
                currentMenu_ = CURRENTMENU_MODE_MESSAGE;
                menu.insert.g_InsertMenuContext.setMessage(14);
            }
            else
            {
                currentMenu_ = CURRENTMENU_MODE_MESSAGE;
                menu.insert.g_InsertMenuContext.setMessage(19);
            }
            break;
        default:
            DebugLog.ASSERT(false, "unexpected menu index!!!");
            break;
	    }
	}
	private void cancelInsertTopMenu()
	{
	    // Cancel at the top ends the whole session.
	    end();
	}

	//すれ違い石材タイプ選択メニュー
	private void startSurechigaiSelectStoneMenu()
	{
	    
	}
	private void endSurechigaiSelectStoneMenu()
	{
	    
	}
	private void okSurechigaiSelectStoneMenu()
	{
	    // The stored type (0 own stones, 1 exchanged stones) later picks the list contents and the
	    // getter used in okSurechigaiStoneListMenu and endInsertMessage21.
	    int stoneTypeItem = InsertSelectStoneMenu.getInstance().getCursor();
	    menu.insert.g_InsertMenuContext.setStoneTypeItem(stoneTypeItem);
	    switch (stoneTypeItem) {
        case 0:
            //自分
            int myStoneCount = GlobalStatus.getSurechigaiStatus().getMyStoneCount();
            // An empty collection shows message 18 instead of an empty list, and 18 leads through
            // 17 back to the top menu.
            if(myStoneCount != 0)
            {
                currentMenu_ = CURRENTMENU_MODE_STONELIST;
            }
            else
            {
                currentMenu_ = CURRENTMENU_MODE_MESSAGE;
                menu.insert.g_InsertMenuContext.setMessage(18);
            }
            break;
        case 1:
            //交換
            int surechigaiStoneCount = GlobalStatus.getSurechigaiStatus().getSurechigaiStoneCount();
            if(surechigaiStoneCount != 0)
            {
                currentMenu_ = CURRENTMENU_MODE_STONELIST;
            }
            else
            {
                currentMenu_ = CURRENTMENU_MODE_MESSAGE;
                menu.insert.g_InsertMenuContext.setMessage(18);
            }
            break;
        default:
            DebugLog.ASSERT(false, "unexpected menu index!!!");
            break;
        }
	}
	private void cancelSurechigaiSelectStoneMenu()
	{
	    // Backing out of type selection shows message 17, which returns to the top menu.
	    currentMenu_ = CURRENTMENU_MODE_MESSAGE;
	    menu.insert.g_InsertMenuContext.setMessage(17);
	}

	//すれ違った石材リストメニュー
	private void startSurechigaiStoneListMenu()
	{
	    // The message window is closed while the list is shown, which is why messages 19, 20 and
	    // 21 check whether it is open.
	    menu.system.g_MessageWindow.onClose();
	}
	private void endSurechigaiStoneListMenu()
	{
	    
	}
	private void okSurechigaiStoneListMenu()
	{
	    int stoneListItem = InsertStoneListMenu.getInstance().getCursor();
	    // The index is stored so endInsertMessage21 can fetch the same stone again after the
	    // yes/no question.
	    menu.insert.g_InsertMenuContext.setStoneListItem(stoneListItem);
	    int stoneTypeItem = menu.insert.g_InsertMenuContext.getStoneTypeItem();
	    switch (stoneTypeItem) {
        case 0:
            //自分
            MySurechigaiStone myStone = GlobalStatus.getSurechigaiStatus().getMyStone(stoneListItem);
            SurechigaiData myStoneData = SurechigaiUtility.getSurechigaiData(myStone);
            String myStoneName = SurechigaiUtility.extractStoneName(myStoneData);
            // The stone name goes into the macro before message 21 starts so that its text can
            // show it.
            MessageMacro.SET_MACRO_LIT_NAME(myStoneName);
            currentMenu_ = CURRENTMENU_MODE_MESSAGE;
            menu.insert.g_InsertMenuContext.setMessage(21);
            break;
        case 1:
            //交換
            OtherSurechigaiStone surechigaiStone = GlobalStatus.getSurechigaiStatus().getSurechigaiStone(stoneListItem);
            SurechigaiData surechigaiStoneData = SurechigaiUtility.getSurechigaiData(surechigaiStone);
            String surechigaiStoneName = SurechigaiUtility.extractStoneName(surechigaiStoneData);
            MessageMacro.SET_MACRO_LIT_NAME(surechigaiStoneName);
            currentMenu_ = CURRENTMENU_MODE_MESSAGE;
            menu.insert.g_InsertMenuContext.setMessage(21);
            break;
        default:
            DebugLog.ASSERT(false, "unexpected menu index!!!");
            break;
        }
	}
	private void cancelSurechigaiStoneListMenu()
	{
	    currentMenu_ = CURRENTMENU_MODE_MESSAGE;
	    // Cancel goes back to message 19, which reopens type selection.
	    menu.insert.g_InsertMenuContext.setMessage(19);
	}

	//すれ違った石材データ表示メニュー
	private void startSurechigaiStoneLookMenu()
	{
	    
	}
	private void endSurechigaiStoneLookMenu()
	{
	    
	}
	private void okSurechigaiStoneLookMenu()
	{
	    int selectItem = InsertStoneInfoMenu.getInstance().getCursor();
	    // Cursor 0 goes to warp confirmation (26); any other item goes through message 23 to
	    // removal confirmation (24).
	    if (selectItem == 0) {
	        menu.insert.g_InsertMenuContext.setMessage(26);
	        currentMenu_ = CURRENTMENU_MODE_MESSAGE;
        } else {
			 menu.insert.g_InsertMenuContext.setMessage(23);
			 currentMenu_ = CURRENTMENU_MODE_MESSAGE;
        }
	}
	private void cancelSurechigaiStoneLookMenu()
	{
	    // Leaving the look menu shows 17 and returns to the top menu.
	    currentMenu_ = CURRENTMENU_MODE_MESSAGE;
	    menu.insert.g_InsertMenuContext.setMessage(17);
	}

	// ★メッセージウインドウ
	private void startMessageWindow() 
	{
	    // The macro and voice are set up before the per-id start step adds the message.
	    setMessageMacro();
	    setMessageSound();
	    int menuContextMsgID = menu.insert.g_InsertMenuContext.getMessage();
	    // Ids outside 13 to 26 only trigger the assert, and nothing is added to the window.
	    switch (menuContextMsgID) {
        case 13:
            startInsertMessage13();
            break;
        case 14:
            startInsertMessage14();
            break;
        case 15:
            startInsertMessage15();
            break;
        case 16:
            startInsertMessage16();
            break;
        case 17:
            startInsertMessage17();
            break;
        case 18:
            startInsertMessage18();
            break;
        case 19:
            startInsertMessage19();
            break;
        case 20:
            startInsertMessage20();
            break;
        case 21:
            startInsertMessage21();
            break;
        case 22:
            startInsertMessage22();
            break;
        case 23:
            startInsertMessage23();
            break;
        case 24:
            startInsertMessage24();
            break;
        case 25:
            startInsertMessage25();
            break;
        case 26:
            startInsertMessage26();
            break;
        default:
            DebugLog.ASSERT(false, "unexpected insert message!!!");
            break;
        }
	}
	private void startInsertMessage13()
	{
	    int message = getMessageNum(13);
	    
	    menu.system.g_MessageWindow.ReOpenMessage(1);
	    menu.system.g_MessageWindow.AddMessage(message, 1);
	    
	    // Action 0 is used by 13, 17 and 19, whose end steps switch mode. Action 2 is used by
	    // messages whose end step chains to another message. Action 5 is used by 15, 21, 24 and
	    // 26, whose end steps read GetYesNoResult.
	    menu.system.g_MessageWindow.SetMessageAction(0);
	}
	private void startInsertMessage14()
	{
	    String name = GlobalStatus.getSurechigaiStatus().getInsertedStoneName();
	    // The macro is set only for a non-empty name, so an empty name keeps whatever name an
	    // earlier step stored.
	    if( !name.isEmpty() )
	    {
	        MessageMacro.SET_MACRO_LIT_NAME(name);
	    }
	    int message = getMessageNum(14);
	    menu.system.g_MessageWindow.ReOpenMessage(1);
	    menu.system.g_MessageWindow.AddMessage(message, 1);
	    
	    menu.system.g_MessageWindow.SetMessageAction(2);
	    
	    //開く
	    if( !StoneStandInfoMenu.getInstance().isOpen() ){
	        // The stand status stays open through message 15 or 26 until message 17 or onClose
	        // closes it.
	        StoneStandInfoMenu.getInstance().Open();
	    }
	}
	private void startInsertMessage15()
	{
	    int message = getMessageNum(15);
	    
	    menu.system.g_MessageWindow.ReOpenMessage(1);
	    menu.system.g_MessageWindow.AddMessage(message, 1);
	    
	    menu.system.g_MessageWindow.SetMessageAction(5);
	}
	private void startInsertMessage16()
	{
	    int message = getMessageNum(16);
	    
	    menu.system.g_MessageWindow.ReOpenMessage(1);
	    menu.system.g_MessageWindow.AddMessage(message, 1);
	    
	    menu.system.g_MessageWindow.SetMessageAction(3);
	}
	private void startInsertMessage17()
	{
	    //石材置き場のステータス画面を閉じる
	    if (StoneStandInfoMenu.getInstance().isOpen()){
	        StoneStandInfoMenu.getInstance().Close();
	    }
	    
	    int message = getMessageNum(17);
	    // Passes 0 to ReOpenMessage, as 18 and 23 also do, where the other messages pass 1.
	    menu.system.g_MessageWindow.ReOpenMessage(0);
	    menu.system.g_MessageWindow.AddMessage(message, 1);
	    
	    menu.system.g_MessageWindow.SetMessageAction(0);
	}
	private void startInsertMessage18()
	{
	    int message = getMessageNum(18);
	    
	    menu.system.g_MessageWindow.ReOpenMessage(0);
	    menu.system.g_MessageWindow.AddMessage(message, 1);
	    
	    menu.system.g_MessageWindow.SetMessageAction(2);
	}
	private void startInsertMessage19()
	{
	    int message = getMessageNum(19);
	    
	    // The window may already be closed here, so it is opened with OpenMessage when closed and
	    // reopened when open.
	    if( menu.system.g_MessageWindow.isOpen() ){
	        menu.system.g_MessageWindow.ReOpenMessage(1);
	    }else{
	        menu.system.g_MessageWindow.OpenMessage();
	    }
	    menu.system.g_MessageWindow.AddMessage(message, 1);
	    
	    menu.system.g_MessageWindow.SetMessageAction(0);
	}
	private void startInsertMessage20()
	{
	    int message = getMessageNum(20);
	    
	    if( menu.system.g_MessageWindow.isOpen() ){
	        menu.system.g_MessageWindow.ReOpenMessage(1);
	    }else{
	        menu.system.g_MessageWindow.OpenMessage();
	    }
	    menu.system.g_MessageWindow.AddMessage(message, 1);
	    
	    menu.system.g_MessageWindow.SetMessageAction(2);
	}
	private void startInsertMessage21()
	{
	    int message = getMessageNum(21);
	    
	    if( menu.system.g_MessageWindow.isOpen() ){
	        menu.system.g_MessageWindow.ReOpenMessage(1);
	    }else{
	        menu.system.g_MessageWindow.OpenMessage();
	    }
	    menu.system.g_MessageWindow.AddMessage(message, 1);
	    
	    menu.system.g_MessageWindow.SetMessageAction(5);
	}
	private void startInsertMessage22()
	{
	    int message = getMessageNum(22);
	    
	    menu.system.g_MessageWindow.ReOpenMessage(1);
	    menu.system.g_MessageWindow.AddMessage(message, 1);
	    
	    menu.system.g_MessageWindow.SetMessageAction(2);
	}
	
	
	private void startInsertMessage23()
	{
	    String name = GlobalStatus.getSurechigaiStatus().getInsertedStoneName();
	    if( !name.isEmpty() )
        {
	        MessageMacro.SET_MACRO_LIT_NAME(name);
        }
	    
	    int message = getMessageNum(23);
	    
	    menu.system.g_MessageWindow.ReOpenMessage(0);
	    menu.system.g_MessageWindow.AddMessage(message, 1);
	    
	    menu.system.g_MessageWindow.SetMessageAction(2);
	}
	private void startInsertMessage24()
	{
	    int message = getMessageNum(24);
	    
	    menu.system.g_MessageWindow.ReOpenMessage(1);
	    menu.system.g_MessageWindow.AddMessage(message, 1);
	    
	    menu.system.g_MessageWindow.SetMessageAction(5);
	}
	private void startInsertMessage25()
	{
	    int message = getMessageNum(25);
	    
	    menu.system.g_MessageWindow.ReOpenMessage(1);
	    menu.system.g_MessageWindow.AddMessage(message, 1);
	    
	    menu.system.g_MessageWindow.SetMessageAction(2);
	}
	private void startInsertMessage26()
	{
	    int message = getMessageNum(26);
	    
	    menu.system.g_MessageWindow.ReOpenMessage(1);
	    menu.system.g_MessageWindow.AddMessage(message, 1);
	    
	    menu.system.g_MessageWindow.SetMessageAction(5);
	}
	
	
	private void endMessageWindow()
	{
	    int menuContextMsgID = menu.insert.g_InsertMenuContext.getMessage();
	    switch (menuContextMsgID) {
        case 13:
            endInsertMessage13();
            break;
        case 14:
            endInsertMessage14();
            break;
        case 15:
            endInsertMessage15();
            break;
        case 16:
            endInsertMessage16();
            break;
        case 17:
            endInsertMessage17();
            break;
        case 18:
            endInsertMessage18();
            break;
        case 19:
            endInsertMessage19();
            break;
        case 20:
            endInsertMessage20();
            break;
        case 21:
            endInsertMessage21();
            break;
        case 22:
            endInsertMessage22();
            break;
        case 23:
            endInsertMessage23();
            break;
        case 24:
            endInsertMessage24();
            break;
        case 25:
            endInsertMessage25();
            break;
        case 26:
            endInsertMessage26();
            break;
        default:
            DebugLog.ASSERT(false, "unexpected insert message!!!");
            break;
        }
	    
	}
	
	private void endInsertMessage13()
	{
	    // 13 is the opening message set by start() and hands over to the top menu.
	    currentMenu_ = CURRENTMENU_MODE_TOPMENU;
	}
	private void endInsertMessage14()
	{
	    // Top item 0 goes on to the warp question 26, and any other item goes to question 15.
	    int topItem = menu.insert.g_InsertMenuContext.getTopItem();
	    if(topItem == 0){
	        menu.insert.g_InsertMenuContext.setMessage(26);
	    }else{
	        menu.insert.g_InsertMenuContext.setMessage(15);
	    }
	}
	private void endInsertMessage15()
	{
	    // 0 is the yes answer, as the marked branch in endInsertMessage21 shows; yes goes on to
	    // stone selection through 19, and anything else goes back to 17.
	    if  (menu.system.g_MessageWindow.GetYesNoResult()==0) 
	    {
	        menu.insert.g_InsertMenuContext.setMessage(19);
	    } else {
	        menu.insert.g_InsertMenuContext.setMessage(17);
	    }
	}
	private void endInsertMessage16()
	{
	    // Messages 16, 18, 22 and 25 all chain to 17.
	    menu.insert.g_InsertMenuContext.setMessage(17);
	}
	private void endInsertMessage17()
	{
	    // 17 is the shared way back to the top menu, reached from cancels and from the information
	    // messages.
	    currentMenu_ = CURRENTMENU_MODE_TOPMENU;
	}
	private void endInsertMessage18()
	{
	    menu.insert.g_InsertMenuContext.setMessage(17);
	}
	private void endInsertMessage19()
	{
	    // 19 is the only message whose end step enters stone type selection.
	    currentMenu_ = CURRENTMENU_MODE_STONETYPE;
	}
	private void endInsertMessage20()
	{
	    menu.insert.g_InsertMenuContext.setMessage(19);
	}
	private void endInsertMessage21()
	{
	    // Types 1 and 2 match stone type items 0 and 1; an unexpected item leaves type 0 and
	    // special id 0, which skips the requirement check.
	    int type = 0;
        int spStoneID = 0;
        int stoneListItem = menu.insert.g_InsertMenuContext.getStoneListItem();
        int stoneTypeItem = menu.insert.g_InsertMenuContext.getStoneTypeItem();
        switch (stoneTypeItem) {
        case 0:
            type = 1;
            spStoneID =  GlobalStatus.getSurechigaiStatus().getMyStone(stoneListItem).getCommonStoneInfo().specialStoneId_();
            break;
        case 1:
            type = 2;
            spStoneID =  GlobalStatus.getSurechigaiStatus().getSurechigaiStone(stoneListItem).getCommonStoneInfo().specialStoneId_();
            break;

        default:
            break;
        }
        
        if(menu.system.g_MessageWindow.GetYesNoResult()==0)
        {
            //はい
            if( spStoneID != 0)
            {
                DQ7SpecialLithographList spStoneList = DQ7SpecialLithographList.getRecord(spStoneID);
                // The level checked is that of the character at party index 1.
                int characterLevel = PlayerPartyUtility.getCharacterStatusForIndex(1).getHaveStatusInfo().getHaveStatus().getLevel();
                boolean totalFlag;
                // totalFlag is the flag state the record requires. For example, limit level 20,
                // level 25 and limit flag number 0 accept the stone. With a nonzero flag number
                // and limit flag state 0, a set flag makes check return true, which differs from
                // totalFlag false, so message 20 is shown.
                if(spStoneList.getLimitFlagState()!=0){totalFlag = true;}else{totalFlag = false;}
                // レベルが足りている && フラグ合致
                if(characterLevel>= spStoneList.getLimitLevel()    &&  (spStoneList.getLimitFlagNum()==0 || GlobalStatus.getGameFlag().check(0, spStoneList.getLimitFlagNum())== totalFlag )  )
                {
                    // The stone is inserted, object 502 shown and flag 3810 set before startWarp
                    // because the warp reads the inserted stone's special id.
                    GlobalStatus.getSurechigaiStatus().setInsertedStone(type,stoneListItem);//石をセット
                    IRemoteObject node = DQMapManager.getInstance().getRemoteObject(502);
                    if( node!=null ) node.setVisible(true);
                    GlobalStatus.getGameFlag().set(0,3810);
                    //ワープ開始
                    startWarp();
                }else
                {
                    // A failed requirement shows message 20, which goes back to 19.
                    menu.insert.g_InsertMenuContext.setMessage(20);
                }
            }else
            {
                // Stones with special id 0 skip the level and flag requirement.
                GlobalStatus.getSurechigaiStatus().setInsertedStone(type,stoneListItem);//石をセット
                IRemoteObject node = DQMapManager.getInstance().getRemoteObject(502);
                if( node!=null ) node.setVisible(true);
                GlobalStatus.getGameFlag().set(0,3810);
                //ワープ開始
                startWarp();
            }
        }else
        {
            // Answering no returns to stone type selection through 19.
            menu.insert.g_InsertMenuContext.setMessage(19);
        }
	}
	private void endInsertMessage22()
	{
	    menu.insert.g_InsertMenuContext.setMessage(17);
	}
	private void endInsertMessage23()
	{
	    // Message 23 always leads to the removal question 24.
	    menu.insert.g_InsertMenuContext.setMessage(24);
	}
	private void endInsertMessage24()
	{
	    if( menu.system.g_MessageWindow.GetYesNoResult()==0 )
        {
            // Yes removes the stone and undoes what insertion set: object 502 is hidden, flag 3810
            // is removed, and message 25 is shown.
            GlobalStatus.getSurechigaiStatus().removeInsertedStone();
            IRemoteObject node = DQMapManager.getInstance().getRemoteObject(502);
            if( node!=null ) node.setVisible(false);
            GlobalStatus.getGameFlag().remove(0,3810);
            menu.insert.g_InsertMenuContext.setMessage(25);
        }else
        {
            menu.insert.g_InsertMenuContext.setMessage(17);
        }
	}
	private void endInsertMessage25()
	{
	    menu.insert.g_InsertMenuContext.setMessage(17);
	}
	private void endInsertMessage26()
	{
	    // Yes warps with the stone already inserted, first showing object 502 and setting flag
	    // 3810 again; no goes to 17.
	    if  (menu.system.g_MessageWindow.GetYesNoResult()==0) 
	    {
	        IRemoteObject node = DQMapManager.getInstance().getRemoteObject(502);
            if( node!=null ) node.setVisible(true);
            GlobalStatus.getGameFlag().set(0,3810);
	        //ワープ
	        startWarp(); 
	    } else {
	        menu.insert.g_InsertMenuContext.setMessage(17);
	    }
	}
	
	//***************************************************************************
	// メンバ変数
	//***************************************************************************
	private boolean stop_;// メニュー起動停止
	/**
	 * Holds one of the CURRENTMENU_MODE values; onUpdate reads it each frame to pick the mode.
	 */
	private int currentMenu_;// 立ち上がり画面
	/**
	 * Holds CURRENTMENU_STATE_STOP or RUN while a mode is active; NONE is set only by the
	 * constructor and end().
	 */
	private int currentMenuState_;// 状態
	/**
	 * Set by onOpen and cleared by onClose; start() calls Open() only when this is false.
	 */
	private boolean Open_;// オープンしてるかどうか

	//***************************************************************************
	// 定数
	//***************************************************************************
	// メニュー
	private static final int CURRENTMENU_MODE_NULL = 0x00;// 状態なし
	private static final int CURRENTMENU_MODE_MESSAGE = 0x01;// メッセージウィンドウ
	private static final int CURRENTMENU_MODE_TOPMENU = 0x02;// 入れるトップメニュー
	private static final int CURRENTMENU_MODE_STONETYPE = 0x03;// すれ違い石材タイプ選択メニュー
	private static final int CURRENTMENU_MODE_STONELIST = 0x04;// すれ違った石材リストメニュー
	private static final int CURRENTMENU_MODE_STONELOOK = 0x05;// すれ違った石材データ表示メニュー

	// メニュー状態
	private static final int CURRENTMENU_STATE_NONE = 0x00;// 無し
	/**
	 * STOP means the mode's UI still has to be opened and prepared; RUN means the code is waiting
	 * for that UI to finish.
	 */
	private static final int CURRENTMENU_STATE_STOP = 0x01;// 停止中
	private static final int CURRENTMENU_STATE_RUN = 0x02;// 実行中
}
