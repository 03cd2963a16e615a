// Stand-in for Facebook Audience Network's SDK interface RewardedVideoAdListener (the real SDK cannot be had here): the events of a rewarded video ad.
package com.facebook.ads;

public interface RewardedVideoAdListener {

    void onAdLoaded(Ad ad);

    void onError(Ad ad, AdError error);

    void onAdClicked(Ad ad);

    void onLoggingImpression(Ad ad);

    void onRewardedVideoCompleted();

    void onRewardedVideoClosed();
}
