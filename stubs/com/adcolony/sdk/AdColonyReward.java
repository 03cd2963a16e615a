// Stand-in for AdColony's SDK class AdColonyReward (the real SDK cannot be had here): holds the reward amount it is given.
package com.adcolony.sdk;

public class AdColonyReward {

	private final int rewardAmount;

	public AdColonyReward(int rewardAmount) {
		this.rewardAmount = rewardAmount;
	}

	public int getRewardAmount() {
		return rewardAmount;
	}
}
