/*
 * Waits for a save to end and for the sound manager to report done, then closes the save icon. A
 * result of 1 leads to bar message 59 with the trade count filled in, and any other result leads
 * to save message 5.
 */
package com.valvirio.android_googleplay.dq7j.uithread.menu.Bar.State.Save;

import com.valvirio.android_googleplay.dq7j.MemBase.MemBase_Object;
import com.valvirio.android_googleplay.dq7j.savedata.savedata;
import com.valvirio.android_googleplay.dq7j.sound.DQSoundManager;
import com.valvirio.android_googleplay.dq7j.uithread.UIApplication;
import com.valvirio.android_googleplay.dq7j.uithread.menu.MenuStateBase;
import com.valvirio.android_googleplay.dq7j.uithread.menu.menu;
import com.valvirio.android_googleplay.dq7j.uithread.menu.menusystem.MessageMacro;

//交換セーブ
public class BarTradeSaveState extends MemBase_Object implements MenuStateBase
{
	@Override
	public void update()
	{
		if( !savedata.g_SaveDataAccessController.isEnd() )	return;
		if( !DQSoundManager.getInstance().isEndMe() )		return;

		UIApplication.getDelegate().saveIcon.Close();

		if( savedata.g_SaveDataAccessController.getResult() == 1 )
		{
			// The count goes into the message macro before the state change, so it is already set
			// when message 59 is entered.
			int count = menu.bar.g_BarMenuContext.getTradeCount();
			MessageMacro.SET_MACRO_XX_NO_OFEMIG( count );
			menu.bar.g_BarMenuContext.changeToBarMessageState( 59 );
		}
		else
		{
			menu.bar.g_BarMenuContext.changeToSaveMessageState( 5 );
		}
	}
}
