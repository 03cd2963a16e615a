// Stand-in for The Cactus Road's SDK class AdsRequest (the real SDK cannot be had here): an
// interstitial request for one ad-space id; Load answers its listeners at once.
package com.thecactusroad.sdk;

import java.util.ArrayList;

public class AdsRequest {

	/** The last listener added to any request, so a test can play later events (close). */
	public static RequestEventListener listener;

	private final String adSpaceId;
	private final ArrayList<RequestEventListener> listeners = new ArrayList<RequestEventListener>();

	AdsRequest(String adSpaceId) {
		this.adSpaceId = adSpaceId;
	}

	public void AddEventListener(RequestEventListener eventListener) {
		listeners.add(eventListener);
		listener = eventListener;
	}

	public void RemoveEventListener(RequestEventListener eventListener) {
		listeners.remove(eventListener);
	}

	/**
	 * The "server" has an ad for every non-empty ad-space id once Init got a non-empty key:
	 * OnAdLoaded then, OnError otherwise.
	 */
	public void Load() {
		boolean hasAd = AdsManager.key != null && !AdsManager.key.isEmpty() && adSpaceId != null && !adSpaceId.isEmpty();
		for (RequestEventListener eventListener : new ArrayList<RequestEventListener>(listeners)) {
			if (hasAd)
				eventListener.OnAdLoaded(this);
			else
				eventListener.OnError(this, "no ad for ad space '" + adSpaceId + "'");
		}
	}
}
