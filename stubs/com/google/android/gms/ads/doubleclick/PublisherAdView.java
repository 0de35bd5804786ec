/* Stand-in for the Google Mobile Ads SDK (not shipped here): only the members the app calls. */
package com.google.android.gms.ads.doubleclick;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

import com.google.android.gms.ads.AdListener;

/** A banner view that shows nothing of its own. */
public class PublisherAdView extends View {
    private AdListener adListener;

    public PublisherAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public void loadAd(PublisherAdRequest request) {
        Log.i("GoogleAds", "publisher banner loaded");
        // Calls onAdLoaded synchronously, while the SDK calls it only after the request completes.
        if (adListener != null) {
            adListener.onAdLoaded();
        }
    }

    public void pause() {
    }

    public void resume() {
    }

    public void destroy() {
    }
}
