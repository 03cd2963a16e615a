// Stand-in for AdColony's SDK class AdColony (the real SDK cannot be had here): configure records the app id and zones; requestInterstitial fills only a configured zone.
package com.adcolony.sdk;

import android.app.Activity;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

public class AdColony {

	/** The app id that configure recorded (null until configure ran). */
	public static String appId;
	/** The zones that configure recorded: the only zones this "server" has ads for. */
	public static final Set<String> zones = new HashSet<String>();
	/** The last listener handed to requestInterstitial. */
	public static AdColonyInterstitialListener listener;
	/** The last listener handed to setRewardListener. */
	public static AdColonyRewardListener rewardListener;

	/** Replaces the earlier configuration; an empty app id leaves AdColony unconfigured. */
	public static void configure(Activity activity, String appId, String... zoneIds) {
		AdColony.appId = null;
		zones.clear();
		if (appId == null || appId.isEmpty())
			throw new IllegalArgumentException("AdColony app id is empty");
		AdColony.appId = appId;
		if (zoneIds != null)
			zones.addAll(Arrays.asList(zoneIds));
	}

	public static void setRewardListener(AdColonyRewardListener listener) {
		rewardListener = listener;
	}

	/** Fills a non-empty zone that configure named; any other zone is not filled. */
	public static void requestInterstitial(String zoneId, AdColonyInterstitialListener listener) {
		AdColony.listener = listener;
		if (appId != null && zoneId != null && !zoneId.isEmpty() && zones.contains(zoneId))
			listener.onRequestFilled(new AdColonyInterstitial());
		else
			listener.onRequestNotFilled(new AdColonyZone());
	}
}
