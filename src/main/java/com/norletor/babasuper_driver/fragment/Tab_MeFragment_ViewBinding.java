/*
 * Binds the fragment's views and click handling to its layout, then releases them again. The
 * constructor looks up each view by resource ID inside the given root, stores it in the matching
 * field of the fragment, and for clickable views attaches a debounced listener that forwards to
 * the fragment's single onClick method. Each clickable view is also kept in a private field of
 * this binder so that unbind can later detach its listener. The fragment must call unbind exactly
 * once, after which neither its view fields nor these listeners refer to the layout any more.
 */
package com.norletor.babasuper_driver.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalrotia.mylibrary.img.CircleImageView;
import com.norletor.babasuper_driver.R;
import com.norletor.babasuper_driver.custom_widget.WidgetOrder;

/**
 * Holds the fragment only between construction and unbind; a null target marks the binding as
 * already cleared.
 */
public class Tab_MeFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared at the start of unbind, which uses the null check on this
   * field to reject a second call.
   */
  private Tab_MeFragment target;

  /**
   * Each of these per-view fields keeps the view whose listener was installed, so unbind can
   * remove it without depending on the fragment's fields, which it has already nulled by then.
   */
  private View ivMoreClick;

  private View ivHeadPhotoClick;

  private View llPersonInfoClick;

  private View llCerTipsClick;

  private View llMyOrderClick;

  private View llNoConfirmClick;

  private View llInTransitClick;

  private View llEndClick;

  private View llNoEvaluateClick;

  private View llInExceptionClick;

  private View tvWalletClick;

  private View tvWalletVipClick;

  private View llWalletClick;

  private View llMyIntegralClick;

  private View btnResultClick;

  private View btnSubmitClick;

  private View llDetailOpenedVipClick;

  private View tvProfitClick;

  private View tvShareForMoneyClick;

  private View tvInviteClick;

  private View tvPayeeClick;

  /**
   * Kept only for listener removal: the phone view is wired for clicks but never stored on the
   * fragment.
   */
  private View tvPhoneClick;

  /**
   * Must run on the UI thread. Any missing ID or wrong view type throws while binding, and the
   * quoted description names the field or method involved, so a layout change that drops or
   * retypes a view fails here rather than later at use.
   */
  @UiThread
  public Tab_MeFragment_ViewBinding(final Tab_MeFragment target, View source) {
    this.target = target;

    // Reused for each clickable view: first looked up untyped, then cast, so the same instance can
    // be both stored on the fragment and remembered for unbind.
    View view;
    target.ivBackArrow = Utils.findRequiredViewAsType(source, R.id.iv_back_arrow, "field 'ivBackArrow'", ImageView.class);
    target.tvTitleTextCenter = Utils.findRequiredViewAsType(source, R.id.tv_title_text_center, "field 'tvTitleTextCenter'", TextView.class);
    // The description mentions both the field and onClick because this one lookup serves both
    // purposes; castView then checks that the found view really is an ImageView before assigning
    // it.
    view = Utils.findRequiredView(source, R.id.iv_more, "field 'ivMore' and method 'onClick'");
    target.ivMore = Utils.castView(view, R.id.iv_more, "field 'ivMore'", ImageView.class);
    ivMoreClick = view;
    // Every listener forwards the clicked view to the same target.onClick, so that view is the
    // only thing telling the sources apart. The debouncing base class drops a repeated click that
    // arrives while an earlier one is still being handled, so rapid double taps do not call
    // onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Bound as CircleImageView, so the layout must declare that exact widget type (or a subclass)
    // under this ID, or castView throws.
    view = Utils.findRequiredView(source, R.id.iv_head_photo, "field 'ivHeadPhoto' and method 'onClick'");
    target.ivHeadPhoto = Utils.castView(view, R.id.iv_head_photo, "field 'ivHeadPhoto'", CircleImageView.class);
    ivHeadPhotoClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    // Both certification status views are bound as ImageView, despite their prefix; the fragment
    // fields must have that type for these assignments to compile.
    target.tvCerStatus = Utils.findRequiredViewAsType(source, R.id.tv_cer_status, "field 'tvCerStatus'", ImageView.class);
    target.tvCerCarStatus = Utils.findRequiredViewAsType(source, R.id.tv_cer_car_status, "field 'tvCerCarStatus'", ImageView.class);
    target.tvTransactionNumber = Utils.findRequiredViewAsType(source, R.id.tv_transaction_number, "field 'tvTransactionNumber'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_person_info, "field 'llPersonInfo' and method 'onClick'");
    target.llPersonInfo = Utils.castView(view, R.id.ll_person_info, "field 'llPersonInfo'", LinearLayout.class);
    llPersonInfoClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views bound with findRequiredView and no type argument stay plain View, which is enough when
    // the fragment only changes visibility.
    target.viewCerOk = Utils.findRequiredView(source, R.id.view_cer_ok, "field 'viewCerOk'");
    target.tvCerTipsContent = Utils.findRequiredViewAsType(source, R.id.tv_cer_tips_content, "field 'tvCerTipsContent'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_cer_tips, "field 'llCerTips' and method 'onClick'");
    target.llCerTips = Utils.castView(view, R.id.ll_cer_tips, "field 'llCerTips'", LinearLayout.class);
    llCerTipsClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.textView = Utils.findRequiredViewAsType(source, R.id.textView, "field 'textView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_my_order, "field 'llMyOrder' and method 'onClick'");
    target.llMyOrder = Utils.castView(view, R.id.ll_my_order, "field 'llMyOrder'", LinearLayout.class);
    llMyOrderClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_no_confirm, "field 'llNoConfirm' and method 'onClick'");
    // The five order-state entries from here on are cast to the WidgetOrder class; a plain layout
    // in the XML under any of these IDs would make the cast fail.
    target.llNoConfirm = Utils.castView(view, R.id.ll_no_confirm, "field 'llNoConfirm'", WidgetOrder.class);
    llNoConfirmClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_in_transit, "field 'llInTransit' and method 'onClick'");
    target.llInTransit = Utils.castView(view, R.id.ll_in_transit, "field 'llInTransit'", WidgetOrder.class);
    llInTransitClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_end, "field 'llEnd' and method 'onClick'");
    target.llEnd = Utils.castView(view, R.id.ll_end, "field 'llEnd'", WidgetOrder.class);
    llEndClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_no_evaluate, "field 'llNoEvaluate' and method 'onClick'");
    target.llNoEvaluate = Utils.castView(view, R.id.ll_no_evaluate, "field 'llNoEvaluate'", WidgetOrder.class);
    llNoEvaluateClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_in_exception, "field 'llInException' and method 'onClick'");
    target.llInException = Utils.castView(view, R.id.ll_in_exception, "field 'llInException'", WidgetOrder.class);
    llInExceptionClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_wallet, "field 'tvWallet' and method 'onClick'");
    target.tvWallet = Utils.castView(view, R.id.tv_wallet, "field 'tvWallet'", TextView.class);
    tvWalletClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These divider lines are separate plain views bound next to the two wallet entries,
    // presumably so the fragment can show or hide them with those entries.
    target.viewWalletLine = Utils.findRequiredView(source, R.id.view_wallet_line, "field 'viewWalletLine'");
    view = Utils.findRequiredView(source, R.id.tv_wallet_vip, "field 'tvWalletVip' and method 'onClick'");
    target.tvWalletVip = Utils.castView(view, R.id.tv_wallet_vip, "field 'tvWalletVip'", TextView.class);
    tvWalletVipClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.viewVipwalletLine = Utils.findRequiredView(source, R.id.view_vipwallet_line, "field 'viewVipwalletLine'");
    target.tvWalletMoney = Utils.findRequiredViewAsType(source, R.id.tv_wallet_money, "field 'tvWalletMoney'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_wallet, "field 'llWallet' and method 'onClick'");
    target.llWallet = Utils.castView(view, R.id.ll_wallet, "field 'llWallet'", LinearLayout.class);
    llWalletClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvIntegralNum = Utils.findRequiredViewAsType(source, R.id.tv_integral_num, "field 'tvIntegralNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_my_integral, "field 'llMyIntegral' and method 'onClick'");
    target.llMyIntegral = Utils.castView(view, R.id.ll_my_integral, "field 'llMyIntegral'", LinearLayout.class);
    llMyIntegralClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llDetail = Utils.findRequiredViewAsType(source, R.id.ll_detail, "field 'llDetail'", LinearLayout.class);
    target.tvVipContent = Utils.findRequiredViewAsType(source, R.id.tv_vip_content, "field 'tvVipContent'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_result, "field 'btnResult' and method 'onClick'");
    target.btnResult = Utils.castView(view, R.id.btn_result, "field 'btnResult'", Button.class);
    btnResultClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onClick'");
    target.btnSubmit = Utils.castView(view, R.id.btn_submit, "field 'btnSubmit'", Button.class);
    btnSubmitClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvOpenCheck = Utils.findRequiredViewAsType(source, R.id.tv_open_check, "field 'tvOpenCheck'", TextView.class);
    // The remaining non-clickable views in this block are bound with findRequiredViewAsType, which
    // combines lookup and cast and throws on either failure.
    target.rlDetailVip = Utils.findRequiredViewAsType(source, R.id.rl_detail_vip, "field 'rlDetailVip'", RelativeLayout.class);
    target.tvVipMoney = Utils.findRequiredViewAsType(source, R.id.tv_vip_money, "field 'tvVipMoney'", TextView.class);
    target.llVipWallet = Utils.findRequiredViewAsType(source, R.id.ll_vip_wallet, "field 'llVipWallet'", LinearLayout.class);
    target.tvVipFreeze = Utils.findRequiredViewAsType(source, R.id.tv_vip_freeze, "field 'tvVipFreeze'", TextView.class);
    target.tvVipWithdrawal = Utils.findRequiredViewAsType(source, R.id.tv_vip_withdrawal, "field 'tvVipWithdrawal'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_detail_opened_vip, "field 'llDetailOpenedVip' and method 'onClick'");
    target.llDetailOpenedVip = Utils.castView(view, R.id.ll_detail_opened_vip, "field 'llDetailOpenedVip'", LinearLayout.class);
    llDetailOpenedVipClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_profit, "field 'tvProfit' and method 'onClick'");
    target.tvProfit = Utils.castView(view, R.id.tv_profit, "field 'tvProfit'", TextView.class);
    tvProfitClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_share_for_money, "field 'tvShareForMoney' and method 'onClick'");
    target.tvShareForMoney = Utils.castView(view, R.id.tv_share_for_money, "field 'tvShareForMoney'", TextView.class);
    tvShareForMoneyClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_invite, "field 'tvInvite' and method 'onClick'");
    target.tvInvite = Utils.castView(view, R.id.tv_invite, "field 'tvInvite'", TextView.class);
    tvInviteClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.viewNetNotOk = Utils.findRequiredView(source, R.id.view_net_not_ok, "field 'viewNetNotOk'");
    view = Utils.findRequiredView(source, R.id.tv_payee, "field 'tvPayee' and method 'onClick'");
    target.tvPayee = Utils.castView(view, R.id.tv_payee, "field 'tvPayee'", TextView.class);
    tvPayeeClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Only the method is bound here, so no fragment field receives this view; it is reachable
    // afterwards solely through tvPhoneClick.
    view = Utils.findRequiredView(source, R.id.tv_phone, "method 'onClick'");
    tvPhoneClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The scroll container and the pull-to-refresh layout are bound last, without listeners.
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scrollView'", ScrollView.class);
    target.srl = Utils.findRequiredViewAsType(source, R.id.srl, "field 'srl'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local so the fragment's fields can still be nulled after this.target is cleared
    // on the next lines.
    Tab_MeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing before the field work means a call made while unbind is in progress, or any later
    // call, hits the null check instead of running twice.
    this.target = null;

    // Nulling every view field lets the fragment outlive its layout without holding on to the old
    // view hierarchy; after this the fragment must not touch these fields until bound again.
    target.ivBackArrow = null;
    target.tvTitleTextCenter = null;
    target.ivMore = null;
    target.ivHeadPhoto = null;
    target.tvName = null;
    target.tvCerStatus = null;
    target.tvCerCarStatus = null;
    target.tvTransactionNumber = null;
    target.llPersonInfo = null;
    target.viewCerOk = null;
    target.tvCerTipsContent = null;
    target.llCerTips = null;
    target.textView = null;
    target.llMyOrder = null;
    target.llNoConfirm = null;
    target.llInTransit = null;
    target.llEnd = null;
    target.llNoEvaluate = null;
    target.llInException = null;
    target.tvWallet = null;
    target.viewWalletLine = null;
    target.tvWalletVip = null;
    target.viewVipwalletLine = null;
    target.tvWalletMoney = null;
    target.llWallet = null;
    target.tvIntegralNum = null;
    target.llMyIntegral = null;
    target.llDetail = null;
    target.tvVipContent = null;
    target.btnResult = null;
    target.btnSubmit = null;
    target.tvOpenCheck = null;
    target.rlDetailVip = null;
    target.tvVipMoney = null;
    target.llVipWallet = null;
    target.tvVipFreeze = null;
    target.tvVipWithdrawal = null;
    target.llDetailOpenedVip = null;
    target.tvProfit = null;
    target.tvShareForMoney = null;
    target.tvInvite = null;
    target.viewNetNotOk = null;
    target.tvPayee = null;
    target.scrollView = null;
    target.srl = null;

    // Each anonymous listener captured the fragment as target, so removing it from the view breaks
    // the reference from the layout back to the fragment. The fields are nulled after, and this
    // block would throw a NullPointerException if run with them already null, which the earlier
    // target check prevents.
    ivMoreClick.setOnClickListener(null);
    ivMoreClick = null;
    ivHeadPhotoClick.setOnClickListener(null);
    ivHeadPhotoClick = null;
    llPersonInfoClick.setOnClickListener(null);
    llPersonInfoClick = null;
    llCerTipsClick.setOnClickListener(null);
    llCerTipsClick = null;
    llMyOrderClick.setOnClickListener(null);
    llMyOrderClick = null;
    llNoConfirmClick.setOnClickListener(null);
    llNoConfirmClick = null;
    llInTransitClick.setOnClickListener(null);
    llInTransitClick = null;
    llEndClick.setOnClickListener(null);
    llEndClick = null;
    llNoEvaluateClick.setOnClickListener(null);
    llNoEvaluateClick = null;
    llInExceptionClick.setOnClickListener(null);
    llInExceptionClick = null;
    tvWalletClick.setOnClickListener(null);
    tvWalletClick = null;
    tvWalletVipClick.setOnClickListener(null);
    tvWalletVipClick = null;
    llWalletClick.setOnClickListener(null);
    llWalletClick = null;
    llMyIntegralClick.setOnClickListener(null);
    llMyIntegralClick = null;
    btnResultClick.setOnClickListener(null);
    btnResultClick = null;
    btnSubmitClick.setOnClickListener(null);
    btnSubmitClick = null;
    llDetailOpenedVipClick.setOnClickListener(null);
    llDetailOpenedVipClick = null;
    tvProfitClick.setOnClickListener(null);
    tvProfitClick = null;
    tvShareForMoneyClick.setOnClickListener(null);
    tvShareForMoneyClick = null;
    tvInviteClick.setOnClickListener(null);
    tvInviteClick = null;
    tvPayeeClick.setOnClickListener(null);
    tvPayeeClick = null;
    // The phone view is included even though it has no fragment field, since its listener also
    // captured the fragment.
    tvPhoneClick.setOnClickListener(null);
    tvPhoneClick = null;
  }
}
