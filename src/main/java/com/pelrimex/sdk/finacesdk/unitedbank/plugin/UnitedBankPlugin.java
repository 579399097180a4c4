/*
 * A Cordova plugin that links a hybrid web page with three native screens (car change, loan
 * request, registration) and with a photo upload. Each start method checks its arguments, flattens
 * them into one string map inside a PluginParam, stores its callback in a static field and opens
 * the matching activity. When the page later calls execute with the matching action, the current
 * activity is finished and the stored callback receives the page's message. The start method must
 * therefore run before its action arrives. The upload action sends image URLs through HttpUtils
 * and shows a loading dialog by broadcast while it runs.
 */
package com.pelrimex.sdk.finacesdk.unitedbank.plugin;

import android.app.Activity;
import android.content.Intent;

import com.pelrimex.sdk.finacesdk.unitedbank.callback.CompletionCallback;
import com.pelrimex.sdk.finacesdk.unitedbank.callback.ResultCallback;
import com.pelrimex.sdk.finacesdk.unitedbank.callback.StatusCallback;
import com.pelrimex.sdk.finacesdk.unitedbank.activity.CarChangeActivity;
import com.pelrimex.sdk.finacesdk.unitedbank.activity.LoanRequestActivity;
import com.pelrimex.sdk.finacesdk.unitedbank.activity.RegistrationActivity;
import com.pelrimex.sdk.finacesdk.unitedbank.bean.PluginParam;
import com.pelrimex.sdk.finacesdk.unitedbank.base.BaseActivity;
import com.pelrimex.sdk.finacesdk.unitedbank.exception.ParamException;
import com.pelrimex.sdk.finacesdk.unitedbank.http.HttpUtils;
import com.pelrimex.sdk.finacesdk.unitedbank.util.LogUtils;
import com.pelrimex.sdk.finacesdk.unitedbank.util.ValidationUtils;

