// Stand-in for LoopMe's SDK class LoopMeInterstitial (the real SDK cannot be had here): one instance
// per app key; load fills every non-empty app key (ready, then onLoopMeInterstitialLoadSuccess) and
// fails an empty one (onLoopMeInterstitialLoadFail), and isReady keeps what the last load found.
package com.loopme;

import android.content.Context;

import com.loopme.common.LoopMeError;

import java.util.HashMap;
import java.util.Map;

public class LoopMeInterstitial {

	public interface Listener {
		void onLoopMeInterstitialShow(LoopMeInterstitial interstitial);

		void onLoopMeInterstitialClicked(LoopMeInterstitial interstitial);

		void onLoopMeInterstitialLeaveApp(LoopMeInterstitial interstitial);

		void onLoopMeInterstitialLoadSuccess(LoopMeInterstitial interstitial);

		void onLoopMeInterstitialHide(LoopMeInterstitial interstitial);

		void onLoopMeInterstitialVideoDidReachEnd(LoopMeInterstitial interstitial);

		void onLoopMeInterstitialLoadFail(LoopMeInterstitial interstitial, LoopMeError error);

		void onLoopMeInterstitialExpired(LoopMeInterstitial interstitial);
	}

	/** The listener handed to the last interstitial. */
	public static Listener listener;

	private static final Map<String, LoopMeInterstitial> instances = new HashMap<String, LoopMeInterstitial>();

	private final String appKey;
	private Listener adListener;
	private boolean ready;
	private int yearOfBirth;
	private String gender;
	private boolean useMobileNetwork;

	private LoopMeInterstitial(String appKey) {
		this.appKey = appKey;
	}

	public static LoopMeInterstitial getInstance(String appKey, Context context) {
		LoopMeInterstitial ad = instances.get(appKey);
		if (ad == null) {
			ad = new LoopMeInterstitial(appKey);
			instances.put(appKey, ad);
		}
		return ad;
	}

	public void setYearOfBirth(int yearOfBirth) {
		this.yearOfBirth = yearOfBirth;
	}

	public void setGender(String gender) {
		this.gender = gender;
	}

	public void useMobileNetworkForCaching(boolean useMobileNetwork) {
		this.useMobileNetwork = useMobileNetwork;
	}

	public void setListener(Listener listener) {
		this.adListener = listener;
		LoopMeInterstitial.listener = listener;
	}

	public boolean isReady() {
		return ready;
	}

	public void load(IntegrationType integrationType) {
		// In this stub the result is known at once, with year of birth, gender and caching
		// settings unused; the SDK loads over the network and answers later.
		ready = appKey != null && !appKey.isEmpty();
		if (adListener == null)
			return;
		if (ready)
			adListener.onLoopMeInterstitialLoadSuccess(this);
		else
			adListener.onLoopMeInterstitialLoadFail(this, new LoopMeError("No ads found for app key \"" + appKey + "\""));
	}
}
