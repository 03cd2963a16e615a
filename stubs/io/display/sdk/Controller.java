// Stand-in for display.io's SDK class Controller (the real SDK cannot be had here): init records the
// app id and fills placements with the placement ids it is given.
package io.display.sdk;

import android.app.Activity;

import java.util.HashMap;

public class Controller {

	/** The last event listener set, so a test can play click, close and completion. */
	public static EventListener listener;

	private static final Controller instance = new Controller();

	/** The placements named by init, by placement id. */
	public HashMap<String, Placement> placements = new HashMap<String, Placement>();

	private String appId;

	public static Controller getInstance() {
		return instance;
	}

	public void init(Activity activity, String appId, String[] placementIds) {
		if (appId == null || appId.isEmpty())
			throw new IllegalArgumentException("display.io app id is empty");
		this.appId = appId;
		placements.clear();
		if (placementIds != null)
			for (String placementId : placementIds)
				placements.put(placementId, new Placement(placementId));
	}

	public boolean isInitialized() {
		return appId != null;
	}

	public void setEventListener(EventListener eventListener) {
		listener = eventListener;
	}
}
