/*
 * Binds the activity's layout to its fields: each id is looked up under a root view, cast to the
 * expected widget type and written into an activity field. Eight of the views also get a debounced
 * click listener that forwards to the activity's onClick: the back arrow, the front and back
 * images with their add icons, the name and ID-number rows, and the confirm button. Each of these
 * eight is also kept in a private field. unbind clears the activity fields first, then detaches
 * those eight listeners, and fails if it is called twice.
 */
package com.norletor.babasuper_driver.activity;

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

import com.norletor.babasuper_driver.R;

public class UserCerActivity_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and unbind; unbind reads it to detect a repeated call.
   */
  private UserCerActivity target;

  /**
   * Each of these eight View fields mirrors a clickable activity field, so its listener can be
   * removed even after the activity field is nulled.
   */
  private View ivBackArrowView;

  private View ivCerFrontView;

  private View ivCerFrontAddView;

  private View llNameFlagView;

  private View llIdcardnoFlagView;

  private View ivCerBackView;

  private View ivCerBackAddView;

  private View btnSureView;

  @UiThread
  public UserCerActivity_ViewBinding(UserCerActivity target) {
    // The search root is the window's decor view, so binding must follow setContentView or every
    // required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserCerActivity_ViewBinding(final UserCerActivity target, View source) {
    this.target = target;

    View view;
    // The description string becomes part of the error raised when the id is not in the layout.
    view = Utils.findRequiredView(source, R.id.iv_back_arrow, "field 'ivBackArrow' and method 'onClick'");
    // castView fails if the view found is not an ImageView, so changing the widget type in the
    // layout requires changing this line and the field type.
    target.ivBackArrow = Utils.castView(view, R.id.iv_back_arrow, "field 'ivBackArrow'", ImageView.class);
    ivBackArrowView = view;
    // All eight listeners call the same target.onClick and pass the clicked view through, so
    // onClick has to branch on that view. Debouncing drops taps that arrive before clicking is
    // re-enabled, so a quick double tap yields one call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views without a click handler are looked up and cast in one step and are not retained by the
    // binding.
    target.tvTitleTextCenter = Utils.findRequiredViewAsType(source, R.id.tv_title_text_center, "field 'tvTitleTextCenter'", TextView.class);
    target.ivMore = Utils.findRequiredViewAsType(source, R.id.iv_more, "field 'ivMore'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_cer_front, "field 'ivCerFront' and method 'onClick'");
    target.ivCerFront = Utils.castView(view, R.id.iv_cer_front, "field 'ivCerFront'", ImageView.class);
    ivCerFrontView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The front image and its add icon each get their own listener, so a tap on either one reaches
    // onClick, with a different view passed in.
    view = Utils.findRequiredView(source, R.id.iv_cer_front_add, "field 'ivCerFrontAdd' and method 'onClick'");
    target.ivCerFrontAdd = Utils.castView(view, R.id.iv_cer_front_add, "field 'ivCerFrontAdd'", ImageView.class);
    ivCerFrontAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvUploadOk = Utils.findRequiredViewAsType(source, R.id.tv_upload_ok, "field 'tvUploadOk'", TextView.class);
    target.tvNameMsg = Utils.findRequiredViewAsType(source, R.id.tv_name_msg, "field 'tvNameMsg'", TextView.class);
    target.ivNameEdit = Utils.findRequiredViewAsType(source, R.id.iv_name_edit, "field 'ivNameEdit'", ImageView.class);
    // The whole name row is the clickable view, not ivNameEdit inside it, so onClick receives
    // llNameFlag for taps there.
    view = Utils.findRequiredView(source, R.id.ll_name_flag, "field 'llNameFlag' and method 'onClick'");
    target.llNameFlag = Utils.castView(view, R.id.ll_name_flag, "field 'llNameFlag'", LinearLayout.class);
    llNameFlagView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvIdcardNo = Utils.findRequiredViewAsType(source, R.id.tv_idcard_no, "field 'tvIdcardNo'", TextView.class);
    target.ivIdcardEdit = Utils.findRequiredViewAsType(source, R.id.iv_idcard_edit, "field 'ivIdcardEdit'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_idcardno_flag, "field 'llIdcardnoFlag' and method 'onClick'");
    target.llIdcardnoFlag = Utils.castView(view, R.id.ll_idcardno_flag, "field 'llIdcardnoFlag'", LinearLayout.class);
    llIdcardnoFlagView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llIdcardDetail = Utils.findRequiredViewAsType(source, R.id.ll_idcard_detail, "field 'llIdcardDetail'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_cer_back, "field 'ivCerBack' and method 'onClick'");
    target.ivCerBack = Utils.castView(view, R.id.iv_cer_back, "field 'ivCerBack'", ImageView.class);
    ivCerBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_cer_back_add, "field 'ivCerBackAdd' and method 'onClick'");
    target.ivCerBackAdd = Utils.castView(view, R.id.iv_cer_back_add, "field 'ivCerBackAdd'", ImageView.class);
    ivCerBackAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvUploadBackOk = Utils.findRequiredViewAsType(source, R.id.tv_upload_back_ok, "field 'tvUploadBackOk'", TextView.class);
    // The confirm button is bound last. If its id is missing, binding fails after all earlier
    // fields have already been assigned.
    view = Utils.findRequiredView(source, R.id.btn_sure, "field 'btnSure' and method 'onClick'");
    target.btnSure = Utils.castView(view, R.id.btn_sure, "field 'btnSure'", Button.class);
    btnSureView = view;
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
    UserCerActivity target = this.target;
    // Throws IllegalStateException on a second call instead of returning quietly.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every field drops the activity's references to views, so the view tree is not held
    // past unbinding.
    target.ivBackArrow = null;
    target.tvTitleTextCenter = null;
    target.ivMore = null;
    target.ivCerFront = null;
    target.ivCerFrontAdd = null;
    target.tvUploadOk = null;
    target.tvNameMsg = null;
    target.ivNameEdit = null;
    target.llNameFlag = null;
    target.tvIdcardNo = null;
    target.ivIdcardEdit = null;
    target.llIdcardnoFlag = null;
    target.llIdcardDetail = null;
    target.ivCerBack = null;
    target.ivCerBackAdd = null;
    target.tvUploadBackOk = null;
    target.btnSure = null;

    // The retained views are used here because the matching activity fields were just set to null.
    ivBackArrowView.setOnClickListener(null);
    ivBackArrowView = null;
    ivCerFrontView.setOnClickListener(null);
    ivCerFrontView = null;
    ivCerFrontAddView.setOnClickListener(null);
    ivCerFrontAddView = null;
    llNameFlagView.setOnClickListener(null);
    llNameFlagView = null;
    llIdcardnoFlagView.setOnClickListener(null);
    llIdcardnoFlagView = null;
    ivCerBackView.setOnClickListener(null);
    ivCerBackView = null;
    ivCerBackAddView.setOnClickListener(null);
    ivCerBackAddView = null;
    btnSureView.setOnClickListener(null);
    btnSureView = null;
  }
}
