// Stand-in for AppLovin's SDK interface AppLovinAdClickListener (the real SDK cannot be had here): the click event of an interstitial dialog.
package com.applovin.sdk;

public interface AppLovinAdClickListener {

	void adClicked(AppLovinAd ad);
}
