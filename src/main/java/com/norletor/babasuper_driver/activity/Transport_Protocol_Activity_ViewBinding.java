/*
 * Binds Transport_Protocol_Activity's form views (radio buttons, edit texts, layouts and text
 * views) from a given root. Clicks on the back arrow, the clause text and the pay button go to its
 * onViewClicked(View), and eighteen other views are only assigned to fields. The constructor must
 * run first. unbind, called once, nulls all 21 activity fields and removes the three listeners
 * whose views it kept.
 */
package com.norletor.babasuper_driver.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norletor.babasuper_driver.R;

public class Transport_Protocol_Activity_ViewBinding implements Unbinder {
  /**
   * Non-null between construction and unbind. unbind treats null as a sign that the bindings were
   * already cleared and throws.
   */
  private Transport_Protocol_Activity target;

  /**
   * Kept so unbind can still reach the clickable views to detach their listeners after the
   * activity's own fields are nulled.
   */
  private View ivBackArrowClickView;
  private View tvClauseClickView;
  private View btnPayClickView;

  @UiThread
  public Transport_Protocol_Activity_ViewBinding(Transport_Protocol_Activity target) {
    // Requires setContentView to have run already, so the decor view contains every id looked up
    // below.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Transport_Protocol_Activity_ViewBinding(final Transport_Protocol_Activity target,
      View source) {
    this.target = target;

    View view;
    // A missing id, or a view that is not the requested class, makes these lookups throw with the
    // field name from the description string.
    view = Utils.findRequiredView(source, R.id.iv_back_arrow, "field 'ivBackArrow' and method 'onViewClicked'");
    target.ivBackArrow = Utils.castView(view, R.id.iv_back_arrow, "field 'ivBackArrow'", ImageView.class);
    ivBackArrowClickView = view;
    // The debouncing listener ignores repeat taps until it re-enables on the main thread, so a
    // double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvTitleTextCenter = Utils.findRequiredViewAsType(source, R.id.tv_title_text_center, "field 'tvTitleTextCenter'", TextView.class);
    target.ivMore = Utils.findRequiredViewAsType(source, R.id.iv_more, "field 'ivMore'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // The radio buttons and their group are only bound here, with no checked-change listener; any
    // reaction to selection is up to the activity.
    target.rb3 = Utils.findRequiredViewAsType(source, R.id.rb_3, "field 'rb3'", RadioButton.class);
    target.rbYufu = Utils.findRequiredViewAsType(source, R.id.rb_yufu, "field 'rbYufu'", RadioButton.class);
    target.rbDaofu = Utils.findRequiredViewAsType(source, R.id.rb_daofu, "field 'rbDaofu'", RadioButton.class);
    target.rbgPayMethod = Utils.findRequiredViewAsType(source, R.id.rbg_pay_method, "field 'rbgPayMethod'", RadioGroup.class);
    target.llCashPay = Utils.findRequiredViewAsType(source, R.id.ll_cash_pay, "field 'llCashPay'", LinearLayout.class);
    target.etTotalMoney = Utils.findRequiredViewAsType(source, R.id.et_total_money, "field 'etTotalMoney'", EditText.class);
    target.etYufuMoney = Utils.findRequiredViewAsType(source, R.id.et_yufu_money, "field 'etYufuMoney'", EditText.class);
    target.tvDaofuyunfei = Utils.findRequiredViewAsType(source, R.id.tv_daofuyunfei, "field 'tvDaofuyunfei'", TextView.class);
    target.llDeposit = Utils.findRequiredViewAsType(source, R.id.ll_deposit, "field 'llDeposit'", LinearLayout.class);
    target.etDaofuAllFee = Utils.findRequiredViewAsType(source, R.id.et_daofu_all_fee, "field 'etDaofuAllFee'", EditText.class);
    target.llOnlineDaofu = Utils.findRequiredViewAsType(source, R.id.ll_online_daofu, "field 'llOnlineDaofu'", LinearLayout.class);
    target.rlHz = Utils.findRequiredViewAsType(source, R.id.rl_hz, "field 'rlHz'", RelativeLayout.class);
    target.etTotalMoneyForJjr = Utils.findRequiredViewAsType(source, R.id.et_total_money_for_jjr, "field 'etTotalMoneyForJjr'", EditText.class);
    target.etXxf = Utils.findRequiredViewAsType(source, R.id.et_xxf, "field 'etXxf'", EditText.class);
    target.llAgent = Utils.findRequiredViewAsType(source, R.id.ll_agent, "field 'llAgent'", LinearLayout.class);
    // tvClause is both a field and a click source, so it uses findRequiredView plus castView and
    // keeps the raw view for unbind.
    view = Utils.findRequiredView(source, R.id.tv_clause, "field 'tvClause' and method 'onViewClicked'");
    target.tvClause = Utils.castView(view, R.id.tv_clause, "field 'tvClause'", TextView.class);
    tvClauseClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_pay, "field 'btnPay' and method 'onViewClicked'");
    target.btnPay = Utils.castView(view, R.id.btn_pay, "field 'btnPay'", Button.class);
    btnPayClickView = view;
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
    // A local copy lets the fields be nulled after this.target is already cleared, so a second
    // unbind call fails fast.
    Transport_Protocol_Activity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBackArrow = null;
    target.tvTitleTextCenter = null;
    target.ivMore = null;
    target.tvTitle = null;
    target.rb3 = null;
    target.rbYufu = null;
    target.rbDaofu = null;
    target.rbgPayMethod = null;
    target.llCashPay = null;
    target.etTotalMoney = null;
    target.etYufuMoney = null;
    target.tvDaofuyunfei = null;
    target.llDeposit = null;
    target.etDaofuAllFee = null;
    target.llOnlineDaofu = null;
    target.rlHz = null;
    target.etTotalMoneyForJjr = null;
    target.etXxf = null;
    target.llAgent = null;
    target.tvClause = null;
    target.btnPay = null;

    // Setting each listener to null drops the view's reference to the anonymous class that
    // captured the activity.
    ivBackArrowClickView.setOnClickListener(null);
    ivBackArrowClickView = null;
    tvClauseClickView.setOnClickListener(null);
    tvClauseClickView = null;
    btnPayClickView.setOnClickListener(null);
    btnPayClickView = null;
  }
}
