/*
 * Binds each view field of a call-record row holder to its view in the row layout, and clears
 * those fields on unbind. The constructor looks up every id in the source view and casts it to the
 * field's type. unbind nulls the same eight fields and works only once per binding.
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

public class CallRecordAdapter$CallHolder_ViewBinding implements Unbinder {
  private CallRecordAdapter.CallHolder target;

  @UiThread
  public CallRecordAdapter$CallHolder_ViewBinding(CallRecordAdapter.CallHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type, and names
    // the quoted field in the message, so a layout mismatch fails as soon as the row is bound.
    target.tvHead = Utils.findRequiredViewAsType(source, R.id.tv_head, "field 'tvHead'", CircleImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.ivCerStatus = Utils.findRequiredViewAsType(source, R.id.iv_cer_status, "field 'ivCerStatus'", ImageView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.tvDetail = Utils.findRequiredViewAsType(source, R.id.tv_detail, "field 'tvDetail'", TextView.class);
    target.llMiddle = Utils.findRequiredViewAsType(source, R.id.ll_middle, "field 'llMiddle'", LinearLayout.class);
    target.tvCallTime = Utils.findRequiredViewAsType(source, R.id.tv_call_time, "field 'tvCallTime'", TextView.class);
    target.ivCall = Utils.findRequiredViewAsType(source, R.id.iv_call, "field 'ivCall'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CallRecordAdapter.CallHolder target = this.target;
    // The first unbind sets target to null, so a second call ends here with the exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvHead = null;
    target.tvName = null;
    target.ivCerStatus = null;
    target.tvAddress = null;
    target.tvDetail = null;
    target.llMiddle = null;
    target.tvCallTime = null;
    target.ivCall = null;
  }
}
