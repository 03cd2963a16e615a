// Stand-in for YouAPPi's SDK class CardAd (the real SDK cannot be had here): the card ad that
// YouAPPi holds; it is available when YouAPPi.init got a non-empty access token.
package com.youappi.ai.sdk.ads;

public class CardAd {

	/** The last listener set (null once the manager detaches it), so a test can play click and close. */
	public static RewardedVideoAd.RewardedVideoAdListener listener;

	private final String accessToken;

	/** Made by YouAPPi with the access token of its init (null before init). */
	public CardAd(String accessToken) {
		this.accessToken = accessToken;
	}

	public void setCardAdListener(RewardedVideoAd.RewardedVideoAdListener cardAdListener) {
		listener = cardAdListener;
	}

	public boolean isAvailable() {
		return accessToken != null && !accessToken.isEmpty();
	}
}
