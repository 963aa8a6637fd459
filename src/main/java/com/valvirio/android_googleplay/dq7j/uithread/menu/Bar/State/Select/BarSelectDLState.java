/*
 * Drives the download stone list. Each call first checks the link state, then acts on
 * BarStoneMenu's result once that menu has closed. Confirming stores the cursor as the chosen
 * stone in g_BarMenuContext, reads the stone back as a SurechigaiData to put its name into the
 * message macro, and opens message 64. Cancelling opens message 47.
 */
package com.valvirio.android_googleplay.dq7j.uithread.menu.Bar.State.Select;

import com.valvirio.android_googleplay.dq7j.MemBase.MemBase_Object;
import com.valvirio.android_googleplay.dq7j.Surechigai.SurechigaiUtility;
import com.valvirio.android_googleplay.dq7j.network.network;
import com.valvirio.android_googleplay.dq7j.status.game.SurechigaiData;
import com.valvirio.android_googleplay.dq7j.uithread.menu.Bar.State.BarMenuState;
import com.valvirio.android_googleplay.dq7j.uithread.menu.Bar.ui.Download.BarStoneMenu;
import com.valvirio.android_googleplay.dq7j.uithread.menu.MenuStateBase;
import com.valvirio.android_googleplay.dq7j.uithread.menu.menu;
import com.valvirio.android_googleplay.dq7j.uithread.menu.menusystem.MessageMacro;

//DL選択
public class BarSelectDLState extends MemBase_Object implements MenuStateBase
{
	@Override
	public void update()
	{
		if( !BarMenuState.DEBUG_NO_CONNECT )
		{
			BarMenuState.DEBUG_CONNECT_TEST_STEP( 10 );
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

		if( !BarStoneMenu.getInstance().isOpen() )
		{
			int result = BarStoneMenu.getInstance().getResult();

			// Results other than 1 and 2 are ignored, so the state keeps polling the closed menu.
			switch( result )
			{
			case 1:		ok();			break;
			case 2:		cancel();		break;
			default:					break;
			}
		}

	}






	private void ok()
	{
		int cursor_id = BarStoneMenu.getInstance().getCursor();
		// This is stored first because the struct fetched on the next line is taken from the
		// context after this update.
		menu.bar.g_BarMenuContext.setStoneMenuItem( cursor_id );
		SurechigaiData	data = menu.bar.g_BarMenuContext.getStoneMenuItemAsStruct();
		String stone_name = SurechigaiUtility.extractStoneName( data );
		MessageMacro.SET_MACRO_XX_LIT_NAME( stone_name );
		menu.bar.g_BarMenuContext.changeToBarMessageState( 64 );
	}

	private void cancel()
	{
		menu.bar.g_BarMenuContext.changeToBarMessageState( 47 );
	}
}
