// Stand-in for ironSource's SDK class IronSource (the real SDK cannot be had here): init records the
// app key; the manager passes no placement, so interstitial loads, rewarded video and offerwall are
// available exactly when init ran with a non-empty key. Listeners are global, as in the real SDK.
package com.ironsource.mediationsdk;

import android.app.Activity;

import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.InterstitialListener;
import com.ironsource.mediationsdk.sdk.OfferwallListener;
import com.ironsource.mediationsdk.sdk.RewardedVideoListener;

public class IronSource {

	public static InterstitialListener interstitialListener;
	public static RewardedVideoListener rewardedVideoListener;
	public static OfferwallListener offerwallListener;

	private static String appKey;

	public static void init(Activity activity, String appKey) {
		if (appKey == null || appKey.isEmpty())
			throw new IllegalArgumentException("ironSource app key is empty");
		IronSource.appKey = appKey;
	}

	public static void setInterstitialListener(InterstitialListener listener) {
		interstitialListener = listener;
	}

	public static void removeInterstitialListener() {
		interstitialListener = null;
	}

	public static void loadInterstitial() {
		InterstitialListener l = interstitialListener;
		if (l == null)
			return;
		// In this stub any init makes an ad ready at once; the SDK reports ready only after
		// fetching an ad.
		if (appKey != null)
			l.onInterstitialAdReady();
		else
			l.onInterstitialAdLoadFailed(new IronSourceError(508, "init was not called"));
	}

	public static void setRewardedVideoListener(RewardedVideoListener listener) {
		rewardedVideoListener = listener;
	}

	public static void removeRewardedVideoListener() {
		rewardedVideoListener = null;
	}

	public static boolean isRewardedVideoAvailable() {
		return appKey != null;
	}

	public static void setOfferwallListener(OfferwallListener listener) {
		offerwallListener = listener;
	}

	public static void removeOfferwallListener() {
		offerwallListener = null;
	}

	public static boolean isOfferwallAvailable() {
		return appKey != null;
	}
}
