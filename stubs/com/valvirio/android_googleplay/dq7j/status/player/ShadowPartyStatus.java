// Part of the engine's stand-in (the native library is not rebuilt; its methods answer 0/false):
// the engine keeps the name the player gave the item sack; with no save loaded here it is empty.
package com.valvirio.android_googleplay.dq7j.status.player;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(PartyStatus.class)
public class ShadowPartyStatus {

	@Implementation
	protected String getSackNameString() {
		return "";
	}
}
