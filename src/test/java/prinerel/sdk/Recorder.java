/*
 * Implements the SDK's interstitial listener for tests: each callback is appended as "onX NETWORK"
 * to a list, the last onLoad's ad, second ad and expiry are kept, and await pumps the Robolectric
 * main looper until enough callbacks have arrived.
 */
package prinerel.sdk;

import static org.robolectric.Shadows.shadowOf;

import prinerel.sdk.listener.PrineRelInterstitialEventListener;
import prinerel.sdk.model.PrineRelBannerResponseItem;

import android.os.Looper;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** The caller's side in tests: records each callback as "onX NETWORK" and what onLoad brought. */
public class Recorder implements PrineRelInterstitialEventListener {
	/**
	 * A CopyOnWriteArrayList, so callbacks added from any thread can be read while await polls the
	 * size.
	 */
	public final List<String> events = new CopyOnWriteArrayList<String>();
	public Object ad;
	public Object ad2;
	/**
	 * -1 means no onLoad yet; a network-loaded ad reports 0, so the two cases stay apart.
	 */
	public long expiresAt = -1;

	public void onLoad(Object ad, Object ad2, PrineRelBannerResponseItem item, long expiresAt) {
		this.ad = ad;
		this.ad2 = ad2;
		this.expiresAt = expiresAt;
		events.add("onLoad " + item.Network);
	}

	public void onFail(PrineRelBannerResponseItem item) {
		events.add("onFail " + item.Network);
	}

	public void onDismiss(PrineRelBannerResponseItem item) {
		events.add("onDismiss " + item.Network);
	}

	public void onClick(PrineRelBannerResponseItem item) {
		events.add("onClick " + item.Network);
	}

	public void onComplete(PrineRelBannerResponseItem item) {
		events.add("onComplete " + item.Network);
	}

	public void onShown(PrineRelBannerResponseItem item) {
		events.add("onShown " + item.Network);
	}

	public void onReward(PrineRelBannerResponseItem item, int amount) {
		events.add("onReward " + item.Network + " " + amount);
	}

	/** Runs the main looper until there are at least n events, for up to 10 s; returns the last. */
	public String await(int n) throws InterruptedException {
		// Polls every 10 ms for at most 1000 rounds, about 10 s; a timeout does not throw, so the
		// caller's assertion reports the shortfall.
		for (int waited = 0; events.size() < n && waited < 10000; waited += 10) {
			shadowOf(Looper.getMainLooper()).idle();
			if (events.size() < n)
				Thread.sleep(10);
		}
		// One more idle runs any tasks posted by the last callback before the caller asserts.
		shadowOf(Looper.getMainLooper()).idle();
		return events.isEmpty() ? null : events.get(events.size() - 1);
	}
}
