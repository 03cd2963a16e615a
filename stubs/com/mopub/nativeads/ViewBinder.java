// Stand-in for MoPub's SDK class ViewBinder (the real SDK cannot be had here): the layout and view
// ids that a native ad's assets are bound to, made by its Builder.
package com.mopub.nativeads;

public class ViewBinder {
	public final int layoutId;
	public final int titleId;
	public final int textId;
	public final int iconImageId;
	public final int mainImageId;
	public final int callToActionId;

	private ViewBinder(Builder builder) {
		this.layoutId = builder.layoutId;
		this.titleId = builder.titleId;
		this.textId = builder.textId;
		this.iconImageId = builder.iconImageId;
		this.mainImageId = builder.mainImageId;
		this.callToActionId = builder.callToActionId;
	}

	public static class Builder {
		private final int layoutId;
		private int titleId;
		private int textId;
		private int iconImageId;
		private int mainImageId;
		private int callToActionId;

		public Builder(int layoutId) {
			this.layoutId = layoutId;
		}

		public Builder titleId(int titleId) {
			this.titleId = titleId;
			return this;
		}

		public Builder textId(int textId) {
			this.textId = textId;
			return this;
		}

		public Builder iconImageId(int iconImageId) {
			this.iconImageId = iconImageId;
			return this;
		}

		public Builder mainImageId(int mainImageId) {
			this.mainImageId = mainImageId;
			return this;
		}

		public Builder callToActionId(int callToActionId) {
			this.callToActionId = callToActionId;
			return this;
		}

		public ViewBinder build() {
			return new ViewBinder(this);
		}
	}
}
