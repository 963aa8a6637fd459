// Stand-in for Google Play services' Api (play-services, not served here): names an API that a
// GoogleApiClient is built with.
package com.google.android.gms.common.api;

public final class Api<O extends Api.ApiOptions> {

	public interface ApiOptions {
		final class NoOptions implements ApiOptions {
		}
	}

	private final String name_;

	public Api(String name) {
		name_ = name;
	}

	@Override
	public String toString() {
		return name_;
	}
}
