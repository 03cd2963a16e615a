/*
 * Helpers on PrineRel's state and the SDK's SharedPreferences file. They check a network's init
 * ids and its initialized flag, and decide per zone whether the waterfall is shuffled. They also
 * count no fills under caller-given keys and produce URL-encoded device, carrier and app-version
 * strings for query strings. The synchronized static methods share the class lock, so their read,
 * increment and write steps on preferences do not interleave with each other.
 */
package prinerel.sdk.base;

import prinerel.sdk.model.PrineRelBannerResponse;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.telephony.TelephonyManager;

import java.net.URLEncoder;
import java.util.Random;
import java.util.Set;

public class PrineRelUtil {

	private static final Random RANDOM = new Random();

	public static boolean hasInitIds(String network) {
		String[] ids = PrineRel.getInstance().getInitId(network);
		// A network listed with an empty id array counts as having none.
		return ids != null && ids.length > 0;
	}

	public static boolean isNetworkInitialized(String network) {
		// Same set that PrineRel.initNetwork adds to, read under the lock it is written under.
		Set<String> networks = PrineRel.getInstance().initializedNetworks;
		synchronized (networks) {
			return networks.contains(network);
		}
	}

	/**
	 * True when the waterfall is drawn at random. The zone's first ZoneRandomizerBypassCount
	 * responses in each ZoneRandomizerBypassInterval (seconds) keep the order as received; a count
	 * of 0 always draws.
	 */
	public static synchronized boolean checkRandomizerBypass(PrineRelBannerResponse response) {
		if (response.ZoneRandomizerBypassCount <= 0)
			return true;
		SharedPreferences preferences = PrineRelPreferences.getInstance().preferences;
		String startKey = "RB*" + response.ZoneId + "*start";
		String countKey = "RB*" + response.ZoneId + "*count";
		long now = System.currentTimeMillis();
		// Stored start defaults to 0, so the first call always opens a new window.
		long start = preferences.getLong(startKey, 0);
		int count = preferences.getInt(countKey, 0);
		// Example: count 3 and interval 60. Calls 1 to 3 within 60 s of the window start give
		// counts 1 to 3 and false. The 4th gives 4 and true. The first call 60 s or more after the
		// start resets the count to 1 and gives false.
		if (now - start >= response.ZoneRandomizerBypassInterval * 1000L) {
			start = now;
			count = 0;
		}
		count++;
		// Keys are per zone, so each zone has its own window. apply updates the in-memory values
		// at once, so the next call sees this count.
		preferences.edit().putLong(startKey, start).putInt(countKey, count).apply();
		return count > response.ZoneRandomizerBypassCount;
	}

	/** Uniform in [0, n), 0 when n <= 0. */
	public static int getRandom(int n) {
		// Random.nextInt throws for n <= 0, hence the guard.
		return n <= 0 ? 0 : RANDOM.nextInt(n);
	}

	/** Counts one no fill for the key. */
	public static synchronized void keepFrequencyCapping(String key) {
		SharedPreferences preferences = PrineRelPreferences.getInstance().preferences;
		// A missing key counts as 0, so the first no fill stores 1.
		preferences.edit().putInt(key, preferences.getInt(key, 0) + 1).apply();
	}

	/** Drops the key's no-fill count. */
	public static synchronized void clearNffc(String key) {
		PrineRelPreferences.getInstance().preferences.edit().remove(key).apply();
	}

	public static String deviceInfo() {
		// Encoded for use in a query string; a space becomes "+".
		return encode(Build.MANUFACTURER + " " + Build.MODEL);
	}

	public static String networkOperatorName(Context context) {
		TelephonyManager manager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
		// A device without a telephony service gives the empty string.
		return encode(manager == null ? "" : manager.getNetworkOperatorName());
	}

	public static String appVersion(Context context) {
		try {
			// Any failure, such as the package not being found, gives "" rather than an exception.
			return encode(context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName);
		} catch (Exception ex) {
			return "";
		}
	}

	private static String encode(String value) {
		try {
			// A null value encodes as the empty string.
			return URLEncoder.encode(value == null ? "" : value, "UTF-8");
		} catch (Exception ex) {
			return "";
		}
	}
}
