/*
 * Binds each view of the add-address screen into the activity's fields and routes clicks on the
 * back arrow, the area text and the save button to the activity's single onClick method. The
 * constructor looks up every view by id and fails if any is missing from the layout. It also keeps
 * its own references to the three clickable views so that unbind can later detach their listeners.
 * unbind clears the activity's fields and those listeners, and it may be called only once per
 * binding.
 */
package com.norletor.babasuper_driver.activity;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatRadioButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norletor.babasuper_driver.R;

public class Add_Address_Activity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null value marks the binding as already
   * released.
   */
  private Add_Address_Activity target;

  /**
   * Kept only so that unbind can remove the click listener, because the activity's own field is
   * cleared before that happens.
   */
  private View ivBackArrowView;

  private View tvAreaView;

  private View btnSaveView;

  /**
   * Uses the window's decor view as the search root, so the activity's content view must already
   * be set or the required lookups fail.
   */
  @UiThread
  public Add_Address_Activity_ViewBinding(Add_Address_Activity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Add_Address_Activity_ViewBinding(final Add_Address_Activity target, View source) {
    this.target = target;

    View view;
    // The description string is used only in the exception message when the id is missing or the
    // view has the wrong type.
    view = Utils.findRequiredView(source, R.id.iv_back_arrow, "field 'ivBackArrow' and method 'onClick'");
    target.ivBackArrow = Utils.castView(view, R.id.iv_back_arrow, "field 'ivBackArrow'", ImageView.class);
    ivBackArrowView = view;
    // The debouncing listener ignores further clicks until the main thread runs its queued
    // re-enable, so a quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // Views without a listener are looked up and cast in one call, and no extra reference to them
    // is kept.
    target.tvTitleText = Utils.findRequiredViewAsType(source, R.id.tv_title_text, "field 'tvTitleText'", TextView.class);
    target.tvTitleTextCenter = Utils.findRequiredViewAsType(source, R.id.tv_title_text_center, "field 'tvTitleTextCenter'", TextView.class);
    target.tvTitleRight = Utils.findRequiredViewAsType(source, R.id.tv_title_right, "field 'tvTitleRight'", TextView.class);
    target.ivTitleRight = Utils.findRequiredViewAsType(source, R.id.iv_title_right, "field 'ivTitleRight'", ImageView.class);
    target.cbTitleRight = Utils.findRequiredViewAsType(source, R.id.cb_title_right, "field 'cbTitleRight'", CheckBox.class);
    target.ivMore = Utils.findRequiredViewAsType(source, R.id.iv_more, "field 'ivMore'", ImageView.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.rbSir = Utils.findRequiredViewAsType(source, R.id.rb_sir, "field 'rbSir'", AppCompatRadioButton.class);
    target.rbLady = Utils.findRequiredViewAsType(source, R.id.rb_lady, "field 'rbLady'", AppCompatRadioButton.class);
    target.rbgSex = Utils.findRequiredViewAsType(source, R.id.rbg_sex, "field 'rbgSex'", RadioGroup.class);
    target.etNumber = Utils.findRequiredViewAsType(source, R.id.et_number, "field 'etNumber'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_area, "field 'tvArea' and method 'onClick'");
    target.tvArea = Utils.castView(view, R.id.tv_area, "field 'tvArea'", TextView.class);
    tvAreaView = view;
    // This is the same onClick as the back arrow, so the activity must tell the views apart by the
    // clicked view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.etAddress = Utils.findRequiredViewAsType(source, R.id.et_address, "field 'etAddress'", EditText.class);
    target.cbDefault = Utils.findRequiredViewAsType(source, R.id.cb_default, "field 'cbDefault'", AppCompatCheckBox.class);
    view = Utils.findRequiredView(source, R.id.btn_save, "field 'btnSave' and method 'onClick'");
    target.btnSave = Utils.castView(view, R.id.btn_save, "field 'btnSave'", Button.class);
    btnSaveView = view;
    // Debounced like the other clickable views, so a double tap on save does not fire onClick
    // twice in quick succession.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.activityAddAddress = Utils.findRequiredViewAsType(source, R.id.activity_add_address, "field 'activityAddAddress'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Add_Address_Activity target = this.target;
    // Reading and nulling target first makes a second unbind call fail here, before it reaches the
    // listener views that were already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBackArrow = null;
    target.tvTitleText = null;
    target.tvTitleTextCenter = null;
    target.tvTitleRight = null;
    target.ivTitleRight = null;
    target.cbTitleRight = null;
    target.ivMore = null;
    target.etName = null;
    target.rbSir = null;
    target.rbLady = null;
    target.rbgSex = null;
    target.etNumber = null;
    target.tvArea = null;
    target.etAddress = null;
    target.cbDefault = null;
    target.btnSave = null;
    target.activityAddAddress = null;

    // Detaching the listeners drops the views' hold on the activity through the anonymous listener
    // classes.
    ivBackArrowView.setOnClickListener(null);
    ivBackArrowView = null;
    tvAreaView.setOnClickListener(null);
    tvAreaView = null;
    btnSaveView.setOnClickListener(null);
    btnSaveView = null;
  }
}
