// Stand-in for display.io's SDK class Placement (the real SDK cannot be had here): one placement
// named by Controller.init; it has an ad when its id is non-empty.
package io.display.sdk;

public class Placement {

	private final String id;

	Placement(String id) {
		this.id = id;
	}

	public boolean hasAd() {
		return id != null && !id.isEmpty();
	}
}
