/*
 * Runs a single payment for a driver: the launching screen passes an amount, a bill code and a
 * "comeFromActivity" origin, and initData turns these into the payType code, the amount and the
 * label sent to the server. initRequest then loads the wallet balance and bound cards; its reply
 * preselects wallet or WeChat and fills the card list, with an Alipay row put first. The pay
 * button branches on PAY_WL_OR_WX_OR_ALI_OR_BANK: wallet and card go through a pay-password check,
 * WeChat fetches a prepay order and then waits for a WxPayDialogEvent, and Alipay opens a
 * JuHePayDialog whose result is queried again in onResume. Every server reply returns through
 * onResponse, keyed by a request code, and the success dialogs close other screens depending on
 * the origin.
 */
package com.norletor.babasuper_driver.activity;

import android.app.ActivityManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalrotia.mylibrary.custom_control.CautionDialog;
import com.zalrotia.mylibrary.custom_control.NoScrollListview;
import com.zalrotia.mylibrary.custom_control.SingleButtonDialog;
import com.zalrotia.mylibrary.AppManager;
import com.zalrotia.mylibrary.http.HttpUtils;
import com.zalrotia.mylibrary.util.CommonUtils;
import com.zalrotia.mylibrary.util.LogUtil;
import com.zalrotia.mylibrary.util.SpUtils;
import com.norletor.babasuper_driver.BaseFragmentActivity;
import com.norletor.babasuper_driver.R;
import com.norletor.babasuper_driver.adapter.PayFromTypeAdapter;
import com.norletor.babasuper_driver.bean.BankCardListResponse;
import com.norletor.babasuper_driver.bean.ShareInfoResponse;
import com.norletor.babasuper_driver.bean.ShareResponse;
import com.norletor.babasuper_driver.bean.ShareResponse2;
import com.norletor.babasuper_driver.bean.WeChatPayBean;
import com.norletor.babasuper_driver.custom_widget.AuthentDialog;
import com.norletor.babasuper_driver.custom_widget.PayPasswordDialog;
import com.norletor.babasuper_driver.custom_widget.PromptDialog2;
import com.norletor.babasuper_driver.custom_widget.ShareDialog2;
import com.norletor.babasuper_driver.event.DriverBondEvent;
import com.norletor.babasuper_driver.event.OrderStatusEvent;
import com.norletor.babasuper_driver.event.WxPayDialogEvent;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.umeng.analytics.MobclickAgent;

import juhe.pay.dialog.JuHePayDialog;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

public class PayActivity extends BaseFragmentActivity {
    /**
     * Origin codes read from the "comeFromActivity" extra; they decide payType in initData and
     * what the success dialogs close. A missing extra defaults to 0, which is
     * Transport_Protocol_Activity, and no constant uses the value 4.
     */
    public static final int Transport_Protocol_Activity = 0;
    public static final int ORDER_DETAIL = 1;
    public static final int BAO_ZHENG_JIN = 2;
    public static final int INVOICE_ACTIVITY = 3;
    public static final int VIPCASH = 5;
    public static final int ORDER_LIST = 6;//订单列表
    public static final int GOODS_DETAIL = 7; //货源列表的货源详情
    @BindView(R.id.iv_back_arrow)
    ImageView ivBackArrow;
    @BindView(R.id.tv_title_text_center)
    TextView tvTitleTextCenter;
    @BindView(R.id.view_v2)
    View viewV2;
    @BindView(R.id.tv_title_content)
    TextView tvTitleContent;
    @BindView(R.id.iv_more)
    ImageView ivMore;
    @BindView(R.id.tv_margin_cost)
    TextView tvMarginCost;
    @BindView(R.id.tv_total)
    TextView tvTotal;
    @BindView(R.id.tv_wallet_money)
    TextView tvWalletMoney;
    @BindView(R.id.lv_pay_type)
    NoScrollListview lvPayType;
    @BindView(R.id.iv_select_wallet)
    ImageView ivSelectWallet;
    @BindView(R.id.rl_wallet_pay)
    RelativeLayout rlWalletPay;
    @BindView(R.id.iv_wechat_flag)
    ImageView ivWechatFlag;
    @BindView(R.id.tv_wechat_pay_flag)
    TextView tvWechatPayFlag;
    @BindView(R.id.iv_select_wechat)
    ImageView ivSelectWechat;
    @BindView(R.id.rl_wechat_pay)
    RelativeLayout rlWechatPay;
    @BindView(R.id.ll_add_card)
    RelativeLayout llAddCard;
    @BindView(R.id.btn_pay)
    Button btnPay;
    @BindView(R.id.activity_pay_order)
    LinearLayout activityPayOrder;
    /**
     * Dialog shown when adding a card without real-name authentication; it is created on first use
     * and reused after that.
     */
    private AuthentDialog tips;

    private String userType;
    private int comeFromActivity;
    /**
     * Amount in yuan as a decimal string, set only in initData. Every amount request and
     * setDefaultPayMethod parse it as a number, so it must hold a numeric string by the time a
     * request is sent.
     */
    private String payMoney;
    private CautionDialog tipsDialog;

