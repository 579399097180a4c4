/*
 * Shows the driver's wallet. It fetches wallet info on every resume and on each pull-to-refresh,
 * shows the available and frozen balances, caches the pay-password status and bank card fields,
 * and sends taps on to other screens or dialogs. Each HttpUtils.doPost call carries a request
 * code, and onResponse switches on that code to handle the reply: 0 is wallet info and 1 is
 * pay-password validation. Most tap handlers return early until a wallet response has filled
 * walletInfoBean. Changing the pay password runs from the bottom sheet to pwdCheck, then a
 * password dialog, a validate request, and response case 1.
 */
package com.norletor.babasuper_driver.activity;

import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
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
import com.norletor.babasuper_driver.bean.PagedDataResponse;
import com.norletor.babasuper_driver.custom_widget.AuthentDialog;
import com.norletor.babasuper_driver.custom_widget.BottomSheetDialog;
import com.norletor.babasuper_driver.custom_widget.CenterDialog;
import com.norletor.babasuper_driver.custom_widget.InsuranceDialog;
import com.norletor.babasuper_driver.util.StatusBarUtils;
import com.norletor.babasuper_driver.util.bangscreen.BangScreenTools;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Screen-level state lives in the fields below, and the network replies arrive through the
 * onResponse override.
 */
public class WalletActivity extends BaseFragmentActivity {

    @BindView(R.id.iv_back_arrow)
    ImageView ivBackArrow;
    @BindView(R.id.iv_more)
    ImageView ivMore;
    @BindView(R.id.tv_used_cash)
    TextView tvUsedCash;
    @BindView(R.id.tv_new_energy_vehicle)
    TextView tvNewEnergyVehicle;
    @BindView(R.id.tv_insurance)
    TextView tvInsurance;
    @BindView(R.id.tv_babasupei)
    TextView tvBabasupei;
    @BindView(R.id.rl_bank_car)
    RelativeLayout rlBankCar;
    @BindView(R.id.rl_bill)
    RelativeLayout rlBill;
    @BindView(R.id.tv_freezing_cashing)
    TextView tvFreezingCashing;
    @BindView(R.id.iv_freezing_cashing_flag)
    ImageView ivFreezingCashingFlag;
    @BindView(R.id.tv_freezing_cashing_flag)
    TextView tvFreezingCashingFlag;
    @BindView(R.id.rl_withdrawal_cash)
    RelativeLayout rlWithdrawalCash;
    @BindView(R.id.ll_auto_height)
    LinearLayout llAutoHeight;
    @BindView(R.id.rl_top)
    RelativeLayout rlTop;
    @BindView(R.id.rl_bond)
    RelativeLayout rlBond;
    @BindView(R.id.tv_used_cash_tag)
    TextView tvUsedCashTag;
    @BindView(R.id.srl)
    SwipeRefreshLayout srl;
    /**
     * Holds the available balance formatted to two decimals; it stays "0.00" until a code "200"
     * wallet response with data overwrites it.
     */
    private String strYuE = "0.00";
    private BottomSheetDialog mDialog;
    /**
     * Created fresh by each pwdCheck call; response cases 1 and 2 dereference it, so they rely on
     * pwdCheck having run first.
     */
    private PasswordDialog myPTVDialog;
    private CenterDialog customDialog;
    private InsuranceDialog insuranceDialog;
    /**
     * Null until the first wallet response arrives, so the tap handlers that read it guard against
     * null first.
     */
    private PagedDataResponse walletInfoBean;
    private AuthentDialog tips;
    private CautionDialog tipsDialog;
    /**
     * Bank card details forwarded to WithdrawalActivity; all three are null when the last
     * successful response had no card record.
     */
    private String bankName, withdrawId, cardNo;

    @Override
    public void initView() {
        // The status bar is styled before the layout is inflated and bound.
        initState();
        setContentView(R.layout.activity_wallet);
        ButterKnife.bind(this);
        // On notched screens only, the spacer's height is forced to 30 raw pixels; elsewhere the
        // layout's own height stays.
        if (BangScreenTools.getBangScreenTools().hasBangScreen(getWindow())) {
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) llAutoHeight.getLayoutParams();
            //根据实际需求决定是否需要使用dp2px
            layoutParams.height = 30;
            llAutoHeight.setLayoutParams(layoutParams);
        }

