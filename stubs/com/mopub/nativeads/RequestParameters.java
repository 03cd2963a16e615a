// Stand-in for MoPub's SDK class RequestParameters (the real SDK cannot be had here): a native
// request's desired assets, location and keywords, made by its Builder.
package com.mopub.nativeads;

import android.location.Location;

import java.util.EnumSet;

public class RequestParameters {
	public enum NativeAdAsset {
		TITLE, TEXT, CALL_TO_ACTION_TEXT, MAIN_IMAGE, ICON_IMAGE, STAR_RATING
	}

	private final EnumSet<NativeAdAsset> desiredAssets;
	private final Location location;
	private final String keywords;

	private RequestParameters(Builder builder) {
		this.desiredAssets = builder.desiredAssets;
		this.location = builder.location;
		this.keywords = builder.keywords;
	}

	public static class Builder {
		private EnumSet<NativeAdAsset> desiredAssets;
		private Location location;
		private String keywords;

		public Builder desiredAssets(EnumSet<NativeAdAsset> desiredAssets) {
			this.desiredAssets = desiredAssets;
			return this;
		}

		public Builder location(Location location) {
			this.location = location;
			return this;
		}

		public Builder keywords(String keywords) {
			this.keywords = keywords;
			return this;
		}

		public RequestParameters build() {
			return new RequestParameters(this);
		}
	}
}
