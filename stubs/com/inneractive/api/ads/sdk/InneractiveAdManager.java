// Stand-in for Inneractive's SDK class InneractiveAdManager (the real SDK cannot be had here): keeps
// the context it is initialized with and the video parameters it is given.
package com.inneractive.api.ads.sdk;

import android.content.Context;

public class InneractiveAdManager {

	private static Context context;
	private static InneractiveVideoConfig videoParams;

	public static void initialize(Context context) {
		InneractiveAdManager.context = context;
	}

	public static void setVideoParams(InneractiveVideoConfig params) {
		videoParams = params;
	}
}
