/*
 * Shows one freight bill to a driver and lets the driver pay, confirm loading, evaluate, call the
 * other party or cancel, depending on the bill's type and status. initData reads the bill code and
 * posts a detail request. onResponse parses the reply into orderDetailBean and renders it through
 * showStatus, showGoodDetail and showUserInfo, in that order. The tap handlers, the options dialog
 * and confirm all read that stored bean and do nothing until it exists. Later requests for
 * confirming loading and cancelling come back through onResponse by request code. Status-change
 * events, including ones this activity posts itself, trigger a fresh detail request through
 * handleEvent.
 */
package com.norletor.babasuper_driver.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.baoyachi.stepview.HorizontalStepView;
import com.bumptech.glide.Glide;
import com.zalrotia.mylibrary.http.HttpUtils;
import com.zalrotia.mylibrary.util.LogUtil;
import com.zalrotia.mylibrary.util.PreferenceHelper;
import com.zalrotia.mylibrary.img.CircleImageView;
import com.norletor.babasuper_driver.BaseFragmentActivity;
import com.norletor.babasuper_driver.R;
import com.norletor.babasuper_driver.bean.PageResponse3;
import com.norletor.babasuper_driver.custom_widget.BottomSheetDialog;
import com.norletor.babasuper_driver.custom_widget.MoreOptionsDialog;
import com.norletor.babasuper_driver.custom_widget.PromptDialog2;
import com.norletor.babasuper_driver.event.OrderStatusEvent;
import com.norletor.babasuper_driver.util.DensityUtils;
import com.norletor.babasuper_driver.util.PermissionHelper;
import com.umeng.analytics.MobclickAgent;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * One activity instance keeps the latest parsed detail plus a few values copied out of it
 * (billType, mobileNum) that later handlers read back, so any field read here must have been set
 * by an earlier response or tap.
 */
public class OrderDetailActivity extends BaseFragmentActivity {
    /**
     * Sent with the detail, confirm-loading and cancel requests; taken from the "billCode" extra,
     * or from the "sourceCode" extra when the first is empty or absent.
     */
    private String billCode;
    /**
     * Copied from the bill's type in showStatus: "1" selects the goods-owner flow and "2" the
     * agent flow. It stays null until the first detail response has been rendered.
     */
    private String billType;

    @BindView(R.id.btn_confirm)
    Button btnConfirm;

    @BindView(R.id.btn_confirm_photo)
    Button btnConfirmPhoto;
    /**
     * Created on first use and reused; showCancelDialog inflates fresh content into it each time.
     */
    private Dialog cancelDialog;
    /**
     * Text of the currently checked cancel reason, or null after the checked reason is tapped
     * again; it is sent as-is with the cancel request.
     */
    private String cancelReason;

    @BindView(R.id.driver_head_photo)
    CircleImageView driverHeadPhoto;
    private double endLat;
    private double endLon;
    /**
     * Formats a millisecond count as HH:mm:ss of a GMT date, so it reads as elapsed time below one
     * day; e.g. 3,661,000 ms gives 01:01:01, while 90,000,000 ms (25 hours) wraps to 01:00:00.
     */
    private SimpleDateFormat formatter;

    @BindView(R.id.iv_back_arrow)
    ImageView ivBackArrow;

    @BindView(R.id.iv_call_driver)
    ImageView ivCallDriver;

    @BindView(R.id.iv_cancel)
    ImageView ivCancel;

    @BindView(R.id.iv_cer_status)
    ImageView ivCerStatus;

    @BindView(R.id.iv_flag)
    ImageView ivFlag;

    @BindView(R.id.iv_more)
    ImageView ivMore;

    @BindView(R.id.iv_vip_tel)
    ImageView ivVipTel;

    @BindView(R.id.ll_cancel)
    LinearLayout llCancel;

    @BindView(R.id.ll_driver_info_top)
    LinearLayout llDriverInfoTop;

    @BindView(R.id.ll_goods_messages)
    LinearLayout llGoodsMessages;

    @BindView(R.id.ll_not_vip)
    LinearLayout llNotVip;

    @BindView(R.id.ll_vip_name)
    LinearLayout llVipName;
    /**
     * Options sheet created on first use and reused; the cancel dialog's commit button dismisses
     * it if still showing.
     */
    private MoreOptionsDialog mDialog;
    /**
     * Set when a call prompt is built, and read again in onRequestPermissionsResult for request
     * code 1, so it must hold the number the prompt showed.
     */
    private String mobileNum;
    /**
     * Null until the first detail reply; each reload replaces it. A successful confirm-loading
     * reply edits its bill status to FINISHED locally so the next confirm tap opens the evaluation
     * screen.
     */
    private PageResponse3 orderDetailBean;
    /**
     * A new prompt is built for every call or confirm action; the old reference is simply
     * replaced.
     */
    private PromptDialog2 promptingDialog;
    /**
     * Remaining countdown in milliseconds, set from the bill's seconds and lowered by 1000 per
     * tick.
     */
    private int recLen;

    @BindView(R.id.rl_complete)
    RelativeLayout rlComplete;

    @BindView(R.id.rl_count_down)
    LinearLayout rlCountDown;

    @BindView(R.id.rl_not_vip)
    RelativeLayout rlNotVip;

    @BindView(R.id.rl_vip)
    RelativeLayout rlVip;
    private double startLat;
    private double startLon;

    @BindView(R.id.step_view)
    HorizontalStepView stepView;

    @BindView(R.id.tv_agreement)
    TextView tvAgreement;

    @BindView(R.id.tv_cancel)
    TextView tvCancel;

    @BindView(R.id.tv_car_info)
    TextView tvCarInfo;

    @BindView(R.id.tv_contact_number)
    TextView tvContactNumber;

    @BindView(R.id.tv_content)
    TextView tvContent;

    @BindView(R.id.tv_count_down)
    TextView tvCountDown;

    @BindView(R.id.tv_distance)
    TextView tvDistance;

    @BindView(R.id.tv_end_city)
    TextView tvEndCity;

    @BindView(R.id.tv_goods_info)
    TextView tvGoodsInfo;

    @BindView(R.id.tv_identity)
    TextView tvIdentity;

    @BindView(R.id.tv_loadgoods_address)
    TextView tvLoadgoodsAddress;

    @BindView(R.id.tv_loadgoods_time)
    TextView tvLoadgoodsTime;

    @BindView(R.id.tv_look_map)
    TextView tvLookMap;

    @BindView(R.id.tv_money)
    TextView tvMoney;

    @BindView(R.id.tv_money_type)
    TextView tvMoneyType;

    @BindView(R.id.tv_name)
    TextView tvName;

