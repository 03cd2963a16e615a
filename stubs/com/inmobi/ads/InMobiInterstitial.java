// Stand-in for InMobi's SDK class InMobiInterstitial (the real SDK cannot be had here): load fills
// every positive placement id (ready, then onAdReceived and onAdLoadSucceeded) and fails any other.
package com.inmobi.ads;

import android.content.Context;

import java.util.Map;

public class InMobiInterstitial {

	public interface InterstitialAdListener2 {
		void onAdLoadFailed(InMobiInterstitial ad, InMobiAdRequestStatus status);

		void onAdReceived(InMobiInterstitial ad);

		void onAdLoadSucceeded(InMobiInterstitial ad);

		void onAdRewardActionCompleted(InMobiInterstitial ad, Map<Object, Object> rewards);

		void onAdDisplayFailed(InMobiInterstitial ad);

		void onAdWillDisplay(InMobiInterstitial ad);

		void onAdDisplayed(InMobiInterstitial ad);

		void onAdInteraction(InMobiInterstitial ad, Map<Object, Object> params);

		void onAdDismissed(InMobiInterstitial ad);

		void onUserLeftApplication(InMobiInterstitial ad);
	}

	/** The listener handed to the last interstitial created. */
	public static InterstitialAdListener2 listener;

	private final long placementId;
	private final InterstitialAdListener2 adListener;
	private boolean ready;

	public InMobiInterstitial(Context context, long placementId, InterstitialAdListener2 listener) {
		this.placementId = placementId;
		this.adListener = listener;
		InMobiInterstitial.listener = listener;
	}

	public void load() {
		// In this stub the answer comes inside load, from the id alone; InMobi's SDK answers
		// later, after a network request.
		if (placementId > 0) {
			ready = true;
			adListener.onAdReceived(this);
			adListener.onAdLoadSucceeded(this);
		} else {
			ready = false;
			adListener.onAdLoadFailed(this, new InMobiAdRequestStatus("No ad for placement " + placementId));
		}
	}

	public boolean isReady() {
		return ready;
	}
}
