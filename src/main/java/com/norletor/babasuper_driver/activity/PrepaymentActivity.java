/*
 * Runs the SMS-confirmed card payment step and then the success flow for whichever screen opened
 * it. The code button posts a pre-pay request built from the launching Intent's extras. A 200
 * reply starts the resend countdown and stores the returned data as business_no. The next button
 * posts the typed code with that business_no to a confirm endpoint. Both replies arrive in
 * onResponse and are told apart by the YZM or PAY request code, and a 200 confirm reply goes to
 * bankPay. bankPay uses the comeFromActivity extra to choose which screens to close, which
 * EventBus events to post and which dialog to show.
 */
package com.norletor.babasuper_driver.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalrotia.mylibrary.custom_control.SingleButtonDialog;
import com.zalrotia.mylibrary.util.SpUtils;
import com.zalrotia.mylibrary.util.TimeCount;
import com.zalrotia.mylibrary.AppManager;
import com.zalrotia.mylibrary.http.HttpUtils;
import com.norletor.babasuper_driver.BaseFragmentActivity;
import com.norletor.babasuper_driver.R;
import com.norletor.babasuper_driver.bean.ShareResponse2;
import com.norletor.babasuper_driver.custom_widget.ShareDialog2;
import com.norletor.babasuper_driver.event.DriverBondEvent;
import com.norletor.babasuper_driver.event.OrderStatusEvent;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public class PrepaymentActivity extends BaseFragmentActivity {
    /**
     * Request code for the pre-pay call that sends the SMS code; onResponse switches on it.
     */
    private final int YZM = 0;  //发送验证码
    /**
     * Request code for the confirm call that completes the payment.
     */
    private final int PAY = 1;   //支付
    @BindView(R.id.iv_back_arrow)
    ImageView ivBackArrow;
    @BindView(R.id.tv_title_text_center)
    TextView tvTitleTextCenter;
    @BindView(R.id.iv_more)
    ImageView ivMore;
    @BindView(R.id.textView9)
    TextView textView9;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.view9)
    View view9;
    @BindView(R.id.et_yzm)
    EditText etYzm;
    @BindView(R.id.btn_yzm)
    Button btnYzm;
    @BindView(R.id.view10)
    View view10;
    @BindView(R.id.btn_next)
    Button btnNext;
    @BindView(R.id.tv_qa)
    TextView tvQa;


    /**
     * One dialog instance serves both the success message and the help text, so text, alignment
     * and listener set on one use stay until the next use overwrites them.
     */
    private SingleButtonDialog singleBtnTipsDialog;
    private TimeCount timeCount;
    /**
     * business_no is filled only by a successful YZM reply and is sent with the PAY request, so it
     * stays null until a code has been sent.
     */
    private String business_no, bindPhone;
    /**
     * Selects the bankPay branch; it defaults to 0 when the extra is absent.
     */
    private int comeFromActivity;

    @Override
    public void initView() {
        setContentView(R.layout.activity_prepayment);
        ButterKnife.bind(this);
        tvTitleTextCenter.setText("填写验证码");
        bindPhone = getIntent().getStringExtra("bindPhone");
        comeFromActivity = getIntent().getIntExtra("comeFromActivity", 0);
        // Countdown of 60000 ms in 1000 ms ticks attached to the code button; it is only started
        // once a code request succeeds.
        timeCount = new TimeCount(60000, 1000, btnYzm);
        // Masks the middle of the number, keeping characters 0–2 and 7–10, so "13812345678" shows
        // as "138****5678"; the number must have at least 11 characters or substring throws.
        tvPhone.setText(bindPhone.substring(0, 3) + "****" + bindPhone.substring(7, 11) + "，请按提示操作。");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the countdown so it no longer ticks after the activity is gone, then runs its
        // finish handling directly.
        if (timeCount != null) {
            timeCount.cancel();
            timeCount.onFinish();
        }
    }

    @Override
    public void onResponse(JSONObject response, int requestCode) {
        if (response != null) {
            switch (requestCode) {
                case YZM:
                    try {
                        // The code is compared as the string "200"; any other code only shows the
                        // server message and leaves the countdown idle so the user can request
                        // again, while a missing key is only printed.
                        if (response.getString("code").equals("200")) {
                            timeCount.start();
                            business_no = response.getString("data");
                        } else {
                            showToast(response.getString("msg"));
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    break;
                case PAY:
                    // The confirm reply is parsed with the shared Gson into ShareResponse2; a
                    // non-200 code shows its message and returns before bankPay.
                    ShareResponse2 shareInfo = AppManager.getInstance().gson.fromJson(response.toString(), ShareResponse2.class);
                    if (!shareInfo.getCode().equals("200")) {
                        showToast(shareInfo.getMsg());
                        return;
                    }
                    bankPay(shareInfo);
                    break;
            }
        }
    }

    /**
     * Picks the success flow by comeFromActivity: 0, 1, 3, 5, 6 and 7 show the success dialog, 2
     * closes without one, and any other value does nothing.
     */
    private void bankPay(ShareResponse2 shareInfo) {
        if (singleBtnTipsDialog == null)
            singleBtnTipsDialog = new SingleButtonDialog(this);
        // In this branch the order-change event and the share dialog wait until the user taps the
        // dialog button.
        if (comeFromActivity == 0) {
            singleBtnTipsDialog.setMessage("支付成功", Gravity.CENTER);
            singleBtnTipsDialog.setBtnText("去看订单");
            singleBtnTipsDialog.setCanceledOnTouchOutside(false);
            singleBtnTipsDialog.show();
            singleBtnTipsDialog.setMyDialogOnClick(new SingleButtonDialog.ConfirmListener() {

                @Override
                public void ok() {
                    AppManager.getInstance().finishSingleActivityByClass(Good_Details_Activity.class);
                    AppManager.getInstance().finishSingleActivityByClass(PayActivity.class);
                    AppManager.getInstance().finishSingleActivityByClass(Transport_Protocol_Activity.class);
                    EventBus.getDefault().post(new OrderStatusEvent(new Intent("com.order.status.change")));
                    // The share data is read only now, so a reply without data fails at this tap
                    // rather than when the reply arrives.
                    showPickSuccessShareDialog(shareInfo.getData().getShareUrl(), shareInfo.getData().getTitle(),
                            shareInfo.getData().getMessage(), shareInfo.getData().getImageurl());
                }
            });
        } else if (comeFromActivity == 6 || comeFromActivity == 1) {
            // The order-change event is posted before the dialog, so listeners refresh even if the
            // button is never tapped.
            EventBus.getDefault().post(new OrderStatusEvent(new Intent("com.order.status.change")));
            singleBtnTipsDialog.setMessage("支付成功", Gravity.CENTER);
            singleBtnTipsDialog.setBtnText("去看订单");
            singleBtnTipsDialog.setCanceledOnTouchOutside(false);
            singleBtnTipsDialog.show();
            singleBtnTipsDialog.setMyDialogOnClick(new SingleButtonDialog.ConfirmListener() {

                @Override
                public void ok() {
                    AppManager.getInstance().finishSingleActivityByClass(PayActivity.class);
                    finish();
                }
            });
            //支付信息费成功
            MobclickAgent.onEvent(this, "pay_information_fee_success");
            // A plain String is posted, so it reaches only subscribers that take a String event.
            EventBus.getDefault().post("接单成功");
        } else if (comeFromActivity == 3) {
            singleBtnTipsDialog.setMessage("支付成功", Gravity.CENTER);
            // Sets the button text to the same phrase as the message.
            singleBtnTipsDialog.setBtnText("支付成功");
            singleBtnTipsDialog.setCanceledOnTouchOutside(false);
            singleBtnTipsDialog.show();
            singleBtnTipsDialog.setMyDialogOnClick(new SingleButtonDialog.ConfirmListener() {
                @Override
                public void ok() {
                    AppManager.getInstance().finishSingleActivityByClass(Edit_Invoice_Detail_Activity.class);
                    finish();
                }
            });
        } else if (comeFromActivity == 7) {
            // Stores the hasBzj flag as soon as payment succeeds, before the dialog is shown.
            SpUtils.putBoolean(this, "hasBzj", true);
            singleBtnTipsDialog.setMessage("支付成功", Gravity.CENTER);
            // No button text is set here, so the button keeps whatever text the shared dialog last
            // had.
            singleBtnTipsDialog.setCanceledOnTouchOutside(false);
            singleBtnTipsDialog.show();
            singleBtnTipsDialog.setMyDialogOnClick(new SingleButtonDialog.ConfirmListener() {
                @Override
                public void ok() {
                    AppManager.getInstance().finishSingleActivityByClass(PayActivity.class);
                    finish();
                }
            });
        } else if (comeFromActivity == 2 || comeFromActivity == 3) {
            // Posts a bond-update event and closes this screen and the pay screen at once, without
            // a dialog.
            EventBus.getDefault().post(new DriverBondEvent(new Intent("com.driver.bond.event.update")));
            AppManager.getInstance().finishSingleActivityByClass(PayActivity.class);
            finish();
        } else if (comeFromActivity == 5) {
            EventBus.getDefault().post(new OrderStatusEvent(new Intent("com.order.status.change")));
            singleBtnTipsDialog.setMessage("支付成功", Gravity.CENTER);
            singleBtnTipsDialog.setBtnText("去看订单");
            singleBtnTipsDialog.setCanceledOnTouchOutside(false);
            singleBtnTipsDialog.show();
            singleBtnTipsDialog.setMyDialogOnClick(new SingleButtonDialog.ConfirmListener() {

                @Override
                public void ok() {
                    AppManager.getInstance().finishSingleActivityByClass(Good_Details_Activity.class);
                    AppManager.getInstance().finishSingleActivityByClass(PayActivity.class);
                    AppManager.getInstance().finishSingleActivityByClass(Transport_Protocol_VIP_Activity.class);
                    finish();
                    // The order list is started from this activity just after finish has been
                    // requested, so it opens on top of the screens that remain.
                    startActivity(new Intent(PrepaymentActivity.this, OrderListActivity.class));
                }
            });
        }
    }

    /**
     * Created once, on first use, and reused afterward.
     */
    private ShareDialog2 pickDialog;

    private void showPickSuccessShareDialog(String shareUrl, String title, String message, String imageurl) {
        if (pickDialog == null)
            pickDialog = new ShareDialog2(this);
        pickDialog.setShareData(shareUrl, title, message, imageurl);
        // The dismiss listener is replaced on each call; dismissing the share dialog in any way
        // ends this screen and opens the order list.
        pickDialog.dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                finish();
                Intent intent = new Intent(PrepaymentActivity.this, OrderListActivity.class);
                intent.putExtra("type", "");
                startActivity(intent);
            }
        });
        pickDialog.show();
    }

    @OnClick({R.id.iv_back_arrow, R.id.btn_yzm, R.id.btn_next, R.id.tv_qa})
    public void onViewClicked(View view) {
        // Both requests send userId and token read from SpUtils preferences.
        Map<String, String> params;
        switch (view.getId()) {
            case R.id.iv_back_arrow:
                finish();
                break;
            case R.id.btn_yzm:
                params = new HashMap<>();
                params.put("userId", SpUtils.getString(this, "userId"));
                params.put("token", SpUtils.getString(this, "token"));
                // Amount, bind id, bill code and pay type are forwarded from the launching Intent;
                // a missing extra is sent as null.
                params.put("txn_amt", getIntent().getStringExtra("txn_amt"));
                params.put("bind_id", getIntent().getStringExtra("bind_id"));
                params.put("billCode", getIntent().getStringExtra("billCode"));
                params.put("payType", getIntent().getStringExtra("payType"));
                HttpUtils.doPost("https://api.payments.example/app/baofoo/pay/prePay.do", params, YZM, this, true);
                break;
            case R.id.btn_next:
                params = new HashMap<>();
                params.put("userId", SpUtils.getString(this, "userId"));
                params.put("token", SpUtils.getString(this, "token"));
                // The code is sent as typed, even if empty, with business_no from the last
                // successful code reply.
                params.put("sms_code", etYzm.getText().toString());
                params.put("business_no", business_no);
                params.put("payType", getIntent().getStringExtra("payType"));
                params.put("billCode", getIntent().getStringExtra("billCode"));
                HttpUtils.doPost("https://api.payments.example/app/baofoo/pay/confirmPay.do", params, PAY, this, true);
                break;
            case R.id.tv_qa:
                // Reuses the shared dialog with a left-aligned help text; its listener replaces
                // any earlier success listener, and tapping it only dismisses.
                if (singleBtnTipsDialog == null)
                    singleBtnTipsDialog = new SingleButtonDialog(this);
                singleBtnTipsDialog.setBtnText("知道啦");
                singleBtnTipsDialog.setMessage("验证码发送至你的银行预留手机号\n1、请确认当前是否使用银行预留的手机号码\n2、请检查短信是否被手机安全软件拦截\n3、若预留号码已停用，请联系银行客服咨询\n4、获取更多帮助，请拨打示例物流客服电话：400 - 000 - 0000", Gravity.LEFT);
                singleBtnTipsDialog.setMyDialogOnClick(new SingleButtonDialog.ConfirmListener() {
                    @Override
                    public void ok() {
                        singleBtnTipsDialog.dismiss();
                    }
                });
                singleBtnTipsDialog.show();
                break;
        }
    }

}
