/*
 * Binds `LocationNewActivity`'s fields to views in its layout. The constructor looks up each
 * required view in the source view, casts it, and assigns it to the activity field. It also wires
 * the back arrow, search row and current-location text to the activity's `onClick` through
 * debouncing listeners. `unbind` clears those fields and listeners and can run only once.
 */
package com.norletor.babasuper_driver.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalrotia.mylibrary.tagview.TagContainerLayout;
import com.google.android.material.tabs.TabLayout;
import com.norletor.babasuper_driver.R;

public class LocationNewActivity_ViewBinding implements Unbinder {
  private LocationNewActivity target;

  private View ivBackArrowView;

  private View rlSearchView;

  private View tvLocalAddressView;

  @UiThread
  public LocationNewActivity_ViewBinding(LocationNewActivity target) {
    // The default source is the window's decor view, so the activity's content view must already
    // be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LocationNewActivity_ViewBinding(final LocationNewActivity target, View source) {
    this.target = target;

    View view;
    // `findRequiredView` fails with a message naming the field and method when the id is absent
    // from the layout.
    view = Utils.findRequiredView(source, R.id.iv_back_arrow, "field 'ivBackArrow' and method 'onClick'");
    target.ivBackArrow = Utils.castView(view, R.id.iv_back_arrow, "field 'ivBackArrow'", ImageView.class);
    // The clickable view is kept in a field so `unbind` can detach its listener later.
    ivBackArrowView = view;
    // `DebouncingOnClickListener` forwards clicks to the activity's `onClick` while dropping rapid
    // repeat clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Views without a click handler are looked up and cast in one step.
    target.tvSearch = Utils.findRequiredViewAsType(source, R.id.tv_search, "field 'tvSearch'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_search, "field 'rlSearch' and method 'onClick'");
    target.rlSearch = Utils.castView(view, R.id.rl_search, "field 'rlSearch'", RelativeLayout.class);
    rlSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tablayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tablayout'", TabLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_local_address, "field 'tvLocalAddress' and method 'onClick'");
    target.tvLocalAddress = Utils.castView(view, R.id.tv_local_address, "field 'tvLocalAddress'", TextView.class);
    tvLocalAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.llLocalAddress = Utils.findRequiredViewAsType(source, R.id.ll_local_address, "field 'llLocalAddress'", LinearLayout.class);
    target.tvUsualAddress = Utils.findRequiredViewAsType(source, R.id.tv_usual_address, "field 'tvUsualAddress'", TextView.class);
    target.tagCloudAddress = Utils.findRequiredViewAsType(source, R.id.tag_cloud_address, "field 'tagCloudAddress'", TagContainerLayout.class);
    target.llUsualAddress = Utils.findRequiredViewAsType(source, R.id.ll_usual_address, "field 'llUsualAddress'", LinearLayout.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LocationNewActivity target = this.target;
    // Because `target` is set to null below, a second call lands here and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBackArrow = null;
    target.tvSearch = null;
    target.rlSearch = null;
    target.tablayout = null;
    target.tvLocalAddress = null;
    target.llLocalAddress = null;
    target.tvUsualAddress = null;
    target.tagCloudAddress = null;
    target.llUsualAddress = null;
    target.viewpager = null;

    // Detaching the listeners stops these views from holding the anonymous listeners that
    // reference the activity.
    ivBackArrowView.setOnClickListener(null);
    ivBackArrowView = null;
    rlSearchView.setOnClickListener(null);
    rlSearchView = null;
    tvLocalAddressView.setOnClickListener(null);
    tvLocalAddressView = null;
  }
}
