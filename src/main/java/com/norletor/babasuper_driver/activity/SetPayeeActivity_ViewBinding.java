/*
 * Binds SetPayeeActivity's view fields to views looked up by id, and sends clicks on five of those
 * views to its onClick. Each findRequired call fails with an exception when a view is missing or
 * has the wrong type, so the layout must contain every id listed. The clickable views are kept in
 * fields so unbind can detach their listeners. unbind also nulls every target field and can
 * succeed only once.
 */
package com.norletor.babasuper_driver.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalrotia.mylibrary.img.CircleImageView;
import com.norletor.babasuper_driver.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class SetPayeeActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; a null value afterwards marks the bindings as cleared.
   */
  private SetPayeeActivity target;

  /**
   * Keeps the back-arrow view so unbind can remove its listener; the other four view fields do the
   * same for the remaining clickable views.
   */
  private View view7f0901d1;

  private View view7f0902bf;

  private View view7f0900bf;

  private View view7f0902d1;

  private View view7f0905cc;

  @UiThread
  public SetPayeeActivity_ViewBinding(SetPayeeActivity target) {
    // Uses the window's decor view as the search root, so setContentView must already have run or
    // the required views will not be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SetPayeeActivity_ViewBinding(final SetPayeeActivity target, View source) {
    this.target = target;

    View view;
    // A clickable view is first found as a plain View so it can serve as both the listener holder
    // and the field, and castView then checks its type against ImageView.
    view = Utils.findRequiredView(source, R.id.iv_back_arrow, "field 'ivBackArrow' and method 'onClick'");
    target.ivBackArrow = Utils.castView(view, R.id.iv_back_arrow, "field 'ivBackArrow'", ImageView.class);
    view7f0901d1 = view;
    // The listener passes the clicked view to onClick, whose switch picks the action by view id. A
    // click that arrives before the previous one has been reset on the main thread is ignored.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvTitleTextCenter = Utils.findRequiredViewAsType(source, R.id.tv_title_text_center, "field 'tvTitleTextCenter'", TextView.class);
    target.ivMore = Utils.findRequiredViewAsType(source, R.id.iv_more, "field 'ivMore'", ImageView.class);
    target.tvOne = Utils.findRequiredViewAsType(source, R.id.tv_one, "field 'tvOne'", TextView.class);
    // viewOne and viewTwo are only shown or hidden, so they are bound as plain Views without a
    // type check.
    target.viewOne = Utils.findRequiredView(source, R.id.view_one, "field 'viewOne'");
    view = Utils.findRequiredView(source, R.id.ll_set_payee, "field 'llSetPayee' and method 'onClick'");
    target.llSetPayee = Utils.castView(view, R.id.ll_set_payee, "field 'llSetPayee'", LinearLayout.class);
    view7f0902d1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvTwo = Utils.findRequiredViewAsType(source, R.id.tv_two, "field 'tvTwo'", TextView.class);
    target.viewTwo = Utils.findRequiredView(source, R.id.view_two, "field 'viewTwo'");
    view = Utils.findRequiredView(source, R.id.ll_payee_owner, "field 'llPayeeOwner' and method 'onClick'");
    target.llPayeeOwner = Utils.castView(view, R.id.ll_payee_owner, "field 'llPayeeOwner'", LinearLayout.class);
    view7f0902bf = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvFlag = Utils.findRequiredViewAsType(source, R.id.tv_flag, "field 'tvFlag'", TextView.class);
    target.civHead = Utils.findRequiredViewAsType(source, R.id.civ_head, "field 'civHead'", CircleImageView.class);
    target.tvOthersPayee = Utils.findRequiredViewAsType(source, R.id.tv_others_payee, "field 'tvOthersPayee'", TextView.class);
    target.tvOthersPayeePhone = Utils.findRequiredViewAsType(source, R.id.tv_others_payee_phone, "field 'tvOthersPayeePhone'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_remove_one, "field 'tvRemoveOne' and method 'onClick'");
    target.tvRemoveOne = Utils.castView(view, R.id.tv_remove_one, "field 'tvRemoveOne'", TextView.class);
    view7f0905cc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rlData = Utils.findRequiredViewAsType(source, R.id.rl_data, "field 'rlData'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_set_payee, "field 'btnSetPayee' and method 'onClick'");
    target.btnSetPayee = Utils.castView(view, R.id.btn_set_payee, "field 'btnSetPayee'", Button.class);
    view7f0900bf = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rlEmptyOne = Utils.findRequiredViewAsType(source, R.id.rl_empty_one, "field 'rlEmptyOne'", RelativeLayout.class);
    target.llItemOne = Utils.findRequiredViewAsType(source, R.id.ll_item_one, "field 'llItemOne'", LinearLayout.class);
    target.tvFlagTwo = Utils.findRequiredViewAsType(source, R.id.tv_flag_two, "field 'tvFlagTwo'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'tvEmpty'", TextView.class);
    target.llItemTwo = Utils.findRequiredViewAsType(source, R.id.ll_item_two, "field 'llItemTwo'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SetPayeeActivity target = this.target;
    // A second call finds target null and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBackArrow = null;
    target.tvTitleTextCenter = null;
    target.ivMore = null;
    target.tvOne = null;
    target.viewOne = null;
    target.llSetPayee = null;
    target.tvTwo = null;
    target.viewTwo = null;
    target.llPayeeOwner = null;
    target.tvFlag = null;
    target.civHead = null;
    target.tvOthersPayee = null;
    target.tvOthersPayeePhone = null;
    target.tvRemoveOne = null;
    target.rlData = null;
    target.btnSetPayee = null;
    target.rlEmptyOne = null;
    target.llItemOne = null;
    target.tvFlagTwo = null;
    target.recyclerView = null;
    target.refreshLayout = null;
    target.tvEmpty = null;
    target.llItemTwo = null;

    // Removing the listeners drops the anonymous classes that hold the activity, so the views no
    // longer keep it reachable.
    view7f0901d1.setOnClickListener(null);
    view7f0901d1 = null;
    view7f0902d1.setOnClickListener(null);
    view7f0902d1 = null;
    view7f0902bf.setOnClickListener(null);
    view7f0902bf = null;
    view7f0905cc.setOnClickListener(null);
    view7f0905cc = null;
    view7f0900bf.setOnClickListener(null);
    view7f0900bf = null;
  }
}
