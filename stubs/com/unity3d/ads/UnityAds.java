// Stand-in for Unity's SDK class UnityAds (the real SDK cannot be had here): initialize records the
// game id; a placement is ready once init ran with a non-empty game id and the id is non-empty.
package com.unity3d.ads;

import android.app.Activity;

public class UnityAds {

	/** The last listener handed to initialize or setListener, so a test can play start and finish. */
	public static IUnityAdsListener listener;

	private static String gameId;

	public enum FinishState {
		COMPLETED
	}

	public enum UnityAdsError {
	}

	public static void initialize(Activity activity, String gameId, IUnityAdsListener listener) {
		if (gameId == null || gameId.isEmpty())
			throw new IllegalArgumentException("Unity Ads game id is empty");
		UnityAds.gameId = gameId;
		UnityAds.listener = listener;
	}

	public static boolean isInitialized() {
		return gameId != null;
	}

	/**
	 * Ready without any load, unlike Unity Ads' loaded-ad check.
	 */
	public static boolean isReady(String placementId) {
		return isInitialized() && placementId != null && !placementId.isEmpty();
	}

	public static void setListener(IUnityAdsListener listener) {
		UnityAds.listener = listener;
	}
}
