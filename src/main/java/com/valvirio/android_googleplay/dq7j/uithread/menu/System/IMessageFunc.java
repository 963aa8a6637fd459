/*
 * Callback interface with one no-argument method, messageFunc.
 */
package com.valvirio.android_googleplay.dq7j.uithread.menu.System;

public interface IMessageFunc {
	public void messageFunc();
}
