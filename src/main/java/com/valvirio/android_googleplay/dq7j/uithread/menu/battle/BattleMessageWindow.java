/*
 * Queues battle message IDs and plays them one by one in the shared battle message view. Messages
 * advance on a frame timer set by the battle-speed option, or wait for OK input. start or
 * addMessage fill the queue, and onOpen shows the view and takes focus. Each onUpdate runs a small
 * state machine (feed, feed end, pause), and onDraw pushes the current text and the continue
 * cursor to the view. onResult moves on from a pause, and onClose empties the queue and restores
 * the flag defaults.
 */
package com.valvirio.android_googleplay.dq7j.uithread.menu.battle;

import com.valvirio.android_googleplay.dq7j.AppDelegate;
import com.valvirio.android_googleplay.dq7j.MemBase.MemBase_Object;
import com.valvirio.android_googleplay.dq7j.message.Message;
import com.valvirio.android_googleplay.dq7j.message.macro.MessageStringObject;
import com.valvirio.android_googleplay.dq7j.sound.DQSoundManager;
import com.valvirio.android_googleplay.dq7j.status.GlobalStatus;
import com.valvirio.android_googleplay.dq7j.uithread.UIApplication;

public class BattleMessageWindow extends MemBase_Object{
	private static final int	MESSAGE_MAX = 32;
	private static final int	INVALID_MESSAGE = 0;

	/**
	 * Slots past messageCount_ hold INVALID_MESSAGE once onClose has run.
	 */
	private int[]				messages_ = new int[MESSAGE_MAX];
	private MessageStringObject	strObj = new MessageStringObject();
	private int					messageCount_ = 0;
	private int					currentIndex_ = 0;
	private boolean				open_;
	private boolean				autoClose_ = true;
	private boolean				autoFeed_ = true;
	private boolean				cursorEnable_ = true;

	private static final int FEED_WAIT_SLOW = 10;
	private static final int FEED_WAIT_USUAL = 20; //正規
	private static final int FEED_WAIT_FAST = 15;
	/**
	 * onUpdate increments this after the state step, and feed compares it with the speed's wait.
	 */
	private int frame_ = 0;

	private boolean				focus_;
	private int					state_;
	private static final int STATE_FEED = 0;
	private static final int STATE_FEEDEND = 1;
	private static final int STATE_PAUSE = 2;

	//文字送り更新処理
	private void feed(){
		// Any speed other than 0, 1 or 2 leaves maxframe at 0, so the message advances on the
		// first check.
		int battlespeed = GlobalStatus.getOptionStatus().getBattleSpeed();
		int maxframe = 0;
		switch(battlespeed){
			case 0:
				maxframe = FEED_WAIT_FAST;
				break;
			case 2:
				maxframe = FEED_WAIT_SLOW;
				break;
			case 1:
				maxframe = FEED_WAIT_USUAL;
				break;
			default:
				break;
		}

		// Example at speed 1: frame_ reaches 20 on the 21st update after opening, so the second
		// message appears then. After the reset to 0 and the increment, each later message waits
		// 20 more updates.
		if(maxframe <= frame_){
			if(currentIndex_ + 1 < messageCount_){
				// At speed 2 the message does not advance here; the pause shows the cursor, and
				// onResult advances.
				if(battlespeed == 2){
					state_ = STATE_PAUSE;
					frame_ = 0;
				}else{
					//次のメッセージ
					currentIndex_++;

					frame_ = 0;
				}
			}else{
				state_ = STATE_FEEDEND;
			}
		}
	}

	//ほぼ出現している
	private void feedEnd(){
		// With auto-feed on and auto-close off, the state stays STATE_FEEDEND with no cursor until
		// Close is called from outside.
		if(autoFeed_){
			if(autoClose_){
				int battlespeed = GlobalStatus.getOptionStatus().getBattleSpeed();
				if(battlespeed == 2){
					state_ = STATE_PAUSE;
					frame_ = 0;
				}else{
					onClose();
				}
			}
		}else{
			frame_ = 0;
			state_ = STATE_PAUSE;
		}
	}

	//========================================================================
	public void					preOpen(){
		open_ = true;
	}

