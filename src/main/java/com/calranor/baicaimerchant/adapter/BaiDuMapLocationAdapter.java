package com.calranor.baicaimerchant.adapter;

import android.content.Context;

import com.calranor.baicaimerchant.base.BaseHolder;
import com.calranor.baicaimerchant.base.MyBaseAdapter;
import com.baidu.mapapi.search.core.PoiInfo;
import com.calranor.baicaimerchant.holder.BaiDuLocationHolder;

import java.util.List;

/**
 * Rows of nearby places under the map. Each call to getHolder returns a new BaiDuLocationHolder
 * built with the inherited mContext.
 */
public class BaiDuMapLocationAdapter extends MyBaseAdapter<PoiInfo> {
    public BaiDuMapLocationAdapter(Context mContext, List<PoiInfo> mDatas) {
        super(mContext, mDatas);
    }

    @Override
    public BaseHolder getHolder() {
        return new BaiDuLocationHolder(mContext);
    }
}
