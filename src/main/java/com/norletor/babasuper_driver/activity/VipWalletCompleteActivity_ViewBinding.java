/*
 * Binds the five views of VipWalletCompleteActivity and sends taps on the back arrow and the
 * complete button to its onClick; unbind reverses both. Only those two clickable views are also
 * kept in private fields, so their listeners can still be removed after the activity's fields are
 * nulled. A null target marks the binding as cleared, so a second unbind throws.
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

public class VipWalletCompleteActivity_ViewBinding implements Unbinder {
  private VipWalletCompleteActivity target;

  private View backArrowView;

  private View completeButtonView;

  @UiThread
  public VipWalletCompleteActivity_ViewBinding(VipWalletCompleteActivity target) {
    // Searches from the window's decor view, so the layout must already be set, which initView
    // does before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VipWalletCompleteActivity_ViewBinding(final VipWalletCompleteActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_back_arrow, "field 'ivBackArrow' and method 'onClick'");
    target.ivBackArrow = Utils.castView(view, R.id.iv_back_arrow, "field 'ivBackArrow'", ImageView.class);
    backArrowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The title, more icon and description are bound without listeners, so tapping ivMore on this
    // screen does nothing, unlike in the wallet screen's binding.
    target.tvTitleTextCenter = Utils.findRequiredViewAsType(source, R.id.tv_title_text_center, "field 'tvTitleTextCenter'", TextView.class);
    target.ivMore = Utils.findRequiredViewAsType(source, R.id.iv_more, "field 'ivMore'", ImageView.class);
    target.tvDes = Utils.findRequiredViewAsType(source, R.id.tv_des, "field 'tvDes'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_complete, "field 'btnComplete' and method 'onClick'");
    target.btnComplete = Utils.castView(view, R.id.btn_complete, "field 'btnComplete'", Button.class);
    completeButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    VipWalletCompleteActivity target = this.target;
    // Copying target to a local and nulling the field first makes a repeated unbind throw here
    // rather than fail on the already-cleared listener fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBackArrow = null;
    target.tvTitleTextCenter = null;
    target.ivMore = null;
    target.tvDes = null;
    target.btnComplete = null;

    backArrowView.setOnClickListener(null);
    backArrowView = null;
    completeButtonView.setOnClickListener(null);
    completeButtonView = null;
  }
}
