/*
 * Binds the views of Tab_SearchGoodsFragment's layout into the fragment's fields and sends clicks
 * on six of them to the fragment's single onClick. The constructor looks up each view by id under
 * the given source view and casts it to the field's type. For each clickable view it also keeps a
 * private reference, so unbind can detach its listener later. unbind clears every field and
 * listener and may run once; a second call throws IllegalStateException.
 */
package com.norletor.babasuper_driver.fragment;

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

public class Tab_SearchGoodsFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound; unbind sets it to null, and that null is how a repeated unbind is
   * detected.
   */
  private Tab_SearchGoodsFragment target;

  /**
   * These clickable views are kept here, apart from the target's fields, because unbind nulls
   * those fields first and still needs these references to remove the listeners.
   */
  private View tvRecordView;
  private View llStartAddressView;
  private View llEndAddressView;
  private View llTimeDistanceView;
  private View llConditionSelectView;
  private View btnRefreshView;

  /**
   * Each required lookup fails with an exception carrying the given description if the id is
   * missing under source, and each cast fails if the view has another type. A layout that lacks
   * any of these ids therefore cannot be bound.
   */
  @UiThread
  public Tab_SearchGoodsFragment_ViewBinding(final Tab_SearchGoodsFragment target, View source) {
    this.target = target;

    View view;
    // The local view is reused for each clickable view in the same order: find it once, cast it
    // into the field, save it, then attach a DebouncingOnClickListener, which suppresses rapid
    // repeated clicks before forwarding.
    view = Utils.findRequiredView(source, R.id.tv_record, "field 'tvRecord' and method 'onClick'");
    target.tvRecord = Utils.castView(view, R.id.tv_record, "field 'tvRecord'", TextView.class);
    tvRecordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All six listeners call the same target.onClick, so the fragment must tell the views
        // apart by v's id.
        target.onClick(v);
      }
    });
    target.tvStartAddress = Utils.findRequiredViewAsType(source, R.id.tv_start_address, "field 'tvStartAddress'", TextView.class);
    target.ivStartArrow = Utils.findRequiredViewAsType(source, R.id.iv_start_arrow, "field 'ivStartArrow'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_start_address, "field 'llStartAddress' and method 'onClick'");
    target.llStartAddress = Utils.castView(view, R.id.ll_start_address, "field 'llStartAddress'", LinearLayout.class);
    llStartAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvEndAddress = Utils.findRequiredViewAsType(source, R.id.tv_end_address, "field 'tvEndAddress'", TextView.class);
    target.ivEndArrow = Utils.findRequiredViewAsType(source, R.id.iv_end_arrow, "field 'ivEndArrow'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_end_address, "field 'llEndAddress' and method 'onClick'");
    target.llEndAddress = Utils.castView(view, R.id.ll_end_address, "field 'llEndAddress'", LinearLayout.class);
    llEndAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvTimeDistance = Utils.findRequiredViewAsType(source, R.id.tv_time_distance, "field 'tvTimeDistance'", TextView.class);
    target.ivTimeDistance = Utils.findRequiredViewAsType(source, R.id.iv_time_distance, "field 'ivTimeDistance'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_time_distance, "field 'llTimeDistance' and method 'onClick'");
    target.llTimeDistance = Utils.castView(view, R.id.ll_time_distance, "field 'llTimeDistance'", LinearLayout.class);
    llTimeDistanceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvConditionSelect = Utils.findRequiredViewAsType(source, R.id.tv_condition_select, "field 'tvConditionSelect'", TextView.class);
    target.ivLlConditionSelectArrow = Utils.findRequiredViewAsType(source, R.id.iv_ll_condition_select_arrow, "field 'ivLlConditionSelectArrow'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_condition_select, "field 'llConditionSelect' and method 'onClick'");
    target.llConditionSelect = Utils.castView(view, R.id.ll_condition_select, "field 'llConditionSelect'", LinearLayout.class);
    llConditionSelectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Views without a click binding are found and cast in one step, and no reference to them is
    // kept here.
    target.ll1 = Utils.findRequiredViewAsType(source, R.id.ll1, "field 'll1'", LinearLayout.class);
    // viewLine is stored as a plain View, so no cast is done.
    target.viewLine = Utils.findRequiredView(source, R.id.view_line, "field 'viewLine'");
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_refresh, "field 'btnRefresh' and method 'onClick'");
    target.btnRefresh = Utils.castView(view, R.id.btn_refresh, "field 'btnRefresh'", Button.class);
    btnRefreshView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.llNotOk = Utils.findRequiredViewAsType(source, R.id.ll_not_ok, "field 'llNotOk'", LinearLayout.class);
    target.ivEmpty = Utils.findRequiredViewAsType(source, R.id.iv_empty, "field 'ivEmpty'", ImageView.class);
    target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'tvEmpty'", TextView.class);
    target.tvEmptyDes = Utils.findRequiredViewAsType(source, R.id.tv_empty_des, "field 'tvEmptyDes'", TextView.class);
    target.btnSure = Utils.findRequiredViewAsType(source, R.id.btn_sure, "field 'btnSure'", Button.class);
    target.llEmptyView = Utils.findRequiredViewAsType(source, R.id.ll_empty_view, "field 'llEmptyView'", LinearLayout.class);
    target.tvPrompt = Utils.findRequiredViewAsType(source, R.id.tv_prompt, "field 'tvPrompt'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied to a local and the field is cleared before any other work, so a second
    // unbind hits the null check even if this one throws part-way.
    Tab_SearchGoodsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvRecord = null;
    target.tvStartAddress = null;
    target.ivStartArrow = null;
    target.llStartAddress = null;
    target.tvEndAddress = null;
    target.ivEndArrow = null;
    target.llEndAddress = null;
    target.tvTimeDistance = null;
    target.ivTimeDistance = null;
    target.llTimeDistance = null;
    target.tvConditionSelect = null;
    target.ivLlConditionSelectArrow = null;
    target.llConditionSelect = null;
    target.ll1 = null;
    target.viewLine = null;
    target.recyclerView = null;
    target.refreshLayout = null;
    target.btnRefresh = null;
    target.llNotOk = null;
    target.ivEmpty = null;
    target.tvEmpty = null;
    target.tvEmptyDes = null;
    target.btnSure = null;
    target.llEmptyView = null;
    target.tvPrompt = null;

    // The listeners are removed through the saved references because the matching target fields
    // were nulled above; each reference is then dropped.
    tvRecordView.setOnClickListener(null);
    tvRecordView = null;
    llStartAddressView.setOnClickListener(null);
    llStartAddressView = null;
    llEndAddressView.setOnClickListener(null);
    llEndAddressView = null;
    llTimeDistanceView.setOnClickListener(null);
    llTimeDistanceView = null;
    llConditionSelectView.setOnClickListener(null);
    llConditionSelectView = null;
    btnRefreshView.setOnClickListener(null);
    btnRefreshView = null;
  }
}
