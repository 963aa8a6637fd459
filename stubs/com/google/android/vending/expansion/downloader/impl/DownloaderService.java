// Stand-in for the APK expansion downloader library's download service (not served by any
// registry here). A download starts with a licence check, and the licence server's stand-in
// refuses every check: each download ends in STATE_FAILED_UNLICENSED and nothing is fetched.
package com.google.android.vending.expansion.downloader.impl;

import android.app.Service;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;

import com.google.android.vending.expansion.downloader.DownloaderClientMarshaller;
import com.google.android.vending.expansion.downloader.DownloaderServiceMarshaller;
import com.google.android.vending.expansion.downloader.IDownloaderClient;

public abstract class DownloaderService extends Service {
	// 0 until a start has been handled
	private int state_ = 0;
	private Messenger client_;

	private final Messenger messenger_ = new Messenger(new Handler(Looper.getMainLooper()) {
		@Override
		public void handleMessage(Message msg) {
			if (msg.what == DownloaderServiceMarshaller.MSG_REQUEST_CLIENT_UPDATE) {
				client_ = msg.replyTo;
				sendState();
			}
		}
	});

	public abstract String getPublicKey();

	public abstract byte[] getSALT();

	public abstract String getAlarmReceiverClassName();

	@Override
	public IBinder onBind(Intent intent) {
		return messenger_.getBinder();
	}

	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		// The licence server's stand-in refuses, so the download fails before anything is fetched.
		state_ = IDownloaderClient.STATE_FAILED_UNLICENSED;
		sendState();
		stopSelf(startId);
		return START_NOT_STICKY;
	}

	private void sendState() {
		if (client_ == null || state_ == 0) {
			return;
		}
		try {
			client_.send(Message.obtain(null, DownloaderClientMarshaller.MSG_ONDOWNLOADSTATE_CHANGED, state_, 0));
		} catch (RemoteException e) {
			client_ = null;
		}
	}
}
