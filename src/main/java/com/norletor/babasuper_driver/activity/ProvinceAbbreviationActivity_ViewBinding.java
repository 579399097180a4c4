/*
 * Binds ProvinceAbbreviationActivity's views by id into its fields and sends clicks on tvRight and
 * ivDelete to the activity's onClick, while unbind reverses all of this. The two clickable views
 * are also kept in this binder's own fields, so unbind can still detach their listeners after the
 * target's fields have been cleared.
 */
package com.norletor.babasuper_driver.activity;

import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norletor.babasuper_driver.R;

public class ProvinceAbbreviationActivity_ViewBinding implements Unbinder {
  private ProvinceAbbreviationActivity target;

  private View tvRightView;

  private View ivDeleteView;

  @UiThread
  public ProvinceAbbreviationActivity_ViewBinding(ProvinceAbbreviationActivity target) {
    // The activity window's decor view is the root for every id lookup, so the content view must
    // already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProvinceAbbreviationActivity_ViewBinding(final ProvinceAbbreviationActivity target,
      View source) {
    this.target = target;

    target.tvPlateCode = Utils.findRequiredViewAsType(source, R.id.tv_plate_code, "field 'tvPlateCode'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'onClick'");
    target.tvRight = Utils.castView(view, R.id.tv_right, "field 'tvRight'", TextView.class);
    tvRightView = view;
    // DebouncingOnClickListener drops rapid repeat clicks before doClick. Both views call the same
    // target.onClick, so that method has to tell them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_delete, "field 'ivDelete' and method 'onClick'");
    target.ivDelete = Utils.castView(view, R.id.iv_delete, "field 'ivDelete'", ImageView.class);
    ivDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.gvPro = Utils.findRequiredViewAsType(source, R.id.gv_pro, "field 'gvPro'", GridView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProvinceAbbreviationActivity target = this.target;
    // A second unbind throws here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPlateCode = null;
    target.tvRight = null;
    target.ivDelete = null;
    target.gvPro = null;

    tvRightView.setOnClickListener(null);
    tvRightView = null;
    ivDeleteView.setOnClickListener(null);
    ivDeleteView = null;
  }
}
