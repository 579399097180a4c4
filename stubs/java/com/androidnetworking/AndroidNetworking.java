// Stand-in for Fast Android Networking (com.androidnetworking): the entry point.
package com.androidnetworking;

public class AndroidNetworking {
    public static ANRequest.PostRequestBuilder post(String url) {
        return new ANRequest.PostRequestBuilder(url);
    }
}
