package com.valvirio.android_googleplay.dq7j;

import android.content.Context;
import android.os.Messenger;

import com.google.android.vending.expansion.downloader.DownloadProgressInfo;
import com.google.android.vending.expansion.downloader.DownloaderClientMarshaller;
import com.google.android.vending.expansion.downloader.DownloaderServiceMarshaller;
import com.google.android.vending.expansion.downloader.IDownloaderClient;
import com.google.android.vending.expansion.downloader.IStub;
import com.valvirio.android_googleplay.dq7j.MemBase.MemBase_Object;
import com.valvirio.android_googleplay.dq7j.uithread.UIApplication;
import com.valvirio.android_googleplay.dq7j.uithread.menu.menu;

/**
 * The download service's client. It moves the progress bar and, at the end of the download,
 * sets the state that the next touch acts on: RESTART after a completed download, FAILED after
 * a failed one.
 */
public class Retro7DownloaderClient extends MemBase_Object implements IDownloaderClient {
	private IStub stub_;
	private boolean isEnd_ = false;

	public Retro7DownloaderClient() {
		stub_ = DownloaderClientMarshaller.CreateStub(this, Retro7DownloaderService.class);
	}

	public void start(Context context) {
		if(context != null) {
			stub_.connect(context);
		}
	}

	public void stop(Context context) {
		if(context != null) {
			stub_.disconnect(context);
		}
	}

	public boolean isEnd() {
		return isEnd_;
	}

	@Override
	public void onServiceConnected(Messenger m) {
		DownloaderServiceMarshaller.CreateProxy(m).onClientUpdated(stub_.getMessenger());
	}

	@Override
	public void onDownloadProgress(DownloadProgressInfo progress) {
		if(progress.mOverallTotal > 0) {
			menu.system.g_UIOBBDownloader.setProgress((float)progress.mOverallProgress / progress.mOverallTotal);
		}
	}

	@Override
	public void onDownloadStateChanged(int newState) {
		AppDelegate _globalData = UIApplication.getDelegate();
		switch(newState) {
		case STATE_COMPLETED:
			_globalData.messageWindow.setMessage( "データのダウンロードが　　　　　　　　　", 0, 14, 14, 20 );
			_globalData.messageWindow.setMessage( "完了しました。　　　　　　　　　　　　　", 1, 14, 34, 20 );
			_globalData.messageWindow.setMessage( "アプリを　再起動いたします。　　　　　　", 2, 14, 54, 20 );
			end(AppDelegate.OBBDownloadState.STATE_RESTART);
			break;
		case STATE_FAILED_UNLICENSED:
		case STATE_FAILED_FETCHING_URL:
		case STATE_FAILED_SDCARD_FULL:
		case STATE_FAILED_CANCELED:
		case STATE_FAILED:
			_globalData.messageWindow.setMessage( "データのダウンロードに　　　　　　　　　", 0, 14, 14, 20 );
			_globalData.messageWindow.setMessage( "失敗しました。　　　　　　　　　　　　　", 1, 14, 34, 20 );
			_globalData.messageWindow.setMessage( "　　　　　　　　　　　　　　　　　　　　", 2, 14, 54, 20 );
			end(AppDelegate.OBBDownloadState.STATE_FAILED);
			break;
		}
	}

	/**
	 * Closes the progress bar and the load icon; the next touch acts on the given state.
	 */
	private void end(AppDelegate.OBBDownloadState state) {
		isEnd_ = true;
		menu.system.g_UIOBBDownloader.Close();
		UIApplication.getDelegate().loadIcon.Close();
		UIApplication.getDelegate().obbDownloadState_ = state;
	}
}
