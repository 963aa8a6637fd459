/*
 * Runs one bar menu session. start or startFromSurechigai marks the session open, clears the
 * shared g_BarMenuContext and chooses the context's first state. After that, each onUpdate call
 * pumps the network device (unless the debug flag turns this off) and runs the context's current
 * state. When the context has no state left, finish resets the message window, closes the log menu
 * if it is open, and marks the session closed.
 */
package com.valvirio.android_googleplay.dq7j.uithread.menu.Bar;

import com.valvirio.android_googleplay.dq7j.MemBase.MemBase_Object;
import com.valvirio.android_googleplay.dq7j.network.network;
import com.valvirio.android_googleplay.dq7j.uithread.menu.Bar.State.BarMenuState;
import com.valvirio.android_googleplay.dq7j.uithread.menu.MenuStateBase;
import com.valvirio.android_googleplay.dq7j.uithread.menu.menu;

public class BarMenuMain extends MemBase_Object
{
	private boolean Open_;

	public void onOpen()
	{
		Open_ = true;
	}
	
	public void onClose()
	{
		System.gc();

		Open_ = false;
	}
	
	public void onUpdate()
	{
		if ( !BarMenuState.DEBUG_NO_CONNECT ) {
			BarMenuState.DEBUG_CONNECT_TEST_STEP( 1 );
			network.g_SilToStoneDevice.Update();
		}

		// A null state is what ends the session, so the caller must keep calling onUpdate until
		// then; a state that never clears itself keeps the menu open.
		final MenuStateBase p = menu.bar.g_BarMenuContext.getState();
		if( p != null )		{ p.update(); }
		else				{ finish(); }
	}
	
	public void start()
	{
		Open();
		
		// 情報初期化
		menu.bar.g_BarMenuContext.clear();
		
		if( !BarMenuState.DEBUG_NO_CHECK )
		{
			// Normal entry starts in the save-message state with index 32. The debug path instead
			// preselects log item 1 and goes directly to the enter fade-out.
			menu.bar.g_BarMenuContext.changeToSaveMessageState( 32 );
		}
		else
		{
			menu.bar.g_BarMenuContext.setLogMenuItem(1);
			menu.bar.g_BarMenuContext.changeToBarEnterFadeOutState();
		}
	}
	
	public void startFromSurechigai()
	{
		Open();

		// 情報初期化
		menu.bar.g_BarMenuContext.clear();
		
		// The log menu item is taken from the surechigai context's save data type, so that context
		// must already hold a selection.
		menu.bar.g_BarMenuContext.setLogMenuItem( menu.surechigai.g_SurechigaiMenuContext.getSaveDataType() );

		menu.bar.g_BarMenuContext.changeToBarEnterFadeOutState();
	}

	public void finish()
	{
		// メッセージウィンドウのリセット.
		menu.system.g_MessageWindow.clearMessageStat();
		menu.system.g_MessageWindow.onClose();

		// メニューが開いていたら閉じる.
		if( menu.system.g_LogMenu.isOpen() == true )
		{
			menu.system.g_LogMenu.Close();
		}
		
		Close();
	}

	public void Open() { onOpen(); }
	public void Close() { onClose(); }
	public boolean isOpen()	{ return Open_; }
}
