/*
 * Waits for the network device to report completion and then hands over to the download state. On
 * the live path the load icon is left open for that state, which closes it itself on success. The
 * no-connect debug path closes it here through success(). Error statuses close the icon and show
 * state 24, and any other status keeps waiting.
 */
package com.valvirio.android_googleplay.dq7j.uithread.menu.Bar.State.Network;

import com.valvirio.android_googleplay.dq7j.MemBase.MemBase_Object;
import com.valvirio.android_googleplay.dq7j.network.network;
import com.valvirio.android_googleplay.dq7j.uithread.menu.Bar.State.BarMenuState;
import com.valvirio.android_googleplay.dq7j.uithread.menu.MenuStateBase;
import com.valvirio.android_googleplay.dq7j.uithread.menu.menu;

public class BarULStoneState extends MemBase_Object implements MenuStateBase
{
	@Override
	public void update()
	{
		if(BarMenuState.DEBUG_NO_CONNECT){ success(); return; }

		
		BarMenuState.DEBUG_CONNECT_TEST_STEP(30);
		int connectStatus = network.g_SilToStoneDevice.getSilStat();
		
		switch(connectStatus)
		{
		case 11://通信完了
			menu.bar.g_BarMenuContext.changeToBarDLState();
			break;
		case 2://接続に失敗
		case 3://拒否された
		case 6://通信エラー
		case 9://通信タイムアウト
		case 12://解析失敗
		case 20://保存データより年号が新しい
			failure();
			break;
		}
		
	}

	private void success()
	{
		menu.bar.g_BarMenuContext.loadIconClose();
		menu.bar.g_BarMenuContext.changeToBarDLState();
	}

	private void failure()
	{
		menu.bar.g_BarMenuContext.loadIconClose();
		menu.bar.g_BarMenuContext.changeToBarMessageState(24);//83624 通信に失敗しました
	}
}
