/*
 * Opens the top prompt of the insert menu: a fixed title, two enabled choices, two disabled slots,
 * a cancel button whose label comes from the message table, and no return button.
 */
package com.valvirio.android_googleplay.dq7j.uithread.menu.Insert;

import com.valvirio.android_googleplay.dq7j.MemBase.MemBase_Object;
import com.valvirio.android_googleplay.dq7j.message.macro.WordStringObject;
import com.valvirio.android_googleplay.dq7j.uithread.menu.Common.SimpleMenuWindow;

public class InsertTopMenu extends SimpleMenuWindow {

	//--------------------------------------------------------------//
	// テンプレートメソッド
	//--------------------------------------------------------------//

	/**
	 * 共通ウィンドウセットアップに加えて、各ボタンのセットアップ.
	 */
	@Override
	public void Open() {
		super.Open();

		WordStringObject strObj = new WordStringObject();

		// メッセージ
		super.setTitle("なにをしますか？");

		// 選択肢
		super.setButton(0, true, "台座の石版をみる");
		super.setButton(1, true, "台座に石版をおく");
		// The unused slots 2 and 3 are disabled and given no text.
		super.setButton(2, false, null);
		super.setButton(3, false, null);

		// キャンセルボタン
		strObj.SetMenuListID(921032);
		String str = strObj.Get();
		setCancelButton(true, str);
		// 戻るボタン
		setReturnButton(false);

		// Called once, after every button and label has been configured.
		super.dataStateChange();
	}

	//--------------------------------------------------------------//
	// Singleton パターン制御
	//--------------------------------------------------------------//

	/** Singleton インスタンスホルダ */
	private static class InstanceHolder extends MemBase_Object {
		/** インスタンス本体 */
		private static final InsertTopMenu instance = new InsertTopMenu();
	}

	/** コンストラクタ */
	private InsertTopMenu() {
	}

	/** @return Singletonインスタンス */
	public static InsertTopMenu getInstance() {
		// The holder class creates the instance on the first call.
		return InstanceHolder.instance;
	}
}
