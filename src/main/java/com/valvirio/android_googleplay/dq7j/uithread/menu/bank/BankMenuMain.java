/*
 * Runs the bank conversation as a state machine driven by onUpdate(). start() picks a greeting
 * message, and each onUpdate() call then runs the message window, the top menu or the gold input
 * menu, chosen by currentMenu_. Each of these goes from STOP (open it and start it) to RUN (wait
 * until it finishes) and back to STOP. So whatever a finish handler writes into currentMenu_ or
 * into the context's message id decides what the next update shows. The OK handlers only check
 * amounts and pick a message id; gold moves in the end handler of the confirming message. Every
 * path ends in message 21 or 22, whose end handler calls end().
 */
package com.valvirio.android_googleplay.dq7j.uithread.menu.bank;

import com.valvirio.android_googleplay.dq7j.MemBase.MemBase_Object;
import com.valvirio.android_googleplay.dq7j.level.shop.DQ7BankMessage;
import com.valvirio.android_googleplay.dq7j.status.GlobalStatus;
import com.valvirio.android_googleplay.dq7j.uithread.menu.menu;
import com.valvirio.android_googleplay.dq7j.uithread.menu.menusystem.MessageMacro;
import com.valvirio.android_googleplay.dq7j.uithread.message.message;

public class BankMenuMain extends MemBase_Object {
	
	/**
	 * STOP means the next update must open and start the current menu. RUN means it is showing and
	 * the update is polling for it to finish. NONE is set only by end().
	 */
	private static final int CURRENTMENU_STATE_NONE = 0;//現在のステートがなし
	private static final int CURRENTMENU_STATE_STOP = 1;//現在のステートが停止中
	private static final int CURRENTMENU_STATE_RUN = 2;//現在のステートが実行中
	
	/**
	 * Compared with getResult() of the top and gold input menus. Any other result runs no OK or
	 * cancel handler, but the menu still ends, and with currentMenu_ unchanged it restarts on the
	 * next update.
	 */
	public static final int CANVASWINDOW_RESULT_OK = 1;		//操作：OK
	public static final int CANVASWINDOW_RESULT_CANCEL = 2;	//操作：CANCEL
	
	/**
	 * Values of currentMenu_ that choose which update routine onUpdate runs; NONE, set by end(),
	 * runs none.
	 */
	private static final int BANK_TOP_MENU = 2;	//銀行トップメニュー
	private static final int MESSAGE_WINDOW = 1;	//銀行メッセージ
	private static final int BANK_GOLD_INPUT_MENU = 3;	//入金/出金メッセージ

	// 現在開いているメニュー分岐
	public static final int NONE = 0;
	
	private int currentMenu_ = NONE;
	
	/**
	 * Works with currentMenu_: a handler that changes currentMenu_ while this returns to STOP
	 * makes the next update start the newly chosen menu.
	 */
	int currentMenuState_ = 0;
	
	private boolean open_;
	/**
	 * Set when leaving from the top menu, or after any nonzero withdrawal request.
	 * startBankMessage21/22 then call OpenMessage instead of ReOpenMessage(0). Only onOpen clears
	 * it, so it stays set until the bank is closed and started again.
	 */
	private boolean isEndFromTop;
	
	public BankMenuMain(){
	}

	// 銀行メニュー開く
	public void onOpen(){
		// Reached through Open(), which start() calls only when not already open. end() closes, so
		// each new visit begins with isEndFromTop false.
		open_ = true;
		
		isEndFromTop = false;
	}

	public void onClose(){
		open_ = false;
	}

	public void onDraw(){
	}

	public void onUpdate(){
		// Only one sub-flow runs per call, so a handler that switches currentMenu_ takes effect on
		// the following call.
		if(currentMenu_ == MESSAGE_WINDOW){
			updateMessageWindow();
		}
		else if (currentMenu_ == BANK_TOP_MENU){
			updateBankTopMenu();
		}
		else if(currentMenu_ == BANK_GOLD_INPUT_MENU){
			updateBankGoldInputMenu();
		}
		
		//銀行側で、Gold表示をコントロールする
		if(menu.town.g_TownMoneyMenu.isOpen()){
			menu.town.g_TownMoneyMenu.setMoneyMenu();
		}
	}

	public void onResult(int result){
		switch(result){
		}
	}

