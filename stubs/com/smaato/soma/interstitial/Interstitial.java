// Stand-in for Smaato's SDK class Interstitial (the real SDK cannot be had here): an interstitial
// whose load is ready to show when its publisher and ad space ids are positive and fails otherwise.
package com.smaato.soma.interstitial;

import android.content.Context;

import com.smaato.soma.AdSettings;
import com.smaato.soma.internal.requests.settings.UserSettings;

public class Interstitial {
	/** The last listener handed to any interstitial, so a test can play close and landing page. */
	public static InterstitialAdListener listener;

	private final AdSettings adSettings = new AdSettings();
	private UserSettings userSettings;
	private InterstitialAdListener adListener;

	public Interstitial(Context context) {
	}

	public void setInterstitialAdListener(InterstitialAdListener listener) {
		this.adListener = listener;
		Interstitial.listener = listener;
	}

	public AdSettings getAdSettings() {
		return adSettings;
	}

	public void setUserSettings(UserSettings userSettings) {
		this.userSettings = userSettings;
	}

	/**
	 * Answers before returning, though Smaato's load is asynchronous, as its name says.
	 */
	public void asyncLoadNewBanner() {
		if (adListener == null)
			return;
		if (adSettings.getPublisherId() > 0 && adSettings.getAdspaceId() > 0)
			adListener.onReadyToShow();
		else
			adListener.onFailedToLoadAd();
	}
}
