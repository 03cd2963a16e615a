package prinerel.sdk.model;

import org.json.JSONObject;

/** One placement of a zone's waterfall. */
public class PrineRelBannerResponseItem {
	/**
	 * Missing strings are "", and a missing Weight is 0.
	 */
	public String Network;
	public String Type;
	public String AdSpaceId;
	public String PlacementId;
	public int Weight;
	public String ZoneId;

	public PrineRelBannerResponseItem(JSONObject placement) {
		Network = placement.optString("Network");
		Type = placement.optString("Type");
		AdSpaceId = placement.optString("AdSpaceId");
		PlacementId = placement.optString("PlacementId");
		Weight = placement.optInt("Weight");
		// PrineRelBannerResponse writes the zone's id under "ZoneID".
		ZoneId = placement.optString("ZoneID");
	}
}
