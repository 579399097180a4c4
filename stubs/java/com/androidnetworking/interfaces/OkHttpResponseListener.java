// Stand-in for Fast Android Networking (com.androidnetworking): the raw okhttp3 answer callback.
package com.androidnetworking.interfaces;

import com.androidnetworking.error.ANError;

import okhttp3.Response;

public interface OkHttpResponseListener {
    void onResponse(Response response);

    void onError(ANError anError);
}
