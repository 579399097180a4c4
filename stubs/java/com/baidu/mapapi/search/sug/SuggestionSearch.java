// Stand-in for the Baidu map SDK's suggestion search (com.baidu.mapapi.search.sug, a place-search server):
// with no place data here, each query is answered on the main thread with one suggestion named by the
// keyword and city it was given, placed at the position the system properties babasuper.lat /
// babasuper.lng give (the device's position, as the location stand-in reports it).
package com.baidu.mapapi.search.sug;

import android.os.Handler;
import android.os.Looper;

import com.baidu.mapapi.model.LatLng;

import java.util.Collections;

public class SuggestionSearch {
    private OnGetSuggestionResultListener listener;

    public static SuggestionSearch newInstance() {
        return new SuggestionSearch();
    }

    public void setOnGetSuggestionResultListener(OnGetSuggestionResultListener listener) {
        this.listener = listener;
    }

    public boolean requestSuggestion(SuggestionSearchOption option) {
        final SuggestionResult.SuggestionInfo info = new SuggestionResult.SuggestionInfo();
        info.key = option.keyword;
        info.city = option.city;
        info.pt = new LatLng(Double.parseDouble(System.getProperty("babasuper.lat", "39.915")),
                Double.parseDouble(System.getProperty("babasuper.lng", "116.404")));
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onGetSuggestionResult(new SuggestionResult(Collections.singletonList(info)));
                }
            }
        });
        return true;
    }

    public void destroy() {
        listener = null;
    }
}
