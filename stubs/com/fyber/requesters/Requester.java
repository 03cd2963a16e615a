// Stand-in for Fyber's SDK class Requester (the real SDK cannot be had here): the base of the requesters; answers a request for a non-empty placement once Fyber has started.
package com.fyber.requesters;

import android.content.Intent;

import com.fyber.Fyber;
import com.fyber.ads.AdFormat;

public abstract class Requester {

    private final RequestCallback callback;
    private final AdFormat adFormat;
    private String placementId;

    Requester(RequestCallback callback, AdFormat adFormat) {
        this.callback = callback;
        this.adFormat = adFormat;
    }

    public Requester withPlacementId(String placementId) {
        this.placementId = placementId;
        return this;
    }

    /** Not started: a request error. Empty placement: not available. Otherwise: available, with the Intent that would show it. */
    void answer() {
        // Answers inside request; the SDK answers after a network call.
        if (Fyber.appId == null)
            callback.onRequestError(RequestError.SDK_NOT_STARTED);
        else if (placementId == null || placementId.isEmpty())
            callback.onAdNotAvailable(adFormat);
        else
            callback.onAdAvailable(new Intent());
    }
}
