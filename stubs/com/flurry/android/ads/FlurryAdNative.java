// Stand-in for Flurry's SDK class FlurryAdNative (the real SDK cannot be had here): fetches a native ad for every non-empty ad space and fails for an empty one.
// Its text assets are made from the ad space; a tap on its tracking view is its click.
package com.flurry.android.ads;

import android.content.Context;
import android.view.View;

public class FlurryAdNative {

    /** The listener last handed to setListener, so a test can play later events (click). */
    public static FlurryAdNativeListener listener;

    private final String adSpace;
    private FlurryAdNativeListener adListener;
    private View trackingView;

    public FlurryAdNative(Context context, String adSpace) {
        this.adSpace = adSpace;
    }

    public void setListener(FlurryAdNativeListener listener) {
        this.adListener = listener;
        FlurryAdNative.listener = listener;
    }

    /**
     * Answers inside fetchAd; the SDK answers after a network fetch.
     */
    public void fetchAd() {
        if (adListener == null)
            return;
        if (adSpace != null && !adSpace.isEmpty())
            adListener.onFetched(this);
        else
            adListener.onError(this, FlurryAdErrorType.FETCH, 0);
    }

    /** The text assets headline, summary and callToAction; the stand-in's ad has no image assets. */
    public FlurryAdNativeAsset getAsset(String name) {
        if (name.equals("headline"))
            return new FlurryAdNativeAsset("Ad " + adSpace);
        if (name.equals("summary"))
            return new FlurryAdNativeAsset("Native ad for ad space " + adSpace);
        if (name.equals("callToAction"))
            return new FlurryAdNativeAsset("Open " + adSpace);
        return null;
    }

    public void setTrackingView(View view) {
        trackingView = view;
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                adListener.onClicked(FlurryAdNative.this);
            }
        });
    }

    public void removeTrackingView() {
        if (trackingView != null)
            trackingView.setOnClickListener(null);
        trackingView = null;
    }
}
