// Stand-in for AdColony's SDK class AdColonyInterstitialListener (the real SDK cannot be had here): the request and ad events of AdColony.requestInterstitial.
package com.adcolony.sdk;

public abstract class AdColonyInterstitialListener {

	public abstract void onRequestFilled(AdColonyInterstitial ad);

	public void onRequestNotFilled(AdColonyZone zone) {
	}

	public void onClosed(AdColonyInterstitial ad) {
	}

	public void onClicked(AdColonyInterstitial ad) {
	}
}
