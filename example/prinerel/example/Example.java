/*
 * Asks each placement of the zone in order and stops at the first one that loads. The listener's
 * callbacks run on the Robolectric main looper and write the shared fields outcome and banner. The
 * loops below read those fields while advancing that looper in 20 ms steps. A loaded house ad then
 * gets time to fetch its sprite, and the animation's frames are printed before the server stops.
 */
package prinerel.example;

import static org.robolectric.Shadows.shadowOf;

import prinerel.sdk.PrineRelInterstitialManager;
import prinerel.sdk.base.PrineRel;
import prinerel.sdk.housead.BannerAd;
import prinerel.sdk.listener.PrineRelInterstitialEventListener;
import prinerel.sdk.model.PrineRelBannerResponse;
import prinerel.sdk.model.PrineRelBannerResponseItem;

import android.app.Activity;
import android.graphics.drawable.AnimationDrawable;
import android.os.Looper;

import java.io.File;
import java.lang.ref.WeakReference;
import java.time.Duration;
import java.nio.file.Files;

import houseadserver.HouseAdServer;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Runs one waterfall, as an app would: starts the SDK with example/config.json, reads the zone
 * response example/zone.json, asks each placement in turn until one loads, and shows a loaded
 * house ad in a BannerAd. The house ads come from the server stand-in, started here.
 * Run: mvn -q test -Dtest=Example
 */
@RunWith(RobolectricTestRunner.class)
public class Example {

	/**
	 * Null while the current step is pending; only onLoad and onFail set it, so a placement that
	 * fires neither is waited on for the full 10 s.
	 */
	private String outcome;
	/**
	 * Set only when a placement loads a JSONObject ad; stays null otherwise, which skips the
	 * sprite wait and the description.
	 */
	private BannerAd banner;

	@Test
	public void run() throws Exception {
		// The port actually used is read back with port() and written into the config, so the
		// SDK's requests go to this server.
		HouseAdServer server = new HouseAdServer(0, new File("stubs/houseadserver/ads"));
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		JSONObject config = new JSONObject(read("example/config.json"));
		// PrineRelRequest swaps the scheme, host and port of every SDK request for this value and
		// keeps the path and query.
		config.put("Server", "http://127.0.0.1:" + server.port());
		// Must run before any placement is asked, since the request, the preferences and the image
		// loader all read the context and server stored here.
		PrineRel.getInstance().init(activity, config);

		PrineRelBannerResponse response = new PrineRelBannerResponse(new JSONObject(read("example/zone.json")));
		System.out.println("waterfall of zone " + response.ZoneId + ": " + response.NETWORK.size() + " placements");
		for (final PrineRelBannerResponseItem item : response.NETWORK) {
			// Reset so that the previous step's result cannot end this step's wait at once.
			outcome = null;
			System.out.println("asking " + item.Network + " " + item.Type + " '" + item.AdSpaceId + "'");
			PrineRelInterstitialManager.getInstance().getInterstitial(item, new WeakReference<Activity>(activity), new PrineRelInterstitialEventListener() {
				public void onLoad(Object ad, Object ad2, PrineRelBannerResponseItem i, long expiresAt) {
					outcome = "onLoad";
					System.out.println("  onLoad " + i.Network + (ad != null ? " ad=" + ad : ""));
					// Only JSONObject ads get a BannerAd; any other network object is just
					// printed.
					if (ad instanceof JSONObject) {
						banner = new BannerAd(activity);
						banner.setAd((JSONObject) ad);
					}
				}

				public void onFail(PrineRelBannerResponseItem i) {
					outcome = "onFail";
					System.out.println("  onFail " + i.Network);
				}

				public void onDismiss(PrineRelBannerResponseItem i) {
					System.out.println("  onDismiss " + i.Network);
				}

				public void onClick(PrineRelBannerResponseItem i) {
					System.out.println("  onClick " + i.Network);
				}

				public void onComplete(PrineRelBannerResponseItem i) {
					System.out.println("  onComplete " + i.Network);
				}

				public void onShown(PrineRelBannerResponseItem i) {
					System.out.println("  onShown " + i.Network);
				}

				public void onReward(PrineRelBannerResponseItem i, int amount) {
					System.out.println("  onReward " + i.Network + " " + amount);
				}
			});
			// At most 500 rounds of 20 ms, about 10 s. idleFor runs the callbacks posted to the
			// paused main looper, such as a request's onPostExecute. The sleep gives background
			// threads real time to do their network work. If nothing answers, waited reaches 10000
			// with outcome still null and the next placement is asked.
			for (int waited = 0; outcome == null && waited < 10000; waited += 20) {
				shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
				Thread.sleep(20);
			}
			// A fail or a timeout moves on to the next placement; only onLoad ends the waterfall.
			if ("onLoad".equals(outcome))
				break;
		}
		// Lets the banner fetch its sprite and start its animation, then describes it.
		for (int waited = 0; banner != null && !(banner.getDrawable() instanceof AnimationDrawable) && waited < 10000; waited += 20) {
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
			Thread.sleep(20);
		}
		// Skipped when nothing loaded, or when the sprite did not become an animation within the
		// 10 s.
		if (banner != null && banner.getDrawable() instanceof AnimationDrawable) {
			AnimationDrawable animation = (AnimationDrawable) banner.getDrawable();
			// Only frame 0's size and duration are read, and are printed as holding for every
			// frame.
			System.out.println("banner: " + animation.getNumberOfFrames() + " frames of "
					+ animation.getFrame(0).getIntrinsicWidth() + " x " + animation.getFrame(0).getIntrinsicHeight()
					+ " px, " + animation.getDuration(0) + " ms each, running=" + animation.isRunning());
		}
		server.stop();
	}

	/**
	 * The path is resolved against the working directory, and the bytes are decoded as UTF-8.
	 */
	private static String read(String path) throws Exception {
		return new String(Files.readAllBytes(new File(path).toPath()), "UTF-8");
	}
}
