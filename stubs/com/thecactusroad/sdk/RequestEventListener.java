// Stand-in for The Cactus Road's SDK listener RequestEventListener (the real SDK cannot be had
// here): the events of one AdsRequest.
package com.thecactusroad.sdk;

public interface RequestEventListener {

	void OnAdLoaded(AdsRequest request);

	void OnAdClosed(AdsRequest request);

	void OnAdAvailable(AdsRequest request);

	void OnError(AdsRequest request, String error);
}
