/*
 * Handles the stone list shown for trading in the bar. Each update checks the connection status,
 * and once InsertStoneListMenu closes, result 1 runs ok and result 2 runs cancel. ok looks up the
 * chosen entry in the common stone menu info and asks SurechigaiUtility.canSend whether it may go
 * out. On success it loads the stone's name into the message macro and enters message 54. It then
 * rebuilds the bar context's stone list from the pile chosen in BarSelectStoneTypeState and
 * records the cursor.
 */
package com.valvirio.android_googleplay.dq7j.uithread.menu.Bar.State.Select;

import com.valvirio.android_googleplay.dq7j.MemBase.MemBase_Object;
import com.valvirio.android_googleplay.dq7j.Surechigai.SurechigaiUtility;
import com.valvirio.android_googleplay.dq7j.network.network;
import com.valvirio.android_googleplay.dq7j.status.GlobalStatus;
import com.valvirio.android_googleplay.dq7j.status.game.MySurechigaiStone;
import com.valvirio.android_googleplay.dq7j.status.game.OtherSurechigaiStone;
import com.valvirio.android_googleplay.dq7j.status.game.SurechigaiData;
import com.valvirio.android_googleplay.dq7j.uithread.menu.Bar.State.BarMenuState;
import com.valvirio.android_googleplay.dq7j.uithread.menu.Insert.InsertStoneListMenu;
import com.valvirio.android_googleplay.dq7j.uithread.menu.MenuStateBase;
import com.valvirio.android_googleplay.dq7j.uithread.menu.menu;
import com.valvirio.android_googleplay.dq7j.uithread.menu.menusystem.MessageMacro;

///////////////////////////////////////////////////////////////////////
///ストーンリストを選択している時

public class BarSelectTradeState extends MemBase_Object implements MenuStateBase
{

	/////////////////////////////////////////////////////
	///アップデート関数

	@Override
	public void update()
	{


		//通信チェック
		{

			if( BarMenuState.DEBUG_NO_CONNECT == false )
			{
				BarMenuState.DEBUG_CONNECT_TEST_STEP( 30 );

				int SilStat = network.g_SilToStoneDevice.getSilStat();

				// Statuses 2, 3, 6, 9, 12 and 20 switch to the connection-error state; other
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


		if( InsertStoneListMenu.getInstance().isOpen() == false )
		{

			int ret = InsertStoneListMenu.getInstance().getResult();

			// Any other result leaves the state in place so the closed menu is checked again on
			// the next update.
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

	
	/////////////////////////////////////////////////////////
	///OK

	private void ok()
	{

		//選択されたカーソルストーン位置
		int stoneCursor = InsertStoneListMenu.getInstance().getCursor();


		//データを取得する
		SurechigaiData tradedata = menu.common.g_CommonStoneMenuInfo.getSelectedItem( stoneCursor );

		//送信できるか判定
		boolean bcanContract;

		// BarMenuState.DEBUG_NO_CHECK bypasses canSend and treats every stone as sendable.
		if( BarMenuState.DEBUG_NO_CHECK == false )
		{
			bcanContract = SurechigaiUtility.canSend( tradedata );
		}
		else
		{
			bcanContract = true;
		};


		// When the stone cannot be sent, only message 52 is entered and the stone data in the
		// context is left as it was.
		if( bcanContract )
		{

			//ストーンの名前
			String name = SurechigaiUtility.extractStoneName( tradedata );
			// The name goes into the message macro before the state change below.
			MessageMacro.SET_MACRO_LIT_NAME( name );

			menu.bar.g_BarMenuContext.changeToBarMessageState( 54 );


			//ストーンデータを作り直す
			menu.bar.g_BarMenuContext.clearStoneData();

			//自分のデータを挿入
			if( menu.bar.g_BarMenuContext.getStoneTypeMenuItem() == 0 )
			{
				// Stone type 0 copies each own stone, converted to SurechigaiData, into the
				// cleared list in index order, so three own stones give entries 0 to 2; any other
				// type copies others' stones the same way.
				int mySize = GlobalStatus.getSurechigaiStatus().getMyStoneCount();
				for( int i=0; i<mySize; i++ )
				{
					//ストーンを取得
					MySurechigaiStone stoneData = GlobalStatus.getSurechigaiStatus().getMyStone( i );

					//データ
					SurechigaiData data = SurechigaiUtility.getSurechigaiData( stoneData );

					menu.bar.g_BarMenuContext.addStoneData( data );
				};

			}
			//すれ違い
			else
			{

				int surechigaiCount = GlobalStatus.getSurechigaiStatus().getSurechigaiStoneCount();
				for( int i=0; i<surechigaiCount; i++ )
				{

					//ストーンを取得
					OtherSurechigaiStone stoneData = GlobalStatus.getSurechigaiStatus().getSurechigaiStone( i );

					//データ
					SurechigaiData data = SurechigaiUtility.getSurechigaiData( stoneData );

					menu.bar.g_BarMenuContext.addStoneData( data );


				};

			};


			//選択位置を設定
			menu.bar.g_BarMenuContext.setStoneMenuItem( stoneCursor );


		}
		else
		{

			//送れない旨
			menu.bar.g_BarMenuContext.changeToBarMessageState( 52 );

		};

	};



	/////////////////////////////////////////////////////////
	///キャンセル

	private void cancel()
	{
		// Cancel returns through message 47, the same message the stone-type state uses for top
		// items 0 and 1.
		menu.bar.g_BarMenuContext.changeToBarMessageState( 47 );
	};
	

};
