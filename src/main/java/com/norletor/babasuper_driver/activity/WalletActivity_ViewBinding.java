/*
 * Connects the wallet screen's layout views to WalletActivity's fields and routes clicks on eleven
 * of them to the activity's single onClick(View). The two-argument constructor looks up every view
 * under the given root and stores it in the activity. For each clickable view it also installs a
 * debouncing listener and keeps the view in a private field. unbind() reverses this: it nulls the
 * activity's fields, then detaches each stored listener. A binder can be unbound only once.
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

public class WalletActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. It is nulled in unbind(), and a null value is how a second unbind()
   * call is detected.
   */
  private WalletActivity target;

  /**
   * This field and the ten like it below hold only the views that get a click listener, so that
   * unbind() can detach those listeners after the activity's own fields have been cleared.
   */
  private View ivBackArrowView;

  private View ivMoreView;

  private View tvFreezingCashingFlagView;

  private View ivFreezingCashingFlagView;

  private View rlWithdrawalCashView;

  private View rlBankCarView;

  private View rlBillView;

  private View rlBondView;

  private View tvBabasupeiView;

  private View tvInsuranceView;

  private View tvNewEnergyVehicleView;

  @UiThread
  public WalletActivity_ViewBinding(WalletActivity target) {
    // With no explicit root, the window's decor view is used, so lookups search the whole activity
    // window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WalletActivity_ViewBinding(final WalletActivity target, View source) {
    // Each required lookup below fails with an exception that names the field in its quoted
    // description if the id is missing from the layout or the view is not of the expected class. A
    // layout change that drops or retypes one of these ids therefore breaks binding as soon as the
    // screen opens.
    this.target = target;

    View view;
    // Views that only need a field assignment are found and cast in one step.
    target.llAutoHeight = Utils.findRequiredViewAsType(source, R.id.ll_auto_height, "field 'llAutoHeight'", LinearLayout.class);
    // Clickable views are found as a plain View first because the same instance is cast into the
    // activity field, kept locally for unbind(), and given the listener.
    view = Utils.findRequiredView(source, R.id.iv_back_arrow, "field 'ivBackArrow' and method 'onClick'");
    target.ivBackArrow = Utils.castView(view, R.id.iv_back_arrow, "field 'ivBackArrow'", ImageView.class);
    ivBackArrowView = view;
    // The debouncing listener ignores further clicks until the current one has been handed back to
    // the main thread, so a quick double tap calls onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every listener passes the clicked view to the same activity method, which has to tell
        // the buttons apart by the view it receives.
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_more, "field 'ivMore' and method 'onClick'");
    target.ivMore = Utils.castView(view, R.id.iv_more, "field 'ivMore'", ImageView.class);
    ivMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.rlTop = Utils.findRequiredViewAsType(source, R.id.rl_top, "field 'rlTop'", RelativeLayout.class);
    target.tvUsedCashTag = Utils.findRequiredViewAsType(source, R.id.tv_used_cash_tag, "field 'tvUsedCashTag'", TextView.class);
    target.tvUsedCash = Utils.findRequiredViewAsType(source, R.id.tv_used_cash, "field 'tvUsedCash'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_freezing_cashing_flag, "field 'tvFreezingCashingFlag' and method 'onClick'");
    target.tvFreezingCashingFlag = Utils.castView(view, R.id.tv_freezing_cashing_flag, "field 'tvFreezingCashingFlag'", TextView.class);
    tvFreezingCashingFlagView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvFreezingCashing = Utils.findRequiredViewAsType(source, R.id.tv_freezing_cashing, "field 'tvFreezingCashing'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_freezing_cashing_flag, "field 'ivFreezingCashingFlag' and method 'onClick'");
    target.ivFreezingCashingFlag = Utils.castView(view, R.id.iv_freezing_cashing_flag, "field 'ivFreezingCashingFlag'", ImageView.class);
    ivFreezingCashingFlagView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_withdrawal_cash, "field 'rlWithdrawalCash' and method 'onClick'");
    target.rlWithdrawalCash = Utils.castView(view, R.id.rl_withdrawal_cash, "field 'rlWithdrawalCash'", RelativeLayout.class);
    rlWithdrawalCashView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_bank_car, "field 'rlBankCar' and method 'onClick'");
    target.rlBankCar = Utils.castView(view, R.id.rl_bank_car, "field 'rlBankCar'", RelativeLayout.class);
    rlBankCarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_bill, "field 'rlBill' and method 'onClick'");
    target.rlBill = Utils.castView(view, R.id.rl_bill, "field 'rlBill'", RelativeLayout.class);
    rlBillView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_bond, "field 'rlBond' and method 'onClick'");
    target.rlBond = Utils.castView(view, R.id.rl_bond, "field 'rlBond'", RelativeLayout.class);
    rlBondView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_babasupei, "field 'tvBabasupei' and method 'onClick'");
    target.tvBabasupei = Utils.castView(view, R.id.tv_babasupei, "field 'tvBabasupei'", TextView.class);
    tvBabasupeiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_insurance, "field 'tvInsurance' and method 'onClick'");
    target.tvInsurance = Utils.castView(view, R.id.tv_insurance, "field 'tvInsurance'", TextView.class);
    tvInsuranceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_new_energy_vehicle, "field 'tvNewEnergyVehicle' and method 'onClick'");
    target.tvNewEnergyVehicle = Utils.castView(view, R.id.tv_new_energy_vehicle, "field 'tvNewEnergyVehicle'", TextView.class);
    tvNewEnergyVehicleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The swipe-refresh layout is only assigned to a field here; any refresh listener is left to
    // the activity.
    target.srl = Utils.findRequiredViewAsType(source, R.id.srl, "field 'srl'", SwipeRefreshLayout.class);
  }

  /**
   * Must be called at most once. It clears the activity's view references and drops the listeners,
   * which capture the activity.
   */
  @Override
  @CallSuper
  public void unbind() {
    WalletActivity target = this.target;
    // A second call finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All seventeen view fields assigned in the constructor are reset, so the activity stops
    // holding views after unbinding.
    target.llAutoHeight = null;
    target.ivBackArrow = null;
    target.ivMore = null;
    target.rlTop = null;
    target.tvUsedCashTag = null;
    target.tvUsedCash = null;
    target.tvFreezingCashingFlag = null;
    target.tvFreezingCashing = null;
    target.ivFreezingCashingFlag = null;
    target.rlWithdrawalCash = null;
    target.rlBankCar = null;
    target.rlBill = null;
    target.rlBond = null;
    target.tvBabasupei = null;
    target.tvInsurance = null;
    target.tvNewEnergyVehicle = null;
    target.srl = null;

    // Detaching each listener removes the view's path back to the activity through the listener's
    // captured target. The stored view reference is then dropped as well.
    ivBackArrowView.setOnClickListener(null);
    ivBackArrowView = null;
    ivMoreView.setOnClickListener(null);
    ivMoreView = null;
    tvFreezingCashingFlagView.setOnClickListener(null);
    tvFreezingCashingFlagView = null;
    ivFreezingCashingFlagView.setOnClickListener(null);
    ivFreezingCashingFlagView = null;
    rlWithdrawalCashView.setOnClickListener(null);
    rlWithdrawalCashView = null;
    rlBankCarView.setOnClickListener(null);
    rlBankCarView = null;
    rlBillView.setOnClickListener(null);
    rlBillView = null;
    rlBondView.setOnClickListener(null);
    rlBondView = null;
    tvBabasupeiView.setOnClickListener(null);
    tvBabasupeiView = null;
    tvInsuranceView.setOnClickListener(null);
    tvInsuranceView = null;
    tvNewEnergyVehicleView.setOnClickListener(null);
    tvNewEnergyVehicleView = null;
  }
}
