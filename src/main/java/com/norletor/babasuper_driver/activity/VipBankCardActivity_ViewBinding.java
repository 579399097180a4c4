/*
 * Connects VipBankCardActivity's annotated fields to views looked up by id in a source view, and
 * sends clicks on the back arrow and the add-card button to its onClick. The one-argument
 * constructor uses the window's decor view as the source. unbind clears the fields and listeners
 * and may run only once.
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

public class VipBankCardActivity_ViewBinding implements Unbinder {
  private VipBankCardActivity target;

  /**
   * Holds the two clickable views so unbind can detach their listeners after the target fields are
   * cleared.
   */
  private View view2131296721;

  private View view2131296408;

  @UiThread
  public VipBankCardActivity_ViewBinding(VipBankCardActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VipBankCardActivity_ViewBinding(final VipBankCardActivity target, View source) {
    this.target = target;

    View view;
    // Fails when the id is absent from the layout; the message names both the field and the
    // onClick method that depend on it.
    view = Utils.findRequiredView(source, R.id.iv_back_arrow, "field 'ivBackArrow' and method 'onClick'");
    target.ivBackArrow = Utils.castView(view, R.id.iv_back_arrow, "field 'ivBackArrow'", ImageView.class);
    view2131296721 = view;
    // DebouncingOnClickListener drops clicks that arrive before an earlier one has been handled,
    // so a quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvTitleTextCenter = Utils.findRequiredViewAsType(source, R.id.tv_title_text_center, "field 'tvTitleTextCenter'", TextView.class);
    target.ivMore = Utils.findRequiredViewAsType(source, R.id.iv_more, "field 'ivMore'", ImageView.class);
    target.tvCardNo = Utils.findRequiredViewAsType(source, R.id.tv_card_no, "field 'tvCardNo'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_add_bank_card, "field 'btnAddBankCard' and method 'onClick'");
    target.btnAddBankCard = Utils.castView(view, R.id.btn_add_bank_card, "field 'btnAddBankCard'", Button.class);
    view2131296408 = view;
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
    VipBankCardActivity target = this.target;
    // The target is set to null below, so a second unbind call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBackArrow = null;
    target.tvTitleTextCenter = null;
    target.ivMore = null;
    target.tvCardNo = null;
    target.btnAddBankCard = null;

    view2131296721.setOnClickListener(null);
    view2131296721 = null;
    view2131296408.setOnClickListener(null);
    view2131296408 = null;
  }
}
