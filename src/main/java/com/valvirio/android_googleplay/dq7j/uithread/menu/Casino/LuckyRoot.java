/*
 * Runs the yes/no prompt that leads into the casino through PartUtility.startCasino(2), one step
 * per onUpdate call. Open shows the first panel message and sets messageFlag_; while that flag is
 * set, onUpdate only polls the message window until it reports its end, then acts on mode_. A yes
 * starts the game, anything else shows a second message and then closes; both paths close the
 * message window and clear open_.
 */
package com.valvirio.android_googleplay.dq7j.uithread.menu.Casino;

import com.valvirio.android_googleplay.dq7j.MemBase.MemBase_Object;
import com.valvirio.android_googleplay.dq7j.level.shop.DQ7PanelMessage;
import com.valvirio.android_googleplay.dq7j.status.GlobalStatus;
import com.valvirio.android_googleplay.dq7j.uithread.menu.menu;
import com.valvirio.android_googleplay.dq7j.uithread.part.PartUtility;

public class LuckyRoot extends MemBase_Object{

	private static final int TACTICS_WINDOW_HEIGHT = 100;
	private static final int TACTICS_WINDOW_1_X = 3;
	private static final int TACTICS_WINDOW_1_WIDTH = 140;
	private static final int TACTICS_WINDOW_2_X = 143;
	private static final int TACTICS_WINDOW_2_WIDTH = 126;
	private static final int TACTICS_WINDOW_3_X = 269;
	private static final int TACTICS_WINDOW_3_WIDTH = 48;
	private static final int TACTICS_WINDOW_Y  = 148;
	private static final int TACTICS_WINDOW_NAME_HEIGHT = 22;
	private static final int TACTICS_WINDOW_NAME_Y  = TACTICS_WINDOW_Y + 22;

	private static final int BUTTON_NONE = 0;
	private static final int BUTTON_UP   = 1;
	private static final int BUTTON_DOWN = 2;
	private static final int BUTTON_START = 3;
	private static final int RETURN_BUTTON = 4;

	public static final int LUCKY_MENU_MODE_START			= 0;
	public static final int LUCKY_MENU_MODE_CANCEL			= 1;
	public static final int LUCKY_MENU_MODE_GAME			= 2;
	public static final int LUCKY_MENU_MODE_END				= 3;

	// データ
	boolean open_; // 識別フラグ

	// 会話表示フラグ
	boolean messageFlag_;
	//ゲーム中のモード
	char mode_;


	void onOpen()
	{
		final int message = (int)DQ7PanelMessage.getRecord(1).getMessage();

		menu.system.g_MessageWindow.OpenMessage();
		menu.system.g_MessageWindow.AddMessage(message);
		menu.system.g_MessageWindow.SetMessageAction(5);

		messageFlag_ = true;
		// Starting in LUCKY_MENU_MODE_START means the yes/no answer is read on the first update
		// after this message ends.
		mode_ = 0;
	}

	public void onUpdate()
	{
		// onUpdate does not check open_, so the caller decides when it runs.
		if( messageFlag_ ) {
			message();
		}else {
			switch( mode_ ) {
			case LUCKY_MENU_MODE_START:
				//はい　なら
				if( menu.system.g_MessageWindow.GetYesNoResult() == 0 ){
					mode_ = LUCKY_MENU_MODE_GAME;
				}
				else {
					final int message = (int)DQ7PanelMessage.getRecord(2).getMessage();

					menu.system.g_MessageWindow.ReOpenMessage(1);
					menu.system.g_MessageWindow.AddMessage(message);
					menu.system.g_MessageWindow.SetMessageAction(0);

					messageFlag_ = true;
					// CANCEL waits for this second message to end, then moves to END, so closing
					// takes two more updates after the message ends.
					mode_ = LUCKY_MENU_MODE_CANCEL;
				}
				break;

			case LUCKY_MENU_MODE_CANCEL:
				mode_ = LUCKY_MENU_MODE_END;
				break;

			case LUCKY_MENU_MODE_GAME:
				GlobalStatus.getStageInfo().setPlayerPositionRestart();

                PartUtility.startCasino( 2 );
                menu.system.g_MessageWindow.onClose();
                // Close only clears open_; the message window is closed separately on the line
                // above.
                Close();
				break;

			case LUCKY_MENU_MODE_END:
				menu.system.g_MessageWindow.onClose();
				Close();
				break;
			}
		}

	}

	//---------------------------------------------------------------
	//	メッセージ表示
	//---------------------------------------------------------------
	public void message()
	{
		if( menu.system.g_MessageWindow.isStatEnd() ){
			messageFlag_ = false;
		}
	}

	/**
	 * Values other than the four LUCKY_MENU_MODE constants match no case, so onUpdate then does
	 * nothing until mode_ changes.
	 */
	public void setGameMode(char mode){
		mode_ = mode;
	}

	public char getGameMode(){
		return mode_;
	}

	//---------------------------------------------
	//　開閉
	//---------------------------------------------
	// 開く
	public void Open()
	{
		open_ = true;
		onOpen();
	}

	// 閉じる
	public void Close()
	{
		open_ = false;
	}

	// 識別
	public boolean isOpen()
	{
		return open_;
	}

}
