// Stand-in for Google Play services' DriveId (play-services-drive, not served here): names a file
// by its place in the local Drive folder, for example "appfolder/3".
package com.google.android.gms.drive;

public class DriveId {

	final String path_;

	DriveId(String path) {
		path_ = path;
	}

	@Override
	public String toString() {
		return "DriveId:" + path_;
	}
}
