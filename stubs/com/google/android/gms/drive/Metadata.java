// Stand-in for Google Play services' Metadata (play-services-drive, not served here): one file
// found by a query.
package com.google.android.gms.drive;

public class Metadata {

	private final DriveId driveId_;

	Metadata(DriveId driveId) {
		driveId_ = driveId;
	}

	public DriveId getDriveId() {
		return driveId_;
	}
}
