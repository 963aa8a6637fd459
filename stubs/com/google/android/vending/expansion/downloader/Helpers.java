// Stand-in for the APK expansion downloader library's Helpers (not served by any registry here):
// where the expansion files are kept and whether one is complete.
package com.google.android.vending.expansion.downloader;

import android.content.Context;
import android.os.Environment;

import java.io.File;

public class Helpers {

	/**
	 * "main.<version>.<package>.obb" for the main file, "patch..." for the patch file.
	 */
	public static String getExpansionAPKFileName(Context c, boolean mainFile, int versionCode) {
		return (mainFile ? "main." : "patch.") + versionCode + "." + c.getPackageName() + ".obb";
	}

	/**
	 * &lt;external storage&gt;/Android/obb/&lt;package&gt;
	 */
	public static String getSaveFilePath(Context c) {
		return Environment.getExternalStorageDirectory().toString() + "/Android/obb/" + c.getPackageName();
	}

	public static String generateSaveFileName(Context c, String fileName) {
		return getSaveFilePath(c) + File.separator + fileName;
	}

	/**
	 * True when the file exists with exactly fileSize bytes. A file of another size is deleted
	 * when deleteFileOnMismatch is set.
	 */
	public static boolean doesFileExist(Context c, String fileName, long fileSize, boolean deleteFileOnMismatch) {
		File file = new File(generateSaveFileName(c, fileName));
		if (file.exists()) {
			if (file.length() == fileSize) {
				return true;
			}
			if (deleteFileOnMismatch) {
				file.delete();
			}
		}
		return false;
	}
}
