/*
 * Connects List_Search_Fragment to its inflated layout. The constructor looks up each view id
 * under source, casts the view to the field's type and stores it on the fragment. For the start
 * address, end address, car length and refresh views it also attaches a listener that forwards the
 * clicked view to the fragment's onClick(View). unbind reverses this by nulling every bound field
 * and detaching the four listeners, and it may run only once per binding.
 */
package com.norletor.babasuper_driver.fragment.search_goods_fragment;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalrotia.mylibrary.xListView.XListView;
import com.norletor.babasuper_driver.R;

public class List_Search_Fragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null value here marks the bindings as already
   * released.
   */
  private List_Search_Fragment target;

  /**
   * Holds the start address row apart from the fragment's own field, so unbind can still detach
   * its listener after the fragment's fields are nulled; the next three fields serve the same
   * purpose.
   */
  private View llStartAddressClickView;

  private View llEndAddressClickView;

  private View llCarLengthClickView;

  private View btnRefreshClickView;

  @UiThread
  public List_Search_Fragment_ViewBinding(final List_Search_Fragment target, View source) {
    this.target = target;

    // Reused for each view that needs both a field and a click listener, so each listener goes on
    // the view found just before it.
    View view;
    // The quoted text only names the field in the error raised when the id is missing from source
    // or the view has another type.
    target.tvStartAddress = Utils.findRequiredViewAsType(source, R.id.tv_start_address, "field 'tvStartAddress'", TextView.class);
    target.ivStartArrow = Utils.findRequiredViewAsType(source, R.id.iv_start_arrow, "field 'ivStartArrow'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_start_address, "field 'llStartAddress' and method 'onClick'");
    target.llStartAddress = Utils.castView(view, R.id.ll_start_address, "field 'llStartAddress'", LinearLayout.class);
    llStartAddressClickView = view;
    // The debouncing listener lets one click through and ignores further clicks on debounced views
    // until the main thread next runs its queued work, so a quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All four listeners call the same method with the clicked view, so onClick must branch on
        // v's id to tell the rows and the refresh button apart.
        target.onClick(v);
      }
    });
    target.tvEndAddress = Utils.findRequiredViewAsType(source, R.id.tv_end_address, "field 'tvEndAddress'", TextView.class);
    target.ivEndArrow = Utils.findRequiredViewAsType(source, R.id.iv_end_arrow, "field 'ivEndArrow'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_end_address, "field 'llEndAddress' and method 'onClick'");
    target.llEndAddress = Utils.castView(view, R.id.ll_end_address, "field 'llEndAddress'", LinearLayout.class);
    llEndAddressClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvCarLength = Utils.findRequiredViewAsType(source, R.id.tv_car_length, "field 'tvCarLength'", TextView.class);
    target.ivCarLengthArrow = Utils.findRequiredViewAsType(source, R.id.iv_car_length_arrow, "field 'ivCarLengthArrow'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_car_length, "field 'llCarLength' and method 'onClick'");
    target.llCarLength = Utils.castView(view, R.id.ll_car_length, "field 'llCarLength'", LinearLayout.class);
    llCarLengthClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.ll1 = Utils.findRequiredViewAsType(source, R.id.ll1, "field 'll1'", LinearLayout.class);
    // viewLine is taken as a plain View, with no type check.
    target.viewLine = Utils.findRequiredView(source, R.id.view_line, "field 'viewLine'");
    target.xlvListSearchGoods = Utils.findRequiredViewAsType(source, R.id.xlv_list_search_goods, "field 'xlvListSearchGoods'", XListView.class);
    view = Utils.findRequiredView(source, R.id.btn_refresh, "field 'btnRefresh' and method 'onClick'");
    target.btnRefresh = Utils.castView(view, R.id.btn_refresh, "field 'btnRefresh'", Button.class);
    btnRefreshClickView = view;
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
  }

  @Override
  @CallSuper
  public void unbind() {
    List_Search_Fragment target = this.target;
    // A second call to unbind fails here instead of touching views that are already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvStartAddress = null;
    target.ivStartArrow = null;
    target.llStartAddress = null;
    target.tvEndAddress = null;
    target.ivEndArrow = null;
    target.llEndAddress = null;
    target.tvCarLength = null;
    target.ivCarLengthArrow = null;
    target.llCarLength = null;
    target.ll1 = null;
    target.viewLine = null;
    target.xlvListSearchGoods = null;
    target.btnRefresh = null;
    target.llNotOk = null;
    target.ivEmpty = null;
    target.tvEmpty = null;
    target.tvEmptyDes = null;
    target.btnSure = null;
    target.llEmptyView = null;

    // The listeners are removed through the stored click views, not the fragment fields nulled
    // above, which drops each listener's reference to the fragment.
    llStartAddressClickView.setOnClickListener(null);
    llStartAddressClickView = null;
    llEndAddressClickView.setOnClickListener(null);
    llEndAddressClickView = null;
    llCarLengthClickView.setOnClickListener(null);
    llCarLengthClickView = null;
    btnRefreshClickView.setOnClickListener(null);
    btnRefreshClickView = null;
  }
}
