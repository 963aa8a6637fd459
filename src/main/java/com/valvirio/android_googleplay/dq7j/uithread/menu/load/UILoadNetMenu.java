/*
 * Handles pushes on the network load menu by writing the button's tag into LoadNetMenu's cursor_
 * and acting on it. Tag 0 sets state_ to 1, tag 1 opens an external web page, and tag 7 removes
 * the back-key callback and reports result 2; any other tag only moves the cursor.
 */
package com.valvirio.android_googleplay.dq7j.uithread.menu.load;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.valvirio.android_googleplay.dq7j.AppBackKey;
import com.valvirio.android_googleplay.dq7j.uithread.UIApplication;
import com.valvirio.android_googleplay.dq7j.uithread.font.BitmapFontButton;
import com.valvirio.android_googleplay.dq7j.uithread.font.PushButton;
import com.valvirio.android_googleplay.dq7j.uithread.menu.menu;

public class UILoadNetMenu extends PushButton {
	@Override
	public void pushed(BitmapFontButton btn){
		LoadNetMenu m = menu.load.g_LoadNetMenu;
		// A null button stands for the back key: it sets cursor 7 and reports result 2, without
		// popping the callback as tag 7 does.
		if(btn == null){
			m.cursor_ = 7;
			m.onResult(2);
			return;
		}
		
		m.cursor_ = btn.tag;
		if(btn.tag == 0){
			m.state_ = 1;
		}
		else if(btn.tag == 1){
			{
		        Uri uri = Uri.parse("http://partner-site.example/");
		        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
		        Context context = UIApplication.getDelegate().getContext();
		        context.startActivity(intent);
			}
		}
		else if(btn.tag == 7){
			AppBackKey.popCallBack();	//バックキー消す
			m.onResult(2);
		}
	}
}
