// Stand-in for Google Mobile Ads' SDK class PublisherAdRequest (the real SDK cannot be had here): an AdRequest built by its own Builder, holding the birthday, gender and keywords it was given.
package com.google.android.gms.ads.doubleclick;

import com.google.android.gms.ads.AdRequest;

public class PublisherAdRequest extends AdRequest {

    private PublisherAdRequest(Builder builder) {
        super(builder);
    }

    public static class Builder extends AdRequest.Builder {

        @Override
        public PublisherAdRequest build() {
            return new PublisherAdRequest(this);
        }
    }
}
