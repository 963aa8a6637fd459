/*
 * Polls the network device and, once it reports completion, picks the next bar message from the
 * matching-info cycle and from how many stones the player holds. A nonzero cycle leads to state
 * 98, and cycle 0 leads to 46 or 135. Error statuses close the load icon and show state 24; any
 * other status leaves the state waiting for the next call.
 */
package com.valvirio.android_googleplay.dq7j.uithread.menu.Bar.State.Network;

import com.valvirio.android_googleplay.dq7j.MemBase.MemBase_Object;
import com.valvirio.android_googleplay.dq7j.network.network;
import com.valvirio.android_googleplay.dq7j.status.GlobalStatus;
import com.valvirio.android_googleplay.dq7j.uithread.menu.Bar.State.BarMenuState;
import com.valvirio.android_googleplay.dq7j.uithread.menu.MenuStateBase;
import com.valvirio.android_googleplay.dq7j.uithread.menu.menu;

//認証中
public class BarCycleCheckState extends MemBase_Object implements MenuStateBase
{
	@Override
	public void update()
	{
		if(BarMenuState.DEBUG_NO_CONNECT)
		{
			// The no-connect debug mode skips both the cycle check and the count check.
			menu.bar.g_BarMenuContext.loadIconClose();
			menu.bar.g_BarMenuContext.changeToBarMessageState(46);
		}
		else
		{
			BarMenuState.DEBUG_CONNECT_TEST_STEP(30);
			final int connectStatus = network.g_SilToStoneDevice.getSilStat();
			switch(connectStatus)
			{
			case 11://通信完了
				{
					menu.bar.g_BarMenuContext.loadIconClose();
					final network.MatchingInfo pInfo = network.g_SilToStoneDevice.getMatchingInfo();
					if(pInfo.cycle == 0)
					{
						//セキバンをいくつもっているかを調べる
						final int ownSekiban = GlobalStatus.getSurechigaiStatus().getSurechigaiStoneCount();
						// With 23 stones the player goes on to state 46; with 24 or more, to state
						// 135.
						if(ownSekiban < 24)
						{
							//画面遷移先へ
							menu.bar.g_BarMenuContext.changeToBarMessageState(46);//83846 貴方が持っているセキバンを教えて下さい
						}
						else
						{
							menu.bar.g_BarMenuContext.changeToBarMessageState(135);//セキバンいっぱい
						}
					}
					else
					{
						//サイクルが"0"以外のサイクル
						menu.bar.g_BarMenuContext.changeToBarMessageState(98);//83898 今週は保管のみ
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
