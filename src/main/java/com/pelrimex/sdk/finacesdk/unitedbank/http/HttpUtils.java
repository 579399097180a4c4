package com.pelrimex.sdk.finacesdk.unitedbank.http;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class HttpUtils {

    private static final OkHttpClient client = new OkHttpClient();

    /**
     * Results arrive on OkHttp's thread: the reply body on success, the exception or the
     * unsuccessful reply's HTTP code on failure.
     */
    public interface UploadCallback {
        void onSuccess(Object result);

        void onFailure(Object result);
    }

    /**
     * Multipart POST: each param as a form field, each file read from its URL as a part named by
     * its key. The files are read before returning, so an unreadable one throws IOException.
     * The request goes to the backend base address when one is set.
     */
    public static void post(String url, Map<String, String> params, Map<String, URL> files, final UploadCallback callback) throws IOException {
        MultipartBody.Builder body = new MultipartBody.Builder().setType(MultipartBody.FORM);
        for (Map.Entry<String, String> entry : params.entrySet()) {
            body.addFormDataPart(entry.getKey(), entry.getValue());
        }
        for (Map.Entry<String, URL> entry : files.entrySet()) {
            String path = entry.getValue().getPath();
            String fileName = path.substring(path.lastIndexOf('/') + 1);
            body.addFormDataPart(entry.getKey(), fileName,
                    RequestBody.create(MediaType.parse("image/*"), readAll(entry.getValue())));
        }
        Request request = new Request.Builder()
                .url(com.zalrotia.mylibrary.http.HttpUtils.resolve(url))
                .post(body.build())
                .build();
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                callback.onFailure(e);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if (response.isSuccessful()) {
                    callback.onSuccess(response.body().string());
                } else {
                    callback.onFailure(response.code());
                }
                response.close();
            }
        });
    }

    private static byte[] readAll(URL url) throws IOException {
        InputStream in = url.openStream();
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            return out.toByteArray();
        } finally {
            in.close();
        }
    }
}
