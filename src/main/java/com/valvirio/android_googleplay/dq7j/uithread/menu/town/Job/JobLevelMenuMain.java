/*
 * Drives a town dialogue that reports each party member's job progress, one message at a time,
 * through the shared message window in menu.system. start() opens the menu and queues message 1.
 * Each onUpdate() then runs a two-state loop: in STOP it shows the message numbered by message_,
 * and in RUN it waits for the window to finish and then picks the next number. The yes/no answer
 * to message 1 leads to message 2, 5 or 6. Messages 2 to 4 walk the party with pcIndex_, choosing
 * 3 or 4 for each member with a job and 7 once the walk runs out. Messages 5, 6 and 7 call end(),
 * which closes the window and the menu.
 */
package com.valvirio.android_googleplay.dq7j.uithread.menu.town.Job;

import com.valvirio.android_googleplay.dq7j.MemBase.MemBase_Object;
import com.valvirio.android_googleplay.dq7j.level.player.DQ7PlayerJob;
import com.valvirio.android_googleplay.dq7j.level.scenario.DQ7JobLevelMessage;
import com.valvirio.android_googleplay.dq7j.status.character.CharacterStatus;
import com.valvirio.android_googleplay.dq7j.status.player.PlayerParty;
import com.valvirio.android_googleplay.dq7j.uithread.debug.DebugLog;
import com.valvirio.android_googleplay.dq7j.uithread.menu.menu;
import com.valvirio.android_googleplay.dq7j.uithread.menu.menusystem.MessageMacro;

public class JobLevelMenuMain extends MemBase_Object{
	//---------------------------------------------------------------------
	//定数
	//---------------------------------------------------------------------
	//メニュー状態
	private static final int CURRENTMENU_STATE_NONE 		=0;	//非運用
	/**
	 * STOP means the next update must show the message held in message_; RUN means a message is on
	 * screen and the update is waiting for it to end.
	 */
	private static final int CURRENTMENU_STATE_STOP 		=1;	//停止
	private static final int CURRENTMENU_STATE_RUN 			=2;	//動作

	//職業レベルの最大値
	public static final int JOB_LEVEL_MAX				=8;

    //---------------------------------------------------------------------
    //変数
    //---------------------------------------------------------------------
    //メニュー状態
    private int		currentMenuState_;

	//メッセージ
	private int		message_;		//表示メッセージの番号
	/**
	 * Party index of the next member to examine. Each member the walk passes moves it on by one,
	 * whether or not that member gets a message, and start() resets it to 0.
	 */
	private int		pcIndex_;		//処理中のキャラ指定

	//開閉
	private boolean	Open_;
	

	//---------------------------------------------------------------------
	//コンストラクタ
	//---------------------------------------------------------------------
	public JobLevelMenuMain(){
		// With state NONE, an onUpdate() before start() reaches the assert branch of
		// updateMessageWindow.
		currentMenuState_ = CURRENTMENU_STATE_NONE;
		Open_ = false;
	}
	
    //---------------------------------------------------------------------
    //関数命名
    //---------------------------------------------------------------------
    public void onOpen(){
    	Open_ = true;
    	return;
    }
    
    /**
     * Also closes the shared message window; end() closes it as well before calling Close().
     */
    public void onClose(){
    	//メッセージクローズ
    	menu.system.g_MessageWindow.onClose();

    	Open_ = false;
    	return;
    }
    
    public void onDraw(){
    }
    
    public void onUpdate(){
		//メッセージ
		updateMessageWindow();
	}

    /**
     * Opens the menu only if it is not open yet, then rewinds the dialogue. STOP with message 1
     * makes the next onUpdate show the yes/no question, and pcIndex_ 0 starts the party walk at
     * the first member.
     */
    public void start(){
    	if(isOpen() == false){
    		Open();
    	}
    	
    	currentMenuState_ = CURRENTMENU_STATE_STOP;
    	message_ = 1;
    	pcIndex_ = 0;
    	
    	return;
    }
    
