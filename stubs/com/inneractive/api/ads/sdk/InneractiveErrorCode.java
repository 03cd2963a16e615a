// Stand-in for Inneractive's SDK enum InneractiveErrorCode (the real SDK cannot be had here): why a
// load failed.
package com.inneractive.api.ads.sdk;

public enum InneractiveErrorCode {
	NO_FILL
}
