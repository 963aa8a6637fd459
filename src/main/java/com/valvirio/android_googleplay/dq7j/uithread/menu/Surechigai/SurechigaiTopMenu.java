/*
 * Shows this feature's top menu: a fixed title, four choice buttons and a cancel button whose
 * texts come from message IDs, with the return button turned off. The single instance is created
 * lazily and reached through getInstance.
 */
package com.valvirio.android_googleplay.dq7j.uithread.menu.Surechigai;

import com.valvirio.android_googleplay.dq7j.MemBase.MemBase_Object;
import com.valvirio.android_googleplay.dq7j.message.macro.MacroVariable;
import com.valvirio.android_googleplay.dq7j.message.macro.WordStringObject;
import com.valvirio.android_googleplay.dq7j.uithread.menu.Common.SimpleMenuWindow;

public class SurechigaiTopMenu extends SimpleMenuWindow {
	@Override
	public void Open() {
		super.Open();
		String str;
		MacroVariable strMv = new MacroVariable();
		WordStringObject strObj = new WordStringObject();
		
		super.setTitle("なにをしますか？");
		
		// Slots 0 to 3 get their text through MacroVariable.GetText2, while the cancel text uses
		// WordStringObject; dataStateChange runs after all settings are made.
		strMv.SetWID(920950);
		str = strMv.GetText2();
		super.setButton(0, true, str);
		
		strMv.SetWID(920951);
		str = strMv.GetText2();
		super.setButton(1, true, str);
		
		strMv.SetWID(920952);
		str = strMv.GetText2();
		super.setButton(2, true, str);
		
		strMv.SetWID(920953);
		str = strMv.GetText2();
		super.setButton(3, true, str);
		
		strObj.SetMenuListID(920954);
		str = strObj.Get();
		super.setCancelButton(true, str);
		
		super.setReturnButton(false);
		super.dataStateChange();		
	}
	/**
	 * インスタンスを取得
	 * @return
	 */
	public static SurechigaiTopMenu getInstance() {
		return InstanceHolder.instance;
	}
	
	private SurechigaiTopMenu() {
		super();
	}

	/**
	 * The holder class defers creating the instance until getInstance is first called.
	 */
	private static class InstanceHolder extends MemBase_Object {
		private static final SurechigaiTopMenu instance = new SurechigaiTopMenu();
	};
}
