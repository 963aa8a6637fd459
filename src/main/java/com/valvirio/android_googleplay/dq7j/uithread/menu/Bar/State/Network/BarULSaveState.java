/*
 * Uploads save data of types 1 to 3, one type per step, and then switches to the UL stone state.
 * Each step waits until frame_ reaches 10 on completed-status calls, so a type is handled on every
 * eleventh such call. Types 4 and 5 only advance the counter, and type 6 makes the switch. clear()
 * and the constructor set the same start values.
 */
package com.valvirio.android_googleplay.dq7j.uithread.menu.Bar.State.Network;

import com.valvirio.android_googleplay.dq7j.MemBase.MemBase_Object;
import com.valvirio.android_googleplay.dq7j.network.network;
import com.valvirio.android_googleplay.dq7j.uithread.menu.Bar.State.BarMenuState;
import com.valvirio.android_googleplay.dq7j.uithread.menu.MenuStateBase;
import com.valvirio.android_googleplay.dq7j.uithread.menu.menu;

//セーブデータアップロード処理
public class BarULSaveState extends MemBase_Object implements MenuStateBase
{
	public void clear()
	{
		type_ = 1;
		frame_ = 0;
	}

	public BarULSaveState()
	{
		type_ = 1;
		frame_ = 0;
	}

	private int type_;
	private int frame_;

	@Override
	public void update()
	{
		// The debug mode skips every upload.
		if(BarMenuState.DEBUG_NO_CONNECT){
			menu.bar.g_BarMenuContext.loadIconClose();
			menu.bar.g_BarMenuContext.changeToBarULStoneState();
			return;
		}

		BarMenuState.DEBUG_CONNECT_TEST_STEP(30);
		int connectStatus = network.g_SilToStoneDevice.getSilStat();
		switch(connectStatus)
		{
		case 11://通信完了
			if(frame_ >= 10)
			{
				if(type_ == 6)
				{
					menu.bar.g_BarMenuContext.changeToBarULStoneState();
					return;
				}

				final int confirmUploadCount = 3;
				//種別１～３のデータだけアップロードする
				if( type_ >= 1 && type_ <= confirmUploadCount )
				{
					//保存データを取得
					byte[] saveData = network.g_SilToStoneDevice.getSaveData( type_ );
					//保存データを送信
					if( saveData != null ) network.g_SilToStoneDevice.uploadSaveData( saveData, type_ );
				}
				type_++;
				frame_=0;
			}
			else frame_++;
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
