// Stand-in for Appnext's SDK class RewardedVideo (the real SDK cannot be had here): loadAd has a video for every non-empty placement id.
package com.appnext.ads.fullscreen;

import android.content.Context;

import com.appnext.core.callbacks.OnAdClicked;
import com.appnext.core.callbacks.OnAdClosed;
import com.appnext.core.callbacks.OnAdError;
import com.appnext.core.callbacks.OnAdLoaded;
import com.appnext.core.callbacks.OnVideoEnded;

public class RewardedVideo {

	/** The last callbacks handed to any RewardedVideo, one field per kind. */
	public static OnAdLoaded loadedCallback;
	public static OnAdClicked clickedCallback;
	public static OnAdError errorCallback;
	public static OnAdClosed closedCallback;
	public static OnVideoEnded videoEndedCallback;

	private final String placementId;
	private OnAdLoaded onAdLoaded;
	private OnAdError onAdError;

	public RewardedVideo(Context context, String placementId) {
		this.placementId = placementId;
	}

	public void setOnAdLoadedCallback(OnAdLoaded callback) {
		onAdLoaded = callback;
		loadedCallback = callback;
	}

	public void setOnAdClickedCallback(OnAdClicked callback) {
		clickedCallback = callback;
	}

	public void setOnAdErrorCallback(OnAdError callback) {
		onAdError = callback;
		errorCallback = callback;
	}

	public void setOnAdClosedCallback(OnAdClosed callback) {
		closedCallback = callback;
	}

	public void setOnVideoEndedCallback(OnVideoEnded callback) {
		videoEndedCallback = callback;
	}

	/**
	 * Answers inside loadAd from the placement id alone; the SDK calls back after a server load.
	 */
	public void loadAd() {
		if (placementId != null && !placementId.isEmpty()) {
			if (onAdLoaded != null)
				onAdLoaded.adLoaded(placementId);
		} else if (onAdError != null)
			onAdError.adError("No Ads");
	}
}
