/*
 * Shows the user's bound bank card number and requires a payment password before a card can be
 * added. initData posts a query tagged BANK, and onResponse, keyed by that tag, shows the returned
 * number in groups of four. Tapping the add button opens SelectBankCardTypeActivity directly
 * unless the stored "hasPayPsw" flag is true. In that case a PasswordDialog posts the entered
 * password tagged PSD, and a "200" code opens AddVipBankCardActivity. A delayed main-looper
 * runnable focuses the dialog's field and raises the keyboard; onDestroy cancels it and dismisses
 * the dialog.
 */
package com.norletor.babasuper_driver.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalrotia.mylibrary.AppManager;
import com.zalrotia.mylibrary.custom_control.PasswordDialog;
import com.zalrotia.mylibrary.http.HttpUtils;
import com.zalrotia.mylibrary.util.SpUtils;
import com.norletor.babasuper_driver.BaseFragmentActivity;
import com.norletor.babasuper_driver.R;
import com.norletor.babasuper_driver.bean.BankCardResponse2;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class VipBankCardActivity extends BaseFragmentActivity {

    /**
     * Request tags passed to HttpUtils.doPost and handed back as the url argument of onResponse,
     * so each reply reaches its own switch branch.
     */
    public static final int BANK = 0 ;
    public static final int PSD = 1 ;
    @BindView(R.id.iv_back_arrow)
    ImageView ivBackArrow;
    @BindView(R.id.tv_title_text_center)
    TextView tvTitleTextCenter;
    @BindView(R.id.iv_more)
    ImageView ivMore;
    @BindView(R.id.tv_card_no)
    TextView tvCardNo;
    @BindView(R.id.btn_add_bank_card)
    Button btnAddBankCard;
    private PasswordDialog myPTVDialog;



    private Handler handler = new Handler(Looper.getMainLooper());

    /**
     * Posted 300 ms after the dialog is created so the password field takes focus and the keyboard
     * opens once the dialog is showing; it does nothing while the dialog reference is null.
     */
    private Runnable runnable = new Runnable() {
        @Override
        public void run() {
            if(myPTVDialog != null) {
                myPTVDialog.getPET().setFocusable(true);
                myPTVDialog.getPET().setFocusableInTouchMode(true);
                myPTVDialog.getPET().requestFocus();
                showKeyboard();
            }
        }
    };
    /**
     * Hides the soft keyboard only when the input method is active and a focused view with a
     * window token exists, because hideSoftInputFromWindow needs that token.
     */
    private void hintKbTwo() {
        InputMethodManager imm =  (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm.isActive() && getCurrentFocus() != null) {
            if (getCurrentFocus().getWindowToken() != null) {
                imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(),
                        InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }
    }
    //弹出密码输入框强制打开键盘
    private void showKeyboard() {
        InputMethodManager  imm =  (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(myPTVDialog.getPET(), 0);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        hintKbTwo();
        // Drops a still-pending focus runnable so it cannot run after the activity is destroyed.
        handler.removeCallbacks(runnable);
        if (myPTVDialog != null) {
            myPTVDialog.dismiss();
        }
    }

    @Override
    public void initData() {
        super.initData();
        Map<String,String> params = new HashMap<>();
        params.put("token", SpUtils.getString(this,"token"));
        params.put("userId",SpUtils.getString(this,"userId"));
        HttpUtils.doPost("https://api.example/app/finance/queryBindBankCard", params, BANK, this,true);


    }

    @Override
    public void initView() {
        setContentView(R.layout.activity_vip_bankcard);

        ButterKnife.bind(this);

        tvTitleTextCenter.setText("我的银行卡");
    }

    @OnClick({R.id.iv_back_arrow, R.id.btn_add_bank_card})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back_arrow:
                finish();
                break;
            case R.id.btn_add_bank_card:

                // When the stored flag is false, the user goes straight to choosing a card type
                // with no password step.
                if(SpUtils.getBoolean(this,"hasPayPsw")){
                    if (myPTVDialog != null) {
                        myPTVDialog = null;
                    }
                    // Each tap builds a fresh dialog and replaces the earlier reference, so later
                    // PSD replies act on the newest dialog.
                    myPTVDialog = new PasswordDialog(this);
                    handler.postDelayed(runnable, 300);
                    myPTVDialog.setTitle("请输入支付密码，以验证身份");
                    myPTVDialog.setMsg("");
                    myPTVDialog.show();

                    myPTVDialog.setMyDialogOnClick(new PasswordDialog.InputFinishListener() {
                        @Override
                        public void onInputFinish(String password) {
                            Map<String,String> map = new HashMap<>();
                            map.put("token", SpUtils.getString(VipBankCardActivity.this,"token"));
                            map.put("payPassword", password);
                            HttpUtils.doPost("https://api.example/app/baofoo/bank/validate.do",map,PSD,VipBankCardActivity.this,false);

                        }
                    });
                }else {
                    startActivity(new Intent(VipBankCardActivity.this,SelectBankCardTypeActivity.class));
                }

                break;
            default:
        }
    }

    @Override
    public void onResponse(JSONObject response,int url) {
        if (response == null)
            return;
        switch (url) {
            case BANK:
                BankCardResponse2 bean = AppManager.getInstance().gson.fromJson(response.toString(),BankCardResponse2.class);
                if(bean==null)return;
                if(bean.getResultCode().equals("200")){
                    String bankNo = bean.getResult().getBankCardNo();
                    if(!TextUtils.isEmpty(bankNo)) {
                        // Adds a space after every full group of four characters, so
                        // "6222021234567890123" becomes "6222 0212 3456 7890 123"; a length that
                        // is a multiple of four ends with a trailing space.
                        String  bankCardNo = bankNo.replaceAll("(.{4})", "$1 ");
                        tvCardNo.setText(bankCardNo);
                    }
                }
                break;
            case PSD:
                try {
                    // The PSD reply is read as raw JSON with a "code" field, unlike the BANK
                    // reply, which is mapped to BankCardResponse2 and checked through
                    // getResultCode.
                    String code = (String) response.get("code");
                    if(code.equals("200")){
                        myPTVDialog.dismiss();
                        showToast(response.get("msg").toString() +"");
                        startActivity(new Intent(this,AddVipBankCardActivity.class));
                    }else {
                        // For any code other than "200", the dialog stays visible with an error
                        // message so the user can retry; the next finished input posts again.
                        myPTVDialog.setVisible(true);
                        myPTVDialog.setMsg("密码错误");
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            default:
                break;

        }
    }
}
