/*
 * Runs a town dialogue that asks whether to pick a job, hands over to a job-selection menu and
 * returns from it. onUpdate() dispatches on currentMenu_. In MESSAGE mode, a STOP/RUN loop shows
 * message_ through the shared message window and picks the next message when it ends. In SELECT
 * mode, it opens the TownJobReserveMenuTop singleton and waits for it to close. Message 1 leads to
 * the yes/no message 2: yes switches to SELECT, and no goes to message 4, which ends the menu.
 * Closing the selection menu with result 1 or 2 returns to the yes/no message 3.
 */
package com.valvirio.android_googleplay.dq7j.uithread.menu.town.Job;

import com.valvirio.android_googleplay.dq7j.MemBase.MemBase_Object;
import com.valvirio.android_googleplay.dq7j.level.scenario.DQ7JobReserveMessage;
import com.valvirio.android_googleplay.dq7j.uithread.debug.DebugLog;
import com.valvirio.android_googleplay.dq7j.uithread.menu.menu;

public class JobReserveMenuMain extends MemBase_Object{
	//---------------------------------------------------------------------
	//定数
	//---------------------------------------------------------------------
	//メニュー状態
	private static final int CURRENTMENU_STATE_NONE 		=0;	//非運用
	/**
	 * STOP means the next update starts the current mode's screen; RUN means it waits for that
	 * screen to finish.
	 */
	private static final int CURRENTMENU_STATE_STOP 		=1;	//停止
	private static final int CURRENTMENU_STATE_RUN 			=2;	//動作

	//現在の表示
	private static final int CURRENTMENU_MODE_NULL 				=0;
	/**
	 * Chooses which update routine onUpdate() runs. NULL does nothing; it is the mode before
	 * start() and after end().
	 */
	private static final int CURRENTMENU_MODE_MESSAGE			=1;
	private static final int CURRENTMENU_MODE_SELECT			=2;
	
    //---------------------------------------------------------------------
    //変数
    //---------------------------------------------------------------------
    //メニュー状態
    private int		currentMenuState_;
	private int		currentMenu_;

	//メッセージ
	int		message_;		//表示メッセージの番号

	//転職
	int		job_;

	//開閉
	boolean	Open_;



	//---------------------------------------------------------------------
	//コンストラクタ
	//---------------------------------------------------------------------
	public JobReserveMenuMain(){
		currentMenuState_ = CURRENTMENU_STATE_NONE;
		currentMenu_ = CURRENTMENU_MODE_NULL;
		Open_ = false;
	}
	
    //---------------------------------------------------------------------
    //関数命名
    //---------------------------------------------------------------------
    public void onOpen(){
    	// Every open resets job_ to 1, so a value given to setJob() while the menu is closed is
    	// replaced on the next open.
    	job_ = 1;

    	Open_ = true;
    	return;
    }
    
    public void onClose(){
    	//メッセージクローズ
    	menu.system.g_MessageWindow.onClose();
       	// Requests a garbage collection after the window closes; the JVM is free to ignore the
       	// request.
       	System.gc();

    	Open_ = false;
    	return;
    }
    
    public void onDraw(){
    }
    
    public void onUpdate(){
		// A currentMenu_ value outside the three modes falls through the switch without any
		// assert.
		switch(currentMenu_){
			case CURRENTMENU_MODE_NULL:
				break;
			case CURRENTMENU_MODE_MESSAGE:
				updateMessageWindow();
				break;
			case CURRENTMENU_MODE_SELECT:
				updateSelectJobMenu();
				break;
		}

		return;
    }

    /**
     * Always enters MESSAGE mode with message 1 in STOP, so the first onUpdate shows message 1. If
     * the menu is already open, it is not reopened and job_ keeps its value.
     */
    public void start(){
    	if(isOpen() == false){
    		Open();
    	}
    	
    	currentMenuState_ = CURRENTMENU_STATE_STOP;
    	currentMenu_ = CURRENTMENU_MODE_MESSAGE;
    	message_ = 1;

    	return;
    }
    
