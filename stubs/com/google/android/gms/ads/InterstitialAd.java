// Stand-in for the Google Mobile Ads SDK's InterstitialAd: loadAd reports it loaded, or failed
// when offline; show() stands for the ad shown and closed.
package com.google.android.gms.ads;

import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Handler;

public class InterstitialAd {

	private final Context context;
	private String adUnitId;
	private AdListener listener;
	private boolean loaded;

	public InterstitialAd(Context context) {
		this.context = context;
	}

	public void setAdUnitId(String adUnitId) {
		this.adUnitId = adUnitId;
	}

	public String getAdUnitId() {
		return adUnitId;
	}

	public void setAdListener(AdListener listener) {
		this.listener = listener;
	}

	public boolean isLoaded() {
		return loaded;
	}

	public void loadAd(AdRequest request) {
		new Handler(context.getMainLooper()).post(new Runnable() {
			@Override
			public void run() {
				loaded = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE))
						.getActiveNetworkInfo() != null;
				if (listener != null && loaded) {
					listener.onAdLoaded();
				} else if (listener != null) {
					listener.onAdFailedToLoad(2);
				}
			}
		});
	}

	public void show() {
		listener.onAdClosed();
	}
}
