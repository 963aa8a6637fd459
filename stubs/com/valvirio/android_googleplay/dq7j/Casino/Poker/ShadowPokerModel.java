// Part of the engine's stand-in (the native library is not rebuilt; its methods answer 0/false):
// the engine animates the cards and reports when a motion has ended; here at once.
package com.valvirio.android_googleplay.dq7j.Casino.Poker;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(PokerModel.class)
public class ShadowPokerModel {

	@Implementation
	protected boolean isEndMotion() {
		return true;
	}
}
