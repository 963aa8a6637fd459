// Part of the engine's stand-in (the native library is not rebuilt; its methods answer 0/false):
// the engine prints the field message window's text; with no text drawn here, a message is
// done as soon as it is queued, so the menus that wait for its end go on.
package com.valvirio.android_googleplay.dq7j.uithread.menu.System;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(MessageWindow.class)
public class ShadowMessageWindow {

	@Implementation
	protected boolean isStatEndNative() {
		return true;
	}
}
