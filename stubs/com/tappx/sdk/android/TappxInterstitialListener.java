// Stand-in for Tappx's SDK interface TappxInterstitialListener (the real SDK cannot be had here): the
// interstitial events that the manager handles.
package com.tappx.sdk.android;

public interface TappxInterstitialListener {
	void onInterstitialLoaded(TappxInterstitial interstitial);

	void onInterstitialLoadFailed(TappxInterstitial interstitial, TappxAdError error);

	void onInterstitialShown(TappxInterstitial interstitial);

	void onInterstitialClicked(TappxInterstitial interstitial);

	void onInterstitialDismissed(TappxInterstitial interstitial);
}
