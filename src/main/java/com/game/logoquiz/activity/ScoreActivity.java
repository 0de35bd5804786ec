/*
 * Shows the end-of-game score screen. onCreate fills three counters from the shared Common values,
 * then addAds sets up a banner and a rewarded or interstitial ad for whichever network
 * Constants.adType selects, each in its own if-block. showRewardedVideo, onPause, onResume and
 * onDestroy repeat the same adType tests, so each one touches only the objects addAds created in
 * the matching branch; this relies on adType staying the same while the activity lives. The Google
 * rewarded video is shown as soon as it loads and is requested again after a failed load. Tapping
 * the replay image returns to MainActivity, and the back key does nothing.
 */
package com.game.logoquiz.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.game.logoquiz.R;
import com.game.logoquiz.common.Common;
import com.game.logoquiz.common.Constants;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.doubleclick.PublisherAdRequest;
import com.google.android.gms.ads.doubleclick.PublisherAdView;
import com.google.android.gms.ads.doubleclick.PublisherInterstitialAd;
import com.google.android.gms.ads.reward.RewardItem;
import com.google.android.gms.ads.reward.RewardedVideoAd;
import com.google.android.gms.ads.reward.RewardedVideoAdListener;
import com.inmobi.ads.InMobiAdRequestStatus;
import com.inmobi.ads.InMobiBanner;
import com.inmobi.ads.InMobiInterstitial;
import com.ironsource.mediationsdk.EBannerSize;
import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.IronSourceBannerLayout;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.model.Placement;
import com.ironsource.mediationsdk.sdk.BannerListener;
import com.ironsource.mediationsdk.sdk.RewardedVideoListener;
import com.startapp.android.publish.ads.banner.Banner;
import com.startapp.android.publish.adsCommon.Ad;
import com.startapp.android.publish.adsCommon.StartAppAd;
import com.startapp.android.publish.adsCommon.VideoListener;
import com.startapp.android.publish.adsCommon.adListeners.AdEventListener;

import java.util.Map;

/**
 * The activity is itself the Google rewarded-video listener; addAds registers it, and its
 * callbacks near the end of the class drive showing and reloading.
 */
public class ScoreActivity extends AppCompatActivity implements RewardedVideoAdListener {

    @BindView(R.id.img_again)
    ImageView imgAgain;
    @BindView(R.id.txt_true)
    TextView mTxtTrue;
    @BindView(R.id.txt_false)
    TextView mTxtFalse;
    @BindView(R.id.txt_hit)
    TextView mTxtHints;
    @BindView(R.id.startAppBanner)
    Banner startAppBanner;
    @BindView(R.id.banner)
    InMobiBanner mBanner;
    @BindView(R.id.layout_google)
    View layout_google;

    /**
     * Assigned only in the ad_google branch of addAds, so it stays null for every other adType.
     */
    private RewardedVideoAd mRewardedVideoAd;
    PublisherAdView mPublisherAdView;
    /**
     * Created only in the ad_ironsrc branch; onDestroy passes it to IronSource.destroyBanner under
     * the same adType test.
     */
    IronSourceBannerLayout mIronSourceBannerLayout;
    private AdView mAdView;
    PublisherInterstitialAd mPublisherInterstitialAd;
    InterstitialAd mInterstitialAdAppota;
    /**
     * Built and loaded in the ad_inmobi branch; showRewardedVideo calls show on it without
     * checking the load state.
     */
    InMobiInterstitial interstitialInmobiAd=null;
    @BindView(R.id.layout_startapp)
    View layout_startapp;
    StartAppAd rewardedVideo;
    InMobiBanner mBannerInmobiAd;
    @BindView(R.id.ad_view_appota)
    AdView ad_view_appota;
    @BindView(R.id.layout_appota)
    View layout_appota;

    /**
     * Set to true by the InMobi interstitial listener once its ad has finished loading.
     */
    boolean mCanShowInmobiAd=false;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, or the ids it looks up would not exist
        // yet.
        setContentView(R.layout.activity_score);
        ButterKnife.bind(this);

        // Appending "" turns the int into a String; passing the int alone would select
        // TextView.setText(int), which treats it as a string resource id.
        mTxtTrue.setText(Common.scoreTrue + "");
        mTxtFalse.setText(Common.scoreFalse + "");
        mTxtHints.setText(Common.hints + "");

