/*
 * Connects VipBillListActivity's fields to views looked up by id and sends back-arrow clicks to
 * its onClick. The back arrow is the only view given a listener, so it is the only view kept for
 * unbinding. unbind clears the fields and that listener and throws if called a second time.
 */
package com.norletor.babasuper_driver.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.refreshview.CustomRefreshView;
import com.norletor.babasuper_driver.R;

public class VipBillListActivity_ViewBinding implements Unbinder {
  private VipBillListActivity target;

  private View view2131296721;

  @UiThread
  public VipBillListActivity_ViewBinding(VipBillListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VipBillListActivity_ViewBinding(final VipBillListActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_back_arrow, "field 'ivBackArrow' and method 'onClick'");
    target.ivBackArrow = Utils.castView(view, R.id.iv_back_arrow, "field 'ivBackArrow'", ImageView.class);
    view2131296721 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvTitleTextCenter = Utils.findRequiredViewAsType(source, R.id.tv_title_text_center, "field 'tvTitleTextCenter'", TextView.class);
    target.ivMore = Utils.findRequiredViewAsType(source, R.id.iv_more, "field 'ivMore'", ImageView.class);
    // The refresh list view must be in the layout, or binding fails before the activity's init can
    // attach the adapter.
    target.crvOrderList = Utils.findRequiredViewAsType(source, R.id.crv_order_list, "field 'crvOrderList'", CustomRefreshView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VipBillListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBackArrow = null;
    target.tvTitleTextCenter = null;
    target.ivMore = null;
    target.crvOrderList = null;

    // Removing the listener stops the back arrow from keeping a reference to the activity after
    // unbinding.
    view2131296721.setOnClickListener(null);
    view2131296721 = null;
  }
}
