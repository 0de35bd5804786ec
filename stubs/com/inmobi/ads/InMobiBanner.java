/* Stand-in for the InMobi SDK (not shipped here): only the members the app calls. */
package com.inmobi.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

import java.util.Map;

/** A banner view that shows nothing of its own; a load succeeds at once. */
public class InMobiBanner extends View {
    private final long placementId;
    private BannerAdListener listener;

    public enum AnimationType {
        ROTATE_HORIZONTAL_AXIS
    }

    public interface BannerAdListener {
        void onAdLoadSucceeded(InMobiBanner banner);

        void onAdLoadFailed(InMobiBanner banner, InMobiAdRequestStatus status);

        void onAdDisplayed(InMobiBanner banner);

        void onAdDismissed(InMobiBanner banner);

        void onAdInteraction(InMobiBanner banner, Map<Object, Object> params);

        void onUserLeftApplication(InMobiBanner banner);

        void onAdRewardActionCompleted(InMobiBanner banner, Map<Object, Object> rewards);
    }

    public InMobiBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
        placementId = 0;
    }

    public InMobiBanner(Context context, long placementId) {
        super(context);
        this.placementId = placementId;
    }

    public void setAnimationType(AnimationType animationType) {
    }

    public void setListener(BannerAdListener listener) {
        this.listener = listener;
    }

    /**
     * Unlike the InMobi SDK, which fetches an ad over the network and reports success or failure
     * later, this stub reports success at once and never fails.
     */
    public void load() {
        Log.i("InMobi", "banner loaded: " + placementId);
        if (listener != null) {
            listener.onAdLoadSucceeded(this);
        }
    }
}
