/*
 * Binds TypeEntity.MerchantMenuVOsBean items through MyBaseAdapter, using the super constructor
 * that takes no context and TypeListHolder for rows.
 */
package com.calranor.baicaimerchant.adapter;

import com.calranor.baicaimerchant.base.BaseHolder;
import com.calranor.baicaimerchant.base.MyBaseAdapter;
import com.calranor.baicaimerchant.entity.TypeEntity;
import com.calranor.baicaimerchant.holder.TypeListHolder;

import java.util.List;

public class TypeListAdapter extends MyBaseAdapter<TypeEntity.MerchantMenuVOsBean> {
    public TypeListAdapter(List<TypeEntity.MerchantMenuVOsBean> mDatas) {
        super(mDatas);
    }

    /**
     * Same item type as TypeAdapter and TypeSelectAdapter; only this holder choice changes how a
     * row is drawn.
     */
    @Override
    public BaseHolder getHolder() {
        return new TypeListHolder();
    }
}
