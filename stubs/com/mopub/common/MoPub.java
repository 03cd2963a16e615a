// Stand-in for MoPub's SDK class MoPub (the real SDK cannot be had here): the activity lifecycle hook
// that the manager calls before rewarded videos; it has nothing to start.
package com.mopub.common;

import android.app.Activity;

public class MoPub {
	public static void onCreate(Activity activity) {
	}
}
