// Stand-in for AdColony's SDK interface AdColonyRewardListener (the real SDK cannot be had here): the reward event set by AdColony.setRewardListener.
package com.adcolony.sdk;

public interface AdColonyRewardListener {

	void onReward(AdColonyReward reward);
}
