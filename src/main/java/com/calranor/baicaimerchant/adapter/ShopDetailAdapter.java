/*
 * Binds a list of ShopDetailEntity items to a list view through MyBaseAdapter, with
 * ShopDetailHolder filling each row.
 */
package com.calranor.baicaimerchant.adapter;

import android.content.Context;

import com.calranor.baicaimerchant.base.BaseHolder;
import com.calranor.baicaimerchant.base.MyBaseAdapter;
import com.calranor.baicaimerchant.entity.ShopDetailEntity;
import com.calranor.baicaimerchant.holder.ShopDetailHolder;

import java.util.List;

public class ShopDetailAdapter extends MyBaseAdapter<ShopDetailEntity> {
    public ShopDetailAdapter(Context mContext, List<ShopDetailEntity> mDatas) {
        super(mContext, mDatas);
    }

    /**
     * Returns a new ShopDetailHolder on every call, so no holder instance is shared between rows.
     */
    @Override
    public BaseHolder getHolder() {
        return new ShopDetailHolder();
    }
}
