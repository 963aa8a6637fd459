/*
 * Handles presses in the English keyboard window by writing the pressed button's tag into the
 * shared g_KeyboardWindowEN state and reporting a result code to it.
 */
package com.valvirio.android_googleplay.dq7j.uithread.menu.keyboard;

import com.valvirio.android_googleplay.dq7j.MemBase.MemBase_Object;
import com.valvirio.android_googleplay.dq7j.uithread.font.BitmapFontButton;
import com.valvirio.android_googleplay.dq7j.uithread.menu.menu;

	public class UIKeyboardWindowEN extends MemBase_Object {

		public void Button_ (BitmapFontButton button)
		{
			menu.keyboard.g_KeyboardWindowEN.command_ = button.tag;
			// Tag 10 reports result 2, and every other tag reports 1.
			switch (button.tag)
			{
			case 10:
				menu.keyboard.g_KeyboardWindowEN.onResult (2);
				break;
			default:
				menu.keyboard.g_KeyboardWindowEN.onResult (1);
				break;
			}
		}

		public void Key_ (BitmapFontButton button)
		{
			// For a key, the tag becomes the cursor, and command 1 is always reported.
			menu.keyboard.g_KeyboardWindowEN.cursor_ = button.tag;
			menu.keyboard.g_KeyboardWindowEN.command_ = 1;
			menu.keyboard.g_KeyboardWindowEN.onResult(menu.keyboard.g_KeyboardWindowEN.command_);
		}


}
