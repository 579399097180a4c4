/*
 * Connects NoConfirmOrderFragment's annotated fields to the views of its inflated layout and sends
 * taps on btn_refresh to its onClick, then undoes all of it in unbind. The constructor looks up
 * each required view by id and fails with the field name in the message if one is missing or of
 * the wrong type. The fragment keeps this object as its Unbinder and calls unbind from
 * onDestroyView.
 */
package com.norletor.babasuper_driver.fragment.order;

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

public class NoConfirmOrderFragment_ViewBinding implements Unbinder {
  private NoConfirmOrderFragment target;

  /**
   * Kept so unbind can remove the click listener from the refresh button.
   */
  private View view7f0900b6;

  @UiThread
  public NoConfirmOrderFragment_ViewBinding(final NoConfirmOrderFragment target, View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_refresh, "field 'btnRefresh' and method 'onClick'");
    target.btnRefresh = Utils.castView(view, R.id.btn_refresh, "field 'btnRefresh'", Button.class);
    view7f0900b6 = view;
    // The debouncing listener drops a tap that follows too closely on a previous one, so a quick
    // double tap starts a single refresh.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick();
      }
    });
    target.llNotOk = Utils.findRequiredViewAsType(source, R.id.ll_not_ok, "field 'llNotOk'", LinearLayout.class);
    target.ivEmpty = Utils.findRequiredViewAsType(source, R.id.iv_empty, "field 'ivEmpty'", ImageView.class);
    target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'tvEmpty'", TextView.class);
    target.tvEmptyDes = Utils.findRequiredViewAsType(source, R.id.tv_empty_des, "field 'tvEmptyDes'", TextView.class);
    target.btnSure = Utils.findRequiredViewAsType(source, R.id.btn_sure, "field 'btnSure'", Button.class);
    target.llEmptyView = Utils.findRequiredViewAsType(source, R.id.ll_empty_view, "field 'llEmptyView'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NoConfirmOrderFragment target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.refreshLayout = null;
    target.btnRefresh = null;
    target.llNotOk = null;
    target.ivEmpty = null;
    target.tvEmpty = null;
    target.tvEmptyDes = null;
    target.btnSure = null;
    target.llEmptyView = null;

    // Removing the listener drops the reference to the fragment that the listener held through
    // target.
    view7f0900b6.setOnClickListener(null);
    view7f0900b6 = null;
  }
}
