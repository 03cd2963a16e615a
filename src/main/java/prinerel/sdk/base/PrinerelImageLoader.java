/*
 * Holds one Volley ImageLoader for the SDK, made on the first getInstance. It reads PrineRel's
 * context at that moment, so PrineRel.init must have run before. Every image request goes through
 * the single request queue and a shared cache of decoded bitmaps.
 */
package prinerel.sdk.base;

import android.graphics.Bitmap;
import android.util.LruCache;

import com.android.volley.toolbox.ImageLoader;
import com.android.volley.toolbox.Volley;

/** One Volley ImageLoader on a request queue of PrineRel's context, with an in-memory cache. */
public class PrinerelImageLoader {

	private static PrinerelImageLoader INSTANCE = null;

	public static synchronized PrinerelImageLoader getInstance() {
		if (INSTANCE == null)
			INSTANCE = new PrinerelImageLoader();
		return INSTANCE;
	}

	private final ImageLoader imageLoader;

	private PrinerelImageLoader() {
		// LruCache's default size is one per entry, so this keeps the 20 most recently used
		// bitmaps.
		final LruCache<String, Bitmap> cache = new LruCache<String, Bitmap>(20);
		// The queue is bound to the context present at the first call; a later init with another
		// activity does not change it.
		imageLoader = new ImageLoader(Volley.newRequestQueue(PrineRel.getInstance().getContext()), new ImageLoader.ImageCache() {
			@Override
			public Bitmap getBitmap(String url) {
				return cache.get(url);
			}

			@Override
			public void putBitmap(String url, Bitmap bitmap) {
				cache.put(url, bitmap);
			}
		});
	}

	public ImageLoader getImageLoader() {
		return imageLoader;
	}
}
