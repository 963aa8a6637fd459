/*
 * Starts a local SilServer using the credentials from the app's string resources and points the
 * sil_site system property at it. It then opens the bar menu, clears the context, enters the
 * try-connect state and pumps frames until the context reports that it is connected. tearDown
 * finalizes the device, stops the server and clears the property, so later tests start without any
 * of them.
 */
package com.valvirio.android_googleplay.dq7j.uithread.menu.Bar;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.valvirio.android_googleplay.dq7j.GameHost;
import com.valvirio.android_googleplay.dq7j.R;
import com.valvirio.android_googleplay.dq7j.UIGLInterface;
import com.valvirio.android_googleplay.dq7j.network.network;
import com.valvirio.android_googleplay.dq7j.uithread.menu.menu;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import silserver.SilServer;

/**
 * The tavern's connect as the running program drives it: the Bar's try-connect state, polled by
 * the frame loop, logs in to the SIL stand-in and fetches the stone list.
 */
@RunWith(RobolectricTestRunner.class)
public class SilTavernTest {
	private SilServer server;

	@After
	public void tearDown() {
		network.g_SilToStoneDevice.Finalize();
		server.stop();
		System.clearProperty("sil_site");
	}

	@Test
	public void tavernConnectsAndFetchesStoneList() throws Exception {
		Application app = RuntimeEnvironment.getApplication();
		// The URL gives port 0, and the address actually used is read back through site() for the
		// property below.
		server = new SilServer("http://127.0.0.1:0/sil/", app.getString(R.string.sil_secret_key),
				app.getString(R.string.sil_version), app.getString(R.string.sil_client),
				app.getString(R.string.sil_title_code)).start();
		System.setProperty("sil_site", server.site());
		try (GameHost host = GameHost.start()) {
			UIGLInterface.throwMenuSystemInitialize(1);
			shadowOf(Looper.getMainLooper()).idle();
			network.g_SilToStoneDevice.Finalize();
			menu.bar.g_BarMenuMain.Open();
			menu.bar.g_BarMenuContext.clear();
			menu.bar.g_BarMenuContext.changeToBarTryConnectState();
			// Keeps pumping the frame loop until the bar context reports connected; the connect is
			// driven only by these frames.
			GameHost.pumpUntil(menu.bar.g_BarMenuContext::isConnected);
			// The fetched list is expected to be empty, since this server was started with nothing
			// put on it.
			assertEquals(0, network.g_SilToStoneDevice.getLithographList().count);
		}
	}
}
