/*
 * Binds ReportDetailActivity's annotated fields to views in its layout and routes taps on the back
 * arrow and the confirm button to the activity's onClick. The constructor looks up each view by id
 * under a given root and fails when a required view is missing or has the wrong type. It keeps the
 * two clickable views so that unbind can detach their listeners. unbind clears every field and
 * both listeners and may run only once per binding.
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
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalrotia.mylibrary.img.CircleImageView;
import com.norletor.babasuper_driver.R;

public class ReportDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a second unbind detects this and throws.
   */
  private ReportDetailActivity target;

  /**
   * Confirm button, kept so unbind can remove its click listener.
   */
  private View view2131296456;

  /**
   * Back arrow, kept so unbind can remove its click listener.
   */
  private View view2131296721;

  @UiThread
  public ReportDetailActivity_ViewBinding(ReportDetailActivity target) {
    // Uses the window's decor view as the root, so the activity's content must already be set when
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReportDetailActivity_ViewBinding(final ReportDetailActivity target, View source) {
    this.target = target;

    View view;
    // The description string goes into the error message raised when the view is absent or of
    // another type.
    view = Utils.findRequiredView(source, R.id.iv_back_arrow, "field 'ivBackArrow' and method 'onClick'");
    target.ivBackArrow = Utils.castView(view, R.id.iv_back_arrow, "field 'ivBackArrow'", ImageView.class);
    view2131296721 = view;
    // DebouncingOnClickListener ignores further clicks until the first has been handled on the
    // main thread, so a quick double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvTitleText = Utils.findRequiredViewAsType(source, R.id.tv_title_text, "field 'tvTitleText'", TextView.class);
    target.tvTitleTextCenter = Utils.findRequiredViewAsType(source, R.id.tv_title_text_center, "field 'tvTitleTextCenter'", TextView.class);
    target.tvTitleRight = Utils.findRequiredViewAsType(source, R.id.tv_title_right, "field 'tvTitleRight'", TextView.class);
    target.ivRight1 = Utils.findRequiredViewAsType(source, R.id.iv_right1, "field 'ivRight1'", ImageView.class);
    target.ivRight2 = Utils.findRequiredViewAsType(source, R.id.iv_right2, "field 'ivRight2'", ImageView.class);
    // Fields declared as plain View need no cast, so findRequiredView is used instead of
    // findRequiredViewAsType.
    target.viewTopLine = Utils.findRequiredView(source, R.id.view_top_line, "field 'viewTopLine'");
    target.ivStatusTag = Utils.findRequiredViewAsType(source, R.id.iv_status_tag, "field 'ivStatusTag'", ImageView.class);
    target.tvStartCity = Utils.findRequiredViewAsType(source, R.id.tv_start_city, "field 'tvStartCity'", TextView.class);
    target.ivDrec = Utils.findRequiredViewAsType(source, R.id.iv_drec, "field 'ivDrec'", ImageView.class);
    target.tvEndCity = Utils.findRequiredViewAsType(source, R.id.tv_end_city, "field 'tvEndCity'", TextView.class);
    target.tvMaterial = Utils.findRequiredViewAsType(source, R.id.tv_material, "field 'tvMaterial'", TextView.class);
    target.tvCostTitle = Utils.findRequiredViewAsType(source, R.id.tv_cost_title, "field 'tvCostTitle'", TextView.class);
    target.tvCost = Utils.findRequiredViewAsType(source, R.id.tv_cost, "field 'tvCost'", TextView.class);
    target.rlItemGoods = Utils.findRequiredViewAsType(source, R.id.rl_item_goods, "field 'rlItemGoods'", RelativeLayout.class);
    target.viewLine = Utils.findRequiredView(source, R.id.view_line, "field 'viewLine'");
    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'ivIcon'", ImageView.class);
    target.autoChangeLine = Utils.findRequiredView(source, R.id.auto_change_line, "field 'autoChangeLine'");
    target.ivGrey = Utils.findRequiredViewAsType(source, R.id.iv_grey, "field 'ivGrey'", ImageView.class);
    target.serviceHead = Utils.findRequiredViewAsType(source, R.id.service_head, "field 'serviceHead'", CircleImageView.class);
    target.serviceName = Utils.findRequiredViewAsType(source, R.id.service_name, "field 'serviceName'", TextView.class);
    target.tvDateOne = Utils.findRequiredViewAsType(source, R.id.tv_date_one, "field 'tvDateOne'", TextView.class);
    target.tvReportResult = Utils.findRequiredViewAsType(source, R.id.tv_report_result, "field 'tvReportResult'", TextView.class);
    target.tvJudgeReason = Utils.findRequiredViewAsType(source, R.id.tv_judge_reason, "field 'tvJudgeReason'", TextView.class);
    target.tvBondHandle = Utils.findRequiredViewAsType(source, R.id.tv_bond_handle, "field 'tvBondHandle'", TextView.class);
    target.llItemWaiter = Utils.findRequiredViewAsType(source, R.id.ll_item_waiter, "field 'llItemWaiter'", LinearLayout.class);
    target.goodsHead = Utils.findRequiredViewAsType(source, R.id.goods_head, "field 'goodsHead'", CircleImageView.class);
    target.goodsName = Utils.findRequiredViewAsType(source, R.id.goods_name, "field 'goodsName'", TextView.class);
    target.tvDateTwo = Utils.findRequiredViewAsType(source, R.id.tv_date_two, "field 'tvDateTwo'", TextView.class);
    target.llItemMiddle = Utils.findRequiredViewAsType(source, R.id.ll_item_middle, "field 'llItemMiddle'", LinearLayout.class);
    target.tvReportReason = Utils.findRequiredViewAsType(source, R.id.tv_report_reason, "field 'tvReportReason'", TextView.class);
    target.tvReportDes = Utils.findRequiredViewAsType(source, R.id.tv_report_des, "field 'tvReportDes'", TextView.class);
    target.tvPic = Utils.findRequiredViewAsType(source, R.id.tv_pic, "field 'tvPic'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.llItemReport = Utils.findRequiredViewAsType(source, R.id.ll_item_report, "field 'llItemReport'", LinearLayout.class);
    // The confirm button shares the back arrow's handler; onClick tells the two apart by view id.
    view = Utils.findRequiredView(source, R.id.btn_sure, "field 'btnSure' and method 'onClick'");
    target.btnSure = Utils.castView(view, R.id.btn_sure, "field 'btnSure'", Button.class);
    view2131296456 = view;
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
    ReportDetailActivity target = this.target;
    // A second call finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so the guard above trips on any later call.
    this.target = null;

    // Nulling every bound field drops the activity's references to its views.
    target.ivBackArrow = null;
    target.tvTitleText = null;
    target.tvTitleTextCenter = null;
    target.tvTitleRight = null;
    target.ivRight1 = null;
    target.ivRight2 = null;
    target.viewTopLine = null;
    target.ivStatusTag = null;
    target.tvStartCity = null;
    target.ivDrec = null;
    target.tvEndCity = null;
    target.tvMaterial = null;
    target.tvCostTitle = null;
    target.tvCost = null;
    target.rlItemGoods = null;
    target.viewLine = null;
    target.ivIcon = null;
    target.autoChangeLine = null;
    target.ivGrey = null;
    target.serviceHead = null;
    target.serviceName = null;
    target.tvDateOne = null;
    target.tvReportResult = null;
    target.tvJudgeReason = null;
    target.tvBondHandle = null;
    target.llItemWaiter = null;
    target.goodsHead = null;
    target.goodsName = null;
    target.tvDateTwo = null;
    target.llItemMiddle = null;
    target.tvReportReason = null;
    target.tvReportDes = null;
    target.tvPic = null;
    target.recyclerView = null;
    target.llItemReport = null;
    target.btnSure = null;

    // Removing the listeners stops the views from holding the anonymous listeners, which in turn
    // reference the activity.
    view2131296721.setOnClickListener(null);
    view2131296721 = null;
    view2131296456.setOnClickListener(null);
    view2131296456 = null;
  }
}
