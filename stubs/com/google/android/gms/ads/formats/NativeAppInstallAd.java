// Stand-in for Google Mobile Ads' SDK class NativeAppInstallAd (the real SDK cannot be had here): a loaded app-install native ad, and the listener that receives it.
// Its texts are made from the ad unit id and it has no images; a click opens the ad, which its loader's AdListener hears as opened.
package com.google.android.gms.ads.formats;

import android.os.Bundle;

import com.google.android.gms.ads.AdListener;

import java.util.Collections;
import java.util.List;

public class NativeAppInstallAd {

    public interface OnAppInstallAdLoadedListener {
        void onAppInstallAdLoaded(NativeAppInstallAd ad);
    }

    private final String adUnitId;
    private final AdListener adListener;

    public NativeAppInstallAd(String adUnitId, AdListener adListener) {
        this.adUnitId = adUnitId;
        this.adListener = adListener;
    }

    public CharSequence getHeadline() {
        return "Ad " + adUnitId;
    }

    public CharSequence getBody() {
        return "Native ad for ad unit " + adUnitId;
    }

    public CharSequence getCallToAction() {
        return "Open " + adUnitId;
    }

    public NativeAd.Image getIcon() {
        return null;
    }

    public List<NativeAd.Image> getImages() {
        return Collections.emptyList();
    }

    public void performClick(Bundle clickData) {
        adListener.onAdOpened();
    }
}
