/*
 * Defines a singleton two-choice menu on top of SimpleMenuWindow. Open sets a fixed title, fills
 * buttons 0 and 1 from menu-list text, disables buttons 2 and 3 and the cancel button, keeps the
 * return button, and then refreshes.
 */
package com.valvirio.android_googleplay.dq7j.uithread.menu.Bar.ui.Trade;

import com.valvirio.android_googleplay.dq7j.MemBase.MemBase_Object;
import com.valvirio.android_googleplay.dq7j.message.macro.WordStringObject;
import com.valvirio.android_googleplay.dq7j.uithread.menu.Common.SimpleMenuWindow;

public class BarStoneTypeMenu extends SimpleMenuWindow
{
	@Override
	public void Open()
	{
		super.Open();

		WordStringObject strObj = new WordStringObject();

		super.setTitle( "どちらの石版を　交換しますか？" );

		strObj.SetMenuListID( 920976 );
		String str = strObj.Get();
		super.setButton( 0, true, str );

		strObj.SetMenuListID( 920977 );
		str = strObj.Get();
		super.setButton( 1, true, str );

		super.setButton( 2, false, null );
		super.setButton( 3, false, null );

		super.setCancelButton( false, null );	//	キャンセル不可
		super.setReturnButton( true );

		// The refresh runs last, so it sees the title and every button state set above.
		super.dataStateChange();
	}

	private static class InstanceHolder extends MemBase_Object
	{
		private static final BarStoneTypeMenu g_Instance = new BarStoneTypeMenu();
	}
	public static BarStoneTypeMenu getInstance()
	{
		return InstanceHolder.g_Instance;
	}
	private BarStoneTypeMenu()
	{
	}

}
