/*
 * Callback contract through which StoneListThrowButton reports a press of a row's change button,
 * passing the whole row rather than the pressed button.
 */
package com.valvirio.android_googleplay.dq7j.uithread.menu.Surechigai;

import com.valvirio.android_googleplay.dq7j.MemBase.MemBase_Object;

public abstract class PushStoneListThrowButton extends MemBase_Object {
	
	/**
	 * 切り替えボタンが押されたときのコールバック。
	 * @param btn 押されたボタンを含む行。
	 */
	abstract public void pushed(StoneListThrowButton btn);
	
}
