// Stand-in for Google Play services' PendingResult (play-services, not served here). The stand-in
// services do their work when called; the result is handed to the callback on the main looper, as
// the real API delivers it.
package com.google.android.gms.common.api;

import android.os.Handler;
import android.os.Looper;

public class PendingResult<R extends Result> {

	private final R result_;

	public PendingResult(R result) {
		result_ = result;
	}

	public void setResultCallback(final ResultCallback<? super R> callback) {
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			@Override
			public void run() {
				callback.onResult(result_);
			}
		});
	}
}
