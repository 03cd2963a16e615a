// Stand-in for Smaato's SDK class RewardedVideo (the real SDK cannot be had here): a rewarded video
// whose load is ready to show when its publisher and ad space ids are positive and fails otherwise.
package com.smaato.soma.video;

import android.content.Context;

import com.smaato.soma.AdSettings;
import com.smaato.soma.internal.requests.settings.UserSettings;

public class RewardedVideo {
	/** The last listener handed to any rewarded video, so a test can play completion and close. */
	public static RewardedVideoListener listener;

	private final AdSettings adSettings = new AdSettings();
	private UserSettings userSettings;
	private RewardedVideoListener videoListener;
	private boolean autoCloseDisabled;

	public RewardedVideo(Context context) {
	}

	public void setRewardedVideoListener(RewardedVideoListener listener) {
		this.videoListener = listener;
		RewardedVideo.listener = listener;
	}

	public AdSettings getAdSettings() {
		return adSettings;
	}

	public void setUserSettings(UserSettings userSettings) {
		this.userSettings = userSettings;
	}

	public void disableAutoClose(boolean disable) {
		this.autoCloseDisabled = disable;
	}

	/**
	 * Answers before returning, though Smaato's load is asynchronous, as its name says.
	 */
	public void asyncLoadNewBanner() {
		if (videoListener == null)
			return;
		if (adSettings.getPublisherId() > 0 && adSettings.getAdspaceId() > 0)
			videoListener.onReadyToShow();
		else
			videoListener.onFailedToLoadAd();
	}
}
