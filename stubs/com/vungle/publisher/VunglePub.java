// Stand-in for Vungle's SDK class VunglePub (the real SDK cannot be had here): init records the app
// id and the placement ids, which are the placements that have an ad.
package com.vungle.publisher;

import android.content.Context;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

public class VunglePub {

	/** The last event listener added (null after clearEventListeners), so a test can play onAdEnd. */
	public static VungleAdEventListener listener;

	private static final VunglePub instance = new VunglePub();

	private String appId;
	private final Set<String> placements = new HashSet<String>();

	public static VunglePub getInstance() {
		return instance;
	}

	public void init(Context context, String appId, String[] placementIds) {
		if (appId == null || appId.isEmpty())
			throw new IllegalArgumentException("Vungle app id is empty");
		this.appId = appId;
		placements.clear();
		if (placementIds != null)
			placements.addAll(Arrays.asList(placementIds));
	}

	public void clearEventListeners() {
		listener = null;
	}

	public void addEventListeners(VungleAdEventListener... listeners) {
		if (listeners.length > 0)
			listener = listeners[listeners.length - 1];
	}

	/** True once init ran and named this non-empty placement id. */
	public boolean isAdPlayable(String placementId) {
		return appId != null && placementId != null && !placementId.isEmpty() && placements.contains(placementId);
	}
}
