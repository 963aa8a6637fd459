// Stand-in for Google Play services' DriveContents (play-services-drive, not served here): the
// bytes of a Drive file, kept in a local file.
package com.google.android.gms.drive;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

public class DriveContents {

	final File file_;

	DriveContents(File file) {
		file_ = file;
	}

	public OutputStream getOutputStream() throws FileNotFoundException {
		return new FileOutputStream(file_);
	}

	public InputStream getInputStream() throws FileNotFoundException {
		return new FileInputStream(file_);
	}
}
