// Stand-in for Fyber's SDK enum AdFormat (the real SDK cannot be had here): the format a request asked for.
package com.fyber.ads;

public enum AdFormat {
    INTERSTITIAL,
    REWARDED_VIDEO,
    OFFER_WALL
}
