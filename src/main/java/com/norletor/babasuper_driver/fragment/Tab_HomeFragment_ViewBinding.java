/*
 * Connects Tab_HomeFragment to the views of its layout and later releases them. The constructor
 * finds each view by id under the given root view, casts it and stores it in a field of the
 * fragment. Seven clickable views get listeners that all call the fragment's onViewClicked. The
 * same seven views are also kept here so that unbind can detach their listeners. unbind clears
 * every field it set and may run only once for each binding.
 */
package com.norletor.babasuper_driver.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norletor.babasuper_driver.R;
import com.norletor.babasuper_driver.custom_widget.StickyScrollView;

public class Tab_HomeFragment_ViewBinding implements Unbinder {
  /**
   * Holds the bound fragment until unbind sets this field to null; null therefore marks a binding
   * that is already cleared.
   */
  private Tab_HomeFragment target;

  /**
   * viewSource through viewSource7 keep the seven clickable views, so unbind can remove their
   * listeners.
   */
  private View viewSource;

  private View viewSource2;

  private View viewSource3;

  private View viewSource4;

  private View viewSource5;

  private View viewSource6;

  private View viewSource7;

  /**
   * Must run on the UI thread. Each required lookup throws if the id is missing under source or
   * the view has the wrong type, and the message names the field. Fields assigned before the
   * failing lookup stay set.
   */
  @UiThread
  public Tab_HomeFragment_ViewBinding(final Tab_HomeFragment target, View source) {
    this.target = target;

    View view;
    // Clickable views are first fetched as a plain View because the same reference is needed for
    // the cast field, the viewSource field and the listener.
    view = Utils.findRequiredView(source, R.id.tv_location, "field 'tvLocation' and method 'onViewClicked'");
    target.tvLocation = Utils.castView(view, R.id.tv_location, "field 'tvLocation'", TextView.class);
    viewSource = view;
    // DebouncingOnClickListener drops further clicks until the main thread resets it, so a quick
    // double tap calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All seven listeners call the same method, so the fragment must tell the clicks apart by
        // the id of v.
        target.onViewClicked(v);
      }
    });
    // Views without a click handler are found and cast in a single call, and this class keeps no
    // reference to them.
    target.ivMsg = Utils.findRequiredViewAsType(source, R.id.iv_msg, "field 'ivMsg'", ImageView.class);
    target.ivDot = Utils.findRequiredViewAsType(source, R.id.iv_dot, "field 'ivDot'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_msg, "field 'rlMsg' and method 'onViewClicked'");
    target.rlMsg = Utils.castView(view, R.id.rl_msg, "field 'rlMsg'", RelativeLayout.class);
    viewSource2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_record, "field 'tvRecord' and method 'onViewClicked'");
    target.tvRecord = Utils.castView(view, R.id.tv_record, "field 'tvRecord'", TextView.class);
    viewSource3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_refresh, "field 'btnRefresh' and method 'onViewClicked'");
    target.btnRefresh = Utils.castView(view, R.id.btn_refresh, "field 'btnRefresh'", Button.class);
    viewSource4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llNotOk = Utils.findRequiredViewAsType(source, R.id.ll_not_ok, "field 'llNotOk'", LinearLayout.class);
    target.tvRouteTips = Utils.findRequiredViewAsType(source, R.id.tv_route_tips, "field 'tvRouteTips'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_edit, "field 'tvEdit' and method 'onViewClicked'");
    target.tvEdit = Utils.castView(view, R.id.tv_edit, "field 'tvEdit'", TextView.class);
    viewSource5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tvTips'", TextView.class);
    target.llGoods = Utils.findRequiredViewAsType(source, R.id.ll_goods, "field 'llGoods'", LinearLayout.class);
    target.llNoRouteView = Utils.findRequiredViewAsType(source, R.id.ll_no_route_view, "field 'llNoRouteView'", LinearLayout.class);
    target.scView = Utils.findRequiredViewAsType(source, R.id.sc_view, "field 'scView'", StickyScrollView.class);
    target.recyclerViewRoute = Utils.findRequiredViewAsType(source, R.id.recyclerView_route, "field 'recyclerViewRoute'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btn_add_line, "field 'btnAddLine' and method 'onViewClicked'");
    target.btnAddLine = Utils.castView(view, R.id.btn_add_line, "field 'btnAddLine'", Button.class);
    viewSource6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_change_data, "field 'tvChangeData' and method 'onViewClicked'");
    target.tvChangeData = Utils.castView(view, R.id.tv_change_data, "field 'tvChangeData'", TextView.class);
    viewSource7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.recyclerViewGoods = Utils.findRequiredViewAsType(source, R.id.recyclerView_goods, "field 'recyclerViewGoods'", RecyclerView.class);
    target.llOk = Utils.findRequiredViewAsType(source, R.id.ll_ok, "field 'llOk'", LinearLayout.class);
    // A missing srl id fails only after every earlier field and listener is already in place.
    target.srl = Utils.findRequiredViewAsType(source, R.id.srl, "field 'srl'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Kept in a local variable so the fragment's fields can still be cleared after this.target is
    // set to null.
    Tab_HomeFragment target = this.target;
    // A second unbind call throws, so callers must unbind exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fragment's fields lets it drop its references to the view tree once that view is
    // destroyed.
    target.tvLocation = null;
    target.ivMsg = null;
    target.ivDot = null;
    target.rlMsg = null;
    target.tvRecord = null;
    target.btnRefresh = null;
    target.llNotOk = null;
    target.tvRouteTips = null;
    target.tvEdit = null;
    target.tvTips = null;
    target.llGoods = null;
    target.llNoRouteView = null;
    target.scView = null;
    target.recyclerViewRoute = null;
    target.btnAddLine = null;
    target.tvChangeData = null;
    target.recyclerViewGoods = null;
    target.llOk = null;
    target.srl = null;

    // Each anonymous listener captures target, so removing the listeners stops the views from
    // keeping the fragment reachable.
    viewSource.setOnClickListener(null);
    viewSource = null;
    viewSource2.setOnClickListener(null);
    viewSource2 = null;
    viewSource3.setOnClickListener(null);
    viewSource3 = null;
    viewSource4.setOnClickListener(null);
    viewSource4 = null;
    viewSource5.setOnClickListener(null);
    viewSource5 = null;
    viewSource6.setOnClickListener(null);
    viewSource6 = null;
    viewSource7.setOnClickListener(null);
    viewSource7 = null;
  }
}