        addAds();


    }

    /**
     * Each adType branch makes its layout container visible, creates or finds the network's views,
     * and starts loading. Later methods assume these objects exist for the active adType.
     */
    private void addAds() {

        if (Constants.adType == Constants.ad_google) {
            layout_google.setVisibility(View.VISIBLE);
            mAdView = findViewById(R.id.adView);
            mAdView.setVisibility(View.VISIBLE);
            AdRequest adRequest = new AdRequest.Builder()
                    .build();
            mAdView.loadAd(adRequest);

            // The SDK is initialised with the app id before the rewarded-video instance is
            // requested.
            MobileAds.initialize(this, getString(R.string.android_app_id));

            // Get an instance of the mobile ads RewardedVideoAd.
            mRewardedVideoAd = MobileAds.getRewardedVideoAdInstance(this);
            // The listener is attached before the first load, so that onRewardedVideoAdLoaded, and
            // with it showRewardedVideo, runs when the video arrives.
            mRewardedVideoAd.setRewardedVideoAdListener(this);
            loadRewardedVideoAd();
        }
        // Shows the StartApp banner at once and preloads a rewarded video, so isReady can be true
        // when showRewardedVideo runs.
        if (Constants.adType == Constants.ad_startapp) {
            //banner
            layout_startapp.setVisibility(View.VISIBLE);
            startAppBanner.setVisibility(View.VISIBLE);
            startAppBanner.showBanner();
            //video
            rewardedVideo = new StartAppAd(this);
            rewardedVideo.setVideoListener(new VideoListener() {
                @Override
                public void onVideoCompleted() {
                }
            });
            rewardedVideo.loadAd(StartAppAd.AdMode.REWARDED_VIDEO, new AdEventListener() {
                @Override
                public void onReceiveAd(Ad ad) {

                }

                @Override
                public void onFailedToReceiveAd(Ad ad) {
                    Log.e("MainActivity", "Failed to load rewarded video with reason: " + ad.getErrorMessage());
                }
            });
        }

        // Adds an InMobi banner through setupInmobiBannerAd and loads a full-screen InMobi ad
        // whose placement id is parsed from a string resource as a long.
        if (Constants.adType == Constants.ad_inmobi) {
            //banner
            setupInmobiBannerAd();

            //video
            interstitialInmobiAd=new InMobiInterstitial(this, Long.valueOf(getString(R.string.inmobi_video_id)), new InMobiInterstitial.InterstitialAdListener2() {
                @Override
                public void onAdLoadFailed(InMobiInterstitial inMobiInterstitial, InMobiAdRequestStatus inMobiAdRequestStatus) {
                    Log.d("quizdev","onAdLoadFailed");
                }

                @Override
                public void onAdReceived(InMobiInterstitial inMobiInterstitial) {
                    Log.d("quizdev","onAdReceived");
                }

                @Override
                public void onAdLoadSucceeded(InMobiInterstitial inMobiInterstitial) {
                    // Marks the interstitial as ready; the other callbacks only log.
                    mCanShowInmobiAd=true;
                }

                @Override
                public void onAdRewardActionCompleted(InMobiInterstitial inMobiInterstitial, Map<Object, Object> map) {
                    Log.d("quizdev","onAdRewardActionCompleted");
                }

                @Override
                public void onAdDisplayFailed(InMobiInterstitial inMobiInterstitial) {
                    Log.d("quizdev","onAdDisplayFailed");
                }

                @Override
                public void onAdWillDisplay(InMobiInterstitial inMobiInterstitial) {

                }

                @Override
                public void onAdDisplayed(InMobiInterstitial inMobiInterstitial) {
                    Log.d("quizdev","onAdDisplayed");
                }

                @Override
                public void onAdInteraction(InMobiInterstitial inMobiInterstitial, Map<Object, Object> map) {
                    Log.d("quizdev","onAdInteraction");
                }

                @Override
                public void onAdDismissed(InMobiInterstitial inMobiInterstitial) {
                    Log.d("quizdev","onAdDismissed");
                }

                @Override
                public void onUserLeftApplication(InMobiInterstitial inMobiInterstitial) {
                    Log.d("quizdev","onUserLeftApplication");
                }
            });
            interstitialInmobiAd.load();
        }

        // Builds an IronSource banner in code, inserts it into the iron_banner frame and loads it.
        // A rewarded-video listener is also registered globally on IronSource.
        if (Constants.adType == Constants.ad_ironsrc) {
            //banner
            mIronSourceBannerLayout = IronSource.createBanner(this, EBannerSize.BANNER);
            FrameLayout mBannerParentLayout = findViewById(R.id.iron_banner);
            mBannerParentLayout.setVisibility(View.VISIBLE);
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            // Index 0 places the banner as the first child of the frame, with wrap-content size.
            mBannerParentLayout.addView(mIronSourceBannerLayout, 0, layoutParams);

            IronSource.loadBanner(mIronSourceBannerLayout);

            //banner listener
            mIronSourceBannerLayout.setBannerListener(new BannerListener() {
                @Override
                public void onBannerAdLoaded() {
                    Log.d("quizdev", "onBannerAdLoaded");
                }

                @Override
                public void onBannerAdLoadFailed(IronSourceError ironSourceError) {
                    Log.d("quizdev", "onBannerAdLoadFailed");
                }

                @Override
                public void onBannerAdClicked() {

                }

                @Override
                public void onBannerAdScreenPresented() {

                }

                @Override
                public void onBannerAdScreenDismissed() {

                }

                @Override
                public void onBannerAdLeftApplication() {

                }
            });

            IronSource.setRewardedVideoListener(new RewardedVideoListener() {
                @Override
                public void onRewardedVideoAdOpened() {
                    Log.d("quizdev", "onRewardedVideoAdOpened");
                }

                @Override
                public void onRewardedVideoAdClosed() {

                }

                @Override
                public void onRewardedVideoAvailabilityChanged(boolean b) {

                }

                @Override
                public void onRewardedVideoAdStarted() {
                    Log.d("quizdev", "onRewardedVideoAdStarted");
                }

                @Override
                public void onRewardedVideoAdEnded() {
                    Log.d("quizdev", "onRewardedVideoAdEnded");
                }

                @Override
                public void onRewardedVideoAdRewarded(Placement placement) {
                    Log.d("quizdev", "onRewardedVideoAdRewarded");
                }

                @Override
                public void onRewardedVideoAdShowFailed(IronSourceError ironSourceError) {
                    Log.d("quizdev", "onRewardedVideoAdShowFailed");
                }

                @Override
                public void onRewardedVideoAdClicked(Placement placement) {

                }
            });
            // Lets IronSource watch network connectivity for this context.
            IronSource.shouldTrackNetworkState(this,true);
        }

        // Loads a PublisherAdView banner and a PublisherInterstitialAd. Both are loaded here so
        // that isLoaded can be true when showRewardedVideo runs.
        if (Constants.adType == Constants.ad_richadx) {
            mPublisherAdView = findViewById(R.id.publisherAdView);
            mPublisherAdView.setVisibility(View.VISIBLE);
            PublisherAdRequest adRequest = new PublisherAdRequest.Builder().build();
            mPublisherAdView.loadAd(adRequest);
            mPublisherAdView.setAdListener(new AdListener() {
                @Override
                public void onAdClosed() {
                    Log.d("quizdev", "onAdClosed");
                }

                @Override
                public void onAdFailedToLoad(int i) {
                    Log.d("quizdev", "onAdFailedToLoad");
                }

                @Override
                public void onAdLeftApplication() {

                }

                @Override
                public void onAdOpened() {
                    Log.d("quizdev", "onAdOpened");
                }

                @Override
                public void onAdLoaded() {
                    Log.d("quizdev", "onAdLoaded");
                }

                @Override
                public void onAdClicked() {
                }

                @Override
                public void onAdImpression() {
                }
            });

            //video
            mPublisherInterstitialAd = new PublisherInterstitialAd(this);
            mPublisherInterstitialAd.setAdUnitId(getString(R.string.irichadx_terstitial_id));
            PublisherAdRequest interstitialRequest = new PublisherAdRequest.Builder().build();
            mPublisherInterstitialAd.loadAd(interstitialRequest);
        }

        // Loads an AdView banner and an InterstitialAd, each built with addTestDevice on the
        // request for the listed device id.
        if (Constants.adType == Constants.ad_appota) {
            ad_view_appota.setVisibility(View.VISIBLE);
            layout_appota.setVisibility(View.VISIBLE);
            AdRequest adRequest = new AdRequest.Builder()
                    .addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB")
                    .build();
            ad_view_appota.loadAd(adRequest);

            //video
            mInterstitialAdAppota = new InterstitialAd(this);
            mInterstitialAdAppota.setAdUnitId(getString(R.string.appota_terstitial_id));
            AdRequest interstitialRequest = new AdRequest.Builder()
                    .addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB")
                    .build();
            mInterstitialAdAppota.loadAd(interstitialRequest);
        }
    }

    /**
     * Requests a Google rewarded video with the ad unit id from resources. It is called once from
     * addAds and again from onRewardedVideoAdFailedToLoad.
     */
    private void loadRewardedVideoAd() {
        mRewardedVideoAd.loadAd(getString(R.string.android_appunit_id),
                new AdRequest.Builder().build());
    }

    /**
     * Shows the full-screen ad of the active network. The Google, RichADX and Appota branches skip
     * showing when nothing is loaded. The StartApp branch loads first if the ad is not ready, then
     * shows it on arrival.
     */
    private void showRewardedVideo() {
        if(Constants.adType==Constants.ad_google) {
            if (mRewardedVideoAd.isLoaded()) {
                mRewardedVideoAd.show();
            }
        }
        if(Constants.adType==Constants.ad_startapp){
            if (rewardedVideo.isReady()) {
                rewardedVideo.showAd();
            } else {
                // Fallback path: the ad is shown from onReceiveAd once the load completes, and a
                // failed load is silently ignored.
                rewardedVideo.loadAd(StartAppAd.AdMode.REWARDED_VIDEO, new AdEventListener() {
                    @Override
                    public void onReceiveAd(Ad ad) {
                        rewardedVideo.showAd();
                    }

                    @Override
                    public void onFailedToReceiveAd(Ad ad) {
                    }
                });
            }
        }
        if(Constants.adType==Constants.ad_inmobi){
            interstitialInmobiAd.show();
        }
        if(Constants.adType==Constants.ad_ironsrc){
            // Shows the rewarded video for the placement named "Game_Screen".
            IronSource.showRewardedVideo("Game_Screen");
        }
        if(Constants.adType==Constants.ad_richadx){
            if(mPublisherInterstitialAd.isLoaded()){
                mPublisherInterstitialAd.show();
            }
        }
        if(Constants.adType==Constants.ad_appota){
            if (mInterstitialAdAppota.isLoaded()) {
                mInterstitialAdAppota.show();
            }
        }
    }

    /**
     * Opens MainActivity and finishes this screen, so the score screen does not stay on the back
     * stack.
     */
    @OnClick(R.id.img_again)
    public void onViewClicked() {
        Intent intent = new Intent(ScoreActivity.this,MainActivity.class);
        startActivity(intent);
        finish();
    }

    /**
     * Ad views are paused before super.onPause, mirroring onResume, which resumes them after
     * super.onResume. The RichADX and Appota branches rely on views created in addAds for that
     * same adType.
     */
    @Override
    public void onPause() {
        if(Constants.adType==Constants.ad_google){
            // mAdView exists only after the Google branch ran findViewById; the null check guards
            // the pause.
            if (mAdView != null) {
                mAdView.pause();
            }
            mRewardedVideoAd.pause(this);
        }
        if(Constants.adType==Constants.ad_ironsrc){
            IronSource.onPause(this);
        }
        if(Constants.adType==Constants.ad_richadx){
            mPublisherAdView.pause();
        }
        if(Constants.adType==Constants.ad_appota){
            ad_view_appota.pause();
        }
        // super.onPause runs last, after every ad view has been paused.
        super.onPause();
    }

    /**
     * Called when returning to the application.
     */
    @Override
    public void onResume() {
        // super.onResume runs first, and only then are the ad views resumed.
        super.onResume();
        if(Constants.adType==Constants.ad_google) {
            if (mAdView != null) {
                mAdView.resume();
            }
        }
        if(Constants.adType==Constants.ad_ironsrc){
            IronSource.onResume(this);
        }
        if(Constants.adType==Constants.ad_richadx){
            mPublisherAdView.resume();
        }
        if(Constants.adType==Constants.ad_appota){
            ad_view_appota.resume();
        }
    }

    /**
     * Called before the activity is destroyed.
     */
    @Override
    public void onDestroy() {
        // mAdView is assigned only for Google, hence the null check. The other banners are
        // destroyed for their own adType.
        if (mAdView != null) {
            mAdView.destroy();
        }
        // The IronSource banner is removed through the SDK rather than on the view itself.
        if (Constants.adType == Constants.ad_ironsrc) {
            IronSource.destroyBanner(mIronSourceBannerLayout);
        }
        if (Constants.adType == Constants.ad_richadx) {
            mPublisherAdView.destroy();
        }
        if (Constants.adType == Constants.ad_appota) {
            ad_view_appota.destroy();
        }
        // super.onDestroy runs after all ad objects have been released.
        super.onDestroy();
    }

    /**
     * The override does not call super, so the back key never leaves this screen; img_again is the
     * only way out.
     */
    @Override
    public void onBackPressed() {

    }

    // rewardedVideoAd
    @Override
    public void onRewardedVideoAdLoaded() {
        // Fires when the Google rewarded video finishes loading, so the video plays immediately
        // instead of waiting for user action.
        showRewardedVideo();
    }

    @Override
    public void onRewardedVideoAdOpened() {

    }

    @Override
    public void onRewardedVideoStarted() {

    }

    @Override
    public void onRewardedVideoAdClosed() {

    }

    @Override
    public void onRewarded(RewardItem reward) {

    }

    @Override
    public void onRewardedVideoAdLeftApplication() {

    }

    @Override
    public void onRewardedVideoAdFailedToLoad(int i) {
        // Each failed load immediately issues a new request through loadRewardedVideoAd.
        loadRewardedVideoAd();
    }

    /**
     * Creates an InMobi banner from a numeric id resource, attaches a listener, sets its size,
     * adds it to layout_ad and then loads it. Layout parameters are set before addView so the
     * banner enters the layout at its final size.
     */
    private void setupInmobiBannerAd() {
        mBannerInmobiAd = new InMobiBanner(this, Long.valueOf(getString(R.string.inmobi_banner_id)));
        LinearLayout layout_ad = findViewById(R.id.layout_ad);
        mBannerInmobiAd.setAnimationType(InMobiBanner.AnimationType.ROTATE_HORIZONTAL_AXIS);
        //banner
        mBannerInmobiAd.setListener(new InMobiBanner.BannerAdListener() {
            @Override
            public void onAdLoadSucceeded(InMobiBanner inMobiBanner) {
            }

            @Override
            public void onAdLoadFailed(InMobiBanner inMobiBanner, InMobiAdRequestStatus inMobiAdRequestStatus) {

            }

            @Override
            public void onAdDisplayed(InMobiBanner inMobiBanner) {

            }

            @Override
            public void onAdDismissed(InMobiBanner inMobiBanner) {

            }

            @Override
            public void onAdInteraction(InMobiBanner inMobiBanner, Map<Object, Object> map) {

            }

            @Override
            public void onUserLeftApplication(InMobiBanner inMobiBanner) {

            }

            @Override
            public void onAdRewardActionCompleted(InMobiBanner inMobiBanner, Map<Object, Object> map) {

            }
        });
        setBannerLayoutParams();
        layout_ad.addView(mBannerInmobiAd);
        mBannerInmobiAd.load();
    }

    /**
     * Fixes the InMobi banner at 320×50 dp, aligned to the parent's bottom and centred
     * horizontally. The RelativeLayout rules take effect only if the banner's parent is a
     * RelativeLayout.
     */
    private void setBannerLayoutParams() {
        int width = toPixelUnits(320);
        int height = toPixelUnits(50);
        RelativeLayout.LayoutParams bannerLayoutParams = new RelativeLayout.LayoutParams(width, height);
        bannerLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        bannerLayoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
        mBannerInmobiAd.setLayoutParams(bannerLayoutParams);
    }

    /**
     * Converts dp to pixels by multiplying by the screen density and rounding. For example, 320 dp
     * at density 2.0 gives 640 px, and 50 dp at density 1.33 gives 66.5, which Math.round turns
     * into 67.
     */
    private int toPixelUnits(int dipUnit) {
        float density = getResources().getDisplayMetrics().density;
        return Math.round(dipUnit * density);
    }
}
