// Stand-in for Google Mobile Ads' SDK class AdLoader (the real SDK cannot be had here): loads an app-install native ad for every non-empty ad unit id and fails for an empty one.
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.doubleclick.PublisherAdRequest;
import com.google.android.gms.ads.formats.NativeAdOptions;
import com.google.android.gms.ads.formats.NativeAppInstallAd;

public class AdLoader {

    private final String adUnitId;
    private final NativeAppInstallAd.OnAppInstallAdLoadedListener installListener;
    private final AdListener adListener;

    private AdLoader(Builder builder) {
        this.adUnitId = builder.adUnitId;
        this.installListener = builder.installListener;
        this.adListener = builder.adListener;
    }

    /** Succeeds when the ad unit id is non-empty and an app-install ad was asked for; a failure passes AdMob's no-fill code 3. */
    public void loadAd(PublisherAdRequest request) {
        // In this stub, loadAd ignores the request and calls back at once, inside the call; the
        // SDK fetches over the network and answers later.
        if (adUnitId != null && !adUnitId.isEmpty() && installListener != null)
            installListener.onAppInstallAdLoaded(new NativeAppInstallAd(adUnitId, adListener));
        else if (adListener != null)
            adListener.onAdFailedToLoad(3);
    }

    public static class Builder {

        /** The listeners last handed to forAppInstallAd and withAdListener, so a test can play later events (opened). */
        public static NativeAppInstallAd.OnAppInstallAdLoadedListener appInstallListener;
        public static AdListener listener;

        private final String adUnitId;
        private NativeAppInstallAd.OnAppInstallAdLoadedListener installListener;
        private AdListener adListener;
        private NativeAdOptions options;

        public Builder(Context context, String adUnitId) {
            this.adUnitId = adUnitId;
        }

        public Builder forAppInstallAd(NativeAppInstallAd.OnAppInstallAdLoadedListener listener) {
            this.installListener = listener;
            appInstallListener = listener;
            return this;
        }

        public Builder withAdListener(AdListener listener) {
            this.adListener = listener;
            Builder.listener = listener;
            return this;
        }

        public Builder withNativeAdOptions(NativeAdOptions options) {
            this.options = options;
            return this;
        }

        public AdLoader build() {
            return new AdLoader(this);
        }
    }
}
