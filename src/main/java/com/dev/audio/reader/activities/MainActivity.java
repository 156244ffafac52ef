/*
 * Fills a list screen with one Audio per index of three parallel string-array resources, then
 * hands the list to AudioListAdapter.
 */
package com.dev.audio.reader.activities;

import android.app.ListActivity;
import android.content.res.Resources;
import android.os.Bundle;

import com.dev.audio.reader.commun.Audio;
import com.dev.audio.reader.commun.AudioListAdapter;

import java.util.ArrayList;
import java.util.List;

import music.naroto.songs.themes.boroto.seski.R;

public class MainActivity extends ListActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Resources res = getResources();
		String[] titles = res.getStringArray(R.array.audio_titles);
		String[] images = res.getStringArray(R.array.audio_images);
		String[] urls = res.getStringArray(R.array.audio_urls);
		List<Audio> audios = new ArrayList<Audio>();
		// The titles array sets the count, so images and urls need at least as many entries or
		// indexing throws; no titles gives an empty list.
		for (int i = 0; i < titles.length; i++) {
			audios.add(new Audio(titles[i], images[i], urls[i]));
		}
		setListAdapter(new AudioListAdapter(this, audios));
	}
}
