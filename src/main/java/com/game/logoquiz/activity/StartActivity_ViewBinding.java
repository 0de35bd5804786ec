/*
 * Fills StartActivity's view fields from its layout, wires the start button's click and clears
 * both in unbind. Lookups run in the constructor, so the activity's layout must already be in
 * place. A missing id or a view of another type stops construction, and a second unbind throws
 * because target is already null.
 */
package com.game.logoquiz.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.game.logoquiz.R;
import com.google.android.gms.ads.AdView;
import com.inmobi.ads.InMobiBanner;
import com.startapp.android.publish.ads.banner.Banner;

/**
 * Binder for StartActivity: looks up each annotated view and wires the btnStart click.
 * Construction fails when any required id is missing from the layout or has the wrong type.
 */
public class StartActivity_ViewBinding implements Unbinder {
  private StartActivity target;

  /**
   * Kept so unbind can remove the click listener set on the start button.
   */
  private View btnStartView;

  @UiThread
  public StartActivity_ViewBinding(StartActivity target) {
    // The decor view is the window's root, so every id of the content layout lies beneath it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StartActivity_ViewBinding(final StartActivity target, View source) {
    this.target = target;

    View view;
    target.imgLogo = Utils.findRequiredViewAsType(source, R.id.img_logo, "field 'imgLogo'", ImageView.class);
    target.adView = Utils.findRequiredViewAsType(source, R.id.adView, "field 'adView'", AdView.class);
    view = Utils.findRequiredView(source, R.id.btnStart, "field 'btnStart' and method 'onViewClicked'");
    target.btnStart = Utils.castView(view, R.id.btnStart, "field 'btnStart'", ImageView.class);
    btnStartView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Unlike MainActivity's handler, this one takes no view, as only one button is wired here.
        target.onViewClicked();
      }
    });
    // Every ad network's container and banner view is bound, whichever one Constants.adType
    // selects, so the start layout must contain all of them.
    target.layout_google = Utils.findRequiredView(source, R.id.layout_google, "field 'layout_google'");
    target.layout_appota = Utils.findRequiredView(source, R.id.layout_appota, "field 'layout_appota'");
    target.ad_view_appota = Utils.findRequiredViewAsType(source, R.id.ad_view_appota, "field 'ad_view_appota'", AdView.class);
    target.layout_startapp = Utils.findRequiredView(source, R.id.layout_startapp, "field 'layout_startapp'");
    target.startAppBanner = Utils.findRequiredViewAsType(source, R.id.startAppBanner, "field 'startAppBanner'", Banner.class);
    target.mBanner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'mBanner'", InMobiBanner.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StartActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes any later unbind fail fast.
    this.target = null;

    target.imgLogo = null;
    target.adView = null;
    target.btnStart = null;
    target.layout_google = null;
    target.layout_appota = null;
    target.ad_view_appota = null;
    target.layout_startapp = null;
    target.startAppBanner = null;
    target.mBanner = null;

    // Detaching the listener breaks the view's reference, through the captured target, to the
    // activity.
    btnStartView.setOnClickListener(null);
    btnStartView = null;
  }
}
