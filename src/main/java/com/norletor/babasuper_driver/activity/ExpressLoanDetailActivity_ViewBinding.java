/*
 * Binds ExpressLoanDetailActivity's back arrow, title, more icon and confirm button, and sends
 * clicks on the back arrow and confirm button to its onClick. unbind clears them and may run only
 * once.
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

public class ExpressLoanDetailActivity_ViewBinding implements Unbinder {
  private ExpressLoanDetailActivity target;

  private View ivBackArrowView;

  private View btnSureView;

  /**
   * Looks views up under the window's decor view, so the content view must already be set.
   */
  @UiThread
  public ExpressLoanDetailActivity_ViewBinding(ExpressLoanDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ExpressLoanDetailActivity_ViewBinding(final ExpressLoanDetailActivity target,
      View source) {
    this.target = target;

    View view;
    // Required lookups throw if the id is missing from the layout.
    view = Utils.findRequiredView(source, R.id.iv_back_arrow, "field 'ivBackArrow' and method 'onClick'");
    target.ivBackArrow = Utils.castView(view, R.id.iv_back_arrow, "field 'ivBackArrow'", ImageView.class);
    ivBackArrowView = view;
    // Both click listeners are debouncing and call the same onClick, which tells them apart by
    // view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvTitleTextCenter = Utils.findRequiredViewAsType(source, R.id.tv_title_text_center, "field 'tvTitleTextCenter'", TextView.class);
    target.ivMore = Utils.findRequiredViewAsType(source, R.id.iv_more, "field 'ivMore'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.btn_sure, "field 'btnSure' and method 'onClick'");
    target.btnSure = Utils.castView(view, R.id.btn_sure, "field 'btnSure'", Button.class);
    btnSureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Nulling target first makes a second call throw; the fields and both listeners are then
   * cleared.
   */
  @Override
  @CallSuper
  public void unbind() {
    ExpressLoanDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBackArrow = null;
    target.tvTitleTextCenter = null;
    target.ivMore = null;
    target.btnSure = null;

    ivBackArrowView.setOnClickListener(null);
    ivBackArrowView = null;
    btnSureView.setOnClickListener(null);
    btnSureView = null;
  }
}
