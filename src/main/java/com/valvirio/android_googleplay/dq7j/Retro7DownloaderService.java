package com.valvirio.android_googleplay.dq7j;

import com.google.android.vending.expansion.downloader.impl.DownloaderService;

/**
 * This class demonstrates the minimal client implementation of the
 * DownloaderService from the Downloader library.
 */
public class Retro7DownloaderService extends DownloaderService {

	/**
	 * The downloader library reads the license public key from this method.
	 */
	@Override
    public String getPublicKey() {
		return "YOUR_BASE64_PUBLIC_KEY";
	}

	// used by the preference obfuscater
	@Override
    public byte[] getSALT() {
		return LicenseKey.SALT;
	}

	/**
	 * The downloader's alarm is pointed at MainActivity, not at this service.
	 */
	@Override
    public String getAlarmReceiverClassName() {
		return MainActivity.class.getName();
	}
}
