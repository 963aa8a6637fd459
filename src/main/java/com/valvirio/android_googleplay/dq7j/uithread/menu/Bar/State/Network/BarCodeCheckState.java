/*
 * Polls the network device on each update and, once it reports completion, reads the present list
 * and either shows message 81 or loads the first listed stone into the bar context and shows
 * message 83. Statuses not listed in the switch change nothing, so the state stays active and
 * checks again on the next call. Listed error statuses close the load icon and go to message state
 * 24. In the no-connect debug mode, the first stone the player owns is used in place of a listed
 * one.
 */
package com.valvirio.android_googleplay.dq7j.uithread.menu.Bar.State.Network;

import com.valvirio.android_googleplay.dq7j.MemBase.MemBase_Object;
import com.valvirio.android_googleplay.dq7j.Surechigai.SurechigaiUtility;
import com.valvirio.android_googleplay.dq7j.network.network;
import com.valvirio.android_googleplay.dq7j.status.GlobalStatus;
import com.valvirio.android_googleplay.dq7j.status.game.OtherSurechigaiStone;
import com.valvirio.android_googleplay.dq7j.status.game.SurechigaiData;
import com.valvirio.android_googleplay.dq7j.uithread.menu.Bar.State.BarMenuState;
import com.valvirio.android_googleplay.dq7j.uithread.menu.MenuStateBase;
import com.valvirio.android_googleplay.dq7j.uithread.menu.menu;
import com.valvirio.android_googleplay.dq7j.uithread.menu.menusystem.MessageMacro;

//認証中
public class BarCodeCheckState extends MemBase_Object implements MenuStateBase
{
	@Override
	public void update()
	{
		if(BarMenuState.DEBUG_NO_CONNECT)
		{
			menu.bar.g_BarMenuContext.loadIconClose();
			//所有している先頭のセキバンを使う
			final OtherSurechigaiStone stone = GlobalStatus.getSurechigaiStatus().getSurechigaiStone(0);
			final SurechigaiData data = SurechigaiUtility.getSurechigaiData(stone);
			// Clearing before adding leaves this stone as the only entry, so selecting item 0
			// selects it.
			menu.bar.g_BarMenuContext.clearStoneData();
			menu.bar.g_BarMenuContext.addStoneData(data);
			menu.bar.g_BarMenuContext.setStoneMenuItem(0);
			final String stoneName = SurechigaiUtility.extractStoneName(data);
			// The stone name is stored as a message macro before the state change, so it is
			// already set when message 83 is shown.
			MessageMacro.SET_MACRO_LIT_NAME(stoneName);
			menu.bar.g_BarMenuContext.changeToBarMessageState(83);//83836 きせきのいしメッセージ
		}
		else
		{
			final int connectStatus = network.g_SilToStoneDevice.getSilStat();
			switch(connectStatus)
			{
			case 11://通信完了
				{
					menu.bar.g_BarMenuContext.loadIconClose();
					final network.PresentList list = network.g_SilToStoneDevice.getPresentList();
					//セキバンがあるかどうか見る
					if(list.result != 0)
					{
						//無かったのでセキバン無し画面に移行
						menu.bar.g_BarMenuContext.changeToBarMessageState(81);//8181 贈り物が届いていません
					}
					else
					{
						//セキバンがあったのでセキバン詳細を見せる
						final SurechigaiData data = new SurechigaiData( list.sekiban[0] );
						// Same clear, add and select order as the debug path, so the received
						// stone becomes the only and selected entry.
						menu.bar.g_BarMenuContext.clearStoneData();
						menu.bar.g_BarMenuContext.addStoneData(data);
						menu.bar.g_BarMenuContext.setStoneMenuItem(0);
						final String stoneName = SurechigaiUtility.extractStoneName(data);
						MessageMacro.SET_MACRO_LIT_NAME(stoneName);
						menu.bar.g_BarMenuContext.changeToBarMessageState(83);//83836 きせきのいしメッセージ
					}
				}
				break;
			case 2://接続に失敗
			case 3://拒否された
			case 6://通信エラー
			case 9://通信タイムアウト
			case 12://解析失敗
			case 20://保存データより年号が新しい
				menu.bar.g_BarMenuContext.loadIconClose();
				menu.bar.g_BarMenuContext.changeToBarMessageState(24);//83624 通信に失敗しました
				break;
			}
		}
	}
}
