/*
 * Built with a base URL and a listener, then run with execute(query). The request is built and
 * fetched on a worker thread, and the JSON body is parsed there. The worker passes back either the
 * JSONObject or the exception it caught. onPostExecute turns that into onResponse or onError on
 * the main thread. The static get is shared with PrineRelTracker.
 */
package prinerel.sdk.base;

import prinerel.sdk.listener.PrineRelRequestListenerJSON;

import android.os.AsyncTask;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import org.json.JSONObject;

/**
 * GETs url + query off the main thread and answers the listener on the main thread. When the
 * config gave a Server, it takes the place of the URL's scheme, host and port.
 */
public class PrineRelRequest extends AsyncTask<String, Void, Object> {

	private final String url;
	private final PrineRelRequestListenerJSON listener;

	public PrineRelRequest(String url, PrineRelRequestListenerJSON listener) {
		this.url = url;
		this.listener = listener;
	}

	@Override
	protected Object doInBackground(String... params) {
		try {
			// Only the first parameter is appended; any others are ignored.
			URL target = new URL(url + (params.length > 0 ? params[0] : ""));
			String server = PrineRel.getInstance().getServer();
			if (server != null)
				target = new URL(new URL(server), target.getFile());
			PrineRelLog.log("PrineRel request " + target);
			return new JSONObject(get(target));
		} catch (Exception ex) {
			// Returned, not thrown, so the failure reaches the listener on the main thread.
			return ex;
		}
	}

	@Override
	protected void onPostExecute(Object result) {
		// doInBackground returns only a JSONObject or an Exception, so the cast in the other
		// branch holds.
		if (result instanceof JSONObject)
			listener.onResponse((JSONObject) result);
		else
			listener.onError(String.valueOf(((Exception) result).getMessage()), (Exception) result);
	}

	static String get(URL target) throws Exception {
		HttpURLConnection connection = (HttpURLConnection) target.openConnection();
		// A 15 s limit for connecting and another 15 s for each read.
		connection.setConnectTimeout(15000);
		connection.setReadTimeout(15000);
		try {
			// Only 200 passes; any other code throws, including other 2xx codes.
			if (connection.getResponseCode() != HttpURLConnection.HTTP_OK)
				throw new Exception("HTTP " + connection.getResponseCode() + " from " + target);
			InputStream in = connection.getInputStream();
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			byte[] buffer = new byte[4096];
			// Copies in 4 KB chunks until read stops returning data.
			for (int n; (n = in.read(buffer)) > 0; )
				out.write(buffer, 0, n);
			// Decoded as UTF-8 whatever charset the response declares.
			return out.toString("UTF-8");
		} finally {
			// Runs on failure too, so no connection stays open after a non-200 answer or a read
			// error.
			connection.disconnect();
		}
	}
}