    public void end(){
    	// Resetting both state and mode makes later onUpdate calls do nothing until start().
    	currentMenuState_ = CURRENTMENU_STATE_NONE;
    	currentMenu_ = CURRENTMENU_MODE_NULL;
    	
    	//メッセージクローズ
    	menu.system.g_MessageWindow.onClose();

    	Close();

    	return;
    }

    public int getJob(){
    	return job_;
    }
    
    public void setJob(int job){
    	job_ = job;
    	
    	return;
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
    
	//---------------------------------------------------------------------
	//関数：メッセージの番号取得
	//---------------------------------------------------------------------
	private int getMessageNum(int message){
		@SuppressWarnings("static-access")
		DQ7JobReserveMessage jobReserve = DQ7JobReserveMessage.getRecord(message);
		return (int)jobReserve.getMessage();
	}
 
    
	//---------------------------------------------------------------------
	//関数：メッセージマクロのセット
	//---------------------------------------------------------------------
	private void setMessageMacro(){
	}


	//---------------------------------------------------------------------
	//関数：職業選択
	//---------------------------------------------------------------------
	private void updateSelectJobMenu(){
		switch(currentMenuState_){
			case CURRENTMENU_STATE_STOP:
				//メニューが開いてなかったら開く
				if(TownJobReserveMenuTop.getInstance().isOpen() == false){
					TownJobReserveMenuTop.getInstance().Open();
				}

				//選択メニュー開始
				startSelectJobMenu();

				//状態セット
				currentMenuState_ = CURRENTMENU_STATE_RUN;
				break;

			case CURRENTMENU_STATE_RUN:
				//終わってたらセット
				if(TownJobReserveMenuTop.getInstance().isOpen() == false){
					// Results 1 and 2 both return to message 3. Any other result leaves the state
					// at RUN, so the closed menu is polled again on each frame.
					switch(TownJobReserveMenuTop.getInstance().getResult()){
						case 1:
						case 2:
							//メッセージに戻る
							cancelSelectJobMenu();

							//選択メニュー終了
							endSelectJobMenu();

							//状態セット
							currentMenuState_ = CURRENTMENU_STATE_STOP;
							// With currentMenu_ now MESSAGE, STOP makes the next frame's
							// updateMessageWindow open the window and show message 3.
							break;
						default:
							break;
					}
				}
				break;

			default:
				DebugLog.ASSERT(false, "unexpected menu state!!!");
				break;
		}
	}

	private void updateMessageWindow(){
		// STOP shows message_ and goes to RUN. RUN waits for isStatEnd(), then lets
		// endMessageWindow either choose the next message_ or switch currentMenu_.
		switch(currentMenuState_){
			case CURRENTMENU_STATE_STOP:
				//メッセージが開いてなかったら開く
				if(menu.system.g_MessageWindow.isOpen() == false){
					menu.system.g_MessageWindow.onOpen();
				}

				//メッセージ開始
				startMessageWindow();
				
				//状態セット
				currentMenuState_ = CURRENTMENU_STATE_RUN;
				break;
				 
			case CURRENTMENU_STATE_RUN:
				if(menu.system.g_MessageWindow.isStatEnd() == true){
					//メッセージが終わったら終了処理
					endMessageWindow();
					// STOP also serves a mode switch: when message 2 or 3 got a yes, the next
					// frame runs updateSelectJobMenu from STOP and opens the selection menu.
					currentMenuState_ = CURRENTMENU_STATE_STOP;
				}
				break;

			default:

				DebugLog.ASSERT(false, "unexpected menu state!!!");
				break;
		}
	}
	
  	//---------------------------------------------------------------------
	//関数：選択メニュー
	//---------------------------------------------------------------------
	private void startSelectJobMenu(){
		//メッセージウィンドを閉じる
		menu.system.g_MessageWindow.onClose();
	}

	private void endSelectJobMenu(){

	}

	private void okSelectJobMenu(){

	}
	
	private void cancelSelectJobMenu(){
		// Returns to the yes/no prompt as message 3. The STOP branch of updateMessageWindow
		// reopens the window that startSelectJobMenu closed.
		currentMenu_ = CURRENTMENU_MODE_MESSAGE;
		message_ = 3;

		return;
	}


	//---------------------------------------------------------------------
	//関数：メッセージ開始
	//---------------------------------------------------------------------
	private void startMessageWindow(){
		//メッセージマクロのセット
		setMessageMacro(); 

		// A message_ outside 1 to 4 only raises the assert, and nothing is shown.
		switch(message_){
			case 1:
				startJobReserveMessage1();
				break;
			case 2:
				startJobReserveMessage2();
				break;
			case 3:
				startJobReserveMessage3();
				break;
			case 4:
				startJobReserveMessage4();
				break;
			default:
				
				DebugLog.ASSERT(false, "unexpected iminn message!!!");
				break;
		}
	}

	
	
//メッセージ1
private void startJobReserveMessage1(){
	int mes = getMessageNum(message_);
	
	//メッセージウィンドウ表示
	menu.system.g_MessageWindow.OpenMessage();
	menu.system.g_MessageWindow.AddMessage(mes, 1);
	// Action 2 is used on message 1, whose end handler only advances to message 2.
	menu.system.g_MessageWindow.SetMessageAction(2);

	return;
}	

//メッセージ2（はい／いいえ選択）
private void startJobReserveMessage2(){
	int mes = getMessageNum(message_);

	//メッセージウィンドウ表示
	menu.system.g_MessageWindow.ReOpenMessage(0);
	menu.system.g_MessageWindow.AddMessage(mes, 1);
	// Action 5 is used on both yes/no messages, 2 and 3, whose end handlers read GetYesNoResult().
	menu.system.g_MessageWindow.SetMessageAction(5);

	return;
}	

//メッセージ3（選択メニューから戻った時、はい／いいえ選択）
private void startJobReserveMessage3(){
	int mes = getMessageNum(message_);

	//メッセージウィンドウ表示
	menu.system.g_MessageWindow.OpenMessage();
	menu.system.g_MessageWindow.AddMessage(mes, 1);
	menu.system.g_MessageWindow.SetMessageAction(5);

	return;
}	

//メッセージ4（終了）
private void startJobReserveMessage4(){
	int mes = getMessageNum(message_);

	//メッセージウィンドウ表示
	menu.system.g_MessageWindow.ReOpenMessage(0);
	menu.system.g_MessageWindow.AddMessage(mes, 1);
	// Action 0 is used on the last message, whose end handler calls end().
	menu.system.g_MessageWindow.SetMessageAction(0);

	return;
}	

//---------------------------------------------------------------------
//関数：メッセージ終了
//---------------------------------------------------------------------
private void endMessageWindow(){
	switch(message_){
		case 1:
			endJobReserveMessage1();
			break;
		case 2:
			endJobReserveMessage2();
			break;
		case 3:
			endJobReserveMessage3();
			break;
		case 4:
			endJobReserveMessage4();
			break;
		default:

			DebugLog.ASSERT(false, "unexpected iminn message!!!");
			break;
	}
}

//メッセージ1
private void endJobReserveMessage1(){
	// Message 1 always leads to the yes/no message 2.
	message_ = 2;

	return;
}	


//メッセージ2（はい／いいえ選択）
private void endJobReserveMessage2(){
	int select;

	//選択肢結果
	select = menu.system.g_MessageWindow.GetYesNoResult();
    // 0 is yes and switches to SELECT mode, leaving message_ at 2. Any other value is no and shows
    // message 4.
    if(select == 0){
		//「はい」
		//遷移
		currentMenu_ = CURRENTMENU_MODE_SELECT;
	} else {
		//「いいえ」
		//遷移
		message_ = 4;
	}
    
    return;
}	

//メッセージ3（選択メニューから戻った時、はい／いいえ選択）
private void endJobReserveMessage3(){
	int select;

	//選択肢結果
	select = menu.system.g_MessageWindow.GetYesNoResult();
    // Same choice as for message 2; a yes goes back to the selection menu again.
    if(select == 0){
		//「はい」
		//遷移
		currentMenu_ = CURRENTMENU_MODE_SELECT;
	} else {
		//「いいえ」
		//遷移
		message_ = 4;
	}
    
    return;
}	

//メッセージ4（終了）
private void endJobReserveMessage4(){

	// Closes the window and the menu, and leaves the mode at NULL.
	end();
	
	return;
}	

}
