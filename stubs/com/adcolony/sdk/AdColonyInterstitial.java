// Stand-in for AdColony's SDK class AdColonyInterstitial (the real SDK cannot be had here): the filled ad handed to onRequestFilled.
package com.adcolony.sdk;

public class AdColonyInterstitial {
}
