// Stand-in for Inneractive's SDK class InneractiveAdView (the real SDK cannot be had here): only the
// type that the SDK probe names and that two listener methods take.
package com.inneractive.api.ads.sdk;

public class InneractiveAdView {
}
