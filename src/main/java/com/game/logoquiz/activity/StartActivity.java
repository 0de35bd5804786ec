/*
 * Start screen of the quiz. In onCreate it initializes the ad SDK picked by Constants.adType,
 * inflates and binds the layout, shows a banner for that same ad type, loads the logo with Glide,
 * and reads the answer and suggestion files into MainActivity's static lists. Tapping the start
 * button opens MainActivity and closes this screen. onPause, onResume and onDestroy pass the
 * lifecycle on to whichever banner addAds set up, using the same adType checks, so those checks
 * must stay in step with addAds.
 */
package com.game.logoquiz.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.game.logoquiz.R;
import com.game.logoquiz.Utils;
import com.game.logoquiz.common.Constants;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.doubleclick.PublisherAdRequest;
import com.google.android.gms.ads.doubleclick.PublisherAdView;
import com.inmobi.ads.InMobiAdRequestStatus;
import com.inmobi.ads.InMobiBanner;
import com.inmobi.sdk.InMobiSdk;
import com.ironsource.mediationsdk.EBannerSize;
import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.IronSourceBannerLayout;
import com.ironsource.mediationsdk.integration.IntegrationHelper;
import com.startapp.android.publish.ads.banner.Banner;
import com.startapp.android.publish.adsCommon.StartAppAd;
import com.startapp.android.publish.adsCommon.StartAppSDK;

import java.util.Map;

import static com.game.logoquiz.common.Constants.ad_appota;
import static com.game.logoquiz.common.Constants.ad_google;
import static com.game.logoquiz.common.Constants.ad_inmobi;
import static com.game.logoquiz.common.Constants.ad_ironsrc;
import static com.game.logoquiz.common.Constants.ad_richadx;
import static com.game.logoquiz.common.Constants.ad_startapp;

public class StartActivity extends AppCompatActivity {

    /**
     * Assigned only in the richadx branch of addAds. The lifecycle methods use it without a null
     * check when adType is richadx.
     */
    PublisherAdView mPublisherAdView;
    /**
     * Created in the ironsrc branch of addAds and handed back to IronSource.destroyBanner in
     * onDestroy.
     */
    IronSourceBannerLayout mIronSourceBannerLayout;

    @BindView(R.id.img_logo)
    ImageView imgLogo;

    @BindView(R.id.adView)
    AdView adView;

    @BindView(R.id.btnStart)
    ImageView btnStart;

    @BindView(R.id.layout_google)
    View layout_google;

    @BindView(R.id.layout_appota)
    View layout_appota;

    @BindView(R.id.ad_view_appota)
    AdView ad_view_appota;

    @BindView(R.id.layout_startapp)
    View layout_startapp;

    @BindView(R.id.startAppBanner)
    Banner startAppBanner;

    /**
     * Bound from the layout, while mBannerInmobiAd below is built in code by setupInmobiBannerAd
     * and added to layout_ad.
     */
    @BindView(R.id.banner)
    InMobiBanner mBanner;
    InMobiBanner mBannerInmobiAd;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // SDK initialization runs before setContentView and addAds, because addAds shows and loads
        // banners through these SDKs.
        if (Constants.adType == ad_startapp) {
            StartAppAd.disableSplash();
            StartAppSDK.init(this, getString(R.string.startapp_id), true);
        }

        if (Constants.adType == ad_inmobi)
            InMobiSdk.init(this, getString(R.string.inmobi_id));
        if (Constants.adType == ad_ironsrc)
        {
            IronSource.init(this, getString(R.string.ironsrc_id));
            IntegrationHelper.validateIntegration(this);
        }

        setContentView(R.layout.activity_start);
        ButterKnife.bind(this);
        // Must follow ButterKnife.bind, because addAds uses the bound fields and would hit null
        // views if run first.
        addAds();

        Glide.with(this).load(R.mipmap.logo_app)
                .into(imgLogo);

