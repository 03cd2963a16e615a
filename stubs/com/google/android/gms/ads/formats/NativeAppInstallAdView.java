// Stand-in for Google Mobile Ads' SDK class NativeAppInstallAdView (the real SDK cannot be had here): the view that holds an app-install ad's asset views; a tap on one is the ad's click.
package com.google.android.gms.ads.formats;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

public class NativeAppInstallAdView extends FrameLayout {

    private final List<View> assetViews = new ArrayList<View>();

    public NativeAppInstallAdView(Context context) {
        super(context);
    }

    public void setHeadlineView(View view) {
        // In this stub each setter adds a view; the SDK keeps one view per asset and replaces it.
        assetViews.add(view);
    }

    public void setBodyView(View view) {
        assetViews.add(view);
    }

    public void setCallToActionView(View view) {
        assetViews.add(view);
    }

    public void setIconView(View view) {
        assetViews.add(view);
    }

    public void setImageView(View view) {
        assetViews.add(view);
    }

    public void setNativeAd(final NativeAppInstallAd ad) {
        for (View view : assetViews)
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ad.performClick(null);
                }
            });
    }
}
