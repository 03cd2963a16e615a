// Stand-in for Flurry's SDK class FlurryAdNative (the real SDK cannot be had here): fetches a native ad for every non-empty ad space and fails for an empty one.
package com.flurry.android.ads;

import android.content.Context;

public class FlurryAdNative {

    /** The listener last handed to setListener, so a test can play later events (click). */
    public static FlurryAdNativeListener listener;

    private final String adSpace;
    private FlurryAdNativeListener adListener;

    public FlurryAdNative(Context context, String adSpace) {
        this.adSpace = adSpace;
    }

    public void setListener(FlurryAdNativeListener listener) {
        this.adListener = listener;
        FlurryAdNative.listener = listener;
    }

    public void fetchAd() {
        if (adListener == null)
            return;
        if (adSpace != null && !adSpace.isEmpty())
            adListener.onFetched(this);
        else
            adListener.onError(this, FlurryAdErrorType.FETCH, 0);
    }

    /** The stand-in tracks no views, so there is nothing to remove. */
    public void removeTrackingView() {
    }
}
