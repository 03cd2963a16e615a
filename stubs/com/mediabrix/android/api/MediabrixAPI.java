// Stand-in for Mediabrix's SDK class MediabrixAPI (the real SDK cannot be had here): initialize
// (re)starts the SDK for an app id and announces onStarted on the main looper. A load before that
// is ignored; the first load of a zone after it answers onAdReady for a non-empty app id and
// onAdUnavailable otherwise; a repeated load of a zone already answered since that start is ignored.
package com.mediabrix.android.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.HashSet;
import java.util.Set;

public class MediabrixAPI {

	private static MediabrixAPI instance;

	/** The listener handed to the last initialize (while starts are pending: the last one started). */
	public static IAdEventsListener listener;

	private String appId;
	private boolean started;
	private final Set<String> answeredZones = new HashSet<String>();

	public static MediabrixAPI getInstance() {
		if (instance == null)
			instance = new MediabrixAPI();
		return instance;
	}

	public void initialize(Context context, String baseUrl, final String appId, final IAdEventsListener listener) {
		started = false;
		MediabrixAPI.listener = listener;
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			@Override
			public void run() {
				MediabrixAPI.this.appId = appId;
				MediabrixAPI.listener = listener;
				answeredZones.clear();
				started = true;
				listener.onStarted(appId);
			}
		});
	}

	public void onResume(Context context) {
	}

	public void load(Context context, String zone) {
		IAdEventsListener l = listener;
		if (!started || l == null || !answeredZones.add(zone))
			return;
		if (appId != null && !appId.isEmpty())
			l.onAdReady(zone);
		else
			l.onAdUnavailable(zone);
	}
}
