/*
 * Plays the start, quiz and score screens once for every ad network value, with Constants.adType
 * set before the first screen opens. For each network it checks that the network's banner
 * container is visible on every screen. It also counts the full-screen ad lines that the network's
 * ad classes log to ShadowLog, which is cleared at the start of each round. The arrays are
 * parallel: entry i of CONTAINERS, TAGS and SHOWN belongs to NETWORKS[i].
 */
package com.game.logoquiz.activity;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.game.logoquiz.R;
import com.game.logoquiz.common.Constants;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import static com.game.logoquiz.activity.Screens.idle;
import static com.game.logoquiz.activity.Screens.launch;
import static com.game.logoquiz.activity.Screens.next;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Runs the three screens on each ad network's stand-in, picked before the first screen opens. */
@RunWith(RobolectricTestRunner.class)
public class AdNetworksTest {
    /**
     * Entry 4, for example, is ad_richadx: its banner sits in R.id.publisherAdView, and its
     * full-screen ad is a GoogleAds line starting "publisher interstitial shown", as
     * PublisherInterstitialAd.show logs it.
     */
    private static final int[] NETWORKS = {Constants.ad_google, Constants.ad_startapp,
            Constants.ad_inmobi, Constants.ad_ironsrc, Constants.ad_richadx, Constants.ad_appota};
    private static final int[] CONTAINERS = {R.id.layout_google, R.id.layout_startapp,
            R.id.layout_ad, R.id.iron_banner, R.id.publisherAdView, R.id.layout_appota};
    // What each network's stand-in logs when its full-screen ad is shown.
    private static final String[] TAGS = {"GoogleAds", "StartApp", "InMobi", "IronSource",
            "GoogleAds", "GoogleAds"};
    /**
     * Only prefixes are stored, since show appends the ad unit id, as in "interstitial shown: "
     * plus the id.
     */
    private static final String[] SHOWN = {"rewarded video shown", "ad shown",
            "interstitial shown", "rewarded video shown", "publisher interstitial shown",
            "interstitial shown"};

    /**
     * Constants.adType is static and outlives the test, so it is put back to ad_google for the
     * other tests.
     */
    @After
    public void restoreAdType() {
        Constants.adType = Constants.ad_google;
    }

    private static void assertBannerShown(Activity screen, int network) {
        View container = screen.findViewById(CONTAINERS[network]);
        assertEquals(View.VISIBLE, container.getVisibility());
        // A container that is a ViewGroup must also hold at least one child, the banner added to
        // it; a container that is itself a plain view, such as PublisherAdView, only has to be
        // visible.
        if (container instanceof ViewGroup) {
            assertTrue(((ViewGroup) container).getChildCount() > 0);
        }
    }

    private static long fullScreenAdsShown(int network) {
        return ShadowLog.getLogsForTag(TAGS[network]).stream()
                .filter(log -> log.msg.startsWith(SHOWN[network])).count();
    }

    /** Checks the screen's banner, then leaves the screen and comes back. */
    private static void passThrough(ActivityController<? extends Activity> screen, int network) {
        assertBannerShown(screen.get(), network);
        // Pauses and resumes the screen so its lifecycle callbacks run with the chosen network.
        screen.pause().resume();
    }

    @Test
    public void eachNetworkShowsItsBannersAndItsFullScreenAdAfterAWrongAnswer() throws Exception {
        for (int network = 0; network < NETWORKS.length; network++) {
            Constants.adType = NETWORKS[network];
            ShadowLog.clear();

            ActivityController<? extends Activity> start = launch();
            passThrough(start, network);
            start.get().findViewById(R.id.btnStart).performClick();
            start.pause().stop().destroy();

            ActivityController<? extends Activity> quiz = next(start.get());
            passThrough(quiz, network);
            MainActivity main = (MainActivity) quiz.get();
            // Checking the empty cells is a wrong answer. The full-screen ad appears only once
            // idle runs the delayed work, so the count is 0 right after the click and 1 after
            // idle.
            main.mBtnCheck.performClick();
            assertEquals(0, fullScreenAdsShown(network));
            idle();
            assertEquals(1, fullScreenAdsShown(network));
            main.btnSubmit.performClick();
            idle();
            // Hint then submit, repeated until the last submit finishes the quiz and asks for the
            // score screen.
            while (!main.isFinishing()) {
                main.btnHint.performClick();
                idle();
                main.btnSubmit.performClick();
                idle();
            }
            quiz.pause().stop().destroy();

            ActivityController<? extends Activity> score = next(main);
            passThrough(score, network);
            score.pause().stop().destroy();
            // Google's rewarded video shows on the score screen as soon as it has loaded.
            assertEquals(NETWORKS[network] == Constants.ad_google ? 2 : 1,
                    fullScreenAdsShown(network));
        }
    }
}
