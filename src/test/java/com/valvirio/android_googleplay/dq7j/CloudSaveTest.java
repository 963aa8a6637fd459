package com.valvirio.android_googleplay.dq7j;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Intent;
import android.os.Looper;

import com.google.android.gms.common.ConnectionResult;
import com.valvirio.android_googleplay.dq7j.savedata.SaveDataAccessController;
import com.valvirio.android_googleplay.dq7j.savedata.savedata;
import com.valvirio.android_googleplay.dq7j.uithread.UIApplication;
import com.valvirio.android_googleplay.dq7j.uithread.menu.load.LoadNetMenu;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;

/**
 * The title menu's cloud screen: Google sign-in and the Drive backup and restore of the save
 * slots, through SaveDataAccessController in the order LoadNetMenu drives it.
 */
@RunWith(RobolectricTestRunner.class)
public class CloudSaveTest {
	private MainActivity activity;
	private AppDelegate delegate;
	private final SaveDataAccessController saves = savedata.g_SaveDataAccessController;

	@Before
	public void start() throws Exception {
		ExpansionData.create(RuntimeEnvironment.getApplication());
		activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		delegate = UIApplication.getDelegate();
	}

	private void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}

	private File slot(int type) {
		return new File(delegate.getSaveDirectoryPath(), String.format("save%03d.bin", type));
	}

	/** LoadNetMenu's SAVE_CHECK .. SAVE_CHECK_END: asks Drive for every slot, then decides. */
	private int checkCloud() {
		for (int i = 0; i <= 5; i++) {
			saves.checkExistOnCloudData(i);
		}
		idle();
		return new LoadNetMenu().getCloudState();
	}

	@Test
	public void backUpAndRestoreGetsTheDriveCopyBack() throws Exception {
		delegate.connectGooglePlayServices();
		idle();
		assertEquals(AppDelegate.GooglePlayServiceConnect.CONNECT_SUCCESS, delegate.googlePlayServiceConnect_);

		// The engine's saves of two adventure logs.
		Files.write(slot(1).toPath(), new byte[] {1, 1, 1});
		Files.write(slot(2).toPath(), new byte[] {2, 2});
		assertEquals(LoadNetMenu.NET_STATE_LATEST_APP, checkCloud());

		// NET_STATE_SYNCHRONISM_APP: every local slot goes to Drive.
		for (int i = 0; i < 6; i++) {
			saves.removeFromCloudData(i);
			if (saves.isExistOnSaveData(i)) {
				saves.startSaveToCloudData(i);
			}
		}
		idle();
		assertEquals(1, saves.getResultSaveToCloudData(1));
		assertEquals(1, saves.getResultSaveToCloudData(2));

		Files.write(slot(1).toPath(), new byte[] {9});
		checkCloud();
		assertEquals(1, saves.isExistOnCloudData(1));
		assertEquals(-1, saves.isExistOnCloudData(3));

		// NET_STATE_LATEST_SERVER: every slot that Drive holds comes back.
		for (int i = 0; i <= 4; i++) {
			if (saves.isExistOnCloudData(i) == 1) {
				saves.startLoadFromCloudData(i);
			}
		}
		idle();
		assertEquals(1, saves.getResultLoadFromCloudData(1));
		assertArrayEquals(new byte[] {1, 1, 1}, Files.readAllBytes(slot(1).toPath()));
		assertArrayEquals(new byte[] {2, 2}, Files.readAllBytes(slot(2).toPath()));
	}

	@Test
	public void theNewerTimestampDecidesWhichSideIsKept() throws Exception {
		delegate.connectGooglePlayServices();
		idle();
		// A save writes its time to save005.bin; the backup takes it to Drive.
		Files.write(slot(1).toPath(), new byte[] {1});
		saves.startSaveToSaveData(1);
		long saved = slot(5).lastModified();
		checkCloud();
		for (int i = 0; i < 6; i++) {
			if (saves.isExistOnSaveData(i)) {
				saves.startSaveToCloudData(i);
			}
		}
		idle();
		assertEquals(1, saves.getResultSaveToCloudData(5));

		// The device's last save is older than the one on Drive: Drive wins.
		assertTrue(slot(5).setLastModified(saved - 60000));
		assertEquals(LoadNetMenu.NET_STATE_LATEST_SERVER, checkCloud());
		// Newer on the device: the device wins.
		assertTrue(slot(5).setLastModified(saved + 60000));
		assertEquals(LoadNetMenu.NET_STATE_LATEST_APP, checkCloud());
	}

	@Test
	public void aCancelledSignInEndsFailedAndAnAcceptedOneConnects() {
		delegate.connectGooglePlayServices();
		// Play services answer that the user must sign in; the resolution is started for a result.
		PendingIntent signIn = PendingIntent.getActivity(activity, 0, new Intent("sign-in"), PendingIntent.FLAG_IMMUTABLE);
		UIGLInterface.getViewController().onConnectionFailed(new ConnectionResult(ConnectionResult.SIGN_IN_REQUIRED, signIn));
		assertTrue(delegate.resolvingConnectionFailure_);

		activity.onActivityResult(AppDelegate.RC_SIGN_IN, Activity.RESULT_CANCELED, null);
		assertEquals(AppDelegate.GooglePlayServiceConnect.CONNECT_FAILED, delegate.googlePlayServiceConnect_);

		activity.onActivityResult(AppDelegate.RC_SIGN_IN, Activity.RESULT_OK, null);
		idle();
		assertEquals(AppDelegate.GooglePlayServiceConnect.CONNECT_SUCCESS, delegate.googlePlayServiceConnect_);
	}
}
