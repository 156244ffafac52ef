/*
 * Reports whether the device has a connected network by asking the system connectivity service
 * again on every call.
 */
package com.dev.audio.reader.activities;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class ConnectionDetector {

	private final Context context;

	public ConnectionDetector(Context context) {
		this.context = context;
	}

	public boolean isConnectingToInternet() {
		NetworkInfo info = ((ConnectivityManager) context
				.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
		// With no active network the service returns null, which counts as offline.
		return info != null && info.isConnected();
	}
}
