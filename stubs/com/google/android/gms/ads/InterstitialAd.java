// Stand-in for Google Mobile Ads' SDK class InterstitialAd (the real SDK cannot be had here): loads an ad for every non-empty ad unit id and fails for an empty one.
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd {

    /** The listener last handed to setAdListener, so a test can play later events (left application, close). */
    public static AdListener listener;

    private String adUnitId;
    private AdListener adListener;
    private boolean loaded;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdListener(AdListener listener) {
        this.adListener = listener;
        InterstitialAd.listener = listener;
    }

    /** The ad is loaded before onAdLoaded runs; a failure passes AdMob's no-fill code 3. */
    public void loadAd(AdRequest request) {
        // In this stub the result is known at once; the SDK's loadAd answers later, after a
        // network fetch.
        loaded = adUnitId != null && !adUnitId.isEmpty();
        if (adListener == null)
            return;
        if (loaded)
            adListener.onAdLoaded();
        else
            adListener.onAdFailedToLoad(3);
    }

    public boolean isLoaded() {
        return loaded;
    }
}
