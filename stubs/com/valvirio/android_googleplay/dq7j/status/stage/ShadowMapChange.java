// Part of the engine's stand-in (the native library is not rebuilt; its methods answer 0/false):
// the engine names the floor the party stands on; with no map loaded here the name is empty
// text, so the town part can start.
package com.valvirio.android_googleplay.dq7j.status.stage;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(MapChange.class)
public class ShadowMapChange {

	@Implementation
	protected String getFloorName() {
		return "";
	}
}
