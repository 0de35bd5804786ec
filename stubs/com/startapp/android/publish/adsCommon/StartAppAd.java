/* Stand-in for the StartApp SDK (not shipped here): only the members the app calls. */
package com.startapp.android.publish.adsCommon;

import android.content.Context;
import android.util.Log;

import com.startapp.android.publish.adsCommon.adListeners.AdEventListener;

/** A load is received at once; a show writes a log line and plays the video through. */
public class StartAppAd extends Ad {
    private AdMode adMode;
    private VideoListener videoListener;
    private boolean ready;

    public enum AdMode {
        REWARDED_VIDEO
    }

    public StartAppAd(Context context) {
    }

    public static void disableSplash() {
    }

    public void setVideoListener(VideoListener videoListener) {
        this.videoListener = videoListener;
    }

    public void loadAd(AdMode adMode, AdEventListener listener) {
        this.adMode = adMode;
        ready = true;
        listener.onReceiveAd(this);
    }

    public boolean isReady() {
        return ready;
    }

    public void showAd() {
        ready = false;
        Log.i("StartApp", "ad shown: " + adMode);
        if (videoListener != null) {
            videoListener.onVideoCompleted();
        }
    }
}
