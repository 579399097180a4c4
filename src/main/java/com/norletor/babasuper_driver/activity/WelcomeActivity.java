/*
 * Holds the app's third-party SDK start-up until the user accepts a privacy agreement, whose
 * answer is stored under the "isAgreePrivacy" preference. onCreate reads that flag: if it is true
 * the activity goes straight to SplashActivity and closes; otherwise it schedules
 * showProtocolPrivate. That method builds a popup whose text carries two tappable spans that open
 * the service agreement and the privacy policy in JsWebviewActivity. Agreeing stores true, runs
 * initSdk and moves on to SplashActivity. Declining stores false and closes the activity, so the
 * popup returns on the next launch. Within this class, initSdk is reached only from the agree
 * button.
 */
package com.norletor.babasuper_driver.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.SpannableString;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.baidu.location.LocationClient;
import com.baidu.mapapi.SDKInitializer;
import com.zalrotia.mylibrary.util.CrashHandler;
import com.zalrotia.mylibrary.util.SpUtils;
import com.norletor.babasuper_driver.R;
import com.norletor.babasuper_driver.util.PushHelper;
import com.norletor.babasuper_driver.view.CommonRemindPopup;
import com.norletor.babasuper_driver.view.NoUnderLineSpan;
import com.norletor.babasuper_driver.view.SearchTitleHelper;
import com.norletor.babasuper_driver.view.listener.PopClickListener;
import com.umeng.socialize.UMShareAPI;

public class WelcomeActivity extends Activity {
    private PopClickListener mOnPopClickListener;
    /**
     * Kept as a field so the click callbacks below can dismiss the popup after they act.
     */
    private CommonRemindPopup mPopForCommonRemind;

    /**
     * The setup that waits for the privacy agreement: run on agreeing, and by DriverApp at each later
     * start. The Baidu privacy calls come before SDKInitializer.initialize, as the Baidu SDK requires.
     */
    public static void initSdk(Context context) {
        SDKInitializer.setAgreePrivacy(context,true);
        LocationClient.setAgreePrivacy(true);
        SDKInitializer.initialize(context);
        UMShareAPI.get(context);
        CrashHandler.getInstance().init(context);
        PushHelper.init(context);
    }

    private void showProtocolPrivate() {
        mPopForCommonRemind = new CommonRemindPopup(this);
        // Touches outside the popup do not close it, so the user has to press one of its two
        // buttons.
        mPopForCommonRemind.setOutsideTouchable(false);
        mPopForCommonRemind.setSureColor(ContextCompat.getColor(this,R.color.mainColor));
        mPopForCommonRemind.setSureText(getString(R.string.user_agree));
        mPopForCommonRemind.setCancelText(getString(R.string.user_disagree_quit));

        mOnPopClickListener = new PopClickListener() {
            @Override
            public void onCancel() {
                super.onCancel();
                // Writes false explicitly; onCreate also treats a missing value as false, so the
                // agreement popup appears again on the next start.
                SpUtils.putBoolean(WelcomeActivity.this,"isAgreePrivacy",false);
                mPopForCommonRemind.dismissPopWindow();
                finish();
            }

            @Override
            public void onSure(Object... objects) {
                super.onSure(objects);
                // The flag is saved first.
                SpUtils.putBoolean(WelcomeActivity.this,"isAgreePrivacy",true);
                // The application context is passed because this activity is finished right after,
                // while the SDKs keep the context.
                initSdk(getApplicationContext());
                startActivity(new Intent(WelcomeActivity.this, SplashActivity.class));
                finish();
                mPopForCommonRemind.dismissPopWindow();
            }
        };
        NoUnderLineSpan speSpan = new NoUnderLineSpan(getString(R.string.user_login_protocol_and_private_content_first),false) {
            @Override
            public void onClick(View widget) {
                // Opens the agreement page on top of the popup; the popup and this activity stay
                // in place, so the user comes back to the same choice.
                super.onClick(widget);
                Intent webIntent = new Intent(WelcomeActivity.this, JsWebviewActivity.class);
                webIntent.putExtra("title", "用户服务协议");
                webIntent.putExtra("url", "https://www.driverapp.example/appHtml5/mine-serviceAgreement.html");
                startActivity(webIntent);
            }
        };
        NoUnderLineSpan speSpanPrivate = new NoUnderLineSpan(getString(R.string.user_login_protocol_and_private_content_first),false) {
            @Override
            public void onClick(View widget) {
                super.onClick(widget);
                Intent webIntent = new Intent(WelcomeActivity.this, JsWebviewActivity.class);
                webIntent.putExtra("title", "用户隐私政策");
                webIntent.putExtra("url", "https://www.driverapp.example/appHtml5/privacyPolicy.html");
                startActivity(webIntent);
            }
        };
        // Listed in the same order as the spans on the next line: the protocol phrase first with
        // speSpan, the privacy phrase second with speSpanPrivate.
        String[] strings = new String[]{getString(R.string.user_login_top_title_hint_protocol),getString(R.string.user_login_top_title_hint_privacy)};
        NoUnderLineSpan[] noUnderLineSpans = new NoUnderLineSpan[]{speSpan,speSpanPrivate};
        SpannableString speStr = SearchTitleHelper.matcherSearchTitle(
                ContextCompat.getColor(WelcomeActivity.this, R.color.mainColor),
                getString(R.string.user_login_protocol_and_private_content_first), true
                , strings
                ,noUnderLineSpans);

        // The popup receives the listener and two text items: the title first, then the coloured
        // content with its clickable spans.
        mPopForCommonRemind.initPopShow(mOnPopClickListener,new CharSequence[]{getString(R.string.user_login_protocol_and_private_title_first),speStr});
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_welcome);
        //在用户同意隐私政策前不要进行集成初始化
        boolean isAgreePrivacy = SpUtils.getBoolean(getApplicationContext(),"isAgreePrivacy",false);
        // While the flag is false, nothing here starts an SDK, and only the agree button leads on
        // to SplashActivity.
        if(!isAgreePrivacy){
            // The popup is shown 200 ms later on the main thread instead of directly in onCreate,
            // so it is built after the activity's window is set up.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    showProtocolPrivate();
                }
            },200);
        }else{
            startActivity(new Intent(WelcomeActivity.this, SplashActivity.class));
            // Finishing here keeps this screen out of the back stack, so Back from the splash
            // screen does not return to it.
            finish();
        }

    }
}
