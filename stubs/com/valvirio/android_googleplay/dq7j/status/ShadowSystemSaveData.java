// Part of the engine's stand-in (the native library is not rebuilt; its methods answer 0/false/null):
// the engine keeps the install's request code (a UUID) and the SIL friend code in the system save.
// Here the request code is one UUID per process, and the friend code is unset (12 bytes of 0xFF),
// so that the tavern's connect can run against the SIL stand-in.
package com.valvirio.android_googleplay.dq7j.status;

import java.util.Arrays;
import java.util.UUID;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(SystemSaveData.class)
public class ShadowSystemSaveData {
	private static final String UUID_ = UUID.randomUUID().toString();

	@Implementation
	protected String getUUID() {
		return UUID_;
	}

	@Implementation
	protected byte[] getSilFriendCode() {
		byte[] code = new byte[12];
		Arrays.fill(code, (byte) 0xFF);
		return code;
	}
}
