/*
 * Binds the views of VipWalletActivity's layout to the activity's fields and sends taps on twelve
 * of them to the activity's single onClick method, then undoes both in unbind. The constructor
 * looks up each required view by id under the source view, casts it to the field's type, and for
 * each clickable view also keeps the untyped View in a private field so unbind can detach its
 * listener later. The target field holds the bound or cleared state: it is set on construction and
 * nulled by the first unbind, and a second unbind throws. Both constructors and unbind are
 * annotated to run on the UI thread.
 */
package com.norletor.babasuper_driver.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norletor.babasuper_driver.R;

public class VipWalletActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled in. It is nulled in unbind, which is how a repeated unbind is
   * detected.
   */
  private VipWalletActivity target;

  /**
   * This and the eleven View fields below keep each clickable view apart from the activity's typed
   * fields. unbind nulls the activity's fields first and still needs these references to remove
   * the listeners.
   */
  private View backArrowView;

  private View moreView;

  private View tvFreezingCashingFlagView;

  private View ivFreezingCashingFlagView;

  private View tvWithdrawCashingFlagView;

  private View ivWithdrawCashingFlagView;

  private View rlWithdrawalCashView;

  private View rlBillView;

  private View rlBankCarView;

  private View tvOilView;

  private View tvInsuranceView;

  private View tvNewEnergyVehicleView;

  @UiThread
  public VipWalletActivity_ViewBinding(VipWalletActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set before this runs, or the required lookups below fail with an exception.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VipWalletActivity_ViewBinding(final VipWalletActivity target, View source) {
    this.target = target;

    View view;
    // The description string is only used in the exception message when the id is missing or the
    // view has the wrong type.
    target.llAutoHeight = Utils.findRequiredViewAsType(source, R.id.ll_auto_height, "field 'llAutoHeight'", LinearLayout.class);
    // For clickable views, lookup and cast are split so the untyped View can be stored in a
    // private field and given a listener.
    view = Utils.findRequiredView(source, R.id.iv_back_arrow, "field 'ivBackArrow' and method 'onClick'");
    target.ivBackArrow = Utils.castView(view, R.id.iv_back_arrow, "field 'ivBackArrow'", ImageView.class);
    backArrowView = view;
    // Debouncing means a second tap that arrives before the previous click has been released on
    // the main thread is dropped, so a fast double tap reaches onClick once. The tapped view is
    // passed on so onClick can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_more, "field 'ivMore' and method 'onClick'");
    target.ivMore = Utils.castView(view, R.id.iv_more, "field 'ivMore'", ImageView.class);
    moreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views with no click method, such as this one, need only a typed lookup and no stored View.
    target.rlTop = Utils.findRequiredViewAsType(source, R.id.rl_top, "field 'rlTop'", RelativeLayout.class);
    target.tvUsedCashTag = Utils.findRequiredViewAsType(source, R.id.tv_used_cash_tag, "field 'tvUsedCashTag'", TextView.class);
    target.tvUsedCash = Utils.findRequiredViewAsType(source, R.id.tv_used_cash, "field 'tvUsedCash'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_freezing_cashing_flag, "field 'tvFreezingCashingFlag' and method 'onClick'");
    target.tvFreezingCashingFlag = Utils.castView(view, R.id.tv_freezing_cashing_flag, "field 'tvFreezingCashingFlag'", TextView.class);
    tvFreezingCashingFlagView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvFreezingCashing = Utils.findRequiredViewAsType(source, R.id.tv_freezing_cashing, "field 'tvFreezingCashing'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_freezing_cashing_flag, "field 'ivFreezingCashingFlag' and method 'onClick'");
    target.ivFreezingCashingFlag = Utils.castView(view, R.id.iv_freezing_cashing_flag, "field 'ivFreezingCashingFlag'", ImageView.class);
    ivFreezingCashingFlagView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_withdraw_cashing_flag, "field 'tvWithdrawCashingFlag' and method 'onClick'");
    target.tvWithdrawCashingFlag = Utils.castView(view, R.id.tv_withdraw_cashing_flag, "field 'tvWithdrawCashingFlag'", TextView.class);
    tvWithdrawCashingFlagView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvWithdrawCashing = Utils.findRequiredViewAsType(source, R.id.tv_withdraw_cashing, "field 'tvWithdrawCashing'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_withdraw_cashing_flag, "field 'ivWithdrawCashingFlag' and method 'onClick'");
    target.ivWithdrawCashingFlag = Utils.castView(view, R.id.iv_withdraw_cashing_flag, "field 'ivWithdrawCashingFlag'", ImageView.class);
    ivWithdrawCashingFlagView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_withdrawal_cash, "field 'rlWithdrawalCash' and method 'onClick'");
    target.rlWithdrawalCash = Utils.castView(view, R.id.rl_withdrawal_cash, "field 'rlWithdrawalCash'", RelativeLayout.class);
    rlWithdrawalCashView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_bill, "field 'rlBill' and method 'onClick'");
    target.rlBill = Utils.castView(view, R.id.rl_bill, "field 'rlBill'", RelativeLayout.class);
    rlBillView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_bank_car, "field 'rlBankCar' and method 'onClick'");
    target.rlBankCar = Utils.castView(view, R.id.rl_bank_car, "field 'rlBankCar'", RelativeLayout.class);
    rlBankCarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_oil, "field 'tvOil' and method 'onClick'");
    target.tvOil = Utils.castView(view, R.id.tv_oil, "field 'tvOil'", TextView.class);
    tvOilView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_insurance, "field 'tvInsurance' and method 'onClick'");
    target.tvInsurance = Utils.castView(view, R.id.tv_insurance, "field 'tvInsurance'", TextView.class);
    tvInsuranceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_new_energy_vehicle, "field 'tvNewEnergyVehicle' and method 'onClick'");
    target.tvNewEnergyVehicle = Utils.castView(view, R.id.tv_new_energy_vehicle, "field 'tvNewEnergyVehicle'", TextView.class);
    tvNewEnergyVehicleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // No refresh listener is attached here; only the field is filled.
    target.srl = Utils.findRequiredViewAsType(source, R.id.srl, "field 'srl'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VipWalletActivity target = this.target;
    // The target is copied to a local and the field nulled before any clearing, so a second call
    // fails at once with IllegalStateException instead of failing on the already-nulled view
    // fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's view fields drops its references to the view tree even if the
    // activity object itself is still held elsewhere.
    target.llAutoHeight = null;
    target.ivBackArrow = null;
    target.ivMore = null;
    target.rlTop = null;
    target.tvUsedCashTag = null;
    target.tvUsedCash = null;
    target.tvFreezingCashingFlag = null;
    target.tvFreezingCashing = null;
    target.ivFreezingCashingFlag = null;
    target.tvWithdrawCashingFlag = null;
    target.tvWithdrawCashing = null;
    target.ivWithdrawCashingFlag = null;
    target.rlWithdrawalCash = null;
    target.rlBill = null;
    target.rlBankCar = null;
    target.tvOil = null;
    target.tvInsurance = null;
    target.tvNewEnergyVehicle = null;
    target.srl = null;

    // Listeners are removed through the stored Views because the activity's typed fields are
    // already null here. Removing them also drops the anonymous listeners, which each hold the
    // activity.
    backArrowView.setOnClickListener(null);
    backArrowView = null;
    moreView.setOnClickListener(null);
    moreView = null;
    tvFreezingCashingFlagView.setOnClickListener(null);
    tvFreezingCashingFlagView = null;
    ivFreezingCashingFlagView.setOnClickListener(null);
    ivFreezingCashingFlagView = null;
    tvWithdrawCashingFlagView.setOnClickListener(null);
    tvWithdrawCashingFlagView = null;
    ivWithdrawCashingFlagView.setOnClickListener(null);
    ivWithdrawCashingFlagView = null;
    rlWithdrawalCashView.setOnClickListener(null);
    rlWithdrawalCashView = null;
    rlBillView.setOnClickListener(null);
    rlBillView = null;
    rlBankCarView.setOnClickListener(null);
    rlBankCarView = null;
    tvOilView.setOnClickListener(null);
    tvOilView = null;
    tvInsuranceView.setOnClickListener(null);
    tvInsuranceView = null;
    tvNewEnergyVehicleView.setOnClickListener(null);
    tvNewEnergyVehicleView = null;
  }
}
