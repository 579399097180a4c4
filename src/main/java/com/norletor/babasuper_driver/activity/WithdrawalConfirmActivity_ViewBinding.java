/*
 * Connects WithdrawalConfirmActivity's fields to the views in its layout, looked up by id and cast
 * to each field's type. Taps on the back arrow and OK button go to the activity's onClick through
 * debouncing listeners. unbind clears the fields and those two listeners, and throws if called a
 * second time.
 */
package com.norletor.babasuper_driver.activity;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norletor.babasuper_driver.R;

public class WithdrawalConfirmActivity_ViewBinding implements Unbinder {
  private WithdrawalConfirmActivity target;

  /**
   * Only the two clickable views are kept, since they are the only ones needing listener removal
   * in unbind.
   */
  private View viewIvBackArrow;

  private View viewBtnOk;

  @UiThread
  public WithdrawalConfirmActivity_ViewBinding(WithdrawalConfirmActivity target) {
    // Falls back to the window's decor view as the lookup root.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WithdrawalConfirmActivity_ViewBinding(final WithdrawalConfirmActivity target, View source) {
    this.target = target;

    View view;
    // A missing id fails here with a message naming the field and the onClick method it feeds.
    view = Utils.findRequiredView(source, R.id.iv_back_arrow, "field 'ivBackArrow' and method 'onClick'");
    target.ivBackArrow = Utils.castView(view, R.id.iv_back_arrow, "field 'ivBackArrow'", ImageView.class);
    viewIvBackArrow = view;
    // The debouncing wrapper filters rapid repeat taps before calling onClick, which switches on
    // the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Views without a click handler are only looked up and cast, with no listener attached.
    target.tvTitleText = Utils.findRequiredViewAsType(source, R.id.tv_title_text, "field 'tvTitleText'", TextView.class);
    target.tvTitleTextCenter = Utils.findRequiredViewAsType(source, R.id.tv_title_text_center, "field 'tvTitleTextCenter'", TextView.class);
    target.tvTitleRight = Utils.findRequiredViewAsType(source, R.id.tv_title_right, "field 'tvTitleRight'", TextView.class);
    target.ivTitleRight = Utils.findRequiredViewAsType(source, R.id.iv_title_right, "field 'ivTitleRight'", ImageView.class);
    target.cbTitleRight = Utils.findRequiredViewAsType(source, R.id.cb_title_right, "field 'cbTitleRight'", CheckBox.class);
    target.ivMore = Utils.findRequiredViewAsType(source, R.id.iv_more, "field 'ivMore'", ImageView.class);
    target.ivBankIcon = Utils.findRequiredViewAsType(source, R.id.iv_bank_icon, "field 'ivBankIcon'", ImageView.class);
    target.tvBankCardName = Utils.findRequiredViewAsType(source, R.id.tv_bank_card_name, "field 'tvBankCardName'", TextView.class);
    target.tvBankCardState = Utils.findRequiredViewAsType(source, R.id.tv_bank_card_state, "field 'tvBankCardState'", TextView.class);
    target.tvWithdrawalMoney = Utils.findRequiredViewAsType(source, R.id.tv_withdrawal_money, "field 'tvWithdrawalMoney'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_ok, "field 'btnOk' and method 'onClick'");
    target.btnOk = Utils.castView(view, R.id.btn_ok, "field 'btnOk'", Button.class);
    viewBtnOk = view;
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
    WithdrawalConfirmActivity target = this.target;
    // Guards against double unbinding: the first call nulls target, so a second one throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBackArrow = null;
    target.tvTitleText = null;
    target.tvTitleTextCenter = null;
    target.tvTitleRight = null;
    target.ivTitleRight = null;
    target.cbTitleRight = null;
    target.ivMore = null;
    target.ivBankIcon = null;
    target.tvBankCardName = null;
    target.tvBankCardState = null;
    target.tvWithdrawalMoney = null;
    target.btnOk = null;

    // Clearing listeners drops the views' references back to the activity after its fields are
    // emptied.
    viewIvBackArrow.setOnClickListener(null);
    viewIvBackArrow = null;
    viewBtnOk.setOnClickListener(null);
    viewBtnOk = null;
  }
}
