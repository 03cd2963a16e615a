package prinerel.sdk.base;

import prinerel.sdk.PrineRelInterstitialManager;
import prinerel.sdk.listener.PrineRelInitializationListener;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The SDK's start and its settings: the app's activity and context, each network's init ids, the
 * user's age, gender and interests, and the optional server that takes the place of the SDK's own.
 */
public class PrineRel {

	private static PrineRel INSTANCE = null;

	/**
	 * Made on first use. Its fields stay empty until init.
	 */
	public static synchronized PrineRel getInstance() {
		if (INSTANCE == null)
			INSTANCE = new PrineRel();
		return INSTANCE;
	}

	private Activity activity;
	private Context context;
	private HashMap<String, String[]> initIds = new HashMap<String, String[]>();
	private int age;
	/**
	 * -1 means unset until init reads Gender.
	 */
	private int gender = -1;
	private String interests;
	private String server;
	/**
	 * Guarded by its own lock, both here and in PrineRelUtil.isNetworkInitialized.
	 */
	final Set<String> initializedNetworks = new HashSet<String>();

	/**
	 * Config keys: InitIds (network to an array of id strings), Age (0 = unset), Gender (0 male,
	 * 1 female, other = unset), Interests, and Server (scheme, host and port used in place of the
	 * SDK's own server).
	 */
	public void init(Activity activity, JSONObject config) {
		this.activity = activity;
		this.context = activity.getApplicationContext();
		// Cleared so a second init starts with only the new config's ids and with no network
		// counted as initialized.
		initIds.clear();
		initializedNetworks.clear();
		JSONObject ids = config.optJSONObject("InitIds");
		if (ids != null) {
			for (Iterator<String> it = ids.keys(); it.hasNext(); ) {
				String network = it.next();
				JSONArray array = ids.optJSONArray(network);
				// A value that is not an array gives an empty id list, which initNetwork then
				// cannot start.
				String[] values = new String[array == null ? 0 : array.length()];
				for (int i = 0; i < values.length; i++)
					values[i] = array.optString(i);
				initIds.put(network, values);
			}
		}
		age = config.optInt("Age", 0);
		gender = config.optInt("Gender", -1);
		// has() keeps an absent key null, where optString alone would give "".
		interests = config.has("Interests") ? config.optString("Interests") : null;
		server = config.has("Server") ? config.optString("Server") : null;

		// Without either permission, location is not started here.
		if (context.checkCallingOrSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
				|| context.checkCallingOrSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED)
			PrineRelLocation.start(context);
	}

	public Context getContext() {
		return context;
	}

	public Activity getActivity() {
		return activity;
	}

	public String[] getInitId(String network) {
		return initIds.get(network);
	}

	public int getAge() {
		return age;
	}

	public int getGender() {
		return gender;
	}

	public String getInterests() {
		return interests;
	}

	/**
	 * Package-private; PrineRelRequest reads it to redirect requests.
	 */
	String getServer() {
		return server;
	}

	public void initNetwork(String network) {
		initNetwork(network, null);
	}

	/**
	 * Starts the network's SDK with its init ids and records it as initialized. The first id is
	 * the app's key with that network; the rest, where its init takes them, are zone or placement
	 * ids.
	 */
	public void initNetwork(String network, PrineRelInitializationListener listener) {
		try {
			String[] ids = getInitId(network);
			// The ids after the first: ["app", "z1", "z2"] gives ["z1", "z2"]. Missing or empty
			// ids throw here and reach onError.
			String[] rest = Arrays.copyOfRange(ids, 1, ids.length);
			switch (network) {
				case "DALVIBEX":
					com.dalvibex.sdk.DalviBex.getInstance().init(activity, ids[0], PrineRelInterstitialManager.getInstance().getDalviBexListener());
					break;
				case "INMOBI":
					com.inmobi.sdk.InMobiSdk.init(activity, ids[0]);
					break;
				case "ADCOLONY":
					com.adcolony.sdk.AdColony.configure(activity, ids[0], rest);
					break;
				case "VUNGLE":
					com.vungle.publisher.VunglePub.getInstance().init(context, ids[0], rest);
					break;
				case "CHARTBOOST":
					// Needs two ids; with only one, ids[1] throws and the catch reports it.
					com.chartboost.sdk.Chartboost.startWithAppId(activity, ids[0], ids[1]);
					break;
				case "DISPLAYIO":
					io.display.sdk.Controller.getInstance().init(activity, ids[0], rest);
					break;
				case "FYBER":
					com.fyber.Fyber.with(ids[0], activity).start();
					break;
				case "STARTAPP":
					com.startapp.android.publish.adsCommon.StartAppSDK.init(activity, ids[0]);
					break;
				case "AVOCARROT":
					com.avocarrot.androidsdk.Avocarrot.init(context, ids[0]);
					break;
				case "TAPJOY":
					com.tapjoy.Tapjoy.connect(context, ids[0]);
					break;
				case "YOUAPPI":
					com.youappi.ai.sdk.YouAPPi.init(context, ids[0]);
					break;
				case "LEADBOLT":
					com.apptracker.android.track.AppTracker.startSession(context, ids[0]);
					break;
				// Both names start the same SDK with the same call.
				case "MILLENIAL":
				case "NEXTAGE":
					com.millennialmedia.MMSDK.initialize(activity, ids[0]);
					break;
				case "IRONSOURCE":
					com.ironsource.mediationsdk.IronSource.init(activity, ids[0]);
					break;
				case "REVMOB":
					rm.com.android.sdk.Rm.init(activity, ids[0]);
					break;
				case "UNITYAD":
					com.unity3d.ads.UnityAds.initialize(activity, ids[0], null);
					break;
				case "APPLOVIN":
					com.applovin.sdk.AppLovinSdk.initializeSdk(context, ids[0]);
					break;
				default:
					// Lands in the catch below, so the listener gets onError and nothing is
					// recorded.
					throw new IllegalArgumentException("no init for " + network);
			}
			// Recorded only after the network's init returned without throwing.
			synchronized (initializedNetworks) {
				initializedNetworks.add(network);
			}
			PrineRelLog.log(network + " initialized");
			if (listener != null)
				listener.onInitialized();
		} catch (Exception ex) {
			PrineRelLog.log(network + " init failed: " + ex);
			if (listener != null)
				listener.onError(String.valueOf(ex.getMessage()));
		}
	}
}
