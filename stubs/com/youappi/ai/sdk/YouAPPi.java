// Stand-in for YouAPPi's SDK class YouAPPi (the real SDK cannot be had here): init records the
// access token; the card and rewarded-video ads it holds are available once that token is non-empty.
package com.youappi.ai.sdk;

import android.content.Context;

import com.youappi.ai.sdk.ads.CardAd;
import com.youappi.ai.sdk.ads.RewardedVideoAd;

public class YouAPPi {

	private static YouAPPi instance = new YouAPPi(null);

	private final CardAd cardAd;
	private final RewardedVideoAd rewardedVideoAd;

	private YouAPPi(String accessToken) {
		cardAd = new CardAd(accessToken);
		rewardedVideoAd = new RewardedVideoAd(accessToken);
	}

	public static void init(Context context, String accessToken) {
		if (accessToken == null || accessToken.isEmpty())
			throw new IllegalArgumentException("YouAPPi access token is empty");
		instance = new YouAPPi(accessToken);
	}

	public static YouAPPi getInstance() {
		return instance;
	}

	public CardAd cardAd() {
		return cardAd;
	}

	public RewardedVideoAd rewaredVideoAd() {
		return rewardedVideoAd;
	}
}