	/**
	 * onUpdate and onResult do nothing without focus, and onClose does not clear it.
	 */
	public void					onOpen(){
		AppDelegate globalData = UIApplication.getDelegate();
		globalData.battleMessageWindow.showMessageWindow();

		open_ = true;
		focus_ = true;
	}
	/**
	 * setAutoClose, setAutoFeed and setCursorEnable therefore last only until the next close.
	 */
	public void					onClose(){
		messageCount_ = 0;
		for (int i = 0; i < MESSAGE_MAX; i++) {
			messages_[i] = INVALID_MESSAGE;
		}
		currentIndex_ = 0;
		state_ = STATE_FEED;
		autoClose_ = true;
		autoFeed_ = true;
		cursorEnable_ = true;
		frame_ = 0;

		open_ = false;

		AppDelegate globalData = UIApplication.getDelegate();
		globalData.battleMessageWindow.hiddenMessageWindow();
	}
	public void					onDraw(){
		//現在のメッセージを表示
		if (messages_[currentIndex_] != INVALID_MESSAGE) {
			// A zero ID marks an empty slot, so nothing is pushed while the queue is empty.
			strObj.SetMessageIDwithoutRuby(messages_[currentIndex_]);
			AppDelegate globalData = UIApplication.getDelegate();
			globalData.battleMessageWindow.setBattleMessage(strObj.Get());
		}

		//矢印表示・非表示
		if(state_ == STATE_PAUSE && cursorEnable_){
			AppDelegate globalData = UIApplication.getDelegate();
			globalData.battleMessageWindow.sethiddenCursor(false);
		}else{
			AppDelegate globalData = UIApplication.getDelegate();
			globalData.battleMessageWindow.sethiddenCursor(true);
		}
	}
	public void					onUpdate(){
		if(focus_){
			switch(state_){
				case STATE_FEED :
					if(autoFeed_){
						feed();
					}else{
						state_ = STATE_FEEDEND;
					}
					break;
				case STATE_FEEDEND :
					feedEnd();
				default :
					break;
			}
			frame_++;
		}
	}

	//========================================================================
	//応用処理
	public void		SetFocus(boolean focus){
		focus_ = focus;
	}
	public boolean	isOpen(){
		return open_;
	}
	public void		Close(){
		onClose();
	}

	/**
	 * OK presses during feeding are ignored, and the sound plays only when the cursor is enabled.
	 */
	public void		onResult(){
		if(focus_ && state_ == STATE_PAUSE){
			if(cursorEnable_){
				DQSoundManager.getInstance().playSe(16777290);
			}
			if(currentIndex_ + 1 < messageCount_){
				//次のメッセージ
				currentIndex_++;
				frame_ = 0;
				state_ = STATE_FEED;
			}else{
				Close();
			}
		}
	}

	//うぃんどうを表示する。要素数変更可能
	public void					start(int message1){
		// Each overload adds its first ID and delegates the rest, so IDs queue in argument order
		// and onOpen runs once, after the last one.
		addMessage(message1);
		onOpen();
	}
	public void					start(int message1, int message2){
		addMessage(message1);
		start(message2);
	}
	public void					start(int message1, int message2, int message3){
		addMessage(message1);
		start(message2, message3);
	}
	public void					start(int message1, int message2, int message3, int message4){
		addMessage(message1);
		start(message2, message3, message4);
	}

	//メッセージ追加（続きのIDが存在する限り連続して追加）
	public void					addMessage(int message){
		// A zero ID adds nothing. Otherwise each following ID that Message.FindMessage finds is
		// appended too: if 500 and 501 exist but 502 does not, start(500) queues two messages.
		if(message != INVALID_MESSAGE) {
			do{
				messages_[messageCount_++] = message;
				message++;
			}while(Message.FindMessage(message));
		}
	}

	public void					setAutoClose(boolean autoClose){
		autoClose_ = autoClose;
	}
	public void					setAutoFeed(boolean autoFeed){
		autoFeed_ = autoFeed;
	}
	public void					setCursorEnable(boolean cursor){
		cursorEnable_ = cursor;
	}
	public void					execcuteKeyInputOK(){
		onResult();
	}
}
