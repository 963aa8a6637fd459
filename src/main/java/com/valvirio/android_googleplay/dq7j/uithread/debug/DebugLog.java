package com.valvirio.android_googleplay.dq7j.uithread.debug;

import android.util.Log;

import com.valvirio.android_googleplay.dq7j.debug.RetroDebugConfig;

/**
 * Log front end for the whole program. Info and debug lines are written only while
 * RetroDebugConfig.Enable is on; warnings, errors and failed asserts always are.
 * A failed ASSERT is logged and the caller goes on.
 */
public class DebugLog {
	private static final String ASSERT_TAG = "ASSERT";

	public static void ASSERT(boolean condition, String message) {
		if (!condition) {
			Log.e(ASSERT_TAG, String.valueOf(message));
		}
	}

	public static void i(String tag, String message) {
		if (RetroDebugConfig.Enable) {
			Log.i(tag, String.valueOf(message));
		}
	}

	public static void d(String tag, String message) {
		if (RetroDebugConfig.Enable) {
			Log.d(tag, String.valueOf(message));
		}
	}

	public static void w(String tag, String message) {
		Log.w(tag, String.valueOf(message));
	}

	public static void e(String tag, String message) {
		Log.e(tag, String.valueOf(message));
	}
}
