// Stand-in for Inneractive's SDK enum InneractiveActivityOrientationMode (the real SDK cannot be had
// here): the orientation of the full-screen ad.
package com.inneractive.api.ads.sdk;

public enum InneractiveActivityOrientationMode {
	SENSOR_LANDSCAPE
}
