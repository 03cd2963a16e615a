// Stand-in for Amazon's SDK listener DefaultAdListener (the real SDK cannot be had here): the ad events of InterstitialAd.
package com.amazon.device.ads;

public interface DefaultAdListener {

	void onAdLoaded(Ad ad, AdProperties adProperties);

	void onAdFailedToLoad(Ad ad, AdError error);

	void onAdExpired(Ad ad);

	void onAdDismissed(Ad ad);

	void onAdExpanded(Ad ad);
}
