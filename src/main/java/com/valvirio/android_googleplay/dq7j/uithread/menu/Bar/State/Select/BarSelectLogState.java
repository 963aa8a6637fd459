/*
 * Handles the choice of a save slot from the shared log menu. update waits for g_LogMenu to
 * finish. Result 1 records the slot in g_BarMenuContext, closes the menu and picks a save message.
 * Result 2 closes the menu and returns to bar message 19, and other results are ignored.
 */
package com.valvirio.android_googleplay.dq7j.uithread.menu.Bar.State.Select;

import com.valvirio.android_googleplay.dq7j.MemBase.MemBase_Object;
import com.valvirio.android_googleplay.dq7j.savedata.savedata;
import com.valvirio.android_googleplay.dq7j.status.GlobalStatus;
import com.valvirio.android_googleplay.dq7j.uithread.menu.MenuStateBase;
import com.valvirio.android_googleplay.dq7j.uithread.menu.menu;

//ログ選択
public class BarSelectLogState extends MemBase_Object implements MenuStateBase
{

	@Override
	public void update()
	{
		if( menu.system.g_LogMenu.isFinish() )
		{
			int result = menu.system.g_LogMenu.getResult();

			switch( result )
			{
			case 1:		ok();			break;
			case 2:		cancel();		break;
			default:					break;
			}
		}
	}

	private void ok()
	{
		int log_menu_item = menu.system.g_LogMenu.getSelectedItem();
		menu.bar.g_BarMenuContext.setLogMenuItem( log_menu_item );
		menu.system.g_LogMenu.Close();

		// There are three outcomes: a slot holding save data with its ending flag set gives
		// message 34, save data without that flag gives 33, and a slot with no save data gives 4.
		if( savedata.g_SaveDataAccessController.isExistOnSaveData( log_menu_item ) )
		{
			if( GlobalStatus.getSystemSaveData().isEndingFlag( log_menu_item ) )
			{
				menu.bar.g_BarMenuContext.changeToSaveMessageState( 34 );
			}
			else
			{
				menu.bar.g_BarMenuContext.changeToSaveMessageState( 33 );
			}
		}
		else
		{
			menu.bar.g_BarMenuContext.changeToSaveMessageState( 4 );
		}
	}

	private void cancel()
	{
		menu.system.g_LogMenu.Close();
		menu.bar.g_BarMenuContext.changeToBarMessageState( 19 );
	}
}
