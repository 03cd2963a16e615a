// Stand-in for StartApp's SDK interface AdEventListener (the real SDK cannot be had here): told
// whether an ad load was received or failed.
package com.startapp.android.publish.adsCommon.adListeners;

import com.startapp.android.publish.adsCommon.Ad;

public interface AdEventListener {
	void onReceiveAd(Ad ad);

	void onFailedToReceiveAd(Ad ad);
}
