// Stand-in for Appnext's SDK interface OnAdClicked (the real SDK cannot be had here): the click event of an Appnext ad.
package com.appnext.core.callbacks;

public interface OnAdClicked {

	void adClicked();
}
