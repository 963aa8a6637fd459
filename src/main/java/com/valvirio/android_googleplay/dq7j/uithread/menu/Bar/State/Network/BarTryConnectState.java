/*
 * Drives the bar connection. After the device reports completion, it waits about ten calls and
 * requests the lithograph list. When completion is reported again, it opens the bar background,
 * starts town task 39, marks the context connected and shows message 26. step_ holds the phase (0
 * waiting, 1 list requested, 2 done) and frame_ counts the waiting calls. clear() resets both, so
 * a new attempt starts the wait again.
 */
package com.valvirio.android_googleplay.dq7j.uithread.menu.Bar.State.Network;

import com.valvirio.android_googleplay.dq7j.MemBase.MemBase_Object;
import com.valvirio.android_googleplay.dq7j.network.network;
import com.valvirio.android_googleplay.dq7j.uithread.menu.Bar.State.BarMenuState;
import com.valvirio.android_googleplay.dq7j.uithread.menu.Bar.ui.BarBgMenu;
import com.valvirio.android_googleplay.dq7j.uithread.menu.MenuStateBase;
import com.valvirio.android_googleplay.dq7j.uithread.menu.menu;
import com.valvirio.android_googleplay.dq7j.uithread.task.TownTaskManager;

//接続処理
public class BarTryConnectState extends MemBase_Object implements MenuStateBase
{

	private int frame_;
	private int step_;
	public void clear()
	{
		frame_ = 0;
		step_ = 0;
	}

	@Override
	public void update()
	{
		if(BarMenuState.DEBUG_NO_CONNECT)
		{
			//接続完了したので
			//バーの背景を変更する
			BarBgMenu.getInstance().Open();
			//流れタスク始まり
			TownTaskManager.getInstance().startTask(39);
			menu.bar.g_BarMenuContext.loadIconClose();
			//８８０２６　ただいまバーで情報を集めています
			menu.bar.g_BarMenuContext.changeToBarMessageState(26);
		}
		else
		{

			BarMenuState.DEBUG_CONNECT_TEST_STEP(4);
			int connectStatus = network.g_SilToStoneDevice.getSilStat();
			switch( connectStatus )
			{
			case 11://通信完了
				// step_ == 1 is tested before step_ == 0, so the request made in the step 0 block
				// is followed up on the next call at the earliest, never in the same call.
				if(step_ == 1)
				{
					//接続完了したので
					//バーの背景を変更する
					BarBgMenu.getInstance().Open();
					//流れタスク始まり
					TownTaskManager.getInstance().startTask(39);
					menu.bar.g_BarMenuContext.loadIconClose();
					//８８０２６　ただいまバーで情報を集めています
					menu.bar.g_BarMenuContext.changeToBarMessageState(26);

					menu.bar.g_BarMenuContext.setConnected( true );
					step_++;
				}
				if(step_ == 0)
				{
					//メッセージが切り替わってくれるまで待つ
					if(frame_ == 10)
					{
						network.g_SilToStoneDevice.requestLithographList();
						step_++;
					}
					else
					{
						frame_++;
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
				// The error flag is set only on this live path; the debug path above also skips
				// setConnected.
				menu.bar.g_BarMenuContext.setErrorMessage( true );
				menu.bar.g_BarMenuContext.changeToBarMessageState(24);//83624 通信に失敗しました
				break;
			}
		}
	}

}
