package com.calranor.baicaimerchant.adapter;

import android.content.Context;

import com.calranor.baicaimerchant.base.BaseHolder;
import com.calranor.baicaimerchant.base.MyBaseAdapter;
import com.calranor.baicaimerchant.entity.SaleMountEntity;
import com.calranor.baicaimerchant.holder.SaleMountHolder;

import java.util.List;

/**
 * Rows of the sales-amount ranking. Each call to getHolder returns a new SaleMountHolder
 * built with the inherited mContext.
 */
public class SaleMountAdapter extends MyBaseAdapter<SaleMountEntity.SalesRankingsBean.ItemBean> {
    public SaleMountAdapter(Context mContext, List<SaleMountEntity.SalesRankingsBean.ItemBean> mDatas) {
        super(mContext, mDatas);
    }

    @Override
    public BaseHolder getHolder() {
        return new SaleMountHolder(mContext);
    }
}
