// Stand-in for Millennial Media's SDK class InterstitialAd (the real SDK cannot be had here): load
// fills every non-empty placement id (ready, then onLoaded) and fails an empty one (onLoadFailed).
package com.millennialmedia;

import android.content.Context;

public class InterstitialAd {

	public interface InterstitialListener {
		void onLoaded(InterstitialAd ad);

		void onLoadFailed(InterstitialAd ad, InterstitialErrorStatus status);

		void onShown(InterstitialAd ad);

		void onShowFailed(InterstitialAd ad, InterstitialErrorStatus status);

		void onClicked(InterstitialAd ad);

		void onClosed(InterstitialAd ad);

		void onAdLeftApplication(InterstitialAd ad);

		void onExpired(InterstitialAd ad);
	}

	public static class InterstitialErrorStatus {

		public final int errorCode;
		public final String description;

		public InterstitialErrorStatus(int errorCode, String description) {
			this.errorCode = errorCode;
			this.description = description;
		}
	}

	/** The listener handed to the last interstitial. */
	public static InterstitialListener listener;

	private final String placementId;
	private InterstitialListener adListener;
	private boolean ready;

	private InterstitialAd(String placementId) {
		this.placementId = placementId;
	}

	public static InterstitialAd createInstance(String placementId) {
		return new InterstitialAd(placementId);
	}

	public void setListener(InterstitialListener listener) {
		this.adListener = listener;
		InterstitialAd.listener = listener;
	}

	/** metadata: the request's extra data, which the manager leaves null. */
	public void load(Context context, Object metadata) {
		ready = placementId != null && !placementId.isEmpty();
		if (adListener == null)
			return;
		if (ready)
			adListener.onLoaded(this);
		else
			adListener.onLoadFailed(this, new InterstitialErrorStatus(1, "No ad for placement \"" + placementId + "\""));
	}

	public boolean isReady() {
		return ready;
	}
}
