// Stand-in for the APK expansion downloader library's service marshaller (not served by any
// registry here): the client's handle on the download service.
package com.google.android.vending.expansion.downloader;

import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;

public class DownloaderServiceMarshaller {
	public static final int MSG_REQUEST_CLIENT_UPDATE = 6;

	public static IDownloaderService CreateProxy(final Messenger msg) {
		return new IDownloaderService() {
			@Override
			public void onClientUpdated(Messenger clientMessenger) {
				Message m = Message.obtain(null, MSG_REQUEST_CLIENT_UPDATE);
				m.replyTo = clientMessenger;
				try {
					msg.send(m);
				} catch (RemoteException e) {
					e.printStackTrace();
				}
			}
		};
	}
}
