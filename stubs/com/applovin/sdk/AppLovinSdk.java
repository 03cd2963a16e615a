// Stand-in for AppLovin's SDK class AppLovinSdk (the real SDK cannot be had here): initializeSdk records the SDK key; getInstance hands out the one SDK and its ad service.
package com.applovin.sdk;

import android.content.Context;

public class AppLovinSdk {

	private static AppLovinSdk instance;

	/** The SDK key that initializeSdk recorded (null until it ran); loads succeed only once it is set. */
	public static String sdkKey;

	private final AppLovinAdService adService = new AppLovinAdService();

	/** Replaces the earlier init; an empty key leaves the SDK uninitialized. */
	public static void initializeSdk(Context context, String sdkKey) {
		AppLovinSdk.sdkKey = null;
		if (sdkKey == null || sdkKey.isEmpty())
			throw new IllegalArgumentException("AppLovin SDK key is empty");
		AppLovinSdk.sdkKey = sdkKey;
	}

	public static synchronized AppLovinSdk getInstance(Context context) {
		if (instance == null)
			instance = new AppLovinSdk();
		return instance;
	}

	public AppLovinAdService getAdService() {
		return adService;
	}
}
