/*
 * Runs the software-list screen's first download end to end: a local HTTP server serves a random
 * APK, JVM proxy settings send the app's plain-http request to it, and the test waits for the
 * install intent.
 */
package com.belrara;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.widget.ListView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class LayerSanActivityTest {
	private DownloadServer server;

	@After
	public void stop() {
		// The proxy properties are JVM-wide, so they are cleared after each test, before the
		// server stops.
		System.clearProperty("http.proxyHost");
		System.clearProperty("http.proxyPort");
		server.stop();
	}

	@Test
	public void firstAppDownloadsThroughTheStandInAndInstalls() throws Exception {
		File served = Files.createTempDirectory("served").toFile();
		new File(served, "donghaiapp").mkdir();
		byte[] apk = new byte[5000];
		// A fixed seed gives the same 5000 bytes on every run.
		new java.util.Random(1).nextBytes(apk);
		Files.write(new File(served, "donghaiapp/DongHaiBaZi.apk").toPath(), apk);
		// Port 0 lets the system pick a free port, which getPort reads back for the proxy setting.
		server = new DownloadServer(served, 0);
		System.setProperty("http.proxyHost", "127.0.0.1");
		System.setProperty("http.proxyPort", String.valueOf(server.getPort()));
		// Storage is marked mounted before the screen opens, since the saved file is checked under
		// external storage.
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);

		LayerSanActivity apps = FromLauncher.open(LayerSanActivity.class, 5);
		ListView list = (ListView) apps.findViewById(R.id.toolsmain);
		assertEquals(9, list.getCount());
		list.performItemClick(null, 0, 0);
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("周易八字算命软件", shadowOf(dialog).getTitle().toString());
		assertEquals(true, shadowOf(dialog).getMessage().toString().startsWith("周易八字算命软件是一款"));
		dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();

		Intent install = null;
		// Polls for up to 20 seconds, idling the main looper every 50 ms so that work posted back
		// to it runs, until some activity is started.
		for (long end = System.currentTimeMillis() + 20000; install == null && System.currentTimeMillis() < end;) {
			Thread.sleep(50);
			shadowOf(Looper.getMainLooper()).idle();
			install = shadowOf(apps).getNextStartedActivity();
		}
		assertNotNull(install);
		File saved = new File(Environment.getExternalStorageDirectory(), "download/donghaibazi");
		assertArrayEquals(apk, Files.readAllBytes(saved.toPath()));
		assertEquals(Intent.ACTION_VIEW, install.getAction());
		assertEquals("application/vnd.android.package-archive", install.getType());
		// The install intent must point at the saved file itself, as a file URI with the
		// package-archive type.
		assertEquals("file://" + saved, install.getData().toString());
	}
}
