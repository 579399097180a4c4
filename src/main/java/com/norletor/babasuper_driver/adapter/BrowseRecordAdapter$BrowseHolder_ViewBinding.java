/*
 * Connects a browse-record row's holder to its views. The constructor looks up each id in the
 * inflated row, checks the view's type and stores it in the matching holder field, and unbind
 * releases those references. The constructor must run before the holder touches any of its views,
 * and unbind may run only once per binding.
 */
package com.norletor.babasuper_driver.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalrotia.mylibrary.img.CircleImageView;
import com.norletor.babasuper_driver.R;

public class BrowseRecordAdapter$BrowseHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled. It is set to null on unbind, which also marks whether a
   * binding is still live.
   */
  private BrowseRecordAdapter.BrowseHolder target;

  @UiThread
  public BrowseRecordAdapter$BrowseHolder_ViewBinding(BrowseRecordAdapter.BrowseHolder target,
      View source) {
    // Kept so that unbind can later reach the same holder's fields.
    this.target = target;

    // Each lookup throws an exception naming the field if the id is absent from the row or the
    // view has a different class. A layout mismatch therefore surfaces here rather than as a later
    // null.
    target.tvStartCity = Utils.findRequiredViewAsType(source, R.id.tv_start_city, "field 'tvStartCity'", TextView.class);
    target.tvEndCity = Utils.findRequiredViewAsType(source, R.id.tv_end_city, "field 'tvEndCity'", TextView.class);
    target.tvLastRefreshTime = Utils.findRequiredViewAsType(source, R.id.tv_last_refresh_time, "field 'tvLastRefreshTime'", TextView.class);
    target.llAddressInfo = Utils.findRequiredViewAsType(source, R.id.ll_address_info, "field 'llAddressInfo'", LinearLayout.class);
    target.tvMainInfo = Utils.findRequiredViewAsType(source, R.id.tv_main_info, "field 'tvMainInfo'", TextView.class);
    target.tvDistance = Utils.findRequiredViewAsType(source, R.id.tv_distance, "field 'tvDistance'", TextView.class);
    target.tvHead = Utils.findRequiredViewAsType(source, R.id.tv_head, "field 'tvHead'", CircleImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.ivCerStatus = Utils.findRequiredViewAsType(source, R.id.iv_cer_status, "field 'ivCerStatus'", ImageView.class);
    target.tvTradeNumber = Utils.findRequiredViewAsType(source, R.id.tv_trade_number, "field 'tvTradeNumber'", TextView.class);
    // Fetched as a plain View, so no type check applies to this field.
    target.viewFlag = Utils.findRequiredView(source, R.id.view_flag, "field 'viewFlag'");
    target.tvContactNumber = Utils.findRequiredViewAsType(source, R.id.tv_contact_number, "field 'tvContactNumber'", TextView.class);
    target.ivCall = Utils.findRequiredViewAsType(source, R.id.iv_call, "field 'ivCall'", ImageView.class);
    target.tvBrowseTime = Utils.findRequiredViewAsType(source, R.id.tv_browse_time, "field 'tvBrowseTime'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BrowseRecordAdapter.BrowseHolder target = this.target;
    // A second unbind finds the target already cleared and throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every view field makes the holder drop its references to the row's views.
    target.tvStartCity = null;
    target.tvEndCity = null;
    target.tvLastRefreshTime = null;
    target.llAddressInfo = null;
    target.tvMainInfo = null;
    target.tvDistance = null;
    target.tvHead = null;
    target.tvName = null;
    target.ivCerStatus = null;
    target.tvTradeNumber = null;
    target.viewFlag = null;
    target.tvContactNumber = null;
    target.ivCall = null;
    target.tvBrowseTime = null;
    target.tvStatus = null;
  }
}
