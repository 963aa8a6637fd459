// Stand-in for Google Play services' Status (play-services, not served here): the outcome of a call.
// Codes as in the real API: 0 success, 4 sign-in required, 8 internal error, 1502 Drive resource
// not available.
package com.google.android.gms.common.api;

public final class Status implements Result {

	public static final int SUCCESS = 0;
	public static final int SIGN_IN_REQUIRED = 4;
	public static final int INTERNAL_ERROR = 8;
	public static final int RESOURCE_NOT_AVAILABLE = 1502;

	private final int statusCode_;

	public Status(int statusCode) {
		statusCode_ = statusCode;
	}

	public boolean isSuccess() {
		return statusCode_ <= 0;
	}

	@Override
	public Status getStatus() {
		return this;
	}

	@Override
	public String toString() {
		return "Status{statusCode=" + statusCode_ + "}";
	}
}
