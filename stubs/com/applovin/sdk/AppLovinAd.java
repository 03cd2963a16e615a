// Stand-in for AppLovin's SDK class AppLovinAd (the real SDK cannot be had here): the ad handed to the load, display and click listeners.
package com.applovin.sdk;

public class AppLovinAd {
}
