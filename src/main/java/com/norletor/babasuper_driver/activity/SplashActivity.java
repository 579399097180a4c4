/*
 * Splash screen that starts BaseInfoService, warns when there is no network, and picks which
 * activity the in-app message base class should open next, based on saved preference flags. The
 * service intent is stored so onStop can stop the same service.
 */
package com.norletor.babasuper_driver.activity;

import android.content.Intent;
import android.provider.Settings;
import android.view.Gravity;

import com.zalrotia.mylibrary.custom_control.SingleButtonDialog;
import com.zalrotia.mylibrary.util.SpUtils;
import com.zalrotia.mylibrary.util.CommonUtils;
import com.norletor.babasuper_driver.service.BaseInfoService;
import com.umeng.message.inapp.InAppMessageManager;
import com.umeng.message.inapp.UmengSplashMessageActivity;

/**
 * SplashActivity: [闪屏页面，继承UmengSplashMessageActivity，可以直接打开应用内消息。]
 */
public class SplashActivity extends UmengSplashMessageActivity {


    private Intent intent;

    /**
     * 启动服务进行基本信息查询
     */
    @Override
    public boolean onCustomPretreatment() {
        intent = new Intent(this, BaseInfoService.class);
        startService(intent);
        // The dialog does not stop the flow: the next-activity path is still set and the base
        // method still runs, while the button only opens system settings.
        if (!isNetworkConnected()) {
            SingleButtonDialog singleButtonDialog = new SingleButtonDialog(this);
            singleButtonDialog.setCanceledOnTouchOutside(false);
            singleButtonDialog.setMessage("无网络链接，请检查网络", Gravity.CENTER);
            singleButtonDialog.setBtnText("前往设置");
            singleButtonDialog.show();
            singleButtonDialog.setMyDialogOnClick(new SingleButtonDialog.ConfirmListener() {
                @Override
                public void ok() {
                    Intent setting = new Intent(Settings.ACTION_SETTINGS);
                    startActivity(setting);
                }
            });
        }

        InAppMessageManager inAppMessageManager = InAppMessageManager.getInstance(SplashActivity.this);
        // 关闭应用内消息的Debug模式
        inAppMessageManager.setInAppMsgDebugMode(false);

        // isFirstIn defaults to true, so an install with no saved flag goes to the guide screen;
        // later launches split on isLogin.
        if (SpUtils.getBoolean(this, "isFirstIn", true)) {
            //首次启动，首页设为引导页
            inAppMessageManager.setMainActivityPath("com.norletor.babasuper_driver.activity.GuidanceActivity");
        } else if (SpUtils.getBoolean(this, "isLogin")) {
            //登录，记录更改首页的方法全类名
            inAppMessageManager.setMainActivityPath("com.norletor.babasuper_driver.activity.MainActivity");
        } else if (!SpUtils.getBoolean(this, "isLogin")) {
            //未登录，记录更改首页的方法全类名
            inAppMessageManager.setMainActivityPath("com.norletor.babasuper_driver.activity.Login_Activity_for_Phone");
        }
        return super.onCustomPretreatment();
    }

    /**
     * 检测网络状态
     *
     * @return 状态
     */
    private boolean isNetworkConnected() {
        if (CommonUtils.isNetworkConnected(SplashActivity.this))
            return true;
        else
            return false;
    }

    /**
     * Stops the service started in onCustomPretreatment once the splash is no longer visible,
     * using the same stored intent.
     */
    @Override
    protected void onStop() {
        super.onStop();
        //关闭服务
        stopService(intent);
    }
    
}
