/*
 * Connects PrepaymentActivity's annotated fields to views looked up by id under a root view, and
 * connects the four clickable views to its onViewClicked through debouncing listeners. The
 * constructor does all the lookups, and unbind later clears the fields and listeners. The view7f…
 * fields keep each clicked view so its listener can be removed. A binding can be cleared only
 * once.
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

public class PrepaymentActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind, which uses the null value to detect a second
   * call.
   */
  private PrepaymentActivity target;

  private View view7f0901d1;

  private View view7f0900c9;

  private View view7f0900b1;

  private View view7f0905c4;

  @UiThread
  public PrepaymentActivity_ViewBinding(PrepaymentActivity target) {
    // Uses the window's decor view as the root, so every id must be in the activity's content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PrepaymentActivity_ViewBinding(final PrepaymentActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup, so a layout without this id fails here during binding rather than later
    // on a null field.
    view = Utils.findRequiredView(source, R.id.iv_back_arrow, "field 'ivBackArrow' and method 'onViewClicked'");
    target.ivBackArrow = Utils.castView(view, R.id.iv_back_arrow, "field 'ivBackArrow'", ImageView.class);
    view7f0901d1 = view;
    // Clicks go through a debouncing listener, so a rapid second tap is dropped before it reaches
    // onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvTitleTextCenter = Utils.findRequiredViewAsType(source, R.id.tv_title_text_center, "field 'tvTitleTextCenter'", TextView.class);
    target.ivMore = Utils.findRequiredViewAsType(source, R.id.iv_more, "field 'ivMore'", ImageView.class);
    target.textView9 = Utils.findRequiredViewAsType(source, R.id.textView9, "field 'textView9'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.view9 = Utils.findRequiredView(source, R.id.view9, "field 'view9'");
    target.etYzm = Utils.findRequiredViewAsType(source, R.id.et_yzm, "field 'etYzm'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_yzm, "field 'btnYzm' and method 'onViewClicked'");
    target.btnYzm = Utils.castView(view, R.id.btn_yzm, "field 'btnYzm'", Button.class);
    view7f0900c9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.view10 = Utils.findRequiredView(source, R.id.view10, "field 'view10'");
    view = Utils.findRequiredView(source, R.id.btn_next, "field 'btnNext' and method 'onViewClicked'");
    target.btnNext = Utils.castView(view, R.id.btn_next, "field 'btnNext'", Button.class);
    view7f0900b1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_qa, "field 'tvQa' and method 'onViewClicked'");
    target.tvQa = Utils.castView(view, R.id.tv_qa, "field 'tvQa'", TextView.class);
    view7f0905c4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PrepaymentActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBackArrow = null;
    target.tvTitleTextCenter = null;
    target.ivMore = null;
    target.textView9 = null;
    target.tvPhone = null;
    target.view9 = null;
    target.etYzm = null;
    target.btnYzm = null;
    target.view10 = null;
    target.btnNext = null;
    target.tvQa = null;

    // Removing the listeners drops their references to the activity, and then the view fields are
    // nulled.
    view7f0901d1.setOnClickListener(null);
    view7f0901d1 = null;
    view7f0900c9.setOnClickListener(null);
    view7f0900c9 = null;
    view7f0900b1.setOnClickListener(null);
    view7f0900b1 = null;
    view7f0905c4.setOnClickListener(null);
    view7f0905c4 = null;
  }
}
