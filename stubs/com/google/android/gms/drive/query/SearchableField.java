// Stand-in for Google Play services' SearchableField (play-services-drive, not served here): the
// metadata fields a query can filter on.
package com.google.android.gms.drive.query;

public class SearchableField<T> {

	public static final SearchableField<String> TITLE = new SearchableField<String>("title");

	final String name_;

	private SearchableField(String name) {
		name_ = name;
	}
}
