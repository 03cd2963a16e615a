/*
 * Builds a banner zone response from JSON: zone settings are read with fallback defaults, and each
 * placement list in Data is filtered by status and then ordered into NETWORK. Ordering is weighted
 * selection without replacement. getRandomItem repeatedly picks one live placement and marks it
 * DELETED inside the JSON array, and the caller lowers the remaining weight after each pick. That
 * shared DELETED marker is what stops any placement from being picked twice.
 */
package prinerel.sdk.model;

import prinerel.sdk.base.PrineRelLog;
import prinerel.sdk.base.PrineRelUtil;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class PrineRelBannerResponse {
	public String zoneName;
	public int Result;
	public String ZoneId;
	public String ZoneType;
	public String ZoneSize;
	public int RefreshInterval;
	public int ZoneNffcTime;
	public int ZoneImpressionInterval;
	public int ZoneFcapDaily;
	public int ZoneFcapHourly;
	public int ZoneRandomizerBypassInterval;
	public int ZoneRandomizerBypassCount;
	public int ZoneRequestTimeout;
	public int TotalWeight;
	public ArrayList<PrineRelBannerResponseItem> NETWORK;

	private boolean randomize;

	public PrineRelBannerResponse(JSONObject jsonObject) throws Exception {
		try {
			Result = jsonObject.optInt("Result", -1);

			JSONObject Zone = jsonObject.optJSONObject("Zone");
			if (Zone != null) {
				zoneName = Zone.optString("Name");
				ZoneId = Zone.optString("Id");
				ZoneType = Zone.optString("Type");
				// Missing values fall back to the defaults given here: -1 for the caps and the
				// impression interval, 0 for the randomizer fields and the timeout.
				ZoneNffcTime = Zone.optInt("NFFcapTime", 1);
				ZoneFcapDaily = Zone.optInt("FcapD", -1);
				ZoneFcapHourly = Zone.optInt("FcapH", -1);
				ZoneImpressionInterval = Zone.optInt("ImpInt", -1);
				ZoneRandomizerBypassCount = Zone.optInt("RBC", 0);
				ZoneRandomizerBypassInterval = Zone.optInt("RBI", 0);
				ZoneSize = Zone.optString("Size", "");
				ZoneRequestTimeout = Zone.optInt("ReqTimeout", 0);
				// small values are given in seconds
				if (ZoneRequestTimeout < 10)
					ZoneRequestTimeout *= 1000;
				RefreshInterval = Zone.optInt("RefInt", 0);
			}

			// Runs after the zone fields are filled, because it receives this object; the result
			// decides whether getRandomItem draws random numbers at all.
			randomize = PrineRelUtil.checkRandomizerBypass(this);
			NETWORK = new ArrayList<PrineRelBannerResponseItem>();
			JSONArray data = jsonObject.optJSONArray("Data");
			if (data != null) {
				for (int j = 0; j < data.length(); j++) {
					JSONObject dataObject = data.getJSONObject(j);
					if (dataObject == null) {
						continue;
					}

					JSONArray jsonArray = dataObject.optJSONArray("Placements");
					if (jsonArray == null) {
						continue;
					}

					// This is reset for every Data element, so afterwards it holds only the last
					// element's sum of enabled weights.
					TotalWeight = 0;
					for (int i = 0; i < jsonArray.length(); i++) {
						String status = ((JSONObject) jsonArray.get(i)).optString("Status");
						// A disabled, missing or unknown status marks the placement DELETED;
						// tester_only counts only while logging is enabled.
						if (checkItemStatus(status)) {
							TotalWeight += ((JSONObject) jsonArray.get(i)).optInt("Weight");
						} else {
							jsonArray.getJSONObject(i).put("DELETED", "1");
						}
					}

					int weight = TotalWeight;
					// This runs once per placement, including deleted ones, so once the live
					// placements are used up, later calls return null and are skipped.
					for (int i = 0; i < jsonArray.length(); i++) {
						PrineRelBannerResponseItem item = getRandomItem(jsonArray, weight);
						if (item != null) {
							NETWORK.add(item);
							// Lowering the remaining weight keeps the next draw within the weights
							// of the placements still live.
							weight -= item.Weight;
						}
					}
				}
			}
		} catch (Exception e) {
			throw e;
		}
	}

	private boolean checkItemStatus(String status) {
		boolean result = false;

		if (status.equals("disabled")) {
			result = false;
		} else if (status.equals("enabled")) {
			result = true;
		} else if (status.equals("tester_only") && PrineRelLog.isEnabled()) {
			result = true;
		}

		return result;
	}

	private PrineRelBannerResponseItem getRandomItem(JSONArray jsonArray, int TW) throws Exception {

		int rnd;
		int currentWeightTotal = 0;

		if (!randomize) {
			// With rnd at -1, every running total exceeds it, so the first live placement is taken
			// and NETWORK keeps the JSON order.
			rnd = -1;
		} else {
			rnd = PrineRelUtil.getRandom(TW);
		}

		for (int i = 0; i < jsonArray.length(); i++) {
			if (jsonArray.getJSONObject(i).has("DELETED")) {
				continue;
			}
			// Zone values are copied into each placement before the item is built from it.
			jsonArray.getJSONObject(i).put("ZoneID", ZoneId);
			jsonArray.getJSONObject(i).put("NFFcapTime", ZoneNffcTime);
			jsonArray.getJSONObject(i).put("ZoneType", ZoneType);
			PrineRelBannerResponseItem item = new PrineRelBannerResponseItem(jsonArray.getJSONObject(i));
			currentWeightTotal += item.Weight;
			// For example, with weights 5, 3, 2 and rnd 6, the running totals are 5 and then 8, so
			// the second placement is picked.
			if (rnd < currentWeightTotal) {
				jsonArray.getJSONObject(i).put("DELETED", "1");
				return item;
			}
		}
		return null;
	}
}
