/*
 * Runs the quick-pay entry flow. getToken fetches a token, saves it to preferences and opens
 * QuickPayActivity with theme, token and id extras. getTokenForEGS first exchanges docking data
 * for a mobile phone number, then calls getToken. getBankParams, whose context must be a
 * QuickPayActivity, loads bank parameters, runs the bank plugin's registration and then its loan
 * request, and reports the result as JSON through sendBankCallback. All methods share one static
 * LoadingDialog and the static serviceType, so each new call replaces state that an earlier call's
 * callbacks still use.
 */
package com.pelrimex.sdk.finacesdk.quickpay;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.google.gson.JsonObject;
import com.pelrimex.sdk.finacesdk.model.BankBean;
import com.pelrimex.sdk.finacesdk.activity.QuickPayActivity;
import com.pelrimex.sdk.finacesdk.common.PrefsStore;
import com.pelrimex.sdk.finacesdk.common.ToastUtils;
import com.pelrimex.sdk.finacesdk.api.ApiClient;
import com.pelrimex.sdk.finacesdk.api.BankParamsCallback;
import com.pelrimex.sdk.finacesdk.api.TokenCallback;
import com.pelrimex.sdk.finacesdk.unitedbank.callback.CompletionCallback;
import com.pelrimex.sdk.finacesdk.unitedbank.callback.StatusCallback;
import com.pelrimex.sdk.finacesdk.unitedbank.plugin.UnitedBankPlugin;
import com.pelrimex.sdk.finacesdk.view.LoadingDialog;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class QuickPayFacade {


    /**
     * Written by both token methods before their requests start; the most recent call's value is
     * the one held.
     */
    public static ServiceType serviceType;

    public enum ServiceType{
        DEBUG,//测试环境
        RELEASE//生产环境
    }

    /**
     * Kept by getBankParams so that the nested plugin callbacks can report back to the activity.
     */
    private static QuickPayActivity quickPayActivity;
    /**
     * Holds the raw registration result JSON from the latest successful registration.
     */
    private static String accountStr = "";

    /**
     * 通过手机号获取token
     */
    public static void getToken(final Context context,
                                String partnerId,
                                String partnerKey,
                                String mobilePhone,
                                final String theme,
                                final int trailerId,
                                ServiceType serviceType) {

        QuickPayFacade.serviceType = serviceType;

        myProgressDialog = new LoadingDialog(context,"验证中...",false,null);
        // Each of the three token callbacks dismisses this dialog, so it closes whether the
        // request succeeds, fails or errors.
        myProgressDialog.show();

        ApiClient.getInstance().getToken(partnerId, partnerKey, mobilePhone, new TokenCallback() {
            @Override
            public void onGetTokenSuccess(String token) {
                myProgressDialog.dismiss();

                //保存token
                PrefsStore.init(context);
                PrefsStore.saveString("token", token);

                Intent intent = new Intent();

                //判断theme是否有值，有值使用自定义主题，否则使用默认主题
                if (TextUtils.isEmpty(theme)) {
                    intent.putExtra("theme", "default");
                } else {
                    intent.putExtra("theme", "my56");
                }
                intent.putExtra("token", token);
                intent.putExtra("id",trailerId);
                intent.setClass(context, QuickPayActivity.class);
                context.startActivity(intent);

            }

            @Override
            public void onGetTokenFailed(String code, String msg) {
                myProgressDialog.dismiss();
                // On failure the server message is shown as a toast and no screen is opened.
                ToastUtils.showToast(context, msg);
            }

            @Override
            public void onGetTokenError(Throwable ex) {
                myProgressDialog.dismiss();
                ToastUtils.showToast(context, ex.getMessage());
            }
        });
    }


    /**
     * 通过EGS对接数据取得手机号，再获取token
     */
    public static void getTokenForEGS(final Context context,
                                      String partnerId,
                                      String partnerKey,
                                      String dockingData,
                                      final String theme,
                                      final int trailerId,
                                      final ServiceType serviceType) {
        // Shows its own dialog for the docking request; getToken later overwrites both serviceType
        // and the dialog.
        QuickPayFacade.serviceType = serviceType;
        myProgressDialog = new LoadingDialog(context,"验证中...",false,null);
        myProgressDialog.show();
        ApiClient.getInstance().postDockingCallback(dockingData, new TokenCallback() {

            @Override
            public void onGetTokenSuccess(String response) {
                // The docking dialog is dismissed before getToken shows a new one, so only one is
                // visible at a time.
                myProgressDialog.dismiss();

                try {
                    JSONObject jsonObject = new JSONObject(response);

                    // The response must be JSON with a mobilePhone key. If the key is missing,
                    // JSONException is thrown and its message is shown as a toast instead of going
                    // on to getToken.
                    String mobilePhone = jsonObject.getString("mobilePhone");

                    getToken(context, partnerId, partnerKey, mobilePhone, theme,trailerId, serviceType);
                } catch (JSONException e) {
                    e.printStackTrace();
                    ToastUtils.showToast(context, e.getMessage());
                }
            }

            @Override
            public void onGetTokenFailed(String code, String msg) {
                myProgressDialog.dismiss();
                ToastUtils.showToast(context, msg);
            }

            @Override
            public void onGetTokenError(Throwable ex) {
                myProgressDialog.dismiss();
                ToastUtils.showToast(context, ex.getMessage());
            }
        });
    }

    /**
     * Shared by all three request methods. Each call overwrites it, so a callback dismisses
     * whichever dialog was created last.
     */
    private static LoadingDialog myProgressDialog;

    /**
     * 获取银行通道参数
     */
    public static void getBankParams(final String token, final Context context) {
        // The cast throws ClassCastException unless context is a QuickPayActivity. The reference
        // is stored statically for the nested callbacks.
        quickPayActivity = (QuickPayActivity) context;
        myProgressDialog = new LoadingDialog(context,"验证中...",false,null);
        myProgressDialog.show();
        ApiClient.getInstance().getBankParams(token, new BankParamsCallback() {

            @Override
            public void onGetBankParamsSuccess(final BankBean bankBean) {
                myProgressDialog.dismiss();

                // Registration uses the user fields from the bank parameters. Only a successful
                // result goes on; a failed registration sends nothing through sendBankCallback.
                UnitedBankPlugin.getInstance().startRegistration((Activity) context,
                        bankBean.getAppId(), bankBean.getMerchantId(), bankBean.getUserId(),
                        bankBean.getUserName(), bankBean.getIdCardNo(),
                        bankBean.getMobilePhone(), new StatusCallback() {
                    @Override
                    public void onCompleted(boolean success, String msg) {
                        //注册状态回调
                        if (success) {

                            try {
                                accountStr = msg;
                                // msg must be JSON containing PAccNo and JnlNo. If either is
                                // missing, the outer catch reports code 0001 with no account
                                // fields.
                                JSONObject accountObj = new JSONObject(msg);
                                String PAccNo = accountObj.getString("PAccNo");
                                String JnlNo = accountObj.getString("JnlNo");
                                List<Map<String, String>> data = new ArrayList<Map<String, String>>();
                                // Builds one map per vehicle holding carNo and the two photo
                                // fields; an empty vehicle list gives an empty data list.
                                for (int i = 0; i < bankBean.getVehicleList().size(); i++) {
                                    Map<String, String> map = new HashMap<>();
                                    map.put("carNo", bankBean.getVehicleList().get(i).getCarNo());
                                    map.put("vehicleDrivingLicensePhoto", bankBean.getVehicleList().get(i).getVehicleDrivingLicensePhoto());
                                    map.put("vehicleOwnershipCertificate", bankBean.getVehicleList().get(i).getVehicleOwnershipCertificate());
                                    data.add(map);
                                }

                                try {
                                    // The loan, notify and return URLs are parsed as arguments are
                                    // built. A malformed one throws before the loan request starts
                                    // and is handled by the inner catch.
                                    UnitedBankPlugin.getInstance().startLoanRequest(quickPayActivity,
                                            bankBean.getUserId(), PAccNo, bankBean.getAppId(),
                                            "", "", "",
                                            new URL(bankBean.getLoanUrl()), new URL(bankBean.getNotifyUrl()),
                                            new URL(bankBean.getReturnUrl()), null, data,
                                            new CompletionCallback() {
                                                @Override
                                                public void onCompleted(boolean success, String s) {

                                                    // Every outcome echoes the registration's PAccNo and
                                                    // JnlNo, with code "0000" on success or "0001" on
                                                    // failure, for example
                                                    // {"PAccNo":…,"JnlNo":…,"code":"0000"}.
                                                    JsonObject jsonObject = new JsonObject();
                                                    jsonObject.addProperty("PAccNo", PAccNo);
                                                    jsonObject.addProperty("JnlNo", JnlNo);

                                                    if (success) {
                                                        jsonObject.addProperty("code", "0000");

                                                        quickPayActivity.sendBankCallback(jsonObject.toString());
                                                    } else {
                                                        jsonObject.addProperty("code", "0001");

                                                        quickPayActivity.sendBankCallback(jsonObject.toString());
                                                    }
                                                }
                                            });
                                } catch (MalformedURLException e) {
                                    e.printStackTrace();
                                    // A bad URL still reports both account fields, with code 0001.
                                    JsonObject errorObj = new JsonObject();
                                    errorObj.addProperty("PAccNo", PAccNo);
                                    errorObj.addProperty("JnlNo", JnlNo);
                                    errorObj.addProperty("code", "0001");
                                    quickPayActivity.sendBankCallback(errorObj.toString());
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                                JsonObject errorObj = new JsonObject();
                                // A registration result that cannot be parsed sends only code
                                // 0001, because the account fields were never read.
                                errorObj.addProperty("code", "0001");
                                quickPayActivity.sendBankCallback(errorObj.toString());
                            }
                        }
                    }
                });
            }

            @Override
            public void onGetBankParamsFailed(String code, String msg) {
                myProgressDialog.dismiss();
                // A failed or erroring parameter request shows a toast and sends no bank callback.
                ToastUtils.showToast(context, msg);
            }

            @Override
            public void onGetBankParamsError(Throwable ex) {
                myProgressDialog.dismiss();
                ToastUtils.showToast(context, ex.getMessage());
            }
        });
    }
}
