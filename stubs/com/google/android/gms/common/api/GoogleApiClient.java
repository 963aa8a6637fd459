// Stand-in for Google Play services' GoogleApiClient (play-services, not served here). Sign-in is
// not rebuilt: connect() reports connected, on the main looper as the real client does, once the
// local folder that holds the Drive stand-in's data (files/drive under the app's files directory)
// exists; if that folder can't be made it reports a connection failure without a resolution.
package com.google.android.gms.common.api;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.common.ConnectionResult;

import java.io.File;

public class GoogleApiClient {

	public interface ConnectionCallbacks {
		void onConnected(Bundle connectionHint);
		void onConnectionSuspended(int cause);
	}

	public interface OnConnectionFailedListener {
		void onConnectionFailed(ConnectionResult result);
	}

	public static final class Builder {
		private final Context context_;
		private ConnectionCallbacks connectionCallbacks_;
		private OnConnectionFailedListener failedListener_;

		public Builder(Context context) {
			context_ = context;
		}

		// The stand-in serves every API and scope it has, so neither is kept.
		public Builder addApi(Api<? extends Api.ApiOptions> api) {
			return this;
		}

		public Builder addScope(Scope scope) {
			return this;
		}

		public Builder addConnectionCallbacks(ConnectionCallbacks callbacks) {
			connectionCallbacks_ = callbacks;
			return this;
		}

		public Builder addOnConnectionFailedListener(OnConnectionFailedListener listener) {
			failedListener_ = listener;
			return this;
		}

		public GoogleApiClient build() {
			return new GoogleApiClient(this);
		}
	}

	private final Builder builder_;
	private boolean connected_;

	private GoogleApiClient(Builder builder) {
		builder_ = builder;
	}

	/**
	 * The local folder that stands in for the signed-in user's Drive.
	 */
	public File getDataDir() {
		return new File(builder_.context_.getFilesDir(), "drive");
	}

	public void connect() {
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			@Override
			public void run() {
				File dir = getDataDir();
				if (!dir.isDirectory() && !dir.mkdirs()) {
					if (builder_.failedListener_ != null) {
						builder_.failedListener_.onConnectionFailed(new ConnectionResult(ConnectionResult.INTERNAL_ERROR));
					}
					return;
				}
				connected_ = true;
				if (builder_.connectionCallbacks_ != null) {
					builder_.connectionCallbacks_.onConnected(null);
				}
			}
		});
	}

	public void disconnect() {
		connected_ = false;
	}

	public boolean isConnected() {
		return connected_;
	}
}
