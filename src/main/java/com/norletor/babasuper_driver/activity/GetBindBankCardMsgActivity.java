/*
 * Second step of adding a bank card: the user enters the phone number held by the bank, gets an
 * SMS code and confirms the binding. Card number, bank id and real name come from the launching
 * intent; user id, token and ID-card number come from SpUtils. request(0) calls preBind, and a
 * successful reply starts a 60-second countdown on tvYzm and stores transId. request(1) calls
 * bindCard with the entered code and that transId, and success swaps the form for a success panel.
 * The success button closes the earlier screens by class and then this one.
 */
package com.norletor.babasuper_driver.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalrotia.mylibrary.AppManager;
import com.zalrotia.mylibrary.custom_control.SingleButtonDialog;
import com.zalrotia.mylibrary.http.HttpUtils;
import com.zalrotia.mylibrary.util.SpUtils;
import com.zalrotia.mylibrary.util.ToastUtils;
import com.norletor.babasuper_driver.BaseFragmentActivity;
import com.norletor.babasuper_driver.R;
import com.norletor.babasuper_driver.custom_widget.SingleTipDialog;
import com.norletor.babasuper_driver.custom_widget.PromptDialog2;
import com.norletor.babasuper_driver.listener.InputFieldHelper;
import com.zalrotia.mylibrary.util.TimeCount;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class GetBindBankCardMsgActivity extends BaseFragmentActivity {
    @BindView(R.id.iv_back_arrow)
    ImageView ivBackArrow;
    @BindView(R.id.tv_title_text_center)
    TextView tvTitleTextCenter;
    @BindView(R.id.iv_more)
    ImageView ivMore;
    @BindView(R.id.et_photo_num)
    EditText etPhotoNum;
    @BindView(R.id.iv_tips)
    ImageView ivTips;
    @BindView(R.id.et_code)
    EditText etCode;
    @BindView(R.id.tv_yzm)
    TextView tvYzm;
    @BindView(R.id.btn_next)
    Button btnNext;
    @BindView(R.id.tv_qa)
    TextView tvQa;
    @BindView(R.id.ll_one)
    LinearLayout llOne;
    @BindView(R.id.tv_des)
    TextView tvDes;
    @BindView(R.id.btn_success)
    Button btnSuccess;
    @BindView(R.id.ll_success)
    LinearLayout llSuccess;

    //银行卡预留手机号提示窗
    private SingleTipDialog singleTipDialog;
    //返回时的提示框
    private PromptDialog2 promptingDialog;

    //倒计时
    private TimeCount timeCount;

    //相关信息请求
    private String cardNo, transId, bankCardId, realName;

    /**
     * Builds the fields shared by both calls, then the tag picks the endpoint: 0 for preBind, 1
     * for bindCard with smsCode and transId added. Any other tag builds the map and sends nothing.
     * The same tag comes back to onResponse, where it picks the handler.
     */
    private void request(int tag) {
        Map<String, String> params = new HashMap<>();
        params.put("userId", SpUtils.getString(this, "userId"));
        params.put("token", SpUtils.getString(this, "token"));
        params.put("cardNo", cardNo);
        params.put("idcard", SpUtils.getString(this, "idcard"));
        // The phone number is read when the request is made, trimmed. If the field is edited
        // after the code was sent, the confirm request carries the new text.
        params.put("cell", etPhotoNum.getText().toString().trim());
        params.put("name", realName);
        params.put("bankId", bankCardId);
        //预绑定
        if (tag == 0) {
            HttpUtils.doPost("https://api.example/app/baofoo/bank/preBind.do", params, tag, this, true);
        } else if (tag == 1) {//确认绑定
            // Unlike the phone number, the code is sent untrimmed and unchecked, so an empty field
            // goes out as an empty string.
            params.put("smsCode", etCode.getText().toString());
            // Null until a preBind reply has succeeded.
            params.put("transId", transId);

            HttpUtils.doPost("https://api.example/app/baofoo/bank/bindCard.do", params, tag, this, true);
        }
    }

    /**
     * 显示帮助窗
     */
    private void showTips() {
        // Shared with the iv_tips case, so the title, message and button are set again before
        // every show.
        if (singleTipDialog == null) {
            singleTipDialog = new SingleTipDialog(this);
        }
        singleTipDialog.setBtnText("知道了");
        singleTipDialog.setTitleVisibleAndTitleName(true, "收不到验证码");
        singleTipDialog.changeMessage("验证码发送至您的银行预留手机号\n1、请确认当前是否使用银行预留的手机号码\n2、请检查短信是否被手机安全软件拦截\n3、若预留号码已停用，请联系银行客服咨询\n4、获取更多帮助，请拨打示例公司客服电话：400-000-0000", 3);
        singleTipDialog.setMyDialogOnClick(new SingleButtonDialog.ConfirmListener() {
            @Override
            public void ok() {

                singleTipDialog.dismiss();
            }
        });
        singleTipDialog.show();
    }


    @Override
    public void initView() {
        setContentView(R.layout.activity_get_bind_bank_card_msg);
        ButterKnife.bind(this);

        tvTitleTextCenter.setText("验证手机号");

        // Read once; a missing extra stays null and is sent as null in every request.
        bankCardId = getIntent().getStringExtra("bankCardId");
        realName = getIntent().getStringExtra("realName");
        cardNo = getIntent().getStringExtra("cardNo");

        InputFieldHelper.getInstance().initEvent2(etPhotoNum, etCode, tvYzm, btnNext);


    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // onFinish is called by hand after cancel, so whatever it does to tvYzm also happens when
        // the screen closes during a countdown.
        if (timeCount != null) {
            timeCount.cancel();
            timeCount.onFinish();
        }
    }

    @Override
    public void onResponse(JSONObject jsonObject, int tag) {
        if (tag == 0) {
            try {
                // Both replies are judged by "code". A missing key throws JSONException, and then
                // only the trace is printed.
                if (jsonObject.getString("code").equals("200")) {
                    //启动计时器
                    if (timeCount == null) {
                        // 60000 ms in 1000 ms steps, that is 60 ticks. The timer is built once,
                        // and a later successful preBind restarts the same timer.
                        timeCount = new TimeCount(60000L, 1000L, tvYzm);
                    }
                    timeCount.start();

                    //验证码id：transId
                    transId = jsonObject.getString("data");
                } else {
                    showToast(jsonObject.getString("msg"));
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else if (tag == 1) {
            try {
                if (jsonObject.getString("code").equals("200")) {
                    llOne.setVisibility(View.GONE);
                    tvTitleTextCenter.setText("绑定银行卡");
                    llSuccess.setVisibility(View.VISIBLE);
                    tvDes.setText("恭喜，您已绑定成功！");

                    // The back arrow is hidden, so its abandon-binding prompt can no longer be
                    // opened after success.
                    ivBackArrow.setVisibility(View.GONE);

                } else {
                    showToast(jsonObject.getString("msg"));
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    @OnClick({R.id.iv_back_arrow, R.id.iv_tips, R.id.tv_yzm, R.id.btn_next, R.id.tv_qa, R.id.btn_success})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back_arrow:
                if (promptingDialog == null) {
                    promptingDialog = new PromptDialog2(this);
                }
                promptingDialog.setMessage("是否放弃绑定银行卡");
                promptingDialog.setBtnConfirm("确定");
                promptingDialog.setBtnCancel("取消");
                promptingDialog.show();
                // Confirming abandons the flow by finishing only this activity; the other card
                // screens are left open.
                promptingDialog.setMyDialogOnClick(new PromptDialog2.OkListener() {
                    @Override
                    public void ok() {
                        finish();
                    }
                });

                break;
            case R.id.iv_tips:
                if (singleTipDialog == null) {
                    singleTipDialog = new SingleTipDialog(this);
                }
                singleTipDialog.setBtnText("知道了");
                singleTipDialog.setTitleVisibleAndTitleName(true, "手机号说明");
                singleTipDialog.setMessage("1、银行预留的手机号是办理该银行卡时所填的手机号码\n2、没有预留、手机号忘记或已停用，请联系银行客服更新处理", 3);
                singleTipDialog.setMyDialogOnClick(new SingleButtonDialog.ConfirmListener() {
                    @Override
                    public void ok() {

                        singleTipDialog.dismiss();
                    }
                });
                singleTipDialog.show();
                break;
            case R.id.tv_yzm:
                // The number is trimmed at both ends, and then only emptiness and a length of
                // exactly 11 are checked. Example: "138 0000 0000" is 13 characters and is
                // rejected, while any 11 characters pass.
                String phoneNum = etPhotoNum.getText().toString().trim();
                if (TextUtils.isEmpty(phoneNum)) {
                    ToastUtils.showLongToast(this, "手机号为空");
                    return;
                } else if (phoneNum.length() != 11) {
                    ToastUtils.showLongToast(this, "手机号码格式错误");
                    return;
                }
                request(0);
                break;
            case R.id.btn_next:
                // There is no local check here, so the code field and transId are sent as they
                // are.
                request(1);
                break;
            case R.id.tv_qa:
                showTips();
                break;
            case R.id.btn_success:
                // Closes the four activities named here by class, then finishes this one.
                AppManager.getInstance().finishSingleActivityByClass(SelectBankCardTypeActivity.class);
                AppManager.getInstance().finishSingleActivityByClass(AddBankCardInfoActivity.class);
                AppManager.getInstance().finishSingleActivityByClass(SelectBankCardsActivity.class);
                AppManager.getInstance().finishSingleActivityByClass(WithdrawalActivity.class);
                finish();
                break;
        }
    }
}
