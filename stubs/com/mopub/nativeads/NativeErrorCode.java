// Stand-in for MoPub's SDK enum NativeErrorCode (the real SDK cannot be had here): the error given
// with a failed native request.
package com.mopub.nativeads;

public enum NativeErrorCode {
	NETWORK_NO_FILL
}
