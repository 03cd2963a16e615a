// Stand-in for Appnext's SDK class InterstitialConfig (the real SDK cannot be had here): holds the mute flag it is given.
package com.appnext.ads.interstitial;

public class InterstitialConfig {

	private boolean mute;

	/**
	 * Stored only; nothing reads it.
	 */
	public void setMute(boolean mute) {
		this.mute = mute;
	}
}
