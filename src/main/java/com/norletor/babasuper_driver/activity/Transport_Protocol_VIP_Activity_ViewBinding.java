/*
 * Looks up the views of the activity's layout by id, stores them in the activity's fields, and
 * sends clicks on the back arrow, confirm button and pay button to the activity's single onClick
 * method. The constructors do all the binding in one pass. unbind reverses it by nulling every
 * field and removing the three listeners. Binding needs the layout already inflated, because each
 * lookup is required and fails when its id is absent. unbind may run only once per binding.
 */
package com.norletor.babasuper_driver.activity;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norletor.babasuper_driver.R;

public class Transport_Protocol_VIP_Activity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind; null afterwards marks the binding as already
   * released.
   */
  private Transport_Protocol_VIP_Activity target;

  /**
   * The clickable views are held here as well as in the activity so that unbind can still detach
   * their listeners after it has nulled the activity's fields.
   */
  private View ivBackArrowView;

  private View btnConfirmView;

  private View btnPayView;

  @UiThread
  public Transport_Protocol_VIP_Activity_ViewBinding(Transport_Protocol_VIP_Activity target) {
    // Uses the window's decor view as the search root, so the whole window hierarchy is searched;
    // call this after the content view is set, or every required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Transport_Protocol_VIP_Activity_ViewBinding(final Transport_Protocol_VIP_Activity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView fails with an error naming this field and method when the id is missing, so
    // a layout without the back arrow breaks binding at once.
    view = Utils.findRequiredView(source, R.id.iv_back_arrow, "field 'ivBackArrow' and method 'onClick'");
    target.ivBackArrow = Utils.castView(view, R.id.iv_back_arrow, "field 'ivBackArrow'", ImageView.class);
    ivBackArrowView = view;
    // The debouncing listener lets only the first of rapid repeated taps reach onClick. All three
    // clickable views share the activity's onClick, which must tell them apart by the view it
    // receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views without a click handler are found and cast in one step and are not held by the
    // binding.
    target.tvTitleText = Utils.findRequiredViewAsType(source, R.id.tv_title_text, "field 'tvTitleText'", TextView.class);
    target.tvTitleTextCenter = Utils.findRequiredViewAsType(source, R.id.tv_title_text_center, "field 'tvTitleTextCenter'", TextView.class);
    target.tvTitleRight = Utils.findRequiredViewAsType(source, R.id.tv_title_right, "field 'tvTitleRight'", TextView.class);
    target.ivTitleRight = Utils.findRequiredViewAsType(source, R.id.iv_title_right, "field 'ivTitleRight'", ImageView.class);
    target.cbTitleRight = Utils.findRequiredViewAsType(source, R.id.cb_title_right, "field 'cbTitleRight'", CheckBox.class);
    target.ivMore = Utils.findRequiredViewAsType(source, R.id.iv_more, "field 'ivMore'", ImageView.class);
    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'ivIcon'", ImageView.class);
    target.tvText = Utils.findRequiredViewAsType(source, R.id.tv_text, "field 'tvText'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_confirm, "field 'btnConfirm' and method 'onClick'");
    target.btnConfirm = Utils.castView(view, R.id.btn_confirm, "field 'btnConfirm'", Button.class);
    btnConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rlUnBzj = Utils.findRequiredViewAsType(source, R.id.rl_un_bzj, "field 'rlUnBzj'", RelativeLayout.class);
    // Bound as a plain View with no type cast, so any widget type under this id is accepted.
    target.viewLine = Utils.findRequiredView(source, R.id.view_line, "field 'viewLine'");
    target.flContent = Utils.findRequiredViewAsType(source, R.id.fl_content, "field 'flContent'", FrameLayout.class);
    target.tvPayBzj = Utils.findRequiredViewAsType(source, R.id.tv_pay_bzj, "field 'tvPayBzj'", TextView.class);
    target.tvTextContent = Utils.findRequiredViewAsType(source, R.id.tv_text_content, "field 'tvTextContent'", TextView.class);
    target.rlBzj = Utils.findRequiredViewAsType(source, R.id.rl_bzj, "field 'rlBzj'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_pay, "field 'btnPay' and method 'onClick'");
    target.btnPay = Utils.castView(view, R.id.btn_pay, "field 'btnPay'", Button.class);
    btnPayView = view;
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
    Transport_Protocol_VIP_Activity target = this.target;
    // A second unbind call lands here because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to the views, so the view tree is not
    // held past unbinding.
    target.ivBackArrow = null;
    target.tvTitleText = null;
    target.tvTitleTextCenter = null;
    target.tvTitleRight = null;
    target.ivTitleRight = null;
    target.cbTitleRight = null;
    target.ivMore = null;
    target.ivIcon = null;
    target.tvText = null;
    target.tvContent = null;
    target.btnConfirm = null;
    target.rlUnBzj = null;
    target.viewLine = null;
    target.flContent = null;
    target.tvPayBzj = null;
    target.tvTextContent = null;
    target.rlBzj = null;
    target.btnPay = null;

    // Uses the retained view reference, because target.ivBackArrow was already nulled above.
    ivBackArrowView.setOnClickListener(null);
    ivBackArrowView = null;
    btnConfirmView.setOnClickListener(null);
    btnConfirmView = null;
    btnPayView.setOnClickListener(null);
    btnPayView = null;
  }
}
