// Stand-in for the Play Games samples' BaseGameUtils helper (never published as a library):
// resolves a failed sign-in by starting the failure's resolution for a result, or shows the
// fallback message when there is none.
package com.google.example.games.basegameutils;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.IntentSender;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;

public class BaseGameUtils {

	/**
	 * True when a resolution was started: its result comes back to the activity with
	 * requestCode. False when the failure can't be resolved here.
	 */
	public static boolean resolveConnectionFailure(Activity activity, GoogleApiClient client,
			ConnectionResult result, int requestCode, String fallbackErrorMessage) {
		if (result.hasResolution()) {
			try {
				result.startResolutionForResult(activity, requestCode);
				return true;
			} catch (IntentSender.SendIntentException e) {
				// The resolution is gone: try again.
				client.connect();
				return false;
			}
		}
		new AlertDialog.Builder(activity).setMessage(fallbackErrorMessage)
				.setNeutralButton(android.R.string.ok, null).show();
		return false;
	}
}
