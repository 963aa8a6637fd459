// Stand-in for Google Play services' query Filters (play-services-drive, not served here).
package com.google.android.gms.drive.query;

public class Filters {

	public static <T> Filter eq(SearchableField<T> field, T value) {
		return new Filter(field.name_, String.valueOf(value));
	}
}
