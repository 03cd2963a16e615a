// Stand-in for MobFox's SDK class InterstitialAd (the real SDK cannot be had here): load fills every
// non-empty inventory hash (onInterstitialLoaded) and fails an empty one (onInterstitialFailed).
package com.mobfox.sdk.interstitialads;

import android.content.Context;

public class InterstitialAd {

	/** The listener last handed to any interstitial (null after the manager detaches it). */
	public static InterstitialAdListener listener;

	private InterstitialAdListener adListener;
	private String inventoryHash;

	public InterstitialAd(Context context) {
	}

	public void setListener(InterstitialAdListener listener) {
		this.adListener = listener;
		InterstitialAd.listener = listener;
	}

	public void setInventoryHash(String inventoryHash) {
		this.inventoryHash = inventoryHash;
	}

	/**
	 * Answers before returning, unlike MobFox, which loads over the network.
	 */
	public void load() {
		InterstitialAdListener l = adListener;
		if (l == null)
			return;
		if (inventoryHash != null && !inventoryHash.isEmpty())
			l.onInterstitialLoaded(this);
		else
			l.onInterstitialFailed(this, new Exception("No ad for inventory hash \"" + inventoryHash + "\""));
	}
}
