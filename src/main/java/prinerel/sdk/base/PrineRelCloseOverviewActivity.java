package prinerel.sdk.base;

import android.app.Activity;
import android.os.Bundle;

/**
 * Opened after an AppLovin ad hides. Nothing tells what overview it shows, so it closes itself
 * and the app's own activity is back in front.
 */
public class PrineRelCloseOverviewActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Finishes before any content view is set, so nothing is drawn.
		finish();
	}
}
