// Stand-in for Inneractive's SDK enum InterstitialVideoSkipMode (the real SDK cannot be had here):
// whether a full-screen video may be skipped.
package com.inneractive.api.ads.sdk;

public enum InterstitialVideoSkipMode {
	MinTime,
	Disabled
}
