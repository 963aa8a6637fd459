// Stand-in for Google Play services' Scope (play-services, not served here): an OAuth scope name.
package com.google.android.gms.common.api;

public final class Scope {

	private final String uri_;

	public Scope(String uri) {
		uri_ = uri;
	}

	@Override
	public String toString() {
		return uri_;
	}
}
