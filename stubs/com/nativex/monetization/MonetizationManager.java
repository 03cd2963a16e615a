// Stand-in for NativeX's SDK class MonetizationManager (the real SDK cannot be had here): fetches an
// ad for a placement, answering FETCHED when the app id and placement are non-empty and NO_AD otherwise.
package com.nativex.monetization;

import android.app.Activity;

import com.nativex.monetization.enums.AdEvent;
import com.nativex.monetization.listeners.OnAdEventV2;
import com.nativex.monetization.mraid.AdInfo;

public class MonetizationManager {
	/** The last ad event listener handed to a fetch, so a test can play later events. */
	public static OnAdEventV2 listener;

	public static void fetchAdStateless(Activity activity, String appId, String placement, OnAdEventV2 listener) {
		MonetizationManager.listener = listener;
		if (listener == null)
			return;
		if (appId != null && appId.length() > 0 && placement != null && placement.length() > 0)
			listener.onEvent(AdEvent.FETCHED, new AdInfo(), "ad fetched for " + placement);
		else
			listener.onEvent(AdEvent.NO_AD, new AdInfo(), "no ad for placement '" + placement + "'");
	}
}
