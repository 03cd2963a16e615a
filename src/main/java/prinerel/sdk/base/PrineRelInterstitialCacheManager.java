package prinerel.sdk.base;

import prinerel.sdk.model.PrineRelItem;

import java.util.HashMap;

/**
 * Loaded ads kept per placement for a later waterfall step. Each is handed out once, and never
 * after its EXPIRES_AT has passed.
 */
public class PrineRelInterstitialCacheManager {

	private static PrineRelInterstitialCacheManager INSTANCE = null;

	public static synchronized PrineRelInterstitialCacheManager getInstance() {
		if (INSTANCE == null)
			INSTANCE = new PrineRelInterstitialCacheManager();
		return INSTANCE;
	}

	/**
	 * One item per placement; adding again replaces the earlier one.
	 */
	private final HashMap<String, PrineRelItem> cache = new HashMap<String, PrineRelItem>();

	public synchronized void addToCache(String placementId, PrineRelItem item) {
		cache.put(placementId, item);
	}

	public synchronized PrineRelItem getFromCache(String placementId) {
		// Removed before the expiry check, so an expired item is dropped as well. A second call
		// for the same placement returns null.
		PrineRelItem item = cache.remove(placementId);
		// An expiry equal to now already counts as expired.
		if (item != null && item.EXPIRES_AT <= System.currentTimeMillis())
			return null;
		return item;
	}
}
