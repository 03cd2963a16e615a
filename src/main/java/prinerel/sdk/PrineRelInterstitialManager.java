/*
 * Loads full-screen ads for a placement from one of many ad network SDKs and turns each SDK's
 * callbacks into a small set of events on the caller's listener. getInterstitial first tries
 * PrineRelInterstitialCacheManager. On a miss it checks the API level, probes for the SDK with
 * Class.forName, checks init ids and network initialization, then calls a per-network show method
 * that registers callbacks and starts or checks a load. Those callbacks flow into loaded, noFill,
 * failed, clicked, closed, completed, rewarded and shown, which post to the main thread and
 * resolve the target through EventListenerMap, so later events from a cached ad reach whoever took
 * it over. A list of singleton keys keeps some networks to one pending request until noFill or
 * closed, and loaded and noFill also update a no-fill frequency cap keyed by zone and placement.
 */
package prinerel.sdk;

import prinerel.sdk.base.PrineRel;
import prinerel.sdk.base.PrineRelCloseOverviewActivity;
import prinerel.sdk.base.PrineRelInterstitialCacheManager;
import prinerel.sdk.base.PrineRelLocation;
import prinerel.sdk.base.PrineRelLog;
import prinerel.sdk.base.PrineRelPreferences;
import prinerel.sdk.base.PrineRelRequest;
import prinerel.sdk.base.PrineRelUtil;
import prinerel.sdk.listener.PrineRelAdListener;
import prinerel.sdk.listener.PrineRelInitializationListener;
import prinerel.sdk.listener.PrineRelInterstitialEventListener;
import prinerel.sdk.listener.PrineRelRequestListenerJSON;
import prinerel.sdk.model.PrineRelBannerResponseItem;
import prinerel.sdk.model.PrineRelItem;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.adcolony.sdk.AdColony;
import com.adcolony.sdk.AdColonyInterstitial;
import com.adcolony.sdk.AdColonyInterstitialListener;
import com.adcolony.sdk.AdColonyReward;
import com.adcolony.sdk.AdColonyRewardListener;
import com.adcolony.sdk.AdColonyZone;
import com.dalvibex.sdk.DalviBex;
import com.dalvibex.sdk.DalviBexListener;
import com.amazon.device.ads.Ad;
import com.amazon.device.ads.AdError;
import com.amazon.device.ads.AdProperties;
import com.amazon.device.ads.AdRegistration;
import com.amazon.device.ads.AdTargetingOptions;
import com.amazon.device.ads.DefaultAdListener;
import com.applovin.adview.AppLovinIncentivizedInterstitial;
import com.applovin.adview.AppLovinInterstitialAd;
import com.applovin.adview.AppLovinInterstitialAdDialog;
import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdClickListener;
import com.applovin.sdk.AppLovinAdDisplayListener;
import com.applovin.sdk.AppLovinAdLoadListener;
import com.applovin.sdk.AppLovinAdSize;
import com.applovin.sdk.AppLovinSdk;
import com.appnext.ads.fullscreen.RewardedVideo;
import com.appnext.ads.interstitial.Interstitial;
import com.appnext.ads.interstitial.InterstitialConfig;
import com.appnext.core.callbacks.OnAdClicked;
import com.appnext.core.callbacks.OnAdClosed;
import com.appnext.core.callbacks.OnAdError;
import com.appnext.core.callbacks.OnAdLoaded;
import com.appnext.core.callbacks.OnVideoEnded;
import com.apptracker.android.listener.AppModuleListener;
import com.apptracker.android.track.AppTracker;
import com.avocarrot.androidsdk.AvocarrotInterstitial;
import com.avocarrot.androidsdk.AvocarrotInterstitialListener;
import com.chartboost.sdk.Chartboost;
import com.chartboost.sdk.ChartboostDelegate;
import com.chartboost.sdk.Model.CBError;
import com.flurry.android.ads.FlurryAdErrorType;
import com.flurry.android.ads.FlurryAdInterstitial;
import com.flurry.android.ads.FlurryAdInterstitialListener;
import com.flurry.android.ads.FlurryAdNative;
import com.flurry.android.ads.FlurryAdNativeListener;
import com.fyber.ads.AdFormat;
import com.fyber.requesters.InterstitialRequester;
import com.fyber.requesters.OfferWallRequester;
import com.fyber.requesters.RequestCallback;
import com.fyber.requesters.RequestError;
import com.fyber.requesters.RewardedVideoRequester;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.formats.NativeAdOptions;
import com.google.android.gms.ads.formats.NativeAppInstallAd;
import com.google.android.gms.ads.reward.RewardItem;
import com.google.android.gms.ads.reward.RewardedVideoAd;
import com.google.android.gms.ads.reward.RewardedVideoAdListener;
import com.inmobi.ads.InMobiAdRequestStatus;
import com.inmobi.ads.InMobiInterstitial;
import com.inmobi.ads.InMobiNative;
import com.inneractive.api.ads.sdk.InneractiveActivityOrientationMode;
import com.inneractive.api.ads.sdk.InneractiveAdManager;
import com.inneractive.api.ads.sdk.InneractiveAdView;
import com.inneractive.api.ads.sdk.InneractiveErrorCode;
import com.inneractive.api.ads.sdk.InneractiveFullscreenVideoConfig;
import com.inneractive.api.ads.sdk.InneractiveInterstitialView;
import com.inneractive.api.ads.sdk.InneractiveUserConfig;
import com.inneractive.api.ads.sdk.InneractiveVideoConfig;
import com.inneractive.api.ads.sdk.InterstitialVideoSkipMode;
import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.InterstitialListener;
import com.ironsource.mediationsdk.sdk.OfferwallListener;
import com.loopme.IntegrationType;
import com.loopme.LoopMeInterstitial;
import com.loopme.common.LoopMeError;
import com.mediabrix.android.api.IAdEventsListener;
import com.mediabrix.android.api.MediabrixAPI;
import com.mobfox.sdk.interstitialads.InterstitialAd;
import com.mopub.common.MoPub;
import com.mopub.common.MoPubReward;
import com.mopub.mobileads.MoPubErrorCode;
import com.mopub.mobileads.MoPubInterstitial;
import com.mopub.mobileads.MoPubRewardedVideoListener;
import com.mopub.mobileads.MoPubRewardedVideos;
import com.mopub.nativeads.MoPubNative;
import com.mopub.nativeads.MoPubStaticNativeAdRenderer;
import com.mopub.nativeads.NativeAd;
import com.mopub.nativeads.NativeErrorCode;
import com.mopub.nativeads.RequestParameters;
import com.mopub.nativeads.ViewBinder;
import com.nativex.monetization.MonetizationManager;
import com.nativex.monetization.enums.AdEvent;
import com.nativex.monetization.listeners.OnAdEventV2;
import com.nativex.monetization.mraid.AdInfo;
import com.smaato.soma.interstitial.InterstitialAdListener;
import com.smaato.soma.video.RewardedVideoListener;
import com.startapp.android.publish.adsCommon.StartAppAd;
import com.startapp.android.publish.adsCommon.adListeners.AdEventListener;
import com.tapjoy.TJActionRequest;
import com.tapjoy.TJError;
import com.tapjoy.TJPlacement;
import com.tapjoy.TJPlacementListener;
import com.tapjoy.TJPlacementVideoListener;
import com.tapjoy.Tapjoy;
import com.tappx.sdk.android.AdRequest;
import com.tappx.sdk.android.TappxAdError;
import com.tappx.sdk.android.TappxInterstitial;
import com.tappx.sdk.android.TappxInterstitialListener;
import com.thecactusroad.sdk.AdsManager;
import com.thecactusroad.sdk.AdsRequest;
import com.thecactusroad.sdk.RequestEventListener;
import com.unity3d.ads.IUnityAdsListener;
import com.unity3d.ads.UnityAds;
import com.vungle.publisher.VungleAdEventListener;
import com.vungle.publisher.VunglePub;
import com.youappi.ai.sdk.YouAPPi;
import com.youappi.ai.sdk.ads.CardAd;

import io.display.sdk.Controller;
import io.display.sdk.EventListener;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import net.pubnative.library.interstitial.PubnativeInterstitial;
import net.pubnative.library.video.PubnativeVideo;

import org.json.JSONObject;

import outbid.com.outbidsdk.OutbidManager;
import outbid.com.outbidsdk.interfaces.OBInterstitialAdListener;

import rm.com.android.sdk.Rm;
import rm.com.android.sdk.RmListener;

/**
 * Process-wide entry point that loads full-screen ads from many networks and reports the outcome
 * to an PrineRelInterstitialEventListener. Every result is posted to the main thread through
 * HANDLER. Some networks allow only one pending request at a time, tracked by a singleton key.
 */
public class PrineRelInterstitialManager {

    /**
     * Volatile so that a thread whose unlocked check in getInstance sees a non-null value also
     * sees the manager's fields, including HANDLER and the listener map, fully set up by the
     * constructor.
     */
    private static volatile PrineRelInterstitialManager INSTANCE = null;

    /**
     * Double-checked locking: once INSTANCE is set, the outer test returns it without taking lock.
     * The inner test under lock stops two threads that both saw null from each building a manager,
     * which would split listener links and singleton keys between two instances.
     */
    public static PrineRelInterstitialManager getInstance() {
        if (null == INSTANCE) {
            synchronized (lock) {
                if (null == INSTANCE)
                    INSTANCE = new PrineRelInterstitialManager();
            }
        }
        return INSTANCE;
    }

    /**
     * Links the listener that first loaded an ad to the listener that later took the same ad from
     * the cache. Only getInterstitial writes it, and getMainEventListener reads it when a posted
     * event runs, so events from an ad that changed hands reach its newest owner. Keys compare by
     * identity unless the listener class overrides equals and hashCode.
     */
    private HashMap<PrineRelInterstitialEventListener, PrineRelInterstitialEventListener> EventListenerMap = new HashMap<PrineRelInterstitialEventListener, PrineRelInterstitialEventListener>();
    /**
     * Used only by getInstance to serialize creation of INSTANCE. Because it is static final, it
     * is set before the first call.
     */
    private static final Object lock = new Object();
    /**
     * Guards singletonWaitingResponse. addSingletonArray changes that list on the request path,
     * and removeFromSingletonArray changes it from noFill and closed, which the network callbacks
     * call.
     */
    private static final Object singletonLock = new Object();

    /**
     * Returns before any result arrives, because every outcome, including a cache hit, is posted
     * to the main thread through the helpers below. The activity is held weakly. Show methods that
     * dereference it directly, for example through getApplicationContext(), throw on a cleared
     * reference, and the catch at the end reports that as failed. nextAdResponseItem and its
     * Network, Type and PlacementId are read without null checks.
     */
    public void getInterstitial(final PrineRelBannerResponseItem nextAdResponseItem, final WeakReference<Activity> activity, final PrineRelInterstitialEventListener eventListener) {

        // The cache is looked up by PlacementId alone; Network and Type appear only in the log
        // line. A cached ad for this placement is therefore returned whatever network the response
        // item names.
        PrineRelItem cacheObject = PrineRelInterstitialCacheManager.getInstance().getFromCache(nextAdResponseItem.PlacementId);
        if (cacheObject != null) {
            PrineRelLog.log("PrineRel_Interstitial Response from CACHE : " + nextAdResponseItem.Network + " " + nextAdResponseItem.Type);
            // Links the listener that first loaded the cached ad to the current caller, so later
            // click, close or reward callbacks from that ad reach this caller. A caller that gets
            // its own ad back needs no link, and one whose links lead back to that listener drops
            // its own link first, as it now shows this ad; either would close a loop.
            for (PrineRelInterstitialEventListener l = eventListener; l != null; l = EventListenerMap.get(l))
                if (l == cacheObject.OLD_EVENT_LISTENER) {
                    // Example: with A linked to B, A takes an ad first cached by B. The walk
                    // visits A, then B, matches B, and removes A's link, so the put below leaves
                    // just B linked to A instead of A and B pointing at each other.
                    EventListenerMap.remove(eventListener);
                    break;
                }
            // Example: the ad was cached by A, the caller is B, and the map is empty. The walk
            // visits only B, finds no match, and A is linked to B. If C later takes an ad first
            // cached by B, B is linked to C, and events fired for A's ad reach C through the
            // chain.
            if (cacheObject.OLD_EVENT_LISTENER != eventListener)
                EventListenerMap.put(cacheObject.OLD_EVENT_LISTENER, eventListener);
            // A cached entry holds up to two SDK objects; a null or shorter array gives null for
            // each missing slot. Unlike loaded, this passes the cache's EXPIRES_AT and leaves the
            // network data and the no-fill cap alone, because no network request was made.
            returnInterstitial(cacheObject.getAd() != null && cacheObject.getAd().length > 0 ? cacheObject.getAd()[0] : null, cacheObject.getAd() != null && cacheObject.getAd().length > 1 ? cacheObject.getAd()[1] : null, nextAdResponseItem, eventListener, cacheObject.EXPIRES_AT);

        } else {
            // The Class.forName probes in the cases below throw ClassNotFoundException when an SDK
            // is not bundled, before any of its types are used, and the first catch logs this and
            // reports failed. Anything else a show method throws synchronously reaches the second
            // catch.
            try {
                // Most cases run some of these gates, in varying order: minimum API level, SDK
                // class probe, init ids present, network initialization, then a Type test that
                // picks the show method. A gate that rejects posts failed and returns, which also
                // skips the network data write after the switch.
                switch (nextAdResponseItem.Network) {
                    case "CACTUSROAD": {
                        // CactusRoad serves only the banner type and needs init ids. Its class is
                        // probed only after these two checks pass.
                        if (!PrineRelUtil.hasInitIds(nextAdResponseItem.Network) || !nextAdResponseItem.Type.equals("banner")) {
                            failed(nextAdResponseItem, eventListener);
                            return;
                        }
                        // The loaded class is discarded; the call exists only to throw when the
                        // SDK is absent.
                        Class.forName("com.thecactusroad.sdk.AdsManager");
                        showCactusRoad(activity, eventListener, nextAdResponseItem);
                        break;
                    }
                    case "OUTBID": {
                        if (!PrineRelUtil.hasInitIds(nextAdResponseItem.Network) || !nextAdResponseItem.Type.equals("banner")) {
                            failed(nextAdResponseItem, eventListener);
                            return;
                        }

                        Class.forName("outbid.com.outbidsdk.OutbidManager");
                        showOutbid(activity, eventListener, nextAdResponseItem);
                        break;
                    }
                    case "DALVIBEX": {
                        // Below ICE_CREAM_SANDWICH the request fails before the SDK class probe,
                        // so the probe is not reached on those devices.
                        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
                            failed(nextAdResponseItem, eventListener);
                            return;
                        }
                        Class.forName("com.dalvibex.sdk.DalviBex");
                        if (!PrineRelUtil.hasInitIds(nextAdResponseItem.Network)) {
                            failed(nextAdResponseItem, eventListener);
                            return;
                        }

                        // Initialization is started if needed but not awaited. The request
                        // continues in the same call, so showDalviBex checks for an ad whether or
                        // not initialization has completed.
                        if (!PrineRelUtil.isNetworkInitialized(nextAdResponseItem.Network))
                            PrineRel.getInstance().initNetwork(nextAdResponseItem.Network);

                        // Only the video type is accepted for this network.
                        if (nextAdResponseItem.Type.equals("video"))
                            showDalviBex(activity, eventListener, nextAdResponseItem);
                        else {
                            failed(nextAdResponseItem, eventListener);
                            return;
                        }
                        break;
                    }
                    // MediaBrix has no API-level or init id gate here; showMediaBrix passes
                    // AdSpaceId to the SDK's initialize call instead.
                    case "MEDIABRIX": {
                        Class.forName("com.mediabrix.android.api.MediabrixAPI");
                        if (nextAdResponseItem.Type.equals("banner") || nextAdResponseItem.Type.equals("video"))
                            showMediaBrix(activity, eventListener, nextAdResponseItem);
                        else {
                            failed(nextAdResponseItem, eventListener);
                            return;
                        }
                        break;
                    }
                    case "MOPUB": {
                        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
                            failed(nextAdResponseItem, eventListener);
                            return;
                        }
                        // Each MoPub type probes its own SDK class. A build carrying only the
                        // interstitial classes can still serve banner, while native or video fail
                        // through ClassNotFoundException. No init ids are checked for MoPub.
                        if (nextAdResponseItem.Type.equals("banner")) {
                            Class.forName("com.mopub.mobileads.MoPubInterstitial");
                            showMopub(activity, eventListener, nextAdResponseItem);
                        } else if (nextAdResponseItem.Type.equals("native")) {
                            Class.forName("com.mopub.nativeads.MoPubNative");
                            showMoPubNative(activity, eventListener, nextAdResponseItem);
                        } else if (nextAdResponseItem.Type.equals("video")) {
                            Class.forName("com.mopub.mobileads.MoPubRewardedVideos");
                            showMoPubVideo(activity, eventListener, nextAdResponseItem);
                        } else {
                            failed(nextAdResponseItem, eventListener);
                            return;
                        }
                        break;
                    }
                    // InMobi gates on API level, SDK class, init ids and initialization, then
                    // sends the full-screen types and native down separate paths.
                    case "INMOBI": {
                        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.ICE_CREAM_SANDWICH_MR1) {
                            failed(nextAdResponseItem, eventListener);
                            return;
                        }
                        Class.forName("com.inmobi.sdk.InMobiSdk");
                        if (!PrineRelUtil.hasInitIds(nextAdResponseItem.Network)) {
                            failed(nextAdResponseItem, eventListener);
                            return;
                        }

                        if (!PrineRelUtil.isNetworkInitialized(nextAdResponseItem.Network))
                            PrineRel.getInstance().initNetwork(nextAdResponseItem.Network);

                        // Banner and video both use the InMobi interstitial loader. They share one
                        // singleton key because getSingletonKey drops the Type for INMOBI.
                        if ((nextAdResponseItem.Type.equals("banner") || nextAdResponseItem.Type.equals("video"))) {
                            showInMobi(activity, eventListener, nextAdResponseItem);
                        } else if (nextAdResponseItem.Type.equals("native")) {
                            showInMobiNative(activity, eventListener, nextAdResponseItem);
                        } else {
                            failed(nextAdResponseItem, eventListener);
                            return;
                        }
                        break;
                    }
                    case "ADCOLONY": {
                        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
                            failed(nextAdResponseItem, eventListener);
                            return;
                        }
                        Class.forName("com.adcolony.sdk.AdColony");
                        if (!PrineRelUtil.hasInitIds(nextAdResponseItem.Network)) {
                            failed(nextAdResponseItem, eventListener);
                            return;
                        }

                        // If AdColony is not yet initialized, this call starts initialization and
                        // reports this request as failed instead of waiting. The show method runs
                        // only on a call that finds the network initialized. VUNGLE, CHARTBOOST,
                        // LEADBOLT, IRONSOURCE and APPLOVIN follow the same pattern.
                        if (!PrineRelUtil.isNetworkInitialized(nextAdResponseItem.Network)) {
                            PrineRel.getInstance().initNetwork(nextAdResponseItem.Network);
                            failed(nextAdResponseItem, eventListener);
                            return;
                        }

                        if ((nextAdResponseItem.Type.equals("banner") || nextAdResponseItem.Type.equals("video"))) {
                            showAdColony(activity, eventListener, nextAdResponseItem);
                        } else {
                            failed(nextAdResponseItem, eventListener);
                            return;
                        }
                        break;
                    }
                    case "VUNGLE": {
                        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB) {
                            failed(nextAdResponseItem, eventListener);
                            return;
                        }
                        Class.forName("com.vungle.publisher.VunglePub");
                        if (!PrineRelUtil.hasInitIds(nextAdResponseItem.Network)) {
                            failed(nextAdResponseItem, eventListener);
                            return;
                        }

