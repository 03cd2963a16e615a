/*
 * Tests house ads against a HouseAdServer that listens on a local port and serves ad JSON files
 * from a local directory. Each test starts the server, points PrineRel's "Server" setting at it,
 * and stops it afterwards. Requests for PRINEREL items go through the manager to a Recorder, and
 * the server's recorded request paths show the query and the impression call. The last test
 * bypasses the manager and gives an ad JSON straight to BannerAd to check its animation,
 * click-through and impression.
 */
package prinerel.sdk.housead;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import prinerel.sdk.PrineRelInterstitialManager;
import prinerel.sdk.Recorder;
import prinerel.sdk.base.PrineRel;
import prinerel.sdk.model.PrineRelBannerResponseItem;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.BitmapDrawable;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;

import java.io.File;
import java.lang.ref.WeakReference;
import java.time.Duration;
import java.nio.file.Files;

import houseadserver.HouseAdServer;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** House ads: the PRINEREL request to the server stand-in, and the BannerAd that shows one. */
@RunWith(RobolectricTestRunner.class)
public class BannerAdTest {

	private HouseAdServer server;
	private Activity activity;

	@Before
	public void start() throws Exception {
		// Port 0 lets the operating system choose a free port; server.port() reports it for the
		// init URL.
		server = new HouseAdServer(0, new File("stubs/houseadserver/ads"));
		activity = Robolectric.buildActivity(Activity.class).setup().get();
		PrineRel.getInstance().init(activity, new JSONObject().put("Server", "http://127.0.0.1:" + server.port()));
	}

	@After
	public void stop() {
		// Runs after every test, so each test has its own server and port.
		server.stop();
	}

	private Recorder ask(String key) throws Exception {
		Recorder recorder = new Recorder();
		// The item is built directly rather than through a zone response; the ad space id is the
		// server key, and the placement id is "h-" plus that key.
		PrineRelBannerResponseItem item = new PrineRelBannerResponseItem(new JSONObject()
				.put("Network", "PRINEREL").put("Type", "banner").put("AdSpaceId", key).put("PlacementId", "h-" + key));
		PrineRelInterstitialManager.getInstance().getInterstitial(item, new WeakReference<Activity>(activity), recorder);
		recorder.await(1);
		return recorder;
	}

	@Test
	public void houseAdRequestLoadsTheServersAdOrFails() throws Exception {
		Recorder recorder = ask("k1");
		assertEquals("[onLoad PRINEREL]", recorder.events.toString());
		// For house ads, the object passed to onLoad is the server's ad JSON.
		assertEquals("https://ads.example/landing/k1", ((JSONObject) recorder.ad).getString("Link"));
		String query = server.requests.get(0);
		assertTrue(query, query.startsWith("/adx/getmobile.ashx?k=k1&uId="));
		// The query carries the key, a 36-character user id made of hex digits and hyphens, the
		// screen width in pixels and channel 3.
		assertTrue(query, query.matches(".*&uId=[0-9a-f-]{36}&w=" + activity.getResources().getDisplayMetrics().widthPixels + "&channel=3&.*"));

		// A key with no ad on the server ends in onFail.
		assertEquals("[onFail PRINEREL]", ask("no-such-ad").events.toString());
	}

	@Test
	public void houseAdRequestCarriesTheLastKnownLocationWhenTheAppMayReadIt() throws Exception {
		Location fix = new Location(LocationManager.GPS_PROVIDER);
		fix.setLatitude(41.5);
		fix.setLongitude(-8.25);
		fix.setTime(System.currentTimeMillis());
		shadowOf((LocationManager) activity.getSystemService(Context.LOCATION_SERVICE)).setLastKnownLocation(LocationManager.GPS_PROVIDER, fix);
		// init is repeated only after both the location fix and the permission are in place.
		shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
		PrineRel.getInstance().init(activity, new JSONObject().put("Server", "http://127.0.0.1:" + server.port()));
		ask("k1");
		// The fix's coordinates end the query as "&lat=41.5&lon=-8.25".
		assertTrue(server.requests.get(0), server.requests.get(0).endsWith("&lat=41.5&lon=-8.25"));
	}

	@Test
	public void bannerLoopsTheSpritesFramesOpensTheLinkAndCountsTheImpression() throws Exception {
		String base = "http://127.0.0.1:" + server.port();
		// Replaces the "{server}" placeholder with this server's base URL, so the ad's URLs point
		// at the local server.
		JSONObject ad = new JSONObject(new String(Files.readAllBytes(new File("stubs/houseadserver/ads/k1.json").toPath()), "UTF-8").replace("{server}", base));
		BannerAd banner = new BannerAd(activity);
		banner.setAd(ad);
		// The image loads in the background; the loop advances the looper clock 10 ms per round,
		// for up to about 10 s, until the drawable becomes an AnimationDrawable.
		for (int waited = 0; !(banner.getDrawable() instanceof AnimationDrawable) && waited < 10000; waited += 10) {
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
			Thread.sleep(10);
		}
		AnimationDrawable animation = (AnimationDrawable) banner.getDrawable();
		assertEquals(4, animation.getNumberOfFrames());
		// Four frames, each a quarter of 128 px, so frame 3 is 32 px wide; each frame shows for
		// 250 ms.
		assertEquals(128 / 4, ((BitmapDrawable) animation.getFrame(3)).getBitmap().getWidth());
		assertEquals(250, animation.getDuration(0));
		assertTrue(animation.isRunning());

		banner.performClick();
		Intent opened = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, opened.getAction());
		// A click opens the ad's Link with ACTION_VIEW.
		assertEquals("https://ads.example/landing/k1", opened.getDataString());

		// The impression call runs off the test thread, so this polls the server's request list
		// for up to about 10 s.
		for (int waited = 0; !server.requests.contains("/imp?k=k1") && waited < 10000; waited += 10)
			Thread.sleep(10);
		assertTrue(server.requests.toString(), server.requests.contains("/imp?k=k1"));
	}
}
