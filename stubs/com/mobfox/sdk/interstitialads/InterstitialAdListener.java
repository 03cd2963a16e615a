// Stand-in for MobFox's SDK interface InterstitialAdListener (the real SDK cannot be had here): the
// interstitial events.
package com.mobfox.sdk.interstitialads;

public interface InterstitialAdListener {
	void onInterstitialShown(InterstitialAd ad);

	void onInterstitialLoaded(InterstitialAd ad);

	void onInterstitialFailed(InterstitialAd ad, Exception e);

	void onInterstitialFinished();

	void onInterstitialClosed(InterstitialAd ad);

	void onInterstitialClicked(InterstitialAd ad);
}
