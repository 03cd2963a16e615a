/*
 * Shows one native ad full screen from a static slot. InterstitialAd.set fills that slot with the
 * ad and its listener before the activity is started. onCreate copies both under the class lock
 * and picks a layout by the ad's type. MoPub renders its own view. InMobi, Flurry and Google
 * app-install ads fill the shared prinerel_native_full layout through show and load, and any other
 * type shows that layout unfilled. onDestroy reports the close to the copied listener.
 */
package prinerel.sdk.housead;

import prinerel.sdk.R;
import prinerel.sdk.base.PrineRelLog;
import prinerel.sdk.base.PrinerelImageLoader;
import prinerel.sdk.listener.PrineRelAdListener;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.volley.toolbox.ImageLoader;
import com.flurry.android.ads.FlurryAdNative;
import com.flurry.android.ads.FlurryAdNativeAsset;
import com.google.android.gms.ads.formats.NativeAd;
import com.google.android.gms.ads.formats.NativeAppInstallAd;
import com.google.android.gms.ads.formats.NativeAppInstallAdView;
import com.inmobi.ads.InMobiNative;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.List;

/**
 * The house interstitial: keeps the last loaded native ad and its listener, and, started by the
 * app after a native onLoad, shows that ad full screen. A tap is the network's own click; closing
 * the activity reports action 164 to the listener.
 */
public class InterstitialAd extends Activity {

	/**
	 * One slot for the whole process; a later set replaces it for the next activity created.
	 */
	private static Object nativeAd;
	private static PrineRelAdListener listener;

	/**
	 * Copied per instance, so a set made while this ad is showing does not change which listener
	 * hears its close.
	 */
	private PrineRelAdListener adListener;

	public static synchronized void set(Object nativeAd, PrineRelAdListener listener) {
		InterstitialAd.nativeAd = nativeAd;
		InterstitialAd.listener = listener;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Object ad;
		// The class lock is the one synchronized static set uses, so the ad and the listener are
		// read as a matching pair.
		synchronized (InterstitialAd.class) {
			ad = nativeAd;
			adListener = listener;
		}

		// MoPub renders through the ViewBinder and renderer registered with its request.
		if (ad instanceof com.mopub.nativeads.NativeAd) {
			com.mopub.nativeads.NativeAd moPubNativeAd = (com.mopub.nativeads.NativeAd) ad;
			// Create, render, then prepare: prepare registers the rendered view for MoPub's
			// impression and click tracking.
			View view = moPubNativeAd.createAdView(this, null);
			moPubNativeAd.renderAdView(view);
			moPubNativeAd.prepare(view);
			setContentView(view);
			return;
		}

		// Inflated without a parent, so the layout is not attached before setContentView or the
		// Google wrapper takes it.
		View view = getLayoutInflater().inflate(R.layout.prinerel_native_full, null);
		View callToAction = view.findViewById(R.id.ad_call_to_action);
		if (ad instanceof InMobiNative) {
			final InMobiNative inMobiNative = (InMobiNative) ad;
			try {
				// InMobi gives its content as a JSON string with title, description and cta text,
				// and icon and screenshots objects that each hold a url.
				JSONObject content = new JSONObject((String) inMobiNative.getAdContent());
				show(view, content.optString("title"), content.optString("description"), content.optString("cta"),
						url(content.optJSONObject("icon")), url(content.optJSONObject("screenshots")));
			} catch (JSONException e) {
				// On a parse failure the texts stay as the layout has them, but the click below is
				// still wired.
				PrineRelLog.log("InMobi native content: " + e.getMessage());
			}
			callToAction.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					inMobiNative.reportAdClickAndOpenLandingPage(null);
				}
			});
		} else if (ad instanceof FlurryAdNative) {
			FlurryAdNative flurryAdNative = (FlurryAdNative) ad;
			show(view, asset(flurryAdNative, "headline"), asset(flurryAdNative, "summary"), asset(flurryAdNative, "callToAction"),
					asset(flurryAdNative, "secImage"), asset(flurryAdNative, "secHqImage"));
			// Flurry's own tracking on the call-to-action view handles its impression and click.
			flurryAdNative.setTrackingView(callToAction);
		} else if (ad instanceof NativeAppInstallAd) {
			NativeAppInstallAd appInstallAd = (NativeAppInstallAd) ad;
			List<NativeAd.Image> images = appInstallAd.getImages();
			show(view, appInstallAd.getHeadline(), appInstallAd.getBody(), appInstallAd.getCallToAction(),
					url(appInstallAd.getIcon()), images.isEmpty() ? null : url(images.get(0)));
			// The layout is wrapped in Google's ad view, and the asset views are registered so the
			// SDK can track them; setNativeAd comes after registration.
			NativeAppInstallAdView adView = new NativeAppInstallAdView(this);
			adView.addView(view);
			adView.setHeadlineView(view.findViewById(R.id.ad_headline));
			adView.setBodyView(view.findViewById(R.id.ad_body));
			adView.setCallToActionView(callToAction);
			adView.setIconView(view.findViewById(R.id.ad_app_icon));
			adView.setImageView(view.findViewById(R.id.ad_image));
			adView.setNativeAd(appInstallAd);
			// The wrapper, not the bare layout, becomes the content.
			view = adView;
		}
		setContentView(view);
	}

	/** Back and finish() both end here; a configuration change does not report a close. */
	@Override
	protected void onDestroy() {
		super.onDestroy();
		if (isFinishing())
			adListener.onAction(164);
	}

	private static void show(View view, CharSequence headline, CharSequence body, CharSequence callToAction, String iconUrl, String imageUrl) {
		((TextView) view.findViewById(R.id.ad_headline)).setText(headline);
		((TextView) view.findViewById(R.id.ad_body)).setText(body);
		((TextView) view.findViewById(R.id.ad_call_to_action)).setText(callToAction);
		load(iconUrl, (ImageView) view.findViewById(R.id.ad_app_icon));
		load(imageUrl, (ImageView) view.findViewById(R.id.ad_image));
	}

	/** An image the ad gives replaces the layout's placeholder once it has loaded. */
	private static void load(String url, ImageView imageView) {
		// Null and empty URLs are skipped. The 0 resource ids leave the view unchanged while
		// loading and on error.
		if (url != null && url.length() > 0)
			PrinerelImageLoader.getInstance().getImageLoader().get(url, ImageLoader.getImageListener(imageView, 0, 0));
	}

	private static String asset(FlurryAdNative ad, String name) {
		FlurryAdNativeAsset asset = ad.getAsset(name);
		// A missing asset gives null, which leaves that text empty.
		return asset == null ? null : asset.getValue();
	}

	private static String url(JSONObject image) {
		// optString gives "" for a missing url, which load then skips.
		return image == null ? null : image.optString("url");
	}

	private static String url(NativeAd.Image image) {
		return image == null ? null : image.getUri().toString();
	}
}
