// Stand-in for Inneractive's SDK class InneractiveInterstitialView (the real SDK cannot be had
// here): loadAd fills every non-empty spot id (inneractiveInterstitialLoaded) and fails an empty one
// (inneractiveInterstitialFailed with NO_FILL).
package com.inneractive.api.ads.sdk;

import android.content.Context;

public class InneractiveInterstitialView {

	public interface InneractiveInterstitialAdListener {
		void inneractiveInterstitialLoaded(InneractiveInterstitialView adView);

		void inneractiveInterstitialFailed(InneractiveInterstitialView adView, InneractiveErrorCode errorCode);

		void inneractiveInterstitialShown(InneractiveInterstitialView adView);

		void inneractiveInterstitialClicked(InneractiveInterstitialView adView);

		void inneractiveInterstitialDismissed(InneractiveInterstitialView adView);

		void inneractiveAdWillOpenExternalApp(InneractiveAdView adView);

		void inneractiveInternalBrowserDismissed(InneractiveAdView adView);

		void inneractiveInterstitialVideoCompleted(InneractiveInterstitialView adView);
	}

	/** The listener handed to the last interstitial view. */
	public static InneractiveInterstitialAdListener listener;

	private final String spotId;
	private InneractiveInterstitialAdListener adListener;
	private String keywords;
	private InneractiveUserConfig userParams;
	private InneractiveFullscreenVideoConfig videoConfig;

	public InneractiveInterstitialView(Context context, String spotId) {
		this.spotId = spotId;
	}

	public void setKeywords(String keywords) {
		this.keywords = keywords;
	}

	public void setUserParams(InneractiveUserConfig userParams) {
		this.userParams = userParams;
	}

	public void setInterstitialAdListener(InneractiveInterstitialAdListener listener) {
		this.adListener = listener;
		InneractiveInterstitialView.listener = listener;
	}

	public void setVideoConfig(InneractiveFullscreenVideoConfig videoConfig) {
		this.videoConfig = videoConfig;
	}

	/**
	 * This stub answers at once, inside loadAd, and picks fill or failure only from whether the
	 * spot id is empty; the real SDK answers later, once its network request returns.
	 */
	public void loadAd() {
		if (adListener == null)
			return;
		if (spotId != null && !spotId.isEmpty())
			adListener.inneractiveInterstitialLoaded(this);
		else
			adListener.inneractiveInterstitialFailed(this, InneractiveErrorCode.NO_FILL);
	}
}
