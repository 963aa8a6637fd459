package com.valvirio.android_googleplay.dq7j;

public final class BuildConfig {
	public final static boolean DEBUG = false;
}
