/*
 * Watches the connection status and the bar's stone-type menu, which chooses between own stones
 * and others' stones. Once the menu closes, result 1 runs ok and result 2 runs cancel. ok records
 * the choice in the shared bar context and enters trade selection only if that pile holds stones.
 * cancel routes on the top menu item that BarSelectTopState stored earlier.
 */
package com.valvirio.android_googleplay.dq7j.uithread.menu.Bar.State.Select;

import com.valvirio.android_googleplay.dq7j.MemBase.MemBase_Object;
import com.valvirio.android_googleplay.dq7j.network.network;
import com.valvirio.android_googleplay.dq7j.status.GlobalStatus;
import com.valvirio.android_googleplay.dq7j.uithread.debug.DebugLog;
import com.valvirio.android_googleplay.dq7j.uithread.menu.Bar.State.BarMenuState;
import com.valvirio.android_googleplay.dq7j.uithread.menu.Bar.ui.Trade.BarStoneTypeMenu;
import com.valvirio.android_googleplay.dq7j.uithread.menu.MenuStateBase;
import com.valvirio.android_googleplay.dq7j.uithread.menu.menu;

///////////////////////////////////////////////////////////////////////////////////
///マイすれ違いストーン・他人のすれ違いストーンを選ぶ

public class BarSelectStoneTypeState extends MemBase_Object implements MenuStateBase
{

	///////////////////////////////////////////////////////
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

				// Statuses 2, 3, 6, 9, 12 and 20 switch the bar to its connection-error state; any
				// other value changes nothing here.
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


		//メニューが閉じたら結果を処理
		if( BarStoneTypeMenu.getInstance().isOpen() == false )
		{

			int ret = BarStoneTypeMenu.getInstance().getResult();
			// Results other than 1 and 2 do nothing, so the closed menu is read again on the next
			// update.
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


	////////////////////////////////////////////////////////
	///決定する
	private void ok()
	{

		// The cursor is saved before the stone check; BarSelectTradeState later treats 0 as own
		// stones and any other value as others' stones.
		int cur = BarStoneTypeMenu.getInstance().getCursor();


		//ストーンタイプ項目を設定
		menu.bar.g_BarMenuContext.setStoneTypeMenuItem( cur );



		//ストーンがあるか調べる
		boolean is_exist = false;
		switch( cur )
		{

		case 0:
			is_exist = GlobalStatus.getSurechigaiStatus().getMyStoneCount() != 0;
			break;

		case 1:
			is_exist = GlobalStatus.getSurechigaiStatus().getSurechigaiStoneCount() != 0;
			break;

		default:
			DebugLog.ASSERT( false, "unexpected stone type menu item!!!" );
			break;

		};



		// For example, cursor 1 with no others' stones shows message 103 instead of trading. Only
		// top item 0 leads to trade selection; any other stored item only asserts.
		if( is_exist == true )
		{

			int top = menu.bar.g_BarMenuContext.getTopMenuItem();

			switch( top )
			{

			case 0:
				menu.bar.g_BarMenuContext.changeToBarSelectTradeState();
				break;

			default:

				DebugLog.ASSERT( false, "unexpected top menu item!!!" );

				break;

			};

		}
		else
		{
			
			//無い旨のメッセージを出力
			menu.bar.g_BarMenuContext.changeToBarMessageState( 103 );

		};
		
	};

	
	
	/////////////////////////////////////////////////////
	///キャンセルする

	private void cancel()
	{

		// Top items 0 and 1 both return through message 47.
		int top = menu.bar.g_BarMenuContext.getTopMenuItem();

		switch( top )
		{

		case 0:
		case 1:
			menu.bar.g_BarMenuContext.changeToBarMessageState( 47 );
			break;

		default:

			DebugLog.ASSERT( false, "unexpected top menu item!!!" );

			break;

		};

	};

};
