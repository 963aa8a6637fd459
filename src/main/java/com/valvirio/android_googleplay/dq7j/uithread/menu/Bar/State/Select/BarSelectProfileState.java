/*
 * Runs the profile setup for a stone through steps chosen by type_. Steps 1 to 3 (home, job,
 * character) share BarProfileSelectMenu, step 4 uses BarProfileShapeMenu and step 5 uses
 * BarProfileTalkMenu. Each update checks the link state, then either polls the current menu
 * through exec and dispatches to ok or cancel, or counts down a short wait. Moving between steps
 * 1, 2 and 3 sets type_ and raises closing_, and after the wait the context re-enters this state
 * with the new type_. Each confirmed value goes to the global surechigai status as the cursor id
 * and to the surechigai menu context as the cursor index.
 */
package com.valvirio.android_googleplay.dq7j.uithread.menu.Bar.State.Select;

import com.valvirio.android_googleplay.dq7j.MemBase.MemBase_Object;
import com.valvirio.android_googleplay.dq7j.network.network;
import com.valvirio.android_googleplay.dq7j.status.GlobalStatus;
import com.valvirio.android_googleplay.dq7j.uithread.debug.DebugLog;
import com.valvirio.android_googleplay.dq7j.uithread.menu.Bar.State.BarMenuState;
import com.valvirio.android_googleplay.dq7j.uithread.menu.Bar.ui.Trade.BarProfileSelectMenu;
import com.valvirio.android_googleplay.dq7j.uithread.menu.Bar.ui.Trade.BarProfileShapeMenu;
import com.valvirio.android_googleplay.dq7j.uithread.menu.Bar.ui.Trade.BarProfileTalkMenu;
import com.valvirio.android_googleplay.dq7j.uithread.menu.Bar.ui.Trade.BarProfileUpperMenu;
import com.valvirio.android_googleplay.dq7j.uithread.menu.MenuStateBase;
import com.valvirio.android_googleplay.dq7j.uithread.menu.menu;

//プロフィール選択
public class BarSelectProfileState extends MemBase_Object implements MenuStateBase
{
	/**
	 * This holds the active profile step, 1 to 5. exec, ok and cancel all branch on it, and any
	 * other value only triggers the assert.
	 */
	private int type_ = 0;			//何の選択か
	/**
	 * It counts down from 2 while closing_ is set and is reset to 2 before the state is
	 * re-entered, so every step change waits the same number of frames.
	 */
	private int closeWait_ = 2;		//メニューを開き直すまでのフレームウェイト
	/**
	 * While this is true, exec is not called, so no menu result is read during the countdown.
	 */
	private boolean closing_ = false;

	@Override
	public void update()
	{

		if( !BarMenuState.DEBUG_NO_CONNECT )
		{
			BarMenuState.DEBUG_CONNECT_TEST_STEP( 30 );
			int sil_stat = network.g_SilToStoneDevice.getSilStat();

			// 以下のSIL状態は接続エラー
			switch( sil_stat )
			{
			case 2:
			case 3:
			case 6:
			case 9:
			case 12:
			case 20:
				menu.bar.g_BarMenuContext.changeToBarConnectError();
				break;
			default:
				break;
			}
		}

		if( !closing_ )
		{
			exec();
		}
		else if( closeWait_ == 0 )
		{
			closing_ = false;
			closeWait_ = 2;
			menu.bar.g_BarMenuContext.changeToBarSelectProfileState( type_ );
		}
		else
		{
			closeWait_--;
		}

	}


	public int getType()
	{
		return type_;
	}

	public void setType( int type )
	{
		type_ = type;
	}



	private void exec()
	{
		// A closed menu whose result is neither 1 nor 2 is ignored, so the step keeps polling.
		switch( type_ )
		{
		case 1:
		case 2:
		case 3:
			if( !BarProfileSelectMenu.getInstance().isOpen() )
			{
				int result = BarProfileSelectMenu.getInstance().getResult();

				switch( result )
				{
				case 1:		ok();		break;
				case 2:		cancel();	break;
				default:				break;
				}
			}
			break;
		case 4:
			if( !BarProfileShapeMenu.getInstance().isOpen() )
			{
				int result = BarProfileShapeMenu.getInstance().getResult();

				switch( result )
				{
				case 1:		ok();			break;
				case 2:		cancel();		break;
				default:					break;
				}
			}
			break;
		case 5:
			if( !BarProfileTalkMenu.getInstance().isOpen() )
			{
				int result = BarProfileTalkMenu.getInstance().getResult();

				switch( result )
				{
				case 1:		ok();			break;
				case 2:		cancel();		break;
				default:					break;
				}
			}
			break;
		default:
			DebugLog.ASSERT( false, "unexpected surechigai profile type!!!" );
			break;
		}
	}

