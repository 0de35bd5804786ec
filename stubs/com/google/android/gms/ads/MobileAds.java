/* Stand-in for the Google Mobile Ads SDK (not shipped here): only the members the app calls. */
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.reward.RewardedVideoAd;

public class MobileAds {

    public static void initialize(Context context, String applicationId) {
    }

    public static RewardedVideoAd getRewardedVideoAdInstance(Context context) {
        // A new instance each call, while the SDK returns a singleton.
        return new RewardedVideoAd();
    }
}
