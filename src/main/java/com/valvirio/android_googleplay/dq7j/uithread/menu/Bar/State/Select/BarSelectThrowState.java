/*
 * Waits for the stone throw menu to close while watching the connection status, then picks the
 * next bar message from the menu result. A result of 1 routes on the cursor, 2 cancels, and any
 * other result leaves the state to be polled again on the next update.
 */
package com.valvirio.android_googleplay.dq7j.uithread.menu.Bar.State.Select;

import com.valvirio.android_googleplay.dq7j.MemBase.MemBase_Object;
import com.valvirio.android_googleplay.dq7j.network.network;
import com.valvirio.android_googleplay.dq7j.uithread.menu.Bar.State.BarMenuState;
import com.valvirio.android_googleplay.dq7j.uithread.menu.MenuStateBase;
import com.valvirio.android_googleplay.dq7j.uithread.menu.Surechigai.SurechigaiStoneListThrowMenu;
import com.valvirio.android_googleplay.dq7j.uithread.menu.menu;

//////////////////////////////////////////////////////////////
///バー選択ステート 捨てる

public class BarSelectThrowState extends MemBase_Object implements MenuStateBase
{

	//////////////////////////////////////////////////////////
	///アップデート

	@Override
	public void update()
	{

		//通信チェック
		{

			if( BarMenuState.DEBUG_NO_CONNECT == false )
			{
				BarMenuState.DEBUG_CONNECT_TEST_STEP( 30 );

				int SilStat = network.g_SilToStoneDevice.getSilStat();

				// Statuses 2, 3, 6, 9, 12 and 20 send the bar to its connection-error state; other
				// values change nothing.
				switch( SilStat )

				{

				case 2:
				case 3:
				case 6:
				case 9:
				case 12:
				case 20:

					//通信エラーならエラー処理へ
					menu.bar.g_BarMenuContext.changeToBarConnectError();

					break;

				};

			};

		};



		if( SurechigaiStoneListThrowMenu.getInstance().isOpen() == false )
		{

			int ret = SurechigaiStoneListThrowMenu.getInstance().getResult();

			switch( ret )
			{

			case 1:
				ok();
				return;

			case 2:
				cancel();
				return;

			};

		};

	};


	/////////////////////////////////////////////////////
	///すてる

	private void ok()
	{

		int cur = SurechigaiStoneListThrowMenu.getInstance().getCursor();


		// Only cursor 1 gives message 151; cursor 0 and every other value give message 139.
		if( cur == 1 )
		{

			//やめる
			menu.bar.g_BarMenuContext.changeToBarMessageState( 151 );

		}
		else
		{

			//すてる
			menu.bar.g_BarMenuContext.changeToBarMessageState( 139 );

		};

	};


	
	/////////////////////////////////////////////////////
	///やめる

	private void cancel()
	{

		// Closing the menu with result 2 goes to message 150, which is separate from the cursor-1
		// choice handled in ok.
		menu.bar.g_BarMenuContext.changeToBarMessageState( 150 );

	};

};
