// Stand-in for Flurry's SDK enum FlurryAdErrorType (the real SDK cannot be had here): the stage at which an ad failed.
package com.flurry.android.ads;

public enum FlurryAdErrorType {
    FETCH
}