	// 銀行メニュー開始
	public void start(){
		// The context carries the message id, the top item and the transaction value that all
		// handlers share, so it is reset before each visit.
		menu.bank.g_BankMenuContext.clear();
		
		//銀行を利用したことがある？
		if(GlobalStatus.getStoryStatus().isUseBank()){
			//利用済み
			menu.bank.g_BankMenuContext.setMessage(5);
		}
		else{
			//初めての利用
			menu.bank.g_BankMenuContext.setMessage(1);
		}
		
		//menuオープン
		if(this.isOpen() == false){
			Open();
		}
		// MESSAGE_WINDOW with STOP makes the first onUpdate open the window and start message 1 or
		// 5.
		currentMenu_ = MESSAGE_WINDOW;
		currentMenuState_ = CURRENTMENU_STATE_STOP;
	}
	
	// 銀行から帰る時
	public void end(){
		//クローズできるメニュー全部クローズしておく
		if(currentMenu_ != NONE){
			currentMenu_ = NONE;
		}
		// With currentMenu_ at NONE, onUpdate skips every sub-flow. When end() runs from a message
		// end handler, updateMessageWindow sets the state back to STOP afterwards, which does
		// nothing while currentMenu_ stays NONE.
		currentMenuState_ = CURRENTMENU_STATE_NONE;	//0
		
		//銀行モード終了
		menu.bank.g_BankMenuContext.clear();
		
		//開いているメニューをクローズする
		if(menu.bank.g_BankGoldInputMenu.isOpen()){
			menu.bank.g_BankGoldInputMenu.Close();
		}
		if(menu.bank.g_BankTopMenu.isOpen()){
			menu.bank.g_BankTopMenu.Close();
		}
		if(menu.system.g_MessageWindow.isOpen()){
			menu.system.g_MessageWindow.onClose();
		}
		if(menu.town.g_TownMoneyMenu.isOpen()){
			menu.town.g_TownMoneyMenu.Close();
		}
		
		//menu開いている場合は、クローズする。
		if(this.isOpen()){
			Close();
		}
		//銀行利用済みにする
		if(GlobalStatus.getStoryStatus().isUseBank() == false){
			// Because use is recorded only here, start() keeps choosing the first-visit greeting,
			// message 1, until one visit has gone through end().
			GlobalStatus.getStoryStatus().setUseBank(true);
		}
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
	
	//=============================================================================
	//メッセージ共通処理
    //=============================================================================
	//レコードから、何番を使うか取得
	private int getMessageNum(int message){
		// Looks up the bank message record for a bank message id and returns the message number it
		// stores, narrowed to int, for AddMessage.
		int result;
		
		DQ7BankMessage msg = DQ7BankMessage.getRecord(message);
		result = (int) msg.getMessage();
		
		return result;
	}
	
	private void setMessageMacro(){
		int present_money;
		
		// One transaction value fills three amount macros. Whatever message shows next reads the
		// latest amount, including a deposit already reduced to fit the bank cap.
		present_money = menu.bank.g_BankMenuContext.getTransactionValue();
		MessageMacro.SET_MACRO_G_MAXBALANCE(present_money);
		MessageMacro.SET_MACRO_G_DEPOSIT(present_money);
		MessageMacro.SET_MACRO_G_WITHDRAWAL(present_money);
		
		// Read at the moment each message starts, so a message shown after a transfer reports the
		// new balance.
		present_money = (int) GlobalStatus.getPartyStatus().getBankMoney();
		MessageMacro.SET_MACRO_G_BALANCE(present_money);
	}
	
	private void setMessageSound(){
		int bankMessage;
		boolean bankVoice;
		
		//どのメッセージ？
		bankMessage = menu.bank.g_BankMenuContext.getMessage();
		
		//音声の有無取得
		DQ7BankMessage msg = DQ7BankMessage.getRecord(bankMessage);
		// Voice is switched per message from the same record, before startMessageWindow adds the
		// text.
		bankVoice = msg.getVocalSound();
		
		//音声の有無を設定
		message.g_Message.enableVoice(bankVoice);
	}

    //=============================================================================
    //Updateメッセージ系
    //=============================================================================
	private void updateMessageWindow(){
		// STOP opens the window if needed and starts the message named in the context. RUN polls
		// isStatEnd and then runs that message's end handler, which picks the next message or
		// menu.
		switch(currentMenuState_){
		case CURRENTMENU_STATE_STOP:
			if(menu.system.g_MessageWindow.isOpen() == false){
				menu.system.g_MessageWindow.onOpen();
			}
			
			startMessageWindow();
			currentMenuState_ = CURRENTMENU_STATE_RUN;
			break;
		case CURRENTMENU_STATE_RUN:
			if(menu.system.g_MessageWindow.isStatEnd()){
				endMessageWindow();
				// Returning to STOP makes the next update start whatever the end handler chose,
				// including the same window again with a new message id.
				currentMenuState_ = CURRENTMENU_STATE_STOP;
			}
			break;
		}
	}
	
    //=============================================================================
    //Update機能系
    //=============================================================================	
	private void updateBankTopMenu(){
		switch(currentMenuState_){
		case CURRENTMENU_STATE_STOP:
			if(menu.bank.g_BankTopMenu.isOpen() == false){
				menu.bank.g_BankTopMenu.Open();
			}
			
			// startBankTopMenu is empty, so starting only opens the menu if it is closed.
			startBankTopMenu();
			currentMenuState_ = CURRENTMENU_STATE_RUN;
			break;
		case CURRENTMENU_STATE_RUN:
			if(menu.bank.g_BankTopMenu.isFinish()){
				switch(menu.bank.g_BankTopMenu.getResult()){
				case CANVASWINDOW_RESULT_OK:
					okBankTopMenu();
					break;
				case CANVASWINDOW_RESULT_CANCEL:
					cancelBankTopMenu();
					break;
				}
				
				// endBankTopMenu does nothing. After OK the top menu stays open until
				// cancelBankTopMenu, endBankGoldInputMenu or end() closes it.
				endBankTopMenu();
				currentMenuState_ = CURRENTMENU_STATE_STOP;
			}
			break;
		}
	}
	
	/**
	 * Same STOP/RUN cycle as the top menu. After any finish, endBankGoldInputMenu closes both the
	 * input and top menus, so the next input round reopens only the input menu.
	 */
	private void updateBankGoldInputMenu(){
		switch(currentMenuState_){
		case CURRENTMENU_STATE_STOP:
			if(menu.bank.g_BankGoldInputMenu.isOpen() == false){
				menu.bank.g_BankGoldInputMenu.Open();
			}
			
			startBankGoldInputMenu();
			currentMenuState_ = CURRENTMENU_STATE_RUN;
			break;
		case CURRENTMENU_STATE_RUN:
			if(menu.bank.g_BankGoldInputMenu.isFinish()){
				switch(menu.bank.g_BankGoldInputMenu.getResult()){
				case CANVASWINDOW_RESULT_OK:
					okBankGoldInputMenu();
					break;
				case CANVASWINDOW_RESULT_CANCEL:
					cancelBankGoldInputMenu();
					break;
				}

				endBankGoldInputMenu();
				currentMenuState_ = CURRENTMENU_STATE_STOP;
			}
			break;
		}
	}
	
	//=============================================================================
    //メニュー開始時に表示する共通処理
    //=============================================================================
	private void startBankTopMenu(){

	}
	
	private void endBankTopMenu(){

	}
	
	//====================================================================================
	//Okを押した時の処理
	//====================================================================================
	private void okBankTopMenu(){
		int top_menu_message;
		int bankMoney;
		
		// The choice comes from the shared context, not from getResult(). An item outside 1 to 3
		// leaves currentMenu_ unchanged, so the top menu starts again.
		top_menu_message = menu.bank.g_BankMenuContext.getTopItem();
		
		switch(top_menu_message){
		case 1:
			//入金系トップメニュー
			
			//預金いっぱい？
			bankMoney = (int)GlobalStatus.getPartyStatus().getBankMoney();
			// 99,999,000 is the bank cap. At or above it the deposit is refused with message 8,
			// which then ends the visit through 21 or 22.
			if(bankMoney >= 99999000){
				//いっぱい
				currentMenu_ = MESSAGE_WINDOW;
				menu.bank.g_BankMenuContext.setMessage(8);
			}
			else{
				//預金が入ってくことに
				currentMenu_ = MESSAGE_WINDOW;
				menu.bank.g_BankMenuContext.setMessage(9);
			}
			break;
		case 2:
			//出金系トップメニュー
			bankMoney = (int)GlobalStatus.getPartyStatus().getBankMoney();
			// With an empty bank, message 15 skips the amount input and leads to the farewell.
			if(bankMoney != 0){
				//出金できる
				currentMenu_ = MESSAGE_WINDOW;
				menu.bank.g_BankMenuContext.setMessage(16);
			}
			else{
				currentMenu_ = MESSAGE_WINDOW;
				menu.bank.g_BankMenuContext.setMessage(15);
			}
			break;
		case 3:
			//キャンセル
			cancelBankTopMenu();
			break;
		}
	}
	
	//====================================================================================
	//Cancelを押した時の処理
	//====================================================================================
	private void cancelBankTopMenu(){
		int bankMoney;
		
		bankMoney = (int)GlobalStatus.getPartyStatus().getBankMoney();
		// Set before the farewell is chosen, so startBankMessage21/22 open the window with
		// OpenMessage.
		isEndFromTop = true;
		
		if(bankMoney != 0){
			currentMenu_ = MESSAGE_WINDOW;
			menu.bank.g_BankMenuContext.setMessage(21);
		}
		else{
			currentMenu_ = MESSAGE_WINDOW;
			menu.bank.g_BankMenuContext.setMessage(22);
		}
		// Closed here so only the farewell message remains; end() checks isOpen before closing it
		// again.
		menu.bank.g_BankTopMenu.Close();
	}
	
	private void startBankGoldInputMenu(){
		
	}
	
	private void endBankGoldInputMenu(){
		menu.bank.g_BankTopMenu.Close();
		menu.bank.g_BankGoldInputMenu.Close();
	}
	
	//====================================================================================
	//Okを押した時の処理
	//====================================================================================
	private void okBankGoldInputMenu(){
		int top_menu_message;
		int bankMoney;
		int nowGold, failedValue;
		
		top_menu_message = menu.bank.g_BankMenuContext.getTopItem();
		
		switch(top_menu_message){
		case 1:
			//入金系メニュー
			//入力値大丈夫？
			int inputValue;
			
			// A zero amount is handled like cancel: message 20, then the farewell.
			inputValue = menu.bank.g_BankMenuContext.getTransactionValue();
			if(inputValue == 0){
				//キャンセル処理
				cancelBankGoldInputMenu();
				break;
			}
			
			//手持ちが足りてるか？
			nowGold = (int)GlobalStatus.getPartyStatus().getGold();
			// Example: holding 500 gold and entering 600 picks message 10, which returns to the
			// amount input.
			if(nowGold >= inputValue){
				//金足りてる
				bankMoney = (int)GlobalStatus.getPartyStatus().getBankMoney();
				failedValue = inputValue + bankMoney;
				
				//銀行をあふれる？
				if(failedValue > 99999000){
					int depositValue;
					
					depositValue = 99999000 - bankMoney;
					menu.bank.g_BankMenuContext.setTransactionValue(depositValue);
					
					currentMenu_ = MESSAGE_WINDOW;
					menu.bank.g_BankMenuContext.setMessage(11);
				}
				else{
					currentMenu_ = MESSAGE_WINDOW;
					// Message 14 moves the gold in its end handler and then shows the farewell.
					menu.bank.g_BankMenuContext.setMessage(14);
				}
			}
			else{
				//金たりてない
				currentMenu_ = MESSAGE_WINDOW;
				menu.bank.g_BankMenuContext.setMessage(10);
			}
			break;
		case 2:
			//出金系メニュー
			int withDrawalValue;
			
			withDrawalValue = menu.bank.g_BankMenuContext.getTransactionValue();
			if(withDrawalValue == 0){
				//0G選択しているときは、キャンセル処理を行う
				cancelBankGoldInputMenu();
				break;
			}
			
			//預金が足りている？
			bankMoney = (int)GlobalStatus.getPartyStatus().getBankMoney();
			// Set for every nonzero withdrawal request, whichever message follows.
			isEndFromTop = true;
			if(bankMoney >= withDrawalValue){
				//預金足りてる
				//手持ちの金があふれるかチェック
				nowGold = (int)GlobalStatus.getPartyStatus().getGold(); 
				// Example: holding 990,000 and withdrawing 20,000 gives 1,010,000, over 999,999.
				// Message 18 returns to the amount input without moving any gold.
				if((nowGold + withDrawalValue) > 999999){
					//手持ちのお金からあふれる。
					currentMenu_ = MESSAGE_WINDOW;
					menu.bank.g_BankMenuContext.setMessage(18);
				}
				else{
					//手持ちのお金もまだあふれない
					currentMenu_ = MESSAGE_WINDOW;
					menu.bank.g_BankMenuContext.setMessage(19);
				}
			}
			else{
				//預金足りてない
				currentMenu_ = MESSAGE_WINDOW;
				// Message 17 also returns to the amount input.
				menu.bank.g_BankMenuContext.setMessage(17);
			}
			break;
		}
		// Makes the message window run next for every item value, including one the switch does
		// not match.
		currentMenu_ = MESSAGE_WINDOW;
	}
	
	//====================================================================================
	//Cancelを押した時の処理
	//====================================================================================
	private void cancelBankGoldInputMenu(){
		// Message 20 picks the farewell, 21 or 22, from the balance when it ends.
		currentMenu_ = MESSAGE_WINDOW;
		menu.bank.g_BankMenuContext.setMessage(20);
	}
	
    //=============================================================================
    //Messageウィンドウの機能設置
    //=============================================================================
	private void startMessageWindow(){
		int bankMessage;
		
		// Macros and voice are set before the message is added, so its text and voice use the
		// current amounts.
		setMessageMacro();
		setMessageSound();
		
		//どのメッセージ？
		bankMessage = menu.bank.g_BankMenuContext.getMessage();
		
		//メッセージウィンドウオープン
		//メッセージによって出しわける
		switch(bankMessage){
		// An id outside 1 to 22 matches no case, and no message is added.
		case 1:
			startBankMessage1();
			break;
		case 2:
			startBankMessage2();
			break;
		case 3:
			startBankMessage3();
			break;
		case 4:
			startBankMessage4();
			break;
		case 5:
			startBankMessage5();
			break;
		case 6:
			startBankMessage6();
			break;
		case 7:
			startBankMessage7();
			break;
		case 8:
			startBankMessage8();
			break;
		case 9:
			startBankMessage9();
			break;
		case 10:
			startBankMessage10();
			break;
		case 11:
			startBankMessage11();
			break;
		case 12:
			startBankMessage12();
			break;
		case 13:
			startBankMessage13();
			break;
		case 14:
			startBankMessage14();
			break;
		case 15:
			startBankMessage15();
			break;
		case 16:
			startBankMessage16();
			break;
		case 17:
			startBankMessage17();
			break;
		case 18:
			startBankMessage18();
			break;
		case 19:
			startBankMessage19();
			break;
		case 20:
			startBankMessage20();
			break;
		case 21:
			startBankMessage21();
			break;
		case 22:
			startBankMessage22();
			break;
		}
	}
	
    //=============================================================================
    //		メッセージ開始処理
    //=============================================================================
	private void startBankMessage1(){
		// Messages 1 to 20 all follow this pattern: resolve the record's message number, reset the
		// window with ReOpenMessage, add the message, and set an action value. They differ only in
		// the ReOpenMessage and SetMessageAction arguments.
		int messageNum;
		
		messageNum = getMessageNum(1);
		
		menu.system.g_MessageWindow.ReOpenMessage(1);
		menu.system.g_MessageWindow.AddMessage(messageNum,1);
		menu.system.g_MessageWindow.SetMessageAction(2);
	}
	
	private void startBankMessage2(){
		int messageNum;
		
		messageNum = getMessageNum(2);
		
		menu.system.g_MessageWindow.ReOpenMessage(0);
		menu.system.g_MessageWindow.AddMessage(messageNum,1);
		menu.system.g_MessageWindow.SetMessageAction(2);
	}
	
	private void startBankMessage3(){
		int messageNum;
		
		messageNum = getMessageNum(3);
		
		menu.system.g_MessageWindow.ReOpenMessage(0);
		menu.system.g_MessageWindow.AddMessage(messageNum,1);
		menu.system.g_MessageWindow.SetMessageAction(2);
	}

	private void startBankMessage4(){
		int messageNum;
		
		messageNum = getMessageNum(4);
		
		menu.system.g_MessageWindow.ReOpenMessage(0);
		menu.system.g_MessageWindow.AddMessage(messageNum,1);
		menu.system.g_MessageWindow.SetMessageAction(1);
	}
	
	private void startBankMessage5(){
		int messageNum;
		
		messageNum = getMessageNum(5);
		
		menu.system.g_MessageWindow.ReOpenMessage(1);
		menu.system.g_MessageWindow.AddMessage(messageNum,1);
		menu.system.g_MessageWindow.SetMessageAction(2);
	}
	
	private void startBankMessage6(){
		int messageNum;
		
		messageNum = getMessageNum(6);
		
		menu.system.g_MessageWindow.ReOpenMessage(0);
		menu.system.g_MessageWindow.AddMessage(messageNum,1);
		menu.system.g_MessageWindow.SetMessageAction(1);
	}
	
	private void startBankMessage7(){
		int messageNum;
		
		messageNum = getMessageNum(7);
		
		menu.system.g_MessageWindow.ReOpenMessage(0);
		menu.system.g_MessageWindow.AddMessage(messageNum,1);
		menu.system.g_MessageWindow.SetMessageAction(1);
	}
	
	private void startBankMessage8(){
		int messageNum;
		
		messageNum = getMessageNum(8);
		
		menu.system.g_MessageWindow.ReOpenMessage(1);
		menu.system.g_MessageWindow.AddMessage(messageNum,1);
		menu.system.g_MessageWindow.SetMessageAction(2);
	}
	
	private void startBankMessage9(){
		int messageNum;
		
		messageNum = getMessageNum(9);
		
		menu.system.g_MessageWindow.ReOpenMessage(1);
		menu.system.g_MessageWindow.AddMessage(messageNum,1);
		menu.system.g_MessageWindow.SetMessageAction(1);
	}
	
	private void startBankMessage10(){
		int messageNum;
		
		messageNum = getMessageNum(10);
		
		menu.system.g_MessageWindow.ReOpenMessage(1);
		menu.system.g_MessageWindow.AddMessage(messageNum,1);
		menu.system.g_MessageWindow.SetMessageAction(2);
	}
	
	private void startBankMessage11(){
		int messageNum;
		
		messageNum = getMessageNum(11);
		
		menu.system.g_MessageWindow.ReOpenMessage(1);
		menu.system.g_MessageWindow.AddMessage(messageNum,1);
		menu.system.g_MessageWindow.SetMessageAction(2);
	}
	
	private void startBankMessage12(){
		int messageNum;
		
		messageNum = getMessageNum(12);
		
		menu.system.g_MessageWindow.ReOpenMessage(0);
		menu.system.g_MessageWindow.AddMessage(messageNum,1);
		// Action 4 is used only here, and endBankMessage12 is the only handler that reads
		// GetYesNoResult.
		menu.system.g_MessageWindow.SetMessageAction(4);
	}
	
	private void startBankMessage13(){
		int messageNum;
		
		messageNum = getMessageNum(13);
		
		menu.system.g_MessageWindow.ReOpenMessage(1);
		menu.system.g_MessageWindow.AddMessage(messageNum,1);
		menu.system.g_MessageWindow.SetMessageAction(2);
	}
	
	private void startBankMessage14(){
		int messageNum;
		
		messageNum = getMessageNum(14);
		
		menu.system.g_MessageWindow.ReOpenMessage(1);
		menu.system.g_MessageWindow.AddMessage(messageNum,1);
		menu.system.g_MessageWindow.SetMessageAction(2);
	}
	
	private void startBankMessage15(){
		int messageNum;
		
		messageNum = getMessageNum(15);
		
		menu.system.g_MessageWindow.ReOpenMessage(1);
		menu.system.g_MessageWindow.AddMessage(messageNum,1);
		menu.system.g_MessageWindow.SetMessageAction(2);
	}
	
	private void startBankMessage16(){
		int messageNum;
		
		messageNum = getMessageNum(16);
		
		menu.system.g_MessageWindow.ReOpenMessage(1);
		menu.system.g_MessageWindow.AddMessage(messageNum,1);
		menu.system.g_MessageWindow.SetMessageAction(1);
	}
	
	private void startBankMessage17(){
		int messageNum;
		
		messageNum = getMessageNum(17);
		
		menu.system.g_MessageWindow.ReOpenMessage(1);
		menu.system.g_MessageWindow.AddMessage(messageNum,1);
		menu.system.g_MessageWindow.SetMessageAction(2);
	}
	
	private void startBankMessage18(){
		int messageNum;
		
		messageNum = getMessageNum(18);
		
		menu.system.g_MessageWindow.ReOpenMessage(1);
		menu.system.g_MessageWindow.AddMessage(messageNum,1);
		menu.system.g_MessageWindow.SetMessageAction(1);
	}
	
	private void startBankMessage19(){
		int messageNum;
		
		messageNum = getMessageNum(19);
		
		menu.system.g_MessageWindow.ReOpenMessage(1);
		menu.system.g_MessageWindow.AddMessage(messageNum,1);
		menu.system.g_MessageWindow.SetMessageAction(2);
	}
	
	private void startBankMessage20(){
		int messageNum;
		
		messageNum = getMessageNum(20);
		
		menu.system.g_MessageWindow.ReOpenMessage(1);
		menu.system.g_MessageWindow.AddMessage(messageNum,1);
		menu.system.g_MessageWindow.SetMessageAction(2);
	}
	
	private void startBankMessage21(){
		int messageNum;
		
		// When isEndFromTop is set, the window is opened with OpenMessage rather than reset with
		// ReOpenMessage(0). Action 3 is used only by the two farewell messages.
		messageNum = getMessageNum(21);
		
		if(isEndFromTop)
			menu.system.g_MessageWindow.OpenMessage();
		else
			menu.system.g_MessageWindow.ReOpenMessage(0);
		
		menu.system.g_MessageWindow.AddMessage(messageNum,1);
		menu.system.g_MessageWindow.SetMessageAction(3);
	}
	
	private void startBankMessage22(){
		int messageNum;
		
		messageNum = getMessageNum(22);
		
		if(isEndFromTop)
			menu.system.g_MessageWindow.OpenMessage();
		else
			menu.system.g_MessageWindow.ReOpenMessage(0);
		
		menu.system.g_MessageWindow.AddMessage(messageNum,1);
		menu.system.g_MessageWindow.SetMessageAction(3);
	}

    //=============================================================================
    //		メッセージ終了時処理
    //=============================================================================
	private void endMessageWindow(){
		int bankMessage;
		
		//どのメッセージ？
		bankMessage = menu.bank.g_BankMenuContext.getMessage();
		
		//メッセージウィンドウクローズ
		//メッセージによって出しわける
		switch(bankMessage){
		case 1:
			endBankMessage1();
			break;
		case 2:
			endBankMessage2();
			break;
		case 3:
			endBankMessage3();
			break;
		case 4:
			endBankMessage4();
			break;
		case 5:
			endBankMessage5();
			break;
		case 6:
			endBankMessage6();
			break;
		case 7:
			endBankMessage7();
			break;
		case 8:
			endBankMessage8();
			break;
		case 9:
			endBankMessage9();
			break;
		case 10:
			endBankMessage10();
			break;
		case 11:
			endBankMessage11();
			break;
		case 12:
			endBankMessage12();
			break;
		case 13:
			endBankMessage13();
			break;
		case 14:
			endBankMessage14();
			break;
		case 15:
			endBankMessage15();
			break;
		case 16:
			endBankMessage16();
			break;
		case 17:
			endBankMessage17();
			break;
		case 18:
			endBankMessage18();
			break;
		case 19:
			endBankMessage19();
			break;
		case 20:
			endBankMessage20();
			break;
		case 21:
			endBankMessage21();
			break;
		case 22:
			endBankMessage22();
			break;
		}
		
	}
	
	//===========================================================================================
	//各メッセージ終了後の処理
	//===========================================================================================
	private void endBankMessage1(){
		// Messages 1, 2 and 3 chain to the next id while currentMenu_ stays on the message window;
		// message 4 then opens the top menu.
		menu.bank.g_BankMenuContext.setMessage(2);
	}
	
	private void endBankMessage2(){
		menu.bank.g_BankMenuContext.setMessage(3);
	}
	
	private void endBankMessage3(){
		menu.bank.g_BankMenuContext.setMessage(4);
	}
	
	private void endBankMessage4(){
		//Goldメニュー開き
		if(menu.town.g_TownMoneyMenu.isOpen() == false){
			// Opens the gold display before the top menu appears; the handlers for messages 6 and
			// 7 end the same way.
			menu.town.g_TownMoneyMenu.Open();
		}
		menu.town.g_TownMoneyMenu.setMoneyMenu();
		
		//銀行トップメニュー状態にする
		currentMenu_ = BANK_TOP_MENU;
	}
	
	private void endBankMessage5(){
		int bankMoney;
		
		bankMoney = (int) GlobalStatus.getPartyStatus().getBankMoney();
		// A returning visit continues with 6 when the balance is nonzero and 7 when it is zero;
		// both lead to the top menu.
		if(bankMoney != 0){
			menu.bank.g_BankMenuContext.setMessage(6);
		}
		else{
			menu.bank.g_BankMenuContext.setMessage(7);
		}
	}
	
	private void endBankMessage6(){
		//Goldメニュー開き
		if(menu.town.g_TownMoneyMenu.isOpen() == false){
			menu.town.g_TownMoneyMenu.Open();
		}
		menu.town.g_TownMoneyMenu.setMoneyMenu();
		
		//銀行トップメニュー状態にする
		currentMenu_ = BANK_TOP_MENU;
	}
	
	private void endBankMessage7(){
		//Goldメニュー開き
		if(menu.town.g_TownMoneyMenu.isOpen() == false){
			menu.town.g_TownMoneyMenu.Open();
		}
		menu.town.g_TownMoneyMenu.setMoneyMenu();
		
		//銀行トップメニュー状態にする
		currentMenu_ = BANK_TOP_MENU;
	}
	
	private void endBankMessage8(){
		int bankMoney;
		
		bankMoney = (int) GlobalStatus.getPartyStatus().getBankMoney();
		// Same farewell choice as for messages 13, 14, 15, 19 and 20: 21 with money left in the
		// bank, 22 with none.
		if(bankMoney != 0){
			menu.bank.g_BankMenuContext.setMessage(21);
		}
		else{
			menu.bank.g_BankMenuContext.setMessage(22);
		}
	}
	
	/**
	 * Message 9 follows a deposit choice, and message 10 an amount larger than the gold held; both
	 * open the amount input.
	 */
	private void endBankMessage9(){
		//入金処理へ
		currentMenu_ = BANK_GOLD_INPUT_MENU;
	}
	
	private void endBankMessage10(){
		//金額入力へ
		currentMenu_ = BANK_GOLD_INPUT_MENU;
	}
	
	private void endBankMessage11(){
		// Message 11 reports the reduced amount and hands over to the yes/no message 12.
		menu.bank.g_BankMenuContext.setMessage(12);
	}
	
	private void endBankMessage12(){
		int yesNo_check;
		
		yesNo_check = menu.system.g_MessageWindow.GetYesNoResult();
		// A result of 0 goes to message 13, which deposits the reduced amount. Any other result
		// returns to the amount input without moving gold.
		if(yesNo_check == 0){
			menu.bank.g_BankMenuContext.setMessage(13);
		}
		else{
			currentMenu_ = BANK_GOLD_INPUT_MENU;
		}
	}
	
	private void endBankMessage13(){
		int inputValue;
		int bankMoney;
		 
		//手持ちの金を引く
		inputValue = menu.bank.g_BankMenuContext.getTransactionValue();
		// In this class gold moves only here and in endBankMessage14 and 19. The amount was
		// already checked against the gold held and, for message 13, reduced to fit the bank cap.
		GlobalStatus.getPartyStatus().subGold(inputValue);
		//銀行のお金を増やす
		GlobalStatus.getPartyStatus().addBankMoney(inputValue);
		// Refreshes the gold display at once after the transfer, before the farewell starts.
		menu.town.g_TownMoneyMenu.setMoneyMenu();
		bankMoney = (int)  GlobalStatus.getPartyStatus().getBankMoney();
		if(bankMoney != 0){
			menu.bank.g_BankMenuContext.setMessage(21);
		}
		else{
			menu.bank.g_BankMenuContext.setMessage(22);
		}
	}
	
	/**
	 * Same transfer as message 13, for an amount that fits under the cap without reduction.
	 */
	private void endBankMessage14(){
		int inputValue;
		int bankMoney;
		
		//手持ちの金を引く
		inputValue = menu.bank.g_BankMenuContext.getTransactionValue();
		GlobalStatus.getPartyStatus().subGold(inputValue);
		//銀行のお金を増やす
		GlobalStatus.getPartyStatus().addBankMoney(inputValue);
		menu.town.g_TownMoneyMenu.setMoneyMenu();
		bankMoney = (int)  GlobalStatus.getPartyStatus().getBankMoney();
		if(bankMoney != 0){
			menu.bank.g_BankMenuContext.setMessage(21);
		}
		else{
			menu.bank.g_BankMenuContext.setMessage(22);
		}
	}
	
	private void endBankMessage15(){
		int bankMoney;
		
		bankMoney = (int) GlobalStatus.getPartyStatus().getBankMoney();
		// Message 15 is chosen only when the balance is zero, and nothing changes it in between,
		// so this picks 22.
		if(bankMoney != 0){
			menu.bank.g_BankMenuContext.setMessage(21);
		}
		else{
			menu.bank.g_BankMenuContext.setMessage(22);
		}
	}
	
	/**
	 * Messages 16, 17 and 18 all return to the amount input.
	 */
	private void endBankMessage16(){
		//出金処理へ
		currentMenu_ = BANK_GOLD_INPUT_MENU;
	}
	
	private void endBankMessage17(){
		//出金処理へ
		currentMenu_ = BANK_GOLD_INPUT_MENU;
	}
	
	private void endBankMessage18(){
		//出金処理へ
		currentMenu_ = BANK_GOLD_INPUT_MENU;
	}
	
	private void endBankMessage19(){
		int inputValue;
		int nowGold;
		int bankMoney;
		
		//手持ち金に出金を追加
		inputValue = menu.bank.g_BankMenuContext.getTransactionValue();
		// Takes the amount from the bank and sets gold to the sum. Message 19 is chosen only when
		// the balance covers the amount and the sum stays within 999,999. Example: 300,000 held
		// plus 50,000 withdrawn sets gold to 350,000.
		GlobalStatus.getPartyStatus().subBankMoney(inputValue);
		nowGold = (int) GlobalStatus.getPartyStatus().getGold();
		GlobalStatus.getPartyStatus().setGold(nowGold + inputValue);
		menu.town.g_TownMoneyMenu.setMoneyMenu();
		bankMoney = (int) GlobalStatus.getPartyStatus().getBankMoney();
		// The farewell is picked from the balance after the withdrawal, so emptying the account
		// leads to 22.
		if(bankMoney != 0){
			menu.bank.g_BankMenuContext.setMessage(21);
		}
		else{
			menu.bank.g_BankMenuContext.setMessage(22);
		}
	}
	
	private void endBankMessage20(){
		int bankMoney;
		
		// Message 20 follows a zero amount or a cancelled amount input.
		bankMoney = (int) GlobalStatus.getPartyStatus().getBankMoney();
		if(bankMoney != 0){
			menu.bank.g_BankMenuContext.setMessage(21);
		}
		else{
			menu.bank.g_BankMenuContext.setMessage(22);
		}
	}
	
	/**
	 * Both farewell messages end the visit. end() clears the context and closes every bank window
	 * and the gold display.
	 */
	private void endBankMessage21(){
		//全部のmenuを閉じる
		end();
	}
	
	private void endBankMessage22(){
		//全部のmenuを閉じる
		end();
	}

}
