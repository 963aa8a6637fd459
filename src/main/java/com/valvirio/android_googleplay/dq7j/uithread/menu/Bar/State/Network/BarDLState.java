/*
 * Waits for the network device to report completion, then stores received stones according to the
 * top menu item the player chose, and moves to the matching message state. Item 0 takes the batch
 * of matched stones, item 1 the stone already selected in the bar context, and item 2 the first
 * entry of the present list. Each kept stone is added to the player's stones. Those counted as new
 * are also added to the iminn data, and their number is passed to the context. Error statuses lead
 * to state 24.
 */
package com.valvirio.android_googleplay.dq7j.uithread.menu.Bar.State.Network;

import com.valvirio.android_googleplay.dq7j.MemBase.MemBase_Object;
import com.valvirio.android_googleplay.dq7j.network.network;
import com.valvirio.android_googleplay.dq7j.status.GlobalStatus;
import com.valvirio.android_googleplay.dq7j.status.game.CommonStoneInfo;
import com.valvirio.android_googleplay.dq7j.status.game.SurechigaiData;
import com.valvirio.android_googleplay.dq7j.uithread.debug.DebugLog;
import com.valvirio.android_googleplay.dq7j.uithread.menu.Bar.BarMenuUtility;
import com.valvirio.android_googleplay.dq7j.uithread.menu.Bar.State.BarMenuState;
import com.valvirio.android_googleplay.dq7j.uithread.menu.MenuStateBase;
import com.valvirio.android_googleplay.dq7j.uithread.menu.menu;

public class BarDLState extends MemBase_Object implements MenuStateBase
{
	@Override
	public void update()
	{
		if(BarMenuState.DEBUG_NO_CONNECT){ success(); return; }

		int connectStatus = network.g_SilToStoneDevice.getSilStat();
		switch( connectStatus )
		{
		case 11://通信完了
			success();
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

		//選択されたメニュー行によって保管するデータがちがう
		int item = menu.bar.g_BarMenuContext.getTopMenuItem();
		switch(item)
		{
		case 0://すれちがった人からもらう
			// In the no-connect debug mode nothing is stored, but the received-list message is
			// still shown.
			if(!BarMenuState.DEBUG_NO_CONNECT)
			{
				BarMenuState.DEBUG_CONNECT_TEST_STEP(30);
				//スーＩＤを保存する
				final int suid = GlobalStatus.getGameStatus().getSuid();
				GlobalStatus.getSystemSaveData().setSilSuid(suid);

				//保存データを取得
				final network.MatchingData retdata = network.g_SilToStoneDevice.getMatchingData();
				//保管するセキバン数
				int tradeCount = retdata.count;
				//所有できるセキバンは２４個まで
				final int ownSekiban = GlobalStatus.getSurechigaiStatus().getSurechigaiStoneCount();
				// The total is clamped to 24: owning 20 and receiving 7 keeps only 4, and the
				// remaining entries of retdata.data are never read.
				if( tradeCount + ownSekiban > 24 )
				{
					tradeCount = 24 - ownSekiban;
				}
				menu.bar.g_BarMenuContext.setTradeCount(tradeCount);
				//パーフェクトデータに登録する
				GlobalStatus.getSilStatus().addTradeCount(tradeCount);
				//すれちがったデータの交換回数を上限で抑える
				final CommonStoneInfo tradeData = menu.bar.g_BarMenuContext.getStoneMenuItemByRef();
				int tmpTradeCount = tradeData.tradeCount_() + tradeCount;
				// The per-stone trade counter saturates, so 9997 plus 4 stores 9999.
				if( tmpTradeCount > 9999 ) tmpTradeCount = 9999;
				tradeData.setTradeCount_( tmpTradeCount );
				int newComer = 0;
				// Only the first tradeCount entries are stored, so the clamp above decides how
				// many stones are actually kept.
				for(int ii=0;ii<tradeCount;ii++)
				{
					final SurechigaiData data = new SurechigaiData( retdata.data[ii] );
					GlobalStatus.getSurechigaiStatus().addSurechigaiStone(data);

					//再送でないデータはイミンバンに追加する
					if( data.resend == 0 )
					{
						GlobalStatus.getIminnStatus().addIminnData(data);
						newComer++;
					}
				}
				//新規プレイヤーフラグのセットには人数が必要
				menu.bar.g_BarMenuContext.setNewComerCount(newComer);
			}

			//６４２８９ もらったセキバン一覧
			menu.bar.g_BarMenuContext.changeToBarMessageState(58);
			break;
		case 1://特定の人からもらう
			{
				//セキバンをもらう
				SurechigaiData data = menu.bar.g_BarMenuContext.getStoneMenuItemAsStruct();
				//既に所有済みなら削除する
				int find = BarMenuUtility.findFromHavingOtherStones(data);
				// findFromHavingOtherStones returns -1 when the stone is not held. Otherwise the
				// held copy is deleted before the add, so the stone is not kept twice.
				if( find != -1 ) GlobalStatus.getSurechigaiStatus().SurechigaiStoneDelete(find);
				//貰う
				GlobalStatus.getSurechigaiStatus().addSurechigaiStone(data);
				int newComer = 0;
				// Only stones with specialStoneId below 500 count as new players, so newComer is 0
				// or 1 here.
				if( data.specialStoneId < 500 )
				{
					GlobalStatus.getIminnStatus().addIminnData(data);
					newComer++;
				}
				//新規プレイヤーフラグのセットには人数が必要
				menu.bar.g_BarMenuContext.setNewComerCount(newComer);

				//６４３７０ もらったよメッセージ
				menu.bar.g_BarMenuContext.changeToBarMessageState(67);
			}
			break;
		case 2://旅の扉でサーバーに送ったきせきのいしをもらう

			if(!BarMenuState.DEBUG_NO_CONNECT)
			{
				//セキバンをもらう
				network.PresentList retdata = network.g_SilToStoneDevice.getPresentList();
				// The do-while(false) body runs exactly once and reads only sekiban[0], repeating
				// the item 1 steps for the present-list stone.
				do
				{
					SurechigaiData data = new SurechigaiData( retdata.sekiban[0] );
					//既に所有済みなら削除する
					int find = BarMenuUtility.findFromHavingOtherStones(data);
					if( find != -1 ) GlobalStatus.getSurechigaiStatus().SurechigaiStoneDelete(find);
					//貰う
					GlobalStatus.getSurechigaiStatus().addSurechigaiStone(data);
					int newComer = 0;
					if( data.specialStoneId < 500 )
					{
						GlobalStatus.getIminnStatus().addIminnData(data);
						newComer++;
					}
					//新規プレイヤーフラグのセットには人数が必要
					menu.bar.g_BarMenuContext.setNewComerCount(newComer);
				}while(false);
			}

			//６４３７０ もらったよメッセージ
			menu.bar.g_BarMenuContext.changeToBarMessageState(67);
			break;
		default:
			// Any item other than 0, 1 or 2 only fails the debug assertion; no state change is
			// made here.
			DebugLog.ASSERT(false, "unexpected top menu item!!!");
			break;
		}
	}

	private void failure()
	{
		menu.bar.g_BarMenuContext.loadIconClose();
		menu.bar.g_BarMenuContext.changeToBarMessageState(24);//83624 通信に失敗しました
	}
}
