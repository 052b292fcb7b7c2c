package com.calranor.baicaimerchant.adapter;

import android.content.Context;

import com.calranor.baicaimerchant.base.BaseHolder;
import com.calranor.baicaimerchant.base.MyBaseAdapter;
import com.calranor.baicaimerchant.entity.OrderBean;
import com.calranor.baicaimerchant.holder.MyCustomerOrderHolder;

import java.util.List;

/**
 * Rows of one customer's orders. Each call to getHolder returns a new MyCustomerOrderHolder
 * built with the inherited mContext.
 */
public class MyCustomerOderAdapter extends MyBaseAdapter<OrderBean> {
    public MyCustomerOderAdapter(Context mContext, List<OrderBean> mDatas) {
        super(mContext, mDatas);
    }

    @Override
    public BaseHolder getHolder() {
        return new MyCustomerOrderHolder(mContext);
    }
}
