/*
 * Connects PhoneCardDetailActivity's fields to the views in its layout and sends clicks back to
 * the activity. The constructor looks up each required view by id and assigns it to the activity.
 * For the back arrow and the confirm button it also keeps its own reference and installs a
 * debouncing listener that forwards to target.onClick. unbind clears the activity's fields and
 * detaches both listeners, and it may run only once.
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

public class PhoneCardDetailActivity_ViewBinding implements Unbinder {
  private PhoneCardDetailActivity target;

  private View ivBackArrowView;

  private View btnSureView;

  @UiThread
  public PhoneCardDetailActivity_ViewBinding(PhoneCardDetailActivity target) {
    // Searches from the window's decor view, so the activity's content must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PhoneCardDetailActivity_ViewBinding(final PhoneCardDetailActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_back_arrow, "field 'ivBackArrow' and method 'onClick'");
    target.ivBackArrow = Utils.castView(view, R.id.iv_back_arrow, "field 'ivBackArrow'", ImageView.class);
    ivBackArrowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvTitleTextCenter = Utils.findRequiredViewAsType(source, R.id.tv_title_text_center, "field 'tvTitleTextCenter'", TextView.class);
    target.ivMore = Utils.findRequiredViewAsType(source, R.id.iv_more, "field 'ivMore'", ImageView.class);
    // btnPrice is only looked up and stored. Unlike the back arrow and the confirm button, it gets
    // no click listener here.
    target.btnPrice = Utils.findRequiredViewAsType(source, R.id.btn_price, "field 'btnPrice'", Button.class);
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
    PhoneCardDetailActivity target = this.target;
    // target is set to null on the first call, so a repeated unbind throws instead of clearing
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBackArrow = null;
    target.tvTitleTextCenter = null;
    target.ivMore = null;
    target.btnPrice = null;
    target.btnSure = null;

    // Removing the listeners drops the views' references to the anonymous listeners that capture
    // the activity.
    ivBackArrowView.setOnClickListener(null);
    ivBackArrowView = null;
    btnSureView.setOnClickListener(null);
    btnSureView = null;
  }
}
