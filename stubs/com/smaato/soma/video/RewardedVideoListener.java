// Stand-in for Smaato's SDK interface RewardedVideoListener (the real SDK cannot be had here): the
// rewarded-video events that the manager handles.
package com.smaato.soma.video;

public interface RewardedVideoListener {
	void onReadyToShow();

	void onFailedToLoadAd();

	void onWillShow();

	void onWillOpenLandingPage();

	void onWillClose();

	void onRewardedVideoStarted();

	void onFirstQuartileCompleted();

	void onSecondQuartileCompleted();

	void onThirdQuartileCompleted();

	void onRewardedVideoCompleted();
}
