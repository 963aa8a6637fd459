/*
 * Handles a log-menu button press by popping the back-key callback and passing the choice to the
 * shared log menu. A null button is treated like tag 7 and reports result 2. Tags of 3 or less
 * report result 1. Any other tag only sets the cursor.
 */
package com.valvirio.android_googleplay.dq7j.uithread.menu.System;

import com.valvirio.android_googleplay.dq7j.AppBackKey;
import com.valvirio.android_googleplay.dq7j.MemBase.MemBase_Object;
import com.valvirio.android_googleplay.dq7j.uithread.font.BitmapFontButton;
import com.valvirio.android_googleplay.dq7j.uithread.menu.menu;

public class UILogMenu  extends MemBase_Object {
	public void Button_(BitmapFontButton button) {
		
		AppBackKey.popCallBack();

		if (button == null){
			menu.system.g_LogMenu.cursor_ = 7;
			menu.system.g_LogMenu.onResult(2);		
		}else{
	    	menu.system.g_LogMenu.cursor_= button.tag;
	    	if(button.tag <= 3)
		          {
			           menu.system.g_LogMenu.onResult(1);
		          }else if(button.tag == 7)
		          {
		        	  menu.system.g_LogMenu.onResult(2);
		          }
	    }
	}
}
