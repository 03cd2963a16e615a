/*
 * Callback for actions on a shown house ad; closing InterstitialAd sends 164.
 */
package prinerel.sdk.listener;

public interface PrineRelAdListener {
	void onAction(int type);
}
