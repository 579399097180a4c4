/*
 * Binds RouteSourcesMateActivity's view fields by id under a root view, and forwards clicks on the
 * back arrow, the settings text and the retry button to onViewClicked, which tells them apart by
 * view id. Every lookup is required, so the root must already contain the activity's layout.
 * unbind clears the fields and listeners and can be called only once.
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

public class RouteSourcesMateActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind; that is how a repeated unbind is detected.
   */
  private RouteSourcesMateActivity target;

  /**
   * Views that take clicks are kept separately so unbind can detach exactly the listeners added
   * here.
   */
  private View ivBackArrowView;

  private View tvTopSettingView;

  private View btnRefreshView;

  @UiThread
  public RouteSourcesMateActivity_ViewBinding(RouteSourcesMateActivity target) {
    // The decor view is a valid root only after setContentView, which the activity's initView
    // calls before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RouteSourcesMateActivity_ViewBinding(final RouteSourcesMateActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_back_arrow, "field 'ivBackArrow' and method 'onViewClicked'");
    target.ivBackArrow = Utils.castView(view, R.id.iv_back_arrow, "field 'ivBackArrow'", ImageView.class);
    ivBackArrowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitleTextCenter = Utils.findRequiredViewAsType(source, R.id.tv_title_text_center, "field 'tvTitleTextCenter'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_top_setting, "field 'tvTopSetting' and method 'onViewClicked'");
    target.tvTopSetting = Utils.castView(view, R.id.tv_top_setting, "field 'tvTopSetting'", TextView.class);
    tvTopSettingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views with no click handler are looked up and cast in one call.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_refresh, "field 'btnRefresh' and method 'onViewClicked'");
    target.btnRefresh = Utils.castView(view, R.id.btn_refresh, "field 'btnRefresh'", Button.class);
    btnRefreshView = view;
    // Debouncing drops a repeat click that lands before the first is handled, so a double tap on
    // retry starts one request rather than two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llNotOk = Utils.findRequiredViewAsType(source, R.id.ll_not_ok, "field 'llNotOk'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RouteSourcesMateActivity target = this.target;
    // Fails on a second call instead of writing into an activity whose fields are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBackArrow = null;
    target.tvTitleTextCenter = null;
    target.tvTopSetting = null;
    target.recyclerView = null;
    target.refreshLayout = null;
    target.btnRefresh = null;
    target.llNotOk = null;

    // Removing the listeners releases the anonymous classes that hold the activity.
    ivBackArrowView.setOnClickListener(null);
    ivBackArrowView = null;
    tvTopSettingView.setOnClickListener(null);
    tvTopSettingView = null;
    btnRefreshView.setOnClickListener(null);
    btnRefreshView = null;
  }
}
