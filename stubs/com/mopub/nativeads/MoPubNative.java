// Stand-in for MoPub's SDK class MoPubNative (the real SDK cannot be had here): a native ad request
// that answers with a NativeAd for a non-empty ad unit id and with a no fill for an empty one.
package com.mopub.nativeads;

import android.content.Context;

public class MoPubNative {
	/** The last network listener handed to any request. */
	public static MoPubNativeNetworkListener listener;

	public interface MoPubNativeNetworkListener {
		void onNativeLoad(NativeAd nativeAd);

		void onNativeFail(NativeErrorCode errorCode);
	}

	private final String adUnitId;
	private final MoPubNativeNetworkListener networkListener;
	private MoPubStaticNativeAdRenderer renderer;

	public MoPubNative(Context context, String adUnitId, MoPubNativeNetworkListener listener) {
		this.adUnitId = adUnitId;
		this.networkListener = listener;
		MoPubNative.listener = listener;
	}

	public void registerAdRenderer(MoPubStaticNativeAdRenderer renderer) {
		this.renderer = renderer;
	}

	/**
	 * Answers before returning, unlike MoPub, which requests the ad over the network first.
	 */
	public void makeRequest(RequestParameters requestParameters) {
		if (networkListener == null)
			return;
		if (adUnitId != null && adUnitId.length() > 0)
			networkListener.onNativeLoad(new NativeAd(adUnitId, renderer));
		else
			networkListener.onNativeFail(NativeErrorCode.NETWORK_NO_FILL);
	}
}
