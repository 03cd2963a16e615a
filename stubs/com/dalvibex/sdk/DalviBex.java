// Stand-in for DalviBex's SDK class DalviBex (the real SDK cannot be had here): init records the app key and listener; checkAd has a video once init ran.
package com.dalvibex.sdk;

import android.app.Activity;

public class DalviBex {

	private static DalviBex instance;

	/** The last listener handed to init; a test fires its onAdClosed(code) to play later events. */
	public static DalviBexListener listener;

	/** The app key that init recorded (null until init ran). */
	public static String appKey;

	public static synchronized DalviBex getInstance() {
		if (instance == null)
			instance = new DalviBex();
		return instance;
	}

	/** Replaces the earlier init; an empty key leaves DalviBex without ads. */
	public void init(Activity activity, String appKey, DalviBexListener listener) {
		DalviBex.listener = listener;
		DalviBex.appKey = null;
		if (appKey == null || appKey.isEmpty())
			throw new IllegalArgumentException("DalviBex app key is empty");
		DalviBex.appKey = appKey;
	}

	/** The manager names no ad space, so an ad is ready once init ran with a key. */
	public boolean checkAd() {
		return appKey != null;
	}
}
