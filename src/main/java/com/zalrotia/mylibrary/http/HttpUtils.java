/*
 * Builds OkHttp POST requests, either url-encoded form or multipart, points them at a backend
 * given by a system property, and runs them on one shared client. send() posts onStartRequest to
 * the main thread, then enqueues the call. Whatever the outcome, it later posts one of onResponse
 * or onErrResponse followed by onEndRequest, all through the same main-looper Handler. A non-2xx
 * status or a body that is not a JSON object reaches onErrResponse, just as a network failure
 * does.
 */
package com.zalrotia.mylibrary.http;

import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.IOException;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONObject;

/**
 * POSTs form parameters and hands the JSON reply back to the caller on the main thread:
 * onStartRequest, then onResponse (or onErrResponse), then onEndRequest.
 */
public class HttpUtils {

    /** System property holding the backend base address, e.g. "http://127.0.0.1:8123". */
    public static final String BACKEND_PROPERTY = "babasuper.backend";

    /**
     * One client for all calls, so connections and threads are shared.
     */
    private static final OkHttpClient client = new OkHttpClient();
    private static Handler mainHandler;

    public interface RequestCallback {
        void onStartRequest(boolean isShowDialog);

        void onEndRequest(boolean isShowDialog);

        void onResponse(JSONObject response, int requestCode);

        void onErrResponse(Throwable t);
    }

    /**
     * With the backend property set, keeps the url's path and query and puts them on that
     * address; without it, returns the url as written.
     */
    public static String resolve(String url) {
        String base = System.getProperty(BACKEND_PROPERTY);
        if (base == null || base.isEmpty()) {
            return url;
        }
        int hostStart = url.indexOf("://");
        // Without a scheme, the host is taken to start at index 0.
        hostStart = hostStart < 0 ? 0 : hostStart + 3;
        int pathStart = url.indexOf('/', hostStart);
        // A url with no '/' after the host gives just the base.
        String rest = pathStart < 0 ? "" : url.substring(pathStart);
        while (base.endsWith("/")) {
            base = base.substring(0, base.length() - 1);
        }
        return base + rest;
    }

    public static void doPost(String url, Map<String, String> params, int requestCode, RequestCallback callback, boolean isShowDialog) {
        FormBody.Builder form = new FormBody.Builder();
        for (Map.Entry<String, String> entry : params.entrySet()) {
            // Entries with a null value are left out of the form.
            if (entry.getValue() != null) {
                form.add(entry.getKey(), entry.getValue());
            }
        }
        send(new Request.Builder().url(resolve(url)).post(form.build()).build(), requestCode, callback, isShowDialog);
    }

    /** Multipart upload: the params as form fields and each file as a "file" part. */
    public static void doPost2(String url, Map<String, String> params, List<File> files, int requestCode, RequestCallback callback, boolean isShowDialog) {
        MultipartBody.Builder body = new MultipartBody.Builder().setType(MultipartBody.FORM);
        for (Map.Entry<String, String> entry : params.entrySet()) {
            if (entry.getValue() != null) {
                body.addFormDataPart(entry.getKey(), entry.getValue());
            }
        }
        for (File file : files) {
            // Every file goes under the same field name "file", sent as octet-stream with its own
            // file name.
            body.addFormDataPart("file", file.getName(), RequestBody.create(MediaType.parse("application/octet-stream"), file));
        }
        send(new Request.Builder().url(resolve(url)).post(body.build()).build(), requestCode, callback, isShowDialog);
    }

    private static void send(Request request, final int requestCode, final RequestCallback callback, final boolean isShowDialog) {
        // Made on first use. Looper.getMainLooper lets this run from any thread.
        if (mainHandler == null) {
            mainHandler = new Handler(Looper.getMainLooper());
        }
        // Posted rather than called, so onStartRequest runs on the main thread. It runs ahead of
        // the reply, which is posted later through the same Handler.
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                callback.onStartRequest(isShowDialog);
            }
        });
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                deliver(null, e);
            }

            @Override
            public void onResponse(Call call, Response response) {
                try {
                    if (!response.isSuccessful()) {
                        // Turns a non-2xx reply into an error carrying the status code and the
                        // url.
                        throw new IOException("HTTP " + response.code() + " " + call.request().url());
                    }
                    // Reads the whole body as a string and parses it. A JSON array or non-JSON
                    // text throws and lands in the catch.
                    deliver(new JSONObject(response.body().string()), null);
                } catch (Exception e) {
                    deliver(null, e);
                } finally {
                    // Closed in every case, which releases the connection.
                    response.close();
                }
            }

            // Runs on an OkHttp thread and hands the result to the main thread, so callbacks can
            // touch views.
            private void deliver(final JSONObject json, final Throwable error) {
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (error == null) {
                            callback.onResponse(json, requestCode);
                        } else {
                            callback.onErrResponse(error);
                        }
                        // Runs after either outcome, so each onStartRequest is followed by one
                        // onEndRequest.
                        callback.onEndRequest(isShowDialog);
                    }
                });
            }
        });
    }
}
