/*
 * Connects the activity's annotated fields and its onClick method to views in the layout. The
 * constructor looks up every required view and casts it to its field type, then assigns it to the
 * target. Six of the eight views also get a DebouncingOnClickListener that forwards clicks to
 * target.onClick. Those six are kept in the view7f fields so unbind can detach their listeners.
 * unbind clears the fields on both sides and may run only once.
 */
package com.norletor.babasuper_driver.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norletor.babasuper_driver.R;

public class VipUploadUCerPicActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and set to null by unbind, whose null check uses it to detect a second
   * call.
   */
  private VipUploadUCerPicActivity target;

  private View view7f0901d1;

  private View view7f0901e3;

  private View view7f0901e4;

  private View view7f0901e1;

  private View view7f0901e2;

  private View view7f0900c8;

  @UiThread
  public VipUploadUCerPicActivity_ViewBinding(VipUploadUCerPicActivity target) {
    // Uses the window's decor view as the root for every lookup, so the layout must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VipUploadUCerPicActivity_ViewBinding(final VipUploadUCerPicActivity target, View source) {
    this.target = target;

    View view;
    // The description string names the field and method in the error raised when the view is
    // missing from the layout.
    view = Utils.findRequiredView(source, R.id.iv_back_arrow, "field 'ivBackArrow' and method 'onClick'");
    target.ivBackArrow = Utils.castView(view, R.id.iv_back_arrow, "field 'ivBackArrow'", ImageView.class);
    view7f0901d1 = view;
    // The debouncing listener drops clicks that come too close together, which keeps a double tap
    // from opening the picker twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The title and more views get a field but no click listener, so no view7f field holds them.
    target.tvTitleTextCenter = Utils.findRequiredViewAsType(source, R.id.tv_title_text_center, "field 'tvTitleTextCenter'", TextView.class);
    target.ivMore = Utils.findRequiredViewAsType(source, R.id.iv_more, "field 'ivMore'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_cer_front, "field 'ivCerFront' and method 'onClick'");
    target.ivCerFront = Utils.castView(view, R.id.iv_cer_front, "field 'ivCerFront'", ImageView.class);
    view7f0901e3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_cer_front_add, "field 'ivCerFrontAdd' and method 'onClick'");
    target.ivCerFrontAdd = Utils.castView(view, R.id.iv_cer_front_add, "field 'ivCerFrontAdd'", ImageView.class);
    view7f0901e4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_cer_back, "field 'ivCerBack' and method 'onClick'");
    target.ivCerBack = Utils.castView(view, R.id.iv_cer_back, "field 'ivCerBack'", ImageView.class);
    view7f0901e1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_cer_back_add, "field 'ivCerBackAdd' and method 'onClick'");
    target.ivCerBackAdd = Utils.castView(view, R.id.iv_cer_back_add, "field 'ivCerBackAdd'", ImageView.class);
    view7f0901e2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_sure, "field 'btnSure' and method 'onClick'");
    target.btnSure = Utils.castView(view, R.id.btn_sure, "field 'btnSure'", Button.class);
    // Stored so unbind can remove this listener.
    view7f0900c8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    VipUploadUCerPicActivity target = this.target;
    // A second unbind call throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference is cleared before the fields, so no later call can reach the activity
    // through this binding.
    this.target = null;

    target.ivBackArrow = null;
    target.tvTitleTextCenter = null;
    target.ivMore = null;
    target.ivCerFront = null;
    target.ivCerFrontAdd = null;
    target.ivCerBack = null;
    target.ivCerBackAdd = null;
    target.btnSure = null;

    // Listeners are removed as well as references, so the views no longer hold the anonymous
    // listeners, which capture the activity.
    view7f0901d1.setOnClickListener(null);
    view7f0901d1 = null;
    view7f0901e3.setOnClickListener(null);
    view7f0901e3 = null;
    view7f0901e4.setOnClickListener(null);
    view7f0901e4 = null;
    view7f0901e1.setOnClickListener(null);
    view7f0901e1 = null;
    view7f0901e2.setOnClickListener(null);
    view7f0901e2 = null;
    view7f0900c8.setOnClickListener(null);
    view7f0900c8 = null;
  }
}
