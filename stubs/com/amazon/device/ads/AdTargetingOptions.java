// Stand-in for Amazon's SDK class AdTargetingOptions (the real SDK cannot be had here): holds the geo-location flag it is given.
package com.amazon.device.ads;

public class AdTargetingOptions {

	private boolean geoLocation;

	public AdTargetingOptions enableGeoLocation(boolean enable) {
		geoLocation = enable;
		return this;
	}
}
