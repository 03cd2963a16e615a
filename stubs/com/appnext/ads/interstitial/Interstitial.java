// Stand-in for Appnext's SDK class Interstitial (the real SDK cannot be had here): loadAd has an ad for every non-empty placement id.
package com.appnext.ads.interstitial;

import android.content.Context;

import com.appnext.core.callbacks.OnAdClicked;
import com.appnext.core.callbacks.OnAdClosed;
import com.appnext.core.callbacks.OnAdError;
import com.appnext.core.callbacks.OnAdLoaded;

public class Interstitial {

	/** The last callbacks handed to any Interstitial, one field per kind. */
	public static OnAdLoaded loadedCallback;
	public static OnAdClicked clickedCallback;
	public static OnAdError errorCallback;
	public static OnAdClosed closedCallback;

	private final String placementId;
	private final InterstitialConfig config;
	private OnAdLoaded onAdLoaded;
	private OnAdError onAdError;

	public Interstitial(Context context, String placementId, InterstitialConfig config) {
		this.placementId = placementId;
		this.config = config;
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

	/**
	 * Answers inside loadAd from the placement id alone; the SDK calls back after loading.
	 */
	public void loadAd() {
		if (placementId != null && !placementId.isEmpty()) {
			if (onAdLoaded != null)
				onAdLoaded.adLoaded(placementId);
		} else if (onAdError != null)
			onAdError.adError("No Ads");
	}
}
