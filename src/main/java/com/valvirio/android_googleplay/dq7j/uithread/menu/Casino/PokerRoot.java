/*
 * Asks whether to play poker, then either starts the casino game or closes. Open posts a yes/no
 * message. onUpdate then waits through messageFlag_ until the window reports the message ended and
 * acts on mode_ only after that.
 */
package com.valvirio.android_googleplay.dq7j.uithread.menu.Casino;

import com.valvirio.android_googleplay.dq7j.MemBase.MemBase_Object;
import com.valvirio.android_googleplay.dq7j.level.shop.DQ7PokerMessage;
import com.valvirio.android_googleplay.dq7j.status.GlobalStatus;
import com.valvirio.android_googleplay.dq7j.uithread.menu.menu;
import com.valvirio.android_googleplay.dq7j.uithread.part.PartUtility;

public class PokerRoot extends  MemBase_Object
{
	public static final char POKER_MENU_MODE_START = 0;
	public static final char POKER_MENU_MODE_CANCEL = 1;
	public static final char POKER_MENU_MODE_GAME = 2;
	public static final char POKER_MENU_MODE_END = 3;
	char mode_;
	boolean open_;
	// メッセージ表示終了待ち中かどうか
	boolean messageFlag_;

	void onOpen(){
		int message = (int) DQ7PokerMessage.getRecord( 1 ).getMessage();
		menu.system.g_MessageWindow.OpenMessage();
		menu.system.g_MessageWindow.AddMessage(message);
		menu.system.g_MessageWindow.SetMessageAction(7);
		messageFlag_ = true;
		mode_ = POKER_MENU_MODE_START;
	}
	public  void onUpdate(){
		if(messageFlag_){
			message();
		}else{
			switch(mode_){
			case POKER_MENU_MODE_START:{
				// Result 0 starts the game; any other result shows record 2 and moves to CANCEL,
				// which closes once that message has ended.
				int result = menu.system.g_MessageWindow.GetYesNoResult();
				if(result == 0){
					mode_ = POKER_MENU_MODE_GAME;
				}
				else{
					int message = (int) DQ7PokerMessage.getRecord( 2 ).getMessage();
					menu.system.g_MessageWindow.ReOpenMessage( 1 );
					menu.system.g_MessageWindow.AddMessage(message);
					menu.system.g_MessageWindow.SetMessageAction(0);
					messageFlag_ = true;
					mode_ = POKER_MENU_MODE_CANCEL;
				}
			}break;
			case POKER_MENU_MODE_CANCEL:
				mode_ = POKER_MENU_MODE_END;
				menu.system.g_MessageWindow.onClose();
				Close();
				break;
			case POKER_MENU_MODE_GAME:{
				// The player's position is marked for restart before startCasino, and then the
				// prompt closes.
				GlobalStatus.getStageInfo().setPlayerPositionRestart();
				PartUtility.startCasino(0);
				menu.system.g_MessageWindow.onClose();
				Close();
			}break;
			case POKER_MENU_MODE_END:{
				menu.system.g_MessageWindow.onClose();
				Close();
				break;
			}
			}
		}
	}

	void onClose()
	{
		menu.system.g_MessageWindow.onClose();
	}
	/**
	 * Clears messageFlag_ only once the window has ended, so onUpdate stays out of the mode switch
	 * until then.
	 */
	public void message() {
		if(menu.system.g_MessageWindow.isStatEnd()){
			messageFlag_ = false;
		}
	}

	public void setGameMode( char mode ) {
		mode_ = mode;
	}
	public char getGameMode() {
		return mode_;
	}
	//ポーカーMainMENU OPEN
	public void Open(){
		open_ = true;

		onOpen();
	}
	//ポーカーMainMENU CLOSE
	public void Close(){
		// Clears open_ and also closes the shared message window through onClose.
		open_ = false;
		onClose();
	}
	public boolean isOpen(){
		return open_;
	}
}
