// Stand-in for Google Play services' query Filter (play-services-drive, not served here): one
// condition on a file's stored metadata.
package com.google.android.gms.drive.query;

import java.util.Properties;

public class Filter {

	private final String field_;
	private final String value_;

	Filter(String field, String value) {
		field_ = field;
		value_ = value;
	}

	public boolean matches(Properties metadata) {
		return value_.equals(metadata.getProperty(field_));
	}
}
