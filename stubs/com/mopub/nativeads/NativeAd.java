// Stand-in for MoPub's SDK class NativeAd (the real SDK cannot be had here): a loaded native ad that
// keeps its event listener for impressions and clicks.
package com.mopub.nativeads;

import android.view.View;

public class NativeAd {
	/** The last event listener set on any native ad, so a test can play impression and click. */
	public static MoPubNativeEventListener listener;

	public interface MoPubNativeEventListener {
		void onImpression(View view);

		void onClick(View view);
	}

	private final MoPubStaticNativeAdRenderer renderer;

	NativeAd(MoPubStaticNativeAdRenderer renderer) {
		this.renderer = renderer;
	}

	public void setMoPubNativeEventListener(MoPubNativeEventListener listener) {
		NativeAd.listener = listener;
	}
}
