package com.calranor.baicaimerchant.adapter;

import android.content.Context;

import com.calranor.baicaimerchant.base.BaseHolder;
import com.calranor.baicaimerchant.base.MyBaseAdapter;
import com.calranor.baicaimerchant.entity.WalletBean;
import com.calranor.baicaimerchant.holder.CountDetailHolder;

import java.util.List;

/**
 * Rows of the wallet bill list. Each call to getHolder returns a new CountDetailHolder
 * built with the inherited mContext.
 */
public class AccountDeailAdapter extends MyBaseAdapter<WalletBean> {
    public AccountDeailAdapter(Context mContext, List<WalletBean> mDatas) {
        super(mContext, mDatas);
    }

    /**
     * Replaces the list and refreshes.
     */
    public void setmDatas(List<WalletBean> mDatas) {
        notifyDataSetChanged(mDatas);
    }

    @Override
    public BaseHolder getHolder() {
        return new CountDetailHolder(mContext);
    }
}
