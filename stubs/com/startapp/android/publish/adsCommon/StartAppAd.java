// Stand-in for StartApp's SDK class StartAppAd (the real SDK cannot be had here): loads a full-page or
// rewarded-video ad, ready and received once StartAppSDK.init ran with a non-empty app id, failed otherwise.
package com.startapp.android.publish.adsCommon;

import android.content.Context;

import com.startapp.android.publish.adsCommon.adListeners.AdEventListener;

public class StartAppAd extends Ad {
	/** The last listener handed to any load. */
	public static AdEventListener listener;

	public enum AdMode {
		FULLPAGE, REWARDED_VIDEO
	}

	private boolean ready;

	public StartAppAd(Context context) {
	}

	/**
	 * Answers at once, unlike StartApp, which fetches the ad over the network.
	 */
	public void loadAd(AdMode adMode, AdEventListener listener) {
		StartAppAd.listener = listener;
		ready = StartAppSDK.appId != null && StartAppSDK.appId.length() > 0;
		if (listener == null)
			return;
		if (ready)
			listener.onReceiveAd(this);
		else
			listener.onFailedToReceiveAd(this);
	}

	public boolean isReady() {
		return ready;
	}
}
