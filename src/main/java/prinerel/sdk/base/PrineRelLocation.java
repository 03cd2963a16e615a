/*
 * Reads the newest last-known fix across the enabled providers; it does not request new fixes.
 * getInstance stays null until PrineRel.init calls start, and each later start replaces the
 * instance. Every call to location, isFound, latitude or longitude scans the providers again.
 */
package prinerel.sdk.base;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;

/** The device's last known location, read once PrineRel.init has started it. */
public class PrineRelLocation {

	private static PrineRelLocation INSTANCE = null;

	static synchronized void start(Context context) {
		INSTANCE = new PrineRelLocation(context);
	}

	public static synchronized boolean isStarted() {
		return INSTANCE != null;
	}

	public static synchronized PrineRelLocation getInstance() {
		return INSTANCE;
	}

	private final LocationManager manager;

	private PrineRelLocation(Context context) {
		manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
	}

	public Location location() {
		Location best = null;
		try {
			// Only providers that are enabled right now are asked.
			for (String provider : manager.getProviders(true)) {
				Location fix = manager.getLastKnownLocation(provider);
				// Keeps the fix with the latest timestamp, whichever provider gave it.
				if (fix != null && (best == null || fix.getTime() > best.getTime()))
					best = fix;
			}
		} catch (SecurityException ex) {
			// A permission withdrawn after start lands here, and the newest fix found before the
			// exception is returned.
			PrineRelLog.log("location: " + ex.getMessage());
		}
		return best;
	}

	public boolean isFound() {
		return location() != null;
	}

	/**
	 * Needs a fix: check isFound first, and note that a new scan is made here.
	 */
	public double latitude() {
		return location().getLatitude();
	}

	public double longitude() {
		return location().getLongitude();
	}
}
