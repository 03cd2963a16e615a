// Stand-in for Outbid's SDK listener OBInterstitialAdListener (the real SDK cannot be had here): the
// events of Outbid's interstitial.
package outbid.com.outbidsdk.interfaces;

public interface OBInterstitialAdListener {

	void onInterstitialLoaded();

	void onInterstitialFailedToLoad(int errorCode);

	void onInterstitialOpen();

	void onInterstitialClosed();

	void onInterstitialClicked();
}
