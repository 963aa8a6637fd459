/*
 * Handles a press on the global keyboard window: it stores the button tag as command_, then
 * reports result 2 for tag 10 and result 1 otherwise.
 */
package com.valvirio.android_googleplay.dq7j.uithread.menu.keyboard;

import com.valvirio.android_googleplay.dq7j.uithread.font.BitmapFontButton;
import com.valvirio.android_googleplay.dq7j.uithread.font.PushButton;
import com.valvirio.android_googleplay.dq7j.uithread.menu.menu;

public class UIKeyboardWindow extends PushButton {
	
	@Override
	public void pushed(BitmapFontButton btn)
	{
		menu.keyboard.g_KeyboardWindow.command_=btn.tag;
		switch(btn.tag)
		{
		case 10:	//戻る
			menu.keyboard.g_KeyboardWindow.onResult(2);
			break;
		default:
			menu.keyboard.g_KeyboardWindow.onResult(1);
			break;	
		}
			
	}
		
	
	
}
