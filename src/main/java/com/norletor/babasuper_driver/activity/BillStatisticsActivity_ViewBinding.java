/*
 * Connects BillStatisticsActivity's view fields to the views under a given root and sends clicks
 * on four of them to the activity's onClick. The constructor looks up each id, casts it to the
 * field's type, and keeps the four clickable views in its own fields. unbind later nulls the
 * activity's fields and removes those listeners. It can run only once.
 */
package com.norletor.babasuper_driver.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norletor.babasuper_driver.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class BillStatisticsActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind; a null here marks the bindings as cleared.
   */
  private BillStatisticsActivity target;

  /**
   * This field and the three like it keep the clickable views so unbind can remove their listeners
   * after the activity's own fields are nulled.
   */
  private View view7f0901d1;

  private View view7f090261;

  private View view7f0902be;

  private View view7f090297;

  @UiThread
  public BillStatisticsActivity_ViewBinding(BillStatisticsActivity target) {
    // Uses the window's decor view as the root, so the layout must already be set with
    // setContentView, or the required lookups below will throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BillStatisticsActivity_ViewBinding(final BillStatisticsActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws an IllegalStateException naming the field and method when the id is
    // missing, and castView then checks that the view has the field's type.
    view = Utils.findRequiredView(source, R.id.iv_back_arrow, "field 'ivBackArrow' and method 'onClick'");
    target.ivBackArrow = Utils.castView(view, R.id.iv_back_arrow, "field 'ivBackArrow'", ImageView.class);
    view7f0901d1 = view;
    // DebouncingOnClickListener filters out rapid repeated clicks before forwarding to onClick,
    // whose switch picks the branch by the clicked view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views without a click handler only need a typed lookup, so they are not stored in this
    // class.
    target.tvTitleTextCenter = Utils.findRequiredViewAsType(source, R.id.tv_title_text_center, "field 'tvTitleTextCenter'", TextView.class);
    target.ivMore = Utils.findRequiredViewAsType(source, R.id.iv_more, "field 'ivMore'", ImageView.class);
    target.ivListType = Utils.findRequiredViewAsType(source, R.id.iv_list_type, "field 'ivListType'", ImageView.class);
    target.tvBillTime = Utils.findRequiredViewAsType(source, R.id.tv_bill_time, "field 'tvBillTime'", TextView.class);
    target.ivBill = Utils.findRequiredViewAsType(source, R.id.iv_bill_, "field 'ivBill'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_bill_time, "field 'llBillTime' and method 'onClick'");
    target.llBillTime = Utils.castView(view, R.id.ll_bill_time, "field 'llBillTime'", LinearLayout.class);
    view7f090261 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvPayFlag = Utils.findRequiredViewAsType(source, R.id.tv_pay_flag, "field 'tvPayFlag'", TextView.class);
    target.tvPayAllMoney = Utils.findRequiredViewAsType(source, R.id.tv_pay_all_money, "field 'tvPayAllMoney'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_pay, "field 'llPay' and method 'onClick'");
    target.llPay = Utils.castView(view, R.id.ll_pay, "field 'llPay'", LinearLayout.class);
    view7f0902be = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvIncomeFlag = Utils.findRequiredViewAsType(source, R.id.tv_income_flag, "field 'tvIncomeFlag'", TextView.class);
    target.tvIncomeAllMoney = Utils.findRequiredViewAsType(source, R.id.tv_income_all_money, "field 'tvIncomeAllMoney'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_income, "field 'llIncome' and method 'onClick'");
    target.llIncome = Utils.castView(view, R.id.ll_income, "field 'llIncome'", LinearLayout.class);
    view7f090297 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvListType = Utils.findRequiredViewAsType(source, R.id.tv_list_type, "field 'tvListType'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.llClose = Utils.findRequiredViewAsType(source, R.id.ll_close, "field 'llClose'", LinearLayout.class);
    target.btnRefresh = Utils.findRequiredViewAsType(source, R.id.btn_refresh, "field 'btnRefresh'", Button.class);
    target.llNotOk = Utils.findRequiredViewAsType(source, R.id.ll_not_ok, "field 'llNotOk'", LinearLayout.class);
    target.ivEmpty = Utils.findRequiredViewAsType(source, R.id.iv_empty, "field 'ivEmpty'", ImageView.class);
    target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'tvEmpty'", TextView.class);
    target.llEmptyView = Utils.findRequiredViewAsType(source, R.id.ll_empty_view, "field 'llEmptyView'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reading target into a local and then nulling the field makes a second call throw instead of
    // clearing twice.
    BillStatisticsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBackArrow = null;
    target.tvTitleTextCenter = null;
    target.ivMore = null;
    target.ivListType = null;
    target.tvBillTime = null;
    target.ivBill = null;
    target.llBillTime = null;
    target.tvPayFlag = null;
    target.tvPayAllMoney = null;
    target.llPay = null;
    target.tvIncomeFlag = null;
    target.tvIncomeAllMoney = null;
    target.llIncome = null;
    target.tvListType = null;
    target.recyclerView = null;
    target.refreshLayout = null;
    target.llClose = null;
    target.btnRefresh = null;
    target.llNotOk = null;
    target.ivEmpty = null;
    target.tvEmpty = null;
    target.llEmptyView = null;

    // Listeners are removed through the saved views because the activity's fields were nulled
    // above, which also drops the anonymous listeners' references to the activity.
    view7f0901d1.setOnClickListener(null);
    view7f0901d1 = null;
    view7f090261.setOnClickListener(null);
    view7f090261 = null;
    view7f0902be.setOnClickListener(null);
    view7f0902be = null;
    view7f090297.setOnClickListener(null);
    view7f090297 = null;
  }
}
