/*
 * Runs one pass of a logo quiz over the images in Common.image_list, in order, with the answer and
 * suggested words for each index taken from the static answerList and suggestionList. onCreate
 * sets up views and ads, and setupList loads question 0. Check scores the question through
 * checkAnswer, Hint reveals the answer, and Submit advances through nextQuestion and next, which
 * call setupList again until the last question opens ScoreActivity. Scores, the hint count and the
 * answer slots are kept in static Common fields rather than on the activity. One ad network,
 * picked by Constants.adType, supplies a banner and a full-screen ad shown after each wrong
 * answer.
 */
package com.game.logoquiz.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.game.logoquiz.R;
import com.game.logoquiz.Utils;
import com.game.logoquiz.adapters.GridViewAnswerAdapter;
import com.game.logoquiz.adapters.GridViewSuggestAdapter;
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
import com.inmobi.sdk.InMobiSdk;
import com.ironsource.mediationsdk.EBannerSize;
import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.IronSourceBannerLayout;
import com.ironsource.mediationsdk.integration.IntegrationHelper;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.model.Placement;
import com.ironsource.mediationsdk.sdk.BannerListener;
import com.ironsource.mediationsdk.sdk.RewardedVideoListener;
import com.startapp.android.publish.ads.banner.Banner;
import com.startapp.android.publish.adsCommon.Ad;
import com.startapp.android.publish.adsCommon.StartAppAd;
import com.startapp.android.publish.adsCommon.StartAppSDK;
import com.startapp.android.publish.adsCommon.VideoListener;
import com.startapp.android.publish.adsCommon.adListeners.AdEventListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public class MainActivity extends AppCompatActivity implements RewardedVideoAdListener {
    /**
     * Correct answers, one per question index in step with Common.image_list. setupList reads
     * entry currentQuestion, so the list must hold at least as many entries as there are images.
     * An answer may have several space-separated words.
     */
    public static List<String> answerList = new ArrayList<>();
    /**
     * Suggested words for each question index, space-separated in one string. setupList splits,
     * upper-cases and shuffles them into suggestSource as the tiles offered for that question.
     */
    public static List<String> suggestionList = new ArrayList<>();
    @BindView(R.id.imgLogo)
    ImageView imgViewQuestion;
    @BindView(R.id.txt_heart)
    TextView mTextHeart;
    @BindView(R.id.btnHit)
    ImageView btnHint;
    @BindView(R.id.txt_score)
    TextView mTxtScore;
    @BindView(R.id.btnCheck)
    ImageView mBtnCheck;
    @BindView(R.id.btnSubmit)
    ImageView btnSubmit;
    @BindView(R.id.startAppBanner)
    Banner startAppBanner;
    @BindView(R.id.banner)
    InMobiBanner mBanner;
    @BindView(R.id.ad_view_appota)
    AdView ad_view_appota;
    @BindView(R.id.layout_startapp)
    View layout_startapp;
    @BindView(R.id.layout_appota)
    View layout_appota;
    @BindView(R.id.layout_google)
    View layout_google;

    /**
     * Words of the current answer, upper-cased and split on single spaces; their count sets the
     * number of answer slots.
     */
    public String[] answers;
    /**
     * Upper-cased words split from the current suggestion string, before shuffling.
     */
    public String[] suggestions;
    public GridView gridViewAnswer;
    public GridView gridViewSuggest;
    public GridViewAnswerAdapter answerAdapter;
    public GridViewSuggestAdapter suggestAdapter;
    /**
     * Answer text of the current question. setupList stores it as read, and checkAnswer replaces
     * it with its upper-cased form without spaces before comparing.
     */
    String correct_answer;

    private AdView mAdView;
    PublisherInterstitialAd mPublisherInterstitialAd;
    PublisherAdView mPublisherAdView;
    IronSourceBannerLayout mIronSourceBannerLayout;
    InterstitialAd mInterstitialAdAppota;
    /**
     * Tile list given to the suggestion adapter; setupList clears and refills it for each
     * question.
     */
    public List<String> suggestSource = new ArrayList<>();
    private RewardedVideoAd mRewardedVideoAd;

    /**
     * Index into Common.image_list of the question on screen; -1 means none yet, because setupList
     * increments it before reading.
     */
    private int currentQuestion = -1;
    /**
     * Common.scoreTrue + Common.scoreFalse when the current question was shown. A hinted question
     * is never checked, so this can be less than currentQuestion.
     */
    private int scoredBeforeQuestion = 0;
    /**
     * Set while a submit tap waits for its advance, so a second tap in that time adds none.
     */
    private boolean isMovingOn = false;
    StartAppAd rewardedVideo;
    InMobiBanner mBannerInmobiAd;

    InMobiInterstitial interstitialInmobiAd = null;
    /**
     * Set once the interstitial of that network reports a successful load.
     */
    boolean mCanShowInmobiAd = false;
    /**
     * Number of questions in this round, taken from Common.image_list.length; next compares
     * currentQuestion + 1 against it to detect the last question.
     */
    private int sizeQuestion = 0;
    /**
     * Drawable resource id of the current logo; checkAnswer builds the name of the solved image
     * from its resource name.
     */
    private int imageSelected = -1;
    List<Integer> intListReady = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Constants.adType picks exactly one network. Each branch here and in addAds initialises
        // only that network's objects, and the others stay null. Every later use is guarded by the
        // same adType check.
        if (Constants.adType == Constants.ad_startapp) {
            StartAppAd.disableSplash();
            StartAppSDK.init(this, getString(R.string.startapp_id), true);
        }
        if (Constants.adType == Constants.ad_inmobi) {
            InMobiSdk.init(this, getString(R.string.inmobi_id));
        }
        if (Constants.adType == Constants.ad_ironsrc) {
            IronSource.init(this, getString(R.string.ironsrc_id));
            IntegrationHelper.validateIntegration(this);
        }
        // ButterKnife.bind must come after setContentView, since it looks up the annotated views
        // in the inflated layout.
        setContentView(R.layout.activity_main);
        ButterKnife.bind(this);

        // Reset so that the first increment in setupList lands on question 0.
        currentQuestion = -1;
        initView();
        addAds();

    }


    /**
     * Finds the two grids, clears the shared scores and loads the first question. The grids must
     * be found before setupList, which sets their adapters.
     */
    private void initView() {

        gridViewAnswer = findViewById(R.id.gridViewAnswer);
        gridViewSuggest = findViewById(R.id.gridViewSuggest);

        startScore();
        // For example, with 10 images, questions 0 to 9 are played.
        sizeQuestion = Common.image_list.length;
        intListReady.clear();
        setupList();
    }

    /**
     * Sets both grids' column width to 90 dp in pixels; at a display density of 2.0 that is 180
     * px.
     */
    public void updateSize() {

        int imageWidth = Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 90,
                getResources().getDisplayMetrics()));
        gridViewSuggest.setColumnWidth(imageWidth);
        gridViewAnswer.setColumnWidth(imageWidth);
    }

    /**
     * Scores the current question: it joins the entries of Common.user_submit_answer in slot order
     * and compares them with the answer stripped of spaces and upper-cased. A right answer adds to
     * Common.scoreTrue and shows the solved logo; a wrong one adds to Common.scoreFalse, shows the
     * fail icon and half a second later a full-screen ad.
     */
    private void checkAnswer() {
        // Swapping to Submit hides the Check button, so the same question is not checked twice
        // from the screen.
        changeButton(true);
        String result = "";
        // A slot still null is appended as the text "null" by string concatenation, which can
        // never match the upper-cased answer.
        for (int i = 0; i < Common.user_submit_answer.length; i++) {
            result += Common.user_submit_answer[i];
        }
        // Example: "Burger King" becomes "BURGERKING", which matches slots holding "BURGER" and
        // "KING" joined in order.
        correct_answer = correct_answer.replace(" ", "")
                .toUpperCase();
        if (result.equals(correct_answer)) {
            Common.scoreTrue += 1;
            // Looks up, through Utils.getImage, the image whose resource name is the logo's full
            // resource name followed by _a, and shows it in place of the question logo.
            int id = Utils.getImage(this, this.getResources().getResourceName(
                    imageSelected) + "_a");
            Glide.with(this).load(id).into(imgViewQuestion);
        } else {
            Common.scoreFalse += 1;
            Glide.with(this).load(R.drawable.icon_fails).into(imgViewQuestion);
            // The ad is shown 500 ms later, after the fail icon has been set.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    showRewardedVideo();
                }
            }, 500);
        }
    }

    /**
     * Advances after 500 ms; isMovingOn drops further Submit taps in that window, so one tap moves
     * on exactly one question.
     */
    private void nextQuestion() {
        if (isMovingOn)
            return;
        isMovingOn = true;
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                isMovingOn = false;
                next();
            }
        }, 500);

    }

    /**
     * Either ends the round or resets the per-question state. Example: with 10 questions, at
     * currentQuestion 9 the sum is 10, so ScoreActivity opens and finish removes this activity
     * from the back stack.
     */
    private void next() {
        if ((currentQuestion + 1) == sizeQuestion) {
            Intent intent = new Intent(this, ScoreActivity.class);
            startActivity(intent);
            finish();
        } else {
            // Cleared here so the next question starts unhinted.
            Common.isHintShown = false;
            // These arrays and both adapters are replaced again by setupList below, which also
            // moves currentQuestion on and sizes everything for the new answer.
            Common.user_submit_answer = new String[correct_answer.length()];
            Common.user_position = new Integer[correct_answer.length()];
            GridViewAnswerAdapter answerAdapter = new GridViewAnswerAdapter(
                    setupNullList(), getApplicationContext(), this);
            gridViewAnswer.setAdapter(answerAdapter);
            answerAdapter.notifyDataSetChanged();
            GridViewSuggestAdapter buttonAdapter = new GridViewSuggestAdapter(
                    suggestSource, getApplicationContext(), this);
            gridViewSuggest.setAdapter(buttonAdapter);
            buttonAdapter.notifyDataSetChanged();
            setupList();
            // Shows Check again for the new question.
            changeButton(false);
        }
    }

    /**
     * Zeroes the shared counters for a fresh round; it is called from initView, so recreating the
     * activity restarts the scores.
     */
    private void startScore() {
        Common.scoreTrue = 0;
        Common.scoreFalse = 0;
        Common.hints = 0;
        Common.isHintShown = false;
    }

    /**
     * Moves to the next question and rebuilds its view. The order matters: currentQuestion is
     * incremented first, the score snapshot is taken before any check, and the answer arrays are
     * sized before the adapters that use them are built.
     */
    private void setupList() {
        currentQuestion += 1;
        scoredBeforeQuestion = Common.scoreTrue + Common.scoreFalse;
        // Entries of image_list are drawable resource ids, which Glide loads as resources.
        imageSelected = Common.image_list[currentQuestion];
        Glide.with(this).load(imageSelected).into(imgViewQuestion);
        correct_answer = answerList.get(currentQuestion);
        // Example: "Burger King" gives ["BURGER", "KING"], so two answer slots.
        answers = answerList.get(currentQuestion).toUpperCase().split(" ");
        suggestions = suggestionList.get(currentQuestion).toUpperCase().split(" ");
        // One empty slot per answer word; user_position is sized to match.
        Common.user_submit_answer = new String[answers.length];
        Common.user_position = new Integer[answers.length];
        suggestSource.clear();
        for (String suggestion : suggestions) {
            suggestSource.add(suggestion);
        }
        // Shuffled so the tiles do not appear in the order of the suggestion string.
        Collections.shuffle(suggestSource);
        answerAdapter = new GridViewAnswerAdapter(setupNullList(), this,
                this);
        suggestAdapter = new GridViewSuggestAdapter(suggestSource, this, this);
        answerAdapter.notifyDataSetChanged();
        suggestAdapter.notifyDataSetChanged();
        gridViewSuggest.setAdapter(suggestAdapter);
        gridViewAnswer.setAdapter(answerAdapter);
        // Shown one-based, e.g. index 0 of 10 reads "Question 1/10".
        mTxtScore.setText("Question " + (currentQuestion + 1) + "/"
                + Common.image_list.length);

    }


    /**
     * One null entry per answer word, used as the empty answer row. A new String array already
     * holds nulls, so the loop only makes this explicit.
     */
    private String[] setupNullList() {
        String[] result = new String[answers.length];
        for (int i = 0; i < answers.length; i++) {
            result[i] = null;
        }
        return result;
    }

    /**
     * Routes the three bound buttons: Check scores, Submit advances, Hint reveals.
     */
    @OnClick({R.id.btnCheck, R.id.btnSubmit, R.id.btnHit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btnCheck:
                checkAnswer();
                break;
            case R.id.btnSubmit:
                nextQuestion();
                break;
            case R.id.btnHit: {
                // A hint counts only while the current question is still unscored. For example, with
                // 2 questions scored when it was shown it counts, but after checking (3 scored)
                // further hints are free.
                if ((Common.scoreFalse + Common.scoreTrue) == scoredBeforeQuestion)
                    Common.hints++;
                // Records that this question was revealed.
                Common.isHintShown = true;

                // Builds the answer grid from the answer words themselves, so every slot shows its
                // word.
                GridViewAnswerAdapter answerAdapter = new GridViewAnswerAdapter(answers, getApplicationContext(), this);
                gridViewAnswer.setAdapter(answerAdapter);
                answerAdapter.notifyDataSetChanged();
                // Swaps to Submit and hides Check, so a revealed question is never scored.
                changeButton(true);
                break;
            }
        }
    }

    /**
     * Shows exactly one of the two buttons: true shows Submit, false shows Check.
     */
    public void changeButton(boolean isCheck) {
        btnSubmit.setVisibility(isCheck ? View.VISIBLE : View.GONE);
        mBtnCheck.setVisibility(!isCheck ? View.VISIBLE : View.GONE);
    }

    /**
     * Sets up the banner and the full-screen ad of the network chosen by Constants.adType. Each
     * block makes its own layout visible and starts loading right away, so showRewardedVideo can
     * usually find an ad ready after a wrong answer.
     */
    private void addAds() {
        if (Constants.adType == Constants.ad_google) {
            layout_google.setVisibility(View.VISIBLE);
            mAdView = findViewById(R.id.adView);
            mAdView.setVisibility(View.VISIBLE);
            AdRequest adRequest = new AdRequest.Builder().build();
            mAdView.loadAd(adRequest);
            MobileAds.initialize(this, getString(R.string.android_app_id));
            // The rewarded video reports to this activity; onRewardedVideoAdClosed loads the next
            // one.
            mRewardedVideoAd = MobileAds.getRewardedVideoAdInstance(this);
            mRewardedVideoAd.setRewardedVideoAdListener(this);
            loadRewardedVideoAd();
        }
        if (Constants.adType == Constants.ad_startapp) {
            layout_startapp.setVisibility(View.VISIBLE);
            startAppBanner.setVisibility(View.VISIBLE);
            startAppBanner.showBanner();
            // Loaded now so showRewardedVideo can show it at once; if it is not ready by then, it
            // is loaded again there.
            rewardedVideo = new StartAppAd(this);
            rewardedVideo.setVideoListener(new VideoListener() {
                @Override
                public void onVideoCompleted() {
                }
            });
            rewardedVideo.loadAd(StartAppAd.AdMode.REWARDED_VIDEO,
                    new AdEventListener() {
                        @Override
                        public void onReceiveAd(Ad ad) {
                        }

                        @Override
                        public void onFailedToReceiveAd(Ad ad) {
                            Log.e("MainActivity", "Failed to load rewarded video with reason: " + ad.getErrorMessage());
                        }
                    });
        }
        if (Constants.adType == Constants.ad_inmobi) {
            setupInmobiBannerAd();

            // The placement id is read from a string resource and parsed with Long.valueOf, so the
            // resource must hold a decimal number.
            interstitialInmobiAd = new InMobiInterstitial(this, Long.valueOf(getString(R.string.inmobi_video_id)),
                    new InMobiInterstitial.InterstitialAdListener2() {
                @Override
                public void onAdLoadSucceeded(InMobiInterstitial inMobiInterstitial) {
                    mCanShowInmobiAd = true;
                }

                @Override
                public void onAdLoadFailed(InMobiInterstitial inMobiInterstitial, InMobiAdRequestStatus inMobiAdRequestStatus) {
                    Log.d("alex", "onAdLoadFailed");
                }

                @Override
                public void onAdReceived(InMobiInterstitial inMobiInterstitial) {
                    Log.d("alex", "onAdReceived");
                }

                @Override
                public void onAdRewardActionCompleted(InMobiInterstitial inMobiInterstitial, Map<Object, Object> map) {
                    Log.d("alex", "onAdLoadFailed");
                }

                @Override
                public void onAdDisplayFailed(InMobiInterstitial inMobiInterstitial) {
                    Log.d("alex", "onAdDisplayFailed");
                }

                @Override
                public void onAdWillDisplay(InMobiInterstitial inMobiInterstitial) {

                }

                @Override
                public void onAdDisplayed(InMobiInterstitial inMobiInterstitial) {
                    Log.d("alex", "onAdDisplayed");
                }

                @Override
                public void onAdDismissed(InMobiInterstitial inMobiInterstitial) {
                    Log.d("alex", "onAdDismissed");
                }

                @Override
                public void onAdInteraction(InMobiInterstitial inMobiInterstitial, Map<Object, Object> map) {
                    Log.d("alex", "onAdInteraction");
                }

                @Override
                public void onUserLeftApplication(InMobiInterstitial inMobiInterstitial) {
                    Log.d("alex", "onUserLeftApplication");
                }
            });
            interstitialInmobiAd.load();
        }
        if (Constants.adType == Constants.ad_ironsrc) {
            mIronSourceBannerLayout = IronSource.createBanner(this, EBannerSize.BANNER);
            FrameLayout mBannerParentLayout = findViewById(R.id.iron_banner);
            mBannerParentLayout.setVisibility(View.VISIBLE);
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.WRAP_CONTENT,
                    FrameLayout.LayoutParams.WRAP_CONTENT);
            // The banner is inserted at index 0 of the iron_banner frame, ahead of any existing
            // children, and then loaded.
            mBannerParentLayout.addView(mIronSourceBannerLayout, 0, layoutParams);
            IronSource.loadBanner(mIronSourceBannerLayout);
            mIronSourceBannerLayout.setBannerListener(new BannerListener() {
                @Override
                public void onBannerAdLoaded() {
                    Log.d("alex", "onBannerAdLoaded");
                }

                @Override
                public void onBannerAdLoadFailed(IronSourceError ironSourceError) {
                    Log.d("alex", "onBannerAdLoadFailed");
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
            // This listener is registered on the SDK as a whole, not on one ad object;
            // showRewardedVideo shows with the "Game_Screen" placement.
            IronSource.setRewardedVideoListener(new RewardedVideoListener() {
                @Override
                public void onRewardedVideoAvailabilityChanged(boolean b) {

                }

                @Override
                public void onRewardedVideoAdOpened() {
                    Log.d("alex", "onRewardedVideoAdOpened");
                }

                @Override
                public void onRewardedVideoAdClosed() {

                }

                @Override
                public void onRewardedVideoAdStarted() {
                    Log.d("alex", "onRewardedVideoAdStarted");
                }

                @Override
                public void onRewardedVideoAdEnded() {
                    Log.d("alex", "onRewardedVideoAdEnded");
                }

                @Override
                public void onRewardedVideoAdRewarded(Placement placement) {
                    Log.d("alex", "onRewardedVideoAdRewarded");
                }

                @Override
                public void onRewardedVideoAdShowFailed(IronSourceError ironSourceError) {
                    Log.d("alex", "onRewardedVideoAdShowFailed");
                }

                @Override
                public void onRewardedVideoAdClicked(Placement placement) {

                }
            });
            IronSource.shouldTrackNetworkState(this, true);
        }
        // A banner plus an interstitial loaded up front; showRewardedVideo shows the interstitial
        // only if it has loaded.
        if (Constants.adType == Constants.ad_richadx) {
            mPublisherAdView = findViewById(R.id.publisherAdView);
            mPublisherAdView.setVisibility(View.VISIBLE);
            PublisherAdRequest adRequest = new PublisherAdRequest.Builder().build();
            mPublisherAdView.loadAd(adRequest);
            mPublisherAdView.setAdListener(new AdListener() {
                @Override
                public void onAdLoaded() {
                    Log.d("alex", "onAdLoaded");
                }

                @Override
                public void onAdFailedToLoad(int i) {
                    Log.d("alex", "onAdFailedToLoad");
                }

                @Override
                public void onAdOpened() {
                    Log.d("alex", "onAdOpened");
                }

                @Override
                public void onAdClicked() {

                }

                @Override
                public void onAdLeftApplication() {

                }

                @Override
                public void onAdClosed() {
                    Log.d("alex", "onAdClosed");
                }

                @Override
                public void onAdImpression() {

                }
            });
            mPublisherInterstitialAd = new PublisherInterstitialAd(this);
            mPublisherInterstitialAd.setAdUnitId(getString(R.string.irichadx_terstitial_id));
            PublisherAdRequest adRequestRichadx = new PublisherAdRequest.Builder().build();
            mPublisherInterstitialAd.loadAd(adRequestRichadx);
        }
        // A banner plus an interstitial, both requested with a registered test device.
        if (Constants.adType == Constants.ad_appota) {
            ad_view_appota.setVisibility(View.VISIBLE);
            layout_appota.setVisibility(View.VISIBLE);
            AdRequest adRequest = new AdRequest.Builder()
                    .addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB")
                    .build();
            ad_view_appota.loadAd(adRequest);

            mInterstitialAdAppota = new InterstitialAd(this);
            mInterstitialAdAppota.setAdUnitId(getString(R.string.appota_terstitial_id));
            mInterstitialAdAppota.loadAd(new AdRequest.Builder()
                    .addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB")
                    .build());

        }

    }

    /**
     * Requests a rewarded video with the ad unit id from resources; called at setup and after each
     * close.
     */
    private void loadRewardedVideoAd() {
        mRewardedVideoAd.loadAd(getString(R.string.android_appunit_id),
                new AdRequest.Builder().build());
    }

    /**
     * Called after a wrong answer to show the full-screen ad of the chosen network. The Google,
     * richadx and appota branches show only an ad already loaded and otherwise skip; the StartApp
     * branch loads one on demand and shows it when received.
     */
    private void showRewardedVideo() {
        if (Constants.adType == Constants.ad_google) {
            if (mRewardedVideoAd.isLoaded()) {
                mRewardedVideoAd.show();
            }
        }
        if (Constants.adType == Constants.ad_startapp) {
            if (rewardedVideo.isReady())
                rewardedVideo.showAd();
            else {
                rewardedVideo.loadAd(StartAppAd.AdMode.REWARDED_VIDEO,
                        new AdEventListener() {
                            @Override
                            public void onReceiveAd(Ad ad) {
                                // Shown from the load callback; a failed load shows nothing.
                                rewardedVideo.showAd();
                            }

                            @Override
                            public void onFailedToReceiveAd(Ad ad) {

                            }
                        });

            }
        }
        if (Constants.adType == Constants.ad_inmobi) {
            interstitialInmobiAd.show();

        }
        if (Constants.adType == Constants.ad_ironsrc) {
            IronSource.showRewardedVideo("Game_Screen");
        }
        if (Constants.adType == Constants.ad_richadx) {
            if (mPublisherInterstitialAd.isLoaded())
                mPublisherInterstitialAd.show();
        }
        if (Constants.adType == Constants.ad_appota) {
            if (mInterstitialAdAppota.isLoaded())
                mInterstitialAdAppota.show();
        }
    }


    /**
     * Passes the pause to the chosen network's views and SDK; super.onPause runs last, after the
     * ads.
     */
    @Override
    public void onPause() {

        if (Constants.adType == Constants.ad_google) {
            if (mAdView != null) {
                mAdView.pause();
            }
            // Not null-checked, because the google branch of addAds always creates it.
            mRewardedVideoAd.pause(this);
        }
        if (Constants.adType == Constants.ad_ironsrc) {
            IronSource.onPause(this);
        }
        if (Constants.adType == Constants.ad_richadx) {
            mPublisherAdView.pause();
        }
        if (Constants.adType == Constants.ad_appota) {
            ad_view_appota.pause();
        }
        super.onPause();
    }

    /**
     * Mirror of onPause, with super.onResume first.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (Constants.adType == Constants.ad_google) {
            if (mAdView != null) {
                mAdView.resume();
            }
            mRewardedVideoAd.resume(this);
        }
        if (Constants.adType == Constants.ad_ironsrc) {
            IronSource.onResume(this);
        }
        if (Constants.adType == Constants.ad_richadx) {
            mPublisherAdView.resume();
        }
        if (Constants.adType == Constants.ad_appota) {
            ad_view_appota.resume();
        }
    }

    /**
     * Releases the banner of the chosen network; mAdView is null-checked because it is set only in
     * the Google branch.
     */
    @Override
    public void onDestroy() {
        if (mAdView != null) {
            mAdView.destroy();
        }
        if (Constants.adType == Constants.ad_ironsrc) {
            IronSource.destroyBanner(mIronSourceBannerLayout);
        }
        if (Constants.adType == Constants.ad_richadx) {
            mPublisherAdView.destroy();
        }
        if (Constants.adType == Constants.ad_appota) {
            ad_view_appota.destroy();
        }
        super.onDestroy();
    }


    /**
     * The reward callbacks are empty: watching a rewarded video grants nothing in the game.
     */
    @Override
    public void onRewarded(RewardItem reward) {

    }

    @Override
    public void onRewardedVideoAdLeftApplication() {

    }

    @Override
    public void onRewardedVideoAdFailedToLoad(int i) {

    }

    @Override
    public void onRewardedVideoAdLoaded() {

    }

    @Override
    public void onRewardedVideoAdOpened() {

    }

    @Override
    public void onRewardedVideoStarted() {

    }

    /**
     * A Google rewarded video can be shown only once, so the next one is loaded as soon as this
     * one closes.
     */
    @Override
    public void onRewardedVideoAdClosed() {
        if (Constants.adType == Constants.ad_google)
            loadRewardedVideoAd();
    }

    /**
     * Creates the banner with the id parsed from resources, sizes it, adds it to the layout_ad
     * container and loads it; the layout parameters are set before addView.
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
        setBannerLayoutParams();
        adContainer.addView(mBannerInmobiAd);
        mBannerInmobiAd.load();
    }

    /**
     * Fixes the banner at 320 × 50 dp, aligned to the bottom and centred horizontally.
     */
    private void setBannerLayoutParams() {
        int widthInPixels = toPixelUnits(320);
        int heightInPixels = toPixelUnits(50);

        RelativeLayout.LayoutParams bannerLayoutParams = new
                RelativeLayout.LayoutParams(widthInPixels, heightInPixels);
        bannerLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        bannerLayoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
        mBannerInmobiAd.setLayoutParams(bannerLayoutParams);
    }

    /**
     * Converts dp to whole pixels by rounding; e.g. 320 dp at density 1.5 is 480 px and 50 dp is
     * 75 px.
     */
    private int toPixelUnits(int dipUnit) {
        float density = getResources().getDisplayMetrics().density;
        return Math.round(dipUnit * density);
    }

}
