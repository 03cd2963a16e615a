// Stand-in for Google Mobile Ads' SDK class NativeAdOptions (the real SDK cannot be had here): holds the native ad options its Builder was given.
package com.google.android.gms.ads.formats;

public class NativeAdOptions {

    private final boolean returnUrlsForImageAssets;
    private final int imageOrientation;

    private NativeAdOptions(Builder builder) {
        this.returnUrlsForImageAssets = builder.returnUrlsForImageAssets;
        this.imageOrientation = builder.imageOrientation;
    }

    public static class Builder {

        private boolean returnUrlsForImageAssets;
        private int imageOrientation;

        public Builder setReturnUrlsForImageAssets(boolean returnUrlsForImageAssets) {
            this.returnUrlsForImageAssets = returnUrlsForImageAssets;
            return this;
        }

        public Builder setImageOrientation(int imageOrientation) {
            this.imageOrientation = imageOrientation;
            return this;
        }

        public NativeAdOptions build() {
            return new NativeAdOptions(this);
        }
    }
}
