// Stand-in for Google Mobile Ads' SDK class NativeAppInstallAd (the real SDK cannot be had here): a loaded app-install native ad, and the listener that receives it.
package com.google.android.gms.ads.formats;

public class NativeAppInstallAd {

    public interface OnAppInstallAdLoadedListener {
        void onAppInstallAdLoaded(NativeAppInstallAd ad);
    }
}
