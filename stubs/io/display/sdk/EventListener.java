// Stand-in for display.io's SDK listener EventListener (the real SDK cannot be had here): the
// events of display.io's ads.
package io.display.sdk;

public interface EventListener {

	void onNoAds(String placementId);

	void onAdClick(String placementId);

	void onAdClose(String placementId);

	void onAdCompleted(String placementId);
}
