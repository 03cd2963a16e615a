// Stand-in for Fyber's SDK class OfferWallRequester (the real SDK cannot be had here): requests an offer wall.
package com.fyber.requesters;

import android.content.Context;

import com.fyber.ads.AdFormat;

public class OfferWallRequester extends Requester {

    /** The callback last handed to create. */
    public static RequestCallback listener;

    private boolean closeOnRedirect;

    private OfferWallRequester(RequestCallback callback) {
        super(callback, AdFormat.OFFER_WALL);
    }

    public static OfferWallRequester create(RequestCallback callback) {
        listener = callback;
        return new OfferWallRequester(callback);
    }

    public OfferWallRequester closeOnRedirect(boolean closeOnRedirect) {
        // Only stored; nothing here reads it.
        this.closeOnRedirect = closeOnRedirect;
        return this;
    }

    public void request(Context context) {
        answer();
    }
}
