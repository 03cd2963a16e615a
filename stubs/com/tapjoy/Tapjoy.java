// Stand-in for Tapjoy's SDK class Tapjoy (the real SDK cannot be had here): connect records the SDK
// key and connects at once (one with an empty key disconnects); placements get content while connected.
package com.tapjoy;

import android.content.Context;

public class Tapjoy {
	/** The SDK key of the last connect; null before any connect and after one with an empty key. */
	public static String sdkKey;

	/**
	 * Connected at once, unlike Tapjoy's asynchronous connect.
	 */
	public static void connect(Context context, String sdkKey) {
		if (sdkKey == null || sdkKey.length() == 0) {
			Tapjoy.sdkKey = null;
			throw new IllegalArgumentException("Tapjoy SDK key is empty");
		}
		Tapjoy.sdkKey = sdkKey;
	}

	public static boolean isConnected() {
		return sdkKey != null;
	}
}
