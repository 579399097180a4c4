/*
 * Shows the driver's wallet, with balance, frozen amount and amount being withdrawn, and routes to
 * withdrawal, bills, bank cards, insurance, a new-energy-car web page and a mini program. initView
 * posts the wallet query with request code 0, and onResponse fills the views, caches the response
 * in walletInfoBean and stores whether a pay password exists under "hasPayPsw". The click handlers
 * read that cached state, so most of them do nothing until one response carrying a result has
 * arrived. Changing the pay password first checks the current one through PasswordDialog and
 * request code 1, and only then opens the set-password screen with type 1.
 */
package com.norletor.babasuper_driver.activity;

import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalrotia.mylibrary.AppManager;
import com.zalrotia.mylibrary.custom_control.CautionDialog;
import com.zalrotia.mylibrary.custom_control.PasswordDialog;
import com.zalrotia.mylibrary.http.HttpUtils;
import com.zalrotia.mylibrary.util.CommonUtils;
import com.zalrotia.mylibrary.util.SpUtils;
import com.norletor.babasuper_driver.BaseFragmentActivity;
import com.norletor.babasuper_driver.R;
import com.norletor.babasuper_driver.bean.WalletResponse3;
import com.norletor.babasuper_driver.custom_widget.BottomSheetDialog;
import com.norletor.babasuper_driver.custom_widget.CenterDialog;
import com.norletor.babasuper_driver.custom_widget.InsuranceDialog;
import com.norletor.babasuper_driver.util.StatusBarUtils;
import com.norletor.babasuper_driver.util.bangscreen.BangScreenTools;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Both network calls deliver their results to onResponse, which tells them apart by the request
 * code passed to HttpUtils.doPost: 0 for the wallet query and 1 for the pay-password check.
 */
public class VipWalletActivity extends BaseFragmentActivity {
    @BindView(R.id.iv_back_arrow)
    ImageView ivBackArrow;
    @BindView(R.id.iv_more)
    ImageView ivMore;
    @BindView(R.id.rl_top)
    RelativeLayout rlTop;
    @BindView(R.id.tv_used_cash)
    TextView tvUsedCash;
    @BindView(R.id.tv_insurance)
    TextView tvInsurance;
    @BindView(R.id.rl_withdrawal_cash)
    RelativeLayout rlWithdrawalCash;
    @BindView(R.id.rl_bill)
    RelativeLayout rlBill;
    @BindView(R.id.rl_bank_car)
    RelativeLayout rlBankCar;
    @BindView(R.id.ll_auto_height)
    LinearLayout llAutoHeight;
    @BindView(R.id.tv_used_cash_tag)
    TextView tvUsedCashTag;
    @BindView(R.id.tv_withdraw_cashing)
    TextView tvWithdrawCashing;
    @BindView(R.id.tv_freezing_cashing)
    TextView tvFreezingCashing;
    @BindView(R.id.tv_new_energy_vehicle)
    TextView tvNewEnergyVehicle;
    @BindView(R.id.tv_oil)
    TextView tvOil;
    @BindView(R.id.tv_freezing_cashing_flag)
    TextView tvFreezingCashingFlag;
    @BindView(R.id.iv_freezing_cashing_flag)
    ImageView ivFreezingCashingFlag;
    @BindView(R.id.tv_withdraw_cashing_flag)
    TextView tvWithdrawCashingFlag;
    @BindView(R.id.iv_withdraw_cashing_flag)
    ImageView ivWithdrawCashingFlag;
    @BindView(R.id.srl)
    SwipeRefreshLayout srl;

    /**
     * Holds the balance as last formatted by CommonUtils.twoDecimal; it stays "0.00" until a
     * wallet query returns code "200".
     */
    private String strYuE = "0.00";
    private BottomSheetDialog mDialog;
    private CenterDialog customDialog;
    private CautionDialog tipsDialog;
    private InsuranceDialog insuranceDialog;
    /**
     * Read by the more, withdrawal, insurance, bill and new-energy-car handlers; each of them
     * returns early while it is null.
     */
    private WalletResponse3 walletInfoBean;
    /**
     * Taken from the last successful wallet response and passed on to the withdrawal screen; it
     * stays null until then.
     */
    private String cardNo;
    /**
     * Lets onResume skip one request, so the first resume after initView does not repeat the query
     * initView has just sent.
     */
    private boolean isHttp = false;