    @BindView(R.id.tv_order_no)
    TextView tvOrderNo;

    @BindView(R.id.tv_other_info)
    TextView tvOtherInfo;

    @BindView(R.id.tv_release_state)
    TextView tvReleaseState;

    @BindView(R.id.tv_start_city)
    TextView tvStartCity;

    @BindView(R.id.tv_state_tips)
    TextView tvStateTips;

    @BindView(R.id.tv_text_second)
    TextView tvTextSecond;

    @BindView(R.id.tv_title_text_center)
    TextView tvTitleTextCenter;

    @BindView(R.id.tv_trade_number)
    TextView tvTradeNumber;

    @BindView(R.id.tv_unload_address)
    TextView tvUnloadAddress;

    @BindView(R.id.tv_vip_name)
    TextView tvVipName;
    /**
     * Step labels for the agent flow (pay info fee, confirm loading, completed); indices into this
     * array are what showSetpView receives as the current step.
     */
    private String[] agentSteps = {"付信息费", "确认装货", "已完成"};
    /**
     * Three-step goods-owner flow used with the PAYED_RECEIVE pay method.
     */
    private String[] GoodsOwnerOfflineSteps = {"已接单", "待送达", "已完成"};
    /**
     * Four-step goods-owner flow used with PAYED_PUBLISH and PREPAID_ALL, adding an
     * awaiting-payment step before completion.
     */
    private String[] GoodsOwnerOnlineSteps = {"已接单", "待送达", "待收款", "已完成"};
    /**
     * Request code for the confirm-loading post; the detail request uses 0, and onResponse
     * branches on these codes.
     */
    private final int CONFIRM_LOADING = 1;
    /**
     * Request code for the cancel post, routed to the last branch of onResponse.
     */
    private final int CANCEL_ORDER = 3;
    // Ticks the payment countdown once per second and cancels the order when it runs out
    final Handler handler = new Handler() {
        // Only what == 1 is handled; showStatusForAgent and onDestroy remove that same what to
        // stop the chain.
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 1) {
                // Trace with 5 seconds: recLen starts at 5000, the first tick runs at once and
                // shows 00:00:04, four later ticks reach 0 and take the else branch.
                OrderDetailActivity.this.recLen -= 1000;
                String time = OrderDetailActivity.this.formatter.format(OrderDetailActivity.this.recLen);
                OrderDetailActivity.this.tvCountDown.setText(time);
                // Each tick schedules exactly one follow-up, so a single chain runs as long as
                // nothing else posts what 1.
                if (OrderDetailActivity.this.recLen > 0) {
                    Message message = OrderDetailActivity.this.handler.obtainMessage(1);
                    OrderDetailActivity.this.handler.sendMessageDelayed(message, 1000L);
                } else {
                    OrderDetailActivity.this.tvCountDown.setText("00:00:00");
                    // At zero the status panels are hidden locally, and the posted event reaches
                    // this activity's own handleEvent, which reloads the detail from the server.
                    OrderDetailActivity.this.orderCancel();
                    EventBus.getDefault().post(new OrderStatusEvent(new Intent("com.order.status.change")));
                }
            }
            super.handleMessage(msg);
        }
    };

    /**
     * Called to build the screen; registering with EventBus here is paired with unregistering in
     * onDestroy.
     */
    @Override
    public void initView() {
        setContentView(R.layout.activity_order_detail1);
        ButterKnife.bind(this);
        // Registration must precede any request, because replies and the countdown post events
        // this activity itself listens for.
        EventBus.getDefault().register(this);
        this.tvTitleTextCenter.setText("运单详情");
        this.ivMore.setVisibility(View.VISIBLE);
        // The GMT zone keeps the local offset out of the formatted countdown; with a +8 zone, 5000
        // ms would print as 08:00:05.
        this.formatter = new SimpleDateFormat("HH:mm:ss");
        this.formatter.setTimeZone(TimeZone.getTimeZone("GMT+00:00"));
    }

    @Override
    public void initData() {
        // Lets the base class prepare first, before the bill code is read and the request is sent.
        super.initData();
        this.billCode = getIntent().getStringExtra("billCode");
        // Falls back to the "sourceCode" extra only when "billCode" is null or empty and the
        // intent carries extras.
        if (TextUtils.isEmpty(this.billCode)) {
            Bundle extras = getIntent().getExtras();
            if (extras != null) {
                this.billCode = extras.getString("sourceCode");
            }
        }
        // This fetches the detail. Every tap handler below that reads orderDetailBean does nothing
        // until this response has brought the detail.
        request();
    }

    /**
     * Single dispatcher for the bound views; every branch returns, and unknown ids do nothing.
     */
    @OnClick({R.id.iv_more, R.id.btn_confirm, R.id.tv_agreement, R.id.tv_look_map, R.id.iv_back_arrow, R.id.iv_vip_tel, R.id.iv_call_driver})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_confirm:
                // Guards the tap until a detail reply with data has arrived.
                if (this.orderDetailBean == null || this.orderDetailBean.getData() == null) {
                    return;
                }
                // For a cancelled bill the button reads "continue finding goods": it stores a true
                // preference flag under "search_goods_fragment" and opens MainActivity instead of
                // calling confirm.
                if (this.orderDetailBean.getData().getAppBill().getBillStatus().equals("CANCEL")) {
                    PreferenceHelper.putBoolean(this, "search_goods_fragment", true);
                    startActivity(new Intent(this, MainActivity.class));
                    return;
                } else {
                    if (this.orderDetailBean.getData() != null) {
                        confirm(this.orderDetailBean.getData());
                        return;
                    }
                    return;
                }
            case R.id.iv_back_arrow:
                finish();
                return;
            // Both call icons share this branch and build a new prompt each time.
            case R.id.iv_call_driver:
            case R.id.iv_vip_tel:
                if (this.promptingDialog != null) {
                    this.promptingDialog = null;
                }
                this.promptingDialog = new PromptDialog2(this);
                // The prompt is shown only when user info is present; mobileNum is stored first so
                // the permission result can dial it later.
                if (this.orderDetailBean != null && this.orderDetailBean.getData() != null && this.orderDetailBean.getData().getUserInfo() != null) {
                    this.mobileNum = this.orderDetailBean.getData().getUserInfo().getMobile();
                    // billType "1" labels the number as the goods owner's and "2" as the agent's;
                    // any other value shows the prompt without a message.
                    if (this.billType.equals("1")) {
                        this.promptingDialog.setMessage("致电给货主：" + this.mobileNum);
                    } else if (this.billType.equals("2")) {
                        this.promptingDialog.setMessage("致电给经纪人：" + this.mobileNum);
                    }
                    this.promptingDialog.show();
                    this.promptingDialog.setMyDialogOnClick(new PromptDialog2.OkListener() {
                        @Override
                        public void ok() {
                            // Request code 1 tells onRequestPermissionsResult to dial mobileNum
                            // rather than the service number.
                            PermissionHelper.getInstance().requestPhoneStatePermission(OrderDetailActivity.this, OrderDetailActivity.this.mobileNum, 1);
                        }
                    });
                    return;
                }
                return;
            case R.id.iv_more:
                showLoadMoreDialog();
                return;
            case R.id.tv_agreement:
                if (this.orderDetailBean == null || this.orderDetailBean.getData() == null) {
                    return;
                }
                Intent intent = new Intent(this, JsWebviewActivity.class);
                // A user type of "2" opens the info-fee transport agreement page, any other value
                // the goods transport agreement page, both inside JsWebviewActivity.
                if (this.orderDetailBean.getData().getUserInfo().getUserType().equals("2")) {
                    intent.putExtra("title", "信息费运输协议");
                    intent.putExtra("url", "https://www.freight.example/appHtml5/infoTransportAgreement.html");
                } else {
                    intent.putExtra("title", "货物运输协议");
                    intent.putExtra("url", "https://www.freight.example/appHtml5/forCar-transportAgreement.html");
                }
                startActivity(intent);
                return;
            case R.id.tv_look_map:
                if (this.orderDetailBean == null || this.orderDetailBean.getData() == null) {
                    return;
                }
                // Coordinates are read straight from the goods data of the loaded bean and passed
                // as slon, slat, elon and elat.
                Intent intent2 = new Intent(this, GoodsDetailLookMapActivity.class);
                intent2.putExtra("slon", this.orderDetailBean.getData().getBaGoodsDto().getStartLon());
                intent2.putExtra("slat", this.orderDetailBean.getData().getBaGoodsDto().getStartLat());
                intent2.putExtra("elon", this.orderDetailBean.getData().getBaGoodsDto().getEndLon());
                intent2.putExtra("elat", this.orderDetailBean.getData().getBaGoodsDto().getEndLat());
                startActivity(intent2);
                return;
            default:
                return;
        }
    }

    /**
     * Posts the detail query with request code 0 and a fixed userType of "0"; the reply arrives in
     * onResponse. Also called after a successful cancel and from handleEvent.
     */
    private void request() {
        Map<String, String> map = new HashMap<>();
        map.put("billCode", this.billCode);
        map.put("userId", PreferenceHelper.getString(this, "userId"));
        map.put("token", PreferenceHelper.getString(this, "token"));
        map.put("userType", "0");
        HttpUtils.doPost("https://api2new.freight.example/app/appbill/getAppBillDetail.do", map, 0, this, true);
    }

    /**
     * billType must be set here before showUserInfo runs, which is why onResponse calls this
     * first. Types other than "1" and "2" leave the status views as laid out.
     */
    private void showStatus(PageResponse3.ResponseData.AppBill appBill) {
        this.tvOrderNo.setText("" + appBill.getBillCode());
        this.billType = appBill.getType();
        if (appBill.getType().equals("1")) {
            this.tvAgreement.setText("顺路达货物运输协议");
            showStatusForGoodsOwner(appBill);
        } else if (appBill.getType().equals("2")) {
            this.tvAgreement.setText("顺路达信息费运输协议");
            showStatusForAgent(appBill);
        }
    }

    /**
     * Each status sets the step view, tip text and confirm button; statuses not listed change
     * nothing.
     */
    private void showStatusForAgent(PageResponse3.ResponseData.AppBill appBill) {
        if (appBill.getBillStatus().equals("SETTLEMENT")) {
            // Current index -1 matches no step and none is below it, so all three steps render as
            // undone.
            showSetpView(this.agentSteps, -1);
            this.tvStateTips.setText("您的运单已提交，请在规定时间内支付，超时运单自动取消");
            this.btnConfirm.setText("支付信息费 ¥" + appBill.getSumPrice());
            this.rlCountDown.setVisibility(View.VISIBLE);
            // The seconds string is turned into milliseconds, e.g. "90" becomes 90,000; a
            // non-numeric string makes parseInt throw.
            this.recLen = Integer.parseInt(appBill.getseconds()) * 1000;
            LogUtil.e("倒计时：" + appBill.getseconds());
            // Clears any tick left from an earlier render so a reload starts one countdown instead
            // of stacking a second chain.
            this.handler.removeMessages(1);
            if (this.recLen > 0) {
                Message message = this.handler.obtainMessage(1);
                // Zero delay means the first tick runs immediately and already subtracts one
                // second.
                this.handler.sendMessageDelayed(message, 0L);
                return;
            } else {
                // Zero or negative remaining time shows the cancelled panel at once, without
                // posting the status event that the handler posts.
                this.tvCountDown.setText("00:00:00");
                orderCancel();
                return;
            }
        }
        if (appBill.getBillStatus().equals("WAITFOR")) {
            // Index 0 marks "pay info fee" as the current step and the rest as undone.
            showSetpView(this.agentSteps, 0);
            this.tvStateTips.setText("信息费已支付，顺路达将在司机确认装货后，再将信息费转账给经纪人，请放心在平台上交易");
            this.btnConfirm.setText("确认装货\n(请在装货后确认)");
            this.rlCountDown.setVisibility(View.GONE);
            return;
        }
        if (appBill.getBillStatus().equals("FINISHED")) {
            // When isTaskFinished is "1", the server's remark replaces the default completion
            // message.
            if (!TextUtils.isEmpty(appBill.getIsTaskFinished()) && appBill.getIsTaskFinished().equals("1")) {
                this.tvStateTips.setText("" + appBill.getRemark());
            } else {
                this.tvStateTips.setText("该运单已完成，感谢您选择顺路达");
            }
            showSetpView(this.agentSteps, 2);
            // Here only an evaluateStatus of "1" hides the button; any other value offers
            // evaluation.
            if (appBill.getEvaluateStatus().equals("1")) {
                this.btnConfirm.setVisibility(View.GONE);
                return;
            } else {
                this.btnConfirm.setText("评 价");
                return;
            }
        }
        if (appBill.getBillStatus().equals("CANCEL")) {
            // orderCancel hides the button, so it is shown again afterwards with the "continue
            // finding goods" label handled in onViewClicked.
            orderCancel();
            this.btnConfirm.setVisibility(View.VISIBLE);
            this.btnConfirm.setText("继续找货");
        } else if (appBill.getBillStatus().equals("REFUND")) {
            // A refunded bill shows the refund icon and text and hides the tips, steps, button and
            // countdown.
            this.llCancel.setVisibility(View.VISIBLE);
            this.tvCancel.setText("运单已退款");
            this.ivCancel.setImageResource(R.mipmap.icon_order_refund);
            this.tvStateTips.setVisibility(View.GONE);
            this.stepView.setVisibility(View.GONE);
            this.btnConfirm.setVisibility(View.GONE);
            this.rlCountDown.setVisibility(View.GONE);
        }
    }

    /**
     * The button starts hidden; only FINISHED bills not yet evaluated and CANCEL bills bring it
     * back.
     */
    private void showStatusForGoodsOwner(PageResponse3.ResponseData.AppBill appBill) {
        this.btnConfirm.setVisibility(View.GONE);
        if (appBill.getBillStatus().equals("SETTLEMENT")) {
            // Index 0 of the four online steps: the bill is accepted and waits for the prepayment.
            showSetpView(this.GoodsOwnerOnlineSteps, 0);
            this.tvStateTips.setText("您的运单已提交，等待货主支付预付款，超时运单自动取消");
            this.rlComplete.setVisibility(View.VISIBLE);
            this.tvMoneyType.setText("待收预付款：");
            this.tvMoney.setText("¥ " + appBill.getShouldPay());
            return;
        }
        if (appBill.getBillStatus().equals("TRANSPORT")) {
            // The pay method decides the step list and amount: PAYED_RECEIVE uses the offline
            // steps with no amount, PREPAID_ALL shows the balance still owed, PAYED_PUBLISH shows
            // the full freight; other methods render nothing more.
            if (appBill.getPayMethod().equals("PAYED_RECEIVE")) {
                this.tvStateTips.setText("已确认运单，请尽快与货主联系装货并完成运输。祝您一路顺风");
                showSetpView(this.GoodsOwnerOfflineSteps, 1);
                this.btnConfirm.setVisibility(View.GONE);
                return;
            } else {
                if (appBill.getPayMethod().equals("PREPAID_ALL")) {
                    showSetpView(this.GoodsOwnerOnlineSteps, 1);
                    this.tvStateTips.setText("货主已确认运单（并支付预付款），请尽快与货主联系装货并完成运输。祝您一路顺风");
                    this.rlComplete.setVisibility(View.VISIBLE);
                    this.tvMoneyType.setText("待收尾款：");
                    this.tvMoney.setText("¥ " + appBill.getShouldPay());
                    return;
                }
                if (appBill.getPayMethod().equals("PAYED_PUBLISH")) {
                    showSetpView(this.GoodsOwnerOnlineSteps, 1);
                    this.tvStateTips.setText("货主已确认运单，请尽快与货主联系装货并完成运输。祝您一路顺风");
                    this.rlComplete.setVisibility(View.VISIBLE);
                    this.tvMoneyType.setText("待收运费：");
                    this.tvMoney.setText("¥ " + appBill.getSumPrice());
                    return;
                }
                return;
            }
        }
        if (appBill.getBillStatus().equals("FINISHED")) {
            // Offline-paid completions show the remark or a thank-you text; here evaluateStatus
            // "0" is the value that shows the evaluate button.
            if (appBill.getPayMethod().equals("PAYED_RECEIVE")) {
                if (!TextUtils.isEmpty(appBill.getIsTaskFinished()) && appBill.getIsTaskFinished().equals("1")) {
                    this.tvStateTips.setText("" + appBill.getRemark());
                } else {
                    this.tvStateTips.setText("该运单已完成，感谢您选择顺路达");
                }
                showSetpView(this.GoodsOwnerOfflineSteps, 2);
                if (appBill.getEvaluateStatus().equals("0")) {
                    this.btnConfirm.setText("评 价");
                    this.btnConfirm.setVisibility(View.VISIBLE);
                    return;
                } else {
                    this.btnConfirm.setVisibility(View.GONE);
                    return;
                }
            }
            if (appBill.getPayMethod().equals("PAYED_PUBLISH") || appBill.getPayMethod().equals("PREPAID_ALL")) {
                // Index 3 makes the last of the four online steps current, and the full freight is
                // shown as the amount.
                showSetpView(this.GoodsOwnerOnlineSteps, 3);
                this.tvStateTips.setText("该运单已完成，感谢您选择顺路达");
                this.rlComplete.setVisibility(View.VISIBLE);
                this.tvMoneyType.setText("运费：");
                this.tvMoney.setText("¥ " + appBill.getSumPrice());
                if (appBill.getEvaluateStatus().equals("0")) {
                    this.btnConfirm.setText("评 价");
                    this.btnConfirm.setVisibility(View.VISIBLE);
                    return;
                } else {
                    this.btnConfirm.setVisibility(View.GONE);
                    return;
                }
            }
            // A finished bill with any other pay method keeps only the hidden button set at the
            // top.
            return;
        }
        if (appBill.getBillStatus().equals("CANCEL")) {
            // Same cancelled layout as the agent flow: panels hidden, then the button reappears.
            orderCancel();
            this.btnConfirm.setVisibility(View.VISIBLE);
            this.btnConfirm.setText("继续找货");
            return;
        }
        if (appBill.getBillStatus().equals("REFUND")) {
            this.llCancel.setVisibility(View.VISIBLE);
            this.ivCancel.setImageResource(R.mipmap.icon_order_refund);
            this.tvCancel.setText("运单已退款");
            this.rlComplete.setVisibility(View.GONE);
            this.tvStateTips.setVisibility(View.GONE);
            this.stepView.setVisibility(View.GONE);
            this.btnConfirm.setVisibility(View.GONE);
            this.rlCountDown.setVisibility(View.GONE);
        }
    }

    // Steps before current are completed (1), current is 0, later ones are undone (-1)
    private void showSetpView(String[] steps, int current) {
        // E.g. three steps with current 1 yield states [1, 0, -1]: first done, second current,
        // third undone.
        List<com.baoyachi.stepview.bean.StepBean> stepList = new ArrayList<>();
        for (int i2 = 0; i2 < steps.length; i2++) {
            if (i2 < current) {
                stepList.add(new com.baoyachi.stepview.bean.StepBean(steps[i2], 1));
            } else if (i2 == current) {
                stepList.add(new com.baoyachi.stepview.bean.StepBean(steps[i2], 0));
            } else {
                stepList.add(new com.baoyachi.stepview.bean.StepBean(steps[i2], -1));
            }
        }
        // The completed and attention icons use the same drawable, so the current step looks like
        // the finished ones; line length is set to the step count.
        this.stepView.setStepViewTexts(stepList).setTextSize(14).setStepsViewIndicatorCompletedLineColor(ContextCompat.getColor(this, R.color.color_3baf34)).setStepsViewIndicatorUnCompletedLineColor(ContextCompat.getColor(this, R.color.color_dfdfdf)).setStepViewComplectedTextColor(ContextCompat.getColor(this, R.color.color_3baf34)).setStepViewUnComplectedTextColor(ContextCompat.getColor(this, R.color.color_999999)).setStepsViewIndicatorCompleteIcon(ContextCompat.getDrawable(this, R.mipmap.icon_order_s)).setStepsViewIndicatorDefaultIcon(ContextCompat.getDrawable(this, R.mipmap.icon_order_n)).setStepsViewIndicatorAttentionIcon(ContextCompat.getDrawable(this, R.mipmap.icon_order_s)).setLineLength(steps.length);
    }

    /**
     * Fills the route, distance, loading time, vehicle, goods, extra info and addresses from the
     * goods data; expects a non-null dto.
     */
    private void showGoodDetail(PageResponse3.ResponseData.GoodsDto goodsDto) {
        this.tvReleaseState.setText(goodsDto.getRelativeDate());
        String startAddressProvince = goodsDto.getStartAddressProvince();
        String startAddressCity = goodsDto.getStartAddressCity();
        String startAddressArea = goodsDto.getStartAddressArea();
        this.tvStartCity.setText(DensityUtils.getInstance().getAddress(startAddressProvince, startAddressCity, startAddressArea));
        String endAddressProvince = goodsDto.getEndAddressProvince();
        String endAddressCity = goodsDto.getEndAddressCity();
        String endAddressArea = goodsDto.getEndAddressArea();
        this.tvEndCity.setText(DensityUtils.getInstance().getAddress(endAddressProvince, endAddressCity, endAddressArea));
        String startEndDistance = goodsDto.getStartEndDistance();
        // An empty distance shows a "-km" placeholder; otherwise the server value is inserted as
        // is, with no unit added.
        if (TextUtils.isEmpty(startEndDistance)) {
            this.tvDistance.setText(Html.fromHtml("预估距离约 <font color=#333333>-km</font>  "));
        } else {
            this.tvDistance.setText(Html.fromHtml("预估距离约 <font color=#333333>" + startEndDistance + "</font>  "));
        }
        String goodsStartDate = goodsDto.getGoodsStartDate();
        String timeQuantumCn = goodsDto.getTimeQuantumCn();
        String timeQuantum = goodsDto.getTimeQuantum();
        // The all-day label prints the date joined directly to the time range; other labels print
        // date, label and range separated by spaces.
        if (!TextUtils.isEmpty(timeQuantumCn) && timeQuantumCn.equals("全天")) {
            this.tvLoadgoodsTime.setText(goodsStartDate + timeQuantum);
        } else {
            this.tvLoadgoodsTime.setText(goodsStartDate + " " + timeQuantumCn + " " + timeQuantum);
        }
        StringBuilder sb = new StringBuilder();
        // E.g. length "9.6" and type "box" give "9.6米 | box"; only a length gives "9.6米" followed
        // directly by the no-type-limit text; neither gives the combined no-limit text. The result
        // is then prefixed with the transport type and " | ".
        if (!TextUtils.isEmpty(goodsDto.getVehicleLength()) || !TextUtils.isEmpty(goodsDto.getVehicleType())) {
            if (!TextUtils.isEmpty(goodsDto.getVehicleLength())) {
                sb.append(goodsDto.getVehicleLength());
                sb.append("米");
            } else {
                sb.append("不限车长");
            }
            if (!TextUtils.isEmpty(goodsDto.getVehicleType())) {
                sb.append(" | ");
                sb.append(goodsDto.getVehicleType());
            } else {
                sb.append("不限车型");
            }
        } else {
            sb.append("不限车型车长");
        }
        String transportType = goodsDto.getTransportType();
        this.tvCarInfo.setText(transportType + " | " + sb.toString());
        StringBuilder sb2 = new StringBuilder();
        // The goods name wins over the type name. The " | " separators before weight and volume
        // are added only when one of them is present, e.g. name "steel", 10 t and 20 m³ give
        // "steel | 10吨 | 20方".
        if (!TextUtils.isEmpty(goodsDto.getGoodsName())) {
            sb2.append(goodsDto.getGoodsName());
        } else if (!TextUtils.isEmpty(goodsDto.getGoodsTypeName())) {
            sb2.append(goodsDto.getGoodsTypeName());
        }
        if (!TextUtils.isEmpty(goodsDto.getGoodsTraffic())) {
            if (!TextUtils.isEmpty(goodsDto.getGoodsName()) || !TextUtils.isEmpty(goodsDto.getGoodsTypeName())) {
                sb2.append(" | ");
            }
            sb2.append(goodsDto.getGoodsTraffic());
            sb2.append("吨");
        }
        if (!TextUtils.isEmpty(goodsDto.getGoodsBulk())) {
            if (!TextUtils.isEmpty(goodsDto.getGoodsName()) || !TextUtils.isEmpty(goodsDto.getGoodsTypeName())) {
                sb2.append(" | ");
            }
            sb2.append(goodsDto.getGoodsBulk());
            sb2.append("方");
        }
        this.tvGoodsInfo.setText(sb2.toString());
        StringBuilder sb3 = new StringBuilder();
        // Joins the receipt flag, the margin flag and the remark with " | ", and shows a "none"
        // text when all three are absent.
        if (!TextUtils.isEmpty(goodsDto.getIsneedReceipt()) && goodsDto.getIsneedReceipt().equals("1")) {
            sb3.append("回单");
        }
        if (goodsDto.getNeedMargin() == 1) {
            if (!TextUtils.isEmpty(goodsDto.getIsneedReceipt()) && goodsDto.getIsneedReceipt().equals("1")) {
                sb3.append(" | ");
                sb3.append("保证金");
            } else {
                sb3.append("保证金");
            }
        }
        // Spaces are stripped before the emptiness check, so a remark of only spaces counts as
        // absent; getRemark must not return null here.
        String remark = goodsDto.getRemark().replaceAll(" ", "");
        if (!TextUtils.isEmpty(remark) && remark.length() > 0) {
            if ((!TextUtils.isEmpty(goodsDto.getIsneedReceipt()) && goodsDto.getIsneedReceipt().equals("1")) || goodsDto.getNeedMargin() == 1) {
                sb3.append(" | ");
                sb3.append(remark);
            } else {
                sb3.append(remark);
            }
        }
        if (!TextUtils.isEmpty(sb3.toString())) {
            this.tvOtherInfo.setText(sb3.toString());
        } else {
            this.tvOtherInfo.setText("无");
        }
        // Missing loading or unloading addresses show the same "none" text.
        if (TextUtils.isEmpty(goodsDto.getStartAddress())) {
            this.tvLoadgoodsAddress.setText("无");
        } else {
            this.tvLoadgoodsAddress.setText(goodsDto.getStartAddress());
        }
        if (TextUtils.isEmpty(goodsDto.getEndAddress())) {
            this.tvUnloadAddress.setText("无");
        } else {
            this.tvUnloadAddress.setText(goodsDto.getEndAddress());
        }
        // Keeps the coordinates on the activity after the text fields are filled.
        this.startLat = goodsDto.getStartLat();
        this.startLon = goodsDto.getStartLon();
        this.endLat = goodsDto.getEndLat();
        this.endLon = goodsDto.getEndLon();
    }

    /**
     * Reads billType, so it must run after showStatus. A null or empty avatar URL falls back to
     * the bundled icon, otherwise Glide loads it.
     */
    private void showUserInfo(PageResponse3.ResponseData.UserInfo userInfo) {
        this.tvName.setText(userInfo.getRealName());
        if (userInfo.getAvotoUrl() == null || userInfo.getAvotoUrl().isEmpty()) {
            this.driverHeadPhoto.setImageResource(R.mipmap.goods_icon);
        } else {
            Glide.with(this).load(userInfo.getAvotoUrl()).into(this.driverHeadPhoto);
        }
        // Any billType other than "1" is labelled as agent information.
        this.tvIdentity.setText(this.billType.equals("1") ? "货主信息" : "经纪人信息");
        // The level is parsed as a float: "4.5" shows the certified icon, while empty, "0" or
        // negative values show the uncertified one.
        if (!TextUtils.isEmpty(userInfo.getLevel()) && !(Float.parseFloat(userInfo.getLevel()) <= 0.0f)) {
            this.ivCerStatus.setImageResource(R.mipmap.icon_attestation_id);
        } else {
            this.ivCerStatus.setImageResource(R.mipmap.icon_attestation_n);
        }
        // The deal count is placed inside a font tag and rendered through Html.fromHtml.
        this.tvTradeNumber.setText(Html.fromHtml("交易数   <font color=#333333>" + userInfo.getDealCount() + "</font>  "));
    }

    /**
     * Runs only when bill, goods and user parts are all present. User type "1" can only open the
     * evaluation screen, and only for FINISHED. Other types pay on SETTLEMENT, confirm loading on
     * WAITFOR, or evaluate on FINISHED.
     */
    private void confirm(PageResponse3.ResponseData responseData) {
        if (responseData.getBaGoodsDto() == null || responseData.getUserInfo() == null || responseData.getAppBill() == null) {
            return;
        }
        PageResponse3.ResponseData.AppBill appBill = responseData.getAppBill();
        PageResponse3.ResponseData.GoodsDto baGoodsDto = responseData.getBaGoodsDto();
        PageResponse3.ResponseData.UserInfo userInfo = responseData.getUserInfo();
        if (responseData.getUserInfo().getUserType().equals("1")) {
            if (appBill.getBillStatus().equals("FINISHED")) {
                Intent intent = new Intent(this, AppraiseActivity.class);
                intent.putExtra("billCode", appBill.getBillCode());
                intent.putExtra("userId", responseData.getUserInfo().getUserId());
                intent.putExtra("mobile", responseData.getUserInfo().getMobile());
                intent.putExtra("ownerName", responseData.getUserInfo().getRealName());
                intent.putExtra("type", responseData.getUserInfo().getUserType());
                startActivity(intent);
                return;
            }
            return;
        }
        if (appBill.getBillStatus().equals("SETTLEMENT")) {
            // Opens payment with the bill's total as the info fee and the bill code; nothing here
            // waits for the result.
            Intent intent2 = new Intent(this, PayActivity.class);
            intent2.putExtra("userType", userInfo.getUserType());
            intent2.putExtra("strXxf", appBill.getSumPrice());
            intent2.putExtra("comeFromActivity", 1);
            intent2.putExtra("billCode", appBill.getBillCode());
            startActivity(intent2);
            return;
        }
        if (appBill.getBillStatus().equals("WAITFOR")) {
            if (this.promptingDialog != null) {
                this.promptingDialog = null;
            }
            // The prompt is shown before its message is set; the post goes out only when the user
            // accepts.
            this.promptingDialog = new PromptDialog2(this);
            this.promptingDialog.show();
            this.promptingDialog.setMessage("确认装货后信息费会直接转给经纪人\n是否确认？");
            this.promptingDialog.setMyDialogOnClick(new PromptDialog2.OkListener() {
                @Override
                public void ok() {
                    MobclickAgent.onEvent(OrderDetailActivity.this, "waybill_driver_confirm");
                    Map<String, String> map = new HashMap<>();
                    map.put("billCode", OrderDetailActivity.this.billCode);
                    map.put("userId", PreferenceHelper.getString(OrderDetailActivity.this, "userId"));
                    map.put("token", PreferenceHelper.getString(OrderDetailActivity.this, "token"));
                    // Unlike the detail request's fixed "0", this user type comes from the
                    // launching intent's "type" extra.
                    map.put("userType", OrderDetailActivity.this.getIntent().getStringExtra("type"));
                    // CONFIRM_LOADING is handled in the second branch of onResponse.
                    HttpUtils.doPost("https://api2new.freight.example/app/appbill/driverConsignor.do", map, CONFIRM_LOADING, OrderDetailActivity.this, true);
                }
            });
            return;
        }
        if (appBill.getBillStatus().equals("FINISHED")) {
            // Passes the other party's id, mobile, name and type so the evaluation screen can
            // identify whom it rates.
            Intent intent3 = new Intent(this, AppraiseActivity.class);
            intent3.putExtra("billCode", appBill.getBillCode());
            intent3.putExtra("userId", responseData.getUserInfo().getUserId());
            intent3.putExtra("mobile", responseData.getUserInfo().getMobile());
            intent3.putExtra("ownerName", responseData.getUserInfo().getRealName());
            intent3.putExtra("type", responseData.getUserInfo().getUserType());
            startActivity(intent3);
        }
    }

    @Override
    public void onResponse(JSONObject response, int requestCode) {
        if (response != null) {
            if (requestCode == 0) {
                // The parsed bean replaces the old one even when the code isn't "200"; in that
                // case only the message is toasted.
                this.orderDetailBean = getGson().fromJson(response.toString(), PageResponse3.class);
                if (this.orderDetailBean.getCode().equals("200")) {
                    if (this.orderDetailBean.getData() != null) {
                        // Copies the user's type onto the bill through checkStrParam before
                        // rendering, so later readers of the bill see it.
                        this.orderDetailBean.getData().getAppBill().setUserType(checkStrParam(this.orderDetailBean.getData().getUserInfo().getUserType()));
                        showStatus(this.orderDetailBean.getData().getAppBill());
                        showGoodDetail(this.orderDetailBean.getData().getBaGoodsDto());
                        showUserInfo(this.orderDetailBean.getData().getUserInfo());
                        return;
                    }
                    return;
                }
                showToast(this.orderDetailBean.getMsg());
                return;
            }
            if (requestCode == CONFIRM_LOADING) {
                try {
                    // On success the agent steps jump to "completed", the local status becomes
                    // FINISHED so the next tap opens evaluation, the event triggers a reload, and
                    // the button reads "evaluate".
                    if (response.getString("code").equals("200")) {
                        showSetpView(this.agentSteps, 2);
                        this.orderDetailBean.getData().getAppBill().setBillStatus("FINISHED");
                        EventBus.getDefault().post(new OrderStatusEvent(new Intent("com.order.status.change")));
                        this.btnConfirm.setText("评 价");
                        return;
                    }
                    showToast(response.getString("msg"));
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
            }
            // A non-200 reply shows nothing, and the reload plus event fire only on success.
            if (requestCode == CANCEL_ORDER) {
                try {
                    if (response.getString("code").equals("200")) {
                        // The server's message is toasted, then the detail is reloaded and the
                        // event is posted.
                        showToast(response.getString("msg"));
                        request();
                        EventBus.getDefault().post(new OrderStatusEvent(new Intent("com.order.status.change")));
                    }
                } catch (JSONException e2) {
                    e2.printStackTrace();
                }
            }
        }
    }

    /**
     * Does nothing until the detail is loaded. The sheet object is reused, but its content is
     * inflated anew each time, so listeners always bind to the current bill.
     */
    private void showLoadMoreDialog() {
        if (this.orderDetailBean == null || this.orderDetailBean.getData() == null) {
            return;
        }
        if (this.mDialog == null) {
            this.mDialog = new MoreOptionsDialog(this, 80, -1, R.style.custom_Fullscreen);
        }
        LinearLayout linearLayout = (LinearLayout) getLayoutInflater().inflate(R.layout.dialog_load_more, null);
        this.mDialog.show();
        this.mDialog.setContentView(linearLayout);
        this.mDialog.setCanceledOnTouchOutside(true);
        TextView tvCancelOrder = (TextView) linearLayout.findViewById(R.id.tv_cancel_order);
        TextView tvReport = (TextView) linearLayout.findViewById(R.id.tv_report);
        TextView tvCallService = (TextView) linearLayout.findViewById(R.id.tv_call_service);
        TextView tvBack = (TextView) linearLayout.findViewById(R.id.tv_back);
        // Final local copy of the bill, captured by the report listener below.
        final PageResponse3.ResponseData.AppBill appBill = this.orderDetailBean.getData().getAppBill();
        // The label depends on whether a report already exists ("true" means show its details).
        if (appBill.getReportStatus().equals("true")) {
            tvReport.setText("举报详情");
        } else {
            tvReport.setText("举报");
        }
        tvReport.setVisibility(View.GONE);
        // Cancel is offered for SETTLEMENT with any pay method; for TRANSPORT with PAYED_RECEIVE
        // if not timed out; and for TRANSPORT or WAITFOR with PAYED_PUBLISH if not timed out. E.g.
        // TRANSPORT with PREPAID_ALL hides it.
        if (appBill.getBillStatus().equals("SETTLEMENT") || (appBill.getBillStatus().equals("TRANSPORT") && appBill.getPayMethod().equals("PAYED_RECEIVE") && appBill.getTimeoutStatus().equals("false")) || ((appBill.getBillStatus().equals("TRANSPORT") || appBill.getBillStatus().equals("WAITFOR")) && appBill.getPayMethod().equals("PAYED_PUBLISH") && appBill.getTimeoutStatus().equals("false"))) {
            tvCancelOrder.setVisibility(View.VISIBLE);
        } else {
            tvCancelOrder.setVisibility(View.GONE);
        }
        tvCancelOrder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Closes the options sheet before opening the reason sheet, so only one sheet is
                // visible at a time.
                if (OrderDetailActivity.this.orderDetailBean.getData() != null) {
                    OrderDetailActivity.this.mDialog.dismiss();
                    OrderDetailActivity.this.showCancelDialog();
                }
            }
        });
        tvReport.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                OrderDetailActivity.this.mDialog.dismiss();
                // An existing report opens its details with the bill code and user type; otherwise
                // the report form gets the other party's id, name and mobile.
                if (appBill.getReportStatus().equals("true")) {
                    OrderDetailActivity.this.startActivity(new Intent(OrderDetailActivity.this, ReportDetailActivity.class).putExtra("billCode", OrderDetailActivity.this.orderDetailBean.getData().getAppBill().getBillCode()).putExtra("userType", OrderDetailActivity.this.orderDetailBean.getData().getUserInfo().getUserType()));
                } else {
                    OrderDetailActivity.this.startActivity(new Intent(OrderDetailActivity.this, ReportActivity.class).putExtra("billCode", OrderDetailActivity.this.billCode).putExtra("reportedId", OrderDetailActivity.this.orderDetailBean.getData().getUserInfo().getUserId()).putExtra("reportedName", OrderDetailActivity.this.orderDetailBean.getData().getUserInfo().getRealName()).putExtra("reportedMobile", OrderDetailActivity.this.orderDetailBean.getData().getUserInfo().getMobile()).putExtra("reportType", "0").putExtra("", OrderDetailActivity.this.orderDetailBean.getData().getUserInfo().getUserId()));
                }
            }
        });
        tvCallService.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                OrderDetailActivity.this.mDialog.dismiss();
                if (OrderDetailActivity.this.promptingDialog != null) {
                    OrderDetailActivity.this.promptingDialog = null;
                }
                OrderDetailActivity.this.promptingDialog = new PromptDialog2(OrderDetailActivity.this);
                // The service call is offered only when user info exists; code 2 makes the
                // permission result dial the service number.
                if (OrderDetailActivity.this.orderDetailBean.getData().getUserInfo() != null) {
                    OrderDetailActivity.this.promptingDialog.setMessage("致电客服：400-000-1234");
                    OrderDetailActivity.this.promptingDialog.show();
                    OrderDetailActivity.this.promptingDialog.setMyDialogOnClick(new PromptDialog2.OkListener() {
                        @Override
                        public void ok() {
                            PermissionHelper.getInstance().requestPhoneStatePermission(OrderDetailActivity.this, "400-000-1234", 2);
                        }
                    });
                }
            }
        });
        // The back row only closes the sheet.
        tvBack.setOnClickListener((v) -> {
            this.mDialog.dismiss();
        });
    }

    /**
     * Only changes visibility: shows the cancelled panel and hides tips, steps, button, countdown
     * and amount row. The bean and server state are untouched.
     */
    private void orderCancel() {
        this.llCancel.setVisibility(View.VISIBLE);
        this.tvStateTips.setVisibility(View.GONE);
        this.stepView.setVisibility(View.GONE);
        this.btnConfirm.setVisibility(View.GONE);
        this.rlCountDown.setVisibility(View.GONE);
        this.rlComplete.setVisibility(View.GONE);
    }

    /**
     * Code 1 dials the counterpart stored in mobileNum; any other code dials the fixed service
     * number.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        if (requestCode == 1) {
            PermissionHelper.getInstance().getPhonePermissionResult(this, grantResults, this.mobileNum);
        } else {
            PermissionHelper.getInstance().getPhonePermissionResult(this, grantResults, "400-000-1234");
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removing pending ticks stops the countdown from updating views or cancelling after the
        // screen is gone.
        this.handler.removeMessages(1);
        EventBus.getDefault().unregister(this);
    }

    /**
     * Each open inflates fresh reason views, so all reasons start in their layout state, while
     * cancelReason keeps its earlier value until a reason is tapped.
     */
    private void showCancelDialog() {
        if (this.cancelDialog == null) {
            this.cancelDialog = new BottomSheetDialog(this, 80, -1, R.style.custom_Fullscreen);
        }
        LinearLayout linearLayout = (LinearLayout) getLayoutInflater().inflate(R.layout.dialog_cancel_order, null);
        this.cancelDialog.show();
        this.cancelDialog.setContentView(linearLayout);
        this.cancelDialog.setCanceledOnTouchOutside(true);
        final CheckedTextView ctvCheat = (CheckedTextView) linearLayout.findViewById(R.id.ctv_cheat);
        final CheckedTextView ctvRemoveGoods = (CheckedTextView) linearLayout.findViewById(R.id.ctv_remove_goods);
        final CheckedTextView ctvNoTime = (CheckedTextView) linearLayout.findViewById(R.id.ctv_no_time);
        final CheckedTextView ctvErrorMoney = (CheckedTextView) linearLayout.findViewById(R.id.ctv_error_money);
        final CheckedTextView ctvOther = (CheckedTextView) linearLayout.findViewById(R.id.ctv_other);
        final Button button = (Button) linearLayout.findViewById(R.id.btn_commit);
        ImageView imageView = (ImageView) linearLayout.findViewById(R.id.iv_more);
        // Each listener passes its own view first and the other four after it, so setReason
        // toggles the tapped reason and clears the rest.
        ctvCheat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                OrderDetailActivity.this.setReason(ctvCheat, ctvRemoveGoods, ctvNoTime, ctvErrorMoney, ctvOther, button);
            }
        });
        ctvRemoveGoods.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                OrderDetailActivity.this.setReason(ctvRemoveGoods, ctvCheat, ctvNoTime, ctvErrorMoney, ctvOther, button);
            }
        });
        ctvNoTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                OrderDetailActivity.this.setReason(ctvNoTime, ctvRemoveGoods, ctvCheat, ctvErrorMoney, ctvOther, button);
            }
        });
        ctvErrorMoney.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                OrderDetailActivity.this.setReason(ctvErrorMoney, ctvRemoveGoods, ctvNoTime, ctvCheat, ctvOther, button);
            }
        });
        ctvOther.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                OrderDetailActivity.this.setReason(ctvOther, ctvRemoveGoods, ctvNoTime, ctvErrorMoney, ctvCheat, button);
            }
        });
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                OrderDetailActivity.this.cancelDialog.dismiss();
            }
        });
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Both sheets are closed before the request so the reply's toast and reload are
                // visible.
                OrderDetailActivity.this.cancelDialog.dismiss();
                if (OrderDetailActivity.this.mDialog.isShowing()) {
                    OrderDetailActivity.this.mDialog.dismiss();
                }
                Map<String, String> map = new HashMap<>();
                map.put("billCode", OrderDetailActivity.this.billCode);
                map.put("userId", PreferenceHelper.getString(OrderDetailActivity.this, "userId"));
                map.put("token", PreferenceHelper.getString(OrderDetailActivity.this, "token"));
                // Carries whatever setReason last stored, or null if the last tap unchecked a
                // reason.
                map.put("cancelReason", OrderDetailActivity.this.cancelReason);
                map.put("userType", "0");
                // The reply reaches onResponse under CANCEL_ORDER.
                HttpUtils.doPost("https://api2new.freight.example/app/appbill/cancleAppBill.do", map, CANCEL_ORDER, OrderDetailActivity.this, true);
            }
        });
    }

    // Toggles the chosen reason, unchecks the others and enables the commit button only while a reason is chosen
    private void setReason(CheckedTextView checkedTextView, CheckedTextView checkedTextView2, CheckedTextView checkedTextView3, CheckedTextView checkedTextView4, CheckedTextView checkedTextView5, Button button) {
        // Toggling, not setting, lets a second tap on the checked reason clear it, which nulls
        // cancelReason and greys out commit.
        checkedTextView.toggle();
        if (checkedTextView.isChecked()) {
            this.cancelReason = checkedTextView.getText().toString();
            button.setEnabled(true);
            button.setBackgroundResource(R.color.color_ff3030);
        } else {
            this.cancelReason = null;
            button.setEnabled(false);
            button.setBackgroundResource(R.color.color_ccccccc);
        }
        // The other four are unchecked unconditionally, so at most one reason is ever checked.
        checkedTextView2.setChecked(false);
        checkedTextView3.setChecked(false);
        checkedTextView4.setChecked(false);
        checkedTextView5.setChecked(false);
    }

    /**
     * Runs on the main thread. Events this activity posts itself also arrive here, so countdown
     * expiry and a confirmed loading each cause a detail reload.
     */
    @Subscribe(priority = 99997, threadMode = ThreadMode.MAIN)
    public void handleEvent(OrderStatusEvent orderStatusEvent) {
        String action = orderStatusEvent.intent.getAction();
        // Only the status-change action reloads; events with an empty or different action are
        // ignored.
        if (!TextUtils.isEmpty(action) && action.equals("com.order.status.change")) {
            request();
        }
    }
}
