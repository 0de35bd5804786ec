/*
 * Connects ScoreActivity's annotated fields to views looked up by id under a root view, which
 * defaults to the window's decor view. findRequiredView and findRequiredViewAsType fail with an
 * error naming the field if an id is missing or has the wrong type. The replay image also gets a
 * click listener that forwards to onViewClicked. unbind clears every field and that listener, and
 * can run only once.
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

public class ScoreActivity_ViewBinding implements Unbinder {
  private ScoreActivity target;

  private View imgAgainView;

  @UiThread
  public ScoreActivity_ViewBinding(ScoreActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ScoreActivity_ViewBinding(final ScoreActivity target, View source) {
    this.target = target;

    View view;
    // The description string is used only in the error message if img_again is missing from the
    // layout.
    view = Utils.findRequiredView(source, R.id.img_again, "field 'imgAgain' and method 'onViewClicked'");
    target.imgAgain = Utils.castView(view, R.id.img_again, "field 'imgAgain'", ImageView.class);
    imgAgainView = view;
    // DebouncingOnClickListener filters rapid repeated clicks before calling target.onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.mTxtTrue = Utils.findRequiredViewAsType(source, R.id.txt_true, "field 'mTxtTrue'", TextView.class);
    target.mTxtFalse = Utils.findRequiredViewAsType(source, R.id.txt_false, "field 'mTxtFalse'", TextView.class);
    target.mTxtHints = Utils.findRequiredViewAsType(source, R.id.txt_hit, "field 'mTxtHints'", TextView.class);
    target.startAppBanner = Utils.findRequiredViewAsType(source, R.id.startAppBanner, "field 'startAppBanner'", Banner.class);
    target.mBanner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'mBanner'", InMobiBanner.class);
    target.layout_google = Utils.findRequiredView(source, R.id.layout_google, "field 'layout_google'");
    target.layout_startapp = Utils.findRequiredView(source, R.id.layout_startapp, "field 'layout_startapp'");
    target.ad_view_appota = Utils.findRequiredViewAsType(source, R.id.ad_view_appota, "field 'ad_view_appota'", AdView.class);
    target.layout_appota = Utils.findRequiredView(source, R.id.layout_appota, "field 'layout_appota'");
  }

  @Override
  @CallSuper
  public void unbind() {
    ScoreActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgAgain = null;
    target.mTxtTrue = null;
    target.mTxtFalse = null;
    target.mTxtHints = null;
    target.startAppBanner = null;
    target.mBanner = null;
    target.layout_google = null;
    target.layout_startapp = null;
    target.ad_view_appota = null;
    target.layout_appota = null;

    // Clearing the listener drops the view's reference to the activity, and the stored view is
    // then released as well.
    imgAgainView.setOnClickListener(null);
    imgAgainView = null;
  }
}
