/*
 * Tests how PrineRelInterstitialManager turns a placement item into callbacks for each network and
 * ad type, running on Robolectric activities and the main looper. Each test gets a fresh Activity
 * and a manager singleton reset by reflection, then PrineRel init with InitIds for every network.
 * Requests go through ask, which builds an item, hands it to getInterstitial with a Recorder and
 * waits for the first callback; tests then compare the recorded event list. Other checks read the
 * "PrineRel" SharedPreferences counters, or seed PrineRelInterstitialCacheManager to test how
 * cached ads are handed out.
 */
package prinerel.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import prinerel.sdk.base.PrineRel;
import prinerel.sdk.base.PrineRelCloseOverviewActivity;
import prinerel.sdk.base.PrineRelInterstitialCacheManager;
import prinerel.sdk.base.PrineRelUtil;
import prinerel.sdk.housead.InterstitialAd;
import prinerel.sdk.model.PrineRelBannerResponse;
import prinerel.sdk.model.PrineRelBannerResponseItem;
import prinerel.sdk.model.PrineRelItem;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.widget.TextView;

import java.lang.ref.WeakReference;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.Arrays;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class PrineRelInterstitialManagerTest {

	/**
	 * start splits this on spaces and gives each name the InitIds array ["1000", "1234"], so setup
	 * configures every network the table test covers; "1234" is also the ad-space id most requests
	 * use.
	 */
	private static final String NETWORKS = "CACTUSROAD OUTBID DALVIBEX MEDIABRIX MOPUB INMOBI ADCOLONY VUNGLE AMAZON FACEBOOK"
			+ " CHARTBOOST DISPLAYIO LOOPME FYBER STARTAPP AVOCARROT TAPJOY SMAATO YOUAPPI PUBNATIVE LEADBOLT APPNEXT"
			+ " INNERACTIVE TAPPX MILLENIAL NEXTAGE FLURRY NATIVEX IRONSOURCE REVMOB UNITYAD MOBFOX ADMOB ADX APPLOVIN";

	/** Networks whose requests carry no ad-space id, so an empty one cannot make them fail. */
	private static final List<String> NO_ID = Arrays.asList("DALVIBEX", "CHARTBOOST", "STARTAPP", "YOUAPPI", "IRONSOURCE", "APPLOVIN");

	/**
	 * Rebuilt by each start call; every request, the preference reads and the started-activity
	 * checks use it.
	 */
	private Activity activity;

	@Before
	public void start() throws Exception {
		// setup() takes the activity through create, start and resume, so it can host ad requests
		// and record the activities they start.
		activity = Robolectric.buildActivity(Activity.class).setup().get();
		JSONObject ids = new JSONObject();
		// One entry per network, each with the same two ids.
		for (String network : NETWORKS.split(" "))
			ids.put(network, new JSONArray().put("1000").put("1234"));
		init(new JSONObject().put("InitIds", ids));
	}

	/**
	 * Resets the manager before re-running init, so no pending request or listener link from an
	 * earlier test or table row carries into the new configuration.
	 */
	private void init(JSONObject config) throws Exception {
		newManager();
		PrineRel.getInstance().init(activity, config);
	}

	/** A new manager: no pending requests, no listener links. */
	private static void newManager() throws Exception {
		// Sets the private static INSTANCE to null so the next getInstance builds a new manager;
		// renaming that field makes every test here throw NoSuchFieldException.
		Field instance = PrineRelInterstitialManager.class.getDeclaredField("INSTANCE");
		instance.setAccessible(true);
		instance.set(null, null);
	}

	/** An item as PrineRelBannerResponse builds it, in zone "z". */
	static PrineRelBannerResponseItem item(String network, String type, String adSpaceId, String placementId) throws Exception {
		// Weight 1 and status "enabled" keep the placement in the response's NETWORK list, so
		// get(0) is this item; zone "z" and placement "p" make up the no-fill key "NFFC*z*p"
		// checked below.
		JSONObject placement = new JSONObject().put("PlacementId", placementId).put("Network", network).put("Type", type)
				.put("AdSpaceId", adSpaceId).put("Weight", 1).put("Status", "enabled");
		return new PrineRelBannerResponse(new JSONObject().put("Zone", new JSONObject().put("Id", "z"))
				.put("Data", new JSONArray().put(new JSONObject().put("Placements", new JSONArray().put(placement))))).NETWORK.get(0);
	}

	/**
	 * Each call gets a new Recorder and a weak reference to the shared activity; await(1) pumps
	 * the main looper until the first callback or about 10 s, and the recorder is returned so
	 * callers can read the ad and expiry.
	 */
	private Recorder ask(PrineRelBannerResponseItem item) throws Exception {
		Recorder recorder = new Recorder();
		PrineRelInterstitialManager.getInstance().getInterstitial(item, new WeakReference<Activity>(activity), recorder);
		recorder.await(1);
		return recorder;
	}

	/**
	 * Uses placement "p" and returns the events as a string such as "[onLoad FACEBOOK]".
	 */
	private String ask(String network, String type, String adSpaceId) throws Exception {
		return ask(item(network, type, adSpaceId, "p")).events.toString();
	}

	/**
	 * The private preferences file where the counters asserted below are kept.
	 */
	private SharedPreferences records() {
		return activity.getSharedPreferences("PrineRel", Context.MODE_PRIVATE);
	}

	@Test
	public void everyNetworkAndTypeLoadsAnAdAndFailsWithoutOne() throws Exception {
		// network, type, requests until onLoad (a network whose first request starts its init fails
		// it; Leadbolt's next request only caches the module)
		String[] table = {"CACTUSROAD banner 1", "OUTBID banner 1", "DALVIBEX video 1", "MEDIABRIX banner 1", "MEDIABRIX video 1",
				"MOPUB banner 1", "MOPUB native 1", "MOPUB video 1", "INMOBI banner 1", "INMOBI video 1", "INMOBI native 1",
				"ADCOLONY banner 2", "ADCOLONY video 2", "VUNGLE banner 2", "VUNGLE video 2", "AMAZON banner 1",
				"FACEBOOK banner 1", "FACEBOOK video 1", "CHARTBOOST banner 2", "CHARTBOOST video 2", "DISPLAYIO banner 1",
				"DISPLAYIO video 1", "LOOPME banner 1", "LOOPME video 1", "FYBER banner 1", "FYBER video 1", "FYBER offerwall 1",
				"STARTAPP banner 1", "STARTAPP video 1", "AVOCARROT banner 1", "AVOCARROT video 1", "TAPJOY banner 1",
				"TAPJOY video 1", "TAPJOY offerwall 1", "SMAATO banner 1", "SMAATO video 1", "YOUAPPI banner 1", "YOUAPPI video 1",
				"PUBNATIVE banner 1", "PUBNATIVE video 1", "LEADBOLT banner 3", "LEADBOLT video 3", "APPNEXT banner 1",
				"APPNEXT video 1", "INNERACTIVE banner 1", "INNERACTIVE video 1", "TAPPX banner 1", "MILLENIAL banner 1",
				"NEXTAGE banner 1", "FLURRY banner 1", "FLURRY video 1", "FLURRY native 1", "NATIVEX banner 1", "NATIVEX video 1",
				"NATIVEX offerwall 1", "IRONSOURCE banner 2", "IRONSOURCE video 2", "IRONSOURCE offerwall 2", "REVMOB banner 1",
				"REVMOB video 1", "UNITYAD banner 1", "UNITYAD video 1", "MOBFOX banner 1", "ADMOB banner 1",
				"ADMOB native_install 1", "ADMOB video 1", "ADX banner 1", "ADX native_install 1", "ADX video 1",
				"APPLOVIN banner 2", "APPLOVIN video 2"};
		for (String row : table) {
			String[] r = row.split(" ");
			// A full start per row gives each row its own activity, manager and init, so the
			// counts in r[2] hold no matter which rows ran before.
			start();
			for (int request = 1; request < Integer.parseInt(r[2]); request++)
				assertEquals(row, "[onFail " + r[0] + "]", ask(r[0], r[1], "1234"));
			assertEquals(row, "[onLoad " + r[0] + "]", ask(r[0], r[1], "1234"));
			// A loaded request holds its key until a close or no-fill, so without a new manager
			// the empty-id request would fail because of that hold, not because of its id.
			newManager();
			if (!NO_ID.contains(r[0]))
				assertEquals(row, "[onFail " + r[0] + "]", ask(r[0], r[1], ""));
		}
	}

	@Test
	public void missingOrRefusedInitIdsFailWithoutInit() throws Exception {
		// Replaces the setup config with one naming only UNITYAD, whose single id is empty.
		init(new JSONObject().put("InitIds", new JSONObject().put("UNITYAD", new JSONArray().put(""))));
		assertEquals("[onFail ADCOLONY]", ask("ADCOLONY", "video", "1234"));
		// A network with no InitIds fails without starting an init.
		assertFalse(PrineRelUtil.isNetworkInitialized("ADCOLONY"));
		// an init that throws reports onError, which fails the request that waited for it
		assertEquals("[onFail UNITYAD]", ask("UNITYAD", "video", "1234"));
		assertFalse(PrineRelUtil.isNetworkInitialized("UNITYAD"));
	}

	@Test
	public void aFirstRequestThatOnlyStartsInitFailsAndRecordsTheInit() throws Exception {
		// After start no VUNGLE init is recorded yet, so the first request has to start one.
		assertFalse(PrineRelUtil.isNetworkInitialized("VUNGLE"));
		assertEquals("[onFail VUNGLE]", ask("VUNGLE", "banner", "1234"));
		assertTrue(PrineRelUtil.isNetworkInitialized("VUNGLE"));
		assertEquals("[onLoad VUNGLE]", ask("VUNGLE", "banner", "1234"));
	}

	@Test
	public void unknownNetworksAndTypesFailWithoutAUsageRecord() throws Exception {
		assertEquals("[onFail NOPE]", ask("NOPE", "banner", "1234"));
		assertEquals("[onFail FACEBOOK]", ask("FACEBOOK", "offerwall", "1234"));
		assertEquals("[onFail PRINEREL]", ask("PRINEREL", "video", "1234"));
		// A request that fails this early leaves no "AdNetworkData*1*" entry, so it is not counted
		// as usage.
		assertFalse(records().contains("AdNetworkData*1*NOPE"));
		assertFalse(records().contains("AdNetworkData*1*FACEBOOK"));
	}

	@Test
	public void usageAndNoFillRecords() throws Exception {
		// An empty ad space gets no fill; two such requests raise "NFFC*z*p" to 2.
		ask("FACEBOOK", "banner", "");
		ask("FACEBOOK", "banner", "");
		assertEquals(2, records().getInt("NFFC*z*p", 0));
		assertEquals("[onLoad FACEBOOK]", ask("FACEBOOK", "banner", "1234"));
		// A load for the same zone and placement removes the no-fill count.
		assertFalse(records().contains("NFFC*z*p"));
		// The *1* counter counts all three FACEBOOK requests, empty ids included, while the *3*
		// counter is 1, matching the single onLoad.
		assertEquals(3, records().getInt("AdNetworkData*1*FACEBOOK", 0));
		assertEquals(1, records().getInt("AdNetworkData*3*FACEBOOK", 0));
	}

	@Test
	public void oneRequestPerKeyUntilANoFillOrAClose() throws Exception {
		// The first ADCOLONY request only starts its init and fails.
		ask("ADCOLONY", "video", "1234");
		assertEquals("[onLoad ADCOLONY]", ask("ADCOLONY", "video", "1234"));
		// banner and video share the key "ADCOLONY*"
		assertEquals("[onFail ADCOLONY]", ask("ADCOLONY", "banner", "1234"));
		// Calls the close event on the listener of the last AdColony request; idling the looper
		// then runs any work the close posted before the next request.
		com.adcolony.sdk.AdColony.listener.onClosed(null);
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals("[onLoad ADCOLONY]", ask("ADCOLONY", "banner", "1234"));
		com.adcolony.sdk.AdColony.listener.onClosed(null);
		// A no-fill also frees the key: the empty zone is not filled, and the next request for the
		// key loads.
		assertEquals("[onFail ADCOLONY]", ask("ADCOLONY", "banner", ""));
		assertEquals("[onLoad ADCOLONY]", ask("ADCOLONY", "banner", "1234"));
		// MOPUB keys by type: a pending video does not hold the banner
		assertEquals("[onLoad MOPUB]", ask("MOPUB", "video", "1234"));
		// A second video request fails while the first video holds its key.
		assertEquals("[onFail MOPUB]", ask("MOPUB", "video", "1234"));
		assertEquals("[onLoad MOPUB]", ask("MOPUB", "banner", "1234"));
	}

	@Test
	public void aCachedAdGoesOnceToTheNewListenerWithItsExpiryAndItsEventsFollow() throws Exception {
		Recorder first = ask(item("FACEBOOK", "banner", "1234", "p"));
		long expiresAt = System.currentTimeMillis() + 60000;
		// The cache key "cached" matches the placement id of the next request; the Object array
		// gives the ad and ad2 in that order, and first is the listener the ad's events were wired
		// to.
		PrineRelInterstitialCacheManager.getInstance().addToCache("cached", new PrineRelItem(new Object[]{first.ad, "second"}, first, expiresAt));
		Recorder second = ask(item("FACEBOOK", "banner", "1234", "cached"));
		assertEquals("[onLoad FACEBOOK]", second.events.toString());
		assertSame(first.ad, second.ad);
		assertEquals("second", second.ad2);
		assertEquals(expiresAt, second.expiresAt);
		// the ad's close, wired to the first listener, reaches the second
		com.facebook.ads.InterstitialAd.listener.onInterstitialDismissed(null);
		// Idles the looper so the dismiss relayed to the new listener is delivered before the
		// assertions.
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals("[onLoad FACEBOOK]", first.events.toString());
		assertEquals("[onLoad FACEBOOK, onDismiss FACEBOOK]", second.events.toString());
		// handed once: the next request goes to the network
		Recorder third = ask(item("FACEBOOK", "banner", "1234", "cached"));
		assertNotSame(first.ad, third.ad);
		// A network-loaded ad reports expiry 0; it differs from the Recorder's -1 default, so this
		// also shows onLoad ran.
		assertEquals(0, third.expiresAt);
		// an expired ad is never handed out
		PrineRelInterstitialCacheManager.getInstance().addToCache("old", new PrineRelItem(new Object[]{first.ad}, first, System.currentTimeMillis() - 1));
		assertEquals(0, ask(item("FACEBOOK", "banner", "1234", "old")).expiresAt);
	}

	@Test
	public void aCachedAdHandedBackToItsOwnOrAnEarlierListenerReachesThatCaller() throws Exception {
		// Loads a real FACEBOOK ad through the network so first.ad can be put back into the cache.
		Recorder first = ask(item("FACEBOOK", "banner", "1234", "p"));
		PrineRelInterstitialCacheManager.getInstance().addToCache("own", new PrineRelItem(new Object[]{first.ad}, first, System.currentTimeMillis() + 60000));
		// The request's listener is the same one the cached item names as owner, so first must
		// receive a second onLoad.
		PrineRelInterstitialManager.getInstance().getInterstitial(item("FACEBOOK", "banner", "1234", "own"), new WeakReference<Activity>(activity), first);
		first.await(2);
		assertEquals("[onLoad FACEBOOK, onLoad FACEBOOK]", first.events.toString());
		// the first listener's ad goes to a second, whose own ad then goes back to the first
		PrineRelInterstitialCacheManager.getInstance().addToCache("to2", new PrineRelItem(new Object[]{first.ad}, first, System.currentTimeMillis() + 60000));
		Recorder second = ask(item("FACEBOOK", "banner", "1234", "to2"));
		// second now loads its own ad from the network, which also makes second's request the last
		// one wired to the ad's dismiss event.
		PrineRelInterstitialManager.getInstance().getInterstitial(item("FACEBOOK", "banner", "1234", "p"), new WeakReference<Activity>(activity), second);
		second.await(2);
		// second's own ad goes into the cache with second as owner, and first then asks for it.
		PrineRelInterstitialCacheManager.getInstance().addToCache("to1", new PrineRelItem(new Object[]{second.ad}, second, System.currentTimeMillis() + 60000));
		PrineRelInterstitialManager.getInstance().getInterstitial(item("FACEBOOK", "banner", "1234", "to1"), new WeakReference<Activity>(activity), first);
		first.await(3);
		// The dismiss comes from second's network ad, now held by first, so first alone sees
		// onDismiss.
		com.facebook.ads.InterstitialAd.listener.onInterstitialDismissed(null);
		first.await(4);
		assertEquals("[onLoad FACEBOOK, onLoad FACEBOOK, onLoad FACEBOOK, onDismiss FACEBOOK]", first.events.toString());
		assertEquals("[onLoad FACEBOOK, onLoad FACEBOOK]", second.events.toString());
	}

	@Test
	public void anAppLovinCloseOpensTheOverview() throws Exception {
		// The first APPLOVIN request only starts its init.
		ask("APPLOVIN", "banner", "1234");
		Recorder recorder = ask(item("APPLOVIN", "banner", "1234", "p"));
		com.applovin.adview.AppLovinInterstitialAdDialog.displayListener.adHidden(null);
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals("[onLoad APPLOVIN, onDismiss APPLOVIN]", recorder.events.toString());
		// Right after the close, no activity has been started yet.
		assertNull(shadowOf(activity).getNextStartedActivity());
		// Advancing the looper clock by 300 ms runs the delayed start of the close overview
		// activity.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
		assertEquals(PrineRelCloseOverviewActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void dalviBexEventsReachTheCallerThroughTheListenerHandedAtInit() throws Exception {
		// The close below goes through the listener DalviBex got at init, not one set for this
		// request.
		Recorder recorder = ask(item("DALVIBEX", "video", "1234", "p"));
		com.dalvibex.sdk.DalviBex.listener.onAdClosed(-2147418110);
		shadowOf(Looper.getMainLooper()).idle();
		// The single close yields onComplete and then onDismiss, in that order.
		assertEquals("[onLoad DALVIBEX, onComplete DALVIBEX, onDismiss DALVIBEX]", recorder.events.toString());
	}

	@Test
	public void aLoadedNativeAdShowsInTheHouseInterstitialWithItsClickAndOneClose() throws Exception {
		// Runs once for each native type: MOPUB native and ADMOB native_install.
		for (String row : new String[]{"MOPUB native", "ADMOB native_install"}) {
			String network = row.split(" ")[0];
			Recorder recorder = ask(item(network, row.split(" ")[1], "1234", "p"));
			// Starts the house InterstitialAd activity by hand; Robolectric only records the
			// intent, so the next line builds the activity from it.
			activity.startActivity(new Intent(activity, InterstitialAd.class));
			ActivityController<InterstitialAd> shown = Robolectric.buildActivity(InterstitialAd.class, shadowOf(activity).getNextStartedActivity()).setup();
			// The headline text ends with "1234", the ad space id of the loaded native ad.
			assertEquals(row, "Ad 1234", ((TextView) shown.get().findViewById(R.id.ad_headline)).getText().toString());
			shown.get().findViewById(R.id.ad_call_to_action).performClick();
			shown.get().finish();
			// Taking the activity through pause, stop and destroy after finish must still produce
			// just one onDismiss.
			shown.pause().stop().destroy();
			// Waits for onLoad, onClick and onDismiss.
			recorder.await(3);
			assertEquals("[onLoad " + network + ", onClick " + network + ", onDismiss " + network + "]", recorder.events.toString());
		}
	}
}
