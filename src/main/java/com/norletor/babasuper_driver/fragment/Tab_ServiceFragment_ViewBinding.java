/*
 * Wires a service tab fragment to its inflated layout. The constructor looks up twenty views by
 * resource id and stores each in a field on the fragment. It attaches a click listener to nine of
 * them, and every one of those listeners forwards to the fragment's single onClick method. The
 * binding keeps its own reference to each clickable view so unbind can detach those listeners
 * later. The constructor runs first and unbind runs once; a second unbind throws because the
 * target reference has already been cleared.
 */
package com.norletor.babasuper_driver.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norletor.babasuper_driver.R;

public class Tab_ServiceFragment_ViewBinding implements Unbinder {
  /**
   * The fragment receiving the views; unbind sets this to null, and that is how a repeated unbind
   * is detected.
   */
  private Tab_ServiceFragment target;

  /**
   * Plain View references for the nine clickable views, kept apart from the fragment's typed
   * fields so their listeners can still be removed after those fields are nulled.
   */
  private View rlOilView;
  private View rlCarView;
  private View rlLoanView;
  private View rlInsuranceView;
  private View rlOil2View;
  private View rlGoodsLoanView;
  private View rlGoodsInsuranceView;
  private View rlBabaLoanView;
  private View btnRefreshView;

  /**
   * Runs on the UI thread with a source that already contains every id below. The findRequired
   * lookups throw if an id is absent or the view has another type, naming the field from the
   * description string.
   */
  @UiThread
  public Tab_ServiceFragment_ViewBinding(Tab_ServiceFragment target, View source) {
    this.target = target;

    // Scratch variable reused for each clickable view: the view is looked up once as a plain View,
    // cast into the fragment's field, remembered in its own binding field and then given a
    // listener.
    View view;
    target.tvTitleTextCenter = Utils.findRequiredViewAsType(source, R.id.tv_title_text_center, "field 'tvTitleTextCenter'", TextView.class);
    target.rcList = Utils.findRequiredViewAsType(source, R.id.rc_list, "field 'rcList'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.rl_oil, "field 'rlOil' and method 'onClick'");
    target.rlOil = Utils.castView(view, R.id.rl_oil, "field 'rlOil'", RelativeLayout.class);
    rlOilView = view;
    // The debouncing listener suppresses rapid repeat clicks. Every clickable view forwards to the
    // same target.onClick, so that method must tell the views apart by v.getId().
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_car, "field 'rlCar' and method 'onClick'");
    target.rlCar = Utils.castView(view, R.id.rl_car, "field 'rlCar'", RelativeLayout.class);
    rlCarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_loan, "field 'rlLoan' and method 'onClick'");
    target.rlLoan = Utils.castView(view, R.id.rl_loan, "field 'rlLoan'", RelativeLayout.class);
    rlLoanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_insurance, "field 'rlInsurance' and method 'onClick'");
    target.rlInsurance = Utils.castView(view, R.id.rl_insurance, "field 'rlInsurance'", RelativeLayout.class);
    rlInsuranceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Views without listeners are bound in one step with a typed lookup.
    target.llBaiduVisible = Utils.findRequiredViewAsType(source, R.id.ll_baidu_visible, "field 'llBaiduVisible'", LinearLayout.class);
    target.tvFlagTwo = Utils.findRequiredViewAsType(source, R.id.tv_flag_two, "field 'tvFlagTwo'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_oil2, "field 'rlOil2' and method 'onClick'");
    target.rlOil2 = Utils.castView(view, R.id.rl_oil2, "field 'rlOil2'", RelativeLayout.class);
    rlOil2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvFlagThree = Utils.findRequiredViewAsType(source, R.id.tv_flag_three, "field 'tvFlagThree'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_goods_loan, "field 'rlGoodsLoan' and method 'onClick'");
    target.rlGoodsLoan = Utils.castView(view, R.id.rl_goods_loan, "field 'rlGoodsLoan'", RelativeLayout.class);
    rlGoodsLoanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvFlagOne = Utils.findRequiredViewAsType(source, R.id.tv_flag_one, "field 'tvFlagOne'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_goods_insurance, "field 'rlGoodsInsurance' and method 'onClick'");
    target.rlGoodsInsurance = Utils.castView(view, R.id.rl_goods_insurance, "field 'rlGoodsInsurance'", RelativeLayout.class);
    rlGoodsInsuranceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvBabaFlag = Utils.findRequiredViewAsType(source, R.id.tv_baba_flag, "field 'tvBabaFlag'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_baba_loan, "field 'rlBabaLoan' and method 'onClick'");
    target.rlBabaLoan = Utils.castView(view, R.id.rl_baba_loan, "field 'rlBabaLoan'", RelativeLayout.class);
    rlBabaLoanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scrollView'", ScrollView.class);
    target.llOk = Utils.findRequiredViewAsType(source, R.id.ll_ok, "field 'llOk'", LinearLayout.class);
    // Bound like the other clickable views, except that castView checks for a Button here rather
    // than a RelativeLayout.
    view = Utils.findRequiredView(source, R.id.btn_refresh, "field 'btnRefresh' and method 'onClick'");
    target.btnRefresh = Utils.castView(view, R.id.btn_refresh, "field 'btnRefresh'", Button.class);
    btnRefreshView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.llNotOk = Utils.findRequiredViewAsType(source, R.id.ll_not_ok, "field 'llNotOk'", LinearLayout.class);
    target.srl = Utils.findRequiredViewAsType(source, R.id.srl, "field 'srl'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local because the field is nulled before the fragment's fields are cleared.
    Tab_ServiceFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitleTextCenter = null;
    target.rcList = null;
    target.rlOil = null;
    target.rlCar = null;
    target.rlLoan = null;
    target.rlInsurance = null;
    target.llBaiduVisible = null;
    target.tvFlagTwo = null;
    target.rlOil2 = null;
    target.tvFlagThree = null;
    target.rlGoodsLoan = null;
    target.tvFlagOne = null;
    target.rlGoodsInsurance = null;
    target.tvBabaFlag = null;
    target.rlBabaLoan = null;
    target.scrollView = null;
    target.llOk = null;
    target.btnRefresh = null;
    target.llNotOk = null;
    target.srl = null;

    // Each anonymous listener captured target, so removing it breaks the link from the view back
    // to the fragment.
    rlOilView.setOnClickListener(null);
    rlOilView = null;
    rlCarView.setOnClickListener(null);
    rlCarView = null;
    rlLoanView.setOnClickListener(null);
    rlLoanView = null;
    rlInsuranceView.setOnClickListener(null);
    rlInsuranceView = null;
    rlOil2View.setOnClickListener(null);
    rlOil2View = null;
    rlGoodsLoanView.setOnClickListener(null);
    rlGoodsLoanView = null;
    rlGoodsInsuranceView.setOnClickListener(null);
    rlGoodsInsuranceView = null;
    rlBabaLoanView.setOnClickListener(null);
    rlBabaLoanView = null;
    btnRefreshView.setOnClickListener(null);
    btnRefreshView = null;
  }
}
