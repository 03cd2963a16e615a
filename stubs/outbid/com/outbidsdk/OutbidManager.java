// Stand-in for Outbid's SDK class OutbidManager (the real SDK cannot be had here): init records the
// dev id and ad-space id; loadInterstitial fills that ad space when both are non-empty.
package outbid.com.outbidsdk;

import android.app.Activity;

import java.util.HashSet;
import java.util.Set;

import outbid.com.outbidsdk.interfaces.OBInterstitialAdListener;

public class OutbidManager {

	/** The last interstitial listener set (null once the manager detaches it), so a test can play click and close. */
	public static OBInterstitialAdListener listener;

	/** The error code that onInterstitialFailedToLoad gets: no ad for this dev id and ad space. */
	private static final int NO_FILL = 3;

	private static final OutbidManager instance = new OutbidManager();

	private String devId;
	private String adSpaceId;
	private final Set<String> loaded = new HashSet<String>();

	public static OutbidManager getInstance() {
		return instance;
	}

	public void init(Activity activity, String devId, String adSpaceId) {
		this.devId = devId;
		this.adSpaceId = adSpaceId;
	}

	public void setInterstitialAdListener(OBInterstitialAdListener interstitialAdListener) {
		listener = interstitialAdListener;
	}

	/** True when an earlier loadInterstitial filled the current ad space. */
	public boolean isInterstitialAvailable() {
		return adSpaceId != null && loaded.contains(devId + "*" + adSpaceId);
	}

	public void loadInterstitial() {
		boolean hasAd = devId != null && !devId.isEmpty() && adSpaceId != null && !adSpaceId.isEmpty();
		if (hasAd)
			loaded.add(devId + "*" + adSpaceId);
		if (listener == null)
			return;
		if (hasAd)
			listener.onInterstitialLoaded();
		else
			listener.onInterstitialFailedToLoad(NO_FILL);
	}
}
