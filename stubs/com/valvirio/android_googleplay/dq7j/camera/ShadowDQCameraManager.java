// Part of the engine's stand-in (the native library is not rebuilt; its methods answer 0/false):
// the engine moves the battle camera and reports the move finished; here it is always finished.
package com.valvirio.android_googleplay.dq7j.camera;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(DQCameraManager.class)
public class ShadowDQCameraManager {

	@Implementation
	protected boolean isEndMoveCamera() {
		return true;
	}
}
