/* Stand-in for the Google Mobile Ads SDK (not shipped here): only the members the app calls. */
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

/** A banner view that shows nothing of its own. */
public class AdView extends View {

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Only logs, while the SDK fetches and draws a banner.
     */
    public void loadAd(AdRequest request) {
        Log.i("GoogleAds", "banner loaded");
    }

    public void pause() {
    }

    public void resume() {
    }

    public void destroy() {
    }
}
