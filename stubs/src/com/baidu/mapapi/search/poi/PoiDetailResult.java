// Stand-in for Baidu Map SDK: a place-detail answer (never requested by the app).
package com.baidu.mapapi.search.poi;

import com.baidu.mapapi.search.core.SearchResult;

public class PoiDetailResult extends SearchResult {
}
