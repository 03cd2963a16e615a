// Stand-in for Amazon's SDK class AdProperties (the real SDK cannot be had here): the properties handed to onAdLoaded.
package com.amazon.device.ads;

public class AdProperties {
}
