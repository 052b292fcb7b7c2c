package com.calranor.baicaimerchant.adapter;

import android.content.Context;

import com.calranor.baicaimerchant.base.BaseHolder;
import com.calranor.baicaimerchant.base.MyBaseAdapter;
import com.calranor.baicaimerchant.entity.SaleRankEntity;
import com.calranor.baicaimerchant.holder.SaleRankHolder;

import java.util.List;

/**
 * Rows of the sales-count ranking. Each call to getHolder returns a new SaleRankHolder
 * built with the inherited mContext.
 */
public class SaleRankAdapter extends MyBaseAdapter<SaleRankEntity.SalesRankingsBean.ItemBean> {
    public SaleRankAdapter(Context mContext, List<SaleRankEntity.SalesRankingsBean.ItemBean> mDatas) {
        super(mContext, mDatas);
    }

    @Override
    public BaseHolder getHolder() {
        return new SaleRankHolder(mContext);
    }
}
