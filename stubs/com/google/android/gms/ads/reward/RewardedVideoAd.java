// Stand-in for Google Mobile Ads' SDK class RewardedVideoAd (the real SDK cannot be had here): loads a rewarded video for every non-empty ad unit id and fails for an empty one.
package com.google.android.gms.ads.reward;

import com.google.android.gms.ads.AdRequest;

public class RewardedVideoAd {

    /** The listener last handed to setRewardedVideoAdListener, so a test can play later events (reward, close, left application). */
    public static RewardedVideoAdListener listener;

    private RewardedVideoAdListener adListener;

    public void setRewardedVideoAdListener(RewardedVideoAdListener listener) {
        this.adListener = listener;
        RewardedVideoAd.listener = listener;
    }

    /** A failure passes AdMob's no-fill code 3. */
    public void loadAd(String adUnitId, AdRequest request) {
        if (adListener == null)
            return;
        // In this stub the answer comes inside loadAd; the SDK answers later, after a network
        // fetch.
        if (adUnitId != null && !adUnitId.isEmpty())
            adListener.onRewardedVideoAdLoaded();
        else
            adListener.onRewardedVideoAdFailedToLoad(3);
    }
}
