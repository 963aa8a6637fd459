// Stand-in for the APK expansion zip-file library's ZipResourceFile (not served by any registry
// here): reads the expansion file as a zip through java.util.zip.
package com.android.vending.expansion.zipfile;

import java.io.IOException;
import java.io.InputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

public class ZipResourceFile {

	public static final class ZipEntryRO {
		public final String mFileName;
		public long mUncompressedLength;

		ZipEntryRO(String fileName, long uncompressedLength) {
			mFileName = fileName;
			mUncompressedLength = uncompressedLength;
		}
	}

	private final ZipFile zipFile_;

	public ZipResourceFile(String zipFileName) throws IOException {
		zipFile_ = new ZipFile(zipFileName);
	}

	/**
	 * Null when the zip holds no such entry.
	 */
	public ZipEntryRO getEntry(String assetPath) {
		ZipEntry entry = zipFile_.getEntry(assetPath);
		return entry == null ? null : new ZipEntryRO(entry.getName(), entry.getSize());
	}

	/**
	 * Null when the zip holds no such entry.
	 */
	public InputStream getInputStream(String assetPath) throws IOException {
		ZipEntry entry = zipFile_.getEntry(assetPath);
		return entry == null ? null : zipFile_.getInputStream(entry);
	}
}
