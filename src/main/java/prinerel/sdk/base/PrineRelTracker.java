package prinerel.sdk.base;

import android.os.AsyncTask;

import java.net.URL;

/** GETs each URL (impression pixels) off the main thread; the body is ignored. */
public class PrineRelTracker extends AsyncTask<String, Void, Void> {

	@Override
	protected Void doInBackground(String... urls) {
		for (String url : urls) {
			// Each URL on its own: a failure is logged and the rest are still sent.
			try {
				PrineRelRequest.get(new URL(url));
			} catch (Exception ex) {
				PrineRelLog.log("tracker " + url + ": " + ex.getMessage());
			}
		}
		return null;
	}
}