                        // Same start-then-fail handling as ADCOLONY: the first request after
                        // startup fails while initialization begins.
                        if (!PrineRelUtil.isNetworkInitialized(nextAdResponseItem.Network)) {
                            PrineRel.getInstance().initNetwork(nextAdResponseItem.Network);
                            failed(nextAdResponseItem, eventListener);
                            return;
                        }

                        if ((nextAdResponseItem.Type.equals("banner") || nextAdResponseItem.Type.equals("video"))) {
                            showVungle(activity, eventListener, nextAdResponseItem);
                        } else {
                            failed(nextAdResponseItem, eventListener);
                            return;
                        }
                        break;
                    }
                    // Amazon has no API-level or init id gate; showAmazon registers AdSpaceId as
                    // the app key on each request.
                    case "AMAZON": {
                        Class.forName("com.amazon.device.ads.AdLayout");
                        if (nextAdResponseItem.Type.equals("banner")) {
                            showAmazon(activity, eventListener, nextAdResponseItem);
                        } else {
                            failed(nextAdResponseItem, eventListener);
                            return;
                        }
                        break;
                    }
                    case "FACEBOOK": {
                        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.ICE_CREAM_SANDWICH_MR1) {
                            failed(nextAdResponseItem, eventListener);
                            return;
                        }
                        // The Facebook classes are probed before the Type test, so an absent SDK
                        // fails banner and video the same way.
                        Class.forName("com.facebook.ads.InterstitialAd");
                        if (nextAdResponseItem.Type.equals("banner")) {
                            showFacebook(activity, eventListener, nextAdResponseItem);
                        } else if (nextAdResponseItem.Type.equals("video")) {
                            showFacebookVideo(activity, eventListener, nextAdResponseItem);
                        } else {
                            failed(nextAdResponseItem, eventListener);
                            return;
                        }
                        break;
                    }
                    case "CHARTBOOST": {
                        Class.forName("com.chartboost.sdk.Chartboost");
                        if (!PrineRelUtil.hasInitIds(nextAdResponseItem.Network)) {
                            failed(nextAdResponseItem, eventListener);
                            return;
                        }

                        // Same start-then-fail handling as ADCOLONY. The Chartboost delegate is
                        // installed only once the network reports itself initialized.
                        if (!PrineRelUtil.isNetworkInitialized(nextAdResponseItem.Network)) {
                            PrineRel.getInstance().initNetwork(nextAdResponseItem.Network);
                            failed(nextAdResponseItem, eventListener);
                            return;
                        }

                        if ((nextAdResponseItem.Type.equals("banner") || nextAdResponseItem.Type.equals("video"))) {
                            showChartboost(activity, eventListener, nextAdResponseItem);
                        } else {
                            failed(nextAdResponseItem, eventListener);
                            return;
                        }
                        break;
                    }
                    case "DISPLAYIO": {
                        if (!PrineRelUtil.hasInitIds(nextAdResponseItem.Network)) {
                            failed(nextAdResponseItem, eventListener);
                            return;
                        }
                        Class.forName("io.display.sdk.Controller");
                        if (!PrineRelUtil.isNetworkInitialized(nextAdResponseItem.Network))
                            PrineRel.getInstance().initNetwork(nextAdResponseItem.Network);

                        // Unlike DalviBex, this re-checks the controller right after initNetwork.
                        // If the controller does not report itself initialized at this point, the
                        // request fails rather than running showDisplayIO.
                        if (io.display.sdk.Controller.getInstance().isInitialized()) {
                            switch (nextAdResponseItem.Type) {
                                case "banner":
                                case "video":
                                    showDisplayIO(activity, eventListener, nextAdResponseItem);
                                    break;
                                default:
                                    failed(nextAdResponseItem, eventListener);
                                    return;
                            }
                        } else {
                            failed(nextAdResponseItem, eventListener);
                            return;
                        }
                        break;
                    }
                    // LoopMe needs KITKAT or later and no init ids. Banner and video both go to
                    // showLoopMe, and getSingletonKey keeps a separate key for each Type.
                    case "LOOPME": {
                        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
                            failed(nextAdResponseItem, eventListener);
                            return;
                        }

                        Class.forName("com.loopme.LoopMeBanner");

                        switch (nextAdResponseItem.Type) {
                            case "banner":
                            case "video":
                                showLoopMe(activity, eventListener, nextAdResponseItem);
                                break;
                            default:
                                failed(nextAdResponseItem, eventListener);
                                return;
                        }
                        break;
                    }
                    // Fyber also accepts offerwall. The API-level and init id checks run before
                    // the SDK class probe.
                    case "FYBER": {
                        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.ICE_CREAM_SANDWICH || !PrineRelUtil.hasInitIds(nextAdResponseItem.Network)) {
                            failed(nextAdResponseItem, eventListener);
                            return;
                        }
                        Class.forName("com.fyber.requesters.RequestCallback");
                        if (!PrineRelUtil.isNetworkInitialized(nextAdResponseItem.Network))
                            PrineRel.getInstance().initNetwork(nextAdResponseItem.Network);

                        // All three Fyber types share the FYBER singleton key, so only one of them
                        // can be pending at a time.
                        switch (nextAdResponseItem.Type) {
                            case "banner":
                            case "video":
                            case "offerwall":
                                showFyber(activity, eventListener, nextAdResponseItem);
                                break;
                            default:
                                failed(nextAdResponseItem, eventListener);
                                return;
                        }
                        break;
                    }
                    // StartApp needs init ids and starts initialization without waiting for it;
                    // showStartApp takes no singleton key.
                    case "STARTAPP": {
                        if (!PrineRelUtil.hasInitIds(nextAdResponseItem.Network)) {
                            failed(nextAdResponseItem, eventListener);
                            return;
                        }
                        Class.forName("com.startapp.android.publish.adsCommon.StartAppAd");
                        if (!PrineRelUtil.isNetworkInitialized(nextAdResponseItem.Network))
                            PrineRel.getInstance().initNetwork(nextAdResponseItem.Network);

                        if ((nextAdResponseItem.Type.equals("banner") || nextAdResponseItem.Type.equals("video")))
                            showStartApp(activity, eventListener, nextAdResponseItem);
                        else {
                            failed(nextAdResponseItem, eventListener);
                            return;
                        }
                        break;
                    }
                    // Avocarrot needs JELLY_BEAN or later and init ids; showAvocarrot reads the
                    // first init id again.
                    case "AVOCARROT": {
                        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN || !PrineRelUtil.hasInitIds(nextAdResponseItem.Network)) {
                            failed(nextAdResponseItem, eventListener);
                            return;
                        }
                        Class.forName("com.avocarrot.androidsdk.AvocarrotInterstitial");
                        if (!PrineRelUtil.isNetworkInitialized(nextAdResponseItem.Network))
                            PrineRel.getInstance().initNetwork(nextAdResponseItem.Network);

                        switch (nextAdResponseItem.Type) {
                            case "banner":
                            case "video":
                                showAvocarrot(activity, eventListener, nextAdResponseItem);
                                break;
                            default:
                                failed(nextAdResponseItem, eventListener);
                                return;
                        }
                        break;
                    }
                    case "TAPJOY": {
                        if (!PrineRelUtil.hasInitIds(nextAdResponseItem.Network)) {
                            failed(nextAdResponseItem, eventListener);
                            return;
                        }
                        Class.forName("com.tapjoy.Tapjoy");
                        if (!PrineRelUtil.isNetworkInitialized(nextAdResponseItem.Network))
                            PrineRel.getInstance().initNetwork(nextAdResponseItem.Network);


                        // All Tapjoy types go to showTapjoy, which reports noFill when Tapjoy is
                        // not connected. An initialization started just above can therefore still
                        // end in noFill for this request.
                        switch (nextAdResponseItem.Type) {
                            case "banner":
                            case "video":
                            case "offerwall":
                                showTapjoy(activity, eventListener, nextAdResponseItem);
                                break;
                            default:
                                failed(nextAdResponseItem, eventListener);
                                return;
                        }
                        break;
                    }
                    // Smaato has no initialization step here. showSmaato uses its first init id as
                    // a numeric publisher id.
                    case "SMAATO": {
                        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.ICE_CREAM_SANDWICH_MR1 || !PrineRelUtil.hasInitIds(nextAdResponseItem.Network)) {
                            failed(nextAdResponseItem, eventListener);
                            return;
                        }
                        Class.forName("com.smaato.soma.interstitial.Interstitial");

                        switch (nextAdResponseItem.Type) {
                            case "banner":
                            case "video":
                                showSmaato(activity, eventListener, nextAdResponseItem);
                                break;
                            default:
                                failed(nextAdResponseItem, eventListener);
                                return;
                        }
                        break;
                    }
                    // YouAppi initialization is started without waiting; showYouAppi then reports
                    // loaded only if an ad is already available.
                    case "YOUAPPI": {
                        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN || !PrineRelUtil.hasInitIds(nextAdResponseItem.Network)) {
                            failed(nextAdResponseItem, eventListener);
                            return;
                        }
                        Class.forName("com.youappi.ai.sdk.YouAPPi");

                        if (!PrineRelUtil.isNetworkInitialized(nextAdResponseItem.Network))
                            PrineRel.getInstance().initNetwork(nextAdResponseItem.Network);

                        switch (nextAdResponseItem.Type) {
                            case "banner":
                            case "video":
                                showYouAppi(activity, eventListener, nextAdResponseItem);
                                break;
                            default:
                                failed(nextAdResponseItem, eventListener);
                                return;
                        }
                        break;
                    }
                    case "PUBNATIVE": {
                        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.GINGERBREAD_MR1 || !PrineRelUtil.hasInitIds(nextAdResponseItem.Network)) {
                            failed(nextAdResponseItem, eventListener);
                            return;
                        }

                        // Banner and video probe different Pubnative classes but both call
                        // showPubnative, which tests Type again to choose between them.
                        if (nextAdResponseItem.Type.equals("banner")) {
                            Class.forName("net.pubnative.library.interstitial.PubnativeInterstitial");
                            showPubnative(activity, eventListener, nextAdResponseItem);
                        } else if (nextAdResponseItem.Type.equals("video")) {
                            Class.forName("net.pubnative.library.video.PubnativeVideo");
                            showPubnative(activity, eventListener, nextAdResponseItem);
                        } else {
                            failed(nextAdResponseItem, eventListener);
                            return;
                        }
                        break;
                    }
                    case "LEADBOLT": {
                        if (!PrineRelUtil.hasInitIds(nextAdResponseItem.Network)) {
                            failed(nextAdResponseItem, eventListener);
                            return;
                        }
                        Class.forName("com.apptracker.android.track.AppTracker");
                        // Same start-then-fail handling as ADCOLONY for Leadbolt.
                        if (!PrineRelUtil.isNetworkInitialized(nextAdResponseItem.Network)) {
                            PrineRel.getInstance().initNetwork(nextAdResponseItem.Network);
                            failed(nextAdResponseItem, eventListener);
                            return;
                        }

                        switch (nextAdResponseItem.Type) {
                            case "banner":
                            case "video":
                                showLeadbolt(activity, eventListener, nextAdResponseItem);
                                break;
                            default:
                                failed(nextAdResponseItem, eventListener);
                                return;
                        }
                        break;
                    }
                    // Appnext checks no init ids; showAppnext reads the first init id only as an
                    // optional mute flag.
                    case "APPNEXT": {
                        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
                            failed(nextAdResponseItem, eventListener);
                            return;
                        }
                        Class.forName("com.appnext.ads.interstitial.Interstitial");

                        switch (nextAdResponseItem.Type) {
                            case "banner":
                            case "video":
                                showAppnext(activity, eventListener, nextAdResponseItem);
                                break;
                            default:
                                failed(nextAdResponseItem, eventListener);
                                return;
                        }
                        break;
                    }
                    // Inneractive has no init id gate; showInnerActive initializes the SDK itself
                    // on every request.
                    case "INNERACTIVE": {
                        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
                            failed(nextAdResponseItem, eventListener);
                            return;
                        }

                        Class.forName("com.inneractive.api.ads.sdk.InneractiveAdView");

                        switch (nextAdResponseItem.Type) {
                            case "banner":
                            case "video":
                                showInnerActive(activity, eventListener, nextAdResponseItem);
                                break;
                            default:
                                failed(nextAdResponseItem, eventListener);
                                return;
                        }
                        break;
                    }
                    // Tappx has no API-level gate and serves only the banner type.
                    case "TAPPX": {
                        Class.forName("com.tappx.sdk.android.AdRequest");
                        switch (nextAdResponseItem.Type) {
                            case "banner":
                                showTappx(activity, eventListener, nextAdResponseItem);
                                break;
                            default:
                                failed(nextAdResponseItem, eventListener);
                                return;
                        }
                        break;
                    }
                    // Millennial Media serves only the banner type; initialization is started
                    // without waiting.
                    case "MILLENIAL": {
                        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
                            failed(nextAdResponseItem, eventListener);
                            return;
                        }

                        Class.forName("com.millennialmedia.InlineAd");
                        if (!PrineRelUtil.hasInitIds(nextAdResponseItem.Network)) {
                            failed(nextAdResponseItem, eventListener);
                            return;
                        }

                        if (!PrineRelUtil.isNetworkInitialized(nextAdResponseItem.Network))
                            PrineRel.getInstance().initNetwork(nextAdResponseItem.Network);

                        if (nextAdResponseItem.Type.equals("banner")) {
                            showMillennialMedia(activity, eventListener, nextAdResponseItem);
                        } else {
                            failed(nextAdResponseItem, eventListener);
                            return;
                        }
                        break;
                    }
                    // NEXTAGE repeats MILLENIAL's checks and uses the same showMillennialMedia
                    // path. Only the Network name differs, so setAdNetworkData records it under
                    // its own name.
                    case "NEXTAGE": {
                        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
                            failed(nextAdResponseItem, eventListener);
                            return;
                        }

                        Class.forName("com.millennialmedia.InlineAd");
                        if (!PrineRelUtil.hasInitIds(nextAdResponseItem.Network)) {
                            failed(nextAdResponseItem, eventListener);
                            return;
                        }

                        if (!PrineRelUtil.isNetworkInitialized(nextAdResponseItem.Network))
                            PrineRel.getInstance().initNetwork(nextAdResponseItem.Network);

                        if (nextAdResponseItem.Type.equals("banner")) {
                            showMillennialMedia(activity, eventListener, nextAdResponseItem);
                        } else {
                            failed(nextAdResponseItem, eventListener);
                            return;
                        }
                        break;
                    }
                    case "FLURRY": {
                        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.GINGERBREAD_MR1) {
                            failed(nextAdResponseItem, eventListener);
                            return;
                        }
                        Class.forName("com.flurry.android.ads.FlurryAdInterstitial");
                        if (!PrineRelUtil.hasInitIds(nextAdResponseItem.Network)) {
                            failed(nextAdResponseItem, eventListener);
                            return;
                        }

                        // Flurry banner and video share the interstitial path. Native goes to the
                        // native loader, which hands the ad to the house interstitial view.
                        if ((nextAdResponseItem.Type.equals("banner") || nextAdResponseItem.Type.equals("video")))
                            showFlurry(activity, eventListener, nextAdResponseItem);
                        else if (nextAdResponseItem.Type.equals("native"))
                            showFlurryNative(activity, eventListener, nextAdResponseItem);
                        else {
                            failed(nextAdResponseItem, eventListener);
                            return;
                        }
                        break;
                    }
                    // NativeX accepts offerwall too. All three types share showNativex and one
                    // NATIVEX singleton key.
                    case "NATIVEX": {
                        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB || !PrineRelUtil.hasInitIds(nextAdResponseItem.Network)) {
                            failed(nextAdResponseItem, eventListener);
                            return;
                        }
                        Class.forName("com.nativex.monetization.MonetizationManager");

                        switch (nextAdResponseItem.Type) {
                            case "banner":
                            case "video":
                            case "offerwall":
                                showNativex(activity, eventListener, nextAdResponseItem);
                                break;
                            default:
                                failed(nextAdResponseItem, eventListener);
                                return;
                        }
                        break;
                    }
                    case "IRONSOURCE": {
                        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB) {
                            failed(nextAdResponseItem, eventListener);
                            return;
                        }
                        Class.forName("com.ironsource.mediationsdk.IronSource");
                        if (!PrineRelUtil.hasInitIds(nextAdResponseItem.Network)) {
                            failed(nextAdResponseItem, eventListener);
                            return;
                        }

                        // Same start-then-fail handling as ADCOLONY: the request fails while
                        // IronSource initialization is only being started.
                        if (!PrineRelUtil.isNetworkInitialized(nextAdResponseItem.Network)) {
                            PrineRel.getInstance().initNetwork(nextAdResponseItem.Network);
                            failed(nextAdResponseItem, eventListener);
                            return;
                        }


                        switch (nextAdResponseItem.Type) {
                            case "banner":
                            case "video":
                            case "offerwall":
                                showIronsource(activity, eventListener, nextAdResponseItem);
                                break;
                            default:
                                failed(nextAdResponseItem, eventListener);
                                return;
                        }
                        break;
                    }
                    // RevMob initialization is started without waiting; showRevmob caches an ad
                    // and reports loaded from the cache callback.
                    case "REVMOB": {
                        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.ICE_CREAM_SANDWICH || !PrineRelUtil.hasInitIds(nextAdResponseItem.Network)) {
                            failed(nextAdResponseItem, eventListener);
                            return;
                        }
                        Class.forName("rm.com.android.sdk.Rm");

                        if (!PrineRelUtil.isNetworkInitialized(nextAdResponseItem.Network))
                            PrineRel.getInstance().initNetwork(nextAdResponseItem.Network);

                        switch (nextAdResponseItem.Type) {
                            case "banner":
                            case "video":
                                showRevmob(activity, eventListener, nextAdResponseItem);
                                break;
                            default:
                                failed(nextAdResponseItem, eventListener);
                                return;
                        }
                        break;
                    }
                    case "UNITYAD": {
                        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN || !PrineRelUtil.hasInitIds(nextAdResponseItem.Network)) {
                            failed(nextAdResponseItem, eventListener);
                            return;
                        }
                        Class.forName("com.unity3d.ads.UnityAds");

                        // UnityAds is the one case that waits for initialization. It passes a
                        // callback to initNetwork and picks the show method only after success,
                        // reporting failed on error.
                        if (!PrineRelUtil.isNetworkInitialized(nextAdResponseItem.Network))
                            PrineRel.getInstance().initNetwork(nextAdResponseItem.Network, new PrineRelInitializationListener() {
                                @Override
                                public void onInitialized() {
                                    // The show step is posted to HANDLER, so it runs on the main
                                    // thread rather than inside the initialization callback.
                                    HANDLER.post(new Runnable() {
                                        @Override
                                        public void run() {
                                            switch (nextAdResponseItem.Type) {
                                                case "banner":
                                                case "video":
                                                    showUnityAds(activity, eventListener, nextAdResponseItem);
                                                    break;
                                                default:
                                                    failed(nextAdResponseItem, eventListener);
                                                    break;
                                            }
                                        }
                                    });
                                }

                                // An initialization error fails this request; no show method runs
                                // and no singleton key was taken.
                                @Override
                                public void onError(String message) {
                                    failed(nextAdResponseItem, eventListener);
                                }
                            });
                        else {
                            // If UnityAds is already initialized, the same Type switch runs at
                            // once on the calling thread.
                            switch (nextAdResponseItem.Type) {
                                case "banner":
                                case "video":
                                    showUnityAds(activity, eventListener, nextAdResponseItem);
                                    break;
                                default:
                                    failed(nextAdResponseItem, eventListener);
                                    break;
                            }
                        }
                        break;
                    }
                    // MobFox serves only the banner type and has no init id gate.
                    case "MOBFOX": {
                        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
                            failed(nextAdResponseItem, eventListener);
                            return;
                        }
                        Class.forName("com.mobfox.sdk.interstitialads.InterstitialActivity");
                        if (nextAdResponseItem.Type.equals("banner"))
                            showMobfox(activity, eventListener, nextAdResponseItem);
                        else {
                            failed(nextAdResponseItem, eventListener);
                            return;
                        }
                        break;
                    }
                    // ADX and ADMOB share this path. The native type here is spelled
                    // native_install, while MoPub, InMobi and Flurry use native.
                    case "ADX":
                    case "ADMOB": {
                        Class.forName("com.google.android.gms.ads.MobileAds");
                        if (nextAdResponseItem.Type.equals("banner")) {
                            showAdMob(activity, eventListener, nextAdResponseItem);
                        } else if (nextAdResponseItem.Type.equals("native_install")) {
                            showAdmobNative(activity, eventListener, nextAdResponseItem);
                        } else if (nextAdResponseItem.Type.equals("video")) {
                            showAdMobVideo(activity, eventListener, nextAdResponseItem);
                        } else {
                            failed(nextAdResponseItem, eventListener);
                            return;
                        }
                        break;
                    }
                    // The PrineRel house network needs no SDK probe or init ids; showPrinerel
                    // fetches the ad over HTTP.
                    case "PRINEREL": {
                        if (nextAdResponseItem.Type.equals("banner"))
                            showPrinerel(activity, eventListener, nextAdResponseItem);
                        else {
                            failed(nextAdResponseItem, eventListener);
                            return;
                        }
                        break;
                    }
                    case "APPLOVIN": {
                        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.ICE_CREAM_SANDWICH_MR1) {
                            failed(nextAdResponseItem, eventListener);
                            return;
                        }
                        Class.forName("com.applovin.sdk.AppLovinSdk");
                        if (!PrineRelUtil.hasInitIds(nextAdResponseItem.Network)) {
                            failed(nextAdResponseItem, eventListener);
                            return;
                        }

                        // Same start-then-fail handling as ADCOLONY for AppLovin.
                        if (!PrineRelUtil.isNetworkInitialized(nextAdResponseItem.Network)) {
                            PrineRel.getInstance().initNetwork(nextAdResponseItem.Network);
                            failed(nextAdResponseItem, eventListener);
                            return;
                        }

                        if (nextAdResponseItem.Type.equals("banner") || nextAdResponseItem.Type.equals("video")) {
                            showApplovin(activity, eventListener, nextAdResponseItem);
                        } else {
                            failed(nextAdResponseItem, eventListener);
                            return;
                        }
                        break;
                    }
                    // An unknown Network name fails without any SDK call.
                    default: {
                        failed(nextAdResponseItem, eventListener);
                        return;
                    }
                }
                // Calls setAdNetworkData with 1 (loaded later uses 3) for any network except
                // UNITYAD whose case reached here without returning. UNITYAD is left out because
                // showUnityAds makes the same call itself, after initialization when that has to
                // finish first.
                if (!nextAdResponseItem.Network.equals("UNITYAD"))
                    PrineRelPreferences.getInstance().setAdNetworkData(1, nextAdResponseItem.Network, nextAdResponseItem);
            } catch (ClassNotFoundException c) {
                PrineRelLog.log(nextAdResponseItem.Network + " SDK files does not exist in the app. Please add proper SDK.");
                failed(nextAdResponseItem, eventListener);
            } catch (Exception ex) {
                failed(nextAdResponseItem, eventListener);
                ex.printStackTrace();
            }
        }
    }

    /**
     * Stores this request in the cactusRoad fields that the shared listener from
     * getCactusRoadlistener reads when an event fires. The singleton key stops a second CactusRoad
     * request from overwriting them while one is pending.
     */
    private void showCactusRoad(WeakReference<Activity> activity, PrineRelInterstitialEventListener eventListener, PrineRelBannerResponseItem nextAdResponseItem) throws Exception {
        if (addSingletonArray(nextAdResponseItem)) {
            cactusRoadEventListener = eventListener;
            cactusRoadBannerResponseItem = nextAdResponseItem;
            // Init runs on every request with the first init id and the current activity.
            AdsManager.Init(PrineRel.getInstance().getInitId(nextAdResponseItem.Network)[0], activity.get());
            final AdsRequest adsRequest = AdsManager.CreateInterstitialRequest(nextAdResponseItem.AdSpaceId);

            // Removing the shared listener before adding it leaves it registered once on
            // adsRequest, even if the SDK returned a request that already carried it.
            adsRequest.RemoveEventListener(getCactusRoadlistener());
            adsRequest.AddEventListener(getCactusRoadlistener());
            adsRequest.Load();
        } else
            failed(nextAdResponseItem, eventListener);

    }

    private void showOutbid(WeakReference<Activity> activity, PrineRelInterstitialEventListener eventListener, PrineRelBannerResponseItem nextAdResponseItem) throws Exception {
        if (addSingletonArray(nextAdResponseItem)) {
            String devId = PrineRel.getInstance().getInitId(nextAdResponseItem.Network)[0];
            OutbidManager.getInstance().init(activity.get(), devId, nextAdResponseItem.AdSpaceId);
            // The listener is installed before the availability test, so a load started below
            // reports through it.
            OutbidManager.getInstance().setInterstitialAdListener(getOutbidlistener(eventListener, nextAdResponseItem));
            // An interstitial that is already available is reported as loaded at once, with no SDK
            // object. Otherwise the result arrives through the listener.
            if (OutbidManager.getInstance().isInterstitialAvailable())
                loaded(null, null, nextAdResponseItem, eventListener);
            else
                OutbidManager.getInstance().loadInterstitial();
        } else
            failed(nextAdResponseItem, eventListener);

    }

    private void showDisplayIO(final WeakReference<Activity> activity, final PrineRelInterstitialEventListener eventListener, final PrineRelBannerResponseItem nextAdResponseItem) {
        if (addSingletonArray(nextAdResponseItem)) {

            // Setting the listener replaces any earlier one on the shared controller, so clicks
            // and closes of the ad now go to this request.
            Controller.getInstance().setEventListener(getDisplayIOlistener(eventListener, nextAdResponseItem));
            // No load is started here. loaded is reported only when the controller's placement map
            // exists, holds AdSpaceId, and that placement already has an ad. Any other state is
            // noFill, which releases the DISPLAYIO key.
            if (Controller.getInstance().placements != null
                    && Controller.getInstance().placements.get(nextAdResponseItem.AdSpaceId) != null
                    && Controller.getInstance().placements.get(nextAdResponseItem.AdSpaceId).hasAd())
                loaded(null, null, nextAdResponseItem, eventListener);
            else
                noFill(nextAdResponseItem, eventListener);
        } else
            failed(nextAdResponseItem, eventListener);

    }

    /**
     * Banner and video each build a new SDK object per request and route its callbacks to the
     * helpers; only the video path reports completion. Any other Type does nothing, and
     * getInterstitial does not route any other Type here.
     */
    private void showAppnext(final WeakReference<Activity> activity, final PrineRelInterstitialEventListener eventListener, final PrineRelBannerResponseItem nextAdResponseItem) {
        if (nextAdResponseItem.Type.equals("banner")) {
            String[] settings = PrineRel.getInstance().getInitId(nextAdResponseItem.Network);
            // The first init id is read as a mute flag. An absent or empty array gives an empty
            // string and setMute(false), and only the exact text true mutes.
            String muteSetting = settings != null && settings.length > 0 ? settings[0] : "";

            InterstitialConfig config = new InterstitialConfig();
            config.setMute(muteSetting.equals("true"));

            final Interstitial ad = new Interstitial(activity.get(), nextAdResponseItem.AdSpaceId, config);
            ad.setOnAdLoadedCallback(new OnAdLoaded() {
                @Override
                public void adLoaded(String bannerID) {
                    loaded(ad, null, nextAdResponseItem, eventListener);
                }
            });
            ad.setOnAdClickedCallback(new OnAdClicked() {
                @Override
                public void adClicked() {
                    clicked(ad, null, nextAdResponseItem, eventListener);
                }
            });
            ad.setOnAdErrorCallback(new OnAdError() {
                @Override
                public void adError(String value) {
                    noFill(nextAdResponseItem, eventListener);
                }
            });
            ad.setOnAdClosedCallback(new OnAdClosed() {
                @Override
                public void onAdClosed() {
                    closed(ad, null, nextAdResponseItem, eventListener);
                }
            });
            ad.loadAd();
        } else if (nextAdResponseItem.Type.equals("video")) {
            // Same wiring as the banner path, plus OnVideoEnded mapped to completed.
            final RewardedVideo ad = new RewardedVideo(activity.get(), nextAdResponseItem.AdSpaceId);
            ad.setOnAdLoadedCallback(new OnAdLoaded() {
                @Override
                public void adLoaded(String bannerID) {
                    loaded(ad, null, nextAdResponseItem, eventListener);
                }
            });
            ad.setOnAdClickedCallback(new OnAdClicked() {
                @Override
                public void adClicked() {
                    clicked(ad, null, nextAdResponseItem, eventListener);
                }
            });
            ad.setOnAdErrorCallback(new OnAdError() {
                @Override
                public void adError(String value) {
                    noFill(nextAdResponseItem, eventListener);
                }
            });
            ad.setOnAdClosedCallback(new OnAdClosed() {
                @Override
                public void onAdClosed() {
                    closed(ad, null, nextAdResponseItem, eventListener);
                }
            });
            ad.setOnVideoEndedCallback(new OnVideoEnded() {
                @Override
                public void videoEnded() {
                    completed(ad, null, nextAdResponseItem, eventListener);
                }
            });
            ad.loadAd();
        }

    }

    private void showInnerActive(final WeakReference<Activity> activity, final PrineRelInterstitialEventListener eventListener, final PrineRelBannerResponseItem nextAdResponseItem) {
        // The SDK is initialized with the PrineRel context on every request, before the video
        // parameters are set.
        InneractiveAdManager.initialize(PrineRel.getInstance().getContext());
        InneractiveVideoConfig params = new InneractiveVideoConfig();
        // The Wi-Fi bitrate cap is set to twice the 3G cap: 1024 against 512.
        params.setMaxWifiBitrate(1024);
        params.setMax3gBitrate(512);
        InneractiveAdManager.setVideoParams(params);

        final InneractiveInterstitialView ad = new InneractiveInterstitialView(activity.get(), nextAdResponseItem.AdSpaceId);

        InneractiveUserConfig userConfig = new InneractiveUserConfig();
        // Age is sent only when positive. Gender 1 maps to female and 0 to male; any other value,
        // for example 2, leaves gender unset.
        if (PrineRel.getInstance().getAge() > 0)
            userConfig.setAge(PrineRel.getInstance().getAge());
        switch (PrineRel.getInstance().getGender()) {
            case 1:
                userConfig.setGender(InneractiveUserConfig.Gender.FEMALE);
                break;
            case 0:
                userConfig.setGender(InneractiveUserConfig.Gender.MALE);
                break;
        }
        // Interests are sent as keywords only when present.
        if (PrineRel.getInstance().getInterests() != null)
            ad.setKeywords(PrineRel.getInstance().getInterests());
        ad.setUserParams(userConfig);

        ad.setInterstitialAdListener(new InneractiveInterstitialView.InneractiveInterstitialAdListener() {
            @Override
            public void inneractiveInterstitialLoaded(InneractiveInterstitialView adView) {
                loaded(ad, null, nextAdResponseItem, eventListener);
            }

            @Override
            public void inneractiveInterstitialFailed(InneractiveInterstitialView adView, InneractiveErrorCode errorCode) {
                noFill(nextAdResponseItem, eventListener);
            }

            @Override
            public void inneractiveInterstitialShown(InneractiveInterstitialView adView) {

            }

            @Override
            public void inneractiveInterstitialClicked(InneractiveInterstitialView adView) {
                clicked(ad, null, nextAdResponseItem, eventListener);
            }

            @Override
            public void inneractiveInterstitialDismissed(InneractiveInterstitialView adView) {
                closed(ad, null, nextAdResponseItem, eventListener);
            }

            @Override
            public void inneractiveAdWillOpenExternalApp(InneractiveAdView adView) {

            }

            // Closing the in-ad browser is also reported as closed, in addition to the dismiss
            // callback above, so the listener can get onDismiss for either event.
            @Override
            public void inneractiveInternalBrowserDismissed(InneractiveAdView adView) {
                closed(ad, null, nextAdResponseItem, eventListener);
            }

            @Override
            public void inneractiveInterstitialVideoCompleted(InneractiveInterstitialView adView) {
                completed(ad, null, nextAdResponseItem, eventListener);
            }
        });

        InneractiveFullscreenVideoConfig vc = new InneractiveFullscreenVideoConfig();
        // Banner can be skipped after a minimum time, and video cannot be skipped. Other Types
        // keep the config's default, but getInterstitial routes only banner and video here.
        if (nextAdResponseItem.Type.equals("banner"))
            vc.setSkipMode(InterstitialVideoSkipMode.MinTime);
        else if (nextAdResponseItem.Type.equals("video"))
            vc.setSkipMode(InterstitialVideoSkipMode.Disabled);

        // Both types play in landscape and follow the sensor.
        vc.setActivityOrientationMode(InneractiveActivityOrientationMode.SENSOR_LANDSCAPE);

        ad.setVideoConfig(vc);
        ad.loadAd();
    }

    private void showTappx(final WeakReference<Activity> activity, final PrineRelInterstitialEventListener eventListener, final PrineRelBannerResponseItem nextAdResponseItem) throws Exception {
        final TappxInterstitial ad = new TappxInterstitial(activity.get(), nextAdResponseItem.AdSpaceId);
        // Auto-show is off, so the loaded ad waits for the caller instead of appearing as soon as
        // it is ready.
        ad.setAutoShowWhenReady(false);
        ad.setListener(new TappxInterstitialListener() {
            @Override
            public void onInterstitialLoaded(TappxInterstitial tappxInterstitial) {
                loaded(ad, null, nextAdResponseItem, eventListener);
            }

            @Override
            public void onInterstitialLoadFailed(TappxInterstitial tappxInterstitial, TappxAdError tappxAdError) {
                noFill(nextAdResponseItem, eventListener);
            }

            @Override
            public void onInterstitialShown(TappxInterstitial tappxInterstitial) {
            }

            @Override
            public void onInterstitialClicked(TappxInterstitial tappxInterstitial) {
                clicked(ad, null, nextAdResponseItem, eventListener);
            }

            @Override
            public void onInterstitialDismissed(TappxInterstitial tappxInterstitial) {
                closed(ad, null, nextAdResponseItem, eventListener);
            }
        });

        AdRequest request = new AdRequest();
        // Gender codes match the other networks: 0 is male, 1 is female, and anything else is left
        // unset.
        switch (PrineRel.getInstance().getGender()) {
            case 0:
                request.gender(AdRequest.Gender.MALE);
                break;
            case 1:
                request.gender(AdRequest.Gender.FEMALE);
                break;
        }
        if (PrineRel.getInstance().getAge() > 0)
            request.age(PrineRel.getInstance().getAge());
        if (PrineRel.getInstance().getInterests() != null)
            request.keywords(PrineRel.getInstance().getInterests());

        ad.loadAd(request);
    }

    /**
     * Reports loaded only if Leadbolt already has the placement cached. Otherwise it starts
     * caching and reports noFill in the same call, which releases the LEADBOLT key so a later
     * request can pick up the cached module. onModuleLoaded and onModuleCached report nothing.
     */
    private void showLeadbolt(final WeakReference<Activity> activity, final PrineRelInterstitialEventListener eventListener, final PrineRelBannerResponseItem nextAdResponseItem) throws Exception {
        if (addSingletonArray(nextAdResponseItem)) {
            AppModuleListener listener = new AppModuleListener() {

                @Override
                public void onModuleLoaded(String placement) {
                }

                @Override
                public void onModuleFailed(String placement, String error, boolean isCache) {
                    noFill(nextAdResponseItem, eventListener);
                }

                // closed is posted before completed, so a rewarded close reaches the listener as
                // onDismiss, then onComplete. The close also releases the LEADBOLT key.
                @Override
                public void onModuleClosed(String placement, boolean reward) {
                    closed(null, null, nextAdResponseItem, eventListener);
                    if (reward)
                        completed(null, null, nextAdResponseItem, eventListener);
                }

                @Override
                public void onModuleClicked(String placement) {
                    clicked(null, null, nextAdResponseItem, eventListener);
                }

                @Override
                public void onModuleCached(String placement) {
                }
            };
            // The module listener is process-wide, so this replaces whichever request's listener
            // was set before.
            AppTracker.setModuleListener(listener);
            if (AppTracker.isAdReady(nextAdResponseItem.AdSpaceId)) {
                loaded(null, null, nextAdResponseItem, eventListener);
            } else {
                AppTracker.loadModuleToCache(PrineRel.getInstance().getContext(), nextAdResponseItem.AdSpaceId);
                noFill(nextAdResponseItem, eventListener);
            }
        } else
            failed(nextAdResponseItem, eventListener);
    }

    private void showFyber(final WeakReference<Activity> activity, final PrineRelInterstitialEventListener eventListener, final PrineRelBannerResponseItem nextAdResponseItem) {
        if (addSingletonArray(nextAdResponseItem)) {
            // The Intent Fyber offers becomes the ad object passed to onLoad. The not-available
            // and error callbacks are both treated as noFill.
            RequestCallback requestCallback = new RequestCallback() {
                @Override
                public void onAdAvailable(Intent intent) {
                    loaded(intent, null, nextAdResponseItem, eventListener);
                }

                @Override
                public void onAdNotAvailable(AdFormat adFormat) {
                    noFill(nextAdResponseItem, eventListener);
                }

                @Override
                public void onRequestError(RequestError requestError) {
                    noFill(nextAdResponseItem, eventListener);
                }
            };
            // Each type uses its own requester with the application context. Video turns off the
            // completion notice, and the offer wall is told not to close on redirect.
            if (nextAdResponseItem.Type.equals("banner")) {
                ((InterstitialRequester) InterstitialRequester
                        .create(requestCallback)
                        .withPlacementId(nextAdResponseItem.AdSpaceId))
                        .request(activity.get().getApplicationContext());
            } else if (nextAdResponseItem.Type.equals("video")) {
                ((RewardedVideoRequester) RewardedVideoRequester
                        .create(requestCallback)
                        .withPlacementId(nextAdResponseItem.AdSpaceId))
                        .notifyUserOnCompletion(false)
                        .request(activity.get().getApplicationContext());
            } else if (nextAdResponseItem.Type.equals("offerwall")) {
                ((OfferWallRequester) OfferWallRequester
                        .create(requestCallback)
                        .withPlacementId(nextAdResponseItem.AdSpaceId))
                        .closeOnRedirect(false)
                        .request(activity.get().getApplicationContext());
            }
        } else
            failed(nextAdResponseItem, eventListener);

    }

    /**
     * Creates a new StartAppAd on the application context for each request. Only load results are
     * reported; no click, close or completion events are wired.
     */
    private void showStartApp(final WeakReference<Activity> activity, final PrineRelInterstitialEventListener eventListener, final PrineRelBannerResponseItem nextAdResponseItem) {
        final StartAppAd startAppAd = new StartAppAd(activity.get().getApplicationContext());
        AdEventListener listener = new AdEventListener() {
            @Override
            public void onReceiveAd(com.startapp.android.publish.adsCommon.Ad ad) {
                // A received ad that is not ready is treated as noFill.
                if (startAppAd.isReady())
                    loaded(startAppAd, null, nextAdResponseItem, eventListener);
                else
                    noFill(nextAdResponseItem, eventListener);
            }

            @Override
            public void onFailedToReceiveAd(com.startapp.android.publish.adsCommon.Ad ad) {
                noFill(nextAdResponseItem, eventListener);
            }
        };
        // Banner requests the full-page mode and video the rewarded mode; the same listener serves
        // both.
        if (nextAdResponseItem.Type.equals("banner")) {
            startAppAd.loadAd(StartAppAd.AdMode.FULLPAGE, listener);
        } else if (nextAdResponseItem.Type.equals("video")) {
            startAppAd.loadAd(StartAppAd.AdMode.REWARDED_VIDEO, listener);
        }
    }

    private void showAvocarrot(final WeakReference<Activity> activity, final PrineRelInterstitialEventListener eventListener, final PrineRelBannerResponseItem nextAdResponseItem) throws Exception {
        // Uses the PrineRel activity and the first init id rather than the passed activity.
        final AvocarrotInterstitial ad = new AvocarrotInterstitial(PrineRel.getInstance().getActivity(), PrineRel.getInstance().getInitId(nextAdResponseItem.Network)[0], nextAdResponseItem.AdSpaceId);
        ad.setListener(new AvocarrotInterstitialListener() {
            @Override
            public void onAdLoaded() {
                // Each override calls the superclass first, then reports through the helpers.
                super.onAdLoaded();
                loaded(ad, null, nextAdResponseItem, eventListener);
            }

            @Override
            public void onAdError(com.avocarrot.androidsdk.AdError adError) {
                super.onAdError(adError);
                noFill(nextAdResponseItem, eventListener);
            }

            @Override
            public void onAdClicked() {
                super.onAdClicked();
                clicked(ad, null, nextAdResponseItem, eventListener);
            }

            @Override
            public void onAdDisplayed() {
                super.onAdDisplayed();
            }

            @Override
            public void onAdDismissed() {
                super.onAdDismissed();
                closed(ad, null, nextAdResponseItem, eventListener);
            }
        });
        ad.loadAd();
    }

    private void showYouAppi(final WeakReference<Activity> activity, final PrineRelInterstitialEventListener eventListener, final PrineRelBannerResponseItem nextAdResponseItem) throws Exception {
        if (nextAdResponseItem.Type.equals("banner")) {

            // The card ad comes from the shared YouAPPi instance, so setting its listener replaces
            // any listener set by an earlier request.
            final CardAd ad = YouAPPi.getInstance().cardAd();

            ad.setCardAdListener(new com.youappi.ai.sdk.ads.RewardedVideoAd.RewardedVideoAdListener() {
                @Override
                public void onRewarded() {
                    completed(ad, null, nextAdResponseItem, eventListener);
                }

                @Override
                public void onCardShow() {
                }

                @Override
                public void onCardClose() {
                    closed(ad, null, nextAdResponseItem, eventListener);
                }

                @Override
                public void onCardClick() {
                    clicked(ad, null, nextAdResponseItem, eventListener);
                }

                @Override
                public void onVideoStart() {
                }

                @Override
                public void onVideoEnd() {
                }

                @Override
                public void onVideoSkipped(int progress) {

                }

                @Override
                public void onInitSuccess() {

                }

                @Override
                public void onLoadFailed(Exception e) {
                    noFill(nextAdResponseItem, eventListener);
                }

                @Override
                public void onPreloadFailed(Exception e) {
                }

                @Override
                public void onAvailabilityChanged(boolean hasAd) {

                }
            });

            // No load is started: the ad is reported loaded only if it is already available.
            if (ad.isAvailable())
                loaded(ad, null, nextAdResponseItem, eventListener);
            else {
                // Dropping the listener on the noFill path keeps later callbacks on the shared ad
                // object from reporting to this finished request.
                ad.setCardAdListener(null);
                noFill(nextAdResponseItem, eventListener);
            }
        } else if (nextAdResponseItem.Type.equals("video")) {

            // Same flow as the card ad, using the shared rewarded video object and its own
            // listener setter.
            final com.youappi.ai.sdk.ads.RewardedVideoAd ad = YouAPPi.getInstance().rewaredVideoAd();
            ad.setRewardedListener(new com.youappi.ai.sdk.ads.RewardedVideoAd.RewardedVideoAdListener() {
                @Override
                public void onRewarded() {
                    completed(ad, null, nextAdResponseItem, eventListener);
                }

                @Override
                public void onCardShow() {
                }

                @Override
                public void onCardClose() {
                    closed(ad, null, nextAdResponseItem, eventListener);
                }

                @Override
                public void onCardClick() {
                    clicked(ad, null, nextAdResponseItem, eventListener);
                }

                @Override
                public void onVideoStart() {
                }

                @Override
                public void onVideoEnd() {
                }

                @Override
                public void onVideoSkipped(int progress) {

                }

                @Override
                public void onInitSuccess() {

                }

                @Override
                public void onLoadFailed(Exception e) {
                    noFill(nextAdResponseItem, eventListener);
                }

                @Override
                public void onPreloadFailed(Exception e) {
                }

                @Override
                public void onAvailabilityChanged(boolean hasAd) {

                }
            });


            if (ad.isAvailable())
                loaded(ad, null, nextAdResponseItem, eventListener);
            else {
                ad.setRewardedListener(null);
                noFill(nextAdResponseItem, eventListener);
            }
        }
    }

    private void showSmaato(final WeakReference<Activity> activity, final PrineRelInterstitialEventListener eventListener, final PrineRelBannerResponseItem nextAdResponseItem) throws Exception {
        // The first init id is the publisher id. It and AdSpaceId are parsed with Long.parseLong
        // below, so if either is non-numeric the parse throws before loading and getInterstitial
        // reports failed.
        String id = PrineRel.getInstance().getInitId(nextAdResponseItem.Network)[0];
        if (nextAdResponseItem.Type.equals("banner")) {
            final com.smaato.soma.interstitial.Interstitial ad = new com.smaato.soma.interstitial.Interstitial(activity.get());
            ad.setInterstitialAdListener(new InterstitialAdListener() {

                @Override
                public void onWillShow() {
                }

                @Override
                public void onWillOpenLandingPage() {
                }

                @Override
                public void onWillClose() {
                    closed(ad, null, nextAdResponseItem, eventListener);
                }

                @Override
                public void onReadyToShow() {
                    loaded(ad, null, nextAdResponseItem, eventListener);
                }

                @Override
                public void onFailedToLoadAd() {
                    noFill(nextAdResponseItem, eventListener);
                }
            });

            ad.getAdSettings().setPublisherId(Long.parseLong(id));
            ad.getAdSettings().setAdspaceId(Long.parseLong(nextAdResponseItem.AdSpaceId));
            ad.setUserSettings(PrineRelSDKSettings.getSmaatoUserSettings());
            ad.asyncLoadNewBanner();
        } else if (nextAdResponseItem.Type.equals("video")) {
            final com.smaato.soma.video.RewardedVideo ad = new com.smaato.soma.video.RewardedVideo(activity.get());

            ad.setRewardedVideoListener(new RewardedVideoListener() {
                @Override
                public void onRewardedVideoStarted() {
                }

                @Override
                public void onFirstQuartileCompleted() {
                }

                @Override
                public void onSecondQuartileCompleted() {
                }

                @Override
                public void onThirdQuartileCompleted() {
                }

                // Only full completion is reported; the quartile callbacks are ignored.
                @Override
                public void onRewardedVideoCompleted() {
                    completed(ad, null, nextAdResponseItem, eventListener);
                }

                @Override
                public void onReadyToShow() {
                    loaded(ad, null, nextAdResponseItem, eventListener);
                }

                @Override
                public void onWillShow() {
                }

                @Override
                public void onWillOpenLandingPage() {
                }

                @Override
                public void onWillClose() {
                    closed(ad, null, nextAdResponseItem, eventListener);
                }

                @Override
                public void onFailedToLoadAd() {
                    noFill(nextAdResponseItem, eventListener);
                }
            });
            ad.getAdSettings().setPublisherId(Long.parseLong(id));
            ad.getAdSettings().setAdspaceId(Long.parseLong(nextAdResponseItem.AdSpaceId));
            ad.setUserSettings(PrineRelSDKSettings.getSmaatoUserSettings());
            // Unlike the banner path, the rewarded video turns off auto close before loading.
            ad.disableAutoClose(true);
            ad.asyncLoadNewBanner();
        }
    }

    private void showPubnative(final WeakReference<Activity> activity, final PrineRelInterstitialEventListener eventListener, final PrineRelBannerResponseItem nextAdResponseItem) throws Exception {
        // The first init id is the app token for both banner and video loads.
        String TOKEN = PrineRel.getInstance().getInitId(nextAdResponseItem.Network)[0];
        if (nextAdResponseItem.Type.equals("banner")) {
            final PubnativeInterstitial ad = new PubnativeInterstitial();
            ad.setListener(new PubnativeInterstitial.Listener() {
                @Override
                public void onPubnativeInterstitialLoadFinish(PubnativeInterstitial interstitial) {
                    loaded(ad, null, nextAdResponseItem, eventListener);
                }

                @Override
                public void onPubnativeInterstitialLoadFail(PubnativeInterstitial interstitial, Exception exception) {
                    noFill(nextAdResponseItem, eventListener);
                }

                @Override
                public void onPubnativeInterstitialHide(PubnativeInterstitial interstitial) {
                    closed(ad, null, nextAdResponseItem, eventListener);
                }

                @Override
                public void onPubnativeInterstitialClick(PubnativeInterstitial interstitial) {
                    clicked(ad, null, nextAdResponseItem, eventListener);
                }

                @Override
                public void onPubnativeInterstitialImpressionConfirmed(PubnativeInterstitial interstitial) {

                }

                @Override
                public void onPubnativeInterstitialShow(PubnativeInterstitial interstitial) {
                }
            });
            ad.load(activity.get(), TOKEN, nextAdResponseItem.AdSpaceId);
        } else if (nextAdResponseItem.Type.equals("video")) {
            final PubnativeVideo ad = new PubnativeVideo();
            ad.setListener(new PubnativeVideo.Listener() {
                @Override
                public void onPubnativeVideoLoadFinish(PubnativeVideo video) {
                    loaded(ad, null, nextAdResponseItem, eventListener);
                }

                @Override
                public void onPubnativeVideoLoadFail(PubnativeVideo video, Exception exception) {
                    noFill(nextAdResponseItem, eventListener);
                }

                @Override
                public void onPubnativeVideoHide(PubnativeVideo video) {
                    closed(ad, null, nextAdResponseItem, eventListener);
                }

                @Override
                public void onPubnativeVideoFinish(PubnativeVideo video) {
                    completed(ad, null, nextAdResponseItem, eventListener);
                }

                @Override
                public void onPubnativeVideoClick(PubnativeVideo video) {
                    clicked(ad, null, nextAdResponseItem, eventListener);
                }

                @Override
                public void onPubnativeVideoShow(PubnativeVideo video) {
                }

                @Override
                public void onPubnativeVideoStart(PubnativeVideo video) {
                }
            });
            ad.load(activity.get(), TOKEN, nextAdResponseItem.AdSpaceId);
        }
    }

    private void showTapjoy(final WeakReference<Activity> activity, final PrineRelInterstitialEventListener eventListener, final PrineRelBannerResponseItem nextAdResponseItem) throws Exception {
        if (Tapjoy.isConnected()) {
            final TJPlacementListener listener = new TJPlacementListener() {
                @Override
                public void onRequestSuccess(TJPlacement tjPlacement) {
                    // A successful request with no content available is noFill. With content,
                    // loaded comes from onContentReady instead, so onRequestSuccess itself does
                    // not report loaded.
                    if (!tjPlacement.isContentAvailable()) {
                        noFill(nextAdResponseItem, eventListener);
                    }
                }

                @Override
                public void onRequestFailure(TJPlacement tjPlacement, TJError tjError) {
                    noFill(nextAdResponseItem, eventListener);
                }

                // The TJPlacement itself becomes the ad object.
                @Override
                public void onContentReady(TJPlacement tjPlacement) {
                    loaded(tjPlacement, null, nextAdResponseItem, eventListener);
                }

                @Override
                public void onContentShow(TJPlacement tjPlacement) {
                }

                @Override
                public void onContentDismiss(TJPlacement tjPlacement) {
                    closed(tjPlacement, null, nextAdResponseItem, eventListener);
                }

                @Override
                public void onPurchaseRequest(TJPlacement tjPlacement, TJActionRequest tjActionRequest, String s) {
                }

                @Override
                public void onRewardRequest(TJPlacement tjPlacement, TJActionRequest tjActionRequest, String s, int i) {
                }
            };

            // Attached only for video. A video error becomes noFill and a finished video becomes
            // completed.
            final TJPlacementVideoListener videoListener = new TJPlacementVideoListener() {
                @Override
                public void onVideoStart(TJPlacement tjPlacement) {

                }

                @Override
                public void onVideoError(TJPlacement tjPlacement, String s) {
                    noFill(nextAdResponseItem, eventListener);
                }

                @Override
                public void onVideoComplete(TJPlacement tjPlacement) {
                    completed(tjPlacement, null, nextAdResponseItem, eventListener);
                }
            };

            // A new placement is built on the current activity for each request.
            TJPlacement placement = new TJPlacement(activity.get(), nextAdResponseItem.AdSpaceId, listener);
            if (nextAdResponseItem.Type.equals("video")) {
                placement.setVideoListener(videoListener);
            }

            placement.requestContent();
        } else
            noFill(nextAdResponseItem, eventListener);
    }

    private void showRevmob(final WeakReference<Activity> activity, final PrineRelInterstitialEventListener eventListener, final PrineRelBannerResponseItem nextAdResponseItem) throws Exception {
        if (addSingletonArray(nextAdResponseItem)) {

            RmListener.Cache listener = new RmListener.Cache() {
                @Override
                public void onRmAdReceived() {
                    loaded(null, null, nextAdResponseItem, eventListener);
                }

                @Override
                public void onRmAdNotReceived(String error) {
                    noFill(nextAdResponseItem, eventListener);
                }
            };

            // Banner and video cache through different calls but share the same listener. The
            // singleton key is per Type, so one of each can be pending.
            if (nextAdResponseItem.Type.equals("banner")) {
                Rm.cacheInterstitial(nextAdResponseItem.AdSpaceId, listener);
            } else if (nextAdResponseItem.Type.equals("video")) {
                Rm.cacheRewardedVideo(nextAdResponseItem.AdSpaceId, listener);
            }
        } else
            failed(nextAdResponseItem, eventListener);
    }

    private void showDalviBex(final WeakReference<Activity> activity, final PrineRelInterstitialEventListener eventListener, final PrineRelBannerResponseItem nextAdResponseItem) throws Exception {
        if (addSingletonArray(nextAdResponseItem)) {
            // The listener returned by getDalviBexListener reads these fields. The singleton key
            // keeps one request in flight, so they stay paired.
            this.dalviBexEventListener = eventListener;
            this.dalviBexBannerResponseItem = nextAdResponseItem;
            // No load is started: checkAd decides at once between loaded and noFill. Later close
            // or completion events come through getDalviBexListener.
            if (DalviBex.getInstance().checkAd())
                loaded(null, null, nextAdResponseItem, eventListener);
            else
                noFill(nextAdResponseItem, eventListener);
        } else
            failed(nextAdResponseItem, eventListener);
    }

    private void showUnityAds(final WeakReference<Activity> activity, final PrineRelInterstitialEventListener eventListener, final PrineRelBannerResponseItem nextAdResponseItem) {
        if (addSingletonArray(nextAdResponseItem)) {
            // Records network data here because getInterstitial skips that step for UNITYAD.
            PrineRelPreferences.getInstance().setAdNetworkData(1, nextAdResponseItem.Network, nextAdResponseItem);
            IUnityAdsListener listener = new IUnityAdsListener() {
                @Override
                public void onUnityAdsReady(String s) {

                }

                @Override
                public void onUnityAdsStart(String s) {
                    // UnityAds is one of the two networks that report onShown, here when playback
                    // starts.
                    shown(null, null, nextAdResponseItem, eventListener);
                }

                @Override
                public void onUnityAdsFinish(String s, UnityAds.FinishState finishState) {
                    // Completion is reported only for a COMPLETED finish state. Any other finish,
                    // for example a skip, still posts closed, which releases the UNITYAD key.
                    if (finishState == UnityAds.FinishState.COMPLETED) {
                        completed(null, null, nextAdResponseItem, eventListener);

                    }

                    closed(null, null, nextAdResponseItem, eventListener);

                }

                @Override
                public void onUnityAdsError(UnityAds.UnityAdsError unityAdsError, String s) {
                    noFill(nextAdResponseItem, eventListener);
                }
            };


            // The listener is installed only when the placement is ready; the noFill paths leave
            // the previous UnityAds listener in place.
            if (UnityAds.isInitialized()) {
                if (UnityAds.isReady(nextAdResponseItem.AdSpaceId)) {
                    UnityAds.setListener(listener);
                    loaded(null, null, nextAdResponseItem, eventListener);
                } else
                    noFill(nextAdResponseItem, eventListener);
            } else
                noFill(nextAdResponseItem, eventListener);

        } else
            failed(nextAdResponseItem, eventListener);
    }

    private void showNativex(final WeakReference<Activity> activity, final PrineRelInterstitialEventListener eventListener, final PrineRelBannerResponseItem nextAdResponseItem) throws Exception {
        if (addSingletonArray(nextAdResponseItem)) {

            final OnAdEventV2 adEventsV2 = new OnAdEventV2() {
                @Override
                public void onEvent(AdEvent adEvent, AdInfo adInfo, String s) {
                    // Fetched and already-fetched both count as loaded, and error, expiry and
                    // no-ad are noFill. Other events are ignored, so no click or close is reported
                    // for NativeX.
                    switch (adEvent) {
                        case ALREADY_FETCHED:
                        case FETCHED:
                            loaded(null, null, nextAdResponseItem, eventListener);
                            break;
                        case ERROR:
                        case EXPIRED:
                        case NO_AD:
                            noFill(nextAdResponseItem, eventListener);
                            break;
                    }
                }
            };

            // The first init id is the app id for the stateless fetch.
            MonetizationManager.fetchAdStateless(activity.get(), PrineRel.getInstance().getInitId(nextAdResponseItem.Network)[0], nextAdResponseItem.AdSpaceId, adEventsV2);
        } else
            failed(nextAdResponseItem, eventListener);
    }

    private void showIronsource(final WeakReference<Activity> activity, final PrineRelInterstitialEventListener eventListener, final PrineRelBannerResponseItem nextAdResponseItem) throws Exception {
        if (addSingletonArray(nextAdResponseItem)) {
            if (nextAdResponseItem.Type.equals("banner")) {

                // IronSource keeps one listener per ad kind across the process, so each branch
                // removes the old one before installing its own.
                IronSource.removeInterstitialListener();
                IronSource.setInterstitialListener(new InterstitialListener() {
                    @Override
                    public void onInterstitialAdReady() {
                        loaded(null, null, nextAdResponseItem, eventListener);
                    }

                    @Override
                    public void onInterstitialAdLoadFailed(IronSourceError error) {
                        noFill(nextAdResponseItem, eventListener);
                    }

                    @Override
                    public void onInterstitialAdOpened() {

                    }

                    @Override
                    public void onInterstitialAdClosed() {
                        closed(null, null, nextAdResponseItem, eventListener);

                    }

                    @Override
                    public void onInterstitialAdShowSucceeded() {

                    }

                    @Override
                    public void onInterstitialAdShowFailed(IronSourceError error) {
                        // A show failure is reported as noFill, which also releases the IRONSOURCE
                        // banner key.
                        noFill(nextAdResponseItem, eventListener);
                    }

                    @Override
                    public void onInterstitialAdClicked() {
                        clicked(null, null, nextAdResponseItem, eventListener);
                    }
                });
                IronSource.loadInterstitial();
            } else if (nextAdResponseItem.Type.equals("video")) {
                IronSource.removeRewardedVideoListener();
                IronSource.setRewardedVideoListener(new com.ironsource.mediationsdk.sdk.RewardedVideoListener() {
                    @Override
                    public void onRewardedVideoAdOpened() {

                    }

                    @Override
                    public void onRewardedVideoAdClosed() {
                        closed(null, null, nextAdResponseItem, eventListener);
                    }

                    @Override
                    public void onRewardedVideoAvailabilityChanged(boolean available) {

                    }

                    @Override
                    public void onRewardedVideoAdStarted() {

                    }

                    @Override
                    public void onRewardedVideoAdEnded() {

                    }

                    @Override
                    public void onRewardedVideoAdRewarded(com.ironsource.mediationsdk.model.Placement placement) {
                        completed(null, null, nextAdResponseItem, eventListener);
                    }

                    @Override
                    public void onRewardedVideoAdShowFailed(IronSourceError error) {
                        noFill(nextAdResponseItem, eventListener);
                    }
                });

                // Video and offer wall start no load; they report from the current availability at
                // once.
                if (IronSource.isRewardedVideoAvailable())
                    loaded(null, null, nextAdResponseItem, eventListener);
                else
                    noFill(nextAdResponseItem, eventListener);
            } else if (nextAdResponseItem.Type.equals("offerwall")) {
                IronSource.removeOfferwallListener();
                IronSource.setOfferwallListener(new OfferwallListener() {
                    @Override
                    public void onOfferwallAvailable(boolean available) {

                    }

                    @Override
                    public void onOfferwallOpened() {

                    }

                    @Override
                    public void onOfferwallShowFailed(IronSourceError error) {
                        noFill(nextAdResponseItem, eventListener);
                    }

                    @Override
                    public void onOfferwallClosed() {
                        closed(null, null, nextAdResponseItem, eventListener);
                    }

                    @Override
                    public boolean onOfferwallAdCredited(int credits, int totalCredits, boolean b) {
                        return false;
                    }

                    @Override
                    public void onGetOfferwallCreditsFailed(IronSourceError error) {

                    }

                });

                if (IronSource.isOfferwallAvailable())
                    loaded(null, null, nextAdResponseItem, eventListener);
                else
                    noFill(nextAdResponseItem, eventListener);
            }

        } else
            failed(nextAdResponseItem, eventListener);
    }

    /**
     * Requests an ad from the PrineRel ad server with a GET query and hands the parsed JSON back
     * as the ad object. No singleton key or SDK object is involved.
     */
    private void showPrinerel(final WeakReference<Activity> activity, final PrineRelInterstitialEventListener eventListener, final PrineRelBannerResponseItem nextAdResponseItem) {
        Context context = activity.get();
        // Query values are appended as they are. Example: AdSpaceId abc on a 1080-pixel-wide
        // screen starts the query with ?k=abc, then the stored GUID as uId, then
        // &w=1080&channel=3, then device model, API level, operator and app version.
        String get = "?k=" + nextAdResponseItem.AdSpaceId;
        get = get + "&uId=" + PrineRelPreferences.getInstance().getGUID();
        get = get + "&w=" + context.getResources().getDisplayMetrics().widthPixels;
        get = get + "&channel=3";
        get = get + "&device_model=" + PrineRelUtil.deviceInfo();
        get = get + "&os_version=" + Build.VERSION.SDK_INT;
        get = get + "&gsm_op=" + PrineRelUtil.networkOperatorName(context);
        get = get + "&version=" + PrineRelUtil.appVersion(context);
        // Coordinates are added only when location tracking has started and found a fix.
        if (PrineRelLocation.isStarted() && PrineRelLocation.getInstance().isFound()) {
            get = get + "&lat=" + PrineRelLocation.getInstance().latitude();
            get = get + "&lon=" + PrineRelLocation.getInstance().longitude();
        }

        PrineRelRequestListenerJSON request = new PrineRelRequestListenerJSON() {
            @Override
            public void onResponse(JSONObject value) {
                // A null response, a Type of -1, or an exception while reading the JSON all give
                // noFill. Any other object is passed to loaded as the ad.
                if (value == null) {
                    noFill(nextAdResponseItem, eventListener);
                } else {
                    try {
                        // a Type of -1 means the server has no ad
                        if (value.optInt("Type", 0) == -1)
                            noFill(nextAdResponseItem, eventListener);
                        else
                            loaded(value, null, nextAdResponseItem, eventListener);
                    } catch (Exception ex) {
                        ex.printStackTrace();
                        noFill(nextAdResponseItem, eventListener);
                    }
                }
            }

            @Override
            public void onError(String message, Exception ex) {
                noFill(nextAdResponseItem, eventListener);
            }
        };
        // The query string is the single argument to the request task; the listener above handles
        // both outcomes.
        new PrineRelRequest("https://ads.example/adx/getmobile.ashx", request).execute(new String[]{get});
    }

    private void showInMobi(final WeakReference<Activity> activity, final PrineRelInterstitialEventListener eventListener, final PrineRelBannerResponseItem nextAdResponseItem) throws Exception {
        if (addSingletonArray(nextAdResponseItem)) {

            // The same listener serves banner and video. A completed reward action is reported as
            // completed, with no amount.
            InMobiInterstitial.InterstitialAdListener2 listener = new InMobiInterstitial.InterstitialAdListener2() {
                @Override
                public void onAdLoadFailed(InMobiInterstitial inMobiInterstitial, InMobiAdRequestStatus inMobiAdRequestStatus) {
                    PrineRelLog.log("inmobi fail reason : " + inMobiAdRequestStatus.getMessage());
                    noFill(nextAdResponseItem, eventListener);
                }

                @Override
                public void onAdReceived(InMobiInterstitial inMobiInterstitial) {
                }

                @Override
                public void onAdLoadSucceeded(InMobiInterstitial inMobiInterstitial) {
                    // A load that succeeds but is not ready is treated as noFill.
                    if (inMobiInterstitial.isReady())
                        loaded(inMobiInterstitial, null, nextAdResponseItem, eventListener);
                    else
                        noFill(nextAdResponseItem, eventListener);
                }

                @Override
                public void onAdRewardActionCompleted(InMobiInterstitial inMobiInterstitial, Map<Object, Object> map) {
                    completed(inMobiInterstitial, null, nextAdResponseItem, eventListener);
                }

                // A display failure is reported as noFill, which releases the INMOBI key.
                @Override
                public void onAdDisplayFailed(InMobiInterstitial inMobiInterstitial) {
                    noFill(nextAdResponseItem, eventListener);
                }

                @Override
                public void onAdWillDisplay(InMobiInterstitial inMobiInterstitial) {
                }

                @Override
                public void onAdDisplayed(InMobiInterstitial inMobiInterstitial) {
                }

                @Override
                public void onAdInteraction(InMobiInterstitial inMobiInterstitial, Map<Object, Object> map) {
                    clicked(inMobiInterstitial, null, nextAdResponseItem, eventListener);
                }

                @Override
                public void onAdDismissed(InMobiInterstitial inMobiInterstitial) {
                    closed(inMobiInterstitial, null, nextAdResponseItem, eventListener);
                }

                @Override
                public void onUserLeftApplication(InMobiInterstitial inMobiInterstitial) {
                }
            };

            // AdSpaceId must be a numeric placement id; Long.parseLong throws otherwise and
            // getInterstitial reports failed.
            InMobiInterstitial interstitialAd = new InMobiInterstitial(activity.get(), Long.parseLong(nextAdResponseItem.AdSpaceId), listener);
            interstitialAd.load();
        } else
            failed(nextAdResponseItem, eventListener);
    }

    private void showInMobiNative(final WeakReference<Activity> activity, final PrineRelInterstitialEventListener eventListener, final PrineRelBannerResponseItem nextAdResponseItem) throws Exception {
        InMobiNative ad = new InMobiNative(Long.parseLong(nextAdResponseItem.AdSpaceId), new InMobiNative.NativeAdListener() {
            @Override
            public void onAdLoadSucceeded(InMobiNative inMobiNative) {
                // The native ad is handed to the house interstitial view. Its action code 164 is
                // turned into closed, and other codes are ignored.
                prinerel.sdk.housead.InterstitialAd.set(inMobiNative, new PrineRelAdListener() {
                    @Override
                    public void onAction(int type) {
                        if (type == 164)
                            closed(null, null, nextAdResponseItem, eventListener);
                    }
                });
                loaded(null, null, nextAdResponseItem, eventListener);
            }

            @Override
            public void onAdLoadFailed(InMobiNative inMobiNative, InMobiAdRequestStatus inMobiAdRequestStatus) {
                noFill(nextAdResponseItem, eventListener);
            }

            @Override
            public void onAdDismissed(InMobiNative inMobiNative) {
            }

            // Display of the native ad is reported through clicked.
            @Override
            public void onAdDisplayed(InMobiNative inMobiNative) {
                clicked(null, null, nextAdResponseItem, eventListener);
            }

            @Override
            public void onUserLeftApplication(InMobiNative inMobiNative) {

            }
        });

        ad.load();
    }

    private void showAdColony(final WeakReference<Activity> activity, final PrineRelInterstitialEventListener eventListener, final PrineRelBannerResponseItem nextAdResponseItem) {
        if (addSingletonArray(nextAdResponseItem)) {
            AdColonyInterstitialListener intListener = new AdColonyInterstitialListener() {
                @Override
                public void onRequestFilled(AdColonyInterstitial ad) {
                    // Remembered because the reward listener receives no ad object; it passes this
                    // filled ad to completed and rewarded.
                    lastLoadedAdcolonyAd = ad;
                    loaded(ad, null, nextAdResponseItem, eventListener);
                }

                @Override
                public void onClosed(AdColonyInterstitial ad) {
                    super.onClosed(ad);
                    closed(ad, null, nextAdResponseItem, eventListener);
                }

                @Override
                public void onClicked(AdColonyInterstitial ad) {
                    super.onClicked(ad);
                    clicked(ad, null, nextAdResponseItem, eventListener);
                }

                @Override
                public void onRequestNotFilled(AdColonyZone zone) {
                    super.onRequestNotFilled(zone);
                    noFill(nextAdResponseItem, eventListener);
                }
            };

            // The reward listener is process-wide and installed only for video, so a later video
            // request replaces it.
            if (nextAdResponseItem.Type.equals("video")) {
                AdColonyRewardListener listener = new AdColonyRewardListener() {
                    @Override
                    public void onReward(AdColonyReward adColonyReward) {
                        // completed is posted before rewarded, so the listener sees onComplete,
                        // then onReward with the SDK's amount.
                        completed(lastLoadedAdcolonyAd, null, nextAdResponseItem, eventListener);
                        rewarded(lastLoadedAdcolonyAd, null, nextAdResponseItem, adColonyReward.getRewardAmount(), eventListener);
                    }
                };
                AdColony.setRewardListener(listener);
            }

            // Both types use the same interstitial request; the Type only decides whether a reward
            // listener is installed.
            AdColony.requestInterstitial(nextAdResponseItem.AdSpaceId, intListener);
        } else
            failed(nextAdResponseItem, eventListener);
    }

    /**
     * The ad AdColony filled last. It is shared across requests, so a reward reports whichever ad
     * filled most recently.
     */
    private AdColonyInterstitial lastLoadedAdcolonyAd;

    private void showLoopMe(final WeakReference<Activity> activity, final PrineRelInterstitialEventListener eventListener, final PrineRelBannerResponseItem nextAdResponseItem) throws Exception {
        if (addSingletonArray(nextAdResponseItem)) {
            final LoopMeInterstitial ad = LoopMeInterstitial.getInstance(nextAdResponseItem.AdSpaceId, activity.get());
            if (PrineRel.getInstance().getAge() > 0) {
                // Birth year is estimated as the current year minus the age; for example, age 30
                // gives the current year minus 30.
                int year = Calendar.getInstance().get(Calendar.YEAR);
                ad.setYearOfBirth(year - PrineRel.getInstance().getAge());
            }

            // Gender 0 is sent as male and 1 as female; other values send nothing.
            switch (PrineRel.getInstance().getGender()) {
                case 0: {
                    ad.setGender("male");
                    break;
                }
                case 1: {
                    ad.setGender("female");
                    break;
                }
            }

            // Allows caching over mobile data as well as Wi-Fi.
            ad.useMobileNetworkForCaching(true);
            ad.setListener(new LoopMeInterstitial.Listener() {

                @Override
                public void onLoopMeInterstitialShow(LoopMeInterstitial loopMeInterstitial) {

                }

                @Override
                public void onLoopMeInterstitialClicked(LoopMeInterstitial loopMeInterstitial) {
                    clicked(ad, null, nextAdResponseItem, eventListener);
                }

                @Override
                public void onLoopMeInterstitialLeaveApp(LoopMeInterstitial loopMeInterstitial) {

                }

                @Override
                public void onLoopMeInterstitialLoadSuccess(LoopMeInterstitial loopMeInterstitial) {
                    loaded(ad, null, nextAdResponseItem, eventListener);
                }

                @Override
                public void onLoopMeInterstitialHide(LoopMeInterstitial loopMeInterstitial) {
                    closed(ad, null, nextAdResponseItem, eventListener);
                }

                @Override
                public void onLoopMeInterstitialVideoDidReachEnd(LoopMeInterstitial loopMeInterstitial) {
                    completed(ad, null, nextAdResponseItem, eventListener);
                }

                @Override
                public void onLoopMeInterstitialLoadFail(LoopMeInterstitial loopMeInterstitial, LoopMeError loopMeError) {
                    noFill(nextAdResponseItem, eventListener);
                }

                @Override
                public void onLoopMeInterstitialExpired(LoopMeInterstitial loopMeInterstitial) {
                    noFill(nextAdResponseItem, eventListener);
                }
            });

            // An instance that is already ready is reported at once; otherwise a load starts and
            // the listener reports its result. Expiry is treated as noFill.
            if (ad.isReady())
                loaded(ad, null, nextAdResponseItem, eventListener);
            else
                ad.load(IntegrationType.AMR);
        } else
            failed(nextAdResponseItem, eventListener);
    }

    private void showVungle(final WeakReference<Activity> activity, final PrineRelInterstitialEventListener eventListener, final PrineRelBannerResponseItem nextAdResponseItem) throws Exception {
        if (addSingletonArray(nextAdResponseItem)) {

            // VunglePub is shared, so its listeners are cleared first and only this request's
            // listener remains.
            VunglePub.getInstance().clearEventListeners();
            VunglePub.getInstance().addEventListeners(new VungleAdEventListener() {
                @Override
                public void onAdEnd(String placementId, boolean wasSuccessfulView, boolean wasCallToActionClicked) {
                    // When the ad ends, the listener gets onComplete for a successful view,
                    // onClick if the call to action was used, then onDismiss, which releases the
                    // VUNGLE key.
                    if (wasSuccessfulView)
                        completed(null, null, nextAdResponseItem, eventListener);
                    if (wasCallToActionClicked)
                        clicked(null, null, nextAdResponseItem, eventListener);

                    closed(null, null, nextAdResponseItem, eventListener);
                }

                @Override
                public void onAdStart(String placementId) {
                }

                @Override
                public void onUnableToPlayAd(String s, String s1) {
                }

                @Override
                public void onAdAvailabilityUpdate(String placementId, boolean isAdAvailable) {
                }
            });

            // No load is started: whether AdSpaceId is playable decides at once.
            if (VunglePub.getInstance().isAdPlayable(nextAdResponseItem.AdSpaceId))
                loaded(null, null, nextAdResponseItem, eventListener);
            else
                noFill(nextAdResponseItem, eventListener);
        } else
            failed(nextAdResponseItem, eventListener);
    }

    private void showMobfox(final WeakReference<Activity> activity, final PrineRelInterstitialEventListener eventListener, final PrineRelBannerResponseItem nextAdResponseItem) throws Exception {
        final InterstitialAd ad = new InterstitialAd(activity.get());
        ad.setListener(new com.mobfox.sdk.interstitialads.InterstitialAdListener() {

            @Override
            public void onInterstitialShown(InterstitialAd interstitialAd) {
            }

            @Override
            public void onInterstitialLoaded(InterstitialAd interstitialAd) {
                loaded(ad, null, nextAdResponseItem, eventListener);
            }

            @Override
            public void onInterstitialFailed(InterstitialAd interstitialAd, Exception e) {
                // The listener is detached on failure, so the failed ad reports nothing more.
                ad.setListener(null);
                noFill(nextAdResponseItem, eventListener);
            }

            @Override
            public void onInterstitialFinished() {
            }

            @Override
            public void onInterstitialClosed(InterstitialAd interstitialAd) {
                closed(ad, null, nextAdResponseItem, eventListener);
            }

            @Override
            public void onInterstitialClicked(InterstitialAd interstitialAd) {
                clicked(ad, null, nextAdResponseItem, eventListener);
            }
        });

        // AdSpaceId is used as the inventory hash.
        ad.setInventoryHash(nextAdResponseItem.AdSpaceId);
        ad.load();
    }

    private void showMillennialMedia(final WeakReference<Activity> activity, final PrineRelInterstitialEventListener eventListener, final PrineRelBannerResponseItem nextAdResponseItem) throws Exception {
        final com.millennialmedia.InterstitialAd ad = com.millennialmedia.InterstitialAd.createInstance(nextAdResponseItem.AdSpaceId);
        ad.setListener(new com.millennialmedia.InterstitialAd.InterstitialListener() {
            @Override
            public void onLoaded(com.millennialmedia.InterstitialAd interstitialAd) {
                // A loaded ad that is not ready is noFill. An exception from loaded is printed and
                // not reported.
                if (interstitialAd.isReady()) {
                    try {
                        loaded(ad, null, nextAdResponseItem, eventListener);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    noFill(nextAdResponseItem, eventListener);
                }
            }

            @Override
            public void onLoadFailed(com.millennialmedia.InterstitialAd interstitialAd, com.millennialmedia.InterstitialAd.InterstitialErrorStatus interstitialErrorStatus) {
                noFill(nextAdResponseItem, eventListener);
            }

            @Override
            public void onShown(com.millennialmedia.InterstitialAd interstitialAd) {
            }

            @Override
            public void onShowFailed(com.millennialmedia.InterstitialAd interstitialAd, com.millennialmedia.InterstitialAd.InterstitialErrorStatus interstitialErrorStatus) {
                noFill(nextAdResponseItem, eventListener);
            }

            @Override
            public void onClicked(com.millennialmedia.InterstitialAd interstitialAd) {
                clicked(ad, null, nextAdResponseItem, eventListener);
            }

            @Override
            public void onClosed(com.millennialmedia.InterstitialAd interstitialAd) {
                closed(ad, null, nextAdResponseItem, eventListener);
            }

            @Override
            public void onAdLeftApplication(com.millennialmedia.InterstitialAd interstitialAd) {
            }

            @Override
            public void onExpired(com.millennialmedia.InterstitialAd interstitialAd) {
                noFill(nextAdResponseItem, eventListener);
            }
        });

        ad.load(activity.get(), null);
    }

    private void showMediaBrix(final WeakReference<Activity> activity, final PrineRelInterstitialEventListener eventListener, final PrineRelBannerResponseItem nextAdResponseItem) throws Exception {
        if (addSingletonArray(nextAdResponseItem)) {
            // The SDK is initialized for each request with the application context and AdSpaceId
            // as the app id.
            MediabrixAPI.getInstance().initialize(activity.get().getApplicationContext(), "https://mobile.mediabrix.com/v2/manifest", nextAdResponseItem.AdSpaceId, new IAdEventsListener() {
                @Override
                public void onAdRewardConfirmation(String s) {
                    completed(null, null, nextAdResponseItem, eventListener);
                }

                @Override
                public void onAdClosed(String s) {
                    closed(null, null, nextAdResponseItem, eventListener);
                }

                @Override
                public void onAdReady(String s) {
                    loaded(null, null, nextAdResponseItem, eventListener);
                }

                @Override
                public void onAdUnavailable(String s) {
                    noFill(nextAdResponseItem, eventListener);
                }

                @Override
                public void onStarted(String s) {
                    // When the SDK reports started, the same placement name is loaded again. load
                    // is also called directly below, so one request can issue two loads.
                    MediabrixAPI.getInstance().load(activity.get(), "Android_Rally");
                }

                @Override
                public void onAdShown(String s) {
                }

                @Override
                public void onAdClicked(String s) {
                    clicked(null, null, nextAdResponseItem, eventListener);
                }
            });
            // onResume is called on the current activity before loading.
            MediabrixAPI.getInstance().onResume(activity.get());
            MediabrixAPI.getInstance().load(activity.get(), "Android_Rally");
        } else
            failed(nextAdResponseItem, eventListener);
    }

    /**
     * Banner and video share the Flurry interstitial; a finished video posts onComplete.
     */
    private void showFlurry(final WeakReference<Activity> activity, final PrineRelInterstitialEventListener eventListener, final PrineRelBannerResponseItem nextAdResponseItem) throws Exception {
        final FlurryAdInterstitial ad = new FlurryAdInterstitial(activity.get(), nextAdResponseItem.AdSpaceId);
        ad.setListener(new FlurryAdInterstitialListener() {
            @Override
            public void onFetched(FlurryAdInterstitial flurryAdInterstitial) {
                loaded(ad, null, nextAdResponseItem, eventListener);
            }

            @Override
            public void onRendered(FlurryAdInterstitial flurryAdInterstitial) {
            }

            @Override
            public void onDisplay(FlurryAdInterstitial flurryAdInterstitial) {
            }

            @Override
            public void onClose(FlurryAdInterstitial flurryAdInterstitial) {
                closed(ad, null, nextAdResponseItem, eventListener);
            }

            @Override
            public void onAppExit(FlurryAdInterstitial flurryAdInterstitial) {
            }

            @Override
            public void onClicked(FlurryAdInterstitial flurryAdInterstitial) {
                clicked(ad, null, nextAdResponseItem, eventListener);
            }

            @Override
            public void onVideoCompleted(FlurryAdInterstitial flurryAdInterstitial) {
                completed(ad, null, nextAdResponseItem, eventListener);
            }

            @Override
            public void onError(FlurryAdInterstitial flurryAdInterstitial, FlurryAdErrorType flurryAdErrorType, int i) {
                noFill(nextAdResponseItem, eventListener);
            }
        });
        ad.fetchAd();
    }

    private void showFlurryNative(final WeakReference<Activity> activity, final PrineRelInterstitialEventListener eventListener, final PrineRelBannerResponseItem nextAdResponseItem) throws Exception {
        final FlurryAdNative ad = new FlurryAdNative(activity.get().getApplicationContext(), nextAdResponseItem.AdSpaceId);
        ad.setListener(new FlurryAdNativeListener() {
            @Override
            public void onFetched(FlurryAdNative flurryAdNative) {
                // Same hand-off to the house interstitial view as the InMobi native path, with
                // action 164 turned into closed.
                prinerel.sdk.housead.InterstitialAd.set(flurryAdNative, new PrineRelAdListener() {
                    @Override
                    public void onAction(int type) {
                        if (type == 164)
                            closed(null, null, nextAdResponseItem, eventListener);
                    }
                });
                loaded(null, null, nextAdResponseItem, eventListener);
            }

            @Override
            public void onShowFullscreen(FlurryAdNative flurryAdNative) {

            }

            @Override
            public void onCloseFullscreen(FlurryAdNative flurryAdNative) {

            }

            @Override
            public void onAppExit(FlurryAdNative flurryAdNative) {

            }

            @Override
            public void onClicked(FlurryAdNative flurryAdNative) {
                clicked(null, null, nextAdResponseItem, eventListener);
            }

            @Override
            public void onError(FlurryAdNative flurryAdNative, FlurryAdErrorType flurryAdErrorType, int i) {
                // The tracking view is removed before the error is reported as noFill.
                ad.removeTrackingView();
                noFill(nextAdResponseItem, eventListener);
            }

            @Override
            public void onImpressionLogged(FlurryAdNative flurryAdNative) {

            }

            @Override
            public void onExpanded(FlurryAdNative flurryAdNative) {

            }

            @Override
            public void onCollapsed(FlurryAdNative flurryAdNative) {

            }
        });

        ad.fetchAd();
    }

    private void showMoPubVideo(final WeakReference<Activity> activity, final PrineRelInterstitialEventListener eventListener, final PrineRelBannerResponseItem nextAdResponseItem) throws Exception {
        if (addSingletonArray(nextAdResponseItem)) {
            // MoPub lifecycle creation runs with the current activity before the rewarded video
            // listener is set.
            MoPub.onCreate(activity.get());

            // The rewarded video listener is process-wide, so this replaces any earlier request's
            // listener.
            MoPubRewardedVideos.setRewardedVideoListener(new MoPubRewardedVideoListener() {
                @Override
                public void onRewardedVideoLoadSuccess(String s) {
                    loaded(null, null, nextAdResponseItem, eventListener);
                }

                @Override
                public void onRewardedVideoLoadFailure(String s, MoPubErrorCode moPubErrorCode) {
                    noFill(nextAdResponseItem, eventListener);
                }

                @Override
                public void onRewardedVideoStarted(String s) {
                }

                @Override
                public void onRewardedVideoPlaybackError(String s, MoPubErrorCode moPubErrorCode) {
                    noFill(nextAdResponseItem, eventListener);
                }

                @Override
                public void onRewardedVideoClicked(String s) {
                    clicked(null, null, nextAdResponseItem, eventListener);
                }

                @Override
                public void onRewardedVideoClosed(String s) {
                    closed(null, null, nextAdResponseItem, eventListener);
                }

                @Override
                public void onRewardedVideoCompleted(Set<String> set, MoPubReward moPubReward) {
                    completed(null, null, nextAdResponseItem, eventListener);

                    // An unsuccessful reward still posts onReward, with amount 0. completed is
                    // posted first in both cases.
                    if (moPubReward.isSuccessful())
                        rewarded(null, null, nextAdResponseItem, moPubReward.getAmount(), eventListener);
                    else
                        rewarded(null, null, nextAdResponseItem, 0, eventListener);
                }
            });
            MoPubRewardedVideos.loadRewardedVideo(nextAdResponseItem.AdSpaceId);
        } else
            failed(nextAdResponseItem, eventListener);
    }

    private void showAdMobVideo(final WeakReference<Activity> activity, final PrineRelInterstitialEventListener eventListener, final PrineRelBannerResponseItem nextAdResponseItem) throws Exception {
        // The rewarded video object is the shared instance for this activity, so setting its
        // listener replaces any earlier one.
        final RewardedVideoAd ad = MobileAds.getRewardedVideoAdInstance(activity.get());
        ad.setRewardedVideoAdListener(new RewardedVideoAdListener() {
            @Override
            public void onRewardedVideoAdLoaded() {
                loaded(ad, null, nextAdResponseItem, eventListener);
            }

            @Override
            public void onRewardedVideoAdOpened() {
            }

            @Override
            public void onRewardedVideoStarted() {
            }

            @Override
            public void onRewardedVideoAdClosed() {
                closed(ad, null, nextAdResponseItem, eventListener);
            }

            // Posts completed, then rewarded with the amount from the RewardItem.
            @Override
            public void onRewarded(RewardItem rewardItem) {
                completed(ad, null, nextAdResponseItem, eventListener);
                rewarded(ad, null, nextAdResponseItem, rewardItem.getAmount(), eventListener);
            }

            // Leaving the application is reported as a click.
            @Override
            public void onRewardedVideoAdLeftApplication() {
                clicked(ad, null, nextAdResponseItem, eventListener);
            }

            @Override
            public void onRewardedVideoAdFailedToLoad(int i) {
                noFill(nextAdResponseItem, eventListener);
            }
        });

        ad.loadAd(nextAdResponseItem.AdSpaceId, PrineRelSDKSettings.getAdRequestBuilder(activity.get()).build());
    }

    private void showAdMob(final WeakReference<Activity> activity, final PrineRelInterstitialEventListener eventListener, final PrineRelBannerResponseItem nextAdResponseItem) throws Exception {
        final com.google.android.gms.ads.InterstitialAd ad = new com.google.android.gms.ads.InterstitialAd(activity.get());
        ad.setAdUnitId(nextAdResponseItem.AdSpaceId);
        ad.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                // If the ad reports not loaded here, nothing is reported to the caller.
                if (ad.isLoaded())
                    loaded(ad, null, nextAdResponseItem, eventListener);
            }

            @Override
            public void onAdLeftApplication() {
                super.onAdLeftApplication();
                clicked(ad, null, nextAdResponseItem, eventListener);
            }

            @Override
            public void onAdClosed() {
                closed(ad, null, nextAdResponseItem, eventListener);
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                noFill(nextAdResponseItem, eventListener);
            }
        });
        ad.loadAd(PrineRelSDKSettings.getAdRequestBuilder(activity.get()).build());
    }

    private void showAdmobNative(final WeakReference<Activity> activity, final PrineRelInterstitialEventListener eventListener, final PrineRelBannerResponseItem nextAdResponseItem) throws Exception {
        // Image assets come back as URLs rather than decoded images.
        NativeAdOptions options = new NativeAdOptions.Builder()
                .setReturnUrlsForImageAssets(true)
                .setImageOrientation(2)
                .build();

        // Only app-install ads are requested, using the application context.
        AdLoader ad = new AdLoader.Builder(activity.get().getApplicationContext(), nextAdResponseItem.AdSpaceId)
                .forAppInstallAd(new NativeAppInstallAd.OnAppInstallAdLoadedListener() {
                    @Override
                    public void onAppInstallAdLoaded(NativeAppInstallAd appInstallAd) {
                        prinerel.sdk.housead.InterstitialAd.set(appInstallAd, new PrineRelAdListener() {
                            @Override
                            public void onAction(int type) {
                                if (type == 164)
                                    closed(null, null, nextAdResponseItem, eventListener);
                            }
                        });
                        loaded(null, null, nextAdResponseItem, eventListener);
                    }
                })
                .withAdListener(new AdListener() {
                    // Opening the native ad is reported as a click.
                    @Override
                    public void onAdOpened() {
                        super.onAdOpened();
                        clicked(null, null, nextAdResponseItem, eventListener);
                    }

                    @Override
                    public void onAdFailedToLoad(int errorCode) {
                        noFill(nextAdResponseItem, eventListener);
                    }
                })
                .withNativeAdOptions(options)
                .build();

        ad.loadAd(PrineRelSDKSettings.getPublisherAdRequest(activity.get()).build());
    }

    private void showMoPubNative(final WeakReference<Activity> activity, final PrineRelInterstitialEventListener eventListener, final PrineRelBannerResponseItem nextAdResponseItem) throws Exception {
        final MoPubNative ad = new MoPubNative(activity.get(), nextAdResponseItem.AdSpaceId, new MoPubNative.MoPubNativeNetworkListener() {

            @Override
            public void onNativeFail(NativeErrorCode errorCode) {
                noFill(nextAdResponseItem, eventListener);
            }

            @Override
            public void onNativeLoad(NativeAd nativeAd) {
                // Clicks on the native ad are reported through clicked; impressions are ignored.
                nativeAd.setMoPubNativeEventListener(new NativeAd.MoPubNativeEventListener() {
                    @Override
                    public void onImpression(View view) {
                    }

                    @Override
                    public void onClick(View view) {
                        clicked(null, null, nextAdResponseItem, eventListener);
                    }
                });
                // Same hand-off to the house view as the other native paths, with action 164
                // turned into closed.
                prinerel.sdk.housead.InterstitialAd.set(nativeAd, new PrineRelAdListener() {
                    @Override
                    public void onAction(int type) {
                        if (type == 164)
                            closed(null, null, nextAdResponseItem, eventListener);
                    }
                });
                loaded(null, null, nextAdResponseItem, eventListener);
            }

        });

        // Binds the MoPub assets to the views of the prinerel_native_full layout.
        final ViewBinder viewBinder = new ViewBinder.Builder(R.layout.prinerel_native_full)
                .titleId(R.id.ad_headline)
                .textId(R.id.ad_body)
                .iconImageId(R.id.ad_app_icon)
                .mainImageId(R.id.ad_image)
                .callToActionId(R.id.ad_call_to_action)
                .build();
        final MoPubStaticNativeAdRenderer moPubStaticNativeAdRenderer = new MoPubStaticNativeAdRenderer(viewBinder);
        ad.registerAdRenderer(moPubStaticNativeAdRenderer);

        // Six assets are requested, including star rating, which the view binder above does not
        // place.
        EnumSet<RequestParameters.NativeAdAsset> desiredAssets = EnumSet.of(
                RequestParameters.NativeAdAsset.TITLE,
                RequestParameters.NativeAdAsset.TEXT,
                RequestParameters.NativeAdAsset.CALL_TO_ACTION_TEXT,
                RequestParameters.NativeAdAsset.MAIN_IMAGE,
                RequestParameters.NativeAdAsset.ICON_IMAGE,
                RequestParameters.NativeAdAsset.STAR_RATING);

        RequestParameters.Builder adRequestBuilder = new RequestParameters.Builder();
        adRequestBuilder.desiredAssets(desiredAssets);
        // Location is attached only when tracking has started and found a fix.
        if (PrineRelLocation.isStarted() && PrineRelLocation.getInstance().isFound())
            adRequestBuilder.location(PrineRelLocation.getInstance().location());

        // Keywords are attached only when the settings string is non-empty.
        String keywords = PrineRelSDKSettings.getMopubKeywords();
        if (keywords.length() > 0)
            adRequestBuilder.keywords(keywords);

        ad.makeRequest(adRequestBuilder.build());
    }

    private void showMopub(final WeakReference<Activity> activity, final PrineRelInterstitialEventListener eventListener, final PrineRelBannerResponseItem nextAdResponseItem) throws Exception {
        // Uses the PrineRel activity rather than the activity passed in.
        final MoPubInterstitial ad = new MoPubInterstitial(PrineRel.getInstance().getActivity(), nextAdResponseItem.AdSpaceId);
        ad.setInterstitialAdListener(new MoPubInterstitial.InterstitialAdListener() {
            @Override
            public void onInterstitialLoaded(MoPubInterstitial interstitial) {
                // If the interstitial reports not ready here, nothing is reported to the caller.
                if (ad.isReady())
                    loaded(ad, null, nextAdResponseItem, eventListener);
            }

            @Override
            public void onInterstitialShown(MoPubInterstitial interstitial) {
            }

            @Override
            public void onInterstitialFailed(MoPubInterstitial interstitial, MoPubErrorCode errorCode) {
                noFill(nextAdResponseItem, eventListener);
            }

            @Override
            public void onInterstitialDismissed(MoPubInterstitial interstitial) {
                closed(ad, null, nextAdResponseItem, eventListener);
            }

            @Override
            public void onInterstitialClicked(MoPubInterstitial interstitial) {
                clicked(ad, null, nextAdResponseItem, eventListener);
            }
        });

        String keywords = PrineRelSDKSettings.getMopubKeywords();
        if (keywords.length() > 0)
            ad.setKeywords(keywords);

        ad.load();
    }

    private void showChartboost(final WeakReference<Activity> activity, final PrineRelInterstitialEventListener eventListener, final PrineRelBannerResponseItem nextAdResponseItem) throws Exception {
        if (addSingletonArray(nextAdResponseItem)) {
            ChartboostDelegate listener = new ChartboostDelegate() {
                // Marks that a rewarded video is about to display; didFailToLoadRewardedVideo
                // reads this flag.
                @Override
                public void willDisplayVideo(String location) {
                    PrineRelSDKSettings.CHARTBOOST_WILL_DISPLAY = true;
                    super.willDisplayVideo(location);
                }

                @Override
                public void didFailToLoadInterstitial(String location, CBError.CBImpressionError error) {
                    noFill(nextAdResponseItem, eventListener);
                }

                // A rewarded video load failure after willDisplayVideo has fired for this request
                // is ignored, so a failure during display does not reach the caller as noFill.
                @Override
                public void didFailToLoadRewardedVideo(String location, CBError.CBImpressionError error) {
                    if (!PrineRelSDKSettings.CHARTBOOST_WILL_DISPLAY)
                        noFill(nextAdResponseItem, eventListener);
                }

                @Override
                public boolean shouldDisplayRewardedVideo(String location) {
                    return super.shouldDisplayRewardedVideo(location);
                }

                // The listener sees onShown, onComplete, then onReward with the reward amount.
                @Override
                public void didCompleteRewardedVideo(String location, int reward) {
                    shown(null, null, nextAdResponseItem, eventListener);
                    completed(null, null, nextAdResponseItem, eventListener);
                    rewarded(null, null, nextAdResponseItem, reward, eventListener);
                }

                // An interstitial close reports onShown, then onDismiss.
                @Override
                public void didCloseInterstitial(String location) {
                    shown(null, null, nextAdResponseItem, eventListener);
                    closed(null, null, nextAdResponseItem, eventListener);
                }

                @Override
                public void didCloseRewardedVideo(String location) {
                    closed(null, null, nextAdResponseItem, eventListener);
                }

                @Override
                public void didClickInterstitial(String location) {
                    clicked(null, null, nextAdResponseItem, eventListener);
                }

                @Override
                public void didClickRewardedVideo(String location) {
                    clicked(null, null, nextAdResponseItem, eventListener);
                }
            };

            // The delegate is process-wide and replaced on each request.
            Chartboost.setDelegate(listener);
            // Reset before the availability test so that the flag reflects only this request.
            PrineRelSDKSettings.CHARTBOOST_WILL_DISPLAY = false;
            // Both types use the Default location. A cached ad is reported loaded, then the
            // session is started and resumed on the current activity.
            if ((nextAdResponseItem.Type.equals("video") && Chartboost.hasRewardedVideo("Default")) ||
                    (nextAdResponseItem.Type.equals("banner") && Chartboost.hasInterstitial("Default"))) {
                loaded(null, null, nextAdResponseItem, eventListener);
                Chartboost.onStart(activity.get());
                Chartboost.onResume(activity.get());
            } else {
                // With nothing cached, caching starts for a later request and this one gets
                // noFill, which releases the CHARTBOOST key.
                if (nextAdResponseItem.Type.equals("video"))
                    Chartboost.cacheRewardedVideo("Default");
                else if (nextAdResponseItem.Type.equals("banner"))
                    Chartboost.cacheInterstitial("Default");
                noFill(nextAdResponseItem, eventListener);
            }
        } else
            failed(nextAdResponseItem, eventListener);
    }

    private void showAmazon(final WeakReference<Activity> activity, final PrineRelInterstitialEventListener eventListener, final PrineRelBannerResponseItem nextAdResponseItem) throws Exception {
        // AdSpaceId is the Amazon app key, set and registered on every request.
        AdRegistration.setAppKey(nextAdResponseItem.AdSpaceId);
        AdRegistration.registerApp(activity.get());
        com.amazon.device.ads.InterstitialAd interstitialAd = new com.amazon.device.ads.InterstitialAd(activity.get());
        interstitialAd.setListener(new DefaultAdListener() {

            @Override
            public void onAdLoaded(Ad ad, AdProperties adProperties) {
                loaded(ad, null, nextAdResponseItem, eventListener);
            }

            @Override
            public void onAdFailedToLoad(Ad ad, AdError error) {
                noFill(nextAdResponseItem, eventListener);
            }

            // An expired ad is treated as noFill.
            @Override
            public void onAdExpired(Ad ad) {
                noFill(nextAdResponseItem, eventListener);
            }

            @Override
            public void onAdDismissed(Ad ad) {
                closed(ad, null, nextAdResponseItem, eventListener);
            }

            // Expansion is reported as a click.
            @Override
            public void onAdExpanded(Ad ad) {
                clicked(ad, null, nextAdResponseItem, eventListener);
            }
        });
        // Geolocation targeting is turned on for the load.
        interstitialAd.loadAd(new AdTargetingOptions().enableGeoLocation(true));
    }

    /**
     * Reports load, click, dismiss and error through the helpers; impression and display callbacks
     * report nothing.
     */
    private void showFacebook(final WeakReference<Activity> activity, final PrineRelInterstitialEventListener eventListener, final PrineRelBannerResponseItem nextAdResponseItem) throws Exception {
        final com.facebook.ads.InterstitialAd ad = new com.facebook.ads.InterstitialAd(activity.get(), nextAdResponseItem.AdSpaceId);
        ad.setAdListener(new com.facebook.ads.InterstitialAdListener() {

            @Override
            public void onAdLoaded(com.facebook.ads.Ad facebookAd) {
                loaded(ad, null, nextAdResponseItem, eventListener);
            }

            @Override
            public void onLoggingImpression(com.facebook.ads.Ad facebookAd) {
            }

            @Override
            public void onInterstitialDismissed(com.facebook.ads.Ad facebookAd) {
                closed(ad, null, nextAdResponseItem, eventListener);
            }

            @Override
            public void onInterstitialDisplayed(com.facebook.ads.Ad facebookAd) {
            }

            @Override
            public void onAdClicked(com.facebook.ads.Ad facebookAd) {
                clicked(ad, null, nextAdResponseItem, eventListener);
            }

            @Override
            public void onError(com.facebook.ads.Ad facebookAd, com.facebook.ads.AdError err) {
                noFill(nextAdResponseItem, eventListener);
            }
        });

        ad.loadAd();
    }

    /**
     * Completion of the rewarded video posts onComplete; no reward amount is reported for this
     * network.
     */
    private void showFacebookVideo(final WeakReference<Activity> activity, final PrineRelInterstitialEventListener eventListener, final PrineRelBannerResponseItem nextAdResponseItem) throws Exception {
        final com.facebook.ads.RewardedVideoAd rewardedVideoAd = new com.facebook.ads.RewardedVideoAd(activity.get(), nextAdResponseItem.AdSpaceId);
        rewardedVideoAd.setAdListener(new com.facebook.ads.RewardedVideoAdListener() {

            @Override
            public void onLoggingImpression(com.facebook.ads.Ad facebookAd) {
            }

            @Override
            public void onRewardedVideoClosed() {
                closed(rewardedVideoAd, null, nextAdResponseItem, eventListener);
            }

            @Override
            public void onRewardedVideoCompleted() {
                completed(rewardedVideoAd, null, nextAdResponseItem, eventListener);
            }

            @Override
            public void onAdClicked(com.facebook.ads.Ad facebookAd) {
                clicked(rewardedVideoAd, null, nextAdResponseItem, eventListener);
            }

            @Override
            public void onAdLoaded(com.facebook.ads.Ad facebookAd) {
                loaded(rewardedVideoAd, null, nextAdResponseItem, eventListener);
            }

            @Override
            public void onError(com.facebook.ads.Ad facebookAd, com.facebook.ads.AdError err) {
                noFill(nextAdResponseItem, eventListener);
            }
        });

        rewardedVideoAd.loadAd();
    }

    /**
     * Every helper posts through this handler, so listener calls run on the main thread; posts
     * made from one thread keep their order.
     */
    private final Handler HANDLER = new Handler(Looper.getMainLooper());

    /**
     * Reports closed, then after 300 ms opens PrineRelCloseOverviewActivity from the PrineRel
     * activity if one is available.
     */
    private void applovinClosed(Object ad, Object ad2, final PrineRelBannerResponseItem nextAdResponseItem, PrineRelInterstitialEventListener eventListener) {
        closed(ad, ad2, nextAdResponseItem, eventListener);

        //ALWAYS SHOW OVERVIEW
        HANDLER.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Starting the activity after the delay can throw if the PrineRel activity is
                // gone; any such exception is swallowed.
                try {
                    if (PrineRel.getInstance().getActivity() != null) {
                        Intent intent = new Intent(PrineRel.getInstance().getActivity(), PrineRelCloseOverviewActivity.class);
                        PrineRel.getInstance().getActivity().startActivity(intent);
                    }
                } catch (Exception ex) {
                }
            }
        }, 300);
    }

    private void showApplovin(final WeakReference<Activity> activity, final PrineRelInterstitialEventListener eventListener, final PrineRelBannerResponseItem nextAdResponseItem) throws Exception {
        if (nextAdResponseItem.Type.equals("banner")) {

            // Uses the PrineRel context and activity rather than the passed activity.
            final AppLovinInterstitialAdDialog ad = AppLovinInterstitialAd.create(AppLovinSdk.getInstance(PrineRel.getInstance().getContext()), PrineRel.getInstance().getActivity());
            ad.setAdDisplayListener(new AppLovinAdDisplayListener() {
                @Override
                public void adDisplayed(AppLovinAd appLovinAd) {
                }

                @Override
                public void adHidden(AppLovinAd appLovinAd) {
                    applovinClosed(ad, appLovinAd, nextAdResponseItem, eventListener);
                }
            });
            ad.setAdClickListener(new AppLovinAdClickListener() {
                @Override
                public void adClicked(AppLovinAd appLovinAd) {
                    clicked(ad, appLovinAd, nextAdResponseItem, eventListener);
                }
            });
            // The dialog is passed as the ad and the received AppLovinAd as the second object,
            // which the caller needs to show that ad.
            AppLovinSdk.getInstance(PrineRel.getInstance().getContext()).getAdService().loadNextAd(AppLovinAdSize.INTERSTITIAL,
                    new AppLovinAdLoadListener() {
                        @Override
                        public void adReceived(AppLovinAd appLovinAd) {
                            loaded(ad, appLovinAd, nextAdResponseItem, eventListener);
                        }

                        @Override
                        public void failedToReceiveAd(int i) {
                            noFill(nextAdResponseItem, eventListener);
                        }
                    });
        } else if (nextAdResponseItem.Type.equals("video")) {
            // The video path reports only load results; no display, click or close listener is
            // set.
            final AppLovinIncentivizedInterstitial ad = AppLovinIncentivizedInterstitial.create(AppLovinSdk.getInstance(PrineRel.getInstance().getContext()));
            ad.preload(new AppLovinAdLoadListener() {
                @Override
                public void adReceived(AppLovinAd appLovinAd) {

                    // A received ad that is not ready to display is noFill.
                    if (ad.isAdReadyToDisplay())
                        loaded(ad, null, nextAdResponseItem, eventListener);
                    else
                        noFill(nextAdResponseItem, eventListener);
                }

                @Override
                public void failedToReceiveAd(int i) {
                    noFill(nextAdResponseItem, eventListener);
                }
            });
        }
    }

    /**
     * The amount is captured when the event is posted and delivered unchanged; the target listener
     * is resolved when the runnable runs.
     */
    private void rewarded(final Object ad, final Object ad2, final PrineRelBannerResponseItem nextAdResponseItem, final int amount, final PrineRelInterstitialEventListener eventListener) {
        HANDLER.post(new Runnable() {
            @Override
            public void run() {
                // The null check and getMainEventListener run on the main thread at delivery time,
                // so a listener link added after posting still redirects this event.
                if (eventListener != null)
                    getMainEventListener(eventListener).onReward(nextAdResponseItem, amount);
            }
        });
    }

    /**
     * Called only from the UnityAds and Chartboost listeners.
     */
    private void shown(final Object ad, final Object ad2, final PrineRelBannerResponseItem nextAdResponseItem, final PrineRelInterstitialEventListener eventListener) {
        HANDLER.post(new Runnable() {
            @Override
            public void run() {
                if (eventListener != null)
                    getMainEventListener(eventListener).onShown(nextAdResponseItem);
            }
        });
    }

    /**
     * Posts onClick and keeps the singleton key, unlike closed.
     */
    private void clicked(final Object ad, final Object ad2, final PrineRelBannerResponseItem nextAdResponseItem, final PrineRelInterstitialEventListener eventListener) {
        HANDLER.post(new Runnable() {
            @Override
            public void run() {
                if (eventListener != null)
                    getMainEventListener(eventListener).onClick(nextAdResponseItem);
            }
        });
    }

    /**
     * Calls setAdNetworkData with 3, clears the no-fill entry for this zone and placement, then
     * posts onLoad with expiresAt 0. The singleton key stays held until closed or noFill.
     */
    private void loaded(final Object ad, final Object ad2, final PrineRelBannerResponseItem nextAdResponseItem, final PrineRelInterstitialEventListener eventListener) {
        PrineRelPreferences.getInstance().setAdNetworkData(3, nextAdResponseItem.Network, nextAdResponseItem);
        // Example: ZoneId 12 and PlacementId 7 give the key NFFC*12*7, the same key noFill passes
        // to keepFrequencyCapping.
        String NFFC_KEY = "NFFC" + "*" + nextAdResponseItem.ZoneId + "*" + nextAdResponseItem.PlacementId;
        PrineRelUtil.clearNffc(NFFC_KEY);
        returnInterstitial(ad, ad2, nextAdResponseItem, eventListener, 0);
    }

    private void returnInterstitial(final Object ad, final Object ad2, final PrineRelBannerResponseItem nextAdResponseItem, final PrineRelInterstitialEventListener eventListener, final long expiresAt) {
        HANDLER.post(new Runnable() {
            @Override
            public void run() {
                if (eventListener != null)
                    getMainEventListener(eventListener).onLoad(ad, ad2, nextAdResponseItem, expiresAt);
            }
        });
    }

    /**
     * Posts onFail without touching the no-fill cap or the singleton list, so a key added before
     * the failure stays held.
     */
    private void failed(final PrineRelBannerResponseItem nextAdResponseItem, final PrineRelInterstitialEventListener eventListener) {
        HANDLER.post(new Runnable() {
            @Override
            public void run() {
                if (eventListener != null)
                    getMainEventListener(eventListener).onFail(nextAdResponseItem);
            }
        });
    }

    /**
     * Passes the zone and placement key to keepFrequencyCapping and releases the singleton key,
     * then posts the same onFail that failed uses; the listener cannot tell the two apart.
     */
    private void noFill(final PrineRelBannerResponseItem nextAdResponseItem, final PrineRelInterstitialEventListener eventListener) {
        String NFFC_KEY = "NFFC" + "*" + nextAdResponseItem.ZoneId + "*" + nextAdResponseItem.PlacementId;
        PrineRelUtil.keepFrequencyCapping(NFFC_KEY);
        removeFromSingletonArray(nextAdResponseItem);
        HANDLER.post(new Runnable() {
            @Override
            public void run() {
                if (eventListener != null)
                    getMainEventListener(eventListener).onFail(nextAdResponseItem);
            }
        });
    }

    /**
     * Posts onComplete and leaves the singleton key for closed to release.
     */
    private void completed(final Object ad, final Object ad2, final PrineRelBannerResponseItem nextAdResponseItem, final PrineRelInterstitialEventListener eventListener) {
        HANDLER.post(new Runnable() {
            @Override
            public void run() {
                if (eventListener != null)
                    getMainEventListener(eventListener).onComplete(nextAdResponseItem);
            }
        });
    }

    private void closed(final Object ad, final Object ad2, final PrineRelBannerResponseItem nextAdResponseItem, final PrineRelInterstitialEventListener eventListener) {
        // The key is released before the post, so a new request for the network can start before
        // the listener sees onDismiss.
        removeFromSingletonArray(nextAdResponseItem);
        HANDLER.post(new Runnable() {
            @Override
            public void run() {
                if (eventListener != null)
                    getMainEventListener(eventListener).onDismiss(nextAdResponseItem);
            }
        });

    }

    /**
     * Follows replacement links until a listener has no successor. For example, A mapped to B and
     * B mapped to C resolves A to C. getInterstitial keeps the map free of loops, which this walk
     * needs to end.
     */
    private PrineRelInterstitialEventListener getMainEventListener(PrineRelInterstitialEventListener eventListener) {
        PrineRelInterstitialEventListener ret = eventListener;

        while (EventListenerMap.get(ret) != null)
            ret = EventListenerMap.get(ret);


        return ret;
    }

    /**
     * Keys of requests still waiting, in the form Network*Type or Network*. Removal takes out one
     * matching entry.
     */
    private ArrayList<String> singletonWaitingResponse = new ArrayList<String>();

    /**
     * Removing a key that is absent, including the empty key of networks without a limit, leaves
     * the list unchanged.
     */
    protected void removeFromSingletonArray(PrineRelBannerResponseItem nextAdResponseItem) {
        synchronized (singletonLock) {
            singletonWaitingResponse.remove(getSingletonKey(nextAdResponseItem));
        }
    }

    /**
     * Returns true when the request may go ahead: always for networks with an empty key, otherwise
     * only if the key was absent. In that case the key is added under singletonLock, so the test
     * and the add happen together.
     */
    private boolean addSingletonArray(PrineRelBannerResponseItem nextAdResponseItem) {
        boolean ret = true;
        String singletonKey = getSingletonKey(nextAdResponseItem);
        if (!singletonKey.equals("")) {
            synchronized (singletonLock) {
                if (singletonWaitingResponse.contains(singletonKey)) {
                    PrineRelLog.log("PrineRel_Interstitial request stopped because of SINGLETON " + nextAdResponseItem.Network + " " + nextAdResponseItem.Type);
                    ret = false;
                } else {
                    singletonWaitingResponse.add(singletonKey);
                }
            }
        }
        return ret;
    }

    /**
     * Example: CHARTBOOST video gives CHARTBOOST*, so it blocks a CHARTBOOST banner too. VUNGLE
     * banner gives VUNGLE*banner, leaving VUNGLE video free. YOUAPPI gives the empty key and is
     * not limited.
     */
    private String getSingletonKey(PrineRelBannerResponseItem nextAdResponseItem) {
        if (nextAdResponseItem.Network.equals("DISPLAYIO") ||
                nextAdResponseItem.Network.equals("UNITYAD") ||
                nextAdResponseItem.Network.equals("NATIVEX") ||
                nextAdResponseItem.Network.equals("CHARTBOOST") ||
                nextAdResponseItem.Network.equals("ADCOLONY") ||
                nextAdResponseItem.Network.equals("FYBER") ||
                nextAdResponseItem.Network.equals("LEADBOLT") ||
                nextAdResponseItem.Network.equals("INMOBI") ||
                nextAdResponseItem.Network.equals("IRONSOURCE") ||
                nextAdResponseItem.Network.equals("REVMOB") ||
                nextAdResponseItem.Network.equals("VUNGLE") ||
                nextAdResponseItem.Network.equals("MOPUB") ||
                nextAdResponseItem.Network.equals("MEDIABRIX") ||
                nextAdResponseItem.Network.equals("DALVIBEX") ||
                nextAdResponseItem.Network.equals("CACTUSROAD") ||
                nextAdResponseItem.Network.equals("OUTBID") ||
                nextAdResponseItem.Network.equals("LOOPME")) {
            String keyType = nextAdResponseItem.Type;
            // For these eight networks the Type is dropped, so all their types share one key.
            if (nextAdResponseItem.Network.equals("DISPLAYIO") ||
                    nextAdResponseItem.Network.equals("UNITYAD") ||
                    nextAdResponseItem.Network.equals("NATIVEX") ||
                    nextAdResponseItem.Network.equals("CHARTBOOST") ||
                    nextAdResponseItem.Network.equals("ADCOLONY") ||
                    nextAdResponseItem.Network.equals("FYBER") ||
                    nextAdResponseItem.Network.equals("LEADBOLT") ||
                    nextAdResponseItem.Network.equals("INMOBI")) {
                keyType = "";
            }

            return nextAdResponseItem.Network + "*" + keyType;
        }
        // An empty key means no limit; addSingletonArray skips empty keys.
        return "";
    }

    /**
     * Holds the listener most recently built by getDalviBexListener.
     */
    private DalviBexListener dalviBexListener;
    private PrineRelInterstitialEventListener dalviBexEventListener;
    private PrineRelBannerResponseItem dalviBexBannerResponseItem;
    /**
     * The request that the shared CactusRoad listener reports to; showCactusRoad sets it.
     */
    private PrineRelInterstitialEventListener cactusRoadEventListener;
    private PrineRelBannerResponseItem cactusRoadBannerResponseItem;

    /**
     * Builds a new listener on every call, bound to whatever request the dalviBex fields hold when
     * the event fires. The three adType codes map to no fill, dismiss, and completion followed by
     * dismiss. Other codes are ignored.
     */
    public DalviBexListener getDalviBexListener() {
        dalviBexListener = new DalviBexListener() {
            @Override
            public void onAdClosed(int adType) {
                if (adType == -2147418112)
                    noFill(dalviBexBannerResponseItem, dalviBexEventListener);
                else if (adType == -2147418111)
                    closed(null, null, dalviBexBannerResponseItem, dalviBexEventListener);
                else if (adType == -2147418110) {
                    // completed is posted before closed, so the listener sees onComplete, then
                    // onDismiss, and the dismiss releases the DALVIBEX key.
                    completed(null, null, dalviBexBannerResponseItem, dalviBexEventListener);
                    closed(null, null, dalviBexBannerResponseItem, dalviBexEventListener);
                }
            }
        };
        return dalviBexListener;
    }

    private RequestEventListener cactusRoadlistener;

    /**
     * Created once and reused. Because it reads the cactusRoad fields when an event fires, it
     * reports to the most recent request stored by showCactusRoad.
     */
    public RequestEventListener getCactusRoadlistener() {
        if (cactusRoadlistener == null) {
            cactusRoadlistener = new RequestEventListener() {

                @Override
                public void OnAdLoaded(AdsRequest request) {
                    // The AdsRequest becomes the ad object passed to onLoad.
                    loaded(request, null, cactusRoadBannerResponseItem, cactusRoadEventListener);
                }

                @Override
                public void OnAdClosed(AdsRequest request) {
                    closed(null, null, cactusRoadBannerResponseItem, cactusRoadEventListener);
                }

                @Override
                public void OnAdAvailable(AdsRequest request) {

                }

                @Override
                public void OnError(AdsRequest request, String error) {
                    noFill(cactusRoadBannerResponseItem, cactusRoadEventListener);
                }
            };
        }
        return cactusRoadlistener;
    }

    /**
     * Builds a new listener bound to this request's listener and item. Loading is not reported
     * here, because showDisplayIO decides that itself.
     */
    private EventListener getDisplayIOlistener(final PrineRelInterstitialEventListener eventListener, final PrineRelBannerResponseItem nextAdResponseItem) {
        return new EventListener() {
            @Override
            public void onNoAds(String placementId) {
                noFill(nextAdResponseItem, eventListener);
            }

            @Override
            public void onAdClick(String placementId) {
                clicked(null, null, nextAdResponseItem, eventListener);
            }

            @Override
            public void onAdClose(String placementId) {
                closed(null, null, nextAdResponseItem, eventListener);
            }

            @Override
            public void onAdCompleted(String placementId) {
                completed(null, null, nextAdResponseItem, eventListener);
            }
        };
    }

    /**
     * Binds a new listener to this request. Load success and failure come through it when
     * showOutbid had to start a load.
     */
    private OBInterstitialAdListener getOutbidlistener(final PrineRelInterstitialEventListener eventListener, final PrineRelBannerResponseItem nextAdResponseItem) {
        return new OBInterstitialAdListener() {
            @Override
            public void onInterstitialLoaded() {
                loaded(null, null, nextAdResponseItem, eventListener);
            }

            @Override
            public void onInterstitialFailedToLoad(int errorCode) {
                noFill(nextAdResponseItem, eventListener);
            }

            @Override
            public void onInterstitialOpen() {
            }

            @Override
            public void onInterstitialClosed() {
                closed(null, null, nextAdResponseItem, eventListener);
                // After the close is reported, the listener is detached from the shared manager so
                // that later events do not reach this request.
                OutbidManager.getInstance().setInterstitialAdListener(null);
            }

            @Override
            public void onInterstitialClicked() {
                clicked(null, null, nextAdResponseItem, eventListener);
            }
        };
    }
}
