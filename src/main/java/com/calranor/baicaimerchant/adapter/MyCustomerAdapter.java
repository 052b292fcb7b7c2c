package com.calranor.baicaimerchant.adapter;

import android.content.Context;

import com.calranor.baicaimerchant.base.BaseHolder;
import com.calranor.baicaimerchant.base.MyBaseAdapter;
import com.calranor.baicaimerchant.entity.CustomerBean;
import com.calranor.baicaimerchant.holder.MyCustomerHolder;

import java.util.List;

/**
 * Rows of the customer list. Each call to getHolder returns a new MyCustomerHolder
 * built with the inherited mContext.
 */
public class MyCustomerAdapter extends MyBaseAdapter<CustomerBean> {
    public MyCustomerAdapter(Context mContext, List<CustomerBean> mDatas) {
        super(mContext, mDatas);
    }

    @Override
    public BaseHolder getHolder() {
        return new MyCustomerHolder(mContext);
    }
}
