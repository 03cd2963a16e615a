// Stand-in for AppLovin's SDK class AppLovinInterstitialAd (the real SDK cannot be had here): creates the interstitial dialog.
package com.applovin.adview;

import android.app.Activity;

import com.applovin.sdk.AppLovinSdk;

public class AppLovinInterstitialAd {

	/**
	 * Ignores sdk and activity.
	 */
	public static AppLovinInterstitialAdDialog create(AppLovinSdk sdk, Activity activity) {
		return new AppLovinInterstitialAdDialog();
	}
}
