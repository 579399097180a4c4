/*
 * Connects `CarInfoCertificationActivity`'s `@BindView` fields to views found under a root view,
 * and routes taps on six clickable views to the activity's `onClick`. The constructor does the
 * lookups and attaches listeners, and `unbind` reverses both. A missing id makes the constructor
 * throw, and a second `unbind` call throws as well.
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

public class CarInfoCertificationActivity_ViewBinding implements Unbinder {
  private CarInfoCertificationActivity target;

  /**
   * Clickable views are kept here so `unbind` can remove their listeners after the activity fields
   * are nulled.
   */
  private View backArrowClick;
  private View moreClick;
  private View uploadLicenseClick;
  private View carIdFlagClick;
  private View carLengthClick;
  private View sureClick;

  @UiThread
  public CarInfoCertificationActivity_ViewBinding(CarInfoCertificationActivity target) {
    // With no root given, the window's decor view is searched, so `setContentView` must already
    // have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CarInfoCertificationActivity_ViewBinding(final CarInfoCertificationActivity target,
      View source) {
    this.target = target;

    View view;
    // `findRequiredView` throws if the id is absent, with a message naming the field and method.
    // The listener is a debouncing one, so taps in quick succession reach `onClick` only once.
    view = Utils.findRequiredView(source, R.id.iv_back_arrow, "field 'ivBackArrow' and method 'onClick'");
    target.ivBackArrow = Utils.castView(view, R.id.iv_back_arrow, "field 'ivBackArrow'", ImageView.class);
    backArrowClick = view;
    // Each of the six listeners forwards the clicked view, so `onClick` tells the views apart by
    // id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.tvTitleTextCenter = Utils.findRequiredViewAsType(source, R.id.tv_title_text_center, "field 'tvTitleTextCenter'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_more, "field 'tvMore' and method 'onClick'");
    target.tvMore = Utils.castView(view, R.id.tv_more, "field 'tvMore'", TextView.class);
    moreClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.tvOneStep = Utils.findRequiredViewAsType(source, R.id.tv_one_step, "field 'tvOneStep'", TextView.class);
    // `viewLine` is a plain `View`, so it needs no typed lookup or cast.
    target.viewLine = Utils.findRequiredView(source, R.id.view_line, "field 'viewLine'");
    target.tvTwoStep = Utils.findRequiredViewAsType(source, R.id.tv_two_step, "field 'tvTwoStep'", TextView.class);
    target.tvCarVehicleFlag = Utils.findRequiredViewAsType(source, R.id.tv_car_vehicle_flag, "field 'tvCarVehicleFlag'", TextView.class);
    target.ivCarLicense = Utils.findRequiredViewAsType(source, R.id.iv_car_license, "field 'ivCarLicense'", ImageView.class);
    target.tvCarLicenseStates = Utils.findRequiredViewAsType(source, R.id.tv_car_license_states, "field 'tvCarLicenseStates'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_upload_vehicle_license, "field 'llUploadVehicleLicense' and method 'onClick'");
    target.llUploadVehicleLicense = Utils.castView(view, R.id.ll_upload_vehicle_license, "field 'llUploadVehicleLicense'", LinearLayout.class);
    uploadLicenseClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.tvCarNo = Utils.findRequiredViewAsType(source, R.id.tv_car_no, "field 'tvCarNo'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_car_id_flag, "field 'llCarIdFlag' and method 'onClick'");
    target.llCarIdFlag = Utils.castView(view, R.id.ll_car_id_flag, "field 'llCarIdFlag'", LinearLayout.class);
    carIdFlagClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.tvNeedCarLength = Utils.findRequiredViewAsType(source, R.id.tv_need_car_length, "field 'tvNeedCarLength'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_need_car_length, "field 'llNeedCarLength' and method 'onClick'");
    target.llNeedCarLength = Utils.castView(view, R.id.ll_need_car_length, "field 'llNeedCarLength'", LinearLayout.class);
    carLengthClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.llCarDetail = Utils.findRequiredViewAsType(source, R.id.ll_car_detail, "field 'llCarDetail'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_sure, "field 'btnSure' and method 'onClick'");
    target.btnSure = Utils.castView(view, R.id.btn_sure, "field 'btnSure'", Button.class);
    sureClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CarInfoCertificationActivity target = this.target;
    // Clearing `target` first makes any later call throw instead of touching fields a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to views after unbinding.
    target.ivBackArrow = null;
    target.tvTitleTextCenter = null;
    target.tvMore = null;
    target.tvOneStep = null;
    target.viewLine = null;
    target.tvTwoStep = null;
    target.tvCarVehicleFlag = null;
    target.ivCarLicense = null;
    target.tvCarLicenseStates = null;
    target.llUploadVehicleLicense = null;
    target.tvCarNo = null;
    target.llCarIdFlag = null;
    target.tvNeedCarLength = null;
    target.llNeedCarLength = null;
    target.llCarDetail = null;
    target.btnSure = null;

    // Removing each listener breaks the link from the view to the binding and, through it, to the
    // activity.
    backArrowClick.setOnClickListener(null);
    backArrowClick = null;
    moreClick.setOnClickListener(null);
    moreClick = null;
    uploadLicenseClick.setOnClickListener(null);
    uploadLicenseClick = null;
    carIdFlagClick.setOnClickListener(null);
    carIdFlagClick = null;
    carLengthClick.setOnClickListener(null);
    carLengthClick = null;
    sureClick.setOnClickListener(null);
    sureClick = null;
  }
}
