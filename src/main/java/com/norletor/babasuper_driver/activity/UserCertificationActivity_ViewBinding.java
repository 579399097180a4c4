/*
 * Fills the activity's fields with views found by id under a root view. Most are cast to TextView,
 * ImageView, LinearLayout or Button, and three are left as plain View. Six clickable views get
 * debounced listeners that all forward to the activity's onClick: the back arrow, the two upload
 * rows, the name and ID-number rows, and the confirm button. These six are also kept in private
 * fields. unbind nulls all 27 activity fields, then detaches the six listeners; calling it again
 * throws.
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

public class UserCertificationActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; its null value is what makes a repeated unbind fail.
   */
  private UserCertificationActivity target;

  /**
   * Retained separately because unbind nulls the activity's field before it removes the listener.
   */
  private View ivBackArrowView;

  private View llUploadIdcardView;

  private View llNameFlagView;

  private View llIdcardnoFlagView;

  private View llUploadDriverLicenseView;

  private View btnSureView;

  @UiThread
  public UserCertificationActivity_ViewBinding(UserCertificationActivity target) {
    // Searches from the window's decor view, so it must run after the content view is set or the
    // first required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserCertificationActivity_ViewBinding(final UserCertificationActivity target,
      View source) {
    this.target = target;

    View view;
    // A missing id raises an error that names this field and the onClick method, and binding stops
    // there.
    view = Utils.findRequiredView(source, R.id.iv_back_arrow, "field 'ivBackArrow' and method 'onClick'");
    target.ivBackArrow = Utils.castView(view, R.id.iv_back_arrow, "field 'ivBackArrow'", ImageView.class);
    ivBackArrowView = view;
    // Debounced, so rapid repeated taps produce one call. Every listener in this class calls the
    // same onClick, which must distinguish the views by the argument it receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvTitleTextCenter = Utils.findRequiredViewAsType(source, R.id.tv_title_text_center, "field 'tvTitleTextCenter'", TextView.class);
    target.ivMore = Utils.findRequiredViewAsType(source, R.id.iv_more, "field 'ivMore'", ImageView.class);
    target.tvOneStep = Utils.findRequiredViewAsType(source, R.id.tv_one_step, "field 'tvOneStep'", TextView.class);
    // Plain View lookup with no cast, so the layout may use any widget type under this id; the
    // same holds for viewModeLine and viewModeLineTwo.
    target.viewLine = Utils.findRequiredView(source, R.id.view_line, "field 'viewLine'");
    target.tvTwoStep = Utils.findRequiredViewAsType(source, R.id.tv_two_step, "field 'tvTwoStep'", TextView.class);
    target.viewModeLine = Utils.findRequiredView(source, R.id.view_mode_line, "field 'viewModeLine'");
    target.tvIdcardTips = Utils.findRequiredViewAsType(source, R.id.tv_idcard_tips, "field 'tvIdcardTips'", TextView.class);
    target.tvTipsIdcardError = Utils.findRequiredViewAsType(source, R.id.tv_tips_idcard_error, "field 'tvTipsIdcardError'", TextView.class);
    target.textView3 = Utils.findRequiredViewAsType(source, R.id.textView3, "field 'textView3'", TextView.class);
    target.ivIdcard = Utils.findRequiredViewAsType(source, R.id.iv_idcard, "field 'ivIdcard'", ImageView.class);
    target.tvStates = Utils.findRequiredViewAsType(source, R.id.tv_states, "field 'tvStates'", TextView.class);
    // The whole row receives the click. Taps inside it reach onClick with this LinearLayout as the
    // view, unless a child handles the click itself.
    view = Utils.findRequiredView(source, R.id.ll_upload_idcard, "field 'llUploadIdcard' and method 'onClick'");
    target.llUploadIdcard = Utils.castView(view, R.id.ll_upload_idcard, "field 'llUploadIdcard'", LinearLayout.class);
    llUploadIdcardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvNameMsg = Utils.findRequiredViewAsType(source, R.id.tv_name_msg, "field 'tvNameMsg'", TextView.class);
    target.ivNameEdit = Utils.findRequiredViewAsType(source, R.id.iv_name_edit, "field 'ivNameEdit'", ImageView.class);
    // The name row, not ivNameEdit, is the clickable view, so onClick receives llNameFlag.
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
    // The ID-number row follows the same pattern, with llIdcardnoFlag as the view passed to
    // onClick.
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
    target.viewModeLineTwo = Utils.findRequiredView(source, R.id.view_mode_line_two, "field 'viewModeLineTwo'");
    target.tvTipsTwo = Utils.findRequiredViewAsType(source, R.id.tv_tips_two, "field 'tvTipsTwo'", TextView.class);
    target.tvTipsError = Utils.findRequiredViewAsType(source, R.id.tv_tips_error, "field 'tvTipsError'", TextView.class);
    target.ivDriverLicense = Utils.findRequiredViewAsType(source, R.id.iv_driver_license, "field 'ivDriverLicense'", ImageView.class);
    target.tvStatesTwo = Utils.findRequiredViewAsType(source, R.id.tv_states_two, "field 'tvStatesTwo'", TextView.class);
    // The second upload row is wired like the first; ivDriverLicense and tvStatesTwo inside it
    // have no listeners of their own.
    view = Utils.findRequiredView(source, R.id.ll_upload_driver_license, "field 'llUploadDriverLicense' and method 'onClick'");
    target.llUploadDriverLicense = Utils.castView(view, R.id.ll_upload_driver_license, "field 'llUploadDriverLicense'", LinearLayout.class);
    llUploadDriverLicenseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Bound last; if this id is missing, binding fails after every earlier field has already been
    // assigned.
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
    UserCertificationActivity target = this.target;
    // Throws IllegalStateException on a second call instead of returning quietly.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling all 27 fields drops the activity's references to the views, so they are not held
    // past unbinding.
    target.ivBackArrow = null;
    target.tvTitleTextCenter = null;
    target.ivMore = null;
    target.tvOneStep = null;
    target.viewLine = null;
    target.tvTwoStep = null;
    target.viewModeLine = null;
    target.tvIdcardTips = null;
    target.tvTipsIdcardError = null;
    target.textView3 = null;
    target.ivIdcard = null;
    target.tvStates = null;
    target.llUploadIdcard = null;
    target.tvNameMsg = null;
    target.ivNameEdit = null;
    target.llNameFlag = null;
    target.tvIdcardNo = null;
    target.ivIdcardEdit = null;
    target.llIdcardnoFlag = null;
    target.llIdcardDetail = null;
    target.viewModeLineTwo = null;
    target.tvTipsTwo = null;
    target.tvTipsError = null;
    target.ivDriverLicense = null;
    target.tvStatesTwo = null;
    target.llUploadDriverLicense = null;
    target.btnSure = null;

    // Uses the retained references, because the matching activity fields were already nulled
    // above.
    ivBackArrowView.setOnClickListener(null);
    ivBackArrowView = null;
    llUploadIdcardView.setOnClickListener(null);
    llUploadIdcardView = null;
    llNameFlagView.setOnClickListener(null);
    llNameFlagView = null;
    llIdcardnoFlagView.setOnClickListener(null);
    llIdcardnoFlagView = null;
    llUploadDriverLicenseView.setOnClickListener(null);
    llUploadDriverLicenseView = null;
    btnSureView.setOnClickListener(null);
    btnSureView = null;
  }
}
