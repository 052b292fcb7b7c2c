/*
 * Binds TransactionListEntity items through MyBaseAdapter, with TransactionManageHolder building
 * each row.
 */
package com.calranor.baicaimerchant.adapter;

import android.content.Context;

import com.calranor.baicaimerchant.base.BaseHolder;
import com.calranor.baicaimerchant.base.MyBaseAdapter;
import com.calranor.baicaimerchant.entity.TransactionListEntity;
import com.calranor.baicaimerchant.holder.TransactionManageHolder;

import java.util.List;

public class TransacionManageAdapter extends MyBaseAdapter<TransactionListEntity> {
    public TransacionManageAdapter(Context mContext, List<TransactionListEntity> mDatas) {
        super(mContext, mDatas);
    }

    /**
     * Passes the inherited mContext into each new TransactionManageHolder, so a holder is never
     * built without a context.
     */
    @Override
    public BaseHolder getHolder() {
        return new TransactionManageHolder(mContext);
    }
}