	private void ok()
	{
		switch( type_ )
		{
		case 1:
			{
				int cursor = BarProfileSelectMenu.getInstance().getCursor();
				int item_id = BarProfileSelectMenu.getInstance().getCursorId();

				// A negative cursor here leaves the home id as it was and goes to message 47,
				// while steps 2 to 5 clear their value first.
				if( cursor < 0 )
				{
					menu.bar.g_BarMenuContext.changeToBarMessageState( 47 );
				}
				else
				{
					// The global status gets the menu's cursor id cast to a byte, which keeps only
					// its low 8 bits, while the menu context gets the cursor index.
					GlobalStatus.getSurechigaiStatus().setHomeId( (byte)item_id );
					menu.surechigai.g_SurechigaiMenuContext.setHomeId( cursor );
					type_ = 2;
					closing_ = true;
				}
			}
			break;
		case 2:
			{
				int cursor = BarProfileSelectMenu.getInstance().getCursor();
				int item_id = BarProfileSelectMenu.getInstance().getCursorId();

				if( cursor < 0 )
				{
					GlobalStatus.getSurechigaiStatus().setJobId( (byte)0 );
					menu.surechigai.g_SurechigaiMenuContext.setJobId( -1 );
					menu.bar.g_BarMenuContext.changeToBarMessageState( 47 );
				}
				else
				{
					GlobalStatus.getSurechigaiStatus().setJobId( (byte)item_id );
					menu.surechigai.g_SurechigaiMenuContext.setJobId( cursor );
					type_ = 3;
					closing_ = true;
				}
			}
			break;
		case 3:
			{
				int cursor = BarProfileSelectMenu.getInstance().getCursor();
				int item_id = BarProfileSelectMenu.getInstance().getCursorId();

				if( cursor < 0 )
				{
					GlobalStatus.getSurechigaiStatus().setCharaId( (byte)0 );
					menu.surechigai.g_SurechigaiMenuContext.setCharaId( -1 );
					menu.bar.g_BarMenuContext.changeToBarMessageState( 47 );
				}
				else
				{
					GlobalStatus.getSurechigaiStatus().setCharaId( (byte)item_id );
					menu.surechigai.g_SurechigaiMenuContext.setCharaId( cursor );
					// The last of the three chained steps does not set closing_. It goes straight
					// to message 116 and opens BarProfileUpperMenu unless that menu is already
					// open.
					menu.bar.g_BarMenuContext.changeToBarMessageState( 116 );

					if( !BarProfileUpperMenu.getInstance().isOpen() )
					{
						BarProfileUpperMenu.getInstance().Open();
					}
				}
			}
			break;
		case 4:
			{
				int cursor = BarProfileShapeMenu.getInstance().getCursor();
				int item_id = BarProfileShapeMenu.getInstance().getCursorId();

				if( cursor < 0 )
				{
					GlobalStatus.getSurechigaiStatus().setShapeId( (short)0 );
					menu.surechigai.g_SurechigaiMenuContext.setShapeId( 0 );
					menu.bar.g_BarMenuContext.changeToBarMessageState( 47 );
				}
				else
				{
					GlobalStatus.getSurechigaiStatus().setShapeId( (short)item_id );
					menu.surechigai.g_SurechigaiMenuContext.setShapeId( cursor );
					menu.bar.g_BarMenuContext.changeToBarMessageState( 114 );
				}
			}
			break;
		case 5:
			{
				int cursor = BarProfileTalkMenu.getInstance().getCursor();
				int item_id = BarProfileTalkMenu.getInstance().getCursorId();

				if( cursor < 0 )
				{
					GlobalStatus.getSurechigaiStatus().setTalkId( (short)0 );
					menu.surechigai.g_SurechigaiMenuContext.setTalkId( 0 );
					menu.bar.g_BarMenuContext.changeToBarMessageState( 47 );
				}
				else
				{
					GlobalStatus.getSurechigaiStatus().setTalkId( (short)item_id );
					menu.surechigai.g_SurechigaiMenuContext.setTalkId( cursor );
					menu.bar.g_BarMenuContext.changeToBarMessageState( 122 );
				}
			}
			break;
		default:
			DebugLog.ASSERT( false, "unexpected surechigai profile type!!!" );
			break;
		}
	}

	private void cancel()
	{
		boolean is_no_shape = false;

		switch( type_ )
		{
		case 1:
			{
				int type = menu.bar.g_BarMenuContext.getStoneTypeMenuItem();
				// Only step 1 uses is_no_shape. It is true when the stone type menu item is 1 or
				// the status already has a true shape, and in that case it leads to message 110
				// instead of 113.
				is_no_shape = ( type == 1 || GlobalStatus.getSurechigaiStatus().isTrueShape() );
				if( is_no_shape )
				{
					menu.bar.g_BarMenuContext.changeToBarMessageState( 110 );
				}
				else
				{
					menu.bar.g_BarMenuContext.changeToBarMessageState( 113 );
				}
			}
			break;
		case 2:
			{// 出身地選択へ戻る
				// Cancel on steps 2 and 3 walks back one step through the same closing_ countdown
				// that ok uses, clearing this step's value first.
				GlobalStatus.getSurechigaiStatus().setJobId( (byte)0 );
				menu.surechigai.g_SurechigaiMenuContext.setJobId( -1 );
				type_ = 1;
				closing_ = true;
			}
			break;
		case 3:
			{// 職業選択へ戻る
				GlobalStatus.getSurechigaiStatus().setCharaId( (byte)0 );
				menu.surechigai.g_SurechigaiMenuContext.setCharaId( -1 );
				type_ = 2;
				closing_ = true;
			}
			break;
		case 4:
			{
				GlobalStatus.getSurechigaiStatus().setShapeId( (short)0 );
				menu.surechigai.g_SurechigaiMenuContext.setShapeId( 0 );
				menu.bar.g_BarMenuContext.changeToBarMessageState( 110 );
			}
			break;
		case 5:
			{
				GlobalStatus.getSurechigaiStatus().setTalkId( (short)0 );
				menu.surechigai.g_SurechigaiMenuContext.setTalkId( 0 );
				menu.bar.g_BarMenuContext.changeToBarMessageState( 121 );
			}
			break;
		default:
			DebugLog.ASSERT( false, "unexpected surechigai profile type!!!" );
			break;
		}
	}
}