    public void end(){
    	// With state NONE, any later onUpdate reaches the assert branch until start() runs again.
    	currentMenuState_ = CURRENTMENU_STATE_NONE;
    	
    	//メッセージクローズ
    	menu.system.g_MessageWindow.onClose();

    	Close();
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
		// Looks up the job-level message table by dialogue step number and returns the message id
		// that AddMessage displays.
		@SuppressWarnings("static-access")
		DQ7JobLevelMessage jobLevel = DQ7JobLevelMessage.getRecord(message);
		return (int)jobLevel.getMessage();
	}
 
    
	//---------------------------------------------------------------------
	//関数：メッセージマクロのセット
	//---------------------------------------------------------------------
	private void setMessageMacro(){


	}
	
  	//---------------------------------------------------------------------
	//関数：メッセージウィンドウ
	//---------------------------------------------------------------------
	private void updateMessageWindow(){
		// One step per frame. STOP opens the window if needed, shows message_ and moves to RUN at
		// once. RUN polls isStatEnd() and, when the message is done, lets endMessageWindow choose
		// the next message_, then goes back to STOP so the following frame shows it.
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
					currentMenuState_ = CURRENTMENU_STATE_STOP;
				}
				break;

			default:
				DebugLog.ASSERT(false, "unexpected menu state!!!");
				break;
		}
	}

	//---------------------------------------------------------------------
	//関数：メッセージ開始
	//---------------------------------------------------------------------
	private void startMessageWindow(){
		//メッセージマクロのセット
		setMessageMacro(); 

		// A message_ outside 1 to 7 only raises the assert, and nothing is shown.
		switch(message_){
			case 1:
				startJobLevelMessage1();
				break;
			case 2:
				startJobLevelMessage2();
				break;
			case 3:
				startJobLevelMessage3();
				break;
			case 4:
				startJobLevelMessage4();
				break;
			case 5:
				startJobLevelMessage5();
				break;
			case 6:
				startJobLevelMessage6();
				break;
			case 7:
				startJobLevelMessage7();
				break;
			default:
				DebugLog.ASSERT(false, "unexpected iminn message!!!");
				break;
		}
	}

	
	
//メッセージ1（はい／いいえ選択）
private void startJobLevelMessage1(){
	int mes = getMessageNum(message_);
	
	//メッセージウィンドウ表示
	menu.system.g_MessageWindow.OpenMessage();
	menu.system.g_MessageWindow.AddMessage(mes, 1);
	// Action 5 is used on each message whose end handler reads GetYesNoResult().
	menu.system.g_MessageWindow.SetMessageAction(5);

	return;
}	

//メッセージ2
private void startJobLevelMessage2(){
	int mes = getMessageNum(message_);

	//メッセージウィンドウ表示
	menu.system.g_MessageWindow.ReOpenMessage(0);
	menu.system.g_MessageWindow.AddMessage(mes, 1);
	// Action 2 is used on messages 2 to 4, each of which leads on to another message of the walk.
	menu.system.g_MessageWindow.SetMessageAction(2);

	return;
}	

//メッセージ3（Lv8到達キャラ）
private void startJobLevelMessage3(){
	int mes = getMessageNum(message_);

	//メッセージウィンドウ表示
	menu.system.g_MessageWindow.ReOpenMessage(0);
	menu.system.g_MessageWindow.AddMessage(mes, 1);
	// Shown for a member at job level 8; the current-PC and job macros were set by the end handler
	// that chose this message.
	menu.system.g_MessageWindow.SetMessageAction(2);

	return;
}	

//メッセージ4（次のレベルまでの残り）
private void startJobLevelMessage4(){
	int mes = getMessageNum(message_);

	//メッセージウィンドウ表示
	menu.system.g_MessageWindow.ReOpenMessage(0);
	// The X_TIMES_TO_BATTLE macro, set before this message was chosen, holds getJobLevelNextExp()
	// for the member just examined.
	menu.system.g_MessageWindow.AddMessage(mes, 1);
	menu.system.g_MessageWindow.SetMessageAction(2);

	return;
}	

//メッセージ5（「いいえ」選択時）
private void startJobLevelMessage5(){
	int mes = getMessageNum(message_);

	//メッセージウィンドウ表示
	menu.system.g_MessageWindow.OpenMessage();
	menu.system.g_MessageWindow.AddMessage(mes, 1);
	// Action 0 is used here and on messages 6 and 7, each of whose end handlers calls end().
	menu.system.g_MessageWindow.SetMessageAction(0);

	return;
}	

