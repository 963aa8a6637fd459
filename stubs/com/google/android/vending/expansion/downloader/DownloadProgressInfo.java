// Stand-in for the APK expansion downloader library's progress record (not served by any
// registry here).
package com.google.android.vending.expansion.downloader;

public class DownloadProgressInfo {
	public long mOverallTotal;
	public long mOverallProgress;
}
