// Stand-in for The Cactus Road's SDK class AdsManager (the real SDK cannot be had here): Init records
// the app key; CreateInterstitialRequest makes a request for an ad-space id.
package com.thecactusroad.sdk;

import android.app.Activity;

public class AdsManager {

	/** The key of the last Init call; requests fail while it is null or empty. */
	static String key;

	public static void Init(String appKey, Activity activity) {
		key = appKey;
	}

	public static AdsRequest CreateInterstitialRequest(String adSpaceId) {
		return new AdsRequest(adSpaceId);
	}
}
