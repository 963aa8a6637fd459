/*
 * Polled each frame, it stays idle until the save has ended and the sound manager reports done. It
 * then closes the save icon and goes on to bar message 22 after a result of 1, or to save message
 * 5 after any other result.
 */
package com.valvirio.android_googleplay.dq7j.uithread.menu.Bar.State.Save;

import com.valvirio.android_googleplay.dq7j.MemBase.MemBase_Object;
import com.valvirio.android_googleplay.dq7j.savedata.savedata;
import com.valvirio.android_googleplay.dq7j.sound.DQSoundManager;
import com.valvirio.android_googleplay.dq7j.uithread.UIApplication;
import com.valvirio.android_googleplay.dq7j.uithread.menu.MenuStateBase;
import com.valvirio.android_googleplay.dq7j.uithread.menu.menu;

//始めからセーブ
public class BarStartSaveState extends MemBase_Object implements MenuStateBase
{
	@Override
	public void update()
	{
		if( !savedata.g_SaveDataAccessController.isEnd() )	return;
		if( !DQSoundManager.getInstance().isEndMe() )		return;

		UIApplication.getDelegate().saveIcon.Close();

		if( savedata.g_SaveDataAccessController.getResult() == 1 )
		{
			menu.bar.g_BarMenuContext.changeToBarMessageState( 22 );
		}
		else
		{
			menu.bar.g_BarMenuContext.changeToSaveMessageState( 5 );
		}
	}
}
