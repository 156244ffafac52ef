/*
 * Gates entry to MainActivity behind an interstitial: each call builds and loads a new ad on the
 * UI thread and shows it once loaded, and a close or a load failure then starts MainActivity in a
 * fresh task and finishes the host activity.
 */
package com.dev.audio.reader.activities;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import java.util.Timer;

import music.naroto.songs.themes.boroto.seski.R;

public class AdmobAd {

	private static final String TAG = "Ads";
	private InterstitialAd interstitialAd;
	private Timer waitTimer;
	private Activity hostActivity;
	int flag = 0;

	public AdmobAd(Activity hostActivity) {
		this.hostActivity = hostActivity;
	}

	/**
	 * Builds a new interstitial on the UI thread and shows it as soon as it loads. Closing it,
	 * or a failed load, opens MainActivity.
	 */
	public void skShowInterstitial() {

		hostActivity.runOnUiThread(new Runnable() {

			@Override
			public void run() {
				Log.d(TAG, "ads");
				interstitialAd = new InterstitialAd(hostActivity);
				interstitialAd.setAdUnitId(hostActivity.getResources()
						.getString(R.string.admob_interstitial));
				interstitialAd.setAdListener(new AdListener() {

					@Override
					public void onAdLoaded() {
						Log.d("LOG_TAG", "onAdLoaded");
						// Showing waits for onAdLoaded, because an interstitial has nothing to
						// display until its load completes.
						interstitialAd.show();
					}

					@Override
					public void onAdFailedToLoad(int errorCode) {
						Log.d("LOG_TAG", "onAdFailedToLoad");
						// Routing a failed load through onAdClosed means the user still reaches
						// MainActivity when no ad is available.
						onAdClosed();
					}

					@Override
					public void onAdClosed() {
						Log.e("add colse", "onclose");
						Intent i = new Intent(hostActivity, MainActivity.class);
						// CLEAR_TASK together with NEW_TASK makes MainActivity the root of a fresh
						// task, so no earlier activity of the app stays behind it.
						i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
						i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
						hostActivity.startActivity(i);
						hostActivity.finish();
					}

				});
				AdRequest adRequest = new AdRequest.Builder().addTestDevice("")
						.build();
				interstitialAd.loadAd(adRequest);
			}
		});

	}

}
