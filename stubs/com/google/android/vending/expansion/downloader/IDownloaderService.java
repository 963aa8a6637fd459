// Stand-in for the APK expansion downloader library's service interface (not served by any
// registry here).
package com.google.android.vending.expansion.downloader;

import android.os.Messenger;

public interface IDownloaderService {
	/**
	 * Registers the client's messenger; the service answers with its current state.
	 */
	void onClientUpdated(Messenger clientMessenger);
}
