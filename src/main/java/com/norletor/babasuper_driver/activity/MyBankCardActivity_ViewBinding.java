/*
 * Wires MyBankCardActivity's views from a root view and routes clicks on the back arrow and the
 * add-card text to the activity's onClick(View). The list, the title, the more icon and the card
 * container are bound without listeners. unbind nulls all six fields and detaches both listeners,
 * and it may run only once.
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

import com.zalrotia.mylibrary.xListView.XListView;
import com.norletor.babasuper_driver.R;

public class MyBankCardActivity_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind; a null here makes a second unbind call throw.
   */
  private MyBankCardActivity target;

  /**
   * The click-bound views are kept so unbind can detach their listeners after the activity's
   * fields are cleared.
   */
  private View viewBackArrow;

  private View viewAddBankCard;

  @UiThread
  public MyBankCardActivity_ViewBinding(MyBankCardActivity target) {
    // Uses the decor view as the search root, so the layout must already be set, as
    // MyBankCardActivity's initView does before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyBankCardActivity_ViewBinding(final MyBankCardActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_back_arrow, "field 'ivBackArrow' and method 'onClick'");
    target.ivBackArrow = Utils.castView(view, R.id.iv_back_arrow, "field 'ivBackArrow'", ImageView.class);
    viewBackArrow = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvTitleTextCenter = Utils.findRequiredViewAsType(source, R.id.tv_title_text_center, "field 'tvTitleTextCenter'", TextView.class);
    target.ivMore = Utils.findRequiredViewAsType(source, R.id.iv_more, "field 'ivMore'", ImageView.class);
    // Required binding: a layout without lv_list throws here rather than leaving lvList null.
    target.lvList = Utils.findRequiredViewAsType(source, R.id.lv_list, "field 'lvList'", XListView.class);
    target.llHaveBankCard = Utils.findRequiredViewAsType(source, R.id.ll_have_bank_card, "field 'llHaveBankCard'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_add_bank_card, "field 'tvAddBankCard' and method 'onClick'");
    target.tvAddBankCard = Utils.castView(view, R.id.tv_add_bank_card, "field 'tvAddBankCard'", TextView.class);
    viewAddBankCard = view;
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
    MyBankCardActivity target = this.target;
    // The target is cleared first, so a repeat call throws IllegalStateException instead of
    // reaching the emptied fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBackArrow = null;
    target.tvTitleTextCenter = null;
    target.ivMore = null;
    target.lvList = null;
    target.llHaveBankCard = null;
    target.tvAddBankCard = null;

    // Removing the listeners stops the views from holding listeners that capture the activity.
    viewBackArrow.setOnClickListener(null);
    viewBackArrow = null;
    viewAddBankCard.setOnClickListener(null);
    viewAddBankCard = null;
  }
}
