// Stand-in for Fyber's SDK class RewardedVideoRequester (the real SDK cannot be had here): requests a rewarded video.
package com.fyber.requesters;

import android.content.Context;

import com.fyber.ads.AdFormat;

public class RewardedVideoRequester extends Requester {

    /** The callback last handed to create. */
    public static RequestCallback listener;

    private boolean notifyUserOnCompletion = true;

    private RewardedVideoRequester(RequestCallback callback) {
        super(callback, AdFormat.REWARDED_VIDEO);
    }

    public static RewardedVideoRequester create(RequestCallback callback) {
        listener = callback;
        return new RewardedVideoRequester(callback);
    }

    public RewardedVideoRequester notifyUserOnCompletion(boolean notifyUserOnCompletion) {
        // Only stored; nothing here reads it.
        this.notifyUserOnCompletion = notifyUserOnCompletion;
        return this;
    }

    public void request(Context context) {
        answer();
    }
}
