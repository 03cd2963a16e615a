// Stand-in for Fyber's SDK class Fyber (the real SDK cannot be had here): records the app id that start() was given; requests are answered only after that.
package com.fyber;

import android.app.Activity;

public class Fyber {

    /** The app id recorded by start(); null until it ran. */
    public static String appId;

    private final String key;

    private Fyber(String key) {
        this.key = key;
    }

    public static Fyber with(String appId, Activity activity) {
        if (appId == null || appId.isEmpty())
            throw new IllegalArgumentException("Fyber needs an app id");
        return new Fyber(appId);
    }

    public void start() {
        appId = key;
    }
}
