/*
 * Sends the SDK's finance requests and turns each reply into a callback call. getToken and
 * getBankParams build a JSON body, stamp it with the fixed fields from addCommonParams and hand it
 * to ApiRequest.post for encryption and delivery. They then parse the reply through ApiResponse
 * and report success, a service failure code or an error to a TokenCallback or BankParamsCallback.
 * postDockingCallback calls AndroidNetworking directly, so its reply is read as plain JSON.
 * getInstance builds one shared instance lazily, and QuickPayFacade.serviceType is read on every
 * call to choose the host.
 */
package com.pelrimex.sdk.finacesdk.api;

import androidx.annotation.NonNull;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.OkHttpResponseListener;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.pelrimex.sdk.finacesdk.api.callback.ApiCallback;
import com.pelrimex.sdk.finacesdk.quickpay.QuickPayFacade;
import com.pelrimex.sdk.finacesdk.model.BankBean;
import com.pelrimex.sdk.finacesdk.model.VehicleInfo;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ApiClient {
    private Gson gson;
    protected ApiClient() {
        gson = new GsonBuilder()
                .setDateFormat("yyyy-MM-dd'T'HH:mm:ssZ")
                .serializeNulls()
                .create();
    }

    /**
     * The holder class is loaded only on the first getInstance call, so the instance is built
     * lazily, and JVM class initialisation makes that creation happen once even with concurrent
     * callers.
     */
    private static class InstanceHolder {
        private final static ApiClient instance = new ApiClient();
    }

    public static ApiClient getInstance() {
        return InstanceHolder.instance;
    }

    /**
     * Adds the fixed values for app_id, version_code, version_name, os_type, channel and location
     * to the given object and returns that same object, replacing any keys of those names already
     * present. A null argument gets a fresh object instead, so callers that ignore the return
     * value, as getToken and getBankParams do, must pass a non-null one.
     */
    public JsonObject addCommonParams(JsonObject param) {
        if (param == null){
            param = new JsonObject();
        }
        param.addProperty("app_id", "456");
        param.addProperty("version_code", "786");
        param.addProperty("version_name", "867");
        param.addProperty("os_type", 1);
        param.addProperty("channel", "123");
        param.addProperty("location", "15234");
        return param;
    }

    /**
     * Requests a token for the partner credentials and phone number. A reply such as
     * {"code":"0000","data":{"token":"t1"}} calls onGetTokenSuccess with "t1", and a data object
     * without token calls onGetTokenError. Any other code, or 0000 with array or missing data,
     * calls onGetTokenFailed with the service's code and desc. Transport and decryption errors
     * arrive through onError.
     */
    public final void getToken(String parnerId, String partnerKey, String phone, final TokenCallback callback){
        Gson gson = new GsonBuilder()
                .setDateFormat("yyyy-MM-dd'T'HH:mm:ssZ")
                .serializeNulls()
                .create();
        JsonObject body = new JsonObject();
        addCommonParams(body);

        body.addProperty("partnerId", parnerId);
        body.addProperty("partnerKey", partnerKey);
        body.addProperty("mobile", phone);
        ApiRequest.post("finance/token/get", "1.0", body.toString(), new ApiCallback() {
            @Override
            public void onError(Throwable e) {
                callback.onGetTokenError(e);
            }

            @Override
            public void onSuccess(String json) {
                ApiResponse response = new ApiResponse.ApiResponseBuilder().setJson(json).build();
                if (response.isSuccess() && response.isDataObject()) {
                    try {
                        JSONObject obj = new JSONObject(response.getData().toString());
                        String token = obj.getString("token");
                        callback.onGetTokenSuccess(token);
                    } catch (JSONException e) {
                        e.printStackTrace();
                        callback.onGetTokenError(e);
                    }
                }else {
                    callback.onGetTokenFailed(response.getCode(), response.getDesc());// api code
                }
            }
        });
    }

    /***
     * Posts to the docking callback URL; the reply's "data" object is passed to onGetTokenSuccess.
     * @param certNo
     * @param callback
     */
    public final void postDockingCallback(String certNo, final TokenCallback callback){
        // Only the DEBUG service type selects the test host here; every other type, not just
        // RELEASE, uses the production host, whereas ApiRequest.post picks production only for
        // RELEASE.
        String url;
        if (QuickPayFacade.serviceType == QuickPayFacade.ServiceType.DEBUG) {
            url = "https://test.payments.example/finance/ins4car/callback/egsdocking/" + certNo;
        }else {
            url = "https://payments.example/finance/ins4car/callback/egsdocking/" + certNo;
        }
        // androidNetworking
        AndroidNetworking.post(com.zalrotia.mylibrary.http.HttpUtils.resolve(url))
                .addBodyParameter(null)
                .build()
                .getAsOkHttpResponse(new OkHttpResponseListener() {
                    @Override
                    public void onError(ANError e) {
                        e.printStackTrace();
                        Exception de = new Exception("网络错误，请稍后重试");
                        callback.onGetTokenError(de);
                    }
                    @Override
                    public void onResponse(Response response) {
                        try {
                            // The reply is not decrypted: the body is parsed directly as JSON, and
                            // onGetTokenSuccess receives the text of its whole data object, not a
                            // token. A missing data object, an unreadable body and a parse failure
                            // all collapse into the same generic error as a network failure.
                            JSONObject obj = new JSONObject(response.body().string());
                            JSONObject data = obj.getJSONObject("data");
                            callback.onGetTokenSuccess(data.toString());
                        } catch (Exception e){
                            e.printStackTrace();
                            Exception de = new Exception("网络错误，请稍后重试");
                            callback.onGetTokenError(de);
                        }
                    }
                });

    }

    //bank params
    public final void getBankParams(String token, @NonNull final BankParamsCallback callback){
        Gson gson = new GsonBuilder()
                .setDateFormat("yyyy-MM-dd'T'HH:mm:ssZ")
                .serializeNulls()
                .create();
        // Same request pattern as getToken, but the token authorises the call and a successful
        // object reply is copied field by field into a BankBean.
        JsonObject body = new JsonObject();
        addCommonParams(body);
        body.addProperty("token", token);
        ApiRequest.post("finance/loan/params", "1.0", body.toString(), new ApiCallback() {
            @Override
            public void onError(Throwable e) {
                callback.onGetBankParamsError(e);
            }

            @Override
            public void onSuccess(String json) {
                ApiResponse response = new ApiResponse.ApiResponseBuilder().setJson(json).build();
                if (response.isSuccess() && response.isDataObject()) {
                    try {
                        // Every field below is read with getString or getJSONArray, which throw
                        // when a key is missing. One absent field therefore sends the whole reply
                        // to onGetBankParamsFailed, with the service's success code and the JSON
                        // error message, and no partly filled BankBean is delivered.
                        JSONObject obj = new JSONObject(response.getData().toString());
                        BankBean bankbean = new BankBean();
                        bankbean.setUserName(obj.getString("userName"));
                        bankbean.setBankName(obj.getString("bankName"));
                        bankbean.setAccountNo(obj.getString("accountNo"));
                        bankbean.setWasteSn(obj.getString("wasteSn"));
                        bankbean.setCertInvPic(obj.getString("certInvPic"));
                        bankbean.setCertNo(obj.getString("certNo"));
                        bankbean.setCertPic(obj.getString("certPic"));
                        bankbean.setMobile(obj.getString("mobile"));
                        bankbean.setPersonalPic(obj.getString("personalPic"));

                        // vehicleList must be present as an array; an empty array yields an empty
                        // list, and each element must carry drivePic, plateNo and vehiclePic.
                        JSONArray vehicles = obj.getJSONArray("vehicleList");
                        List<VehicleInfo> vehicleInfoList = new ArrayList<>();
                        for (int i = 0; i < vehicles.length(); i++) {
                            JSONObject vinfo = vehicles.getJSONObject(i);
                            VehicleInfo vibean = new VehicleInfo();
                            vibean.setDrivePic(vinfo.getString("drivePic"));
                            vibean.setPlateNo(vinfo.getString("plateNo"));
                            vibean.setVehiclePic(vinfo.getString("vehiclePic"));
                            vehicleInfoList.add(vibean);
                        }
                        bankbean.setVehicleList(vehicleInfoList);
                        callback.onGetBankParamsSuccess(bankbean);
                    }catch (JSONException e){
                        callback.onGetBankParamsFailed(response.getCode(), e.getMessage());
                        e.printStackTrace();
                    }
                }else {
                    callback.onGetBankParamsFailed(response.getCode(), response.getDesc());// api code
                }
            }
        });
    }

}
