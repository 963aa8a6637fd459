/*
 * Watches the present info menu and, once it closes with result 1, picks a bar message by whether
 * the selected stone is found among the other stones already held. The link status is checked only
 * while g_BarMenuContext reports a connection, unlike the download and profile select states,
 * which check it whenever DEBUG_NO_CONNECT is off.
 */
package com.valvirio.android_googleplay.dq7j.uithread.menu.Bar.State.Select;

import com.valvirio.android_googleplay.dq7j.MemBase.MemBase_Object;
import com.valvirio.android_googleplay.dq7j.network.network;
import com.valvirio.android_googleplay.dq7j.status.game.SurechigaiData;
import com.valvirio.android_googleplay.dq7j.uithread.menu.Bar.BarMenuUtility;
import com.valvirio.android_googleplay.dq7j.uithread.menu.Bar.State.BarMenuState;
import com.valvirio.android_googleplay.dq7j.uithread.menu.Bar.ui.Present.BarPresentInfoMenu;
import com.valvirio.android_googleplay.dq7j.uithread.menu.MenuStateBase;
import com.valvirio.android_googleplay.dq7j.uithread.menu.menu;

//プレゼント選択
public class BarSelectPresentState extends MemBase_Object implements MenuStateBase
{
	@Override
	public void update()
	{
		if( !BarMenuState.DEBUG_NO_CONNECT )
		{
			if( menu.bar.g_BarMenuContext.isConnected() )
			{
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
		}

		if( !BarPresentInfoMenu.getInstance().isOpen() )
		{
			int result = BarPresentInfoMenu.getInstance().getResult();
			// Only result 1 is handled. A closed menu with any other result, including 2, leaves
			// this state polling.
			switch( result )
			{
			case 1:		ok();			break;
			default:					break;
			}
		}
	}

	private void ok()
	{
		SurechigaiData	data = menu.bar.g_BarMenuContext.getStoneMenuItemAsStruct();

		// A return of -1 from findFromHavingOtherStones leads to message 86, and any other value,
		// for example 0, leads to 84.
		if( BarMenuUtility.findFromHavingOtherStones( data ) == -1 )
		{
			menu.bar.g_BarMenuContext.changeToBarMessageState( 86 );
		}
		else
		{
			menu.bar.g_BarMenuContext.changeToBarMessageState( 84 );
		}
	}
}
