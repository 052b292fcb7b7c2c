package com.calranor.baicaimerchant.adapter;

import android.content.Context;

import com.calranor.baicaimerchant.base.BaseHolder;
import com.calranor.baicaimerchant.base.MyBaseAdapter;
import com.calranor.baicaimerchant.entity.OrderBean2;
import com.calranor.baicaimerchant.holder.OrderHolder;

import java.util.List;

/**
 * Rows of the orders in the data report. Each call to getHolder returns a new OrderHolder
 * built with the inherited mContext.
 */
public class OrderAdapter extends MyBaseAdapter<OrderBean2> {
    public OrderAdapter(Context mContext, List<OrderBean2> mDatas) {
        super(mContext, mDatas);
    }

    @Override
    public BaseHolder getHolder() {
        return new OrderHolder(mContext);
    }
}
