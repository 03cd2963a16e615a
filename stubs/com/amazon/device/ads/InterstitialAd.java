// Stand-in for Amazon's SDK class InterstitialAd (the real SDK cannot be had here): loads for a registered, non-empty app key (the manager passes the ad space there).
package com.amazon.device.ads;

import android.app.Activity;

public class InterstitialAd implements Ad {

	/** The last listener handed to setListener (of any InterstitialAd). */
	public static DefaultAdListener listener;

	private DefaultAdListener adListener;

	public InterstitialAd(Activity activity) {
	}

	public void setListener(DefaultAdListener listener) {
		this.adListener = listener;
		InterstitialAd.listener = listener;
	}

	public void loadAd(AdTargetingOptions options) {
		if (AdRegistration.registered && AdRegistration.appKey != null && !AdRegistration.appKey.isEmpty())
			adListener.onAdLoaded(this, new AdProperties());
		else
			adListener.onAdFailedToLoad(this, new AdError());
	}
}