    @Override
    public void initView() {
        // Runs before setContentView because it changes window flags and the status bar, not the
        // content views.
        initState();
        setContentView(R.layout.activity_vip_wallet);
        ButterKnife.bind(this);
        // On a notched screen the spacer is set to a fixed height of 30; LayoutParams heights are
        // in pixels, not dp.
        if (BangScreenTools.getBangScreenTools().hasBangScreen(getWindow())) {
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) llAutoHeight.getLayoutParams();
            layoutParams.height = 30;
            llAutoHeight.setLayoutParams(layoutParams);
        }
        if (tipsDialog == null) {
            tipsDialog = new CautionDialog(this);
        }
        // Paired with onResume: when initView runs before the first onResume, that resume sees
        // true, skips its request and clears the flag, so later resumes (for example after
        // returning from withdrawal) query again.
        isHttp = true;
        initRequest();
        srl.setColorSchemeResources(android.R.color.black);
        // Pull-to-refresh repeats the same query; the spinner is stopped in onResponse case 0, or
        // here at once when there is no network, because no request is sent then.
        srl.setOnRefreshListener(() -> {
            if (!CommonUtils.isNetworkConnected(this)) {
                showToast("网络连接失败,请检查网络");
                srl.setRefreshing(false);
                return;
            }
            initRequest();
        });
    }

    private void initRequest() {
        Map<String, String> map = new HashMap<>();
        map.put("userId", SpUtils.getString(this, "userId"));
        map.put("token", SpUtils.getString(this, "token"));
        HttpUtils.doPost("https://api.driver-wallet.example/app/finance/querMerchantInfo", map, 0, this, false);
    }

    private void initState() {
        // Meizu devices on KitKat or later only get a translucent status bar; every other device
        // gets the dark status-bar colour with light-status-bar mode turned off.
        if (Build.MANUFACTURER.equals("Meizu")) {
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.KITKAT) {
                Window window = getWindow();
                window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            }
        } else {
            StatusBarUtils.setStatusBarColor(this, R.color.color_2c2929); //设置状态栏的颜色
            StatusBarUtils.setLightStatusBar(this, false);
        }
    }

    @OnClick({R.id.iv_back_arrow, R.id.iv_more, R.id.rl_withdrawal_cash, R.id.rl_bill, R.id.rl_bank_car, R.id.tv_insurance,
            R.id.tv_freezing_cashing_flag, R.id.iv_freezing_cashing_flag, R.id.iv_withdraw_cashing_flag, R.id.tv_withdraw_cashing_flag,
            R.id.tv_new_energy_vehicle, R.id.tv_oil})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back_arrow:
                finish();
                break;
            // The image and the text of each status flag share a handler, so tapping either opens
            // the same explanation dialog: type 0 for frozen funds, 1 for funds being withdrawn.
            case R.id.iv_freezing_cashing_flag:
            case R.id.tv_freezing_cashing_flag:
                showCustomDialog(0);
                break;
            case R.id.iv_withdraw_cashing_flag:
            case R.id.tv_withdraw_cashing_flag:
                showCustomDialog(1);
                break;
            case R.id.iv_more: //更多
                if (walletInfoBean==null) return;
                showBottomDialog(walletInfoBean.getResult().getIsPaypassowrd());
                break;
            case R.id.rl_withdrawal_cash: //提现
                if (walletInfoBean==null) return;
                // "hasPayPsw" is written in onResponse; when it is false, withdrawal is blocked
                // and the dialog's confirm button opens the set-password screen with type 0.
                if (!SpUtils.getBoolean(this, "hasPayPsw", false)) {
                    tipsDialog.setMessage("您还没有设置支付密码\n请前往设置");
                    tipsDialog.show();
                    tipsDialog.setMyDialogOnClick(new CautionDialog.ConfirmListener() {
                        @Override
                        public void ok() {
                            startActivity(new Intent(VipWalletActivity.this, SetWithdrawalPsdActivity.class).putExtra("type", 0));
                        }
                    });
                    return;
                }
                Intent intent1 = new Intent(this, WithDrawalVipWalletActivity.class);
                // The balance is formatted again from the cached response rather than read from
                // strYuE; both come from the same twoDecimal call on the same value.
                intent1.putExtra("balance", CommonUtils.twoDecimal(walletInfoBean.getResult().getBalance()));
                intent1.putExtra("merchantId", walletInfoBean.getResult().getMerchantId());
                intent1.putExtra("cardNo", cardNo);
                intent1.putExtra("mobile", walletInfoBean.getResult().getMobile());
                startActivity(intent1);
                break;
            case R.id.tv_insurance:
                if (walletInfoBean==null) return;
                // The dialog is built only once, from the URLs in the wallet info current at the
                // first tap, so later refreshes do not change what it shows.
                if (insuranceDialog == null) {
                    insuranceDialog = new InsuranceDialog(this, walletInfoBean.getResult().getDriverLightUrl(), walletInfoBean.getResult().getDriverHeavyUrl(),walletInfoBean.getResult().getDriverFreightInsurance());
                }
                if (!insuranceDialog.isShowing()) {
                    insuranceDialog.show();
                }
                break;
            case R.id.rl_bill:
                if (walletInfoBean==null) return;
                startActivity(new Intent(this, VipBillListActivity.class).putExtra("merchantId", walletInfoBean.getResult().getMerchantId()));
                break;
            case R.id.rl_bank_car:
                // Needs no wallet info, so it works before the first query returns.
                startActivity(new Intent(this, VipBankCardActivity.class));
                break;
            case R.id.tv_new_energy_vehicle:
                if (walletInfoBean==null) return;
                Intent intent = new Intent(this, MyWebViewActivity.class);
                intent.putExtra("title", "新能源车");
                intent.putExtra("url",walletInfoBean.getResult().getNewEnergyCarUrl());
                startActivity(intent);
                break;
            case R.id.tv_oil:
                // Uses the app id from resources to launch a mini program at its index page; the
                // request is sent only if the API object was created.
                IWXAPI api = WXAPIFactory.createWXAPI(this, getString(R.string.wx_appid));
                WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
                req.userName = "YOUR_MINI_PROGRAM_ORIGINAL_ID";
                req.path = "pages/index/index";
                if (api!=null) {
                    api.sendReq(req);
                }
                break;
            default:
                break;
        }
    }

    /**
     * The dialog object is reused, but a fresh layout is inflated on each call and set after
     * show(), so the texts always match the latest type.
     */
    private void showCustomDialog(int type) {
        if (customDialog == null) {
            customDialog = new CenterDialog(this, Gravity.CENTER,R.style.dialog);
        }
        LinearLayout linearLayout = (LinearLayout) getLayoutInflater().inflate(R.layout.dialog_tips_info, null);
        customDialog.show();
        customDialog.setContentView(linearLayout);
        customDialog.setCanceledOnTouchOutside(true);
        TextView tv_tips = linearLayout.findViewById(R.id.tv_tips);
        TextView tv_sure = linearLayout.findViewById(R.id.tv_sure);
        TextView tvTipsText = linearLayout.findViewById(R.id.tv_tips_text);
        if (type==0) {
            tv_tips.setText("冻结中说明");
            tvTipsText.setText("运单还未完成，运费冻结中");
        }else{
            tv_tips.setText("提现中说明");
            tvTipsText.setText(getResources().getString(R.string.text_drawwith_tips));
        }
        tv_sure.setOnClickListener(v -> customDialog.dismiss());
    }

    /**
     * isPassWord comes from the cached wallet info: "2" offers only "set password" (type 0), "1"
     * offers "change password", which verifies the current password first, plus a second item that
     * opens the recovery screen. With any other value the items keep their layout text and
     * visibility, and the first item only dismisses.
     */
    private void showBottomDialog(String isPassWord) {
        if (mDialog == null) {
            WindowManager.LayoutParams lp = getWindow().getAttributes();
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            mDialog = new BottomSheetDialog(this, Gravity.BOTTOM, lp.width,R.style.dialog);
        }
        LinearLayout linearLayout = (LinearLayout) getLayoutInflater().inflate(R.layout.dialog_custom_bottom_fullscreen, null);
        mDialog.show();
        mDialog.setContentView(linearLayout);
        mDialog.setCanceledOnTouchOutside(true);
        //找到布局上面的控件
        TextView tv_item_one = linearLayout.findViewById(R.id.tv_item_one);
        TextView tv_item_two = linearLayout.findViewById(R.id.tv_item_two);
        TextView tv_cancel = linearLayout.findViewById(R.id.tv_cancel);
        if (isPassWord.equals("2")) {
            tv_item_one.setText("设置支付密码");
            tv_item_two.setVisibility(View.GONE);
        } else if (isPassWord.equals("1")) {
            tv_item_one.setText("修改支付密码");
            tv_item_two.setVisibility(View.VISIBLE);
        }
        //设置一个点击回调
        tv_item_one.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDialog.dismiss();
                if (isPassWord.equals("2")) {
                    startActivity(new Intent(VipWalletActivity.this, SetWithdrawalPsdActivity.class).putExtra("type", 0));
                } else if (isPassWord.equals("1")) {
                    pwdCheck();
                }
            }
        });
        tv_item_two.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDialog.dismiss();
                startActivity(new Intent(VipWalletActivity.this, FoundWithdrawalPsdActivity.class));
            }
        });
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDialog.dismiss();
            }
        });
    }

    private PasswordDialog myPTVDialog;
    private Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Gives the password field focus and opens the soft keyboard; it is posted with a delay so
     * that the dialog is already shown when focus is requested.
     */
    private Runnable runnable = new Runnable() {
        @Override
        public void run() {
            if (myPTVDialog != null) {
                myPTVDialog.getPET().setFocusable(true);
                myPTVDialog.getPET().setFocusableInTouchMode(true);
                myPTVDialog.getPET().requestFocus();
                showKeyboard();
            }
        }
    };

    /**
     * A new dialog is built on every call, and the focus runnable is posted before show(), 300 ms
     * ahead. The entered password is posted with request code 1, and its result decides in
     * onResponse whether the set-password screen opens.
     */
    private void pwdCheck() {
        if (myPTVDialog != null) {
            myPTVDialog = null;
        }
        myPTVDialog = new PasswordDialog(this);
        handler.postDelayed(runnable, 300);
        myPTVDialog.setTitle("请输入支付密码，以验证身份");
        myPTVDialog.setMsg("");
        myPTVDialog.show();
        myPTVDialog.setMyDialogOnClick(new PasswordDialog.InputFinishListener() {
            @Override
            public void onInputFinish(String payPwd) {
                Map<String, String> map = new HashMap<>();
                map.put("token", SpUtils.getString(VipWalletActivity.this, "token"));
                map.put("payPassword", payPwd);
                HttpUtils.doPost("https://api.driver-wallet.example/app/baofoo/bank/validate.do", map, 1, VipWalletActivity.this, false);
            }
        });
    }

    /**
     * 显示键盘
     */
    private void showKeyboard() {
        InputMethodManager imm = (InputMethodManager) this.getSystemService(this.INPUT_METHOD_SERVICE);
        imm.showSoftInput(myPTVDialog.getPET(), 0);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        hintKbTwo();
        // Removing the pending runnable keeps it from focusing the field or opening the keyboard
        // for a dialog that belongs to a destroyed activity.
        handler.removeCallbacks(runnable);
        if (myPTVDialog != null) {
            myPTVDialog.dismiss();
        }
    }

    /**
     * Hides the keyboard only when the input method is active and the focused view still has a
     * window token; otherwise it does nothing.
     */
    private void hintKbTwo() {
        InputMethodManager imm = (InputMethodManager) this.getSystemService(this.INPUT_METHOD_SERVICE);
        if (imm.isActive() && this.getCurrentFocus() != null) {
            if (this.getCurrentFocus().getWindowToken() != null) {
                imm.hideSoftInputFromWindow(this.getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }
    }

    @Override
    public void onResponse(JSONObject jsonObject, int requestCode) {
        if (jsonObject == null) return;
        switch (requestCode) {
            case 0:
                srl.setRefreshing(false);
                WalletResponse3 response = AppManager.getInstance().gson.fromJson(jsonObject.toString(), WalletResponse3.class);
                if (response == null)
                    return;
                // walletInfoBean is replaced only by a response that carries a result, so the
                // click handlers' null checks only guard against no such response having arrived yet.
                if (response.getResult() != null)
                    walletInfoBean = response;
                // The pay-password flag is stored only for code "200" with a result: "2" stores
                // false and any other value stores true, for example "1" lets the withdrawal
                // handler go on to the withdrawal screen.
                if (response.getResultCode().equals("200")) {
                    if (response.getResult() == null) return;
                    WalletResponse3.WalletInfo walletInfo = response.getResult();
                    if (walletInfo == null) return;
                    strYuE = CommonUtils.twoDecimal(walletInfo.getBalance());
                    tvUsedCash.setText(strYuE);
                    tvFreezingCashing.setText(CommonUtils.twoDecimal(walletInfo.getFreeze()));
                    tvWithdrawCashing.setText(CommonUtils.twoDecimal(walletInfo.getWithdrawnAmount()));
                    if (walletInfoBean.getResult().getIsPaypassowrd().equals("2")) {
                        SpUtils.putBoolean(this, "hasPayPsw", false);
                    } else {
                        SpUtils.putBoolean(this, "hasPayPsw", true);
                    }
                    cardNo = walletInfo.getBankCardNo();
                } else {
                    // On a non-"200" code the views keep their previous values and the server
                    // message is shown; the + "" turns a null message into the text "null" instead
                    // of passing null.
                    showToast(response.getMsg() + "");
                }
                break;
            case 1:
                try {
                    // Code "200" means the entered password was accepted: the set-password screen
                    // opens with type 1 (change) and the dialog closes. Any other code keeps the
                    // dialog visible and shows the server message, so the user can try again.
                    if (jsonObject.getString("code").equals("200")) {
                        startActivity(new Intent(this, SetWithdrawalPsdActivity.class).putExtra("type", 1));
                        myPTVDialog.dismiss();
                    } else {
                        myPTVDialog.setVisible(true);
                        myPTVDialog.setMsg(jsonObject.getString("msg"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
        }
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Runs the query on every resume except the one right after initView, so balances refresh
        // after returning from withdrawal, bill or password screens.
        if (!isHttp) {
            initRequest();
        }
        isHttp = false;
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (customDialog != null) {
            WindowManager.LayoutParams lp = getWindow().getAttributes();
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        }
    }
}
