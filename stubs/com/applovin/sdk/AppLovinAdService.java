// Stand-in for AppLovin's SDK class AppLovinAdService (the real SDK cannot be had here): loadNextAd receives an ad once the SDK was initialized with a key.
package com.applovin.sdk;

public class AppLovinAdService {

	/** The last listener handed to loadNextAd. */
	public static AppLovinAdLoadListener listener;

	/** The manager names no ad space, so the answer comes from AppLovinSdk's init state. */
	public void loadNextAd(AppLovinAdSize size, AppLovinAdLoadListener listener) {
		AppLovinAdService.listener = listener;
		// Answers at once; the SDK answers after loading.
		if (AppLovinSdk.sdkKey != null && size != null)
			listener.adReceived(new AppLovinAd());
		else
			listener.failedToReceiveAd(204); // AppLovin's "no fill" code
	}
}
