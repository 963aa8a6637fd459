/*
 * Exposes a native monster-park setup call and a wrapper that defers it: the place id is stored in
 * a field, and a callback registered through UIGLInterface.registerStatusSet later passes it to
 * the native method.
 */
package com.valvirio.android_googleplay.dq7j.status.stage;

import com.valvirio.android_googleplay.dq7j.UIGLInterface;
import com.valvirio.android_googleplay.dq7j.UserFunc;
import com.valvirio.android_googleplay.dq7j.status.StatusBase;

public class AreaInfo extends StatusBase {
	@Override
	public void initialize() {
	}

	public native void setupMonsterParkNative(int placeId);
	private int setupMonsterPark_placeId;
	/**
	 * The callback reads the field when it runs, not when it is registered, so if it runs after a
	 * later call, it passes that later call's id.
	 */
	public void setupMonsterPark(int placeId) {
		setupMonsterPark_placeId = placeId;
		UIGLInterface.registerStatusSet(new UserFunc() {
			@Override
			public void run() {
				setupMonsterParkNative(setupMonsterPark_placeId);
			}
		});
	}
}
