/*
 * Connects MyWebViewActivity's view fields to views found by id in its window, and routes taps on
 * the back-arrow view to the activity's onClick. The constructor does all the lookups at once, so
 * every id must already exist in the inflated layout. unbind then clears the fields and the one
 * listener, and it may run only once.
 */
package com.norletor.babasuper_driver.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norletor.babasuper_driver.R;

public class MyWebViewActivity_ViewBinding implements Unbinder {
  /**
   * Held only until unbind, which sets it to null so that a second unbind is detected.
   */
  private MyWebViewActivity target;

  /**
   * Kept so that unbind can still detach the click listener after the target's fields are nulled.
   */
  private View ivBackArrowView;

  @UiThread
  public MyWebViewActivity_ViewBinding(MyWebViewActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyWebViewActivity_ViewBinding(final MyWebViewActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is absent, and the message names the field and the method.
    view = Utils.findRequiredView(source, R.id.iv_back_arrow, "field 'ivBackArrow' and method 'onClick'");
    target.ivBackArrow = Utils.castView(view, R.id.iv_back_arrow, "field 'ivBackArrow'", ImageView.class);
    ivBackArrowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvClose = Utils.findRequiredViewAsType(source, R.id.tv_close, "field 'tvClose'", TextView.class);
    target.tvTitleTextCenter = Utils.findRequiredViewAsType(source, R.id.tv_title_text_center, "field 'tvTitleTextCenter'", TextView.class);
    target.ivMore = Utils.findRequiredViewAsType(source, R.id.iv_more, "field 'ivMore'", ImageView.class);
    target.rlBarTop = Utils.findRequiredViewAsType(source, R.id.rl_bar_top, "field 'rlBarTop'", RelativeLayout.class);
    target.progressbar = Utils.findRequiredViewAsType(source, R.id.progressbar, "field 'progressbar'", ProgressBar.class);
    target.w = Utils.findRequiredViewAsType(source, R.id.w, "field 'w'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyWebViewActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBackArrow = null;
    target.tvClose = null;
    target.tvTitleTextCenter = null;
    target.ivMore = null;
    target.rlBarTop = null;
    target.progressbar = null;
    target.w = null;

    ivBackArrowView.setOnClickListener(null);
    ivBackArrowView = null;
  }
}
