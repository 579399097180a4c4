// Stand-in for Fast Android Networking (com.androidnetworking): a small working replacement over okhttp3.
// A form POST runs on a background thread, its URL first going through HttpUtils.resolve (the backend
// address setting); the answer comes on the main thread, with the body unread. As in the library, a
// status of 400 or more, or a failed call, goes to onError.
package com.androidnetworking;

import android.os.Handler;
import android.os.Looper;

import com.androidnetworking.common.Priority;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.OkHttpResponseListener;
import com.zalrotia.mylibrary.http.HttpUtils;

import java.io.IOException;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class ANRequest {
    private static final OkHttpClient CLIENT = new OkHttpClient();
    private final Request request;

    ANRequest(Request request) {
        this.request = request;
    }

    public void getAsOkHttpResponse(final OkHttpResponseListener listener) {
        final Handler main = new Handler(Looper.getMainLooper());
        CLIENT.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, final IOException e) {
                main.post(new Runnable() {
                    @Override
                    public void run() {
                        listener.onError(new ANError(e));
                    }
                });
            }

            @Override
            public void onResponse(Call call, final Response response) {
                main.post(new Runnable() {
                    @Override
                    public void run() {
                        if (response.code() >= 400) {
                            response.close();
                            listener.onError(new ANError(new IOException("HTTP " + response.code())));
                        } else {
                            listener.onResponse(response);
                        }
                    }
                });
            }
        });
    }

    public static class PostRequestBuilder {
        private final String url;
        private final FormBody.Builder form = new FormBody.Builder();

        PostRequestBuilder(String url) {
            this.url = url;
        }

        public PostRequestBuilder addBodyParameter(Map<String, String> params) {
            if (params != null) {
                for (Map.Entry<String, String> entry : params.entrySet()) {
                    form.add(entry.getKey(), entry.getValue());
                }
            }
            return this;
        }

        /** Tags only serve to cancel requests, which the project never does. */
        public PostRequestBuilder setTag(Object tag) {
            return this;
        }

        public PostRequestBuilder setPriority(Priority priority) {
            return this;
        }

        public ANRequest build() {
            return new ANRequest(new Request.Builder().url(HttpUtils.resolve(url)).post(form.build()).build());
        }
    }
}
