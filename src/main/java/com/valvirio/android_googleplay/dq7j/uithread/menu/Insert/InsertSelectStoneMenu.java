/*
 * A single menu window that asks which kind of stone to place. It enables two buttons labeled with
 * word strings looked up by menu list ID, disables the other two buttons and the cancel button,
 * and shows the return button. All setup runs in Open after the base class has opened.
 */
package com.valvirio.android_googleplay.dq7j.uithread.menu.Insert;

import com.valvirio.android_googleplay.dq7j.MemBase.MemBase_Object;
import com.valvirio.android_googleplay.dq7j.message.macro.WordStringObject;
import com.valvirio.android_googleplay.dq7j.uithread.menu.Common.SimpleMenuWindow;

public class InsertSelectStoneMenu extends SimpleMenuWindow {

	@Override
	public void Open(){
		super.Open();
		WordStringObject strObj = new WordStringObject();
		super.setTitle("どちらの石版を　おきますか？");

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
		// Runs last, after every button and the title have been set.
		super.dataStateChange();
	}

	private InsertSelectStoneMenu(){}

    /**
     * The holder class builds the single instance when it is first touched, so getInstance always
     * returns the same window.
     */
    public static InsertSelectStoneMenu getInstance()
    {
        return InstanceHolder.instance;
    }

    private static class InstanceHolder extends MemBase_Object {
    	private static final InsertSelectStoneMenu instance = new InsertSelectStoneMenu();
    }

}
