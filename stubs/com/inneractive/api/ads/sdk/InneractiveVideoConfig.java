// Stand-in for Inneractive's SDK class InneractiveVideoConfig (the real SDK cannot be had here):
// holds the bitrate caps it is given.
package com.inneractive.api.ads.sdk;

public class InneractiveVideoConfig {

	private int maxWifiBitrate;
	private int max3gBitrate;

	public void setMaxWifiBitrate(int maxWifiBitrate) {
		this.maxWifiBitrate = maxWifiBitrate;
	}

	public void setMax3gBitrate(int max3gBitrate) {
		this.max3gBitrate = max3gBitrate;
	}
}