    private PayPasswordDialog payPasswordDialog;
    private JuHePayDialog juHeAliPay;
    /**
     * Set when the Alipay dialog opens and cleared in onResume, so the result query runs once per
     * dialog opening.
     */
    private boolean isAlipay;
    /**
     * Server code for what is being paid for. It is sent with every payment request and compared
     * with "PAY_MARGIN" when the WeChat confirmation reply arrives.
     */
    private String payType;
    /**
     * Phone and bind id of the tapped card row; they are only forwarded to PrepaymentActivity
     * after the password passes.
     */
    private String bindPhone;
    private String bindId;
    private String billCode;
    private String strXxf;
    private String vipCash;
    private PromptDialog2 promptDialog;
    private IWXAPI iwxapi;
    private PayFromTypeAdapter payFromTypeAdapter;

    /**
     * Request codes passed to HttpUtils.doPost and handed back to onResponse as "method". The
     * password check uses the literal 6 instead of a named constant.
     */
    private int PAY = 0;
    private final int INIT = 0;
    private final int WX_PAY = 1;
    private final int ALI_PAY = 2;
    private final int WALLET_PAY = 10;
    private final int WX_PAY_RETURN = 11;

    /**
     * Selected channel: 0 wallet, 1 WeChat, 2 the Alipay row of the card list, 3 a bank card. It
     * starts at wallet and is changed by the option clicks, by list taps and by
     * setDefaultPayMethod.
     */
    private int PAY_WL_OR_WX_OR_ALI_OR_BANK = 0;
    /**
     * Reply of the WeChat order request. toWXPay reads it, and httpWxPayReturn takes its
     * outTradeNo, so a confirmation needs a successful WX_PAY reply first.
     */
    private WeChatPayBean weChatBean;
    /**
     * Equals the literal 100 used when starting SelectBankCardTypeActivity, so onActivityResult
     * can recognise that screen returning.
     */
    private final int ADD_BANK = 100;
    private boolean defualtPayMethod = true;
    /**
     * Last parsed balance-and-cards reply. Its data list is the adapter's list, and addBank
     * inserts the Alipay row into it.
     */
    private BankCardListResponse bankCardBean;
    private ShareDialog2 pickDialog;
    private SingleButtonDialog singleBtnTipsDialog;
    /**
     * Sent as commodityName in the WeChat and Alipay requests; it stays empty when no origin
     * branch sets it.
     */
    private String payStepName = "";

    @Override
    public void initData() {
        // Uses views bound in initView, so it must run after initView has called ButterKnife.bind.
        super.initData();
        userType = getIntent().getStringExtra("userType");
        billCode = getIntent().getStringExtra("billCode");
        vipCash = getIntent().getStringExtra("vipCash");
        // The normalised strXxf is used both as the amount and as the displayed text, so the paid
        // and the shown figures match.
        strXxf = CommonUtils.twoDecimal(getIntent().getStringExtra("strXxf"));
        comeFromActivity = getIntent().getIntExtra("comeFromActivity", 0);
        // For these two origins, only userType "2" sets anything. A non-empty strXxf gives payType
        // "PAY_MESSAGE_FEE" with payMoney equal to strXxf.
        if (comeFromActivity == Transport_Protocol_Activity || comeFromActivity == ORDER_DETAIL) {
            if (userType != null) {
                if (userType.equals("2")) {
                    tvTitleContent.setText("信息费");
                    if (!TextUtils.isEmpty(strXxf)) {
                        payType = "PAY_MESSAGE_FEE";
                        payMoney = strXxf;
                        payStepName = "缴纳信息费";
                        tvMarginCost.setText("¥" + strXxf);
                    } else {
                        btnPay.setText("确认支付 ¥" + strXxf);
                        // With an empty strXxf, origin 0 picks payType "4" and ORDER_DETAIL picks
                        // "5"; both use the same label.
                        if (comeFromActivity == 0) {
                            payType = "4";
                            payMoney = CommonUtils.twoDecimal(strXxf);
                            payStepName = "司机缴纳信息费";
                        } else {
                            payType = "5";
                            payMoney = CommonUtils.twoDecimal(strXxf);
                            payStepName = "司机缴纳信息费";
                        }
                    }
                }
            }
        } else if (comeFromActivity == BAO_ZHENG_JIN || comeFromActivity == GOODS_DETAIL) {
            // Platform margin and the goods-detail screen share payType "PAY_MARGIN"; only their
            // success handling differs.
            tvTitleContent.setText("保证金");
            payType = "PAY_MARGIN";
            payMoney = strXxf;
            payStepName = "缴纳平台保证金";
            tvMarginCost.setText("¥" + CommonUtils.twoDecimal(strXxf));
            tvTotal.setText("¥" + CommonUtils.twoDecimal(strXxf));
        } else if (comeFromActivity == INVOICE_ACTIVITY) {
            // Invoice tax payment leaves the title text as it is and shows no per-item cost.
            payType = "INVOICE";
            payMoney = strXxf;
            payStepName = "开发票支付税费";
        } else if (comeFromActivity == ORDER_LIST) {
            // Same message-fee setup as the protocol and order-detail branch, reached from the
            // order list.
            if (userType != null) {
                if (userType.equals("2")) {
                    tvTitleContent.setText("信息费");
                    if (!TextUtils.isEmpty(strXxf)) {
                        payType = "PAY_MESSAGE_FEE";
                        payMoney = strXxf;
                        payStepName = "缴纳信息费";
                        tvMarginCost.setText("¥" + strXxf);
                    } else {
                        btnPay.setText("确认支付 ¥" + strXxf);
                        if (comeFromActivity == 0) {
                            payType = "4";
                            payMoney = CommonUtils.twoDecimal(strXxf);
                            payStepName = "司机缴纳信息费";
                        } else {
                            payType = "5";
                            payMoney = CommonUtils.twoDecimal(strXxf);
                            payStepName = "司机缴纳信息费";
                        }
                    }
                }
            }
        } else if (comeFromActivity == VIPCASH) {
            // The VIP deposit takes its amount from the "vipCash" extra instead of strXxf and
            // hides the item title.
            tvTitleContent.setVisibility(View.GONE);
            tvTotal.setText("¥" + vipCash);
            btnPay.setText("确认支付 ¥" + vipCash);
            payStepName = "缴纳VIP保证金";
            payMoney = vipCash;
            payType = "11";
        }

        // Written after all branches, so every origin shows payMoney on the button and the total;
        // for example, payMoney "30.00" shows "确认支付 ¥30.00".
        btnPay.setText("确认支付 ¥" + payMoney);
        tvTotal.setText("¥" + payMoney);
        // Called last so the balance reply can be compared with the payMoney already chosen.
        initRequest();
    }

