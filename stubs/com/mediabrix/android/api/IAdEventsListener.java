// Stand-in for Mediabrix's SDK interface IAdEventsListener (the real SDK cannot be had here): the
// SDK's start and ad events, each naming its zone (onStarted names the app id).
package com.mediabrix.android.api;

public interface IAdEventsListener {
	void onAdRewardConfirmation(String zone);

	void onAdClosed(String zone);

	void onAdReady(String zone);

	void onAdUnavailable(String zone);

	void onStarted(String appId);

	void onAdShown(String zone);

	void onAdClicked(String zone);
}
