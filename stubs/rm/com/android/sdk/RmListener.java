// Stand-in for RevMob's SDK listener types RmListener (the real SDK cannot be had here): Cache gets
// the outcome of caching an ad.
package rm.com.android.sdk;

public interface RmListener {

	interface Cache {

		void onRmAdReceived();

		void onRmAdNotReceived(String error);
	}
}
