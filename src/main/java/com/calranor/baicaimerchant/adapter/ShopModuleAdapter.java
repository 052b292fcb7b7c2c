/*
 * Binds a list of ShopModuleEntity items to a list view through MyBaseAdapter, with
 * ShopModuleHolder filling each row.
 */
package com.calranor.baicaimerchant.adapter;

import android.content.Context;

import com.calranor.baicaimerchant.base.BaseHolder;
import com.calranor.baicaimerchant.base.MyBaseAdapter;
import com.calranor.baicaimerchant.entity.ShopModuleEntity;
import com.calranor.baicaimerchant.holder.ShopModuleHolder;

import java.util.List;

public class ShopModuleAdapter extends MyBaseAdapter<ShopModuleEntity> {
    public ShopModuleAdapter(Context mContext, List<ShopModuleEntity> mDatas) {
        super(mContext, mDatas);
    }

    /**
     * Returns a new ShopModuleHolder on every call, so no holder instance is shared between rows.
     */
    @Override
    public BaseHolder getHolder() {
        return new ShopModuleHolder();
    }
}
