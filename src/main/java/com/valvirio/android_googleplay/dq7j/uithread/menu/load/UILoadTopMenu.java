/*
 * Routes pushes from LoadTopMenu's buttons to the global g_LoadTopMenu by tag, after storing the
 * tag as its cursor.
 */
package com.valvirio.android_googleplay.dq7j.uithread.menu.load;

import android.view.View;

import com.valvirio.android_googleplay.dq7j.uithread.font.BitmapFontButton;
import com.valvirio.android_googleplay.dq7j.uithread.font.PushButton;
import com.valvirio.android_googleplay.dq7j.uithread.menu.menu;

public class UILoadTopMenu extends PushButton {
	public View root;
	@Override
	public void pushed(BitmapFontButton btn){
		LoadTopMenu m = menu.load.g_LoadTopMenu;
		m.cursor_ = btn.tag;
		// Tags 0 to 4 and tag 6 both report result 1, but LoadTopMenu maps only tags 0 to 4 to an
		// item.
		if(btn.tag <= 4){
			//メニュー項目
			m.onResult(1);
		}
		else if(btn.tag == 5){
			{
				//ライセンス
				menu.load.g_LoadLicenseMenu = new LoadLicenseMenu();
				menu.load.g_LoadLicenseMenu.Open();
			}
		}
		else if(btn.tag == 6){
			//通信メニュー
			m.onResult(1);
		}
		else if(btn.tag == 7){
			//閉じるボタン
			m.onResult(2);
		}
	}
}
