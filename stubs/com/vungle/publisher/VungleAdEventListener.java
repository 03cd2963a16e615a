// Stand-in for Vungle's SDK listener VungleAdEventListener (the real SDK cannot be had here): the
// events of Vungle's ads.
package com.vungle.publisher;

public interface VungleAdEventListener {

	void onAdEnd(String placementId, boolean wasSuccessfulView, boolean wasCallToActionClicked);

	void onAdStart(String placementId);

	void onUnableToPlayAd(String placementId, String reason);

	void onAdAvailabilityUpdate(String placementId, boolean isAdAvailable);
}
