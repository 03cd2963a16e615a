// Stand-in for YouAPPi's SDK class RewardedVideoAd (the real SDK cannot be had here): the rewarded
// video ad that YouAPPi holds; it is available when YouAPPi.init got a non-empty access token.
package com.youappi.ai.sdk.ads;

public class RewardedVideoAd {

	/** The last listener set (null once the manager detaches it), so a test can play reward and close. */
	public static RewardedVideoAdListener listener;

	public interface RewardedVideoAdListener {

		void onRewarded();

		void onCardShow();

		void onCardClose();

		void onCardClick();

		void onVideoStart();

		void onVideoEnd();

		void onVideoSkipped(int progress);

		void onInitSuccess();

		void onLoadFailed(Exception e);

		void onPreloadFailed(Exception e);

		void onAvailabilityChanged(boolean hasAd);
	}

	private final String accessToken;

	/** Made by YouAPPi with the access token of its init (null before init). */
	public RewardedVideoAd(String accessToken) {
		this.accessToken = accessToken;
	}

	public void setRewardedListener(RewardedVideoAdListener rewardedListener) {
		listener = rewardedListener;
	}

	public boolean isAvailable() {
		return accessToken != null && !accessToken.isEmpty();
	}
}
