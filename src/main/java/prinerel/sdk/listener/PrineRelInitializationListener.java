/*
 * Result of PrineRel.initNetwork: onInitialized after the start call returns, onError with the
 * exception's message.
 */
package prinerel.sdk.listener;

public interface PrineRelInitializationListener {
	void onInitialized();

	void onError(String message);
}
