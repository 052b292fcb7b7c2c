/*
 * Binds UnitEntity.FoodUnitListBean items through MyBaseAdapter, using the super constructor that
 * takes no context and UnitHolder for rows.
 */
package com.calranor.baicaimerchant.adapter;

import com.calranor.baicaimerchant.base.BaseHolder;
import com.calranor.baicaimerchant.base.MyBaseAdapter;
import com.calranor.baicaimerchant.entity.UnitEntity;
import com.calranor.baicaimerchant.holder.UnitHolder;

import java.util.List;

public class UnitAdapter extends MyBaseAdapter<UnitEntity.FoodUnitListBean> {
    public UnitAdapter(List<UnitEntity.FoodUnitListBean> mDatas) {
        super(mDatas);
    }

    /**
     * Returns a new UnitHolder on every call, so no holder instance is shared between rows.
     */
    @Override
    public BaseHolder getHolder() {
        return new UnitHolder();
    }
}
