// Stand-in for Google Play services' DriveFile (play-services-drive, not served here): one stored
// file of the local Drive folder (its bytes, with <name>.meta beside them).
package com.google.android.gms.drive;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.Status;

import java.io.File;

public class DriveFile {

	public static final int MODE_READ_ONLY = 268435456;

	public interface DownloadProgressListener {
		void onProgress(long bytesDownloaded, long bytesExpected);
	}

	private final File data_;

	DriveFile(File data) {
		data_ = data;
	}

	/**
	 * The stored bytes; a file that was deleted (or never was) fails with RESOURCE_NOT_AVAILABLE.
	 */
	public PendingResult<DriveApi.DriveContentsResult> open(GoogleApiClient client, int mode, DownloadProgressListener listener) {
		DriveApi.DriveResult result = new DriveApi.DriveResult(client);
		if (result.status_.isSuccess()) {
			if (data_.isFile()) {
				result.contents_ = new DriveContents(data_);
				if (listener != null) {
					listener.onProgress(data_.length(), data_.length());
				}
			} else {
				result.status_ = new Status(Status.RESOURCE_NOT_AVAILABLE);
			}
		}
		return new PendingResult<DriveApi.DriveContentsResult>(result);
	}

	public PendingResult<Status> delete(GoogleApiClient client) {
		DriveApi.DriveResult result = new DriveApi.DriveResult(client);
		if (result.status_.isSuccess()) {
			new File(data_.getPath() + ".meta").delete();
			if (!data_.delete()) {
				result.status_ = new Status(Status.RESOURCE_NOT_AVAILABLE);
			}
		}
		return new PendingResult<Status>(result.status_);
	}
}
