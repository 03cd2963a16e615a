// Stand-in for StartApp's SDK class StartAppSDK (the real SDK cannot be had here): init records the
// app id; ads load only while the last init had a non-empty one.
package com.startapp.android.publish.adsCommon;

import android.app.Activity;

public class StartAppSDK {
	/** The app id of the last init; null before any init and after one with an empty id. */
	public static String appId;

	public static void init(Activity activity, String appId) {
		if (appId == null || appId.length() == 0) {
			StartAppSDK.appId = null;
			throw new IllegalArgumentException("StartApp app id is empty");
		}
		StartAppSDK.appId = appId;
	}
}
