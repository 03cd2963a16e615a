// Stand-in for Avocarrot's SDK class AvocarrotInterstitialListener (the real SDK cannot be had here): the load and ad events of an AvocarrotInterstitial, each doing nothing by default.
package com.avocarrot.androidsdk;

public class AvocarrotInterstitialListener {

	public void onAdLoaded() {
	}

	public void onAdError(AdError error) {
	}

	public void onAdClicked() {
	}

	public void onAdDisplayed() {
	}

	public void onAdDismissed() {
	}
}
