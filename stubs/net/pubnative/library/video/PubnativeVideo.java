// Stand-in for PubNative's SDK class PubnativeVideo (the real SDK cannot be had here): load answers
// LoadFinish for a non-empty app token and placement, LoadFail otherwise.
package net.pubnative.library.video;

import android.content.Context;

public class PubnativeVideo {

	/** The last listener set, so a test can play show, finish, click and hide. */
	public static Listener listener;

	public interface Listener {

		void onPubnativeVideoLoadFinish(PubnativeVideo video);

		void onPubnativeVideoLoadFail(PubnativeVideo video, Exception exception);

		void onPubnativeVideoHide(PubnativeVideo video);

		void onPubnativeVideoFinish(PubnativeVideo video);

		void onPubnativeVideoClick(PubnativeVideo video);

		void onPubnativeVideoShow(PubnativeVideo video);

		void onPubnativeVideoStart(PubnativeVideo video);
	}

	private Listener ownListener;

	public void setListener(Listener listener) {
		ownListener = listener;
		PubnativeVideo.listener = listener;
	}

	public void load(Context context, String appToken, String placement) {
		if (ownListener == null)
			return;
		if (appToken == null || appToken.isEmpty() || placement == null || placement.isEmpty())
			ownListener.onPubnativeVideoLoadFail(this, new Exception("no ad for placement '" + placement + "'"));
		else
			ownListener.onPubnativeVideoLoadFinish(this);
	}
}
