/*
 * Holds a stored file's size, content code and download count, set once by the constructor and
 * read through getters; the fields are package-visible.
 */
package com.valvirio.sil;

public class SILFileProperty {
	int fileSize;
	String contentCode;
	int downloadCount;

	public SILFileProperty(int fileSize, String contentCode, int downloadCount) {
		this.fileSize = fileSize;
		this.contentCode = contentCode;
		this.downloadCount = downloadCount;
	}

	public int getFileSize() {
		return this.fileSize;
	}

	public String getContentCode() {
		return this.contentCode;
	}

	public int getDownloadCount() {
		return this.downloadCount;
	}
}
