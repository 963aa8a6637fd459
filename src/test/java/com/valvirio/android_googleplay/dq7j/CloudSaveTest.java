package com.valvirio.android_googleplay.dq7j;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Intent;

import com.google.android.gms.common.ConnectionResult;
import com.valvirio.android_googleplay.dq7j.savedata.SaveDataAccessController;
import com.valvirio.android_googleplay.dq7j.savedata.savedata;
import com.valvirio.android_googleplay.dq7j.uithread.UIApplication;
import com.valvirio.android_googleplay.dq7j.uithread.menu.load.LoadNetMenu;
import com.valvirio.android_googleplay.dq7j.uithread.menu.FacilityScene;
import com.valvirio.android_googleplay.dq7j.uithread.menu.System.MessageWindow;
import com.valvirio.android_googleplay.dq7j.uithread.menu.System.ShadowMessageWindow;
import com.valvirio.android_googleplay.dq7j.uithread.menu.menu;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.io.File;
import java.io.FileReader;
import java.io.Reader;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Properties;
import java.util.TreeSet;

/**
 * The title menu's cloud screen: Google sign-in, and the Drive backup and restore of the save
 * slots that LoadNetMenu drives through SaveDataAccessController. The player answers yes.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = CloudSaveTest.Yes.class)
public class CloudSaveTest {
	private static final int SYNC_DONE = 843068, CONNECT_FAILED = 843054;
	private final SaveDataAccessController saves = savedata.g_SaveDataAccessController;

	/** The engine's message window: notes the messages shown; the player answers every question yes. */
	@Implements(MessageWindow.class)
	public static class Yes extends ShadowMessageWindow {
		static final List<Integer> shown = Collections.synchronizedList(new ArrayList<>());

		@Implementation protected void AddMessageNative1(int mess, int cnt) { shown.add(mess); }
		@Implementation protected int GetYesNoResult() { return 0; }
	}

	private static File slot(int type) {
		return new File(UIApplication.getDelegate().getSaveDirectoryPath(), String.format("save%03d.bin", type));
	}

	/** The titles of the files in the Drive stand-in's app folder. */
	private static TreeSet<String> driveTitles(GameHost host) throws Exception {
		TreeSet<String> titles = new TreeSet<>();
		for (File meta : new File(host.activity.get().getFilesDir(), "drive/appfolder").listFiles((dir, name) -> name.endsWith(".meta"))) {
			Properties properties = new Properties();
			try (Reader in = new FileReader(meta)) {
				properties.load(in);
			}
			titles.add(properties.getProperty("title"));
		}
		return titles;
	}

	/** Starts the program on the title menu and opens its cloud screen (通信). */
	private static GameHost openCloudScreen() throws Exception {
		GameHost host = GameHost.start();
		UIGLInterface.throwMenuSystemInitialize(7);
		FacilityScene.tap(null, 6);
		GameHost.pumpUntil(menu.load.g_LoadNetMenu::isOpen);
		return host;
	}

	/** The cloud screen's sync button, then the frames until the screen is back at its menu. */
	private static void sync(int message) throws InterruptedException {
		Yes.shown.clear();
		FacilityScene.tap(() -> menu.load.g_LoadNetMenu.menuView, 0);
		GameHost.pumpUntil(() -> Yes.shown.contains(message)
				&& menu.load.g_LoadNetMenu.state_ == LoadNetMenu.NET_STATE_NONE);
	}

	@Test
	public void theCloudScreenBacksUpTheSavesAndRestoresTheNewerDriveCopy() throws Exception {
		try (GameHost host = openCloudScreen()) {
			// A save: the engine's two adventure logs and the program's timestamp.
			Files.write(slot(1).toPath(), new byte[] {1, 1, 1});
			Files.write(slot(2).toPath(), new byte[] {2, 2});
			saves.startSaveToSaveData(2);
			long saved = slot(5).lastModified();

			// Only the device has saves: they go to Drive.
			sync(SYNC_DONE);
			assertEquals(AppDelegate.GooglePlayServiceConnect.CONNECT_SUCCESS, UIApplication.getDelegate().googlePlayServiceConnect_);
			assertEquals(1, saves.getResultSaveToCloudData(1));
			assertEquals(1, saves.getResultSaveToCloudData(5));

			// The device's log changes, but its last save is older than the one on Drive.
			Files.write(slot(1).toPath(), new byte[] {9});
			assertTrue(slot(5).setLastModified(saved - 60000));
			sync(SYNC_DONE);
			assertEquals(1, saves.getResultLoadFromCloudData(1));
			assertArrayEquals(new byte[] {1, 1, 1}, Files.readAllBytes(slot(1).toPath()));
			assertArrayEquals(new byte[] {2, 2}, Files.readAllBytes(slot(2).toPath()));
		}
	}

	@Test
	public void aLogDeletedOnTheDeviceIsDeletedFromDriveAndNotRestored() throws Exception {
		try (GameHost host = openCloudScreen()) {
			Files.write(slot(1).toPath(), new byte[] {1});
			Files.write(slot(2).toPath(), new byte[] {2});
			saves.startSaveToSaveData(2);
			sync(SYNC_DONE);
			assertEquals(new TreeSet<>(List.of("save001", "save002", "save005")), driveTitles(host));

			// Log 2 is deleted on the device, whose save is then the newer one.
			assertTrue(slot(2).delete());
			saves.startSaveToSaveData(1);
			sync(SYNC_DONE);
			assertEquals(new TreeSet<>(List.of("save001", "save005")), driveTitles(host));

			// A clean install restores from Drive.
			for (File file : new File(UIApplication.getDelegate().getSaveDirectoryPath()).listFiles()) {
				assertTrue(file.delete());
			}
			sync(SYNC_DONE);
			assertEquals(1, saves.getResultLoadFromCloudData(1));
			assertArrayEquals(new byte[] {1}, Files.readAllBytes(slot(1).toPath()));
			assertFalse(slot(2).exists());
		}
	}

	@Test
	public void aSignInThatCannotBeResolvedEndsInTheFailedMessage() throws Exception {
		try (GameHost host = openCloudScreen()) {
			// Nothing can hold the Drive data: the connection fails with nothing to resolve.
			assertTrue(new File(host.activity.get().getFilesDir(), "drive").createNewFile());
			sync(CONNECT_FAILED);
			assertEquals(AppDelegate.GooglePlayServiceConnect.CONNECT_FAILED, UIApplication.getDelegate().googlePlayServiceConnect_);
		}
	}

	@Test
	public void aCancelledSignInEndsFailedAndAnAcceptedOneConnects() throws Exception {
		try (GameHost host = GameHost.start()) {
			MainActivity activity = host.activity.get();
			AppDelegate delegate = UIApplication.getDelegate();
			// Play services answer the first connection that the user must sign in; the resolution
			// is started for a result.
			PendingIntent signIn = PendingIntent.getActivity(activity, 0, new Intent("sign-in"), PendingIntent.FLAG_IMMUTABLE);
			host.viewController.onConnectionFailed(new ConnectionResult(ConnectionResult.SIGN_IN_REQUIRED, signIn));
			assertTrue(delegate.resolvingConnectionFailure_);

			activity.onActivityResult(AppDelegate.RC_SIGN_IN, Activity.RESULT_CANCELED, null);
			assertEquals(AppDelegate.GooglePlayServiceConnect.CONNECT_FAILED, delegate.googlePlayServiceConnect_);
			assertFalse(delegate.resolvingConnectionFailure_);

			activity.onActivityResult(AppDelegate.RC_SIGN_IN, Activity.RESULT_OK, null);
			GameHost.pumpUntil(() -> delegate.googlePlayServiceConnect_ == AppDelegate.GooglePlayServiceConnect.CONNECT_SUCCESS);
		}
	}
}
