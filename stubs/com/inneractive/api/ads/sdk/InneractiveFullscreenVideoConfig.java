// Stand-in for Inneractive's SDK class InneractiveFullscreenVideoConfig (the real SDK cannot be had
// here): holds the skip mode and orientation it is given.
package com.inneractive.api.ads.sdk;

public class InneractiveFullscreenVideoConfig {

	private InterstitialVideoSkipMode skipMode;
	private InneractiveActivityOrientationMode orientationMode;

	public void setSkipMode(InterstitialVideoSkipMode skipMode) {
		this.skipMode = skipMode;
	}

	public void setActivityOrientationMode(InneractiveActivityOrientationMode orientationMode) {
		this.orientationMode = orientationMode;
	}
}
