/*
 * Binds the views of VipWalletMsgcodeActivity's layout into the activity's fields, and sends
 * clicks on the back arrow, the get-code text and the confirm button to the activity's one onClick
 * method. The one-argument constructor searches the window's decor view, so the activity's content
 * view must already be set; the two-argument constructor does the same work under any root view.
 * Each lookup throws, naming the field in its message, if the id is absent or the view has another
 * type. unbind undoes all of this once: it nulls the fields, detaches the three listeners, and
 * throws if it is called again.
 */
package com.norletor.babasuper_driver.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norletor.babasuper_driver.R;

public class VipWalletMsgcodeActivity_ViewBinding implements Unbinder {
  private VipWalletMsgcodeActivity target;

  /**
   * Only the clickable views are kept, so that unbind can remove their listeners.
   */
  private View ivBackArrowView;

  private View tvGetCodeView;

  private View btnSureView;

  @UiThread
  public VipWalletMsgcodeActivity_ViewBinding(VipWalletMsgcodeActivity target) {
    // The decor view is the window's root, so it holds every view that setContentView inflated.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VipWalletMsgcodeActivity_ViewBinding(final VipWalletMsgcodeActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_back_arrow, "field 'ivBackArrow' and method 'onClick'");
    target.ivBackArrow = Utils.castView(view, R.id.iv_back_arrow, "field 'ivBackArrow'", ImageView.class);
    ivBackArrowView = view;
    // The debouncing listener drops a click that arrives before the previous click's main-thread
    // pass has ended, so a quick double tap reaches onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Views without a click handler are looked up and typed in one step and are not stored here.
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
    target.etOne = Utils.findRequiredViewAsType(source, R.id.et_one, "field 'etOne'", EditText.class);
    target.etTwo = Utils.findRequiredViewAsType(source, R.id.et_two, "field 'etTwo'", EditText.class);
    target.etThree = Utils.findRequiredViewAsType(source, R.id.et_three, "field 'etThree'", EditText.class);
    target.etFour = Utils.findRequiredViewAsType(source, R.id.et_four, "field 'etFour'", EditText.class);
    target.etFive = Utils.findRequiredViewAsType(source, R.id.et_five, "field 'etFive'", EditText.class);
    target.etSix = Utils.findRequiredViewAsType(source, R.id.et_six, "field 'etSix'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_get_code, "field 'tvGetCode' and method 'onClick'");
    target.tvGetCode = Utils.castView(view, R.id.tv_get_code, "field 'tvGetCode'", TextView.class);
    tvGetCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_sure, "field 'btnSure' and method 'onClick'");
    target.btnSure = Utils.castView(view, R.id.btn_sure, "field 'btnSure'", Button.class);
    btnSureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    VipWalletMsgcodeActivity target = this.target;
    // A null target means unbind has already run, so a second call fails here instead of touching
    // cleared views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBackArrow = null;
    target.tvNumber = null;
    target.etOne = null;
    target.etTwo = null;
    target.etThree = null;
    target.etFour = null;
    target.etFive = null;
    target.etSix = null;
    target.tvGetCode = null;
    target.btnSure = null;

    // Removing the listeners breaks the link from the views back to the activity held by the
    // anonymous listeners.
    ivBackArrowView.setOnClickListener(null);
    ivBackArrowView = null;
    tvGetCodeView.setOnClickListener(null);
    tvGetCodeView = null;
    btnSureView.setOnClickListener(null);
    btnSureView = null;
  }
}
