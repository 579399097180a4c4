/*
 * Looks up OpenFailActivity's bound views in its window and sends taps on the back arrow and the
 * confirm button to the activity's onClick, which tells them apart by view id. All lookups happen
 * in the constructor. unbind nulls the fields, detaches both listeners, and throws if called a
 * second time.
 */
package com.norletor.babasuper_driver.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norletor.babasuper_driver.R;

public class OpenFailActivity_ViewBinding implements Unbinder {
  private OpenFailActivity target;

  /**
   * Both click-bearing views are kept apart from the target's fields so that unbind can remove
   * their listeners after the target reference is cleared.
   */
  private View ivBackArrowView;

  private View btnSureView;

  @UiThread
  public OpenFailActivity_ViewBinding(OpenFailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OpenFailActivity_ViewBinding(final OpenFailActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_back_arrow, "field 'ivBackArrow' and method 'onClick'");
    target.ivBackArrow = Utils.castView(view, R.id.iv_back_arrow, "field 'ivBackArrow'", ImageView.class);
    ivBackArrowView = view;
    // DebouncingOnClickListener ignores clicks that arrive before the main thread has re-enabled
    // clicking, so a fast double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvTitleTextCenter = Utils.findRequiredViewAsType(source, R.id.tv_title_text_center, "field 'tvTitleTextCenter'", TextView.class);
    target.ivMore = Utils.findRequiredViewAsType(source, R.id.iv_more, "field 'ivMore'", ImageView.class);
    target.tvFail = Utils.findRequiredViewAsType(source, R.id.tv_fail, "field 'tvFail'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_sure, "field 'btnSure' and method 'onClick'");
    target.btnSure = Utils.castView(view, R.id.btn_sure, "field 'btnSure'", Button.class);
    btnSureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    OpenFailActivity target = this.target;
    // A second unbind lands here, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBackArrow = null;
    target.tvTitleTextCenter = null;
    target.ivMore = null;
    target.tvFail = null;
    target.btnSure = null;

    ivBackArrowView.setOnClickListener(null);
    ivBackArrowView = null;
    btnSureView.setOnClickListener(null);
    btnSureView = null;
  }
}
