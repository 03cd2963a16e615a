package prinerel.sdk.housead;

import prinerel.sdk.listener.PrineRelAdListener;

/** Keeps the last loaded native ad and its listener for the house interstitial that shows it. */
public class InterstitialAd {

	private static Object nativeAd;
	private static PrineRelAdListener listener;

	public static synchronized void set(Object nativeAd, PrineRelAdListener listener) {
		InterstitialAd.nativeAd = nativeAd;
		InterstitialAd.listener = listener;
	}
}
