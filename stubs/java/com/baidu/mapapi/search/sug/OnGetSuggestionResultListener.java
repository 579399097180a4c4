// Stand-in for the Baidu map SDK's suggestion search (com.baidu.mapapi.search.sug, a place-search server): the answer callback.
package com.baidu.mapapi.search.sug;

public interface OnGetSuggestionResultListener {
    void onGetSuggestionResult(SuggestionResult result);
}
