// Stand-in for StartApp's SDK class Ad (the real SDK cannot be had here): the ad handed to an
// AdEventListener; StartAppAd is one.
package com.startapp.android.publish.adsCommon;

public class Ad {
}
