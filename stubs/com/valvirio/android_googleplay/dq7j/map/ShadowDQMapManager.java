// Part of the engine's stand-in (the native library is not rebuilt; its methods answer 0/false):
// the engine plays the motions it is asked to play on the map's objects (the lottery's ball) and
// reports when one has ended; with no map drawn here, none is ever playing.
package com.valvirio.android_googleplay.dq7j.map;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(DQMapManager.class)
public class ShadowDQMapManager {

	@Implementation
	protected boolean isEndMotionRemoteObjectNative(int pid) {
		return true;
	}
}