import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.cordova.CallbackContext;
import org.apache.cordova.PluginResult;
import org.apache.cordova.CordovaPlugin;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class UnitedBankPlugin extends CordovaPlugin {

    /**
     * Created lazily by getInstance; the start methods are instance methods, so native callers
     * reach them through this shared object.
     */
    private static UnitedBankPlugin instance;
    /**
     * The three callbacks are static because they are written through `this` in the start methods,
     * yet read in execute, which may run on the instance Cordova itself created.
     */
    private static ResultCallback carChange;
    private static CompletionCallback loanRequest;
    private static StatusCallback registration;
    private static CallbackContext mCallbackContext;
    /**
     * Intent extra key under which each start method passes its PluginParam to the activity it
     * opens.
     */
    public static final String UNITEDBANK_PLUGIN_PARAM = "unitedbank_plugin_param";
    public static final String UNITEDBANK_REQUEST_NAME = "unitedbank_request_name";
    public static final String UNITEDBANK_REQUEST_TITLE = "unitedbank_request_title";

    /**
     * Pushes a string to the page only while a callback context is held; otherwise the call does
     * nothing.
     */
    public static void NativeCallJS(String info) {
        if (mCallbackContext != null) {
            PluginResult result = new PluginResult(PluginResult.Status.OK, info);
            // Keeping the callback open lets the same JS callback receive more than one message
            // instead of being closed after this result.
            result.setKeepCallback(true);
            mCallbackContext.sendPluginResult(result);
        }
    }

    /**
     * The lock around the null check keeps two threads from each creating an instance on the first
     * call.
     */
    public static UnitedBankPlugin getInstance() {
        synchronized (UnitedBankPlugin.class) {
            if (instance == null) {
                instance = new UnitedBankPlugin();
            }
        }
        return instance;
    }

    /**
     * Tells a receiver registered for LOADINGDIALOG_BROADCAST to show or hide the loading dialog,
     * so the dialog can be driven without a direct reference to the activity.
     */
    private void showLoadingDialog(boolean isShow) {
        Intent intent = new Intent();
        intent.setAction(BaseActivity.LOADINGDIALOG_BROADCAST);
        if (isShow) {
            intent.putExtra(BaseActivity.LOADINGDIALOG,BaseActivity.LOADINGDIALOG_SHOW);
        }else {
            intent.putExtra(BaseActivity.LOADINGDIALOG,BaseActivity.LOADINGDIALOG_DISMISS);
        }
        cordova.getActivity().sendBroadcast(intent);
    }

    /**
     * Posts the collected image URLs and params; every outcome hides the dialog first and then
     * ends the JS call, so the spinner never outlives the request.
     */
    private void uploadPhotoes(final CallbackContext callbackContext, Map<String,URL> files, Map<String,String> params) throws IOException {

        HttpUtils.post("https://api.example/portal/UpLoadImage.do", params, files, new HttpUtils.UploadCallback() {
            @Override
            public void onSuccess(Object result) {
                // A response judged empty is reported as an error with an empty message rather
                // than as success.
                if (ValidationUtils.isEmpty(result)){
                    showLoadingDialog(false);
                    callbackContext.error("");
                }else {
                    showLoadingDialog(false);
                    callbackContext.success(result.toString());

                }

            }

            @Override
            public void onFailure(Object result) {
                showLoadingDialog(false);
                callbackContext.error("");
            }
        });
    }


    /**
     * Dispatches on the action name; unknown names fall through to return false, which Cordova
     * reports to the page as an invalid action.
     */
    @Override
    public boolean execute(String action, JSONArray args, CallbackContext callbackContext) throws JSONException {

        LogUtils.I(action+"---action--args---"+args);
        if ("registration".equals(action)) {

            // Requires the first argument to be a JSON object, so a plain string throws
            // JSONException here; the callback then gets that same argument as its string form.
            JSONObject json = args.getJSONObject(0);
            String beanStr = json.toString();

            if (json.has("Next")){
                String msg = args.getString(0);
                // The screen is finished before the callback runs, so the host sees the result
                // after the page is gone.
                cordova.getActivity().finish();
                registration.onCompleted(true,msg);
            } else {
                String msg = args.getString(0);
                cordova.getActivity().finish();
                registration.onCompleted(true,msg);
            }
            return true;
        }else if ("loanRequest".equals(action)){
            cordova.getActivity().finish();
            // A call with no arguments still completes, with an empty message.
            if (args == null || args.length() == 0){
                loanRequest.onCompleted(true,"");
            }else {
                String msg = args.getString(0);
                loanRequest.onCompleted(true,msg);
            }
            return true;
        }else if ("carChange".equals(action)){
            cordova.getActivity().finish();
            if (args == null || args.length() == 0){
                carChange.onCompleted(true,"");
            }else {
                String msg = args.getString(0);
                carChange.onCompleted(true,msg);
            }
            return true;
        }else if ("upload".equals(action)){
            // Rejects a missing or empty argument list before the dialog is shown, so no dismiss
            // is needed on this path.
            if (ValidationUtils.isEmpty(args)){
                callbackContext.error("args is null");
                return false;
            }

            LogUtils.I("-----1-----------"+args);
            showLoadingDialog(true);
            LogUtils.I("-----2-----------"+args);
            Map<String,URL> files = new HashMap<>();
            Map<String,String> params = new HashMap<>();
            try {

                // Each argument is a JSON string; only entries holding both "name" and "value"
                // become files. Entries lacking either are skipped, and a repeated name replaces
                // the earlier URL.
                for (int i=0;i<args.length();i++){
                    JSONObject json = new JSONObject(args.getString(i));
                    if (json.has("name")&&json.has("value")){
                        LogUtils.I(json.getString("name")+"-------"+json.getString("value"));
                        files.put(json.getString("name"),new URL(json.getString("value"))) ;
                    }
                }
                // Counts the distinct file names kept: three entries, one without "value" and two
                // with different names, give "2".
                params.put("imageCount",""+files.size());

            } catch (JSONException e) {
                showLoadingDialog(false);
                callbackContext.error("");
                e.printStackTrace();
                return true;
            } catch (MalformedURLException e) {
                showLoadingDialog(false);
                callbackContext.error("");
                e.printStackTrace();
                return true;
            }

            try {
                uploadPhotoes(callbackContext,files,params);
            } catch (IOException e) {
                showLoadingDialog(false);
                callbackContext.error("");
                e.printStackTrace();
            }
            return true;
        }else if ("finish".equals(action)) {
            cordova.getActivity().finish();
            return true;
        }

        return false;
    }

    @Override
    public Object onMessage(String id, Object data) {
        LogUtils.I(id+"----onMessage----"+data);
        return super.onMessage(id, data);
    }


    @Override
    public Boolean shouldAllowBridgeAccess(String url) {
        return super.shouldAllowBridgeAccess(url);
    }

    @Override
    public Boolean shouldAllowNavigation(String url) {
        return super.shouldAllowNavigation(url);
    }

    @Override
    public Boolean shouldAllowRequest(String url) {
        return super.shouldAllowRequest(url);
    }

    /**
     * Keys per car are indexed by its list position. With two cars the map holds Count "2" plus
     * CarNo_0, CarNo_0_image_0 to CarNo_0_image_2, and the same four keys for CarNo_1.
     */
    public void startCarChange(Activity activity, String IdNo, String PAccNo, String WJnlNo, List<Map<String,String>> list, ResultCallback carChange) throws ParamException {

        // The callback is replaced even if a check below throws.
        this.carChange = carChange;
        PluginParam param = new PluginParam();
        HashMap<String ,String> map = new HashMap<>();

        // IdNo and WJnlNo are required, while PAccNo is added only when non-empty; the first
        // failing check throws and no activity starts.
        if (ValidationUtils.isEmpty(IdNo)){
            throw new ParamException("IdNo is null");
        }else {
            map.put("IdNo",IdNo);
        }
        if (!ValidationUtils.isEmpty(PAccNo)){
            map.put("PAccNo",PAccNo);
        }
        if (ValidationUtils.isEmpty(WJnlNo)){
            throw new ParamException("WJnlNo is null");
        }else {
            map.put("WJnlNo",WJnlNo);
        }

        // A null list is treated as size 0 and so rejected like an empty one.
        int count = list == null ? 0 : list.size();
        if (count>0){
            map.put("Count",String.valueOf(count));
        }else {
            throw new ParamException("list is null");
        }

        for (int i=0;i<count;i++){
            Map<String ,String> mapElement = new HashMap<>();
            // A car entry missing one of these keys stores null under the flattened key instead of
            // failing.
            mapElement.put("CarNo_"+i,list.get(i).get("carNo"));
            mapElement.put("CarNo_"+i+"_image_0",list.get(i).get("carPhoto"));
            mapElement.put("CarNo_"+i+"_image_1",list.get(i).get("vehicleDrivingLicensePhoto"));
            mapElement.put("CarNo_"+i+"_image_2",list.get(i).get("vehicleOwnershipCertificate"));
            map.putAll(mapElement);
        }

        param.setMap(map);


        Intent intent = new Intent(activity, CarChangeActivity.class);

        intent.putExtra(UNITEDBANK_PLUGIN_PARAM,param);


        activity.startActivity(intent);
    }

    /**
     * Checks, in order, IdNo, WJnlNo and the three required photos, then the car list. The mate
     * fields, PAccNo and Photo4 are optional and are added only when present.
     */
    public void startLoanRequest(Activity activity,String IdNo, String PAccNo, String WJnlNo, String MateName, String MateIdNo,String MateMobilePhone, URL positiveIDPhoto, URL oppositeIDPhoto, URL permanentResidenceBookletPhoto ,URL Photo4, List<Map<String,String>>list, CompletionCallback loanRequest) throws ParamException {

        this.loanRequest = loanRequest;
        HashMap<String ,String> map = new HashMap<>();

        if (ValidationUtils.isEmpty(IdNo)){
            throw new ParamException("IdNo is null");
        }else {
            map.put("IdNo",IdNo);
        }
        if (!ValidationUtils.isEmpty(PAccNo)){
            map.put("PAccNo",PAccNo);
        }
        if (ValidationUtils.isEmpty(WJnlNo)){
            throw new ParamException("WJnlNo is null");
        }else {
            map.put("WJnlNo",WJnlNo);
        }

        if (!ValidationUtils.isEmpty(MateName)){
            map.put("MateName",MateName);
        }
        if (!ValidationUtils.isEmpty(MateIdNo)){
            map.put("MateIdNo",MateIdNo);
        }
        if (!ValidationUtils.isEmpty(MateMobilePhone)){
            map.put("MateMobilePhone",MateMobilePhone);
        }

        if (ValidationUtils.isEmpty(positiveIDPhoto)){
            throw new ParamException("positiveIDPhoto is null");
        }else {
            // The URLs travel as strings under Photo1 to Photo4, because the map carried by
            // PluginParam holds strings only.
            map.put("Photo1",positiveIDPhoto.toString());
        }

        if (ValidationUtils.isEmpty(oppositeIDPhoto)){
            throw new ParamException("oppositeIDPhoto is null");
        }else {
            map.put("Photo2",oppositeIDPhoto.toString());
        }

        if (ValidationUtils.isEmpty(permanentResidenceBookletPhoto)){
            throw new ParamException("permanentResidenceBookletPhoto is null");
        }else {
            map.put("Photo3",permanentResidenceBookletPhoto.toString());
        }

        if (!ValidationUtils.isEmpty(Photo4)){
            map.put("Photo4",Photo4.toString());
        }

        // An empty list is rejected twice in effect: by isEmpty and again by the count check
        // below.
        if (ValidationUtils.isEmpty(list)){
            throw new ParamException("list is null");
        }else {
            int count = list.size();
            if (count>0){
                map.put("Count",String.valueOf(count));
            }else {
                throw new ParamException("list is null");
            }
            // Unlike startCarChange, each car here carries only two images, with the licence photo
            // at index 0 and the ownership certificate at index 1.
            for (int i=0;i<count;i++){
                Map<String ,String> mapElement = new HashMap<>();
                mapElement.put("CarNo_"+i,list.get(i).get("carNo"));
                mapElement.put("CarNo_"+i+"_image_0",list.get(i).get("vehicleDrivingLicensePhoto"));
                mapElement.put("CarNo_"+i+"_image_1",list.get(i).get("vehicleOwnershipCertificate"));
                map.putAll(mapElement);
            }

        }


        PluginParam param = new PluginParam();
        param.setMap(map);

        Intent intent = new Intent(activity, LoanRequestActivity.class);

        intent.putExtra(UNITEDBANK_PLUGIN_PARAM,param);

        activity.startActivity(intent);
    }

    /**
     * All six values are required and checked in the order of the parameters; the first empty one
     * throws a ParamException naming it.
     */
    public void startRegistration(Activity activity,
                                  String WJnlNo,String userName,String IdNo,String bankName,
                                  String AcNo,String mobilePhone, StatusCallback registration) throws ParamException {

        this.registration = registration;
        HashMap<String ,String> map = new HashMap<>();

        if (ValidationUtils.isEmpty(WJnlNo)){
            throw new ParamException("WJnlNo is null");
        }else {
            map.put("WJnlNo",WJnlNo);
        }
        if (ValidationUtils.isEmpty(userName)){
            throw new ParamException("userName is null");
        }else {
            // The user name is passed to the activity under the key "UserId".
            map.put("UserId",userName);
        }

        if (ValidationUtils.isEmpty(IdNo)){
            throw new ParamException("IdNo is null");
        }else {
            map.put("IdNo",IdNo);
        }
        if (ValidationUtils.isEmpty(bankName)){
            throw new ParamException("bankName is null");
        }else {
            map.put("BankName",bankName);
        }
        if (ValidationUtils.isEmpty(AcNo)){
            throw new ParamException("AcNo is null");
        }else {
            map.put("AcNo",AcNo);
        }
        if (ValidationUtils.isEmpty(mobilePhone)){
            throw new ParamException("mobilePhone is null");
        }else {
            map.put("MobilePhone",mobilePhone);
        }

        PluginParam param = new PluginParam();
        param.setMap(map);

        Intent intent = new Intent(activity, RegistrationActivity.class);

        intent.putExtra(UNITEDBANK_PLUGIN_PARAM,param);

        activity.startActivity(intent);
    }
}
