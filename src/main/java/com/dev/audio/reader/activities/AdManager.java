/*
 * Creates and starts loading one interstitial from the host activity's ad unit resource as soon as
 * it is constructed; getAd returns that instance for a caller to show.
 */
package com.dev.audio.reader.activities;

import android.app.Activity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import music.naroto.songs.themes.boroto.seski.R;

public class AdManager {
	// Interstitial
	private Activity hostActivity;

	private InterstitialAd interstitialAd;
	static InterstitialAd ad;

	public AdManager(Activity hostActivity) {
		this.hostActivity = hostActivity;
		createAd();
	}

	/**
	 * Each call replaces the held ad, so getAd afterwards returns the new, still-loading instance.
	 */
	public void createAd() {
		// Create an ad.
		interstitialAd = new InterstitialAd(hostActivity);
		interstitialAd.setAdUnitId(hostActivity.getResources().getString(
				R.string.admob_interstitial));

		// Create ad request.
		AdRequest adRequest = new AdRequest.Builder().addTestDevice("").build();

		// Begin loading your interstitial.
		interstitialAd.loadAd(adRequest);
	}

	public InterstitialAd getAd() {
		return interstitialAd;
	}

}
