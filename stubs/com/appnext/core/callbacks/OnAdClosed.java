// Stand-in for Appnext's SDK interface OnAdClosed (the real SDK cannot be had here): the close event of an Appnext ad.
package com.appnext.core.callbacks;

public interface OnAdClosed {

	void onAdClosed();
}
