/*
 * Robolectric tests for the launch flow and the audio list. launch builds an AdsActivity online or
 * offline, lets queued main-looper work run, and checks that it starts MainActivity as a fresh
 * task and finishes. Other tests check the interstitial set-up, the rows built from resources, and
 * row images fetched from a local HTTP server.
 */
package com.dev.audio.reader.activities;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.widget.*;

import com.dev.audio.reader.commun.*;
import com.google.android.gms.ads.InterstitialAd;
import com.sun.net.httpserver.*;

import java.io.*;
import java.net.InetSocketAddress;
import java.nio.file.*;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;

import music.naroto.songs.themes.boroto.seski.R;

@RunWith(RobolectricTestRunner.class)
public class AppTest {

	static Intent launch(boolean connected, boolean adLoads, long waitMillis) throws Exception {
		ConnectivityManager network = (ConnectivityManager) RuntimeEnvironment.getApplication()
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		// Clearing the network before setup makes the activity start offline.
		if (!connected) {
			shadowOf(network).setActiveNetworkInfo(null);
		}
		AdsActivity activity = Robolectric.buildActivity(AdsActivity.class).setup().get();
		// Clearing it only after setup lets tasks still waiting on the main looper run with no
		// network.
		if (!adLoads) {
			shadowOf(network).setActiveNetworkInfo(null);
		}
		// The pause gives background threads time to finish before idle() runs everything posted
		// to the main looper.
		Thread.sleep(waitMillis);
		shadowOf(Looper.getMainLooper()).idle();
		Intent next = shadowOf(activity).getNextStartedActivity();
		assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
		assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, next.getFlags());
		assertTrue(activity.isFinishing());
		// Returned so a test can start MainActivity with the same intent.
		return next;
	}

	@Test
	public void withConnectionOpensMainActivityWhenTheInterstitialClosesOrFailsToLoad() throws Exception {
		// With a connection, both outcomes are covered: the ad loads, or the network drops after
		// setup.
		launch(true, true, 1400);
		launch(true, false, 1400);
	}

	@Test
	public void adManagerLoadsANewInterstitialOnEachCreate() {
		// Without setup, the activity's onCreate does not run.
		AdsActivity activity = Robolectric.buildActivity(AdsActivity.class).get();
		AdManager manager = new AdManager(activity);
		InterstitialAd first = manager.getAd();
		assertEquals(activity.getString(R.string.admob_interstitial), first.getAdUnitId());
		// The ad is marked loaded only once the main looper runs its queued load task.
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(first.isLoaded());
		// createAd must swap in a new instance, not reload the first.
		manager.createAd();
		assertNotSame(first, manager.getAd());
	}

	/**
	 * Measures the row icon's width to tell a fetched image from the default.
	 */
	static int imageWidth(View row) {
		return ((ImageView) row.findViewById(R.id.ivSoundRow)).getDrawable().getIntrinsicWidth();
	}

	@Test
	public void withoutConnectionOpensTheListOfAudios() throws Exception {
		MainActivity main = Robolectric.buildActivity(MainActivity.class, launch(false, false, 400))
				.setup().get();
		String[] titles = main.getResources().getStringArray(R.array.audio_titles);
		ListView list = main.getListView();
		ListAdapter adapter = list.getAdapter();
		assertEquals(titles.length, adapter.getCount());
		for (int i = 0; i < titles.length; i++) {
			TextView title = adapter.getView(i, null, list).findViewById(R.id.tvTitle);
			assertEquals(titles[i], title.getText().toString());
			assertTrue(title.isSingleLine());
		}
		assertEquals(48, imageWidth(adapter.getView(0, null, list)));
		assertEquals(32, imageWidth(adapter.getView(2, null, list)));
	}

	@Test
	public void rowGetsTheImageAtItsUrlAndKeepsTheDefaultOnHttpError() throws Exception {
		final byte[] png = Files.readAllBytes(Paths.get("src/main/res/drawable/sound_theme.png"));
		// Port 0 lets the system pick a free port, read back below; only /image.png is served, so
		// /missing gets an HTTP error.
		HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		server.createContext("/image.png", new HttpHandler() {
			@Override
			public void handle(HttpExchange exchange) throws IOException {
				exchange.sendResponseHeaders(200, png.length);
				exchange.getResponseBody().write(png);
				exchange.close();
			}
		});
		server.start();
		AdsActivity activity = Robolectric.buildActivity(AdsActivity.class).setup().get();
		String base = "http://127.0.0.1:" + server.getAddress().getPort();
		ListAdapter adapter = new AudioListAdapter(activity, Arrays.asList(
				new Audio("found", "", base + "/image.png"), new Audio("missing", "", base + "/missing")));
		// A null parent inflates each row without a list.
		View found = adapter.getView(0, null, null);
		View missing = adapter.getView(1, null, null);
		Thread.sleep(1500);
		shadowOf(Looper.getMainLooper()).idle();
		server.stop(0);
		// The fetched PNG is expected at 48 wide; the failed fetch leaves the default drawable at
		// 32.
		assertEquals(48, imageWidth(found));
		assertEquals(32, imageWidth(missing));
	}
}
