// Stand-in for the APK expansion downloader library's client marshaller (not served by any
// registry here): starts the download service and carries its messages to the client.
package com.google.android.vending.expansion.downloader;

import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.PackageManager.NameNotFoundException;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.Message;
import android.os.Messenger;

public class DownloaderClientMarshaller {
	public static final int MSG_ONDOWNLOADSTATE_CHANGED = 10;
	public static final int MSG_ONDOWNLOADPROGRESS = 11;

	public static final int NO_DOWNLOAD_REQUIRED = 0;
	public static final int LVL_CHECK_REQUIRED = 1;

	/**
	 * This stand-in keeps no record of a finished download, so every call starts the service,
	 * whose first step is the licence check. The notification intent is not used: the stand-in
	 * shows no notification.
	 */
	public static int startDownloadServiceIfRequired(Context context, PendingIntent notificationClient, Class<?> serviceClass) throws NameNotFoundException {
		// The installed package is what the download is for.
		context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
		context.startService(new Intent(context, serviceClass));
		return LVL_CHECK_REQUIRED;
	}

	public static IStub CreateStub(IDownloaderClient client, Class<?> serviceClass) {
		return new Stub(client, serviceClass);
	}

	private static class Stub implements IStub {
		private final IDownloaderClient client_;
		private final Class<?> serviceClass_;
		private boolean bound_ = false;

		private final Messenger messenger_ = new Messenger(new Handler(Looper.getMainLooper()) {
			@Override
			public void handleMessage(Message msg) {
				switch (msg.what) {
				case MSG_ONDOWNLOADSTATE_CHANGED:
					client_.onDownloadStateChanged(msg.arg1);
					break;
				case MSG_ONDOWNLOADPROGRESS:
					client_.onDownloadProgress((DownloadProgressInfo) msg.obj);
					break;
				}
			}
		});

		private final ServiceConnection connection_ = new ServiceConnection() {
			@Override
			public void onServiceConnected(ComponentName name, IBinder service) {
				client_.onServiceConnected(new Messenger(service));
			}

			@Override
			public void onServiceDisconnected(ComponentName name) {
			}
		};

		Stub(IDownloaderClient client, Class<?> serviceClass) {
			client_ = client;
			serviceClass_ = serviceClass;
		}

		@Override
		public Messenger getMessenger() {
			return messenger_;
		}

		/**
		 * Binds to the service that startDownloadServiceIfRequired started; no service is created
		 * by the bind itself.
		 */
		@Override
		public void connect(Context c) {
			bound_ = c.bindService(new Intent(c, serviceClass_), connection_, 0);
		}

		@Override
		public void disconnect(Context c) {
			if (bound_) {
				c.unbindService(connection_);
				bound_ = false;
			}
		}
	}
}
