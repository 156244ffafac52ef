/*
 * Acts as a launch screen that decides how to reach MainActivity: when cd reports no connection it
 * goes straight there after 100 ms, otherwise after 1000 ms it hands over to AdmobAd, which shows
 * an interstitial first. Both delays run on one Timer that onDestroy cancels.
 */
package com.dev.audio.reader.activities;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.Window;

import com.dev.audio.reader.commun.AmRequestQueue;
import com.google.android.gms.ads.AdView;

import java.util.Timer;
import java.util.TimerTask;

import music.naroto.songs.themes.boroto.seski.R;

public class AdsActivity extends Activity {
	@Override
	@SuppressLint("NewApi")
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		requestWindowFeature(Window.FEATURE_NO_TITLE);

		setContentView(R.layout.activity_ads);
		new AmRequestQueue(this);

		AdView mAdView = (AdView) findViewById(R.id.adView);
		waitTimer = new Timer();
		cd = new ConnectionDetector(getApplicationContext());
		if (!cd.isConnectingToInternet()) {
			Log.e("INTERENET", "no internet");
			waitTimer.schedule(new TimerTask() {
				@Override
				public void run() {
					// Timer tasks run on a background thread, so starting an activity is posted
					// back to the UI thread.
					AdsActivity.this.runOnUiThread(new Runnable() {
						public void run() {
							startMainActivity();

						}
					});
				}
			}, 100);

		} else {

			Log.e("INTERENET", "internet");
			waitTimer.schedule(new TimerTask() {
				@Override
				public void run() {
					AdsActivity.this.runOnUiThread(new Runnable() {
						public void run() {
							new AdmobAd(AdsActivity.this).skShowInterstitial();

						}
					});
				}
			}, 1000);

		}

	}

	/**
	 * Start main activity of program
	 */
	private void startMainActivity() {
		Intent i = new Intent(AdsActivity.this, MainActivity.class);
		i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
		i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		startActivity(i);
		finish();

	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Cancelling drops a still-pending task, so it cannot start MainActivity or load an ad
		// after this screen is gone.
		waitTimer.cancel();
	}

	private Timer waitTimer;

	ConnectionDetector cd;
}
