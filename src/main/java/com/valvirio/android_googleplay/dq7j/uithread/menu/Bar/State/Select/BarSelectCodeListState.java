/*
 * Polls the present code list menu each frame and leaves it only on cancel. When
 * BarMenuState.DEBUG_NO_CONNECT is off, BarMenuState.DEBUG_CONNECT_TEST runs first on every call.
 */
package com.valvirio.android_googleplay.dq7j.uithread.menu.Bar.State.Select;

import com.valvirio.android_googleplay.dq7j.MemBase.MemBase_Object;
import com.valvirio.android_googleplay.dq7j.uithread.menu.Bar.State.BarMenuState;
import com.valvirio.android_googleplay.dq7j.uithread.menu.Bar.ui.Present.BarPresentCodeListMenu;
import com.valvirio.android_googleplay.dq7j.uithread.menu.MenuStateBase;
import com.valvirio.android_googleplay.dq7j.uithread.menu.menu;

//コード一覧選択
public class BarSelectCodeListState extends MemBase_Object implements MenuStateBase
{


	@Override
	public void update()
	{
		if( !BarMenuState.DEBUG_NO_CONNECT )
		{
			BarMenuState.DEBUG_CONNECT_TEST();
		}

		if( !BarPresentCodeListMenu.getInstance().isOpen() )
		{
			int result = BarPresentCodeListMenu.getInstance().getResult();
			// Only result 2 is acted on. Once the menu has closed with any other result, update
			// does nothing and the state keeps polling.
			switch( result )
			{
			case 2:		cancel();	break;
			default:				break;
			}
		}
	}


	private void cancel()
	{
		menu.bar.g_BarMenuContext.changeToBarMessageState( 45 );
	}
}
