// Stand-in for Google Play services' ConnectionResult (play-services, not served here): why a
// connection failed and, for a failure the user can fix, the activity that resolves it.
package com.google.android.gms.common;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.IntentSender;

public final class ConnectionResult {

	public static final int SIGN_IN_REQUIRED = 4;
	public static final int INTERNAL_ERROR = 8;

	private final int statusCode_;
	private final PendingIntent resolution_;

	public ConnectionResult(int statusCode) {
		this(statusCode, null);
	}

	public ConnectionResult(int statusCode, PendingIntent resolution) {
		statusCode_ = statusCode;
		resolution_ = resolution;
	}

	public boolean hasResolution() {
		return resolution_ != null;
	}

	/**
	 * Starts the resolution; its outcome comes back to the activity's onActivityResult with
	 * requestCode.
	 */
	public void startResolutionForResult(Activity activity, int requestCode) throws IntentSender.SendIntentException {
		activity.startIntentSenderForResult(resolution_.getIntentSender(), requestCode, null, 0, 0, 0);
	}

	@Override
	public String toString() {
		return "ConnectionResult{statusCode=" + statusCode_ + ", resolution=" + resolution_ + "}";
	}
}
