/* Stand-in for the InMobi SDK (not shipped here): only the members the app calls. */
package com.inmobi.ads;

import android.content.Context;
import android.util.Log;

import java.util.Map;

/** A load is received and succeeds at once; a show writes a log line. */
public class InMobiInterstitial {
    private final long placementId;
    private final InterstitialAdListener2 listener;

    public interface InterstitialAdListener2 {
        void onAdLoadSucceeded(InMobiInterstitial ad);

        void onAdLoadFailed(InMobiInterstitial ad, InMobiAdRequestStatus status);

        void onAdReceived(InMobiInterstitial ad);

        void onAdRewardActionCompleted(InMobiInterstitial ad, Map<Object, Object> rewards);

        void onAdDisplayFailed(InMobiInterstitial ad);

        void onAdWillDisplay(InMobiInterstitial ad);

        void onAdDisplayed(InMobiInterstitial ad);

        void onAdDismissed(InMobiInterstitial ad);

        void onAdInteraction(InMobiInterstitial ad, Map<Object, Object> params);

        void onUserLeftApplication(InMobiInterstitial ad);
    }

    public InMobiInterstitial(Context context, long placementId, InterstitialAdListener2 listener) {
        this.placementId = placementId;
        this.listener = listener;
    }

    public void load() {
        listener.onAdReceived(this);
        listener.onAdLoadSucceeded(this);
    }

    /**
     * Calls no listener, so onAdDisplayed and onAdDismissed never fire, unlike the real SDK.
     */
    public void show() {
        Log.i("InMobi", "interstitial shown: " + placementId);
    }
}
