// Part of the engine's stand-in (the native library is not rebuilt; its methods answer 0/false):
// the engine animates the panels and reports when a motion has ended; here at once.
package com.valvirio.android_googleplay.dq7j.Casino.Lucky;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(LuckyModel.class)
public class ShadowLuckyModel {

	@Implementation
	protected boolean isEndMotion() {
		return true;
	}
}
