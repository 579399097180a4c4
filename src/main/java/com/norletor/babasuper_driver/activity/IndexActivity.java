/*
 * Entry screen offering login or registration. initData calls AppManager.exit1 and shows a
 * one-button dialog when a "tips" extra is present. The back key is intercepted to confirm before
 * killing the whole process. onResume opens MainActivity for a data URI containing "bbspd" when
 * the stored isLogin flag is true. onResponse caches a reply whose resultCode is 200 under
 * "RealName_BasicData".
 */
package com.norletor.babasuper_driver.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalrotia.mylibrary.custom_control.CautionDialog;
import com.zalrotia.mylibrary.custom_control.SingleButtonDialog;
import com.zalrotia.mylibrary.AppManager;
import com.zalrotia.mylibrary.util.CommonUtils;
import com.zalrotia.mylibrary.util.SpUtils;
import com.norletor.babasuper_driver.BaseFragmentActivity;
import com.norletor.babasuper_driver.R;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Description 首次登入 登录／注册 页面
 */
public class IndexActivity extends BaseFragmentActivity{
    /**
     * Reset on every reply and set to null on a parse failure, so a stale "200" never triggers a
     * save.
     */
    private String  resultCode;
    private long firstTime = 0;
    /**
     * Created on the first back press and reused; the confirm listener is set again on each press.
     */
    private CautionDialog tipsDialog;
    @Override
    public void initData() {
        super.initData();
        AppManager.getInstance().exit1();
        if(getIntent()!=null){
            String tips = getIntent().getStringExtra("tips");
            if(!TextUtils.isEmpty(tips)){
                // The dialog ignores touches outside it, and its confirm callback does nothing
                // extra.
                SingleButtonDialog dialog = new SingleButtonDialog(this);
                dialog.setMessage(tips, Gravity.CENTER);
                dialog.show();
                dialog.setCanceledOnTouchOutside(false);
                dialog.canCelable();
                dialog.setMyDialogOnClick(new SingleButtonDialog.ConfirmListener() {
                    @Override
                    public void ok() {

                    }
                });
            }
        }

    }
    @Override
    public void initView() {
        setContentView(R.layout.activity_index);
        ButterKnife.bind(this);
    }

    @OnClick({R.id.btn_login, R.id.btn_register})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_login://跳转登录
                startActivity(new Intent(this, Login_Activity.class));
                break;
            case R.id.btn_register://跳转注册
                startActivity(new Intent(this, RegisterActivity.class));
                break;
        }
    }

    /**
     * Returns true for every key, so all key-up events are consumed; back shows the exit dialog
     * instead of finishing the activity.
     */
    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {     //监控/拦截/屏蔽返回键
            if(tipsDialog==null){
                tipsDialog = new CautionDialog(this);
            }
            tipsDialog.setTitle("提示");
            tipsDialog.setMessage("您确定要退出货运通吗？");
            tipsDialog.show();
            tipsDialog.setMyDialogOnClick(new CautionDialog.ConfirmListener() {
                @Override
                public void ok() {
                    // Activities are finished before the process is killed and the VM exits, so
                    // none of them stay on the stack.
                    AppManager.getInstance().finishAllActivity();
                    android.os.Process.killProcess(android.os.Process.myPid());
                    System.exit(0);
                }
            });
        }
        return true;
    }

    @Override
    public void onResponse(JSONObject obj, int tag) {
        if (obj != null) {
            try {
                // String.valueOf lets a numeric or a string code both compare equal to "200".
                resultCode = String.valueOf(obj.get("resultCode"));
            } catch (JSONException e) {
                resultCode = null;
                e.printStackTrace();
            }
            if ("200".equals(resultCode)) {
                try {
                    // An IOException while saving is only printed; the reply is then not cached.
                    CommonUtils.saveData(this, "RealName_BasicData", obj.toString());
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        Intent intent = getIntent();
        // getDataString is null when the activity was started without a data URI, which skips the
        // check.
        String action = intent.getDataString();
        if (action != null) { //确定 action 存在
            // The same intent is checked on every resume, so a matching link opens MainActivity
            // again each time this screen returns to the foreground; IndexActivity itself stays
            // open.
            if(action.contains("bbspd")){
                if(SpUtils.getBoolean(this,"isLogin")){
                    startActivity(new Intent(this, MainActivity.class));
                }
            }
        }
    }
}
