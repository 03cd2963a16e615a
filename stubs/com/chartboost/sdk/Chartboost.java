// Stand-in for Chartboost's SDK class Chartboost (the real SDK cannot be had here): records the app keys, keeps the delegate, and tracks which locations have an ad cached.
package com.chartboost.sdk;

import android.app.Activity;

import java.util.HashSet;
import java.util.Set;

public class Chartboost {

    /** The delegate last handed to setDelegate, so a test can play later events (click, close, reward). */
    public static ChartboostDelegate listener;
    /** The keys recorded by startWithAppId; null until it ran. */
    public static String appId;
    public static String appSignature;

    private static final Set<String> interstitials = new HashSet<String>();
    private static final Set<String> rewardedVideos = new HashSet<String>();

    /** Once started, the "server" has an ad cached at the "Default" location for both formats. */
    public static void startWithAppId(Activity activity, String appId, String appSignature) {
        if (appId == null || appId.isEmpty() || appSignature == null || appSignature.isEmpty())
            throw new IllegalArgumentException("Chartboost needs an app id and an app signature");
        Chartboost.appId = appId;
        Chartboost.appSignature = appSignature;
        interstitials.add("Default");
        rewardedVideos.add("Default");
    }

    public static void setDelegate(ChartboostDelegate delegate) {
        listener = delegate;
    }

    public static boolean hasInterstitial(String location) {
        return interstitials.contains(location);
    }

    public static boolean hasRewardedVideo(String location) {
        return rewardedVideos.contains(location);
    }

    public static void cacheInterstitial(String location) {
        cache(interstitials, location);
    }

    public static void cacheRewardedVideo(String location) {
        cache(rewardedVideos, location);
    }

    /**
     * Caches an ad for a non-empty location once started; otherwise nothing is cached. No delegate
     * callback runs here: the manager reports its own no fill right after asking for a cache, so a
     * failure callback would be a second outcome for the same request.
     */
    private static void cache(Set<String> cached, String location) {
        // Caches at once, with no network load as in the SDK.
        if (appId != null && location != null && !location.isEmpty())
            cached.add(location);
    }

    /** The stand-in shows nothing, so the activity lifecycle calls do nothing. */
    public static void onStart(Activity activity) {
    }

    public static void onResume(Activity activity) {
    }
}
