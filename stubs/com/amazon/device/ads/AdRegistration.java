// Stand-in for Amazon's SDK class AdRegistration (the real SDK cannot be had here): records the app key and that the app was registered.
package com.amazon.device.ads;

import android.content.Context;

public class AdRegistration {

	/** The app key that setAppKey recorded. */
	public static String appKey;
	/** Whether registerApp ran. */
	public static boolean registered;

	public static void setAppKey(String appKey) {
		AdRegistration.appKey = appKey;
	}

	public static void registerApp(Context context) {
		registered = true;
	}
}
