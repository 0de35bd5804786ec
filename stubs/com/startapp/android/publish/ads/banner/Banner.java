/* Stand-in for the StartApp SDK (not shipped here): only the members the app calls. */
package com.startapp.android.publish.ads.banner;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

/** A banner view that shows nothing of its own. */
public class Banner extends View {

    public Banner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void showBanner() {
        Log.i("StartApp", "banner shown");
    }
}
