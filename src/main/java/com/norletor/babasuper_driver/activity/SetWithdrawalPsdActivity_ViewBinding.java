/*
 * Wires the withdrawal-password screen's views into the activity's fields by id, and sends taps on
 * the back arrow to the activity's onClick through a debouncing listener. The constructor must run
 * after the layout is set, because every lookup is required and throws when the id is absent.
 * unbind reverses the work and can run only once.
 */
package com.norletor.babasuper_driver.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norletor.babasuper_driver.R;
import com.norletor.babasuper_driver.custom_widget.PwdEditTextView;

public class SetWithdrawalPsdActivity_ViewBinding implements Unbinder {
  private SetWithdrawalPsdActivity target;

  /**
   * Kept only so unbind can detach the click listener from the back arrow.
   */
  private View viewIvBackArrow;

  @UiThread
  public SetWithdrawalPsdActivity_ViewBinding(SetWithdrawalPsdActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SetWithdrawalPsdActivity_ViewBinding(final SetWithdrawalPsdActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException naming the field when the id is not in the
    // tree; castView then checks the ImageView type and fails the same way on a mismatch.
    view = Utils.findRequiredView(source, R.id.iv_back_arrow, "field 'ivBackArrow' and method 'onClick'");
    target.ivBackArrow = Utils.castView(view, R.id.iv_back_arrow, "field 'ivBackArrow'", ImageView.class);
    viewIvBackArrow = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvTitleTextCenter = Utils.findRequiredViewAsType(source, R.id.tv_title_text_center, "field 'tvTitleTextCenter'", TextView.class);
    target.ivMore = Utils.findRequiredViewAsType(source, R.id.iv_more, "field 'ivMore'", ImageView.class);
    target.tvSetTitle = Utils.findRequiredViewAsType(source, R.id.tv_set_title, "field 'tvSetTitle'", TextView.class);
    target.ptvPsd = Utils.findRequiredViewAsType(source, R.id.ptv_psd, "field 'ptvPsd'", PwdEditTextView.class);
    target.llSetPayPsw = Utils.findRequiredViewAsType(source, R.id.ll_set_pay_psw, "field 'llSetPayPsw'", LinearLayout.class);
    target.ptvPsd1 = Utils.findRequiredViewAsType(source, R.id.ptv_psd1, "field 'ptvPsd1'", PwdEditTextView.class);
    target.llResetPayPsw = Utils.findRequiredViewAsType(source, R.id.ll_reset_pay_psw, "field 'llResetPayPsw'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SetWithdrawalPsdActivity target = this.target;
    // Guards against a second unbind call; nulling target first makes the method one-shot.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBackArrow = null;
    target.tvTitleTextCenter = null;
    target.ivMore = null;
    target.tvSetTitle = null;
    target.ptvPsd = null;
    target.llSetPayPsw = null;
    target.ptvPsd1 = null;
    target.llResetPayPsw = null;

    viewIvBackArrow.setOnClickListener(null);
    viewIvBackArrow = null;
  }
}
