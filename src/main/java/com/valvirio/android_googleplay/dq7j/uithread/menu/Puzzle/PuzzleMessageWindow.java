/*
 * Drives the puzzle's message and fade steps from the shared puzzle status, with one onUpdate call
 * per frame. From STATE_STOP it reacts to status step 7 by timing a 30-frame fade, and to step 2
 * by queueing the current message, plus a hint for 850012, into the shared
 * menu.system.g_MessageWindow. When the queued text ends, or the window also closes, it calls
 * changeNext so the puzzle status moves on, then returns to STATE_STOP. Open resets state_ but
 * leaves frame_ as it was.
 */
package com.valvirio.android_googleplay.dq7j.uithread.menu.Puzzle;

import com.valvirio.android_googleplay.dq7j.MemBase.MemBase_Object;
import com.valvirio.android_googleplay.dq7j.ViewController;
import com.valvirio.android_googleplay.dq7j.level.Menu.DQ7HermitMessage;
import com.valvirio.android_googleplay.dq7j.status.GlobalStatus;
import com.valvirio.android_googleplay.dq7j.uithread.debug.DebugLog;
import com.valvirio.android_googleplay.dq7j.uithread.menu.menu;
import com.valvirio.android_googleplay.dq7j.uithread.menu.menusystem.MessageMacro;

public class PuzzleMessageWindow extends MemBase_Object
{
public	void	Open() { onOpen(); open_=true; }
public	void	Close(){ onClose(); open_=false;}
public	boolean	isOpen(){ return open_; }
public	void	setFrame(int frame){ frame_ = frame; }
public	int		getFrame(){ return frame_; }

public	void	setup( ViewController parent ) {}
public	void	onOpen()
		{
			state_=STATE_STOP;
		}
/**
 * Closing this window also closes the shared message window it fed.
 */
public	void	onClose()
		{
			menu.system.g_MessageWindow.onClose();
		}
public	void	onDraw() { }
public	void	onUpdate()
		{
		switch( state_ )
		{
			case STATE_STOP:
			{
				int step = GlobalStatus.getPuzzleStatus().getStatus();

					// フェードアウト待ち
				if( step == 7 )
				{
						// frame_ rises by one at the end of every onUpdate, so the fade check
						// passes on the 30th update after this reset.
						setFrame(0);
						state_ = STATE_SCREENFADE;
					}
					// メッセージ表示待ち
				if( step == 2 )
				{
						int popMsg = GlobalStatus.getPuzzleStatus().getMessage();
					
						// メッセージマクロ設定
					if( popMsg == 850008 )
					{
						int color = GlobalStatus.getPuzzleStatus().getColor();
						
						switch( color )
						{
						case 1: 
								MessageMacro.SET_MACRO_COLORSTONE(PuzzleMessageWindow.MENU_ID_YELLOW_STELE); 
							break;
						case 2:	 
								MessageMacro.SET_MACRO_COLORSTONE(PuzzleMessageWindow.MENU_ID_GREEN_STELE);  
							break;
						case 3:	 
								MessageMacro.SET_MACRO_COLORSTONE(PuzzleMessageWindow.MENU_ID_RED_STELE);    
							break;
						case 4:	 
								MessageMacro.SET_MACRO_COLORSTONE(PuzzleMessageWindow.MENU_ID_BLUE_STELE);   
							break;
						}
					}

					DebugLog.i( "Check", "STATUS_TYPE_MESSAGEFEED"+popMsg );

					// Eight parallel slots of message ID and count; only the first one or two are
					// filled here, and the rest stay 0.
					int[] tmpmsg = { 0,0,0,0,0,0,0,0 };
					int[] tmpnum = { 0,0,0,0,0,0,0,0 };
					int next = 0;

					// A window that is already open is reopened instead of being opened a second
					// time.
					if( menu.system.g_MessageWindow.isOpen() )
					{
						menu.system.g_MessageWindow.ReOpenMessage(1);
					}
					else
					{
						menu.system.g_MessageWindow.OpenMessage();
					}

					tmpmsg[next] = popMsg;
					tmpnum[next] = 1;
					next++;
					
					switch( popMsg )
					{
					case 850012:
							int hintNo = PuzzleMenuUtility.findNextHint();
							int hintMessageId;
							int hintMessageNum;

							// findNextHint returns 0 when no hint qualifies, so the fixed two-part
							// message 852002 is queued instead.
							if( hintNo != 0 )
							{
								hintMessageId  = (int)DQ7HermitMessage.getRecord(hintNo).getMessageNum();
								hintMessageNum = DQ7HermitMessage.getRecord(hintNo).getMessageCount();
							}
							else
							{
								hintMessageId  = 852002;
								hintMessageNum = 2;
							}

							tmpmsg[next] = hintMessageId;
							tmpnum[next] = hintMessageNum;
							next++;

							menu.system.g_MessageWindow.SetMessageAction( 0 );
						break;
					case 850004: 
					case 850018: 
										  menu.system.g_MessageWindow.SetMessageAction( 4 );
						break;
					case 850002:    
					case 850006:      
					case 850014: 
					case 850016: 
										  menu.system.g_MessageWindow.SetMessageAction( 0 );
						break;
					default:
										  menu.system.g_MessageWindow.SetMessageAction( 0 );
						break;
					}
					menu.system.g_MessageWindow.AddMessageArray( tmpmsg, tmpnum );
					state_ = STATE_MESSAGEFEED;
				}
			}
			break;
			case STATE_SCREENFADE:
				// フェードアウト終了時
				if( getFrame() >= 30 )
				{
					// 終了させる
					GlobalStatus.getPuzzleStatus().changeNext();
					state_ = STATE_STOP;
				}
				break;
			case STATE_MESSAGEFEED:
				// 表示終了
				if( menu.system.g_MessageWindow.isStatEnd() == true )
				{
					int popMsg = GlobalStatus.getPuzzleStatus().getMessage();

					// The listed messages advance as soon as the text ends; any other message
					// waits until the window has also closed.
					switch( popMsg )
					{
					case 850002: 
					case 850006:
					case 850014:    
					case 850016: 
					case 850018: 
										  GlobalStatus.getPuzzleStatus().changeNext();
										  state_ = STATE_STOP;
						break;
					default:
						if( menu.system.g_MessageWindow.isOpen() == false )
						{
							GlobalStatus.getPuzzleStatus().changeNext();
							state_ = STATE_STOP;
						}
						break;
					}
				}
				break;
		}

		frame_++;
	}

public	void	onResult( int result ) {}

boolean	open_;
int		state_;
int		frame_;

public static final int STATE_STOP        = 0;
public static final int STATE_SCREENFADE  = 1;
public static final int STATE_MESSAGEFEED = 2;

public static final int	MENU_ID_RED_STELE    = 906;
public static final int	MENU_ID_BLUE_STELE   = 907;
public static final int	MENU_ID_GREEN_STELE  = 908;
public static final int	MENU_ID_YELLOW_STELE = 905;

}
