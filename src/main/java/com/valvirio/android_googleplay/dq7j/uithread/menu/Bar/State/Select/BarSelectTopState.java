/*
 * Drives the bar's top menu: each update checks the connection status, then, once the menu has
 * closed, handles result 1 in ok and result 2 in cancel. ok saves the cursor as the top menu item
 * in the shared bar context, where the stone-type state reads it back. It then picks a message
 * from the cursor and the stone counts. cancel saves item 4 and then either asks before leaving or
 * starts the exit directly.
 */
package com.valvirio.android_googleplay.dq7j.uithread.menu.Bar.State.Select;

import com.valvirio.android_googleplay.dq7j.MemBase.MemBase_Object;
import com.valvirio.android_googleplay.dq7j.network.network;
import com.valvirio.android_googleplay.dq7j.status.GlobalStatus;
import com.valvirio.android_googleplay.dq7j.uithread.debug.DebugLog;
import com.valvirio.android_googleplay.dq7j.uithread.menu.Bar.State.BarMenuState;
import com.valvirio.android_googleplay.dq7j.uithread.menu.Bar.ui.BarTopMenu;
import com.valvirio.android_googleplay.dq7j.uithread.menu.MenuStateBase;
import com.valvirio.android_googleplay.dq7j.uithread.menu.menu;

//////////////////////////////////////////////////////////////
///バー選択ステート トップメニュー

public class BarSelectTopState extends MemBase_Object implements MenuStateBase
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
				BarMenuState.DEBUG_CONNECT_TEST_STEP( 5 );

				int SilStat = network.g_SilToStoneDevice.getSilStat();

				// Statuses 2, 3, 6, 9, 12 and 20 switch to the connection-error state; other
				// values leave this state running.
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

		if( BarTopMenu.getInstance().isOpen() == false )
		{

			int ret = BarTopMenu.getInstance().getResult();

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


	//////////////////////////////////////////////////
	///OK

	private void ok()
	{


		int cursor = BarTopMenu.getInstance().getCursor();


		//トップメニュー項目を設定
		menu.bar.g_BarMenuContext.setTopMenuItem( cursor );


		// Cursor 0 checks the total stone count, cursors 1 and 2 check only others' stones, cursor
		// 3 goes straight to message 152, and any other value asserts.
		switch( cursor )
		{


		case 0:

			//ストーンがあるかチェック
			if( GlobalStatus.getSurechigaiStatus().getTotalStoneCount() != 0 )
			{

				menu.bar.g_BarMenuContext.changeToBarMessageState( 31 );

			}
			else
			{

				//ストーンが0個の場合
				menu.bar.g_BarMenuContext.changeToBarMessageState( 103 );

			};

			break;


		case 1:
		{

			//他人のストーン数を取得
			int StoneCount = GlobalStatus.getSurechigaiStatus().getSurechigaiStoneCount();

			// Others' stones are capped here at 24: a count of 23 goes to message 61, while 24 or
			// more shows message 135.
			if( StoneCount < 24 )
			{

				menu.bar.g_BarMenuContext.changeToBarMessageState( 61 );

			}
			else
			{

				//いっぱいの旨を表示
				menu.bar.g_BarMenuContext.changeToBarMessageState( 135 );

			};


		};
			
			break;
			

		case 2:
		{

			//他人のストーン数を取得
			int StoneCount = GlobalStatus.getSurechigaiStatus().getSurechigaiStoneCount();

			// Same cap as cursor 1, with message 70 on the under-24 path.
			if( StoneCount < 24 )
			{

				menu.bar.g_BarMenuContext.changeToBarMessageState( 70 );

			}
			else
			{

				//いっぱいの旨を表示
				menu.bar.g_BarMenuContext.changeToBarMessageState( 135 );

			};


		};

			break;

			
		case 3:
			menu.bar.g_BarMenuContext.changeToBarMessageState( 152 );
			break;
			
			
		default:


			//ここまでくるのはバグ
			DebugLog.ASSERT( false, "unexpected top menu item!!!" );

			break;
			
			
		};


		
	};
	

	
	//////////////////////////////////////////////////
	///キャンセル

	private void cancel()
	{


		//カーソルポジションを、終了になおす
		menu.bar.g_BarMenuContext.setTopMenuItem( 4 );



		// With BarMenuState.DEBUG_NO_CHECK set, message 101 is skipped and the exit fade starts at
		// once.
		if( BarMenuState.DEBUG_NO_CHECK == false )
		{
			//終了しますか
			menu.bar.g_BarMenuContext.changeToBarMessageState( 101 );
		}
		else
		{
			menu.bar.g_BarMenuContext.changeToBarExitFadeInState();
		};

	};




};
