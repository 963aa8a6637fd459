/*
 * Acts only in the no-connect debug mode, where each update closes the load icon and goes straight
 * to the code list selection state. With a live connection, update does nothing.
 */
package com.valvirio.android_googleplay.dq7j.uithread.menu.Bar.State.Network;

import com.valvirio.android_googleplay.dq7j.MemBase.MemBase_Object;
import com.valvirio.android_googleplay.dq7j.uithread.menu.Bar.State.BarMenuState;
import com.valvirio.android_googleplay.dq7j.uithread.menu.MenuStateBase;
import com.valvirio.android_googleplay.dq7j.uithread.menu.menu;

public class BarDLCodeListState extends MemBase_Object implements MenuStateBase
{
	@Override
	public void update()
	{
		if(BarMenuState.DEBUG_NO_CONNECT) success();
	}

	private void success()
	{
		menu.bar.g_BarMenuContext.loadIconClose();
		menu.bar.g_BarMenuContext.changeToBarSelectCodeListState();
	}

	private void failure()
	{
		menu.bar.g_BarMenuContext.loadIconClose();
		menu.bar.g_BarMenuContext.changeToBarMessageState(24);//83624 通信に失敗しました
	}
}
