// Stand-in for Millennial Media's SDK class MMSDK (the real SDK cannot be had here): initialize
// records the site id; a null or empty one is refused.
package com.millennialmedia;

import android.app.Activity;

public class MMSDK {

	private static String siteId;

	public static void initialize(Activity activity, String siteId) {
		if (siteId == null || siteId.isEmpty())
			throw new IllegalArgumentException("Millennial Media site id is empty");
		MMSDK.siteId = siteId;
	}
}
