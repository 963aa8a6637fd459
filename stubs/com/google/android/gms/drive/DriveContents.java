// Stand-in for Google Play services' DriveContents (play-services-drive, not served here): the
// bytes of a Drive file, kept in a local file.
package com.google.android.gms.drive;

import com.google.android.gms.common.api.GoogleApiClient;

import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

public class DriveContents {

	final File file_;
	private final List<Closeable> opened_ = new ArrayList<>();

	DriveContents(File file) {
		file_ = file;
	}

	public OutputStream getOutputStream() throws FileNotFoundException {
		OutputStream stream = new FileOutputStream(file_);
		opened_.add(stream);
		return stream;
	}

	public InputStream getInputStream() throws FileNotFoundException {
		InputStream stream = new FileInputStream(file_);
		opened_.add(stream);
		return stream;
	}

	/** Closes the streams these contents opened, keeping the file as it is. */
	public void discard(GoogleApiClient apiClient) {
		for (Closeable stream : opened_) {
			try {
				stream.close();
			} catch (IOException e) {
				// already closed or gone: nothing is kept
			}
		}
		opened_.clear();
	}
}
