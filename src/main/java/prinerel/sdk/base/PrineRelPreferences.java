package prinerel.sdk.base;

import prinerel.sdk.model.PrineRelBannerResponseItem;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

/**
 * The SDK's records in the app's SharedPreferences: the device's id, the usage counts per ad type
 * and network, and PrineRelUtil's no-fill and randomizer counters.
 */
public class PrineRelPreferences {

	private static PrineRelPreferences INSTANCE = null;

	public static synchronized PrineRelPreferences getInstance() {
		// Rebuilt whenever PrineRel's context changes, so it always writes to the current
		// context's file.
		if (INSTANCE == null || INSTANCE.context != PrineRel.getInstance().getContext())
			INSTANCE = new PrineRelPreferences(PrineRel.getInstance().getContext());
		return INSTANCE;
	}

	private final Context context;
	final SharedPreferences preferences;

	private PrineRelPreferences(Context context) {
		this.context = context;
		// The app's private preferences file named "PrineRel".
		this.preferences = context.getSharedPreferences("PrineRel", Context.MODE_PRIVATE);
	}

	/** A random id, made at the first call and kept. */
	public synchronized String getGUID() {
		// Synchronized, so two first calls cannot both make an id.
		String guid = preferences.getString("GUID", null);
		if (guid == null) {
			guid = UUID.randomUUID().toString();
			preferences.edit().putString("GUID", guid).apply();
		}
		return guid;
	}

	/**
	 * Counts one event of the given type for the network under "AdNetworkData*type*network":
	 * 1 = request sent, 3 = ad loaded.
	 */
	public synchronized void setAdNetworkData(int type, String network, PrineRelBannerResponseItem item) {
		String key = "AdNetworkData*" + type + "*" + network;
		// Read and write under this object's lock, so concurrent calls do not lose a count.
		// Loading on INMOBI adds 1 to "AdNetworkData*3*INMOBI".
		preferences.edit().putInt(key, preferences.getInt(key, 0) + 1).apply();
	}
}
