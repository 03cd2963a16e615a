// Stand-in for Google Mobile Ads' SDK class NativeAd (the real SDK cannot be had here): holds the type of a native ad's image, read by its URI.
package com.google.android.gms.ads.formats;

import android.net.Uri;

public abstract class NativeAd {

    public abstract static class Image {
        public abstract Uri getUri();
    }
}
