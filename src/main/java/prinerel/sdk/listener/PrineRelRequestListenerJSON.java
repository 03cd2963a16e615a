/*
 * PrineRelRequest's main-thread answer: the parsed body, or the failure's message and exception.
 */
package prinerel.sdk.listener;

import org.json.JSONObject;

public interface PrineRelRequestListenerJSON {
	void onResponse(JSONObject value);

	void onError(String message, Exception ex);
}
