// Stand-in for Tapjoy's SDK class TJPlacement (the real SDK cannot be had here): a named placement
// whose content request succeeds (then content ready) for a non-empty name while Tapjoy is connected.
package com.tapjoy;

import android.content.Context;

public class TJPlacement {
	/** The last placement listener handed to any placement, so a test can play show, dismiss, reward. */
	public static TJPlacementListener listener;
	/** The last video listener set on any placement, so a test can play video start, error, completion. */
	public static TJPlacementVideoListener videoListener;

	private final String placementName;
	private final TJPlacementListener placementListener;
	private boolean contentAvailable;

	public TJPlacement(Context context, String placementName, TJPlacementListener listener) {
		this.placementName = placementName;
		this.placementListener = listener;
		TJPlacement.listener = listener;
	}

	public void setVideoListener(TJPlacementVideoListener listener) {
		TJPlacement.videoListener = listener;
	}

	/**
	 * Answers before returning, unlike Tapjoy, which requests content over the network and calls
	 * back later.
	 */
	public void requestContent() {
		if (!Tapjoy.isConnected()) {
			contentAvailable = false;
			if (placementListener != null)
				placementListener.onRequestFailure(this, new TJError(0, "Tapjoy is not connected"));
			return;
		}
		if (placementName == null || placementName.length() == 0) {
			contentAvailable = false;
			if (placementListener != null)
				placementListener.onRequestFailure(this, new TJError(0, "no placement name"));
			return;
		}
		contentAvailable = true;
		if (placementListener != null) {
			placementListener.onRequestSuccess(this);
			placementListener.onContentReady(this);
		}
	}

	public boolean isContentAvailable() {
		return contentAvailable;
	}
}
