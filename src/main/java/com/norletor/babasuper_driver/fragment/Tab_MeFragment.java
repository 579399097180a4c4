/*
 * Builds the driver's profile tab from one POST that returns profile, wallet balance, points,
 * certification level, order counts and VIP cloud-funds account. onResponse spreads that reply
 * over the bound views through setPersonInfo, setOrderInfo and setCloudFunds. It keeps a few
 * values in fields (license, account_status, failReason, total_integral, perInfoBean) so later
 * clicks can route or refuse without a new request. The request is fired from initData,
 * pull-to-refresh, reloadNetData and order-status EventBus events, and initView must run first
 * because it binds every view these paths write to.
 */
package com.norletor.babasuper_driver.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.zalrotia.mylibrary.http.HttpUtils;
import com.zalrotia.mylibrary.util.SpUtils;
import com.zalrotia.mylibrary.util.CommonUtils;
import com.zalrotia.mylibrary.img.CircleImageView;
import com.norletor.babasuper_driver.BaseFragment;
import com.norletor.babasuper_driver.R;
import com.norletor.babasuper_driver.activity.DriverCarCerActivity;
import com.norletor.babasuper_driver.activity.IntegralDetailActivity;
import com.norletor.babasuper_driver.activity.JsWebviewActivity;
import com.norletor.babasuper_driver.activity.OpenFailActivity;
import com.norletor.babasuper_driver.activity.OrdersListActivity;
import com.norletor.babasuper_driver.activity.PersonInfoActivity;
import com.norletor.babasuper_driver.activity.SetPayeeActivity;
import com.norletor.babasuper_driver.activity.SettingActivity;
import com.norletor.babasuper_driver.activity.UserCerActivity;
import com.norletor.babasuper_driver.activity.VipCerInfoOpenActivity;
import com.norletor.babasuper_driver.activity.VipWalletActivity;
import com.norletor.babasuper_driver.activity.WalletActivity;
import com.norletor.babasuper_driver.bean.WalletResponse2;
import com.norletor.babasuper_driver.bean.WalletResponse2.WalletInfo.OrderStatistics;
import com.norletor.babasuper_driver.bean.WalletResponse2.WalletInfo.CloudFundsAccount;
import com.norletor.babasuper_driver.bean.WalletResponse2.WalletInfo.PersonalProfile;
import com.norletor.babasuper_driver.custom_widget.WidgetOrder;
import com.norletor.babasuper_driver.custom_widget.AuthentDialog;
import com.norletor.babasuper_driver.event.OrderStatusEvent;
import com.norletor.babasuper_driver.util.PermissionHelper;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

/**
 * The fragment passes itself as the callback target to HttpUtils.doPost, so results arrive in the
 * onResponse and onErrResponse overrides below.
 */
public class Tab_MeFragment extends BaseFragment {


    /**
     * Binding handle from ButterKnife.bind in initView; onDestroyView releases it so the view
     * fields stop pointing at the old views.
     */
    private Unbinder unbinder;

    /**
     * Inflated only once and then reused each time the fragment's view is recreated, so text and
     * visibility set by earlier responses survive until the next response overwrites them.
     */
    private ViewGroup mView;

    /**
     * License level from the last successful response, read by the ll_cer_tips click; it stays
     * null until then, and that click treats null like an uncertified driver.
     */
    private String license;
    /**
     * Created lazily by showAuthentDialog and then reused for every later prompt.
     */
    private AuthentDialog tips;
    /**
     * Written by setCloudFunds and read when the VIP wallet tab is tapped to pick between the
     * opened-account panel and the apply panel.
     */
    private String account_status;
    /**
     * Assigned only when the cloud-funds status is "3" and handed to OpenFailActivity by the
     * btn_result click.
     */
    private String failReason;
    /**
     * Points total from the last response, shown in tvIntegralNum and passed on to
     * IntegralDetailActivity; null before the first success.
     */
    private String total_integral;
    /**
     * Profile from the last response; while it is null the settings and profile clicks show a
     * toast asking for a refresh instead of opening a screen.
     */
    private PersonalProfile perInfoBean;


