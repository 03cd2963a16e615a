package prinerel.sdk.listener;

import prinerel.sdk.model.PrineRelBannerResponseItem;

/** The caller's callbacks for one waterfall step, always run on the main thread. */
public interface PrineRelInterstitialEventListener {
	/** ad and ad2 are the network's objects; expiresAt is a cached ad's expiry, 0 for a fresh load. */
	void onLoad(Object ad, Object ad2, PrineRelBannerResponseItem item, long expiresAt);

	/**
	 * The step ends without an ad.
	 */
	void onFail(PrineRelBannerResponseItem item);

	void onDismiss(PrineRelBannerResponseItem item);

	void onClick(PrineRelBannerResponseItem item);

	void onComplete(PrineRelBannerResponseItem item);

	void onShown(PrineRelBannerResponseItem item);

	/**
	 * amount is the reward the network reports.
	 */
	void onReward(PrineRelBannerResponseItem item, int amount);
}
