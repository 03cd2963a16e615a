// Stand-in for AppLovin's SDK class AppLovinIncentivizedInterstitial (the real SDK cannot be had here): preload readies a rewarded ad once the SDK was initialized with a key.
package com.applovin.adview;

import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdLoadListener;
import com.applovin.sdk.AppLovinSdk;

public class AppLovinIncentivizedInterstitial {

	/** The last listener handed to preload. */
	public static AppLovinAdLoadListener listener;

	private boolean adReady;

	/**
	 * The sdk argument is ignored here, unlike AppLovin's create, which uses it.
	 */
	public static AppLovinIncentivizedInterstitial create(AppLovinSdk sdk) {
		return new AppLovinIncentivizedInterstitial();
	}

	/** The manager names no ad space, so the answer comes from AppLovinSdk's init state. */
	public void preload(AppLovinAdLoadListener listener) {
		AppLovinIncentivizedInterstitial.listener = listener;
		if (AppLovinSdk.sdkKey != null) {
			adReady = true;
			listener.adReceived(new AppLovinAd());
		} else
			listener.failedToReceiveAd(204); // AppLovin's "no fill" code
	}

	public boolean isAdReadyToDisplay() {
		return adReady;
	}
}