        // Both lists go into MainActivity's static fields, so they are filled before onViewClicked
        // can start MainActivity.
        MainActivity.answerList = Utils.getListFromFile(getApplicationContext(), "answers.txt");
        MainActivity.suggestionList = Utils.getListFromFile(getApplicationContext(), "suggestions.txt");
    }

    private void addAds() {

        if (Constants.adType == ad_google) {
            layout_google.setVisibility(View.VISIBLE);
            adView = findViewById(R.id.adView);
            adView.setVisibility(View.VISIBLE);
            AdRequest adRequest = new AdRequest.Builder()
                    .build();
            adView.loadAd(adRequest);
        }
        if (Constants.adType == ad_startapp){
            layout_startapp.setVisibility(View.VISIBLE);
            startAppBanner.setVisibility(View.VISIBLE);
            startAppBanner.showBanner();
        }
        if (Constants.adType == ad_inmobi)
            setupInmobiBannerAd();
        if (Constants.adType == ad_ironsrc)
        {
            // The banner is inserted at index 0 of the iron_banner frame with wrap-content size
            // and then loaded. The same layout object is released in onDestroy.
            mIronSourceBannerLayout = IronSource.createBanner(this, EBannerSize.BANNER);
            FrameLayout mBannerParentLayout = findViewById(R.id.iron_banner);
            mBannerParentLayout.setVisibility(View.VISIBLE);
            FrameLayout.LayoutParams flp = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                    FrameLayout.LayoutParams.WRAP_CONTENT);
            mBannerParentLayout.addView(mIronSourceBannerLayout, 0, flp);
            IronSource.loadBanner(mIronSourceBannerLayout);
        }
        if (Constants.adType == ad_richadx) {

            // The richadx type shows its banner through the Google PublisherAdView found in the
            // layout.
            mPublisherAdView = findViewById(R.id.publisherAdView);
            mPublisherAdView.setVisibility(View.VISIBLE);
            PublisherAdRequest adRequest = new PublisherAdRequest.Builder()
                    .build();
            mPublisherAdView.loadAd(adRequest);
        }

        // The appota type reuses Google's AdView class with its own bound view and layout. Its
        // request also registers a test device.
        if (Constants.adType == ad_appota) {
            ad_view_appota.setVisibility(View.VISIBLE);
            layout_appota.setVisibility(View.VISIBLE);
            AdRequest adRequest = new AdRequest.Builder()
                    .addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB")
                    .build();
            ad_view_appota.loadAd(adRequest);
        }


    }

    @OnClick(R.id.btnStart)
    public void onViewClicked() {
        // finish() removes this screen from the back stack, so Back in MainActivity does not
        // return here.
        Intent intent = new Intent(StartActivity.this, MainActivity.class);
        startActivity(intent);
        finish();
    }

    /**
     * Only the active network's view is paused, and before super.onPause. The richadx and appota
     * views are used without a null check, so they must have been set up in addAds.
     */
    @Override
    public void onPause() {
        if (Constants.adType == ad_google) {
            if (adView != null) {
                adView.pause();
            }
        }
        if (Constants.adType == ad_ironsrc) {
            IronSource.onPause(this);
        }
        if (Constants.adType == ad_richadx) {
            mPublisherAdView.pause();
        }
        if (Constants.adType == ad_appota) {
            ad_view_appota.pause();
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (Constants.adType == ad_google) {
            if (adView != null) {
                adView.resume();
            }
        }
        if (Constants.adType == ad_ironsrc) {
            IronSource.onResume(this);
        }
        if (Constants.adType == ad_richadx) {

            mPublisherAdView.resume();
        }
        if (Constants.adType == ad_appota) {
            ad_view_appota.resume();
        }

    }

    /**
     * The Google AdView is destroyed whatever the ad type, as it is a bound field and so non-null
     * whenever binding succeeded. The other banners are destroyed for their own ad type.
     */
    @Override
    public void onDestroy() {
        if (adView != null) {
            adView.destroy();
        }
        if (Constants.adType == ad_ironsrc) {
            IronSource.destroyBanner(mIronSourceBannerLayout);
        }
        if (Constants.adType == ad_richadx) {
            mPublisherAdView.destroy();
        }
        if (Constants.adType == ad_appota) {
            ad_view_appota.destroy();
        }

        super.onDestroy();
    }

    /**
     * Builds the InMobi banner in code with a placement id read from a string resource.
     * Long.valueOf throws NumberFormatException if that resource is not a whole number. Every
     * listener callback is empty, so the outcome of a load, success or failure, is not acted on.
     */
    private void setupInmobiBannerAd() {

        mBannerInmobiAd = new InMobiBanner(this, Long.valueOf(getString(R.string.inmobi_banner_id)));

        LinearLayout adContainer = findViewById(R.id.layout_ad);

        mBannerInmobiAd.setAnimationType(InMobiBanner.AnimationType.ROTATE_HORIZONTAL_AXIS);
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

        // Layout params are set before the banner is added to the container, and load() runs last,
        // once the view is attached.
        setBannerLayoutParams();
        adContainer.addView(mBannerInmobiAd);
        mBannerInmobiAd.load();

    }

    /**
     * Sizes the InMobi banner at 320 by 50 dp, converted to pixels. For example, at density 2.0
     * this is 640 by 100 px, and at 1.5 it is 480 by 75 px. The rules place it at the bottom,
     * centred horizontally, when its parent is a RelativeLayout.
     */
    private void setBannerLayoutParams() {
        int widthInPixels = toPixelUnits(320);
        int heightInPixels = toPixelUnits(50);

        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(widthInPixels, heightInPixels);
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
        mBannerInmobiAd.setLayoutParams(layoutParams);
    }

    /**
     * Converts dp to pixels by multiplying by the display density and rounding to the nearest int.
     * For example, 50 dp at density 0.75 gives 37.5, which Math.round turns into 38.
     */
    private int toPixelUnits(int dipUnit) {
        float density = getResources().getDisplayMetrics().density;
        return Math.round(dipUnit * density);
    }
}
