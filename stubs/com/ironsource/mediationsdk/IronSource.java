/* Stand-in for the ironSource mediation SDK (not shipped here): only the members the app calls. */
package com.ironsource.mediationsdk;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.ironsource.mediationsdk.sdk.RewardedVideoListener;

public class IronSource {

    public static void init(Activity activity, String appKey) {
    }

    public static IronSourceBannerLayout createBanner(Activity activity, EBannerSize size) {
        return new IronSourceBannerLayout(activity);
    }

    public static void loadBanner(IronSourceBannerLayout banner) {
        Log.i("IronSource", "banner loaded");
        if (banner.listener != null) {
            banner.listener.onBannerAdLoaded();
        }
    }

    public static void destroyBanner(IronSourceBannerLayout banner) {
    }

    public static void setRewardedVideoListener(RewardedVideoListener listener) {
    }

    public static void shouldTrackNetworkState(Context context, boolean track) {
    }

    /**
     * This stub only logs, while the ironSource SDK plays the video and calls the rewarded video
     * listener, which this stub's setter discards.
     */
    public static void showRewardedVideo(String placementName) {
        Log.i("IronSource", "rewarded video shown: " + placementName);
    }

    public static void onPause(Activity activity) {
    }

    public static void onResume(Activity activity) {
    }
}
