/*
 * Runs the tavern's stone-trading, present and login requests through the shared device object
 * against a local SIL server started for each test. The server's address reaches the device
 * through the sil_site system property, and a shadow of SystemSaveData.getUUID decides which
 * player the next Initialize logs in as. Each request is started, then await polls getSilStat
 * while it reads 10, and the final status is asserted. setUp and tearDown reset the device,
 * server, properties and offline flag so one test does not leak into the next.
 */
package com.valvirio.android_googleplay.dq7j.network;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.WindowManager;

import com.valvirio.android_googleplay.dq7j.AppDelegate;
import com.valvirio.android_googleplay.dq7j.R;
import com.valvirio.android_googleplay.dq7j.status.GlobalStatus;
import com.valvirio.android_googleplay.dq7j.status.SystemSaveData;
import com.valvirio.android_googleplay.dq7j.uithread.UIApplication;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.lang.reflect.Field;
import java.util.Arrays;

import silserver.SilServer;

/**
 * The tavern's online jobs through network.g_SilToStoneDevice, in the order BarMenuContext and
 * the Bar states call it, against the SIL stand-in on 127.0.0.1.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = SilOnlineTest.ShadowRequestCode.class)
public class SilOnlineTest {
	/** The player's request code, which the engine would hold. */
	@Implements(SystemSaveData.class)
	public static class ShadowRequestCode {
		/**
		 * Static, so the test can set the player before each Initialize without holding a shadow
		 * instance.
		 */
		static String uuid;

		@Implementation
		public String getUUID() {
			return uuid;
		}
	}

	private SilServer server;
	/**
	 * One static device shared by every test, so it is finalized in tearDown and again before each
	 * re-Initialize.
	 */
	private final SilToRetroStoneDevice dev = network.g_SilToStoneDevice;

	@Before
	public void setUp() throws Exception {
		Application app = RuntimeEnvironment.getApplication();
		UIApplication.initialize(new AppDelegate(
				app.getSystemService(WindowManager.class).getDefaultDisplay(), app));
		GlobalStatus.initialize();
		// Port 0 lets the server take any free port; site() then reports the real address, which
		// is handed to the device through sil_site.
		server = new SilServer("http://127.0.0.1:0/sil/", app.getString(R.string.sil_secret_key),
				app.getString(R.string.sil_version), app.getString(R.string.sil_client),
				app.getString(R.string.sil_title_code)).start();
		System.setProperty("sil_site", server.site());
	}

	@After
	public void tearDown() throws Exception {
		dev.Finalize();
		server.stop();
		System.clearProperty("sil_site");
		System.clearProperty("sil_secret_key");
		// The offline flag is static, so it is reset here by reflection; otherwise
		// offlineLoginEndsWithoutServer would carry it into later tests.
		Field offline = SIL_Controler.class.getDeclaredField("debugOffline_");
		offline.setAccessible(true);
		offline.setBoolean(null, false);
	}

	/** Polls as the Bar states do each frame until the request has ended. */
	private int await() throws InterruptedException {
		long deadline = System.currentTimeMillis() + 30000;
		int stat;
		// Status 10 means the request is still running. The loop polls every 2 ms and fails the
		// test after 30 seconds.
		while ((stat = dev.getSilStat()) == 10) {
			assertTrue("request did not end", System.currentTimeMillis() < deadline);
			Thread.sleep(2);
		}
		return stat;
	}

	/** changeToBarTryConnectState, then BarTryConnectState's list request. */
	private void enterTavern(String requestCode) throws InterruptedException {
		// Finalize comes before the request code changes, so the following Initialize picks up the
		// new player.
		dev.Finalize();
		ShadowRequestCode.uuid = requestCode;
		dev.Initialize();
		dev.request(1);
		assertEquals(11, await());
		dev.requestLithographList();
		assertEquals(11, await());
	}

	/** Cycle check, own stone upload, matching list; returns the partners' stones received. */
	private network.MatchingData trade(byte[] stone) throws InterruptedException {
		dev.requestMatchingInfo();
		assertEquals(11, await());
		// Cycle 0 lets this player trade in the current interval; the first test later shows it
		// turning positive after a trade.
		assertEquals(0, dev.getMatchingInfo().cycle);
		// The whole 256-byte stone is sent together with its length.
		dev.uploadLithographData(stone, stone.length);
		assertEquals(11, await());
		dev.requestMatchingList();
		assertEquals(11, await());
		return dev.getMatchingData();
	}

	private static byte[] stone(int fill) {
		byte[] b = new byte[256];
		Arrays.fill(b, (byte) fill);
		return b;
	}

	@Test
	public void twoPlayersTradeAndRedeemPresent() throws Exception {
		server.addPresent("ABCD1234EFGH5678", 7, stone(9));

		enterTavern("player-a");
		// Player a is first, so no partner stone is waiting and the match list is empty.
		assertEquals(0, trade(stone(1)).count);

		enterTavern("player-b");
		// Player b's list now holds the stone that player a uploaded.
		assertEquals(1, dev.getLithographList().count);
		assertArrayEquals(stone(1), dev.getLithographList().sekiban[0]);
		network.MatchingData got = trade(stone(2));
		assertEquals(1, got.count);
		assertArrayEquals(stone(1), got.data[0]);

		dev.requestPresentList("ABCD1234EFGH5678".getBytes(), 0, 0, 0);
		assertEquals(11, await());
		assertEquals(0, dev.getPresentList().result);
		// The redeemed present carries the stone(9) registered with the server above, byte for
		// byte.
		assertArrayEquals(stone(9), dev.getPresentList().sekiban[0]);

		enterTavern("player-a");
		got = trade(stone(1));
		assertEquals(1, got.count);
		// Back as player a, the stone uploaded by b is now a's match.
		assertArrayEquals(stone(2), got.data[0]);

		// traded this interval: the cycle check now says storage only
		dev.requestMatchingInfo();
		assertEquals(11, await());
		assertTrue(dev.getMatchingInfo().cycle > 0);
	}

	@Test
	public void unknownPresentCodeAndBadDigestComeBackAsErrors() throws Exception {
		enterTavern("player-c");
		dev.requestPresentList("ZZZZ0000ZZZZ0000".getBytes(), 0, 0, 0);
		assertEquals(11, await());
		// An unknown code still ends the request normally with stat 11, but carries result 1,
		// where a redeemed code gave 0.
		assertEquals(1, dev.getPresentList().result);

		// a wrong secret: the register digest is refused with INVALID_DATA, stat 12
		dev.Finalize();
		// Set between Finalize and Initialize so the fresh login uses the wrong key; tearDown
		// clears it.
		System.setProperty("sil_secret_key", "not-the-secret");
		dev.Initialize();
		dev.request(1);
		assertEquals(12, await());
	}

	@Test
	public void lostSessionLogsInOnceAgain() throws Exception {
		enterTavern("player-d");
		// the server restarts on the same address and forgets the session's token
		Application app = RuntimeEnvironment.getApplication();
		String site = server.site();
		server.stop();
		// The new server reuses the old site, so the device keeps its address but holds a token
		// the server no longer knows. The request still ending in 11 shows the device logged in
		// again.
		server = new SilServer(site, app.getString(R.string.sil_secret_key), app.getString(R.string.sil_version),
				app.getString(R.string.sil_client), app.getString(R.string.sil_title_code)).start();
		dev.requestMatchingInfo();
		assertEquals(11, await());
	}

	@Test
	public void offlineLoginEndsWithoutServer() throws Exception {
		// Port 1 gives the device no server to reach, so the login ending with 11 comes from the
		// offline flag set next.
		System.setProperty("sil_site", "http://127.0.0.1:1/sil/");
		SIL_Controler.setDebugOffline();
		dev.Finalize();
		dev.Initialize();
		dev.request(1);
		assertEquals(11, await());
	}
}
