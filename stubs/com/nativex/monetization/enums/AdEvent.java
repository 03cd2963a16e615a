// Stand-in for NativeX's SDK enum AdEvent (the real SDK cannot be had here): the ad events that the
// manager tells apart.
package com.nativex.monetization.enums;

public enum AdEvent {
	FETCHED, ALREADY_FETCHED, NO_AD, ERROR, EXPIRED
}
