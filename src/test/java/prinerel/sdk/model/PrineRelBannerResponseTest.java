/*
 * Tests how PrineRelBannerResponse turns a zone JSON into its NETWORK list: which placement
 * statuses stay, how weights steer the draw, how ReqTimeout is scaled, and how RBC and RBI keep
 * the received order for a zone's first responses in an interval. zone builds responses from
 * "id:weight:status" strings and derives network "N"+id and ad space "s"+id, so each item can be
 * matched to its placement; order reads back the placement ids.
 */
package prinerel.sdk.model;

import static org.junit.Assert.assertEquals;

import prinerel.sdk.base.PrineRel;

import android.app.Activity;
import android.util.Log;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class PrineRelBannerResponseTest {

	@Before
	public void start() {
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		// PrineRel is initialised with an empty config before any response is built.
		PrineRel.getInstance().init(activity, new JSONObject());
	}

	/** A zone response with the given zone settings and placements "id:weight:status". */
	static JSONObject zone(String zoneId, String zoneSettings, String... placements) throws Exception {
		JSONArray array = new JSONArray();
		for (String placement : placements) {
			// "a:50:enabled" becomes placement "a", weight 50, status "enabled".
			String[] p = placement.split(":");
			array.put(new JSONObject().put("PlacementId", p[0]).put("Network", "N" + p[0]).put("Type", "banner")
					.put("AdSpaceId", "s" + p[0]).put("Weight", Integer.parseInt(p[1])).put("Status", p[2]));
		}
		// zoneSettings is parsed as JSON and the zone id is added to it.
		JSONObject zone = new JSONObject(zoneSettings).put("Id", zoneId);
		return new JSONObject().put("Zone", zone).put("Data", new JSONArray().put(new JSONObject().put("Placements", array)));
	}

	static List<String> order(PrineRelBannerResponse response) {
		List<String> ids = new ArrayList<String>();
		for (PrineRelBannerResponseItem item : response.NETWORK)
			ids.add(item.PlacementId);
		return ids;
	}

	@Test
	public void drawsEveryLivePlacementOnceWithItsZone() throws Exception {
		PrineRelBannerResponse response = new PrineRelBannerResponse(zone("z1", "{\"ReqTimeout\":3}",
				"a:50:enabled", "b:30:enabled", "c:20:enabled", "d:40:disabled"));
		// Compared as sets because the draw order is random; "d" is left out because it is
		// disabled.
		assertEquals(new HashSet<String>(Arrays.asList("a", "b", "c")), new HashSet<String>(order(response)));
		assertEquals(3, response.NETWORK.size());
		// 50 + 30 + 20 = 100; the disabled placement's 40 is not counted.
		assertEquals(100, response.TotalWeight);
		PrineRelBannerResponseItem item = response.NETWORK.get(0);
		assertEquals("z1", item.ZoneId);
		assertEquals("N" + item.PlacementId, item.Network);
		assertEquals("s" + item.PlacementId, item.AdSpaceId);
		// small timeouts are seconds, larger ones milliseconds
		assertEquals(3000, response.ZoneRequestTimeout);
		// 3 becomes 3000 ms, while 15000 is kept as is.
		assertEquals(15000, new PrineRelBannerResponse(zone("z1", "{\"ReqTimeout\":15000}")).ZoneRequestTimeout);
	}

	@Test
	public void aDrawFollowsTheWeights() throws Exception {
		// With the draw, a weight of 0 is never picked and all weight goes to "b".
		for (int i = 0; i < 20; i++)
			assertEquals(Arrays.asList("b"), order(new PrineRelBannerResponse(zone("z2", "{}", "a:0:enabled", "b:10:enabled"))));
	}

	@Test
	public void randomizerBypassKeepsTheReceivedOrderForTheFirstResponsesOfTheInterval() throws Exception {
		String settings = "{\"RBC\":2,\"RBI\":3600}";
		// With RBC 2 and RBI 3600, the first two z3 responses keep "a" and "b" in the received
		// order, even though "a" weighs 0.
		assertEquals(Arrays.asList("a", "b"), order(new PrineRelBannerResponse(zone("z3", settings, "a:0:enabled", "b:10:enabled"))));
		assertEquals(Arrays.asList("a", "b"), order(new PrineRelBannerResponse(zone("z3", settings, "a:0:enabled", "b:10:enabled"))));
		// the third in the interval is drawn
		assertEquals(Arrays.asList("b"), order(new PrineRelBannerResponse(zone("z3", settings, "a:0:enabled", "b:10:enabled"))));
		// counted per zone
		assertEquals(Arrays.asList("a", "b"), order(new PrineRelBannerResponse(zone("z4", settings, "a:0:enabled", "b:10:enabled"))));
	}

	@Test
	public void testerOnlyPlacementsRunOnlyWithTheLogOnAndOtherStatusesNever() throws Exception {
		// RBC 100 keeps the received order, so the result does not depend on the draw; each
		// response is built from a fresh copy of the JSON.
		JSONObject response = zone("z5", "{\"RBC\":100,\"RBI\":3600}", "a:10:tester_only", "b:10:enabled", "c:10:paused");
		assertEquals(Arrays.asList("b"), order(new PrineRelBannerResponse(new JSONObject(response.toString()))));
		// Turns on debug logging for the "PrineRel" tag, which lets the tester_only placement
		// through; the paused one still never appears.
		ShadowLog.setLoggable("PrineRel", Log.DEBUG);
		assertEquals(Arrays.asList("a", "b"), order(new PrineRelBannerResponse(new JSONObject(response.toString()))));
	}
}
