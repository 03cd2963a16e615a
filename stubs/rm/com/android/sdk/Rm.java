// Stand-in for RevMob's SDK class Rm (the real SDK cannot be had here): init records the app id;
// caching an interstitial or rewarded video succeeds for a non-empty ad-space id once init ran.
package rm.com.android.sdk;

import android.app.Activity;

public class Rm {

	/** The last cache listener handed to cacheInterstitial or cacheRewardedVideo. */
	public static RmListener.Cache listener;

	private static String appId;

	public static void init(Activity activity, String appId) {
		if (appId == null || appId.isEmpty())
			throw new IllegalArgumentException("RevMob app id is empty");
		Rm.appId = appId;
	}

	public static void cacheInterstitial(String adSpaceId, RmListener.Cache cacheListener) {
		cache(adSpaceId, cacheListener);
	}

	public static void cacheRewardedVideo(String adSpaceId, RmListener.Cache cacheListener) {
		cache(adSpaceId, cacheListener);
	}

	private static void cache(String adSpaceId, RmListener.Cache cacheListener) {
		listener = cacheListener;
		if (cacheListener == null)
			return;
		if (appId == null)
			cacheListener.onRmAdNotReceived("RevMob is not initialized");
		else if (adSpaceId == null || adSpaceId.isEmpty())
			cacheListener.onRmAdNotReceived("no ad for ad space '" + adSpaceId + "'");
		else
			cacheListener.onRmAdReceived();
	}
}
