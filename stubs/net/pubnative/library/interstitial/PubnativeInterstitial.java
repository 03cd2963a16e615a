// Stand-in for PubNative's SDK class PubnativeInterstitial (the real SDK cannot be had here): load
// answers LoadFinish for a non-empty app token and placement, LoadFail otherwise.
package net.pubnative.library.interstitial;

import android.content.Context;

public class PubnativeInterstitial {

	/** The last listener set, so a test can play show, click and hide. */
	public static Listener listener;

	public interface Listener {

		void onPubnativeInterstitialLoadFinish(PubnativeInterstitial interstitial);

		void onPubnativeInterstitialLoadFail(PubnativeInterstitial interstitial, Exception exception);

		void onPubnativeInterstitialHide(PubnativeInterstitial interstitial);

		void onPubnativeInterstitialClick(PubnativeInterstitial interstitial);

		void onPubnativeInterstitialImpressionConfirmed(PubnativeInterstitial interstitial);

		void onPubnativeInterstitialShow(PubnativeInterstitial interstitial);
	}

	private Listener ownListener;

	public void setListener(Listener listener) {
		ownListener = listener;
		PubnativeInterstitial.listener = listener;
	}

	public void load(Context context, String appToken, String placement) {
		if (ownListener == null)
			return;
		if (appToken == null || appToken.isEmpty() || placement == null || placement.isEmpty())
			ownListener.onPubnativeInterstitialLoadFail(this, new Exception("no ad for placement '" + placement + "'"));
		else
			ownListener.onPubnativeInterstitialLoadFinish(this);
	}
}
