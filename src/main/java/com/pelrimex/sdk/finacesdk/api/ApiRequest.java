/*
 * Sends one encrypted POST to the finance service and hands the decrypted reply text to an
 * ApiCallback. post RSA-encrypts a 24-character key, encrypts the body with that key through
 * CryptoUtils and sends both, with the version, as body parameters. The target is the API name
 * appended to a base URL chosen from QuickPayFacade.serviceType. The reply body is decrypted with
 * the same key on a new thread, and the outcome of that decryption is delivered on the main
 * thread.
 */
package com.pelrimex.sdk.finacesdk.api;

import androidx.annotation.NonNull;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.common.Priority;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.OkHttpResponseListener;
import com.pelrimex.sdk.finacesdk.api.callback.ApiCallback;
import com.pelrimex.sdk.finacesdk.quickpay.QuickPayFacade;
import com.pelrimex.sdk.finacesdk.common.CryptoUtils;
import com.pelrimex.sdk.finacesdk.common.RsaEncryptor;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Response;

public class ApiRequest {
    public static final MediaType JSON_MEDIA_TYPE = MediaType.parse("application/json; charset=utf-8");
    private static OkHttpClient client = new OkHttpClient.Builder()
            .connectTimeout(10000, TimeUnit.MILLISECONDS)
            .readTimeout(10000, TimeUnit.MILLISECONDS)
            .build();
    public static void post(final String apiName, final @NonNull String version, @NonNull String body, final ApiCallback callback) {
        Map params = new HashMap<>();
        // The body is encrypted with a random key, which is itself sent RSA-encrypted.
        String key = CryptoUtils.randomString(24);
        // If RSA encryption fails, onError runs synchronously on the calling thread and nothing is
        // sent; the same holds if UTF-8 encoding of the body fails below.
        String rsaKey = null;
        try {
            rsaKey = RsaEncryptor.rsaEncrypt(key);
        } catch (Exception e) {
            e.printStackTrace();
            callback.onError(e);
            return ;
        }
        String businessBase64 = "";
        try {
            byte[] businessBytes = CryptoUtils.desedeEncryptBase64(body.getBytes("UTF-8"),
                    key.getBytes("UTF-8"));
            businessBase64 = new String(businessBytes);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            callback.onError(e);
            return ;
        }
        // key carries the RSA-encrypted symmetric key, business carries the encrypted body text,
        // and version carries the caller's value, such as "1.0" from ApiClient.
        params.put("key", rsaKey);
        params.put("business", businessBase64);
        params.put("version", version);
        String posturl;
        // RELEASE selects the production base URL and every other service type selects the test
        // one; apiName is appended directly before HttpUtils.resolve is applied.
        if (QuickPayFacade.serviceType == QuickPayFacade.ServiceType.RELEASE) {
            posturl = "https://payments.example/finance/";
        }else {
            posturl = "https://test.payments.example/finance/";
        }
        posturl = com.zalrotia.mylibrary.http.HttpUtils.resolve(posturl + apiName);
        AndroidNetworking.post(posturl)
                .addBodyParameter(params)
                .setTag("ETC_HTTP_TAG")
                .setPriority(Priority.MEDIUM)
                .build()
                .getAsOkHttpResponse(new OkHttpResponseListener() {
                    @Override
                    public void onError(ANError anError) {
                        // The caller receives transport failures only as a generic Exception with
                        // a fixed message; the ANError details are printed but not passed on.
                        anError.printStackTrace();
                        Exception e = new Exception("网络错误，请稍后重试");
                        callback.onError(e);
                    }
                    @Override
                    public void onResponse(Response response) {
                        // Decryption runs on a newly created thread, and observeOn moves onNext
                        // and onError back to the main thread, so callback.onSuccess and every
                        // error from this chain reach the caller there.
                        Observable.just(response).subscribeOn(Schedulers.newThread())// 上游工作线程
                                .map(new Function<Response, String>() { // 转换
                                    public String decrypt(@io.reactivex.annotations.NonNull Response response) throws Exception {
                                        if (response == null) { // 以下错误均被捕获
                                            throw new IOException("网络错误,请稍后重试");
                                        }

                                        // A non-2xx status closes the body and fails with the
                                        // status code in the message, so 500 gives a message
                                        // ending in ":500". Any exception thrown in this function
                                        // goes to the Observer's onError and then to
                                        // callback.onError.
                                        if (!response.isSuccessful()) {
                                            response.body().close();
                                            throw new Exception("网络错误:" + response.code());
                                        } else {
                                            // Each reply is decoded with the key generated for its
                                            // own request, captured from the enclosing post call.
                                            byte[] bytes = CryptoUtils.desedeDecryptBase64(response.body().string().getBytes("UTF-8"), key.getBytes("UTF-8"));
                                            String temp = new String(bytes);
                                            return temp;
                                        }
                                    }

                                    public String apply(@io.reactivex.annotations.NonNull Response res) throws Exception {
                                        return this.decrypt(res);
                                    }
                                })// 转换后线程
                                .observeOn(AndroidSchedulers.mainThread())//下游线程 main
                                .subscribe(new Observer<String>() { // 调用
                                    public void deliverSuccess(String result) {
                                        callback.onSuccess(result);
                                    }

                                    public void onSubscribe(Disposable disposable) {
                                    }

                                    // The chain emits exactly one mapped value, so this runs once
                                    // before onComplete, which needs no action.
                                    public void onNext(String s) {
                                        this.deliverSuccess(s);
                                    }

                                    public void onError(Throwable error) {
                                        callback.onError(error);
                                    }

                                    public void onComplete() {
                                    }
                                });
                    }

                });
    }

}
