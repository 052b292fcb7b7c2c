// Stand-in for Baidu Map SDK: the places a PoiSearch found (null when none, as in the SDK).
package com.baidu.mapapi.search.poi;

import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.core.SearchResult;

import java.util.List;

public class PoiResult extends SearchResult {
    private final List<PoiInfo> mPois;

    PoiResult(List<PoiInfo> pois) {
        mPois = pois;
    }

    public List<PoiInfo> getAllPoi() {
        return mPois;
    }
}
