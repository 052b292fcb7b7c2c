// Stand-in for Baidu Map SDK: reverse geocoding over the place list in Places, answered
// asynchronously on the main looper.
package com.baidu.mapapi.search.geocode;

import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.core.Places;
import com.baidu.mapapi.search.core.SearchResult;

import java.util.List;

public class GeoCoder {
    private OnGetGeoCoderResultListener mListener;

    public static GeoCoder newInstance() {
        return new GeoCoder();
    }

    public void setOnGetGeoCodeResultListener(OnGetGeoCoderResultListener listener) {
        mListener = listener;
    }

    /**
     * The answer comes from the local place list, within 5000 metres of the point, rather than
     * from a server. This method always returns true, and the listener receives the result later
     * on the main looper.
     */
    public boolean reverseGeoCode(ReverseGeoCodeOption option) {
        List<PoiInfo> near = Places.near(option.mLocation);
        final ReverseGeoCodeResult result = new ReverseGeoCodeResult(near);
        if (near.isEmpty()) {
            result.error = SearchResult.ERRORNO.RESULT_NOT_FOUND;
        }
        Places.post(new Runnable() {
            @Override
            public void run() {
                if (mListener != null) {
                    mListener.onGetReverseGeoCodeResult(result);
                }
            }
        });
        return true;
    }

    public void destroy() {
        mListener = null;
    }
}
