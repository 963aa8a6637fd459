// Stand-in for Google Play services' DriveApi (play-services-drive, not served here): the app
// folder (files/drive/appfolder), files by id, and new contents (files/drive/contents).
package com.google.android.gms.drive;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;

import java.io.File;
import java.io.IOException;

public class DriveApi {

	public interface DriveContentsResult extends Result {
		DriveContents getDriveContents();
	}

	public interface MetadataBufferResult extends Result {
		MetadataBuffer getMetadataBuffer();
	}

	/**
	 * Every result the stand-in delivers. A call on a client that is not connected fails with
	 * SIGN_IN_REQUIRED and does nothing.
	 */
	static final class DriveResult implements DriveContentsResult, MetadataBufferResult, DriveFolder.DriveFileResult {
		Status status_;
		DriveContents contents_;
		MetadataBuffer buffer_;
		DriveFile file_;

		DriveResult(GoogleApiClient client) {
			status_ = new Status(client.isConnected() ? Status.SUCCESS : Status.SIGN_IN_REQUIRED);
		}

		@Override public Status getStatus() { return status_; }
		@Override public DriveContents getDriveContents() { return contents_; }
		@Override public MetadataBuffer getMetadataBuffer() { return buffer_; }
		@Override public DriveFile getDriveFile() { return file_; }
	}

	DriveApi() {
	}

	public DriveFolder getAppFolder(GoogleApiClient client) {
		return new DriveFolder(new File(client.getDataDir(), "appfolder"));
	}

	public DriveFile getFile(GoogleApiClient client, DriveId id) {
		return new DriveFile(new File(client.getDataDir(), id.path_));
	}

	/**
	 * Empty contents in a file of their own, to be written and then handed to createFile.
	 */
	public PendingResult<DriveContentsResult> newDriveContents(GoogleApiClient client) {
		DriveResult result = new DriveResult(client);
		if (result.status_.isSuccess()) {
			File dir = new File(client.getDataDir(), "contents");
			try {
				dir.mkdirs();
				result.contents_ = new DriveContents(File.createTempFile("contents", null, dir));
			} catch (IOException e) {
				result.status_ = new Status(Status.INTERNAL_ERROR);
			}
		}
		return new PendingResult<DriveContentsResult>(result);
	}
}
