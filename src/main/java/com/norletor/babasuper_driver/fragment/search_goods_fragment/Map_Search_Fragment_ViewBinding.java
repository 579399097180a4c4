/*
 * Connects Map_Search_Fragment to its inflated layout. The constructor stores the map view, a
 * container and a divider on the fragment. For the start address, end address, car length, more
 * and location buttons, it stores each button and forwards its clicks to the fragment's
 * onClick(View). unbind nulls those fields and detaches the five listeners, and can run only once
 * per binding.
 */
package com.norletor.babasuper_driver.fragment.search_goods_fragment;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.baidu.mapapi.map.MapView;
import com.norletor.babasuper_driver.R;

public class Map_Search_Fragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses null to detect a repeated call.
   */
  private Map_Search_Fragment target;

  /**
   * Each of these five click views keeps its own reference, so unbind can remove the listener
   * after the matching fragment field is gone.
   */
  private View btnStartAddressClickView;

  private View btnEndAddressClickView;

  private View btnCarLengthClickView;

  private View btnMoreClickView;

  private View btnLocation1ClickView;

  @UiThread
  public Map_Search_Fragment_ViewBinding(final Map_Search_Fragment target, View source) {
    this.target = target;

    View view;
    // The description names both the field and the method, so an error for a missing
    // btn_start_address points at both bindings that depend on it.
    view = Utils.findRequiredView(source, R.id.btn_start_address, "field 'btnStartAddress' and method 'onClick'");
    target.btnStartAddress = Utils.castView(view, R.id.btn_start_address, "field 'btnStartAddress'", Button.class);
    btnStartAddressClickView = view;
    // Debounced, so a second click on any debounced view is dropped if it comes before the main
    // thread processes its queued work.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every button passes itself here, so the fragment's onClick must switch on the view id.
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_end_address, "field 'btnEndAddress' and method 'onClick'");
    target.btnEndAddress = Utils.castView(view, R.id.btn_end_address, "field 'btnEndAddress'", Button.class);
    btnEndAddressClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_car_length, "field 'btnCarLength' and method 'onClick'");
    target.btnCarLength = Utils.castView(view, R.id.btn_car_length, "field 'btnCarLength'", Button.class);
    btnCarLengthClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_more, "field 'btnMore' and method 'onClick'");
    target.btnMore = Utils.castView(view, R.id.btn_more, "field 'btnMore'", Button.class);
    btnMoreClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.ll1 = Utils.findRequiredViewAsType(source, R.id.ll1, "field 'll1'", LinearLayout.class);
    target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
    // bmapView must be a Baidu MapView; any other view type at that id fails the cast with an
    // error naming the field.
    target.bmapView = Utils.findRequiredViewAsType(source, R.id.bmapView, "field 'bmapView'", MapView.class);
    view = Utils.findRequiredView(source, R.id.btn_location1, "field 'btnLocation1' and method 'onClick'");
    target.btnLocation1 = Utils.castView(view, R.id.btn_location1, "field 'btnLocation1'", Button.class);
    btnLocation1ClickView = view;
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
    Map_Search_Fragment target = this.target;
    // A second unbind stops here with an exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnStartAddress = null;
    target.btnEndAddress = null;
    target.btnCarLength = null;
    target.btnMore = null;
    target.ll1 = null;
    target.line = null;
    target.bmapView = null;
    target.btnLocation1 = null;

    // Detaching each listener releases the anonymous listener's hold on the fragment passed to the
    // constructor.
    btnStartAddressClickView.setOnClickListener(null);
    btnStartAddressClickView = null;
    btnEndAddressClickView.setOnClickListener(null);
    btnEndAddressClickView = null;
    btnCarLengthClickView.setOnClickListener(null);
    btnCarLengthClickView = null;
    btnMoreClickView.setOnClickListener(null);
    btnMoreClickView = null;
    btnLocation1ClickView.setOnClickListener(null);
    btnLocation1ClickView = null;
  }
}
