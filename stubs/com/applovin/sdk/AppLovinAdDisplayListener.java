// Stand-in for AppLovin's SDK interface AppLovinAdDisplayListener (the real SDK cannot be had here): the display events of an interstitial dialog.
package com.applovin.sdk;

public interface AppLovinAdDisplayListener {

	void adDisplayed(AppLovinAd ad);

	void adHidden(AppLovinAd ad);
}
