// Stand-in for Google Play services' MetadataBuffer (play-services-drive, not served here): the
// files a query found.
package com.google.android.gms.drive;

import java.util.List;

public class MetadataBuffer {

	private final List<Metadata> list_;

	MetadataBuffer(List<Metadata> list) {
		list_ = list;
	}

	public int getCount() {
		return list_.size();
	}

	public Metadata get(int index) {
		return list_.get(index);
	}

	public void release() {
		list_.clear();
	}
}
