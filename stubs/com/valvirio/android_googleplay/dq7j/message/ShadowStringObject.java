// Part of the engine's stand-in (the native library is not rebuilt; its methods answer 0/false):
// the engine builds the game's texts (names, labels, messages) from its data tables; with no
// tables here every text is empty, so the screens that measure or split a text can be built.
package com.valvirio.android_googleplay.dq7j.message;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(StringObject.class)
public class ShadowStringObject {

	@Implementation
	protected String Get(long inst) {
		return "";
	}
}