        // One caution dialog is created here and reused for every withdrawal tap that finds no pay
        // password.
        if (tipsDialog == null) {
            tipsDialog = new CautionDialog(WalletActivity.this);
        }

        srl.setColorSchemeResources(android.R.color.black);
        // Without a network connection the spinner is stopped at once; otherwise it keeps spinning
        // until onResponse case 0 clears it.
        srl.setOnRefreshListener(() -> {
            if (!CommonUtils.isNetworkConnected(WalletActivity.this)) {
                showToast("网络连接失败,请检查网络");
                srl.setRefreshing(false);
                return;
            }
            initRequest();
        });
    }

    /**
     * Posts the userId and token from shared preferences with request code 0, so the reply lands
     * in onResponse case 0. Both onResume and pull-to-refresh call this, so the data is refetched
     * whenever the screen returns to the foreground.
     */
    private void initRequest() {
        Map<String, String> map = new HashMap<>();
        map.put("userId", SpUtils.getString(WalletActivity.this, "userId"));
        map.put("token", SpUtils.getString(WalletActivity.this, "token"));
        HttpUtils.doPost("https://api.example/app/bauser/getWalletInfo.do", map, 0, WalletActivity.this, false);
    }

    @OnClick({R.id.iv_back_arrow, R.id.iv_more, R.id.tv_new_energy_vehicle, R.id.iv_freezing_cashing_flag, R.id.tv_freezing_cashing_flag,
            R.id.tv_babasupei, R.id.tv_insurance, R.id.rl_bank_car, R.id.rl_bill, R.id.rl_withdrawal_cash, R.id.rl_bond})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back_arrow:
                finish();
                break;
            case R.id.iv_more:
                // The bottom sheet's options depend on payPwdStatus, so nothing opens until wallet
                // data has loaded.
                if (walletInfoBean == null || walletInfoBean.getData() == null) return;
                showBottomDialog(walletInfoBean.getData().getPayPwdStatus());
                break;
            case R.id.tv_babasupei:
                // Only the stored authentication value "2" opens LoanActivity; any other value
                // shows the real-name verification prompt instead.
                if (SpUtils.getString(this, "authentication").equals("2")) {
                    startActivity(new Intent(this, LoanActivity.class));
                } else {
                    showAuthentDialog();
                }
                break;
            case R.id.rl_bank_car: //银行卡
                startActivity(new Intent(WalletActivity.this, MyBankCardActivity.class).putExtra("fromWallet", "fromWallet"));
                break;
            case R.id.rl_bill: //账单
                startActivity(new Intent(WalletActivity.this, BillListActivity.class));
                break;
            case R.id.tv_new_energy_vehicle: //新能源车
                if (walletInfoBean == null || walletInfoBean.getData() == null) return;
                skipToWebView(0);
                break;
            case R.id.rl_withdrawal_cash: //提现
                if (walletInfoBean == null || walletInfoBean.getData() == null) return;
                // The check uses the hasPayPsw flag that onResponse writes, not the current bean,
                // so it reflects the last successful wallet response saved in preferences.
                if (SpUtils.getBoolean(this, "hasPayPsw", false)) {
                    Intent intent = new Intent(WalletActivity.this, WithdrawalActivity.class);
                    // The balance is passed as a string, built by CommonUtils.twoDecimal from the
                    // numeric available value.
                    intent.putExtra("balance",CommonUtils.twoDecimal(String.valueOf(walletInfoBean.getData().getAvailable())));
                    intent.putExtra("bankName",bankName);
                    intent.putExtra("withdrawId",withdrawId);
                    intent.putExtra("cardNo",cardNo);
                    startActivity(intent);
                } else {
                    tipsDialog.setMessage("您还没有设置支付密码\n请前往设置");
                    tipsDialog.show();
                    // The listener is set again on every tap because the same dialog instance is
                    // reused; confirming opens password setup with type 0.
                    tipsDialog.setMyDialogOnClick(new CautionDialog.ConfirmListener() {
                        @Override
                        public void ok() {
                            startActivity(new Intent(WalletActivity.this, SetWithdrawalPsdActivity.class).putExtra("type", 0));
                        }
                    });
                }
                break;
            case R.id.rl_bond: //保证金
                startActivity(new Intent(WalletActivity.this, BondActivity.class));
                break;
            case R.id.iv_freezing_cashing_flag://冻结中说明
            case R.id.tv_freezing_cashing_flag:
                showCustomDialog(0);
                break;
            case R.id.tv_insurance:
                if (walletInfoBean == null || walletInfoBean.getData() == null) return;
                // The dialog is built only on the first tap, so it keeps the URLs and insurance
                // value from the data loaded at that moment.
                if (insuranceDialog == null) {
                    insuranceDialog = new InsuranceDialog(WalletActivity.this, walletInfoBean.getData().getDriverLightUrl(), walletInfoBean.getData().getDriverHeavyUrl(), walletInfoBean.getData().getDriverFreightInsurance());
                }
                if (!insuranceDialog.isShowing()) {
                    insuranceDialog.show();
                }
                break;
            default:
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refetches wallet data each time the screen resumes, including the first start.
        initRequest();
    }

    @Override
    public void onResponse(JSONObject response, int method) {
        if (response == null) return;
        switch (method) {
            case 0:
                // The refresh spinner stops on any wallet reply, success or not.
                srl.setRefreshing(false);
                // The bean is replaced on every wallet response, even when the code is not "200".
                // The click handlers check it and its data for null, not the code.
                walletInfoBean = AppManager.getInstance().gson.fromJson(response.toString(), PagedDataResponse.class);
                if (walletInfoBean == null) return;
                // Only code "200" updates the views and cached fields; any other code shows the
                // server message as a toast.
                if (walletInfoBean.getCode().equals("200")) {
                    if (walletInfoBean.getData() != null) {
                        // Formatted with "%.2f", so an available value of 1234.567 becomes
                        // "1234.57" and 12.5 becomes "12.50".
                        strYuE = String.format("%.2f", walletInfoBean.getData().getAvailable());
                        tvUsedCash.setText(String.format("%.2f", walletInfoBean.getData().getAvailable()));
                        tvFreezingCashing.setText(String.format("%.2f", walletInfoBean.getData().getFreeze()));
                        // A payPwdStatus of 0 stores false; any other value stores true. The
                        // withdrawal tap reads this flag later.
                        if (walletInfoBean.getData().getPayPwdStatus() == 0) {
                            SpUtils.putBoolean(WalletActivity.this, "hasPayPsw", false);
                        } else {
                            SpUtils.putBoolean(WalletActivity.this, "hasPayPsw", true);
                        }
                        // The card fields are overwritten when a record is present and cleared
                        // when there is none.
                        if (walletInfoBean.getData().getBankcardRecord() != null) {
                            bankName = walletInfoBean.getData().getBankcardRecord().getBankName();
                            withdrawId = walletInfoBean.getData().getBankcardRecord().getWithdrawId();
                            cardNo = walletInfoBean.getData().getBankcardRecord().getCardNo();
                        } else {
                            bankName = null;
                            withdrawId = null;
                            cardNo = null;
                        }
                    }
                } else {
                    showToast(walletInfoBean.getMsg() + "");
                }
                break;
            case 1:
                try {
                    // Validation succeeded: password change opens with type 1 and the dialog
                    // closes. On failure the dialog stays open and shows the server message for
                    // another try.
                    if (response.getString("code").equals("200")) {
                        startActivity(new Intent(WalletActivity.this, SetWithdrawalPsdActivity.class).putExtra("type", 1));
                        myPTVDialog.dismiss();
                    } else {
                        myPTVDialog.setVisible(true);
                        myPTVDialog.setMsg(response.getString("msg"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            case 2:
                try {
                    // Same pattern as case 1, except that success opens the bank card type
                    // selection screen.
                    if (response.getString("code").equals("200")) {
                        startActivity(new Intent(WalletActivity.this, SelectBankCardTypeActivity.class));
                        myPTVDialog.dismiss();
                    } else {
                        myPTVDialog.setVisible(true);
                        myPTVDialog.setMsg(response.getString("msg"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            default:
                break;
        }
    }

    private void initState() {
        // Meizu devices on KitKat or later get a translucent status bar flag; all other devices
        // get the red status bar color with light mode turned off.
        if (Build.MANUFACTURER.equals("Meizu")) {
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.KITKAT) {
                getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            }
        } else {
            StatusBarUtils.setStatusBarColor(this, R.color.color_ff3030);
            StatusBarUtils.setLightStatusBar(this, false);
        }
    }

    /**
     * Type 0 shows the frozen-funds explanation and any other type shows the withdrawal
     * explanation. The dialog object is reused, but a fresh layout is inflated and attached on
     * each call.
     */
    private void showCustomDialog(int type) {
        if (customDialog == null) {
            customDialog = new CenterDialog(WalletActivity.this, Gravity.CENTER, R.style.dialog);
        }
        LinearLayout whole = (LinearLayout) getLayoutInflater().inflate(R.layout.dialog_tips_info, null);
        // The dialog is shown before its content view is set, and the text views are then looked
        // up from that freshly inflated layout.
        customDialog.show();
        customDialog.setContentView(whole);
        customDialog.setCanceledOnTouchOutside(true);
        TextView tv_tips = whole.findViewById(R.id.tv_tips);
        TextView tv_sure = whole.findViewById(R.id.tv_sure);
        TextView tv_tips_text = whole.findViewById(R.id.tv_tips_text);

        if (type == 0) {
            tv_tips.setText("冻结中说明");
            tv_tips_text.setText(getResources().getString(R.string.text_freezing_tips));
        } else {
            tv_tips.setText("提现中说明");
            tv_tips_text.setText(getResources().getString(R.string.text_drawwith_tips));
        }

        tv_sure.setOnClickListener(v -> customDialog.dismiss());
    }

    /**
     * Type is payPwdStatus: 0 offers only "set password", and 1 offers "change password" plus the
     * second item, which opens FoundWithdrawalPsdActivity. For any other value the layout's
     * default texts stay, and the first item only dismisses the sheet.
     */
    private void showBottomDialog(int type) {
        if (mDialog == null) {
            // The activity window's own attributes object gets MATCH_PARENT width, and that width
            // is passed to the bottom sheet when it is first built.
            WindowManager.LayoutParams wl = getWindow().getAttributes();
            wl.width = WindowManager.LayoutParams.MATCH_PARENT;
            mDialog = new BottomSheetDialog(this, Gravity.BOTTOM, wl.width, R.style.dialog);
        }
        LinearLayout whole = (LinearLayout) getLayoutInflater().inflate(R.layout.dialog_custom_bottom_fullscreen, null);
        mDialog.show();
        mDialog.setContentView(whole);
        mDialog.setCanceledOnTouchOutside(true);

        TextView tv_item_one = whole.findViewById(R.id.tv_item_one);

        TextView tv_item_two = whole.findViewById(R.id.tv_item_two);

        TextView tv_cancel = whole.findViewById(R.id.tv_cancel);

        if (type == 0) {
            tv_item_one.setText("设置支付密码");
            tv_item_two.setVisibility(View.GONE);
        } else if (type == 1) {
            tv_item_one.setText("修改支付密码");
            tv_item_two.setVisibility(View.VISIBLE);
        }

        // The lambda captures type from this call, so each re-inflated layout acts on the status
        // current at that tap.
        tv_item_one.setOnClickListener(v -> {
            mDialog.dismiss();
            if (type == 0) {
                startActivity(new Intent(WalletActivity.this, SetWithdrawalPsdActivity.class).putExtra("type", 0));
            } else if (type == 1) {
                pwdCheck();
            }
        });

        tv_item_two.setOnClickListener(v -> {
            mDialog.dismiss();
            startActivity(new Intent(WalletActivity.this, FoundWithdrawalPsdActivity.class));
        });

        tv_cancel.setOnClickListener(v -> mDialog.dismiss());
    }

    private void pwdCheck() {
        // Any earlier dialog reference is dropped and a new one is built for every check.
        if (myPTVDialog != null) myPTVDialog = null;
        myPTVDialog = new PasswordDialog(WalletActivity.this);
        // The focus runnable is queued 300 ms ahead, so it runs after show() below has put the
        // dialog on screen.
        handler.postDelayed(runnable, 300);
        myPTVDialog.setTitle("请输入支付密码，以验证身份");
        myPTVDialog.setMsg("");
        myPTVDialog.show();
        myPTVDialog.setMyDialogOnClick(new PasswordDialog.InputFinishListener() {
            @Override
            public void onInputFinish(String content) {
                Map<String, String> map = new HashMap<>();
                map.put("token", SpUtils.getString(WalletActivity.this, "token"));
                map.put("payPassword", content);
                // Request code 1 sends the server's verdict to onResponse case 1.
                HttpUtils.doPost("https://api.example/app/baofoo/bank/validate.do", map, 1, WalletActivity.this, false);
            }
        });
    }

    /**
     * Tied to the main looper, so the runnable runs on the UI thread, where views may be touched.
     */
    private Handler handler = new Handler(Looper.getMainLooper());

    /**
     * Does nothing if no password dialog exists when the delay ends.
     */
    private Runnable runnable = new Runnable() {
        @Override
        public void run() {
            if (myPTVDialog != null) {
                //第一步：设置编辑框可输入
                myPTVDialog.getPET().setFocusable(true);
                myPTVDialog.getPET().setFocusableInTouchMode(true);
                //第二步：请求获取焦点
                myPTVDialog.getPET().requestFocus();
                //第三步：开始弹出软键盘
                showKeyboard();
            }
        }
    };

    //弹出软键盘
    private void showKeyboard() {
        // Asks the input method to show the keyboard for the password dialog's input field, which
        // the runnable has just focused.
        InputMethodManager inputMethodManager = (InputMethodManager) this.getSystemService(INPUT_METHOD_SERVICE);
        //第四步：弹出
        inputMethodManager.showSoftInput(myPTVDialog.getPET(), 0);
    }

    //隐藏键盘
    private void hintKbTwo() {
        InputMethodManager inputMethodManager = (InputMethodManager) this.getSystemService(INPUT_METHOD_SERVICE);
        // The keyboard is hidden only when the input method is active and a focused view with a
        // window token exists.
        if (inputMethodManager.isActive() && getCurrentFocus() != null) {
            if (getCurrentFocus().getWindowToken() != null) {
                inputMethodManager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The keyboard is hidden and the pending focus runnable removed, so it cannot touch the
        // dialog after the activity is destroyed; then the open password dialog is dismissed.
        hintKbTwo();
        handler.removeCallbacks(runnable);
        if (myPTVDialog != null) {
            myPTVDialog.dismiss();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (customDialog != null) {
            // Resets the activity window's width attribute to MATCH_PARENT, but only once the
            // explanation dialog has been created.
            getWindow().getAttributes().width = WindowManager.LayoutParams.MATCH_PARENT;
        }
    }

    private void showAuthentDialog() {
        // One verification dialog is reused; its message and OK listener are set again before each
        // show, and OK opens UserCerActivity.
        if (tips == null) {
            tips = new AuthentDialog(WalletActivity.this);
        }
        tips.setMessage("请进行实名认证");
        tips.setOnClickListener(new AuthentDialog.OkClickListener() {
            @Override
            public void clickOnOk() {
                startActivity(new Intent(WalletActivity.this, UserCerActivity.class));
            }
        });
        tips.show();
    }

    /**
     *
     * @param type 新能源车：0  保险：2
     */
    private void skipToWebView(int type) {
        // Type 0 matches entries whose webpagePicType is "0", and type 2 matches "2"; a null or
        // empty list opens nothing. Every matching entry starts its own web view, so two entries
        // of type "0" open two screens.
        List<PagedDataResponse.WalletInfo.WebpageBanner> advertisementInfo = walletInfoBean.getData().getAdvertisementInfo();
        if(advertisementInfo == null || advertisementInfo.size() == 0) return;
        if (type == 0) {
            for (int i = 0; i < advertisementInfo.size(); i++) {
                if (advertisementInfo.get(i).getWebpagePicType().equals("0")) {
                    Intent intent = new Intent(WalletActivity.this, MyWebViewActivity.class);
                    intent.putExtra("title", "新能源车");
                    intent.putExtra("url", advertisementInfo.get(i).getWebpagePicContent());
                    startActivity(intent);
                }
            }
        } else if (type == 2) {
            for (int i = 0; i < advertisementInfo.size(); i++) {
                if (advertisementInfo.get(i).getWebpagePicType().equals("2")) {
                    Intent intent = new Intent(WalletActivity.this, MyWebViewActivity.class);
                    intent.putExtra("title", "保险");
                    intent.putExtra("url", advertisementInfo.get(i).getWebpagePicContent());
                    startActivity(intent);
                }
            }
        }
    }
}