//メッセージ6（転職中のキャラなし）
private void startJobLevelMessage6(){
	int mes = getMessageNum(message_);

	//メッセージウィンドウ表示
	menu.system.g_MessageWindow.OpenMessage();
	menu.system.g_MessageWindow.AddMessage(mes, 1);
	menu.system.g_MessageWindow.SetMessageAction(0);

	return;
}	

//メッセージ7（全キャラ処理済み）
private void startJobLevelMessage7(){
	int mes = getMessageNum(message_);

	//メッセージウィンドウ表示
	menu.system.g_MessageWindow.ReOpenMessage(0);
	menu.system.g_MessageWindow.AddMessage(mes, 1);
	menu.system.g_MessageWindow.SetMessageAction(0);

	return;
}	

//---------------------------------------------------------------------
//関数：メッセージ終了
//---------------------------------------------------------------------
private void endMessageWindow(){
	switch(message_){
		case 1:
			endJobLevelMessage1();
			break;
		case 2:
			endJobLevelMessage2();
			break;
		case 3:
			endJobLevelMessage3();
			break;
		case 4:
			endJobLevelMessage4();
			break;
		case 5:
			endJobLevelMessage5();
			break;
		case 6:
			endJobLevelMessage6();
			break;
		case 7:
			endJobLevelMessage7();
			break;
		default:
			DebugLog.ASSERT(false, "unexpected iminn message!!!");
			break;
	}
}

//メッセージ1（はい／いいえ選択）
private void endJobLevelMessage1(){
	int select;

	//選択肢結果
	select = menu.system.g_MessageWindow.GetYesNoResult();
	// 0 is the yes answer; any other value is treated as no and leads to message 5.
	if(select == 0){
		//「はい」
		//転職してるキャラがいるかチェック
		int count = PlayerParty.getInstance().getPartyCount();
		// Stops at the first member whose job id is non-zero. If no member has a job, or the party
		// is empty, the loop ends and message 6 is chosen.
		for(int index=0; index<count; index++){
			CharacterStatus pc = PlayerParty.getInstance().getPlayerStatus(index);
			if(pc.getHaveStatusInfo().getJob() != 0){
				//転職してるキャラがいる
				message_ = 2;

				return;
			}
		}

		//転職してるキャラがいない
		message_ = 6;
		
	} else {
		//「いいえ」
		message_ = 5;
	}

	return;
}	


//メッセージ2
private void endJobLevelMessage2(){
	//次の処理中のキャラ
	int count = PlayerParty.getInstance().getPartyCount();
	// Resumes the walk at pcIndex_. Members with job 0 are skipped. The first member with a job
	// sets the macros, chooses message 3 or 4, steps pcIndex_ past itself and returns. Example: in
	// a party of 3 where only index 1 has a job below level 8, the first call skips 0 and stops at
	// 1 with message 4 and pcIndex_ 2. The next call skips 2 and falls through to message 7.
	while(pcIndex_ < count){
		CharacterStatus pc = PlayerParty.getInstance().getPlayerStatus(pcIndex_);

		//マクロにセット
		MessageMacro.SET_MACRO_CURRENT_PC(pc.getIndex());

		if(pc.getHaveStatusInfo().getJob() == 0){
			//転職してない
			pcIndex_++;
		} else {
			//転職してる
			MessageMacro.SET_MACRO_JOB(pc.getHaveStatusInfo().getJob());

			// Level 8 equals JOB_LEVEL_MAX; such a member gets message 3 instead of a remaining
			// count.
			if(pc.getHaveStatusInfo().getJobLevel() == 8){
				//Lv8到達している
				message_ = 3;
				pcIndex_++;
			} else {
				//Lv8に到達していない
				MessageMacro.SET_MACRO_X_TIMES_TO_BATTLE(getJobLevelNextExp());

				message_ = 4;
				// The increment comes after the getJobLevelNextExp() call, which reads pcIndex_ to
				// find this member.
				pcIndex_++;
			}

			return;
		}
	}

	// Reached when no member from pcIndex_ onward has a job; message 7 then ends the menu.
	message_ = 7;
	pcIndex_++;
	
	return;
}	



