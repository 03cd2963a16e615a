// Stand-in for MoPub's SDK class MoPubReward (the real SDK cannot be had here): a reward that holds
// whether it was earned and its amount.
package com.mopub.common;

public class MoPubReward {
	private final boolean successful;
	private final int amount;

	public MoPubReward(boolean successful, int amount) {
		this.successful = successful;
		this.amount = amount;
	}

	public boolean isSuccessful() {
		return successful;
	}

	public int getAmount() {
		return amount;
	}
}
