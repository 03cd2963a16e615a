// Stand-in for ironSource's SDK interface OfferwallListener (the real SDK cannot be had here): the
// offerwall events.
package com.ironsource.mediationsdk.sdk;

import com.ironsource.mediationsdk.logger.IronSourceError;

public interface OfferwallListener {
	void onOfferwallAvailable(boolean available);

	void onOfferwallOpened();

	void onOfferwallShowFailed(IronSourceError error);

	void onOfferwallClosed();

	boolean onOfferwallAdCredited(int credits, int totalCredits, boolean totalCreditsFlag);

	void onGetOfferwallCreditsFailed(IronSourceError error);
}
