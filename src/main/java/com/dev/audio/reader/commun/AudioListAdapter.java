/*
 * Builds one list row per Audio entry, showing its title on a single line and a picture. The
 * picture is a bundled drawable looked up by the name the entry holds when it has one, otherwise
 * it is fetched from the entry's image URL through AmRequestQueue into the row's image view.
 */
package com.dev.audio.reader.commun;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.List;

import music.naroto.songs.themes.boroto.seski.R;

/**
 * Adapter for every audio file in a tab (one fragment)
 * 
 */
public class AudioListAdapter extends ArrayAdapter<Audio> {

	private final Context context;
	private final List<Audio> values;
	private TextView titleText;
	private ImageView imageSound;

	public AudioListAdapter(Context context, List<Audio> values) {
		super(context, R.layout.audio_row, values);
		this.context = context;
		this.values = values;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		LayoutInflater inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		View rowView = inflater.inflate(R.layout.audio_row, parent, false);
		titleText = (TextView) rowView.findViewById(R.id.tvTitle);
		imageSound = (ImageView) rowView.findViewById(R.id.ivSoundRow);
		Audio currentAudio = values.get(position);
		titleText.setText(currentAudio.getTitle());
		titleText.setSingleLine();

		// A row with neither a drawable name nor a URL keeps the layout's own image.
		if (!currentAudio.getImage().equals("") ) {
			// getIdentifier resolves the name at run time among this app's drawables.
			int resourceId = context.getResources().getIdentifier(
					currentAudio.getImage(), "drawable", context.getPackageName());
			imageSound.setImageResource(resourceId);
		} else if (!currentAudio.getImageUrl().equals("")) {
			AmRequestQueue.getInstance().makeImageRequest(
					currentAudio.getImageUrl(), imageSound);
		}
		return rowView;
	}
}
