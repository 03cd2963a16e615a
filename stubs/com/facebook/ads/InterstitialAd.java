// Stand-in for Facebook Audience Network's SDK class InterstitialAd (the real SDK cannot be had here): loads an ad for every non-empty placement id and fails for an empty one.
package com.facebook.ads;

import android.content.Context;

public class InterstitialAd implements Ad {

    /** The listener last handed to setAdListener, so a test can play later events (click, dismiss). */
    public static InterstitialAdListener listener;

    private final String placementId;
    private InterstitialAdListener adListener;

    public InterstitialAd(Context context, String placementId) {
        this.placementId = placementId;
    }

    public void setAdListener(InterstitialAdListener listener) {
        this.adListener = listener;
        InterstitialAd.listener = listener;
    }

    /** A failure passes Audience Network's no-fill error (code 1001). */
    public void loadAd() {
        // Answers inside loadAd; the SDK answers after a network load.
        if (adListener == null)
            return;
        if (placementId != null && !placementId.isEmpty())
            adListener.onAdLoaded(this);
        else
            adListener.onError(this, new AdError(1001, "No fill"));
    }
}
