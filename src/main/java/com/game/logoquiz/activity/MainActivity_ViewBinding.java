/*
 * Fills MainActivity's view fields from its layout, attaches click handlers to three buttons, and
 * later clears both. The one-argument constructor searches the activity's whole window. The
 * two-argument one looks up every id under source, casts each view to its field's type and keeps
 * the clickable views so unbind can detach their listeners. All lookups run in the constructor, so
 * the layout must already be set. unbind may run only once: a second call finds target null and
 * throws.
 */
package com.game.logoquiz.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.game.logoquiz.R;
import com.google.android.gms.ads.AdView;
import com.inmobi.ads.InMobiBanner;
import com.startapp.android.publish.ads.banner.Banner;

/**
 * Binder for MainActivity: looks up each annotated view and sends the clicks of btnHint, btnCheck
 * and btnSubmit to onViewClicked(View).
 * Construction fails when any required id is missing from the layout or has the wrong type.
 */
public class MainActivity_ViewBinding implements Unbinder {
  /**
   * The activity being filled; unbind sets it to null, which is how a repeated unbind is detected.
   */
  private MainActivity target;

  /**
   * These three views are kept only so unbind can remove the listeners set on them.
   */
  private View btnHintView;

  private View btnCheckView;

  private View btnSubmitView;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target) {
    // The decor view is the window's root, so every id of the content layout lies beneath it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    View view;
    target.imgViewQuestion = Utils.findRequiredViewAsType(source, R.id.imgLogo, "field 'imgViewQuestion'", ImageView.class);
    target.mTextHeart = Utils.findRequiredViewAsType(source, R.id.txt_heart, "field 'mTextHeart'", TextView.class);
    // The btnHint field is bound from the id btnHit; the view is fetched once and used both for
    // the typed field and for the listener.
    view = Utils.findRequiredView(source, R.id.btnHit, "field 'btnHint' and method 'onViewClicked'");
    target.btnHint = Utils.castView(view, R.id.btnHit, "field 'btnHint'", ImageView.class);
    btnHintView = view;
    // All three buttons call the same onViewClicked(View) with the clicked view, so that method
    // has to tell them apart by the view it receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTxtScore = Utils.findRequiredViewAsType(source, R.id.txt_score, "field 'mTxtScore'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btnCheck, "field 'mBtnCheck' and method 'onViewClicked'");
    target.mBtnCheck = Utils.castView(view, R.id.btnCheck, "field 'mBtnCheck'", ImageView.class);
    btnCheckView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnSubmit, "field 'btnSubmit' and method 'onViewClicked'");
    target.btnSubmit = Utils.castView(view, R.id.btnSubmit, "field 'btnSubmit'", ImageView.class);
    btnSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Banner views and containers of several ad networks are all required, whichever network
    // Constants.adType picks, so the layout must hold every one of them or construction fails.
    target.startAppBanner = Utils.findRequiredViewAsType(source, R.id.startAppBanner, "field 'startAppBanner'", Banner.class);
    target.mBanner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'mBanner'", InMobiBanner.class);
    target.ad_view_appota = Utils.findRequiredViewAsType(source, R.id.ad_view_appota, "field 'ad_view_appota'", AdView.class);
    target.layout_startapp = Utils.findRequiredView(source, R.id.layout_startapp, "field 'layout_startapp'");
    target.layout_appota = Utils.findRequiredView(source, R.id.layout_appota, "field 'layout_appota'");
    target.layout_google = Utils.findRequiredView(source, R.id.layout_google, "field 'layout_google'");
  }

  @Override
  @CallSuper
  public void unbind() {
    MainActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields means a second unbind throws instead of nulling again.
    this.target = null;

    target.imgViewQuestion = null;
    target.mTextHeart = null;
    target.btnHint = null;
    target.mTxtScore = null;
    target.mBtnCheck = null;
    target.btnSubmit = null;
    target.startAppBanner = null;
    target.mBanner = null;
    target.ad_view_appota = null;
    target.layout_startapp = null;
    target.layout_appota = null;
    target.layout_google = null;

    // Removing the listeners drops each view's link, through the captured target, to the activity.
    btnHintView.setOnClickListener(null);
    btnHintView = null;
    btnCheckView.setOnClickListener(null);
    btnCheckView = null;
    btnSubmitView.setOnClickListener(null);
    btnSubmitView = null;
  }
}
