// Stand-in for Tappx's SDK enum TappxAdError (the real SDK cannot be had here): the error given with
// a failed interstitial load.
package com.tappx.sdk.android;

public enum TappxAdError {
	NO_FILL
}
