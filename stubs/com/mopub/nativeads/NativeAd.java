// Stand-in for MoPub's SDK class NativeAd (the real SDK cannot be had here): a loaded native ad,
// its texts made from the ad unit id, that renders into the registered renderer's ViewBinder
// layout and reports a tap on its prepared view to its event listener.
package com.mopub.nativeads;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

public class NativeAd {
	/** The last event listener set on any native ad, so a test can play impression and click. */
	public static MoPubNativeEventListener listener;

	public interface MoPubNativeEventListener {
		void onImpression(View view);

		void onClick(View view);
	}

	private final String adUnitId;
	private final MoPubStaticNativeAdRenderer renderer;
	private MoPubNativeEventListener eventListener;

	NativeAd(String adUnitId, MoPubStaticNativeAdRenderer renderer) {
		this.adUnitId = adUnitId;
		this.renderer = renderer;
	}

	public void setMoPubNativeEventListener(MoPubNativeEventListener listener) {
		this.eventListener = listener;
		NativeAd.listener = listener;
	}

	public View createAdView(Context context, ViewGroup parent) {
		return LayoutInflater.from(context).inflate(renderer.viewBinder.layoutId, parent, false);
	}

	/** Fills the bound text views; the stand-in's ad has no images, so the layout's stay. */
	public void renderAdView(View view) {
		((TextView) view.findViewById(renderer.viewBinder.titleId)).setText("Ad " + adUnitId);
		((TextView) view.findViewById(renderer.viewBinder.textId)).setText("Native ad for ad unit " + adUnitId);
		((TextView) view.findViewById(renderer.viewBinder.callToActionId)).setText("Open " + adUnitId);
	}

	/** A tap on the view or its call to action is the ad's click. */
	public void prepare(View view) {
		// Only clicks are wired here; MoPub's prepare also tracks impressions, which this stub
		// never reports.
		View.OnClickListener click = new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				eventListener.onClick(v);
			}
		};
		view.setOnClickListener(click);
		view.findViewById(renderer.viewBinder.callToActionId).setOnClickListener(click);
	}
}
