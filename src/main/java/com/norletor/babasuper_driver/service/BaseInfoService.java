/*
 * Posts a request for basic data, using the userid and token from preferences, each time the
 * service is started, and acts as its own HTTP callback. A resultCode of "200" stores the whole
 * response JSON under a key and stops the service, while any other code shows the response's msg.
 * Transport errors post QUEST_TIME messages to mHandler, whose time counter decides whether to
 * request again.
 */
package com.norletor.babasuper_driver.service;

import android.app.Service;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;

import androidx.annotation.Nullable;

import com.zalrotia.mylibrary.http.HttpUtils;
import com.zalrotia.mylibrary.util.CommonUtils;
import com.zalrotia.mylibrary.util.SpUtils;
import com.zalrotia.mylibrary.util.ToastUtils;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class BaseInfoService extends Service implements HttpUtils.RequestCallback {
    /**
     * This is a message code for mHandler, not a duration.
     */
    public static final int QUEST_TIME = 10;
    /**
     * Counts handled retry messages and is reset to 0 after a successful response.
     */
    private int time = 0;
    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        httpRequestBaseData();
        return super.onStartCommand(intent, flags, startId);
    }

    private void httpRequestBaseData() {
        Map<String, String> param = new HashMap<>();
        param.put("userid", SpUtils.getString(this, "userId"));
        param.put("token", SpUtils.getString(this, "token"));
        HttpUtils.doPost("https://api.example/app/bussiness/basicdata/queryAllBasicData.do", param, 0, this, false);
    }
    // Retries the request after a failure, giving up after ten attempts
    Handler mHandler = new Handler() {
        // Created with no Looper argument, so messages run on the thread that constructed this
        // service instance.
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case QUEST_TIME:
                    // Trace: error 1 sets time to 1 and retries, and error 9 sets time to 9 and
                    // retries. Error 10 sets time to 10 and shows the toast, so one start makes at
                    // most ten requests.
                    time++;
                    if (time < 10) {
                        httpRequestBaseData();
                    } else if(time==10){
                        ToastUtils.showShortToast(getBaseContext(),"服务器请求出错");
                    }
                    break;
            }
        }
    };
    @Override
    public void onStartRequest(boolean isShowDialog) {

    }

    @Override
    public void onEndRequest(boolean isShowDialog) {

    }

    @Override
    public void onResponse(JSONObject response, int requestCode) {
        if (response != null) {
            try {
                // If resultCode is absent or not a String, the get or the cast throws, the catch
                // below logs it, and nothing is saved.
                if (((String) response.get("resultCode")).equals("200")) {
                    CommonUtils.saveData(this, "RealName_BasicData", response.toString());
                    time = 0;
                    stopSelf();
                } else {
                    ToastUtils.showShortToast(this, (String) response.get("msg"));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onErrResponse(Throwable ex) {
        // time is checked before the handler increments it, so after the tenth error the handler
        // still receives a message but sends no new request.
        if (time < 11) {
            Message message = new Message();
            message.what = QUEST_TIME;
            mHandler.sendMessage(message);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        stopSelf();
    }
}
