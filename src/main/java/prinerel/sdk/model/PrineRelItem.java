package prinerel.sdk.model;

import prinerel.sdk.listener.PrineRelInterstitialEventListener;

/** A loaded ad kept in the interstitial cache, with the listener that loaded it and its expiry. */
public class PrineRelItem {
	/**
	 * Handed out by getAd as stored, without a copy.
	 */
	private final Object[] ad;
	public final PrineRelInterstitialEventListener OLD_EVENT_LISTENER;
	/**
	 * Milliseconds since the epoch. An expiry at or before now is never handed out by the cache.
	 */
	public final long EXPIRES_AT;

	public PrineRelItem(Object[] ad, PrineRelInterstitialEventListener eventListener, long expiresAt) {
		this.ad = ad;
		this.OLD_EVENT_LISTENER = eventListener;
		this.EXPIRES_AT = expiresAt;
	}

	public Object[] getAd() {
		return ad;
	}
}
