// Stand-in for Baidu Map SDK: keyword search in a city over the place list in Places, answered
// asynchronously on the main looper with the page the option asks for.
package com.baidu.mapapi.search.poi;

import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.core.Places;
import com.baidu.mapapi.search.core.SearchResult;

import java.util.List;

public class PoiSearch {
    private OnGetPoiSearchResultListener mListener;

    public static PoiSearch newInstance() {
        return new PoiSearch();
    }

    public void setOnGetPoiSearchResultListener(OnGetPoiSearchResultListener listener) {
        mListener = listener;
    }

    public boolean searchInCity(PoiCitySearchOption option) {
        List<PoiInfo> all = Places.search(option.mCity, option.mKeyword);
        int from = Math.min(all.size(), option.mPageNum * option.mPageCapacity);
        List<PoiInfo> found = all.subList(from, Math.min(all.size(), from + option.mPageCapacity));
        final PoiResult result = new PoiResult(found.isEmpty() ? null : found);
        if (found.isEmpty()) {
            result.error = SearchResult.ERRORNO.RESULT_NOT_FOUND;
        }
        Places.post(new Runnable() {
            @Override
            public void run() {
                if (mListener != null) {
                    mListener.onGetPoiResult(result);
                }
            }
        });
        return true;
    }

    public void destroy() {
        mListener = null;
    }
}
