// Stand-in for Google Mobile Ads' SDK class RewardItem (the real SDK cannot be had here): the reward a rewarded video pays, holding its amount.
package com.google.android.gms.ads.reward;

public class RewardItem {

    private final int amount;

    public RewardItem(int amount) {
        this.amount = amount;
    }

    public int getAmount() {
        return amount;
    }
}
