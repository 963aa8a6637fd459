package com.valvirio.android_googleplay.dq7j.network;

import android.content.Context;

import com.valvirio.android_googleplay.dq7j.MemBase.MemBase_Object;
import com.valvirio.android_googleplay.dq7j.R;
import com.valvirio.android_googleplay.dq7j.status.GlobalStatus;
import com.valvirio.android_googleplay.dq7j.uithread.UIApplication;
import com.valvirio.android_googleplay.dq7j.uithread.debug.DebugLog;
import com.valvirio.sil.SIL;
import com.valvirio.sil.exception.ConnectTimeoutSILException;
import com.valvirio.sil.exception.FileNotExistSILException;
import com.valvirio.sil.exception.InvalidDataSILException;
import com.valvirio.sil.exception.InvalidTitleSILException;
import com.valvirio.sil.exception.OtherClientSILException;
import com.valvirio.sil.exception.SocketTimeoutSILException;
import com.valvirio.sil.exception.UnsupportedClientSILException;
import com.valvirio.sil.exception.UnsupportedVersionSILException;
import com.valvirio.sil.exception.UserNotExistSILException;

import java.io.File;
import java.io.FileOutputStream;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Drives one SIL session for SilToRetroStoneDevice. login, upload and download return at once
 * with isEnd() false and run on a worker thread; the caller polls isEnd(), isError() and the
 * results. The server settings are the sil_* strings (res/values/sil.xml), each overridable by a
 * system property of the same name.
 */
public class SIL_Controler extends MemBase_Object {
	// getErrorType() values; SilToRetroStoneDevice never retries 6, 9 and 12 and relogins on 11
	private static final int ERROR_NONE = 0;
	private static final int ERROR_OTHER = 1;
	private static final int ERROR_UNSUPPORTED = 6;
	private static final int ERROR_TIMEOUT = 9;
	private static final int ERROR_FILE_NOT_EXIST = 10;
	private static final int ERROR_SESSION = 11;
	private static final int ERROR_OTHER_CLIENT = 12;

	private static boolean debugOffline_ = false;

	private String site_;
	private String secretKey_;
	private String version_;
	private String client_;
	private String titleCode_;

	// one worker thread for every controller, so that a new session queues behind an old one
	private static final ExecutorService worker_ = Executors.newSingleThreadExecutor(r -> {
		Thread t = new Thread(r, "SIL_Controler");
		t.setDaemon(true);
		return t;
	});
	private volatile SIL sil_ = null;
	private volatile boolean isLogin_ = false;
	private volatile boolean isEnd_ = true;
	private volatile boolean isError_ = false;
	private volatile int errorType_ = ERROR_NONE;
	private volatile byte[] lastDownloadData_ = null;
	private volatile String contentCode_ = null;

	private interface Job {
		void run(SIL sil) throws Exception;
	}

	public void initTypeRelease() {
		site_ = setting("sil_site", R.string.sil_site);
		secretKey_ = setting("sil_secret_key", R.string.sil_secret_key);
		version_ = setting("sil_version", R.string.sil_version);
		client_ = setting("sil_client", R.string.sil_client);
		titleCode_ = setting("sil_title_code", R.string.sil_title_code);
	}

	private static String setting(String name, int id) {
		String value = System.getProperty(name);
		Context context = getContext();
		if (value == null && context != null) value = context.getString(id);
		return value;
	}

	private static Context getContext() {
		return (UIApplication.getDelegate() != null) ? UIApplication.getDelegate().getContext() : null;
	}

	/**
	 * A new SIL per login: register (a known request code answers USER_EXISTS with the same
	 * friend code), then nonce and login.
	 */
	public void login() {
		if (site_ == null || secretKey_ == null) initTypeRelease();
		final String site = site_, secretKey = secretKey_, version = version_, client = client_, titleCode = titleCode_;
		isLogin_ = false;
		sil_ = null;
		start(null, sil -> {
			String requestCode = GlobalStatus.getSystemSaveData().getUUID();
			SIL s = SIL.newInstance(site, secretKey, version, client, titleCode, false);
			s.register(requestCode);
			s.getNonce();
			s.login();
			sil_ = s;
			isLogin_ = true;
		});
	}

	public void logout() {
		sil_ = null;
		isLogin_ = false;
	}

	public boolean isLogin() {
		return isLogin_;
	}

