// Stand-in for MoPub's SDK class MoPubRewardedVideos (the real SDK cannot be had here): loads a
// rewarded video, succeeding for a non-empty ad unit id and failing for an empty one.
package com.mopub.mobileads;

public class MoPubRewardedVideos {
	/** The last listener set, so a test can play start, click, close and completion. */
	public static MoPubRewardedVideoListener listener;

	public static void setRewardedVideoListener(MoPubRewardedVideoListener listener) {
		MoPubRewardedVideos.listener = listener;
	}

	/**
	 * Answers at once, unlike MoPub, which loads the video first.
	 */
	public static void loadRewardedVideo(String adUnitId) {
		if (listener == null)
			return;
		if (adUnitId != null && adUnitId.length() > 0)
			listener.onRewardedVideoLoadSuccess(adUnitId);
		else
			listener.onRewardedVideoLoadFailure(adUnitId, MoPubErrorCode.NO_FILL);
	}
}
