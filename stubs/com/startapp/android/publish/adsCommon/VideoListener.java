/* Stand-in for the StartApp SDK (not shipped here): only the members the app calls. */
package com.startapp.android.publish.adsCommon;

public interface VideoListener {
    void onVideoCompleted();
}
