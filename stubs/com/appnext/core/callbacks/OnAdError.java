// Stand-in for Appnext's SDK interface OnAdError (the real SDK cannot be had here): the load failure of an Appnext ad.
package com.appnext.core.callbacks;

public interface OnAdError {

	void adError(String error);
}
