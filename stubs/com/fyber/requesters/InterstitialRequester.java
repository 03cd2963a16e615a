// Stand-in for Fyber's SDK class InterstitialRequester (the real SDK cannot be had here): requests an interstitial.
package com.fyber.requesters;

import android.content.Context;

import com.fyber.ads.AdFormat;

public class InterstitialRequester extends Requester {

    /** The callback last handed to create. */
    public static RequestCallback listener;

    private InterstitialRequester(RequestCallback callback) {
        super(callback, AdFormat.INTERSTITIAL);
    }

    public static InterstitialRequester create(RequestCallback callback) {
        listener = callback;
        return new InterstitialRequester(callback);
    }

    public void request(Context context) {
        answer();
    }
}
