// Stand-in for MoPub's SDK enum MoPubErrorCode (the real SDK cannot be had here): the error given
// with a failed interstitial or rewarded-video load.
package com.mopub.mobileads;

public enum MoPubErrorCode {
	NO_FILL
}
