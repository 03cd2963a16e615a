// Stand-in for Appnext's SDK interface OnAdLoaded (the real SDK cannot be had here): the load success of an Appnext ad.
package com.appnext.core.callbacks;

public interface OnAdLoaded {

	void adLoaded(String bannerId);
}
