/*
 * Connects a PayActivity to the views of its layout: each field of the target is looked up by id
 * and cast to its type. Five views get listeners that forward to target.onClick. Those clickable
 * views are also kept in fields here, so unbind can remove their listeners after it nulls every
 * bound field of the target and the target reference. The one-argument constructor searches the
 * window's decor view, so the activity's content view must be set before the binding is created.
 */
package com.norletor.babasuper_driver.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalrotia.mylibrary.custom_control.NoScrollListview;
import com.norletor.babasuper_driver.R;

/**
 * Binds the payment screen's views; back, wallet, WeChat, add card and pay clicks go to
 * onClick(View).
 */
public class PayActivity_ViewBinding implements Unbinder {
  /**
   * Cleared to null by unbind; a second unbind finds it null and throws.
   */
  private PayActivity target;

  /**
   * Kept only so unbind can detach this view's click listener.
   */
  private View viewIvBackArrow;

  private View viewRlWalletPay;

  private View viewRlWechatPay;

  private View viewLlAddCard;

  private View viewBtnPay;

  @UiThread
  public PayActivity_ViewBinding(PayActivity target) {
    // Uses the whole window as the search root.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PayActivity_ViewBinding(final PayActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws an exception that names this description if the id is absent from
    // the layout, so a missing view fails at bind time instead of leaving a null field.
    view = Utils.findRequiredView(source, R.id.iv_back_arrow, "field 'ivBackArrow' and method 'onClick'");
    target.ivBackArrow = Utils.castView(view, R.id.iv_back_arrow, "field 'ivBackArrow'", ImageView.class);
    viewIvBackArrow = view;
    // ButterKnife's debouncing listener drops a further click that arrives before the first has
    // been handled, so a quick double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvTitleTextCenter = Utils.findRequiredViewAsType(source, R.id.tv_title_text_center, "field 'tvTitleTextCenter'", TextView.class);
    // viewV2 is bound as a plain View, so no cast is made.
    target.viewV2 = Utils.findRequiredView(source, R.id.view_v2, "field 'viewV2'");
    target.tvTitleContent = Utils.findRequiredViewAsType(source, R.id.tv_title_content, "field 'tvTitleContent'", TextView.class);
    target.ivMore = Utils.findRequiredViewAsType(source, R.id.iv_more, "field 'ivMore'", ImageView.class);
    target.tvMarginCost = Utils.findRequiredViewAsType(source, R.id.tv_margin_cost, "field 'tvMarginCost'", TextView.class);
    target.tvTotal = Utils.findRequiredViewAsType(source, R.id.tv_total, "field 'tvTotal'", TextView.class);
    target.tvWalletMoney = Utils.findRequiredViewAsType(source, R.id.tv_wallet_money, "field 'tvWalletMoney'", TextView.class);
    target.lvPayType = Utils.findRequiredViewAsType(source, R.id.lv_pay_type, "field 'lvPayType'", NoScrollListview.class);
    target.ivSelectWallet = Utils.findRequiredViewAsType(source, R.id.iv_select_wallet, "field 'ivSelectWallet'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_wallet_pay, "field 'rlWalletPay' and method 'onClick'");
    target.rlWalletPay = Utils.castView(view, R.id.rl_wallet_pay, "field 'rlWalletPay'", RelativeLayout.class);
    viewRlWalletPay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ivWechatFlag = Utils.findRequiredViewAsType(source, R.id.iv_wechat_flag, "field 'ivWechatFlag'", ImageView.class);
    target.tvWechatPayFlag = Utils.findRequiredViewAsType(source, R.id.tv_wechat_pay_flag, "field 'tvWechatPayFlag'", TextView.class);
    target.ivSelectWechat = Utils.findRequiredViewAsType(source, R.id.iv_select_wechat, "field 'ivSelectWechat'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_wechat_pay, "field 'rlWechatPay' and method 'onClick'");
    target.rlWechatPay = Utils.castView(view, R.id.rl_wechat_pay, "field 'rlWechatPay'", RelativeLayout.class);
    viewRlWechatPay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_add_card, "field 'llAddCard' and method 'onClick'");
    // The ll_add_card view is cast to RelativeLayout; castView throws if the layout holds a view
    // of another type under that id.
    target.llAddCard = Utils.castView(view, R.id.ll_add_card, "field 'llAddCard'", RelativeLayout.class);
    viewLlAddCard = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_pay, "field 'btnPay' and method 'onClick'");
    target.btnPay = Utils.castView(view, R.id.btn_pay, "field 'btnPay'", Button.class);
    viewBtnPay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.activityPayOrder = Utils.findRequiredViewAsType(source, R.id.activity_pay_order, "field 'activityPayOrder'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PayActivity target = this.target;
    // Guards against unbinding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls each bound field so the activity no longer refers to its views after unbinding.
    target.ivBackArrow = null;
    target.tvTitleTextCenter = null;
    target.viewV2 = null;
    target.tvTitleContent = null;
    target.ivMore = null;
    target.tvMarginCost = null;
    target.tvTotal = null;
    target.tvWalletMoney = null;
    target.lvPayType = null;
    target.ivSelectWallet = null;
    target.rlWalletPay = null;
    target.ivWechatFlag = null;
    target.tvWechatPayFlag = null;
    target.ivSelectWechat = null;
    target.rlWechatPay = null;
    target.llAddCard = null;
    target.btnPay = null;
    target.activityPayOrder = null;

    // Each listener holds the target, so it is removed before the saved view is dropped.
    viewIvBackArrow.setOnClickListener(null);
    viewIvBackArrow = null;
    viewRlWalletPay.setOnClickListener(null);
    viewRlWalletPay = null;
    viewRlWechatPay.setOnClickListener(null);
    viewRlWechatPay = null;
    viewLlAddCard.setOnClickListener(null);
    viewLlAddCard = null;
    viewBtnPay.setOnClickListener(null);
    viewBtnPay = null;
  }
}
