// Stand-in for Avocarrot's SDK class AvocarrotInterstitial (the real SDK cannot be had here): loadAd has an ad for every non-empty placement.
package com.avocarrot.androidsdk;

import android.app.Activity;

public class AvocarrotInterstitial {

	/** The last listener handed to any AvocarrotInterstitial. */
	public static AvocarrotInterstitialListener listener;

	private final String placement;
	private AvocarrotInterstitialListener adListener;

	public AvocarrotInterstitial(Activity activity, String apiKey, String placement) {
		this.placement = placement;
	}

	public void setListener(AvocarrotInterstitialListener listener) {
		this.adListener = listener;
		AvocarrotInterstitial.listener = listener;
	}

	/**
	 * Answers at once; the SDK answers after loading.
	 */
	public void loadAd() {
		if (adListener == null)
			return;
		if (placement != null && !placement.isEmpty())
			adListener.onAdLoaded();
		else
			adListener.onAdError(new AdError());
	}
}
