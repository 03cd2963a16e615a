// Stand-in for AppLovin's SDK interface AppLovinAdLoadListener (the real SDK cannot be had here): the load outcome of loadNextAd and preload.
package com.applovin.sdk;

public interface AppLovinAdLoadListener {

	void adReceived(AppLovinAd ad);

	void failedToReceiveAd(int errorCode);
}
