// Stand-in for Tappx's SDK class TappxInterstitial (the real SDK cannot be had here): an interstitial
// whose load succeeds for a non-empty app key and fails for an empty one; shown at once only if auto-show is on.
package com.tappx.sdk.android;

import android.content.Context;

public class TappxInterstitial {
	/** The last listener handed to any interstitial, so a test can play click and dismiss. */
	public static TappxInterstitialListener listener;

	private final String appKey;
	private TappxInterstitialListener interstitialListener;
	private boolean autoShowWhenReady = true;

	public TappxInterstitial(Context context, String appKey) {
		this.appKey = appKey;
	}

	public void setAutoShowWhenReady(boolean autoShowWhenReady) {
		this.autoShowWhenReady = autoShowWhenReady;
	}

	public void setListener(TappxInterstitialListener listener) {
		this.interstitialListener = listener;
		TappxInterstitial.listener = listener;
	}

	/**
	 * Answers before returning, unlike Tappx, which loads the ad over the network first.
	 */
	public void loadAd(AdRequest request) {
		if (interstitialListener == null)
			return;
		if (appKey != null && appKey.length() > 0) {
			interstitialListener.onInterstitialLoaded(this);
			if (autoShowWhenReady)
				interstitialListener.onInterstitialShown(this);
		} else
			interstitialListener.onInterstitialLoadFailed(this, TappxAdError.NO_FILL);
	}
}