    /**
     * Made visible by initData when offline; reloadNetData retries only while this placeholder is
     * showing.
     */
    @BindView(R.id.view_net_not_ok)
    View viewNetNotOk;

    @BindView(R.id.textView)
    TextView textView;
    @BindView(R.id.tv_transaction_number)
    TextView tvTransactionNumber;
    @BindView(R.id.iv_more)
    ImageView ivMore;
    @BindView(R.id.srl)
    SwipeRefreshLayout srl;
    @BindView(R.id.btn_result)
    Button btnResult;
    @BindView(R.id.tv_open_check)
    TextView tvOpenCheck;
    @BindView(R.id.btn_submit)
    Button btnSubmit;
    @BindView(R.id.tv_vip_content)
    TextView tvVipContent;
    @BindView(R.id.tv_integral_num)
    TextView tvIntegralNum;
    @BindView(R.id.ll_my_integral)
    LinearLayout llMyIntegral;
    @BindView(R.id.iv_back_arrow)
    ImageView ivBackArrow;
    @BindView(R.id.scroll_view)
    ScrollView scrollView;
    @BindView(R.id.tv_title_text_center)
    TextView tvTitleTextCenter;
    @BindView(R.id.iv_head_photo)
    CircleImageView ivHeadPhoto;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_wallet_money)
    TextView tvWalletMoney;
    @BindView(R.id.ll_wallet)
    LinearLayout llWallet;
    @BindView(R.id.ll_in_exception)
    WidgetOrder llInException;
    @BindView(R.id.ll_in_transit)
    WidgetOrder llInTransit;
    @BindView(R.id.ll_no_confirm)
    WidgetOrder llNoConfirm;
    @BindView(R.id.ll_no_evaluate)
    WidgetOrder llNoEvaluate;
    @BindView(R.id.ll_end)
    WidgetOrder llEnd;
    @BindView(R.id.ll_my_order)
    LinearLayout llMyOrder;
    @BindView(R.id.tv_share_for_money)
    TextView tvShareForMoney;
    @BindView(R.id.tv_invite)
    TextView tvInvite;
    @BindView(R.id.tv_profit)
    TextView tvProfit;
    @BindView(R.id.tv_payee)
    TextView tvPayee;
    @BindView(R.id.ll_cer_tips)
    LinearLayout llCerTips;
    @BindView(R.id.ll_person_info)
    LinearLayout llPersonInfo;
    @BindView(R.id.tv_cer_status)
    ImageView tvCerStatus;
    @BindView(R.id.tv_cer_car_status)
    ImageView tvCerCarStatus;
    @BindView(R.id.view_cer_ok)
    View viewCerOk;
    @BindView(R.id.tv_cer_tips_content)
    TextView tvCerTipsContent;
    @BindView(R.id.tv_wallet)
    TextView tvWallet;
    @BindView(R.id.view_wallet_line)
    View viewWalletLine;
    @BindView(R.id.tv_wallet_vip)
    TextView tvWalletVip;
    @BindView(R.id.view_vipwallet_line)
    View viewVipwalletLine;
    @BindView(R.id.ll_vip_wallet)
    LinearLayout llVipWallet;


    @BindView(R.id.ll_detail)
    LinearLayout llDetail;
    @BindView(R.id.rl_detail_vip)
    RelativeLayout rlDetailVip;
    @BindView(R.id.ll_detail_opened_vip)
    LinearLayout llDetailOpenedVip;
    @BindView(R.id.tv_vip_money)
    TextView tvVipMoney;
    @BindView(R.id.tv_vip_freeze)
    TextView tvVipFreeze;
    @BindView(R.id.tv_vip_withdrawal)
    TextView tvVipWithdrawal;

    /**
     * Sends token and userId read from SharedPreferences plus a fixed userType of "0", with
     * request tag 0, which is the only tag onResponse handles. initData and reloadNetData pass
     * true to show a loading indicator, while the refresh listener and handleEvent pass false.
     */
    private void initRequest(boolean showLoading) {
        Map<String, String> map = new HashMap<>();
        map.put("token", SpUtils.getString(getActivity(), "token"));
        map.put("userId", SpUtils.getString(getActivity(), "userId"));
        map.put("userType", "0");
        HttpUtils.doPost("https://api.driver-app.example/app/bauser/getUserOwnInformation.do", map, 0, this, showLoading);
    }

    /**
     * The three recognised intent actions all lead to the same quiet reload, and any other action
     * is ignored. ThreadMode.MAIN runs this on the UI thread, and priority 10 puts this subscriber
     * ahead of lower-priority ones for the same event.
     */
    @Subscribe(priority = 10, threadMode = ThreadMode.MAIN)
    public void handleEvent(OrderStatusEvent event) {
        String action = event.intent.getAction();
        if (!TextUtils.isEmpty(action) && action.equals("com.order.status.change")) {
            initRequest(false);
        } else if (action.equals("com.babasuper.driver.main.me.update.data")) {
            initRequest(false);
        }else if (action.equals("com.babasuper.driver.main.me.withdrawal")){
            initRequest(false);
        }
    }

    @Override
    public void initData() {

        // Offline: the placeholder and a network-failure toast are shown and no request is sent;
        // reloadNetData(true) clears the placeholder and sends it later.
        if (!CommonUtils.isNetworkConnected(getActivity())) {
            viewNetNotOk.setVisibility(View.VISIBLE);
            showToast("网络连接失败,请检查网络");
        } else {
            initRequest(true);
        }

    }

    @Override
    public View initView() {
        // attachToRoot is false because the returned view is attached by the fragment framework,
        // not by this inflate call.
        if (mView == null) {
            mView = (ViewGroup) getInflater().inflate(R.layout.fragment_main_me2, getContainer(), false);
        }

        // A reused mView can still hang on the container of an earlier view, and a View may have
        // only one parent, so adding it again without this removal would throw
        // IllegalStateException.
        ViewGroup parent = (ViewGroup) mView.getParent();
        if (parent != null) {
            parent.removeView(mView);
        }
        // Binding is redone on every call, even when mView is reused, because onDestroyView
        // unbinds the previous binding.
        unbinder = ButterKnife.bind(this, mView);
        // Shared title bar: the back arrow is hidden on this tab and the right-hand icon becomes
        // the settings entry.
        ivBackArrow.setVisibility(View.GONE);
        ivMore.setImageResource(R.mipmap.mine_icon_set);
        ivMore.setVisibility(View.VISIBLE);
        // Registered here and unregistered in onDestroyView, so events can arrive only while the
        // views are bound.
        EventBus.getDefault().register(this);

        return mView;

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }


    /**
     * One ButterKnife handler for all listed ids; each case is chosen by the clicked view's id.
     */
    @OnClick({R.id.ll_wallet, R.id.ll_end, R.id.ll_no_confirm, R.id.tv_wallet_vip, R.id.ll_in_transit, R.id.ll_no_evaluate,
            R.id.ll_in_exception, R.id.tv_phone, R.id.ll_my_order, R.id.tv_share_for_money, R.id.tv_invite, R.id.tv_profit, R.id.ll_cer_tips,
            R.id.iv_head_photo, R.id.ll_person_info, R.id.iv_more, R.id.btn_result, R.id.btn_submit, R.id.ll_my_integral, R.id
            .ll_detail_opened_vip, R.id.tv_wallet})
    public void onClick(View view) {
        switch (view.getId()) {
            // Shows the rejection reason that setCloudFunds stored for cloud-funds status "3".
            case R.id.btn_result:
                startActivity(new Intent(getActivity(), OpenFailActivity.class).putExtra("failReason", failReason));
                break;
            case R.id.btn_submit:
                // Reads license from SharedPreferences, which onResponse writes, rather than the
                // field. Values "1" (fully certified) or "2" (identity only) open the VIP
                // application form, and any other value shows the certification dialog.
                if (SpUtils.getString(getActivity(), "license").equals("1") || SpUtils.getString(getActivity(), "license").equals
                        ("2")) {
                    startActivity(new Intent(getActivity(), VipCerInfoOpenActivity.class));
                } else {
                    showAuthentDialog();
                }
                break;
            case R.id.iv_more:
                // The settings screen needs profile data. The name extra is the text currently
                // shown in tvName, so it carries setPersonInfo's fallback: with no real name it is
                // the mobile number.
                if (perInfoBean == null) {
                    showToast("请先下拉页面刷新数据");
                    return;
                }
                getActivity().startActivity(new Intent(getActivity(), SettingActivity.class).putExtra("isBindWechat", perInfoBean
                        .getIsBindWechat()).putExtra("wechatName", perInfoBean.getWechatName()).putExtra("cerStatus",
                        perInfoBean.getAuthentication()).putExtra("name", tvName.getText().toString() + "").putExtra("avatorurl",
                        perInfoBean.getAvatorurl() + ""));

                break;

            case R.id.ll_detail_opened_vip:
                startActivity(new Intent(getActivity(), VipWalletActivity.class));
                break;
            case R.id.tv_payee:
                startActivity(new Intent(getActivity(), SetPayeeActivity.class));
                break;
            // The avatar and the profile row open the same screen with the same WeChat binding
            // extras.
            case R.id.iv_head_photo:
            case R.id.ll_person_info:
                if (perInfoBean == null) {
                    showToast("请先下拉刷新页面");
                    return;
                }
                getActivity().startActivity(new Intent(getActivity(), PersonInfoActivity.class).putExtra("isBindWechat",
                        perInfoBean.getIsBindWechat()).putExtra("wechatName", perInfoBean.getWechatName()));
                break;
            case R.id.ll_cer_tips:
                // Null or empty license, "3" or "4" opens identity certification and "2" opens
                // vehicle certification. "1" and any other value start nothing here, matching the
                // tips row that onResponse hides for "1".
                if (TextUtils.isEmpty(license) || license.equals("3") || license.equals("4")) {
                    startActivity(new Intent(getActivity(), UserCerActivity.class));
                } else if (license.equals("2")) {
                    startActivity(new Intent(getActivity(), DriverCarCerActivity.class));
                }
                break;
            case R.id.tv_profit:
                // The three web entries reuse JsWebviewActivity, which is given only a title and a
                // page address as extras.
                startActivity(new Intent(getActivity(), JsWebviewActivity.class).putExtra("title", "我的收益").putExtra("url",
                        "https://www.driver-app.example/appHtml5/mine-income.html"));
                break;
            case R.id.tv_invite:
                startActivity(new Intent(getActivity(), JsWebviewActivity.class).putExtra("title", "邀请好友").putExtra("url",
                        "https://www.driver-app.example/appHtml5/mine-invite.html"));
                break;
            case R.id.tv_share_for_money:
                startActivity(new Intent(getActivity(), JsWebviewActivity.class).putExtra("title", "我要赚钱").putExtra("url",
                        "https://www.driver-app.example/appHtml5/mine-makeMoney.html"));
                break;
            case R.id.tv_my_integral:
                startActivity(new Intent(getActivity(), IntegralDetailActivity.class).putExtra("totalIntegral", "00"));
                break;
            case R.id.ll_my_integral:
                // Passes the points total from the last response, which is null if none has
                // arrived yet.
                getActivity().startActivity(new Intent(getActivity(), IntegralDetailActivity.class).putExtra("totalIntegral",
                        total_integral));
                break;
            // The two wallet tabs toggle colour, underline and panel. The VIP panel depends on
            // account_status from the last cloud-funds response; before one, it is the apply panel.
            case R.id.tv_wallet_vip:
                tvWallet.setTextColor(ContextCompat.getColor(getActivity(), R.color.color_3333333));
                viewWalletLine.setVisibility(View.INVISIBLE);
                tvWalletVip.setTextColor(ContextCompat.getColor(getActivity(), R.color.color_ff3030));
                viewVipwalletLine.setVisibility(View.VISIBLE);
                llDetail.setVisibility(View.GONE);
                if ("1".equals(account_status)) {
                    rlDetailVip.setVisibility(View.GONE);
                    llDetailOpenedVip.setVisibility(View.VISIBLE);
                } else {
                    rlDetailVip.setVisibility(View.VISIBLE);
                    llDetailOpenedVip.setVisibility(View.GONE);
                }
                break;
            case R.id.tv_wallet:
                tvWallet.setTextColor(ContextCompat.getColor(getActivity(), R.color.color_ff3030));
                viewWalletLine.setVisibility(View.VISIBLE);
                tvWalletVip.setTextColor(ContextCompat.getColor(getActivity(), R.color.color_3333333));
                viewVipwalletLine.setVisibility(View.INVISIBLE);
                llDetail.setVisibility(View.VISIBLE);
                rlDetailVip.setVisibility(View.GONE);
                llDetailOpenedVip.setVisibility(View.GONE);
                break;
            case R.id.ll_wallet:
                getActivity().startActivity(new Intent(getActivity(), WalletActivity.class));
                break;
            case R.id.ll_my_order:
                // Each order row requires the stored "authentication" value to be exactly "2", or
                // it shows the certification dialog. Each row passes its own billStatus extra: 0
                // here, 2 to 6 on the badge rows below.
                if (SpUtils.getString(getActivity(), "authentication").equals("2")) {
                    getActivity().startActivity(new Intent(getActivity(), OrdersListActivity.class).putExtra("billStatus", 0));
                } else {
                    showAuthentDialog();
                }
                break;
            case R.id.ll_no_confirm:
                if (SpUtils.getString(getActivity(), "authentication").equals("2")) {
                    getActivity().startActivity(new Intent(getActivity(), OrdersListActivity.class).putExtra("billStatus", 2));
                } else {
                    showAuthentDialog();
                }
                break;
            case R.id.ll_in_transit:
                if (SpUtils.getString(getActivity(), "authentication").equals("2")) {
                    startActivity(new Intent(getActivity(), OrdersListActivity.class).putExtra("billStatus", 3));
                } else {
                    showAuthentDialog();
                }
                break;
            case R.id.ll_no_evaluate:
                if (SpUtils.getString(getActivity(), "authentication").equals("2")) {
                    startActivity(new Intent(getActivity(), OrdersListActivity.class).putExtra("billStatus", 4));
                } else {
                    showAuthentDialog();
                }
                break;
            case R.id.ll_end:
                if (SpUtils.getString(getActivity(), "authentication").equals("2")) {
                    startActivity(new Intent(getActivity(), OrdersListActivity.class).putExtra("billStatus", 5));
                } else {
                    showAuthentDialog();
                }
                break;


            case R.id.ll_in_exception:
                if (SpUtils.getString(getActivity(), "authentication").equals("2")) {
                    startActivity(new Intent(getActivity(), OrdersListActivity.class).putExtra("billStatus", 6));
                } else {
                    showAuthentDialog();
                }
                break;
            case R.id.tv_phone:
                // ACTION_CALL places the call directly without the dialer confirmation step, which
                // requires the CALL_PHONE permission: it is asked for first, on MainActivity.
                PermissionHelper.getInstance().requestPhoneStatePermission(getActivity(), "400-123-4567", 34);
                break;
        }
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unregistering here, before unbinding, means handleEvent cannot start a reload after this
        // point; mView itself is kept for reuse by initView.
        EventBus.getDefault().unregister(this);
        unbinder.unbind();
    }


    @Override
    public void onErrResponse(Throwable t) {
        super.onErrResponse(t);
        // Stops the pull-to-refresh spinner after a failed request so it does not keep spinning;
        // the check skips the call when no refresh is running.
        if (srl.isRefreshing()) {
            srl.setRefreshing(false);
        }
    }

    @Override
    public void onResponse(JSONObject response, int tag) {
        // Tag 0 is the profile request from initRequest; other tags are ignored.
        if (tag == 0) {
            // The spinner stops before parsing so that every outcome, including a server error
            // code, clears it.
            srl.setRefreshing(false);
            WalletResponse2 paySuccessResponse = getGson().fromJson(response.toString(), WalletResponse2.class);
            if (paySuccessResponse == null) {
                return;
            }
            // Only code "200" updates views and fields; any other code shows the server's msg as a
            // toast and leaves the previous screen state untouched.
            if (paySuccessResponse.getCode().equals("200")) {

                tvWalletMoney.setText(paySuccessResponse.getData().getFavailableAmount() + " ");

                total_integral = paySuccessResponse.getData().getTotalIntegral();

                tvIntegralNum.setText(total_integral + " ");

                // License is stored twice: the field serves the ll_cer_tips click and the
                // SharedPreferences copy serves the btn_submit click.
                license = paySuccessResponse.getData().getLicense();
                SpUtils.putString(getActivity(), "license", paySuccessResponse.getData().getLicense());
                // Null, empty, "3" or "4" shows the uncertified state; "1" shows both badges and
                // hides the tips row; "2" shows the identity badge and asks for vehicle
                // certification. Any other value falls through both inner checks and leaves the
                // badges as they were.
                if (!TextUtils.isEmpty(paySuccessResponse.getData().getLicense()) && !paySuccessResponse.getData().getLicense()
                        .equals("3") && !paySuccessResponse.getData().getLicense().equals("4")) {
                    if (paySuccessResponse.getData().getLicense().equals("1")) {
                        //已认证
                        tvCerStatus.setImageResource(R.mipmap.icon_attestation_id);
                        tvCerCarStatus.setVisibility(View.VISIBLE);
                        tvCerCarStatus.setImageResource(R.mipmap.icon_attestation_car);
                        viewCerOk.setVisibility(View.VISIBLE);
                        llCerTips.setVisibility(View.GONE);
                    } else if (paySuccessResponse.getData().getLicense().equals("2")) {
                        //实名认证成功，车辆认证未认证
                        tvCerStatus.setImageResource(R.mipmap.icon_attestation_id);
                        tvCerCarStatus.setVisibility(View.GONE);
                        viewCerOk.setVisibility(View.GONE);
                        llCerTips.setVisibility(View.VISIBLE);
                        tvCerTipsContent.setText("完成车辆认证后，即可接单赚钱");
                    }
                } else {
                    //未认证
                    tvCerStatus.setImageResource(R.mipmap.icon_attestation_n);
                    tvCerCarStatus.setVisibility(View.GONE);
                    viewCerOk.setVisibility(View.GONE);
                    llCerTips.setVisibility(View.VISIBLE);
                    tvCerTipsContent.setText("完成实名认证后，即可浏览货源");
                }

                // The VIP wallet tab shows when the flag is missing, empty or "Y", and hides for
                // anything else such as "N".
                if (TextUtils.isEmpty(paySuccessResponse.getData().getIsVipWallet()) || paySuccessResponse.getData()
                        .getIsVipWallet().equals("Y")) {
                    tvWalletVip.setVisibility(View.VISIBLE);
                } else {
                    tvWalletVip.setVisibility(View.GONE);
                }


                //保存个人信息
                perInfoBean = paySuccessResponse.getData().getPerInfo();
                // When the response carries no profile, perInfoBean becomes null again, so
                // settings and profile clicks are refused, while the old name and avatar stay on
                // screen.
                if (perInfoBean != null) {
                    setPersonInfo(perInfoBean, paySuccessResponse.getData().getLicense());
                }

                // setOrderInfo accepts null and then leaves the badges as they were.
                setOrderInfo(paySuccessResponse.getData().getAppBill());

                setCloudFunds(paySuccessResponse.getData().getCloudFunds());


            } else

            {
                showToast(paySuccessResponse.getMsg());
            }
        }
    }


    /**
     * Records the account status, then fills either the opened-wallet amounts (status "1") or the
     * apply panel's text and buttons: "2" asks to apply, "3" reports rejection with retry and
     * reason buttons, and any other value shows the under-review note. Which panel is visible is
     * decided by the wallet tab clicks in onClick, not here.
     */
    private void setCloudFunds(CloudFundsAccount cloudFunds) {

        account_status = cloudFunds.getAccountStatus();

        if (cloudFunds.getAccountStatus().equals("1")) {
            // Amounts go through CommonUtils.twoDecimal, and Html.fromHtml draws each label in the
            // view's own colour with the amount in #333333 through the font tag.
            tvVipMoney.setText(CommonUtils.twoDecimal(cloudFunds.getBalance()));
            tvVipFreeze.setText(Html.fromHtml("冻结中   <font color = '#333333'>" + CommonUtils.twoDecimal(cloudFunds.getFreeze())
                    + "</font>"));
            tvVipWithdrawal.setText(Html.fromHtml("提现中   <font color = '#333333'>" + CommonUtils.twoDecimal(cloudFunds
                    .getWithdrawnAmount()) + "</font>"));
        } else {
            if (cloudFunds.getAccountStatus().equals("2")) {
                tvVipContent.setText("开通VIP钱包，接VIP优质货源");
                btnSubmit.setVisibility(View.VISIBLE);
                btnSubmit.setText("申请开通");
                btnResult.setVisibility(View.GONE);
                tvOpenCheck.setVisibility(View.GONE);
            } else if (cloudFunds.getAccountStatus().equals("3")) {
                tvVipContent.setText("您的开通申请未通过审核！");
                btnResult.setVisibility(View.VISIBLE);
                btnSubmit.setVisibility(View.VISIBLE);
                btnSubmit.setText("再次申请");
                tvOpenCheck.setVisibility(View.GONE);
                // Only this branch refreshes failReason, which btn_result, visible only in this
                // branch, sends to OpenFailActivity.
                failReason = cloudFunds.getFailReason();
            } else {
                tvVipContent.setText("您的申请正在审核中，我们将尽快处理");
                btnResult.setVisibility(View.GONE);
                btnSubmit.setVisibility(View.GONE);
                tvOpenCheck.setVisibility(View.VISIBLE);

            }
        }

    }


    /**
     * Sets badges on three order rows from the counts: zero or below hides the dot, 1 to 99 shows
     * the number, and above 99 shows "99+". For example 42 shows "42" and 150 shows "99+". The
     * all-orders, finished and exception rows get no badge here.
     */
    private void setOrderInfo(OrderStatistics appBill) {
        if (appBill != null) {
            if (appBill.getSettlement() > 0) {
                llNoConfirm.setDotVisbility(View.VISIBLE);
                if (appBill.getSettlement() > 99) {
                    llNoConfirm.setDotNum("99+");
                } else {
                    llNoConfirm.setDotNum(appBill.getSettlement() + "");
                }
            } else {
                llNoConfirm.setDotVisbility(View.GONE);
            }

            if (appBill.getTransport() > 0) {
                llInTransit.setDotVisbility(View.VISIBLE);
                if (appBill.getTransport() > 99) {
                    llInTransit.setDotNum("99+");
                } else {
                    llInTransit.setDotNum(appBill.getTransport() + "");
                }
            } else {
                llInTransit.setDotVisbility(View.GONE);
            }

            if (appBill.getEvaluate() > 0) {
                llNoEvaluate.setDotVisbility(View.VISIBLE);
                if (appBill.getEvaluate() > 99) {
                    llNoEvaluate.setDotNum("99+");
                } else {
                    llNoEvaluate.setDotNum(appBill.getEvaluate() + "");
                }
            } else {
                llNoEvaluate.setDotVisbility(View.GONE);
            }

        }
    }

    /**
     * The avatar comes from the server URL through Glide, with the default head image as
     * placeholder and error image; an empty URL falls back to setHeadPhoto.
     */
    private void setPersonInfo(PersonalProfile perInfo, String license) {

        if (!TextUtils.isEmpty(perInfo.getAvatorurl())) {
            RequestOptions options = new RequestOptions();
            options.placeholder(R.mipmap.img_head_shipper);
            options.error(R.mipmap.img_head_shipper);
            Glide.with(getActivity()).load(perInfo.getAvatorurl()).apply(options).into(ivHeadPhoto);
        } else {
            setHeadPhoto();
        }

        // Name fallback: real name, else mobile number, else an empty text.
        if (TextUtils.isEmpty(perInfo.getRealname())) {
            if (!TextUtils.isEmpty(perInfo.getMobile())) {
                tvName.setText(perInfo.getMobile());
            } else {
                tvName.setText("");
            }
        } else {
            tvName.setText(perInfo.getRealname());
        }

        // Only license "1" shows the transaction count, in grey with the number in #333333 and an
        // empty count shown as "0"; any other license shows an orange prompt to get certified.
        if (TextUtils.isEmpty(license) || !license.equals("1")) {
            tvTransactionNumber.setTextColor(ContextCompat.getColor(getActivity(), R.color.color_ff7c00));
            tvTransactionNumber.setText("认证后享受更多服务");
        } else {
            tvTransactionNumber.setTextColor(ContextCompat.getColor(getActivity(), R.color.color_666666));
            tvTransactionNumber.setText(Html.fromHtml("交易数： <font color = '#333333'>" + (TextUtils.isEmpty(perInfo.getDealCount()) ?
                    "0" : perInfo.getDealCount()) + "</font>"));
        }
    }

    /**
     * Falls back to the head image URL cached in SharedPreferences under "headUrl", read with ""
     * as the default, and shows the bundled default image when none is cached.
     */
    private void setHeadPhoto() {
        String headPhoto = SpUtils.getString(getActivity(), "headUrl", "");
        if (!TextUtils.isEmpty(headPhoto)) {
            RequestOptions options = new RequestOptions();
            options.placeholder(R.mipmap.img_head_shipper);
            options.error(R.mipmap.img_head_shipper);
            Glide.with(getActivity()).load(headPhoto).apply(options).into(ivHeadPhoto);
        } else {
            ivHeadPhoto.setImageResource(R.mipmap.img_head_shipper);
        }
    }

    /**
     * The message and OK listener are set again before every show, so the reused dialog always
     * sends OK to the identity certification screen; getActivity() inside the listener runs at
     * click time.
     */
    private void showAuthentDialog() {
        if (tips == null) {
            tips = new AuthentDialog(getActivity());
        }
        tips.setMessage("请进行实名认证");
        tips.setOnClickListener(new AuthentDialog.OkClickListener() {
            @Override
            public void clickOnOk() {

                getActivity().startActivity(new Intent(getActivity(), UserCerActivity.class));

            }
        });
        tips.show();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Offline refreshes stop the spinner at once with a toast and send nothing; online
        // refreshes reload without the loading indicator, and onResponse or onErrResponse then
        // stops the spinner.
        srl.setColorSchemeResources(android.R.color.black);
        srl.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                if (!CommonUtils.isNetworkConnected(getActivity())) {
                    showToast("网络连接失败,请检查网络");
                    srl.setRefreshing(false);
                } else {
                    initRequest(false);
                }
            }
        });
    }

    @Override
    public void reloadNetData(boolean isReload) {
        super.reloadNetData(isReload);
        if (isReload) {
            if (viewNetNotOk != null && viewNetNotOk.getVisibility() == View.VISIBLE) {
                viewNetNotOk.setVisibility(View.GONE);
                initRequest(true);
            }
        } else {
            showToast("网络连接失败,请检查网络");
        }
    }

}
