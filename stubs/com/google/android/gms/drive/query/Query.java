// Stand-in for Google Play services' drive Query (play-services-drive, not served here): the
// filters a file must pass.
package com.google.android.gms.drive.query;

import java.util.ArrayList;
import java.util.List;

public class Query {

	private final List<Filter> filters_;

	private Query(List<Filter> filters) {
		filters_ = filters;
	}

	public List<Filter> getFilters() {
		return filters_;
	}

	public static class Builder {
		private final List<Filter> filters_ = new ArrayList<Filter>();

		public Builder addFilter(Filter filter) {
			filters_.add(filter);
			return this;
		}

		public Query build() {
			return new Query(filters_);
		}
	}
}
