// Stand-in for AppLovin's SDK class AppLovinAdSize (the real SDK cannot be had here): the ad size constants.
package com.applovin.sdk;

public class AppLovinAdSize {

	public static final AppLovinAdSize INTERSTITIAL = new AppLovinAdSize();
}
