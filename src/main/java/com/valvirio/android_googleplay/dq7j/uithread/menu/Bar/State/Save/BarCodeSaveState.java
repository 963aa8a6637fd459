/*
 * Waits for a save started elsewhere to finish, then picks the next bar message from the save
 * result and the chosen stone. update is polled and returns early until both the save access
 * controller and the sound manager report done. Only then does it close the save icon and hand
 * control to g_BarMenuContext.
 */
package com.valvirio.android_googleplay.dq7j.uithread.menu.Bar.State.Save;

import com.valvirio.android_googleplay.dq7j.MemBase.MemBase_Object;
import com.valvirio.android_googleplay.dq7j.savedata.savedata;
import com.valvirio.android_googleplay.dq7j.sound.DQSoundManager;
import com.valvirio.android_googleplay.dq7j.status.game.SurechigaiData;
import com.valvirio.android_googleplay.dq7j.uithread.UIApplication;
import com.valvirio.android_googleplay.dq7j.uithread.menu.MenuStateBase;
import com.valvirio.android_googleplay.dq7j.uithread.menu.menu;

//コードセーブ
public class BarCodeSaveState extends MemBase_Object implements MenuStateBase
{
	@Override
	public void update()
	{
		if( !savedata.g_SaveDataAccessController.isEnd() )	return;
		if( !DQSoundManager.getInstance().isEndMe() )		return;

		UIApplication.getDelegate().saveIcon.Close();

		if( savedata.g_SaveDataAccessController.getResult() == 1 )
		{
			SurechigaiData	data = menu.bar.g_BarMenuContext.getStoneMenuItemAsStruct();
			// A specialStoneId of 500 or more picks message 69 and anything lower picks 68, so 500
			// gives 69 and 499 gives 68.
			if( data.specialStoneId >= 500 )
			{
				menu.bar.g_BarMenuContext.changeToBarMessageState( 69 );
			}
			else
			{
				menu.bar.g_BarMenuContext.changeToBarMessageState( 68 );
			}
		}
		else
		{
			menu.bar.g_BarMenuContext.changeToSaveMessageState( 5 );
		}
	}

}
