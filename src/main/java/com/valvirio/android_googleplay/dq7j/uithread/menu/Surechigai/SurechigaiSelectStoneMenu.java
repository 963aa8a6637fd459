/*
 * Asks which of two stones to act on, using the shared SimpleMenuWindow layout. Open lets the base
 * class build the window, then sets a title chosen by g_SurechigaiMenuContext.getTopItem() and
 * labels button slots 0 and 1 from two message IDs. It hides slots 2 and 3 and the cancel button,
 * shows the return button and applies the settings through dataStateChange.
 */
package com.valvirio.android_googleplay.dq7j.uithread.menu.Surechigai;

import com.valvirio.android_googleplay.dq7j.MemBase.MemBase_Object;
import com.valvirio.android_googleplay.dq7j.message.macro.WordStringObject;
import com.valvirio.android_googleplay.dq7j.uithread.menu.Common.SimpleMenuWindow;
import com.valvirio.android_googleplay.dq7j.uithread.menu.menu;

/**
 * メニュー名：すれちがい石版せんたく
 */
public class SurechigaiSelectStoneMenu extends SimpleMenuWindow {

	/**
	 * 開くコール
	 */
	@Override
	public void Open() {
		super.Open();

		WordStringObject strObj = new WordStringObject();

		// Top items 1 and 3 each get their own question; any other value gets a placeholder title.
		switch (menu.surechigai.g_SurechigaiMenuContext.getTopItem()){
		case 1:
			super.setTitle("どちらの石版を　みますか？");
			break;
		case 3:
			super.setTitle("どちらの石版を　すてますか？");
			break;
		default:
			super.setTitle("？？？");
		}
		
		strObj.SetMenuListID(920976);
		String str = strObj.Get();
		super.setButton(0, true, str);
		
		strObj.SetMenuListID(920977);
		str = strObj.Get();
		super.setButton(1, true, str);
		
		super.setButton(2, false, null);
		super.setButton(3, false, null);
		super.setCancelButton(false, null);
		super.setReturnButton(true);
		super.dataStateChange();
	}

	/** シングルトンインスタンス取得 */
	public static SurechigaiSelectStoneMenu getInstance() {
		return InstanceHolder.instance;
	}

	/** インスタンスホルダー */
	private static class InstanceHolder extends MemBase_Object {
		private static final SurechigaiSelectStoneMenu instance = new SurechigaiSelectStoneMenu();
	}

	/**
	 * コンストラクタ：シングルトンなのでプライベート
	 */
	private SurechigaiSelectStoneMenu() {
	}

};