//メッセージ3（Lv8到達キャラ）
private void endJobLevelMessage3(){
	//次の処理中のキャラ
	int count = PlayerParty.getInstance().getPartyCount();
	// Same walk as endJobLevelMessage2, continuing after the member just reported at level 8.
	while(pcIndex_ < count){
		CharacterStatus pc = PlayerParty.getInstance().getPlayerStatus(pcIndex_);

		//マクロにセット
		MessageMacro.SET_MACRO_CURRENT_PC(pc.getIndex());

		if(pc.getHaveStatusInfo().getJob() == 0){
			//転職してない
			pcIndex_++;
		} else {
			//転職してる
			MessageMacro.SET_MACRO_JOB(pc.getHaveStatusInfo().getJob());

			if(pc.getHaveStatusInfo().getJobLevel() == 8){
				//Lv8到達している
				message_ = 3;
				pcIndex_++;
			} else {
				//Lv8に到達していない
				MessageMacro.SET_MACRO_X_TIMES_TO_BATTLE(getJobLevelNextExp());

				message_ = 4;
				pcIndex_++;
			}

			return;
		}
	}

	message_ = 7;
	pcIndex_++;
	
	return;
}	



//メッセージ4（次のレベルまでの残り）
private void endJobLevelMessage4(){
	//次の処理中のキャラ
	int count = PlayerParty.getInstance().getPartyCount();
	// Same walk again, continuing after the member whose remaining count was just shown.
	while(pcIndex_ < count){
		CharacterStatus pc = PlayerParty.getInstance().getPlayerStatus(pcIndex_);

		//マクロにセット
		MessageMacro.SET_MACRO_CURRENT_PC(pc.getIndex());

		if(pc.getHaveStatusInfo().getJob() == 0){
			//転職してない
			pcIndex_++;
		} else {
			//転職してる
			MessageMacro.SET_MACRO_JOB(pc.getHaveStatusInfo().getJob());
			
			if(pc.getHaveStatusInfo().getJobLevel() == 8){
				//Lv8到達している
				message_ = 3;
				pcIndex_++;
			} else {
				//Lv8に到達していない
				MessageMacro.SET_MACRO_X_TIMES_TO_BATTLE(getJobLevelNextExp());

				message_ = 4;
				pcIndex_++;
			}

			return;
		}
	}

	message_ = 7;
	pcIndex_++;
	
	return;
}	



//メッセージ5（「いいえ」選択時）
private void endJobLevelMessage5(){
	// Closes the menu once the reply to "no" has been shown.
	end();

	return;
}	


//メッセージ6（転職中のキャラなし）
private void endJobLevelMessage6(){
	// Closes the menu after the message that no member has a job.
	end();

	return;
}	



//メッセージ7（全キャラ処理済み）
private void endJobLevelMessage7(){
	// Closes the menu after the last member has been reported.
	end();

	return;
}	


    
	//---------------------------------------------------------------------
	//関数：次の職業レベルまでに必要な残り経験値
	//---------------------------------------------------------------------
	private int getJobLevelNextExp(){
		// Returns the experience target for the member's next job level minus their current job
		// experience. Example: at level 3 with a Lv4Exp of 40 and a jobExp of 25, the result is
		// 15.
		CharacterStatus characterPart = PlayerParty.getInstance().getPlayerStatus(pcIndex_);
		
		int jobID			= characterPart.getHaveStatusInfo().getJob();
		int lv				= characterPart.getHaveStatusInfo().getJobLevel();
		int jobExp			= characterPart.getHaveStatusInfo().getJobExp();
		
		DQ7PlayerJob jobData = DQ7PlayerJob.getRecord(jobID);
		int expNum = 0;
		switch(lv){
		case 1:
			expNum = jobData.getLv2Exp();
			break;
			
		case 2:
			expNum = jobData.getLv3Exp();
			break;
			
		case 3:
			expNum = jobData.getLv4Exp();
			break;
			
		case 4:
			expNum = jobData.getLv5Exp();
			break;
			
		case 5:
			expNum = jobData.getLv6Exp();
			break;
			
		case 6:
			expNum = jobData.getLv7Exp();
			break;
			
		case 7:
			expNum = jobData.getLv8Exp();
			break;
			
		// Level 8 has no higher threshold and reads Lv8Exp again. Any level outside 1 to 8 leaves
		// expNum at 0, so the result is minus jobExp.
		case 8:
			expNum = jobData.getLv8Exp();
			break;
			
		default:
			break;
		}
		// Not clamped: a jobExp past the threshold yields a negative number.
		return (expNum - jobExp);
	}

    
    
}
