/*
 * Binds the views of VipWithDrawalCodeActivity's layout into its seven annotated fields, and sends
 * clicks on the back arrow, the get-code text and the next button to the activity's onClick. The
 * one-argument constructor, used by ButterKnife.bind(this) in initView, searches the window's
 * decor view, so setContentView must run first. Each required lookup throws, naming the field, if
 * the id is missing or the view has another type. unbind clears the fields and the three listeners
 * once and throws on a second call.
 */
package com.norletor.babasuper_driver.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norletor.babasuper_driver.R;

public class VipWithDrawalCodeActivity_ViewBinding implements Unbinder {
  private VipWithDrawalCodeActivity target;

  private View ivBackArrowView;

  private View tvGetCodeView;

  /**
   * Only views with a click listener are remembered, so that unbind can detach those listeners.
   */
  private View btnNextView;

  @UiThread
  public VipWithDrawalCodeActivity_ViewBinding(VipWithDrawalCodeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VipWithDrawalCodeActivity_ViewBinding(final VipWithDrawalCodeActivity target,
      View source) {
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
    // The title, more icon, phone text and code field have no click handler, so they are only
    // looked up and typed.
    target.tvTitleTextCenter = Utils.findRequiredViewAsType(source, R.id.tv_title_text_center, "field 'tvTitleTextCenter'", TextView.class);
    target.ivMore = Utils.findRequiredViewAsType(source, R.id.iv_more, "field 'ivMore'", ImageView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.etYzm = Utils.findRequiredViewAsType(source, R.id.et_yzm, "field 'etYzm'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_get_code, "field 'tvGetCode' and method 'onClick'");
    target.tvGetCode = Utils.castView(view, R.id.tv_get_code, "field 'tvGetCode'", TextView.class);
    tvGetCodeView = view;
    // The debouncing listener ignores a second tap made before the first one's main-thread pass
    // ends, which keeps onClick from sending the same request twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_next, "field 'btnNext' and method 'onClick'");
    target.btnNext = Utils.castView(view, R.id.btn_next, "field 'btnNext'", Button.class);
    btnNextView = view;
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
    VipWithDrawalCodeActivity target = this.target;
    // Clearing target before the fields makes any repeat call fail at this guard.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBackArrow = null;
    target.tvTitleTextCenter = null;
    target.ivMore = null;
    target.tvPhone = null;
    target.etYzm = null;
    target.tvGetCode = null;
    target.btnNext = null;

    // Detaching the listeners stops the views from holding the activity through the anonymous
    // listeners after unbinding.
    ivBackArrowView.setOnClickListener(null);
    ivBackArrowView = null;
    tvGetCodeView.setOnClickListener(null);
    tvGetCodeView = null;
    btnNextView.setOnClickListener(null);
    btnNextView = null;
  }
}
