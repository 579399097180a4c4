/*
 * Shows a driver's progress toward opening a VIP wallet and collects a mobile number for the next
 * step. Each time the screen resumes, initHttp posts the saved userId and token. onResponse then
 * parses the reply into resultBean, labels the real-name, vehicle and bank-card rows, and may turn
 * the confirm button red. The text watcher recolors the button as the number is typed, using the
 * same resultBean. isCheck gates the confirm click on the number length and all three statuses
 * before starting VipWalletMsgcodeActivity with the number as the mobile extra.
 */
package com.norletor.babasuper_driver.activity;

import android.content.Intent;
import android.text.Editable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalrotia.mylibrary.custom_control.CautionDialog;
import com.zalrotia.mylibrary.AppManager;
import com.zalrotia.mylibrary.http.HttpUtils;
import com.zalrotia.mylibrary.util.LogUtil;
import com.zalrotia.mylibrary.util.SpUtils;
import com.norletor.babasuper_driver.BaseFragmentActivity;
import com.norletor.babasuper_driver.R;
import com.norletor.babasuper_driver.bean.AuthResponse;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class VipCerInfoOpenActivity extends BaseFragmentActivity {
    @BindView(R.id.iv_back_arrow)
    ImageView ivBackArrow;
    @BindView(R.id.tv_title_text_center)
    TextView tvTitleTextCenter;
    @BindView(R.id.iv_more)
    ImageView ivMore;
    @BindView(R.id.tv_tag)
    TextView tvTag;
    @BindView(R.id.et_phone_num)
    EditText etPhoneNum;
    @BindView(R.id.tv_cer)
    TextView tvCer;
    @BindView(R.id.ll_user_cer)
    LinearLayout llUserCer;
    @BindView(R.id.tv_car_cer)
    TextView tvCarCer;
    @BindView(R.id.ll_car_cer)
    LinearLayout llCarCer;
    @BindView(R.id.tv_band_card)
    TextView tvBandCard;
    @BindView(R.id.ll_bank_add)
    LinearLayout llBankAdd;
    @BindView(R.id.tv_agreement)
    TextView tvAgreement;
    @BindView(R.id.btn_sure)
    Button btnSure;
    /**
     * Request code passed to HttpUtils.doPost and matched in onResponse to recognise the status
     * reply; it is the only request code this screen uses.
     */
    private static final int INIT = 0;
    /**
     * Last certification status from the server. It stays null until the first reply with
     * resultCode 200, and both the watcher and isCheck treat null as not ready.
     */
    private AuthResponse.AuthInfo resultBean;
    /**
     * Created on the first back-arrow tap and reused on later taps.
     */
    private CautionDialog tipsDialog;

    /**
     * Must run after ButterKnife.bind, because it reads etPhoneNum and btnSure. The button turns
     * red only when the trimmed number has at least 11 characters and all three statuses equal Y.
     * For example, a 10-character number gives grey even when every status is Y.
     */
    private void initEditTextInputLisenter() {
        etPhoneNum.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                LogUtil.e("beforeTextChanged");
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                LogUtil.e("onTextChanged");
                // Any edit turns fake bold on; afterTextChanged turns it off again only when the
                // trimmed text is empty, so the empty field shows its hint in normal weight.
                etPhoneNum.getPaint().setFakeBoldText(true);
            }

            @Override
            public void afterTextChanged(Editable s) {
                LogUtil.e("afterTextChanged");
                String psd1 = etPhoneNum.getText().toString().trim();
                if (TextUtils.isEmpty(psd1)) {
                    etPhoneNum.getPaint().setFakeBoldText(false);
                    btnSure.setBackgroundResource(R.drawable.shape_3dp_cccccc); //灰色
                } else if (psd1.length() < 11) {
                    btnSure.setBackgroundResource(R.drawable.shape_3dp_cccccc); //灰色
                } else {
                    // resultBean may still be null while the status request is pending, so the
                    // null check must come before the status reads.
                    if (resultBean != null && resultBean.getRealName().equals("Y") && resultBean.getCarCertification().equals("Y")
                            && resultBean.getBankcardLicense().equals("Y")) {
                        btnSure.setBackgroundResource(R.drawable.shape_3dp_ff3030); //红色
                    } else {
                        btnSure.setBackgroundResource(R.drawable.shape_3dp_cccccc); //灰色
                    }
                }
            }
        });
    }

    /**
     * Reads userId and token again on every call rather than keeping them, so each resume sends
     * the currently saved values.
     */
    private void initHttp() {
        Map<String, String> map = new HashMap<>();
        map.put("userId", SpUtils.getString(VipCerInfoOpenActivity.this, "userId"));
        map.put("token", SpUtils.getString(VipCerInfoOpenActivity.this, "token"));
        HttpUtils.doPost("https://api2new.freight-app.example/app/finance/queryCertificationStatus", map, INIT, VipCerInfoOpenActivity.this, true);
    }

    /**
     * Routes every bound click. The three row taps only open their upload or add screens; the
     * statuses they change are seen again when onResume refetches.
     */
    @OnClick({R.id.iv_back_arrow, R.id.ll_user_cer, R.id.ll_car_cer, R.id.ll_bank_add, R.id.tv_agreement, R.id.btn_sure})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back_arrow:
                if (tipsDialog == null)
                    tipsDialog = new CautionDialog(VipCerInfoOpenActivity.this);
                tipsDialog.setTitleVisible(false);
                tipsDialog.setMessage("您还未完成申请,是否放弃开通VIP钱包");
                // The listener is set again on each tap, using the one reused dialog; confirming
                // finishes this activity.
                tipsDialog.setMyDialogOnClick(new CautionDialog.ConfirmListener() {
                    @Override
                    public void ok() {
                        VipCerInfoOpenActivity.this.finish();
                    }
                });
                tipsDialog.show();
                break;
            case R.id.ll_user_cer:
                startActivity(new Intent(this, VipUploadUCerPicActivity.class));
                break;
            case R.id.ll_car_cer:
                startActivity(new Intent(this, VipUploadCarCerPicActivity.class));
                break;
            case R.id.ll_bank_add:
                startActivity(new Intent(this, AddVipBankCardActivity.class));
                break;
            case R.id.tv_agreement:
                Intent intent = new Intent(this, MyWebViewActivity.class);
                intent.putExtra("title", "网商银行订单账款合同");
                intent.putExtra("url", "https://www.freight-app.example/appHtml5/InternetAgreement.html");
                startActivity(intent);
                break;
            case R.id.btn_sure:
                // The button color is only a visual hint; this check alone decides whether the
                // next screen opens.
                if (isCheck()) {
                    startActivity(new Intent(VipCerInfoOpenActivity.this, VipWalletMsgcodeActivity.class)
                            .putExtra("mobile", etPhoneNum.getText().toString().trim()));
                }
                break;
        }
    }

    /**
     * Checks run in a fixed order, and only the first problem is toasted. A null resultBean fails
     * without any toast. The status checks fail only on the exact value N, so a value that is
     * neither Y nor N passes here even though it leaves the button grey.
     */
    private boolean isCheck() {
        String psd1 = etPhoneNum.getText().toString().trim();
        if (TextUtils.isEmpty(psd1)) {
            showToast("请输入手机号");
            return false;
        } else if (psd1.length() < 11) {
            showToast("请输入正确的手机号");
            return false;
        } else if (resultBean == null) {
            // certification status not loaded yet
            return false;
        } else if (resultBean.getRealName().equals("N")) {
            showToast("请完成实名认证");
            return false;
        } else if (resultBean.getCarCertification().equals("N")) {
            showToast("请完成车辆认证");
            return false;
        } else if (resultBean.getBankcardLicense().equals("N")) {
            showToast("请绑定到账银行卡");
            return false;
        } else {
            return true;
        }
    }

    @Override
    public void initView() {
        // Order matters here. The layout must be set before ButterKnife.bind can find the views,
        // and the hint resize and the watcher need the bound fields.
        setContentView(R.layout.activity_vip_cer_info);
        ButterKnife.bind(this);
        tvTitleTextCenter.setText("VIP钱包开通");
        setHintTextSize(etPhoneNum);
        initEditTextInputLisenter();
    }

    @Override
    public void onResponse(JSONObject result, int requestCode) {
        // A null result is ignored. Any resultCode other than 200 leaves resultBean and the row
        // labels as they were.
        if (result != null) {
            switch (requestCode) {
                case INIT:
                    AuthResponse authResponse = AppManager.getInstance().gson.
                            fromJson(result.toString(), AuthResponse.class);
                    if (authResponse.getResultCode().equals("200")) {
                        resultBean = authResponse.getResult();
                        if (resultBean.getRealName().equals("Y")) {
                            tvCer.setText("已认证");
                            tvCer.setTextColor(getResources().getColor(R.color.color_3baf34));
                        } else {
                            tvCer.setText("未认证");
                            tvCer.setTextColor(getResources().getColor(R.color.color_999999));
                        }
                        if (resultBean.getCarCertification().equals("Y")) {
                            tvCarCer.setText("已认证");
                            tvCarCer.setTextColor(getResources().getColor(R.color.color_3baf34));
                        } else {
                            tvCarCer.setText("未认证");
                            tvCarCer.setTextColor(getResources().getColor(R.color.color_999999));
                        }
                        if (resultBean.getBankcardLicense().equals("Y")) {
                            tvBandCard.setText("已添加");
                            tvBandCard.setTextColor(getResources().getColor(R.color.color_3baf34));
                            // This branch only ever turns the button red and never checks the
                            // phone number length; the watcher's rule applies again on the next
                            // edit.
                            if (resultBean.getRealName().equals("Y") && resultBean.getCarCertification().equals("Y")) {
                                btnSure.setBackgroundResource(R.drawable.shape_3dp_ff3030); //红色
                            }
                        } else {
                            tvBandCard.setText("未添加");
                            tvBandCard.setTextColor(getResources().getColor(R.color.color_999999));
                        }

                    }

                    break;
            }
        }

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refetching on resume rather than in initView refreshes the rows after the user returns
        // from the upload or bank-card screens.
        initHttp();
    }

    /**
     * Rebuilds the hint as a SpannableString with one span covering its full length. The true flag
     * makes 14 a dip size, so only the hint is 14dp while typed text keeps the field's own size.
     * It must be called after the field is bound.
     */
    public void setHintTextSize(EditText editText) {
        SpannableString ss = new SpannableString(editText.getHint().toString());
        AbsoluteSizeSpan ass = new AbsoluteSizeSpan(14, true);
        ss.setSpan(ass, 0, ss.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        editText.setHint(new SpannableString(ss));
    }
}
