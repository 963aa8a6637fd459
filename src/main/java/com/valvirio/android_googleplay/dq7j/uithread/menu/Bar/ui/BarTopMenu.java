/*
 * Refills the shared SimpleMenuWindow each time it opens. After the base Open, it sets a fixed
 * title and labels three visible buttons from word IDs. It then hides the fourth button, enables
 * cancel with a menu-list label, disables return, and finally calls dataStateChange.
 */
package com.valvirio.android_googleplay.dq7j.uithread.menu.Bar.ui;

import com.valvirio.android_googleplay.dq7j.MemBase.MemBase_Object;
import com.valvirio.android_googleplay.dq7j.message.macro.MacroVariable;
import com.valvirio.android_googleplay.dq7j.message.macro.WordStringObject;
import com.valvirio.android_googleplay.dq7j.uithread.menu.Common.SimpleMenuWindow;

public class BarTopMenu extends SimpleMenuWindow {
	@Override
	public void Open() {
		super.Open();

		MacroVariable strMv = new MacroVariable();
		String str;

		// ボタン(0)
		super.setTitle("なにをしますか？");
		// The same MacroVariable is reused, and each SetWID replaces the ID before GetText2 reads
		// its text.
		strMv.SetWID(921050);
		str = strMv.GetText2();
		super.setButton(0, true, str);

		// ボタン(1)
		strMv.SetWID(921051);
		str = strMv.GetText2();
		super.setButton(1, true, str);

		// ボタン(2)
		strMv.SetWID(921052);
		str = strMv.GetText2();
		super.setButton(2, true, str);

		// ボタン(3) 非表示
		super.setButton(3, false, null);

		// キャンセル
		{
			WordStringObject strObj = new WordStringObject();
			strObj.SetMenuListID(921054);
			str = strObj.Get();
			// The cancel label is looked up through WordStringObject's menu-list ID rather than
			// MacroVariable.
			super.setCancelButton(true, str);
			super.setReturnButton(false);
		}

		// Runs after every title and button setter above, so it sees the complete configuration.
		super.dataStateChange();
	}

	// ///////////////////////////////////////////////////////////////////////
	// singleton
	// ///////////////////////////////////////////////////////////////////////
	private BarTopMenu() {
	}

	private static class InstanceHolder extends MemBase_Object {
		private static final BarTopMenu instance = new BarTopMenu();
	}

	public static BarTopMenu getInstance() {
		return InstanceHolder.instance;
	}
}
