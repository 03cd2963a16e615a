// Stand-in for AppLovin's SDK class AppLovinInterstitialAdDialog (the real SDK cannot be had here): keeps the display and click listeners it is handed.
package com.applovin.adview;

import com.applovin.sdk.AppLovinAdClickListener;
import com.applovin.sdk.AppLovinAdDisplayListener;

/**
 * Listeners are static here, shared by all dialogs.
 */
public class AppLovinInterstitialAdDialog {

	/** The last display listener handed to any dialog. */
	public static AppLovinAdDisplayListener displayListener;
	/** The last click listener handed to any dialog. */
	public static AppLovinAdClickListener clickListener;

	public void setAdDisplayListener(AppLovinAdDisplayListener listener) {
		displayListener = listener;
	}

	public void setAdClickListener(AppLovinAdClickListener listener) {
		clickListener = listener;
	}
}
