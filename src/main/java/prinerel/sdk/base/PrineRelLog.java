package prinerel.sdk.base;

import android.util.Log;

/**
 * The SDK's log. It is on when the "PrineRel" tag is loggable at DEBUG
 * ({@code adb shell setprop log.tag.PrineRel DEBUG}); tester_only placements run only then.
 */
public class PrineRelLog {

	private static final String TAG = "PrineRel";

	public static boolean isEnabled() {
		// Read on every call rather than stored once.
		return Log.isLoggable(TAG, Log.DEBUG);
	}

	public static void log(String message) {
		if (isEnabled())
			Log.d(TAG, message);
	}
}
