// Stand-in for Smaato's SDK interface InterstitialAdListener (the real SDK cannot be had here): the
// interstitial events that the manager handles.
package com.smaato.soma.interstitial;

public interface InterstitialAdListener {
	void onReadyToShow();

	void onFailedToLoadAd();

	void onWillShow();

	void onWillOpenLandingPage();

	void onWillClose();
}
