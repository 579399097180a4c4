/*
 * Lets a driver confirm taking an order and enter the freight terms, then posts a bill
 * confirmation. initView reads the intent extras and picks a panel by userType. "1" shows a choice
 * of cash, deposit or collect-on-delivery payment, and "2" shows the info-fee and total fields;
 * when the screen is opened from the message list it also fills in stored values. initData
 * attaches text watchers that check the amounts and switch the pay button on or off, so it needs
 * the views already bound in initView. The pay button posts through httpOwnerPay or httpAgentPay
 * with request id 0, and onResponse handles that id: it posts an OrderStatusEvent, then opens the
 * pay screen for "2" or a share dialog otherwise. The EventBus registration in initView is paired
 * with the unregistration in onDestroy, and handleEvent uses it to close the share dialog.
 */
package com.norletor.babasuper_driver.activity;

import android.content.Intent;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalrotia.mylibrary.AppManager;
import com.zalrotia.mylibrary.http.HttpUtils;
import com.zalrotia.mylibrary.util.CommonUtils;
import com.zalrotia.mylibrary.util.SpUtils;
import com.norletor.babasuper_driver.BaseFragmentActivity;
import com.norletor.babasuper_driver.R;
import com.norletor.babasuper_driver.bean.BillResponse;
import com.norletor.babasuper_driver.custom_widget.PromptDialog;
import com.norletor.babasuper_driver.custom_widget.ShareDialog2;
import com.norletor.babasuper_driver.event.OrderStatusEvent;
import com.norletor.babasuper_driver.util.SafeCasts;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

public class Transport_Protocol_Activity extends BaseFragmentActivity implements RadioGroup.OnCheckedChangeListener{
    @BindView(R.id.iv_back_arrow)
    ImageView ivBackArrow;
    @BindView(R.id.tv_title_text_center)
    TextView  tvTitleTextCenter;
    @BindView(R.id.tv_title)
    TextView  tvTitle;
    @BindView(R.id.iv_more)
    ImageView ivMore;
    @BindView(R.id.rb_daofu)
    RadioButton rbDaofu;
    @BindView(R.id.rb_yufu)
    RadioButton rbYufu;
    @BindView(R.id.rb_3)
    RadioButton rb3;
    @BindView(R.id.rbg_pay_method)
    RadioGroup  rbgPayMethod;
    @BindView(R.id.et_daofu_all_fee)
    EditText    etDaofuAllFee;
    @BindView(R.id.ll_online_daofu)
    LinearLayout llOnlineDaofu;
    @BindView(R.id.et_total_money)
    EditText       etTotalMoney;
    @BindView(R.id.et_yufu_money)
    EditText       etYufuMoney;
    @BindView(R.id.tv_daofuyunfei)
    TextView       tvDaofuyunfei;
    @BindView(R.id.ll_deposit)
    LinearLayout   llDeposit;
    @BindView(R.id.btn_pay)
    Button         btnPay;
    @BindView(R.id.ll_agent)
    LinearLayout   llAgent;
    @BindView(R.id.et_total_money_for_jjr)
    EditText       etTotalMoneyForJjr;
    @BindView(R.id.et_xxf)
    EditText       etXxf;
    @BindView(R.id.ll_cash_pay)
    LinearLayout   llCashPay;
    @BindView(R.id.tv_clause)
    TextView       tvClause;
    @BindView(R.id.rl_hz)
    RelativeLayout rlHz;
    /**
     * Payment code sent as payMethod: "1" collect on delivery, "0" deposit then collect the rest,
     * "2" cash. initView and onCheckedChanged set it; onViewClicked and httpOwnerPay read it to
     * decide whether to warn and which amounts to send.
     */
    private String payType = "2";// 支付方式
    /**
     * Created on the first pay click that needs the payee warning, then reused for later clicks.
     */
    private PromptDialog mDialog;
    /**
     * Read from the intent. An empty isBind, or "2", skips the payee warning; realName and mobile
     * fill that warning's text.
     */
    private String isBind, realName, mobile;
    /**
     * "1" is the owner flow with payment methods and "2" is the agent flow with an info fee; any
     * other value shows neither panel. initView calls equals on it, so the extra must be present.
     */
    private String userType; // 用户类型
    /**
     * Total and deposit parsed from the message-list extras; used only for the remainder text that
     * initView shows.
     */
    private int    intShipperMoney  = 0;
    private int    intShipperMoney1 = 0;
    /**
     * Created on the first successful owner confirmation; handleEvent reaches into its close icon
     * and dialog.
     */
    ShareDialog2 pickDialog;
    /**
     * url and title go to the web view when the clause text is tapped.
     */
    private String url;
    private String title;

