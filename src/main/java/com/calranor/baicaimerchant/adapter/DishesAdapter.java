package com.calranor.baicaimerchant.adapter;

import android.content.Context;

import com.calranor.baicaimerchant.base.BaseHolder;
import com.calranor.baicaimerchant.base.MyBaseAdapter;
import com.calranor.baicaimerchant.entity.DishesEntity;
import com.calranor.baicaimerchant.holder.ProductListHolder;

import java.util.List;

/**
 * Rows of the dish list. Each call to getHolder returns a new ProductListHolder
 * built with the inherited mContext.
 */
public class DishesAdapter extends MyBaseAdapter<DishesEntity.RowsBean> {
    public DishesAdapter(Context mContext, List<DishesEntity.RowsBean> mDatas) {
        super(mContext, mDatas);
    }

    @Override
    public BaseHolder getHolder() {
        return new ProductListHolder(mContext);
    }
}
