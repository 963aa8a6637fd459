package com.valvirio.android_googleplay.dq7j;

/**
 * The salt of the downloader's preference obfuscator. No licence key is kept here.
 */
public class LicenseKey {
	public static final byte[] SALT = new byte[] {
		7, -42, 19, 88, -5, 61, -113, 34, 2, -77, 120, -9, 55, -31, 73, 14, -88, 101, -66, 29
	};
}
