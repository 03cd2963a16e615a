// Stand-in for InMobi's SDK class InMobiNative (the real SDK cannot be had here): load fills every
// positive placement id (onAdLoadSucceeded) and fails any other (onAdLoadFailed). Its content's
// texts are made from the placement id; opening its landing page reports it displayed.
package com.inmobi.ads;

import java.util.Map;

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
		// In this stub the answer comes inside load; InMobi's SDK answers later, after a network
		// request.
		if (placementId > 0)
			adListener.onAdLoadSucceeded(this);
		else
			adListener.onAdLoadFailed(this, new InMobiAdRequestStatus("No ad for placement " + placementId));
	}

	/** The ad's content, a JSON string as InMobi gives it; the stand-in's ad has no images. */
	public Object getAdContent() {
		return String.format("{\"title\":\"Ad %1$d\",\"description\":\"Native ad for placement %1$d\",\"cta\":\"Open %1$d\"}", placementId);
	}

	public void reportAdClickAndOpenLandingPage(Map<String, String> params) {
		adListener.onAdDisplayed(this);
	}
}
