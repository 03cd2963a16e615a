// Stand-in for Flurry's SDK class FlurryAdNativeAsset (the real SDK cannot be had here): one asset of a native ad, its value a text or an image URL.
package com.flurry.android.ads;

public class FlurryAdNativeAsset {

    private final String value;

    FlurryAdNativeAsset(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
