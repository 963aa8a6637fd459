/*
 * Edits the party's medal coin count through the inherited keypad: super(0, -1) hides the range
 * label, and okBtn stores any non-negative entry before returning.
 */
package com.valvirio.android_googleplay.dq7j.uithread.debug;

import android.widget.Button;

import com.valvirio.android_googleplay.dq7j.status.GlobalStatus;

public class UIMedalDebugView extends UINumDebug {
	public UIMedalDebugView() {
		super(0, -1);
	}
	
	@Override
	protected void okBtn(Button btn) {
		final int num = super.getNum();
		if (num >= 0) {
			GlobalStatus.getPartyStatus().setPlayerMedalCoin((int) num);
		}
		super.returnBtn(btn);
	}
}
