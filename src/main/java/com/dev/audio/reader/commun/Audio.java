/*
 * Holds a title, an image string and an image URL, fixed at construction and only read back
 * through getters.
 */
package com.dev.audio.reader.commun;

public class Audio {

	private final String title;
	private final String image;
	private final String imageUrl;

	public Audio(String title, String image, String imageUrl) {
		this.title = title;
		this.image = image;
		this.imageUrl = imageUrl;
	}

	public String getTitle() {
		return title;
	}

	public String getImage() {
		return image;
	}

	public String getImageUrl() {
		return imageUrl;
	}
}
