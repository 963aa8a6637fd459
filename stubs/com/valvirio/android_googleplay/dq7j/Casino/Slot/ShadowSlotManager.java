// Part of the engine's stand-in (the native library is not rebuilt; its methods answer 0/false):
// the engine spins the reels and reports when they have stopped; here at once.
package com.valvirio.android_googleplay.dq7j.Casino.Slot;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(SlotManager.class)
public class ShadowSlotManager {

	@Implementation
	protected boolean runningSlot() {
		return true;
	}
}
