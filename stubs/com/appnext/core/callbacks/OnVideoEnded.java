// Stand-in for Appnext's SDK interface OnVideoEnded (the real SDK cannot be had here): the end-of-video event of an Appnext rewarded video.
package com.appnext.core.callbacks;

public interface OnVideoEnded {

	void videoEnded();
}
