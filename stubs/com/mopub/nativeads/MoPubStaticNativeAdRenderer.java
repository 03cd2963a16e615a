// Stand-in for MoPub's SDK class MoPubStaticNativeAdRenderer (the real SDK cannot be had here): holds
// the ViewBinder that maps a native ad's assets to view ids.
package com.mopub.nativeads;

public class MoPubStaticNativeAdRenderer {
	final ViewBinder viewBinder;

	public MoPubStaticNativeAdRenderer(ViewBinder viewBinder) {
		this.viewBinder = viewBinder;
	}
}
