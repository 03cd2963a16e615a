/*
 * Shows a house banner ad as an animated image. setAd reads the JSON config, fetches the image
 * through the shared Volley ImageLoader and, once a bitmap arrives, posts startAnimation, which
 * slices the image into frames and loops them. A tap opens the configured link, and a third-party
 * impression URL, if given, is handed to PrineRelTracker.
 */
package prinerel.sdk.housead;

import prinerel.sdk.base.PrineRelTracker;
import prinerel.sdk.base.PrinerelImageLoader;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Handler;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.ImageView;

import com.android.volley.VolleyError;
import com.android.volley.toolbox.ImageLoader;

import org.json.JSONObject;

public class BannerAd extends ImageView {

	public BannerAd(Context context) {
		super(context);
	}

	public BannerAd(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public BannerAd(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	/**
	 * Any missing key among the four read first makes getInt/getString throw, and the outer catch
	 * then skips all setup, the tracker included.
	 */
	public void setAd(JSONObject adConfig){
		try{

		final int frameSize = adConfig.getInt("FrameSize");
		final int duration = adConfig.getInt("DisplayTime");
		final String url = adConfig.getString("Link");
		String imageLink = adConfig.getString("Image");

		// Image loading and the click handler are only set up for a positive frame count, which
		// also keeps the later division by frameSize from being zero.
		if (frameSize > 0) {

			PrinerelImageLoader.getInstance().getImageLoader().get(imageLink, new ImageLoader.ImageListener() {
	            @Override
	            public void onErrorResponse(VolleyError error) {
	            }

	            @Override
	            public void onResponse(final ImageLoader.ImageContainer response, boolean isImmediate) {
	            	new Handler().post(new Runnable() {
	            	        public void run() {
	            	    		// Volley can call onResponse immediately with a null bitmap on a
	            	    		// cache miss and again once loaded, so only a call with a bitmap
	            	    		// starts the animation.
	            	    		if (response != null && response.getBitmap() != null) {
	            	        		startAnimation(response.getBitmap(), frameSize, duration);
	            	    		}
	            	        }
	            	});

	            }
	        });

			setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View view) {
					// An empty link makes taps do nothing.
					if (url.length() > 0)
						getContext().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
				}
			});
		}

		// Kept in its own try so a tracker failure does not undo the banner setup.
		try {
			if (adConfig.has("ThirdPartyImp"))
				new PrineRelTracker().execute(new String[] { adConfig.getString("ThirdPartyImp") });
		} catch (Exception e) {
			e.printStackTrace();
		}

		}catch(Exception ex){
			ex.printStackTrace();
		}
	}


    private void startAnimation( Bitmap bmap, int frameSize, int duration ){

    	try{
	        DisplayMetrics metrics = getContext().getResources().getDisplayMetrics();
	        final float densityMultiplier = metrics.density;
	        int imageWidth = bmap.getWidth();
	        int height = bmap.getHeight();

	        // The image is a horizontal strip of frameSize equally wide frames
	        int width = imageWidth / frameSize;
	        // Integer division drops leftovers: a 1000 px strip with 3 frames gives 333 px frames,
	        // and at density 2.0 a 666 px minimum width.
	        setMinimumWidth((int)( width * densityMultiplier ));
	        setMinimumHeight((int)( height * densityMultiplier ));
	        AnimationDrawable aniDraw = new AnimationDrawable();
	        aniDraw.setOneShot(false);

			for (int i = 0; i < frameSize; i++) {
				Bitmap tmpBmp = Bitmap.createBitmap(bmap, i * width, 0, width, height);
				BitmapDrawable frame = new BitmapDrawable(getContext().getResources(), tmpBmp);
				// AnimationDrawable takes this duration in milliseconds per frame.
				aniDraw.addFrame(frame, duration);
			}

	        setImageDrawable(aniDraw);

	        aniDraw.start();
    	}catch(Exception ex){
    		ex.printStackTrace();
    	}
    }
}
