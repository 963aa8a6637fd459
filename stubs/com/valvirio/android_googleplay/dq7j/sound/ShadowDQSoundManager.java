// Part of the engine's stand-in (the native library is not rebuilt; its methods answer 0/false):
// the engine plays the fanfares (ME) and reports when one has ended; here none is ever playing.
package com.valvirio.android_googleplay.dq7j.sound;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(DQSoundManager.class)
public class ShadowDQSoundManager {

	@Implementation
	protected boolean isEndMe() {
		return true;
	}
}
