// Part of the engine's stand-in (the native library is not rebuilt; its methods answer 0/false):
// the engine's debug switch "menu visible" is on in a release build, so the field controls (pad,
// camera, town icons) and the tablet radar are shown whenever the game enables them.
package com.valvirio.android_googleplay.dq7j.debug;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(RetroDebugInfo.class)
public class ShadowRetroDebugInfo {

	@Implementation
	protected static boolean isMenuVisible() {
		return true;
	}
}
