// Stand-in for Leadbolt's SDK class AppTracker (the real SDK cannot be had here): startSession records the key; loadModuleToCache caches a non-empty placement, which isAdReady then reports.
package com.apptracker.android.track;

import android.content.Context;

import com.apptracker.android.listener.AppModuleListener;

import java.util.HashSet;
import java.util.Set;

public class AppTracker {

	/** The last listener handed to setModuleListener. */
	public static AppModuleListener listener;
	/** The API key that startSession recorded (null until it ran). */
	public static String apiKey;
	/** The placements cached in this session. */
	public static final Set<String> cached = new HashSet<String>();

	/** Starts a new session: empties the cache and records the key; an empty key leaves no session. */
	public static void startSession(Context context, String apiKey) {
		AppTracker.apiKey = null;
		cached.clear();
		if (apiKey == null || apiKey.isEmpty())
			throw new IllegalArgumentException("Leadbolt API key is empty");
		AppTracker.apiKey = apiKey;
	}

	public static void setModuleListener(AppModuleListener listener) {
		AppTracker.listener = listener;
	}

	public static boolean isAdReady(String placement) {
		return cached.contains(placement);
	}

	/**
	 * Caches a non-empty placement once a session started and tells the listener onModuleCached.
	 * Anything else caches nothing and calls nothing: the manager already answers no fill right
	 * after this call, so a failure callback here would be a second outcome.
	 */
	public static void loadModuleToCache(Context context, String placement) {
		// Caches inside the call, with no server; the SDK reports onModuleCached later.
		if (apiKey != null && placement != null && !placement.isEmpty()) {
			cached.add(placement);
			if (listener != null)
				listener.onModuleCached(placement);
		}
	}
}
