// Stand-in for the APK expansion downloader library's client interface (not served by any
// registry here): the download states and the callbacks the service's messages arrive at.
package com.google.android.vending.expansion.downloader;

import android.os.Messenger;

public interface IDownloaderClient {
	int STATE_COMPLETED = 5;
	int STATE_FAILED_UNLICENSED = 15;
	int STATE_FAILED_FETCHING_URL = 16;
	int STATE_FAILED_SDCARD_FULL = 17;
	int STATE_FAILED_CANCELED = 18;
	int STATE_FAILED = 19;

	/**
	 * The service is bound; m reaches it.
	 */
	void onServiceConnected(Messenger m);

	void onDownloadStateChanged(int newState);

	void onDownloadProgress(DownloadProgressInfo progress);
}
