// Stand-in for ironSource's SDK class Placement (the real SDK cannot be had here): the rewarded-video
// placement handed to onRewardedVideoAdRewarded, holding the name and reward it is given.
package com.ironsource.mediationsdk.model;

public class Placement {

	public final String placementName;
	public final String rewardName;
	public final int rewardAmount;

	public Placement(String placementName, String rewardName, int rewardAmount) {
		this.placementName = placementName;
		this.rewardName = rewardName;
		this.rewardAmount = rewardAmount;
	}
}
