/*
 * Handles the yes/no answer of the fukubiki item dialog. Yes passes the give-item receiver index
 * to the fukubiki main menu as its target, and no sets that menu's cancel flag. Both answers then
 * close the character item selection menu.
 */
package com.valvirio.android_googleplay.dq7j.uithread.menu.fukubiki;

import com.valvirio.android_googleplay.dq7j.MemBase.MemBase_Object;
import com.valvirio.android_googleplay.dq7j.uithread.menu.menu;

public class FukubikiItemMenu extends MemBase_Object {

	/**
	 * 
	 * はいを押した時の処理
	 * 
	 * 渡す対象を決める
	 */
	public void onOK() {
		
		int target = menu.utility.g_GiveItemData.getReceiverIndex();
		menu.fukubiki.g_FukubikiMenuMain.setTarget(target);
		
		menu.utility.g_SelectCharacterHaveItemMenu.Close();
	}

	/**
	 * 
	 *　いいえを押した時の処理
	 * 
	 * キャンセルさせるフラグを立てる
	 */
	public void onCancel() {
		
		menu.fukubiki.g_FukubikiMenuMain.setCancel( true );
		
		menu.utility.g_SelectCharacterHaveItemMenu.Close();
		
	}

}