	/**
	 * kind 0 is a common file, kind 1 the player's own file.
	 */
	public void upload(final int kind, final String fileName, final String dir) {
		start(sil_, sil -> {
			contentCode_ = (kind == 0) ? sil.uploadCommonFile(dir + fileName) : sil.uploadMyFile(dir + fileName);
		});
	}

	public void download(final int kind, final String fileName, final String dir) {
		start(sil_, sil -> {
			if (kind == 0) sil.downloadCommonFile(fileName, dir, fileName);
			else sil.downloadMyFile(fileName, dir, fileName);
			readBack(dir, fileName);
		});
	}

	/**
	 * Downloads the file that friendCode owns.
	 */
	public void download(final int kind, final String fileName, final String dir, final String friendCode) {
		start(sil_, sil -> {
			sil.downloadByFilename(fileName, dir, fileName, friendCode);
			readBack(dir, fileName);
		});
	}

	private void readBack(String dir, String fileName) throws FileNotExistSILException {
		lastDownloadData_ = freadFullPath(new File(dir, fileName).getPath());
		if (lastDownloadData_ == null) throw new FileNotExistSILException();
	}

	/**
	 * Offline, every job succeeds at once without a server.
	 */
	private void start(final SIL sil, final Job job) {
		isEnd_ = false;
		isError_ = false;
		errorType_ = ERROR_NONE;
		lastDownloadData_ = null;
		if (debugOffline_) {
			isLogin_ = true;
			isEnd_ = true;
			return;
		}
		worker_.execute(() -> {
			try {
				job.run(sil);
			} catch (Throwable e) {
				DebugLog.w("SIL_Controler", String.valueOf(e));
				errorType_ = errorTypeOf(e);
				isError_ = true;
			}
			isEnd_ = true;
		});
	}

	private static int errorTypeOf(Throwable e) {
		if (e instanceof SocketTimeoutSILException || e instanceof ConnectTimeoutSILException) return ERROR_TIMEOUT;
		if (e instanceof UnsupportedVersionSILException || e instanceof UnsupportedClientSILException
				|| e instanceof InvalidTitleSILException) return ERROR_UNSUPPORTED;
		if (e instanceof UserNotExistSILException || e instanceof InvalidDataSILException) return ERROR_SESSION;
		if (e instanceof FileNotExistSILException) return ERROR_FILE_NOT_EXIST;
		if (e instanceof OtherClientSILException) return ERROR_OTHER_CLIENT;
		return ERROR_OTHER;
	}

	public boolean isEnd() {
		return isEnd_;
	}

	public boolean isError() {
		return isError_;
	}

	public int getErrorType() {
		return errorType_;
	}

	public void resetError() {
		isError_ = false;
		errorType_ = ERROR_NONE;
	}

	public void resetLastState() {
		isEnd_ = true;
		lastDownloadData_ = null;
		contentCode_ = null;
	}

	/**
	 * Offline, four zero bytes: a server information result of 0 and empty lists.
	 */
	public byte[] getLastDownloadData() {
		if (debugOffline_ || lastDownloadData_ == null) return new byte[4];
		return lastDownloadData_;
	}

	public String getContentCode() {
		if (debugOffline_) return "0";
		return (contentCode_ != null) ? contentCode_ : "-1";
	}

	public static boolean isDebugOffline() {
		return debugOffline_;
	}

	public static void setDebugOffline() {
		debugOffline_ = true;
	}

	/**
	 * The directory that fwrite writes to and that uploads and downloads use: the app's own
	 * files directory.
	 */
	static String getSavePath() {
		Context context = getContext();
		return (context != null) ? context.getFilesDir().getPath() + "/" : null;
	}

	/**
	 * Writes data to fileName in the app's files directory; overwrite false appends.
	 */
	public static boolean fwrite(String fileName, byte[] data, boolean overwrite) {
		if (data == null || getSavePath() == null) return false;
		try (FileOutputStream out = new FileOutputStream(getSavePath() + fileName, !overwrite)) {
			out.write(data);
			return true;
		} catch (Exception e) {
			DebugLog.w("SIL_Controler", String.valueOf(e));
			return false;
		}
	}

	/**
	 * The whole file, or null if it cannot be read.
	 */
	public static byte[] freadFullPath(String fullPath) {
		try {
			return java.nio.file.Files.readAllBytes(new File(fullPath).toPath());
		} catch (Exception e) {
			return null;
		}
	}
}