    @Override
    public void initView() {
        setContentView(R.layout.activity_order_pay);
        // Binding must follow setContentView because it looks up the views in the inflated layout.
        ButterKnife.bind(this);
        // The registration lets handleEvent receive WeChat results; onDestroy undoes it.
        EventBus.getDefault().register(this);
        tvTitleTextCenter.setText("支付订单");
        // A tap on a card row clears the wallet and WeChat icons and every row's check, then
        // checks only the tapped row and remembers its phone and bind id. The row whose bank name
        // is "支付宝" (inserted by addBank at position 0) selects channel 2; any other row selects 3.
        lvPayType.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                if (payFromTypeAdapter != null) {
                    ivSelectWallet.setImageResource(R.mipmap.icon_selected_n);
                    ivSelectWechat.setImageResource(R.mipmap.icon_selected_n);

                    for (int a = 0; a < payFromTypeAdapter.data.size(); a++) {
                        payFromTypeAdapter.data.get(a).setCheck(false);
                    }
                    bindPhone = payFromTypeAdapter.data.get(i).getCell();
                    bindId = payFromTypeAdapter.data.get(i).getBindId();
                    payFromTypeAdapter.data.get(i).setCheck(true);
                    payFromTypeAdapter.notifyDataSetChanged();
                    if (payFromTypeAdapter.data.get(i).getBankName().equals("支付宝")) {
                        PAY_WL_OR_WX_OR_ALI_OR_BANK = 2;
                    } else {
                        PAY_WL_OR_WX_OR_ALI_OR_BANK = 3;
                    }
                }
            }
        });
    }

    /**
     * 客户端主动拉起微信支付
     */
    private void toWXPay() {
        // A new API object is created and registered on each call.
        iwxapi = WXAPIFactory.createWXAPI(this, null);
        iwxapi.registerApp("YOUR_WECHAT_APP_ID");

        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                // Every signing field is copied from the server's WX_PAY reply; nothing is
                // computed here. This activity learns the outcome only through the
                // WxPayDialogEvent handled in handleEvent.
                PayReq req = new PayReq();
                req.appId = "YOUR_WECHAT_APP_ID";
                req.partnerId = weChatBean.getData().getMchId();
                req.prepayId = weChatBean.getData().getPrepayId();
                req.packageValue = weChatBean.getData().getPackageX();
                req.nonceStr = weChatBean.getData().getNonceStr();
                req.timeStamp = weChatBean.getData().getTimeStamp();
                req.sign = weChatBean.getData().getSign();
                iwxapi.sendReq(req);
            }
        };

        // 在子线程中发起支付请求
        new Thread(payRunnable).start();
    }

    private void showPasswordDialog() {
        // Created once and reused, so the listener below is replaced on each opening.
        if (payPasswordDialog == null) {
            payPasswordDialog = new PayPasswordDialog(this);
        }
        // Although posted before show(), the runnable runs after it because it waits on the main
        // looper; the 300 ms gives the shown dialog time before its input takes focus and the
        // keyboard opens.
        handler.postDelayed(runnable, 300);
        payPasswordDialog.setWithdrawalMoney("¥" + CommonUtils.twoDecimal(payMoney));
        payPasswordDialog.setContent("支付");
        payPasswordDialog.setMyDialogOnClick(new PayPasswordDialog.OnInputFinishListener() {
            @Override
            public void onInputFinish(String password) {
                Map<String, String> params = new HashMap<>();
                params.put("token", SpUtils.getString(PayActivity.this, "token"));
                params.put("payPassword", password);
                HttpUtils.doPost("https://api.freight.example/app/baofoo/bank/validate.do", params, 6, PayActivity.this, true);
            }
        });
        payPasswordDialog.show();
    }

    /**
     * 支付密码错误时弹出提示
     */
    private void showForgetPassWordDialog() {
        // Shown when the password check returns a code other than "200". The left button's dismiss
        // callback opens the forgot-password screen, and the right button reopens the password
        // dialog for another try.
        if (promptDialog == null) {
            promptDialog = new PromptDialog2(this);
        }
        promptDialog.setMessage("支付密码错误，请重试");
        promptDialog.setLeftBtnTextAndColor("忘记密码", R.color.color_ff3030);
        promptDialog.setRightBtnTextAndColor("重试", R.color.color_3333333);
        promptDialog.show();

        promptDialog.setMyDialogDismissOnClick(new PromptDialog2.DismissListener() {
            @Override
            public void onDismiss() { // 忘记密码
                startActivity(new Intent(PayActivity.this, FoundWithdrawalPsdActivity.class));
            }
        });
        promptDialog.setMyDialogOnClick(new PromptDialog2.OkListener() { // 重试
            @Override
            public void ok() {
                showPasswordDialog();
            }
        });
    }

    @OnClick({R.id.iv_back_arrow, R.id.rl_wallet_pay, R.id.rl_wechat_pay, R.id.ll_add_card, R.id.btn_pay})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back_arrow:
                finish();
                break;
            case R.id.rl_wallet_pay:
                // Choosing wallet or WeChat unchecks every card row so that only one choice
                // appears selected.
                PAY_WL_OR_WX_OR_ALI_OR_BANK = 0;
                ivSelectWallet.setImageResource(R.mipmap.icon_selected_s);
                ivSelectWechat.setImageResource(R.mipmap.icon_selected_n);
                if (payFromTypeAdapter != null) {
                    for (int a = 0; a < payFromTypeAdapter.data.size(); a++) {
                        payFromTypeAdapter.data.get(a).setCheck(false);
                    }
                    payFromTypeAdapter.notifyDataSetChanged();
                }
                break;
            case R.id.rl_wechat_pay:
                PAY_WL_OR_WX_OR_ALI_OR_BANK = 1;
                ivSelectWallet.setImageResource(R.mipmap.icon_selected_n);
                ivSelectWechat.setImageResource(R.mipmap.icon_selected_s);
                if (payFromTypeAdapter != null) {
                    for (int a = 0; a < payFromTypeAdapter.data.size(); a++) {
                        payFromTypeAdapter.data.get(a).setCheck(false);
                    }
                    payFromTypeAdapter.notifyDataSetChanged();
                }
                break;
            case R.id.ll_add_card:
                // Only authentication state "2" may add a card. The 100 request code equals
                // ADD_BANK, so the list reloads when that screen returns.
                if (SpUtils.getString(this, "authentication").equals("2")) { // 已经实名认证情况下
                    startActivityForResult(new Intent(this, SelectBankCardTypeActivity.class), 100);
                } else { // 没有实名认证情况下
                    showAuthentDialog();
                }
                break;
            case R.id.btn_pay:
                // The analytics event fires whenever strXxf is non-empty, before the channel is
                // known to succeed.
                if (!TextUtils.isEmpty(strXxf)) {
                    MobclickAgent.onEvent(this, "pay_information_fee");
                }
                if (PAY_WL_OR_WX_OR_ALI_OR_BANK == 2) {//支付宝支付
                    // "08" is the payMethod code this request sends for Alipay.
                    httpCallAlipay(billCode, "08");
                } else if (PAY_WL_OR_WX_OR_ALI_OR_BANK == 1) {//微信支付
                    httpCallWxPay();
                } else if (PAY_WL_OR_WX_OR_ALI_OR_BANK == 0 || PAY_WL_OR_WX_OR_ALI_OR_BANK == 3) {//钱包或银行卡支付
                    cardPay1();
                }
                break;
        }
    }

    private void showAuthentDialog() {
        if (tips == null) {
            tips = new AuthentDialog(this);
        }
        tips.setMessage("实名认证后才能绑定银行卡");
        tips.setOnClickListener(new AuthentDialog.OkClickListener() {
            @Override
            public void clickOnOk() {
                startActivity(new Intent(PayActivity.this, UserCerActivity.class));
            }
        });
        tips.show();
    }

    private void cardPay1() {
        // Without a stored pay password, nothing is paid; the user is only sent to set one up
        // (type 0).
        boolean hasCheckPsw = SpUtils.getBoolean(this, "hasPayPsw");
        if (hasCheckPsw) { //已经设置过密码
            showPasswordDialog();
        } else {
            if (tipsDialog == null) {
                tipsDialog = new CautionDialog(this);
            }
            tipsDialog.setTitle("请设置支付密码");
            tipsDialog.setMessage("设置支付密码");
            tipsDialog.show();
            tipsDialog.setMyDialogOnClick(new CautionDialog.ConfirmListener() {
                @Override
                public void ok() {
                    startActivity(new Intent(PayActivity.this, SetWithdrawalPsdActivity.class).putExtra("type", 0));
                }
            });
        }
    }

    private void initRequest() {
        Map<String, String> params = new HashMap<>();
        // The reply comes back as INIT and rebuilds the balance text, the default channel and the
        // card list.
        params.put("token", SpUtils.getString(this, "token"));
        params.put("userId", SpUtils.getString(this, "userId"));
        HttpUtils.doPost("https://api.freight.example/app/baofoo/bank/query.do", params, INIT, this, true);
    }

    private void setDefaultPayMethod(String billMount) {
        // Compares the balance with the amount. For example, balance "50.00" and payMoney "30.00"
        // highlight wallet and leave the channel unchanged. Balance "10.00" switches to WeChat
        // (channel 1) and disables and greys the wallet row. No code enables it again.
        if (Double.parseDouble(billMount) >= Double.parseDouble(payMoney)) {
            ivSelectWallet.setImageResource(R.mipmap.icon_selected_s);
            ivSelectWechat.setImageResource(R.mipmap.icon_selected_n);
        } else {
            PAY_WL_OR_WX_OR_ALI_OR_BANK = 1;
            ivSelectWallet.setImageResource(R.mipmap.icon_selected_n);
            ivSelectWechat.setImageResource(R.mipmap.icon_selected_s);
            rlWalletPay.setEnabled(false);
            rlWalletPay.setBackgroundColor(getResources().getColor(R.color.color_ebebeb));
        }
    }

    private void addBank(int position, String bankName, String bankCode) {
        // Without a parsed reply there is no list to insert into.
        if (bankCardBean == null) {
            return;
        }
        BankCardListResponse.BankCard bankCard = new BankCardListResponse.BankCard();
        bankCard.setBankName(bankName);
        bankCard.setBankCode(bankCode);
        // Each balance reply is parsed into a new object, so each load holds exactly one inserted
        // row at the given position.
        bankCardBean.getData().add(position, bankCard);
    }

    private void httpCallWxPay() {
        Map<String, String> params = new HashMap<>();
        params.put("token", SpUtils.getString(this, "token"));
        // The amount goes in cents, and the int cast drops any fraction: "30.00" becomes 3000.
        params.put("tnxAmt", "" + (int) (Double.parseDouble(payMoney) * 100));
        params.put("commodityName", payStepName);
        params.put("billCode", billCode);
        params.put("payType", payType);
        HttpUtils.doPost("https://api.freight.example/app//wechat/pay.do", params, WX_PAY, this, true);
    }

    private void httpCallAlipay(String billCode, String payMethod) {
        Map<String, String> params = new HashMap<>();
        params.put("token", SpUtils.getString(this, "token"));
        // Float times 100 turned into text keeps a decimal part: "30.00" becomes "3000.0", unlike
        // the integer the WeChat request sends.
        params.put("tnxAmt", "" + Float.parseFloat(payMoney) * 100);//金额乘以100
        params.put("billCode", billCode);
        params.put("payType", payType);
        params.put("payMethod", payMethod);//支付方式：08支付宝
        params.put("commodityName", payStepName);
        HttpUtils.doPost("https://api.freight.example/app/baofoo/callback/getTokenId.do", params, ALI_PAY, this, true);
    }

    private void httpWalletPay() {
        Map<String, String> params = new HashMap<>();
        params.put("token", SpUtils.getString(this, "token"));
        // The wallet request sends yuan, not cents: "30.00" is sent as "30.0".
        params.put("tnxAmt", "" + Double.parseDouble(payMoney));
        params.put("billCode", billCode);
        params.put("payType", payType);
        HttpUtils.doPost("https://api.freight.example/app/bussiness/wallet/payWallet.do", params, WALLET_PAY, this, true);
    }

    private void httpWxPayReturn() {
        Map<String, String> params = new HashMap<>();
        params.put("token", SpUtils.getString(this, "token"));
        params.put("billCode", billCode);
        // Needs weChatBean from an earlier successful WX_PAY reply; otherwise this line would
        // throw.
        params.put("outTradeNo", weChatBean.getData().getOutTradeNo());
        params.put("payType", payType);
        HttpUtils.doPost("https://api.freight.example/app/wechat/appPayCallback.do", params, WX_PAY_RETURN, this, false);
    }

    private void showKeyboard() {
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        // Opens the keyboard for the password dialog's getPET() view; it is called only from the
        // delayed runnable.
        imm.showSoftInput(payPasswordDialog.getPET(), 0);
    }

    /**
     * Runs on the main looper; onDestroy removes the runnable so it cannot reach a dialog after
     * the screen is gone.
     */
    private Handler handler = new Handler(Looper.getMainLooper());
    private Runnable runnable = new Runnable() {
        @Override
        public void run() {
            // The dialog may not exist yet if this runs late, hence the null check.
            if (payPasswordDialog != null) {
                payPasswordDialog.getPET().setFocusable(true);
                payPasswordDialog.getPET().setFocusableInTouchMode(true);
                payPasswordDialog.getPET().requestFocus();
                showKeyboard();
            }
        }
    };

    @Override
    public void onResponse(JSONObject response, int method) {
        // A null reply is ignored, whatever request it belongs to.
        if (response == null) {
            return;
        }
        switch (method) {
            case INIT:
                BankCardListResponse bean = AppManager.getInstance().gson.fromJson(response.toString(), BankCardListResponse.class);
                bankCardBean = bean;
                if (bankCardBean == null) {
                    return;
                }
                // Order matters here: the default channel is chosen against the balance, then the
                // Alipay row is added, then a new adapter wraps the list. Rebuilding the adapter
                // on each reload drops any earlier row selection.
                if (bankCardBean.getCode().equals("200")) {
                    tvWalletMoney.setText("可用余额" + bankCardBean.getExtra() + "元");
                    setDefaultPayMethod(bankCardBean.getExtra());
                    addBank(0, "支付宝", "alipay");
                    payFromTypeAdapter = new PayFromTypeAdapter(this, bankCardBean.getData());
                    lvPayType.setAdapter(payFromTypeAdapter);
                }
                break;
            case WX_PAY:
                WeChatPayBean weChatBean = AppManager.getInstance().gson.fromJson(response.toString(), WeChatPayBean.class);
                // Kept in the field before the code check, so a failed reply still replaces the
                // previous order.
                this.weChatBean = weChatBean;
                if (weChatBean == null) {
                    return;
                }
                if (this.weChatBean.getCode().equals("200")) {
                    toWXPay();
                } else {
                    showToast(weChatBean.getMsg());
                }
                break;
            case ALI_PAY:
                ShareResponse2 shareBean = AppManager.getInstance().gson.fromJson(response.toString(), ShareResponse2.class);
                // A "200" reply carries the Alipay page address that calllAliPay loads.
                if (shareBean.getCode().equals("200")) {
                    calllAliPay(shareBean);
                } else {
                    showToast(shareBean.getMsg());
                }
                break;
            case WALLET_PAY:
                ShareInfoResponse walletShareBean = AppManager.getInstance().gson.fromJson(response.toString(), ShareInfoResponse.class);
                if (walletShareBean == null) {
                    return;
                }
                if (walletShareBean.getCode().equals("200")) {
                    handlerWalletPaySuccessEvent(walletShareBean);
                } else {
                    showToast(walletShareBean.getMsg() + "");
                }
                break;
            case WX_PAY_RETURN:
                // Margin payments are confirmed from the raw JSON: success marks "hasBzj", posts
                // the bond update and closes. Other payment types show the success dialog only on
                // "200", and other codes are not shown.
                if (payType.equals("PAY_MARGIN")) {
                    try {
                        if (response.getString("code").equals("200")) {
                            EventBus.getDefault().post(new DriverBondEvent(new Intent("com.driver.bond.event.update")));
                            SpUtils.putBoolean(PayActivity.this, "hasBzj", true);
                            finish();
                        } else {
                            showToast(response.getString("msg"));
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else {
                    ShareResponse2 shareBean2 = AppManager.getInstance().gson.fromJson(response.toString(), ShareResponse2.class);
                    if (shareBean2 == null) {
                        return;
                    }
                    if (shareBean2.getCode().equals("200")) {
                        handlerPaySuccessEvent(shareBean2);
                    }
                }
                break;
            case 6:
                // The password dialog is closed before branching, whatever the outcome.
                payPasswordDialog.dismiss();
                try {
                    if (response.getString("code").equals("200")) {
                        // A card payment continues in PrepaymentActivity with the card and bill
                        // details. Wallet is the only other channel that reaches here, and it pays
                        // at once.
                        if (PAY_WL_OR_WX_OR_ALI_OR_BANK == 3) {//银行卡
                            Intent intent = new Intent(this, PrepaymentActivity.class);
                            intent.putExtra("payType", payType);
                            intent.putExtra("bindPhone", bindPhone);
                            intent.putExtra("txn_amt", payMoney);
                            intent.putExtra("bind_id", bindId);
                            intent.putExtra("billCode", billCode);
                            intent.putExtra("comeFromActivity", comeFromActivity);
                            startActivity(intent);
                        } else {
                            httpWalletPay();
                        }
                    } else {
                        showForgetPassWordDialog();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
        }
    }

    /**
     * Shared by the WeChat confirmation and the Alipay result. Each origin gets its own button
     * action on the same reused dialog.
     */
    private void handlerPaySuccessEvent(final ShareResponse2 shareBean) {
        if (singleBtnTipsDialog == null) {
            singleBtnTipsDialog = new SingleButtonDialog(this);
        }
        singleBtnTipsDialog.setBtnText("去看订单");
        singleBtnTipsDialog.setCanceledOnTouchOutside(false);
        singleBtnTipsDialog.setMessage("支付成功", Gravity.CENTER);
        singleBtnTipsDialog.show();
        // For the protocol and VIP origins, the order-status event is posted immediately. Pressing
        // the button closes the goods detail and the matching protocol screen, then opens the
        // share dialog with the server's share data.
        if (comeFromActivity == Transport_Protocol_Activity
                || comeFromActivity == VIPCASH) {
            EventBus.getDefault().post(new OrderStatusEvent(new Intent("com.order.status.change")));
            if (comeFromActivity == Transport_Protocol_Activity) {
                MobclickAgent.onEvent(this, "pay_information_fee_success");
            }
            singleBtnTipsDialog.setMyDialogOnClick(new SingleButtonDialog.ConfirmListener() {
                @Override
                public void ok() {
                    AppManager.getInstance().finishSingleActivityByClass(Good_Details_Activity.class);
                    if (comeFromActivity == VIPCASH) {
                        AppManager.getInstance().finishSingleActivityByClass(Transport_Protocol_VIP_Activity.class);
                    } else {
                        AppManager.getInstance().finishSingleActivityByClass(Transport_Protocol_Activity.class);
                    }
                    showPickSuccessShareDialog(shareBean.getData().getShareUrl(),
                            shareBean.getData().getTitle(),
                            shareBean.getData().getMessage(),
                            shareBean.getData().getImageurl());
                }
            });
        } else if (comeFromActivity == INVOICE_ACTIVITY) {
            singleBtnTipsDialog.setMyDialogOnClick(new SingleButtonDialog.ConfirmListener() {
                @Override
                public void ok() {
                    AppManager.getInstance().finishSingleActivityByClass(Edit_Invoice_Detail_Activity.class);
                    finish();
                }
            });
        } else if (comeFromActivity == ORDER_DETAIL
                || comeFromActivity == INVOICE_ACTIVITY
                || comeFromActivity == ORDER_LIST
                || comeFromActivity == BAO_ZHENG_JIN) {
            singleBtnTipsDialog.setMyDialogOnClick(new SingleButtonDialog.ConfirmListener() {
                @Override
                public void ok() {
                    // In this handler, the margin flag and the bond event are applied only when
                    // the button is pressed.
                    if (comeFromActivity == BAO_ZHENG_JIN) {// 如果当前用户是缴纳保证金
                        SpUtils.putBoolean(PayActivity.this, "hasBzj", true);
                        EventBus.getDefault().post(new DriverBondEvent(new Intent("com.driver.bond.event.update")));
                    }
                    EventBus.getDefault().post(new OrderStatusEvent(new Intent("com.order.status.change")));
                    finish();
                }
            });
            if (comeFromActivity == ORDER_DETAIL || comeFromActivity == ORDER_LIST) {
                MobclickAgent.onEvent(this, "pay_information_fee_success");
            }
            // A plain string event is also posted for any subscriber listening for it.
            EventBus.getDefault().post("接单成功");
        } else if (comeFromActivity == GOODS_DETAIL) {
            // From goods detail, the margin flag is stored at once, before the button is pressed.
            SpUtils.putBoolean(this, "hasBzj", true);
            singleBtnTipsDialog.setMyDialogOnClick(new SingleButtonDialog.ConfirmListener() {
                @Override
                public void ok() {
                    finish();
                }
            });
        }
    }

    /**
     * Mirrors handlerPaySuccessEvent for wallet payments but takes its share data from a
     * ShareInfoResponse.
     */
    private void handlerWalletPaySuccessEvent(final ShareInfoResponse shareBean) {
        if (singleBtnTipsDialog == null) {
            singleBtnTipsDialog = new SingleButtonDialog(this);
        }
        singleBtnTipsDialog.setBtnText("去看订单");
        singleBtnTipsDialog.setCanceledOnTouchOutside(false);
        singleBtnTipsDialog.setMessage("支付成功", Gravity.CENTER);
        singleBtnTipsDialog.show();
        if (comeFromActivity == Transport_Protocol_Activity
                || comeFromActivity == VIPCASH) {
            if (comeFromActivity == Transport_Protocol_Activity) {
                MobclickAgent.onEvent(this, "pay_information_fee_success");
            }
            EventBus.getDefault().post(new OrderStatusEvent(new Intent("com.order.status.change")));
            singleBtnTipsDialog.setMyDialogOnClick(new SingleButtonDialog.ConfirmListener() {
                @Override
                public void ok() {
                    AppManager.getInstance().finishSingleActivityByClass(Good_Details_Activity.class);
                    if (comeFromActivity == VIPCASH) {
                        AppManager.getInstance().finishSingleActivityByClass(Transport_Protocol_VIP_Activity.class);
                    } else {
                        AppManager.getInstance().finishSingleActivityByClass(Transport_Protocol_Activity.class);
                    }
                    showPickSuccessShareDialog(shareBean.getData().getShareUrl(),
                            shareBean.getData().getTitle(),
                            shareBean.getData().getMessage(),
                            shareBean.getData().getImageurl());
                }
            });
        } else if (comeFromActivity == INVOICE_ACTIVITY) {
            singleBtnTipsDialog.setMyDialogOnClick(new SingleButtonDialog.ConfirmListener() {
                @Override
                public void ok() {
                    AppManager.getInstance().finishSingleActivityByClass(Edit_Invoice_Detail_Activity.class);
                    finish();
                }
            });
        } else if (comeFromActivity == ORDER_DETAIL
                || comeFromActivity == INVOICE_ACTIVITY
                || comeFromActivity == ORDER_LIST
                || comeFromActivity == BAO_ZHENG_JIN) {
            // Unlike the WeChat and Alipay path, the margin flag and the bond event are applied as
            // soon as the dialog shows.
            if (comeFromActivity == BAO_ZHENG_JIN) {// 如果当前用户是缴纳保证金
                SpUtils.putBoolean(PayActivity.this, "hasBzj", true);
                EventBus.getDefault().post(new DriverBondEvent(new Intent("com.driver.bond.event.update")));
            }
            singleBtnTipsDialog.setMyDialogOnClick(new SingleButtonDialog.ConfirmListener() {
                @Override
                public void ok() {
                    EventBus.getDefault().post(new OrderStatusEvent(new Intent("com.order.status.change")));
                    finish();
                }
            });
            if (comeFromActivity == ORDER_DETAIL || comeFromActivity == ORDER_LIST) {
                MobclickAgent.onEvent(this, "pay_information_fee_success");
            }
            EventBus.getDefault().post("接单成功");
        } else if (comeFromActivity == GOODS_DETAIL) {
            SpUtils.putBoolean(this, "hasBzj", true);
            singleBtnTipsDialog.setMyDialogOnClick(new SingleButtonDialog.ConfirmListener() {
                @Override
                public void ok() {
                    finish();
                }
            });
        }
    }


    private void showPickSuccessShareDialog(String url, String title, String message, String imageUrl) {
        // Reused across calls, so each call replaces the dismiss listener.
        if (pickDialog == null) {
            pickDialog = new ShareDialog2(this);
        }
        pickDialog.setShareData(url, title, message, imageUrl);
        // However the share dialog closes, this screen finishes and the order list opens with an
        // empty "type".
        pickDialog.dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                finish();
                Intent intent = new Intent(PayActivity.this, OrderListActivity.class);
                intent.putExtra("type", "");
                startActivity(intent);
            }
        });
        pickDialog.show();
    }


    /**
     * 调起支付宝支付
     */
    private void calllAliPay(final ShareResponse2 shareBean) {
        // Set before the dialog opens, so a return to this activity triggers a result query in
        // onResume.
        isAlipay = true;
        juHeAliPay = new JuHePayDialog(this, shareBean.getData().getUrl(), R.style.Dialog_Fullscreen) {

            @Override
            protected void ret(String result) {
                LogUtil.e("支付宝返回:" + result);
                ShareResponse retBean = AppManager.getInstance().gson.fromJson(result, ShareResponse.class);
                // Any retCode other than "0000" counts as failure; its message is shown, and the
                // button closes this screen.
                if (retBean.getRetCode().equals("0000")) {//支付成功
                    handlerPaySuccessEvent(shareBean);
                } else {//支付失败
                    if (singleBtnTipsDialog == null) {
                        singleBtnTipsDialog = new SingleButtonDialog(PayActivity.this);
                    }
                    singleBtnTipsDialog.setMessage(retBean.getRetMsg(), Gravity.CENTER);
                    singleBtnTipsDialog.setCanceledOnTouchOutside(false);
                    singleBtnTipsDialog.show();
                    singleBtnTipsDialog.setMyDialogOnClick(new SingleButtonDialog.ConfirmListener() {
                        @Override
                        public void ok() {
                            PayActivity.this.finish();
                        }
                    });
                }
                // Whatever the outcome, the app's task is brought back to the front 1.5 seconds
                // after the result arrives.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        PayActivity.this.moveTaskToFront();
                    }
                }, 1500);
            }
        };
        juHeAliPay.show();
    }

    /**
     * 微信支付结果事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleEvent(WxPayDialogEvent event) {
        // Only this action string triggers the server-side confirmation; events with other or
        // empty actions are ignored.
        String action = event.intent.getAction();
        if (!TextUtils.isEmpty(action)) {
            if (action.equals("com.babasuper.driver.activity.wx.pay.action")) {
                httpWxPayReturn();
            }
        }
    }

    public void moveTaskToFront() {
        ActivityManager am = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
        // Scans up to 20 running tasks and moves the first one whose top activity package contains
        // the app's package name; with no match, nothing moves.
        List<ActivityManager.RunningTaskInfo> list = am.getRunningTasks(20);
        for (ActivityManager.RunningTaskInfo appTask : list) {
            if (appTask.topActivity.getPackageName().indexOf("com.norletor.babasuper_driver") != -1) {
                am.moveTaskToFront(appTask.id, 0);
                return;
            }
        }
    }

    @Override
    public void onErrResponse(Throwable error) {
        super.onErrResponse(error);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // juHeAliPay is assigned together with isAlipay, so it exists whenever this branch runs.
        if (isAlipay) {
            isAlipay = false;
            juHeAliPay.toGetAliPayResult();
        }
    }

    /**
     * 回收activity
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        hintKbTwo();
        // Removing the pending runnable and dismissing the dialog keeps callbacks and windows from
        // outliving the activity.
        handler.removeCallbacks(runnable);
        if (payPasswordDialog != null) {
            payPasswordDialog.dismiss();
        }
        // Pairs with the registration in initView.
        EventBus.getDefault().unregister(this);
    }

    /**
     * 隐藏软键盘
     */
    private void hintKbTwo() {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // Hides the keyboard only when a focused view exists and has a window token to hide it
        // from.
        if (imm.isActive() && getCurrentFocus() != null) {
            if (getCurrentFocus().getWindowToken() != null) {
                imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The result code is not checked, so a cancelled add-card screen also reloads the balance
        // and the list.
        if (requestCode == ADD_BANK) {
            initRequest();
        }
    }
}
