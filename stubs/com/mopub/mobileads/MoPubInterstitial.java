// Stand-in for MoPub's SDK class MoPubInterstitial (the real SDK cannot be had here): an interstitial
// whose load succeeds for a non-empty ad unit id (ready first) and fails for an empty one.
package com.mopub.mobileads;

import android.app.Activity;

public class MoPubInterstitial {
	/** The last listener handed to any interstitial, so a test can play click and dismiss. */
	public static InterstitialAdListener listener;

	public interface InterstitialAdListener {
		void onInterstitialLoaded(MoPubInterstitial interstitial);

		void onInterstitialFailed(MoPubInterstitial interstitial, MoPubErrorCode errorCode);

		void onInterstitialShown(MoPubInterstitial interstitial);

		void onInterstitialClicked(MoPubInterstitial interstitial);

		void onInterstitialDismissed(MoPubInterstitial interstitial);
	}

	private final String adUnitId;
	private InterstitialAdListener adListener;
	private String keywords;
	private boolean ready;

	public MoPubInterstitial(Activity activity, String adUnitId) {
		this.adUnitId = adUnitId;
	}

	public void setInterstitialAdListener(InterstitialAdListener listener) {
		this.adListener = listener;
		MoPubInterstitial.listener = listener;
	}

	public void setKeywords(String keywords) {
		this.keywords = keywords;
	}

	/**
	 * Answers before load returns, unlike MoPub, which requests the ad over the network and
	 * answers later.
	 */
	public void load() {
		if (adUnitId != null && adUnitId.length() > 0) {
			ready = true;
			if (adListener != null)
				adListener.onInterstitialLoaded(this);
		} else {
			ready = false;
			if (adListener != null)
				adListener.onInterstitialFailed(this, MoPubErrorCode.NO_FILL);
		}
	}

	public boolean isReady() {
		return ready;
	}
}
