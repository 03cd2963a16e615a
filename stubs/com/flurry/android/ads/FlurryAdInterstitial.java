// Stand-in for Flurry's SDK class FlurryAdInterstitial (the real SDK cannot be had here): fetches an ad for every non-empty ad space and fails for an empty one.
package com.flurry.android.ads;

import android.content.Context;

public class FlurryAdInterstitial {

    /** The listener last handed to setListener, so a test can play later events (click, close, video completed). */
    public static FlurryAdInterstitialListener listener;

    private final String adSpace;
    private FlurryAdInterstitialListener adListener;

    public FlurryAdInterstitial(Context context, String adSpace) {
        this.adSpace = adSpace;
    }

    public void setListener(FlurryAdInterstitialListener listener) {
        this.adListener = listener;
        FlurryAdInterstitial.listener = listener;
    }

    public void fetchAd() {
        // Answers inside fetchAd; the SDK answers after a network fetch.
        if (adListener == null)
            return;
        if (adSpace != null && !adSpace.isEmpty())
            adListener.onFetched(this);
        else
            adListener.onError(this, FlurryAdErrorType.FETCH, 0);
    }
}
