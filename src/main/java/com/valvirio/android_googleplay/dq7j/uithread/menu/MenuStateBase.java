/*
 * Single-method state contract; BarMenuMain.onUpdate calls update on the bar context's current
 * state.
 */
package com.valvirio.android_googleplay.dq7j.uithread.menu;

public interface MenuStateBase
{
	public abstract void update();
}
