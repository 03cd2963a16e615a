/*
 * Callback base with no-op defaults: it stamps its creation time and an id, and onAdLoad returns
 * true unless overridden.
 */
package prinerel.sdk.listener;

import prinerel.sdk.model.PrineRelItem;

public abstract class PrineRelInterstitialManagerListener {
	public long CREATE_TIME = System.currentTimeMillis();
	public int ID;

	public PrineRelInterstitialManagerListener(int id) {
		ID = id;
	}

	public void onAdFailed() {
	}

	public boolean onAdLoad(String Ad, PrineRelItem item) {
		return true;
	}
}
