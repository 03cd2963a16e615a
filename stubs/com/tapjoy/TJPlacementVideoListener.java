// Stand-in for Tapjoy's SDK interface TJPlacementVideoListener (the real SDK cannot be had here): a
// placement's video start, error and completion.
package com.tapjoy;

public interface TJPlacementVideoListener {
	void onVideoStart(TJPlacement placement);

	void onVideoError(TJPlacement placement, String message);

	void onVideoComplete(TJPlacement placement);
}
