/*
 * Binds ImageLoaderActivity's view fields by id and routes clicks on the back arrow, the more icon
 * and the confirm button to onViewClicked. The views are looked up under the given root, so the
 * layout must already be set when this is constructed. Utils.findRequiredView throws if an id is
 * absent. unbind reverses every assignment and listener.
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

public class ImageLoaderActivity_ViewBinding implements Unbinder {
  private ImageLoaderActivity target;

  /**
   * The clickable views are kept so unbind can detach their listeners; the non-clickable views are
   * not stored.
   */
  private View viewBackArrow;

  private View viewMore;

  private View viewConfirmPhoto;

  @UiThread
  public ImageLoaderActivity_ViewBinding(ImageLoaderActivity target) {
    // The one-argument form searches from the window's decor view, so it needs setContentView to
    // have run first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ImageLoaderActivity_ViewBinding(final ImageLoaderActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_back_arrow, "field 'ivBackArrow' and method 'onViewClicked'");
    target.ivBackArrow = Utils.castView(view, R.id.iv_back_arrow, "field 'ivBackArrow'", ImageView.class);
    viewBackArrow = view;
    // The debouncing listener drops clicks that arrive in quick succession before forwarding one
    // to the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvTitleTextCenter = Utils.findRequiredViewAsType(source, R.id.tv_title_text_center, "field 'tvTitleTextCenter'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_more, "field 'ivMore' and method 'onViewClicked'");
    target.ivMore = Utils.castView(view, R.id.iv_more, "field 'ivMore'", ImageView.class);
    viewMore = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.iv = Utils.findRequiredViewAsType(source, R.id.iv, "field 'iv'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.btn_confirm_photo, "field 'btnConfirmPhoto' and method 'onViewClicked'");
    target.btnConfirmPhoto = Utils.castView(view, R.id.btn_confirm_photo, "field 'btnConfirmPhoto'", Button.class);
    viewConfirmPhoto = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ImageLoaderActivity target = this.target;
    // A second unbind throws, because the target reference is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields and listeners drops the references between the views and the activity.
    target.ivBackArrow = null;
    target.tvTitleTextCenter = null;
    target.ivMore = null;
    target.iv = null;
    target.btnConfirmPhoto = null;

    viewBackArrow.setOnClickListener(null);
    viewBackArrow = null;
    viewMore.setOnClickListener(null);
    viewMore = null;
    viewConfirmPhoto.setOnClickListener(null);
    viewConfirmPhoto = null;
  }
}
