/*
 * Receives WeChat payment results, shows the outcome in a modal dialog and announces success to
 * the rest of the app. Both onCreate and onNewIntent pass the current intent to the SDK's IWXAPI,
 * which calls back onReq or onResp. onResp handles only payment responses and maps their error
 * code to a message. The dialog is built once and reused, and its OK button closes both the dialog
 * and the activity.
 */
package com.norletor.babasuper_driver.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.zalrotia.mylibrary.custom_control.CautionSingleDialog;
import com.zalrotia.mylibrary.util.LogUtil;
import com.norletor.babasuper_driver.R;
import com.norletor.babasuper_driver.event.WxPayDialogEvent;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.greenrobot.eventbus.EventBus;

public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

    /**
     * Created in onCreate; onNewIntent depends on it already existing.
     */
    private IWXAPI api;
    private CautionSingleDialog tipsDialog;

    private void showTipsDialog(String message) {
        if (tipsDialog == null) {
            tipsDialog = new CautionSingleDialog(this);
        }
        // Every call sets the text and replaces the OK listener, so the latest message and
        // listener win.
        tipsDialog.dialog.setCanceledOnTouchOutside(false);//点击dialog外部不会取消
        tipsDialog.setTitleIsbile(true);
        tipsDialog.setTitle("微信支付");
        tipsDialog.setMessage(message);
        tipsDialog.ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                tipsDialog.dialog.dismiss();
                // Closing the activity returns the user to the screen that started the payment.
                finish();
            }
        });
        tipsDialog.show();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pay_result);
        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
        api.handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Stores the new intent so that later getIntent calls see it instead of the one from
        // onCreate.
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {
        //微信发送过来的请求
        LogUtil.e("微信发送过来的请求" + req.toString());

    }

    @Override
    public void onResp(BaseResp resp) {
        //微信返回的请求
        if (resp.getType() == com.tencent.mm.opensdk.constants.ConstantsAPI.COMMAND_PAY_BY_WX){
            // An errCode other than 0, -1 or -2 matches no case, so no dialog is shown and the
            // activity stays open.
            int result = resp.errCode;
            switch (result){
                case 0:
                    showTipsDialog("支付成功");
                    // A success also posts a WxPayDialogEvent on the default EventBus, wrapping an
                    // intent with this action string, so subscribers elsewhere can react.
                    EventBus.getDefault().post(new WxPayDialogEvent(new Intent("com.babasuper.driver.activity.wx.pay.action")));
                    break;
                case -1:
                    showTipsDialog("支付失败");
                    break;
                case -2:
                    showTipsDialog("支付被取消");
                    break;
            }
        }
    }
}
