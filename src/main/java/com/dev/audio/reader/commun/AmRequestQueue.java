/*
 * Loads an image from a URL into an ImageView: each request downloads and decodes on a new thread,
 * then posts the bitmap to the main looper, where the view is set.
 */
package com.dev.audio.reader.commun;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.util.Log;
import android.widget.ImageView;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

public class AmRequestQueue {

	private static AmRequestQueue instance;
	private final Handler mainHandler;

	public AmRequestQueue(Context context) {
		mainHandler = new Handler(context.getMainLooper());
		// Each construction replaces the shared instance, so getInstance returns the latest one,
		// or null before any.
		instance = this;
	}

	public static AmRequestQueue getInstance() {
		return instance;
	}

	public void makeImageRequest(final String url, final ImageView imageView) {
		new Thread(new Runnable() {
			@Override
			public void run() {
				try {
					InputStream in = new URL(url).openStream();
					final Bitmap bitmap = BitmapFactory.decodeStream(in);
					in.close();
					mainHandler.post(new Runnable() {
						@Override
						public void run() {
							imageView.setImageBitmap(bitmap);
						}
					});
				} catch (IOException e) {
					// A failed download is only logged, so the view keeps what it showed.
					Log.e("AmRequestQueue", url, e);
				}
			}
		}).start();
	}
}
