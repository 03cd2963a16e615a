// Stand-in for InMobi's SDK class InMobiNative (the real SDK cannot be had here): load fills every
// positive placement id (onAdLoadSucceeded) and fails any other (onAdLoadFailed).
package com.inmobi.ads;

public class InMobiNative {

	public interface NativeAdListener {
		void onAdLoadSucceeded(InMobiNative ad);

		void onAdLoadFailed(InMobiNative ad, InMobiAdRequestStatus status);

		void onAdDismissed(InMobiNative ad);

		void onAdDisplayed(InMobiNative ad);

		void onUserLeftApplication(InMobiNative ad);
	}

	/** The listener handed to the last native ad created. */
	public static NativeAdListener listener;

	private final long placementId;
	private final NativeAdListener adListener;

	public InMobiNative(long placementId, NativeAdListener listener) {
		this.placementId = placementId;
		this.adListener = listener;
		InMobiNative.listener = listener;
	}

	public void load() {
		if (placementId > 0)
			adListener.onAdLoadSucceeded(this);
		else
			adListener.onAdLoadFailed(this, new InMobiAdRequestStatus("No ad for placement " + placementId));
	}
}
