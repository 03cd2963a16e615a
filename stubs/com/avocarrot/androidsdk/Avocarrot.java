// Stand-in for Avocarrot's SDK class Avocarrot (the real SDK cannot be had here): init records the API key.
package com.avocarrot.androidsdk;

import android.content.Context;

public class Avocarrot {

	/** The API key that init recorded (null until it ran). */
	public static String apiKey;

	/** Replaces the earlier init; an empty key leaves Avocarrot uninitialized. */
	public static void init(Context context, String apiKey) {
		Avocarrot.apiKey = null;
		if (apiKey == null || apiKey.isEmpty())
			throw new IllegalArgumentException("Avocarrot API key is empty");
		Avocarrot.apiKey = apiKey;
	}
}