    @Override
    public void initView() {
        // Binding must come before any view access, and registering here is what lets handleEvent
        // receive posted strings.
        setContentView(R.layout.activity_transport_new);
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);
        tvTitleTextCenter.setText("运输协议");
        isBind = getIntent().getStringExtra("isBind");
        realName = getIntent().getStringExtra("realName");
        mobile = getIntent().getStringExtra("mobile");
        userType = getIntent().getStringExtra("userType");
        // The listener is attached before the check calls below. Each RadioGroup.check that
        // changes the selection therefore runs onCheckedChanged too, which switches panels, clears
        // fields and logs an analytics event.
        rbgPayMethod.setOnCheckedChangeListener(this);
        // Owner flow: shows the payment-method block and uses the owner agreement page.
        if (userType.equals("1")) {
            rlHz.setVisibility(View.VISIBLE);
            url = "https://www.freight-app.example/appHtml5/forCar-transportAgreement.html";
            // Only a screen opened from the message list restores a payment method; otherwise cash
            // is selected.
            if (getIntent().getBooleanExtra("isForMsg", false)) {
                //从消息列表过来要对支付方式进行定位,其他情况不做定位
                String payMethod = getIntent().getStringExtra("payMethod");
                String sumPrice = getIntent().getStringExtra("sumPrice");
                String prepaidPrice = getIntent().getStringExtra("prepaidPrice");
                // payMethod must be present, since equals is called on it. "1" restores collect on
                // delivery, "0" restores the deposit, and anything else falls back to cash.
                if (payMethod.equals("1")) {
                    //支付方式为到付
                    llOnlineDaofu.setVisibility(View.VISIBLE);
                    // onCheckedChanged for this button clears only the deposit fields, so the
                    // total set just below survives.
                    rbgPayMethod.check(R.id.rb_daofu);
                    payType = "1";
                    etDaofuAllFee.setText(sumPrice);
                    // Moves the cursor to the end of the restored text.
                    etDaofuAllFee.setSelection(etDaofuAllFee.getText().toString().length());
                    // The button is enabled only when there is a total; with none it keeps
                    // whatever state it had.
                    if (!TextUtils.isEmpty(sumPrice)) {
                        btnPay.setEnabled(true);
                        btnPay.setBackgroundResource(R.drawable.shape_3dp_ff3030);
                    }
                } else if (payMethod.equals("0")) {
                    //支付方式为预付
                    payType = "0";
                    // onCheckedChanged for the deposit button clears only the collect-on-delivery
                    // field, so setting the totals after this call keeps them.
                    rbgPayMethod.check(R.id.rb_yufu);
                    llDeposit.setVisibility(View.VISIBLE);
                    // An empty value counts as 0, but any text that is not an integer makes
                    // parseInt throw. Example: sumPrice "500" and prepaidPrice "200" give 500 and
                    // 200.
                    intShipperMoney = Integer.parseInt(!SafeCasts.checkString(sumPrice).isEmpty() ? sumPrice : "0");
                    intShipperMoney1 = Integer.parseInt(!SafeCasts.checkString(prepaidPrice).isEmpty() ? prepaidPrice : "0");
                    etTotalMoney.setText(sumPrice);
                    etYufuMoney.setText(prepaidPrice);
                    etTotalMoney.setSelection(etTotalMoney.getText().toString().length());
                    etYufuMoney.setSelection(etYufuMoney.getText().toString().length());
                    // Remainder due on delivery. With the example above it reads ¥300.
                    tvDaofuyunfei.setText(Html.fromHtml("到付运费为¥" + (intShipperMoney - intShipperMoney1)));
                    // Both amounts must be present before the button is enabled.
                    if (!TextUtils.isEmpty(sumPrice) && !TextUtils.isEmpty(prepaidPrice)) {
                        btnPay.setEnabled(true);
                        btnPay.setBackgroundResource(R.drawable.shape_3dp_ff3030);
                    }
                } else {
                    //支付方式为现付
                    rbgPayMethod.check(R.id.rb_3);
                    llCashPay.setVisibility(View.VISIBLE);
                    payType = "2";
                    btnPay.setEnabled(true);
                    btnPay.setBackgroundResource(R.drawable.shape_3dp_ff3030);
                }
            } else {
                //支付方式默认为现付
                payType = "2";
                rbgPayMethod.check(R.id.rb_3);
                llCashPay.setVisibility(View.VISIBLE);
                btnPay.setEnabled(true);
                btnPay.setBackgroundResource(R.drawable.shape_3dp_ff3030);

            }
        } else if (userType.equals("2")) {
            // Agent flow: shows the info-fee and total fields and swaps in the info-fee clause
            // text and page.
            llAgent.setVisibility(View.VISIBLE);
            tvClause.setText("《快运宝信息费运输协议》");
            url = "https://www.freight-app.example/appHtml5/infoTransportAgreement.html";
            // From the message list both the info fee and the total are restored, and the button
            // is enabled only if both are non-empty.
            if (getIntent().getBooleanExtra("isForMsg", false)) {
                String messagePrice = getIntent().getStringExtra("messagePrice");
                String sumPrice = getIntent().getStringExtra("sumPrice");
                etXxf.setText(messagePrice + "");
                etTotalMoneyForJjr.setText(sumPrice + "");
                etXxf.setSelection(etXxf.getText().toString().length());
                etTotalMoneyForJjr.setSelection(etTotalMoneyForJjr.getText().toString().length());
                if (!TextUtils.isEmpty(messagePrice) && !TextUtils.isEmpty(sumPrice)) {
                    btnPay.setEnabled(true);
                    btnPay.setBackgroundResource(R.drawable.shape_3dp_ff3030);
                }
            } else {
                // Otherwise only the total is filled in from freighCharges; the info fee is left
                // for the user to type.
                etTotalMoneyForJjr.setText(getIntent().getStringExtra("freighCharges"));
                etTotalMoneyForJjr.setSelection(etTotalMoneyForJjr.getText().toString().length());
            }

        }
        // Read after the userType branches so the title matches the clause text that was actually
        // shown.
        title = tvClause.getText().toString();


    }

    @OnClick({R.id.iv_back_arrow, R.id.btn_pay, R.id.tv_clause})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back_arrow:
                finish();
                break;
            case R.id.btn_pay:
                // Logs an analytics event on every pay tap, before any checks.
                MobclickAgent.onEvent(this, "order_confirm");
                // The agent path posts at once, with no payee check.
                if (userType.equals("2")) {
                    //信息费网络
                    httpAgentPay();
                } else {
                    //货主支付
                    if (TextUtils.isEmpty(isBind) || isBind.equals("2")) {
                        httpOwnerPay();
                    } else {
                        // With a payee bound, cash posts directly, while deposit or collect on
                        // delivery must first show the payee notice.
                        if (payType.equals("2")) {
                            //已设置收款人并且用现付网络
                            httpOwnerPay();
                        } else {
                            //已设置收款人且用预付或到付时必须要弹框提示
                            if (mDialog == null) {
                                mDialog = new PromptDialog(Transport_Protocol_Activity.this);
                            }
                            // The notice names the payee and their phone number, because freight
                            // for these methods goes to that account.
                            mDialog.setContent("你已设置了" + realName + "（手机号" + mobile + "）为你的收款人，你的运费将会自动转入该收款人账户。");
                            mDialog.show();
                            // Confirming posts the order. The other dialog action opens payee
                            // settings and closes this screen instead. Both listeners are set
                            // again on every tap, on the reused dialog.
                            mDialog.setMyDialogOnClick(() -> httpOwnerPay());
                            mDialog.setMyDialogDismissOnClick(() -> {
                                startActivity(new Intent(Transport_Protocol_Activity.this, SetPayeeActivity.class));
                                finish();
                            });
                        }
                    }

                }
                break;
            case R.id.tv_clause:
                // Opens the agreement in a web view, using the page and title chosen in initView.
                Intent i = new Intent(this, JsWebviewActivity.class);
                i.putExtra("title", title);
                i.putExtra("url", url);
                startActivity(i);
                break;
        }
    }

    /**
     * 货主确认接单网络
     */
    private void httpOwnerPay() {
        // Builds the form for the owner confirmation; type is the same userType extra read again
        // from the intent.
        Map<String, String> map = new HashMap<>();
        map.put("type", getIntent().getStringExtra("userType"));
        map.put("billType", "0");
        map.put("baGoodsId", getIntent().getStringExtra("goodId"));
        map.put("ownerId", getIntent().getStringExtra("objId"));
        map.put("driverId", SpUtils.getString(this, "userId"));
        // The amounts sent depend on payType. For cash all three are empty. For deposit, sumPrice
        // and prepaidPrice come from the deposit panel (e.g. 500 and 200). The last branch covers
        // "1", sending only the collect-on-delivery total.
        if (payType.equals("2")) {
            //如果是现付就没有费用
            map.put("sumPrice", "");
            map.put("prepaidPrice", "");
            map.put("messageFee", "");
        } else if (payType.equals("0")) {
            //如果是预付
            map.put("sumPrice", etTotalMoney.getText().toString());
            map.put("prepaidPrice", etYufuMoney.getText().toString());
            map.put("messageFee", "");
        } else {
            map.put("sumPrice", etDaofuAllFee.getText().toString());
            map.put("prepaidPrice", "");
            map.put("messageFee", "");
        }
        map.put("payMethod", payType);
        // Orders opened from the message list also carry their sourceId.
        if (getIntent().getBooleanExtra("isForMsg", false)) {
            //从消息列表过来多一个sourceId
            map.put("sourceId", getIntent().getStringExtra("sourceId"));
        }
        map.put("token", SpUtils.getString(this, "token"));
        // Request id 0 is the only id onResponse acts on.
        HttpUtils.doPost("https://api.freight-app.example/app/appbill/confirmBill.do", map, 0, this, false);
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // map carries the analytics label for the chosen method and is logged after the switch.
        Map<String, String> map = new HashMap<>();
        switch (checkedId) {
            // Each case animates its own panel in, hides the other two, sets payType and clears
            // the amount fields of other panels. Clearing runs the watchers from
            // initEditTextViewListener, so after a switch the button state comes from them.
            case R.id.rb_daofu:
                map.put("type", "pay_daofu");
                llOnlineDaofu.startAnimation(AnimationUtils.loadAnimation(this, R.anim.publish_car_in));
                llOnlineDaofu.setVisibility(View.VISIBLE);
                llCashPay.setVisibility(View.GONE);
                llDeposit.setVisibility(View.GONE);
                payType = "1";
                etTotalMoney.setText("");
                etYufuMoney.setText("");

                break;

            case R.id.rb_yufu:
                map.put("type", "pay_yufu");
                payType = "0";
                llDeposit.startAnimation(AnimationUtils.loadAnimation(this, R.anim.publish_car_in));
                llDeposit.setVisibility(View.VISIBLE);
                llOnlineDaofu.setVisibility(View.GONE);
                llCashPay.setVisibility(View.GONE);
                etDaofuAllFee.setText("");
                break;

            // Only cash sets the button directly, since it needs no amount.
            case R.id.rb_3:
                map.put("type", "pay_cash");
                payType = "2";
                llCashPay.startAnimation(AnimationUtils.loadAnimation(this, R.anim.publish_car_in));
                llCashPay.setVisibility(View.VISIBLE);
                llDeposit.setVisibility(View.GONE);
                llOnlineDaofu.setVisibility(View.GONE);
                etTotalMoney.setText("");
                etYufuMoney.setText("");
                etDaofuAllFee.setText("");
                btnPay.setEnabled(true);
                btnPay.setBackgroundResource(R.drawable.shape_3dp_ff3030);
                break;
        }
        MobclickAgent.onEvent(this, "order_details", map);
    }

    /**
     * Adds five watchers that share one scheme. onTextChanged clears the field if it starts with
     * '0'. afterTextChanged checks the text against the patterns, compares it with its partner
     * field where there is one, and sets the pay button and remainder text.
     */
    private void initEditTextViewListener() {
        //货主预付款监听
        etYufuMoney.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Blocks leading zeros: typing "05", or just "0", empties the field. The setText
                // here runs the watchers again with empty text.
                if (s.length() > 0)
                    if (String.valueOf(s.charAt(0)).equals("0"))
                        etYufuMoney.setText("");
            }

            @Override
            public void afterTextChanged(Editable s) {
                // p accepts digit strings with at least one non-zero digit; p1 also accepts forms
                // with a decimal point.
                Pattern p = Pattern.compile("^[0-9]*[1-9][0-9]*$");
                Pattern p1 = Pattern.compile("^(([0-9]+\\.[0-9]*[1-9][0-9]*)|([0-9]*[1-9][0-9]*\\.[0-9]+)|([0-9]*[1-9][0-9]*))$");
                Matcher m = p.matcher(s);
                Matcher m2 = p1.matcher(s);
                // Deposit watcher: with no total the button stays off and the remainder shows ¥0.
                if (!TextUtils.isEmpty(etTotalMoney.getText().toString())) {
                    int allMoney = Integer.parseInt(etTotalMoney.getText().toString());
                    if (s.length() > 0 && (m.matches() || m2.matches())) {
                        int allMoney1 = allMoney - Integer.parseInt(s.toString());
                        // The deposit must be strictly less than the total. With a total of 500, a
                        // deposit of 500 gives 0, so the deposit is cleared, a toast is shown and
                        // the button is disabled. A deposit of 200 gives 300, which enables the
                        // button and shows ¥300.
                        if (allMoney1 <= 0) {
                            etYufuMoney.setText("");
                            showToast("定金不能大于总运费");
                            btnPay.setEnabled(false);
                            btnPay.setBackgroundResource(R.drawable.shape_3dp_cccccc);
                        } else {
                            btnPay.setEnabled(true);
                            btnPay.setBackgroundResource(R.drawable.shape_3dp_ff3030);
                            tvDaofuyunfei.setText("到付运费为¥" + allMoney1);
                        }
                    } else {
                        btnPay.setEnabled(false);
                        btnPay.setBackgroundResource(R.drawable.shape_3dp_cccccc);
                        // If the deposit text fails the patterns, the remainder shows the full
                        // total and the button stays off.
                        tvDaofuyunfei.setText("到付运费为¥" + allMoney);
                    }
                } else {
                    btnPay.setEnabled(false);
                    btnPay.setBackgroundResource(R.drawable.shape_3dp_cccccc);
                    tvDaofuyunfei.setText("到付运费为¥0");
                }
            }
        });

        //货主总运费监听
        etTotalMoney.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.length() > 0)
                    if (String.valueOf(s.charAt(0)).equals("0"))
                        etTotalMoney.setText("");
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Total watcher: an empty deposit counts as 0, which keeps the button off until a
                // deposit is entered.
                Pattern p = Pattern.compile("^[0-9]*[1-9][0-9]*$");
                Pattern p1 = Pattern.compile("^(([0-9]+\\.[0-9]*[1-9][0-9]*)|([0-9]*[1-9][0-9]*\\.[0-9]+)|([0-9]*[1-9][0-9]*))$");
                Matcher m = p.matcher(s);
                Matcher m2 = p1.matcher(s);
                if (!TextUtils.isEmpty(s.toString())) {
                    int allMoney = Integer.parseInt(s.toString());
                    if (s.length() > 0 && (m.matches() || m2.matches())) {
                        int allMoney1 = allMoney;
                        String yufuMoney = !TextUtils.isEmpty(etYufuMoney.getText().toString()) ? etYufuMoney.getText().toString() : "0";
                        double aDouble = Integer.parseInt(yufuMoney);
                        // The remainder is computed as a double, so a total of 500 and a deposit
                        // of 200 display as ¥300.0.
                        tvDaofuyunfei.setText("到付运费为¥" + (allMoney1 - aDouble));
                        if (aDouble == 0) {
                            btnPay.setEnabled(false);
                            btnPay.setBackgroundResource(R.drawable.shape_3dp_cccccc);
                        } else {
                            // A deposit equal to or above the new total is cleared with a toast.
                            // Clearing it runs the deposit watcher, which also keeps the button
                            // off.
                            if (aDouble < allMoney) {
                                btnPay.setEnabled(true);
                                btnPay.setBackgroundResource(R.drawable.shape_3dp_ff3030);
                            } else {
                                showToast("定金不能大于总运费");
                                etYufuMoney.setText("");
                                btnPay.setEnabled(false);
                                btnPay.setBackgroundResource(R.drawable.shape_3dp_cccccc);
                            }
                        }
                    } else {
                        btnPay.setEnabled(false);
                        btnPay.setBackgroundResource(R.drawable.shape_3dp_cccccc);
                        tvDaofuyunfei.setText("到付运费为¥0");
                    }
                } else {
                    btnPay.setEnabled(false);
                    btnPay.setBackgroundResource(R.drawable.shape_3dp_cccccc);
                    tvDaofuyunfei.setText("到付运费为¥0");

                }
            }
        });

        //到付的运费监听
        etDaofuAllFee.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.length() > 0)
                    if (String.valueOf(s.charAt(0)).equals("0"))
                        etDaofuAllFee.setText("");
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Collect-on-delivery watcher: any text matching the patterns enables the button.
                // There is no partner field to compare it with.
                Pattern p = Pattern.compile("^[0-9]*[1-9][0-9]*$");
                Pattern p1 = Pattern.compile("^(([0-9]+\\.[0-9]*[1-9][0-9]*)|([0-9]*[1-9][0-9]*\\.[0-9]+)|([0-9]*[1-9][0-9]*))$");
                Matcher m = p.matcher(s);
                Matcher m2 = p1.matcher(s);
                if (!TextUtils.isEmpty(s.toString())) {
                    if (s.length() > 0 && (m.matches() || m2.matches())) {
                        btnPay.setEnabled(true);
                        btnPay.setBackgroundResource(R.drawable.shape_3dp_ff3030);
                    } else {
                        btnPay.setEnabled(false);
                        btnPay.setBackgroundResource(R.drawable.shape_3dp_cccccc);
                    }
                } else {
                    btnPay.setEnabled(false);
                    btnPay.setBackgroundResource(R.drawable.shape_3dp_cccccc);

                }
            }
        });

        //经纪人的信息费监听
        etXxf.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.length() > 0)
                    if (String.valueOf(s.charAt(0)).equals("0"))
                        etXxf.setText("");
            }

            @Override
            public void afterTextChanged(Editable s) {
                Pattern p = Pattern.compile("^[0-9]*[1-9][0-9]*$");
                Pattern p1 = Pattern.compile("^(([0-9]+\\.[0-9]*[1-9][0-9]*)|([0-9]*[1-9][0-9]*\\.[0-9]+)|([0-9]*[1-9][0-9]*))$");
                Matcher m = p.matcher(s);
                Matcher m2 = p1.matcher(s);
                // Info-fee watcher: empty text disables the button. Note that parseInt runs before
                // the pattern check.
                if (TextUtils.isEmpty(s.toString())) {
                    btnPay.setEnabled(false);
                    btnPay.setBackgroundResource(R.drawable.shape_3dp_cccccc);
                } else {
                    int pricinciple = Integer.parseInt(s.toString());
                    if ((s.length() > 0 && (m.matches() || m2.matches()))) {
                        // An empty total counts as 0. The fee must be strictly below the total:
                        // with a total of 1000, a fee of 100 enables the button and 1000 disables
                        // it with a toast. When the total is 0 the toast is skipped.
                        String yufuMoney = !TextUtils.isEmpty(etTotalMoneyForJjr.getText().toString()) ? etTotalMoneyForJjr.getText().toString() : "0";
                        double aDouble = Integer.parseInt(yufuMoney);
                        if (aDouble > pricinciple) {
                            btnPay.setEnabled(true);
                            btnPay.setBackgroundResource(R.drawable.shape_3dp_ff3030);
                        } else {
                            if (aDouble != 0)
                                showToast("信息费不能大于总运费");
                            btnPay.setEnabled(false);
                            btnPay.setBackgroundResource(R.drawable.shape_3dp_cccccc);
                        }
                    } else {
                        btnPay.setEnabled(false);
                        btnPay.setBackgroundResource(R.drawable.shape_3dp_cccccc);
                    }
                }
            }
        });

        //经纪人的总运费监听
        etTotalMoneyForJjr.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.length() > 0)
                    if (String.valueOf(s.charAt(0)).equals("0"))
                        etTotalMoneyForJjr.setText("");
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Agent total watcher: the button turns on only when there is a non-zero info fee
                // below the total. With a total of 1000 and a fee of 0 the button stays off.
                Pattern p = Pattern.compile("^[0-9]*[1-9][0-9]*$");
                Pattern p1 = Pattern.compile("^(([0-9]+\\.[0-9]*[1-9][0-9]*)|([0-9]*[1-9][0-9]*\\.[0-9]+)|([0-9]*[1-9][0-9]*))$");
                Matcher m = p.matcher(s);
                Matcher m2 = p1.matcher(s);
                if (!TextUtils.isEmpty(s.toString())) {
                    int pricinciple = Integer.parseInt(s.toString());
                    if (s.length() > 0 && (m.matches() || m2.matches())) {
                        String yufuMoney = !TextUtils.isEmpty(etXxf.getText().toString()) ? etXxf.getText().toString() : "0";
                        double aDouble = Integer.parseInt(yufuMoney);
                        if (aDouble < pricinciple) {
                            if (aDouble == 0) {
                                btnPay.setEnabled(false);
                                btnPay.setBackgroundResource(R.drawable.shape_3dp_cccccc);

                            } else {
                                btnPay.setEnabled(true);
                                btnPay.setBackgroundResource(R.drawable.shape_3dp_ff3030);
                            }
                        } else {
                            showToast("信息费不能大于总运费");
                            etXxf.setText("");
                            btnPay.setEnabled(false);
                            btnPay.setBackgroundResource(R.drawable.shape_3dp_cccccc);
                        }
                    } else {
                        btnPay.setEnabled(false);
                        btnPay.setBackgroundResource(R.drawable.shape_3dp_cccccc);
                    }
                } else {
                    btnPay.setEnabled(false);
                    btnPay.setBackgroundResource(R.drawable.shape_3dp_cccccc);

                }
            }
        });
    }


    /**
     * 经济人确认接单网络
     */
    private void httpAgentPay() {
        // Agent confirmation form: it sends the info fee and total from the agent fields and omits
        // payMethod and prepaidPrice.
        Map<String, String> map = new HashMap<>();
        map.put("type", getIntent().getStringExtra("userType"));
        map.put("billType", "0");
        map.put("baGoodsId", getIntent().getStringExtra("goodId"));
        map.put("ownerId", getIntent().getStringExtra("objId"));
        map.put("driverId", SpUtils.getString(this, "userId"));
        map.put("messageFee", etXxf.getText().toString());
        map.put("sumPrice", etTotalMoneyForJjr.getText().toString());
        if (getIntent().getBooleanExtra("isForMsg", false)) {
            map.put("sourceId", getIntent().getStringExtra("sourceId"));
        }
        map.put("token", SpUtils.getString(this, "token"));
        // Uses the same endpoint and request id 0 as httpOwnerPay, so onResponse treats both
        // alike.
        HttpUtils.doPost("https://api.freight-app.example/app/appbill/confirmBill.do", map, 0, this, false);
    }


    @Override
    public void initData() {
        // The watchers are attached here, so text set before this call did not run their checks.
        initEditTextViewListener();
        CommonUtils.setHintTextSize(etDaofuAllFee);
        CommonUtils.setHintTextSize(etTotalMoney);
        CommonUtils.setHintTextSize(etYufuMoney);
        CommonUtils.setHintTextSize(etTotalMoneyForJjr);
        CommonUtils.setHintTextSize(etXxf);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the registration in initView, so no events are delivered after the screen is
        // destroyed.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onResponse(JSONObject response, int id) {
        // Ignores null responses and any request id other than 0. A code of "200" means success;
        // any other code shows the server's msg.
        if (response != null && id == 0) {
            BillResponse billResponse = getGson().fromJson(response.toString(), BillResponse.class);
            if (billResponse.getCode().equals("200")) {

                // For an agent, the order-status event is posted and the pay screen opens with the
                // bill code and info fee. comeFromActivity 0 marks this screen as the caller.
                if (userType.equals("2")) {
                    EventBus.getDefault().post(new OrderStatusEvent(new Intent("com.order.status.change")));
                    Intent i = new Intent(this, PayActivity.class);
                    i.putExtra("userType", userType);
                    i.putExtra("strXxf", etXxf.getText().toString());
                    i.putExtra("comeFromActivity", 0);//表示从这里过来的
                    i.putExtra("billCode", billResponse.getData().getBillCode());
                    startActivity(i);
                } else {
                    // For an owner, the same event is posted, then the share dialog shows the data
                    // returned with the bill.
                    EventBus.getDefault().post(new OrderStatusEvent(new Intent("com.order.status.change")));
                    showPickSuccessShareDialog(billResponse.getData().getUrl(), billResponse.getData().getTitle(), billResponse.getData().getMessage(), billResponse.getData().getImageurl());
                }
            } else {
                showToast(billResponse.getMsg());
            }
        }
    }

    /**
     * Creates the dialog once and refreshes its share data each call. Its dismiss listener closes
     * Good_Details_Activity, opens the order list with an empty type and finishes this screen, so
     * any dismissal, including one from handleEvent, leads to that navigation.
     */
    private void showPickSuccessShareDialog(String url, String title, String message, String imageUrl) {
        if (pickDialog == null) {
            pickDialog = new ShareDialog2(Transport_Protocol_Activity.this);
        }
        pickDialog.setShareData(url, title, message, imageUrl);
        pickDialog.show();
        pickDialog.dialog.setOnDismissListener(dialog -> {
            AppManager.getInstance().finishSingleActivityByClass(Good_Details_Activity.class);
            Intent i = new Intent(this, OrderListActivity.class);
            i.putExtra("type", "");
            startActivity(i);
            finish();
        });
    }

    /**
     * Runs on the main thread for posted String events. Only the matching string acts: it shows
     * the dialog's close icon and dismisses the dialog, which fires the navigation set in
     * showPickSuccessShareDialog.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleEvent(String type) {
        if (!TextUtils.isEmpty(type) && type.equals("babsuper.receive.order.contact")) {
            pickDialog.iv_close.setVisibility(View.VISIBLE);
            pickDialog.dialog.dismiss();
        }
    }

}
