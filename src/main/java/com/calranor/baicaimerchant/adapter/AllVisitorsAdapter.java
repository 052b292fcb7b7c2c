package com.calranor.baicaimerchant.adapter;

import android.content.Context;

import com.calranor.baicaimerchant.base.BaseHolder;
import com.calranor.baicaimerchant.base.MyBaseAdapter;
import com.calranor.baicaimerchant.entity.AllVisitorsEntity;
import com.calranor.baicaimerchant.holder.AllVisitorsHolder;

import java.util.List;

/**
 * Rows of the all-visitors list. Each call to getHolder returns a new AllVisitorsHolder
 * built with the inherited mContext.
 */
public class AllVisitorsAdapter extends MyBaseAdapter<AllVisitorsEntity.DataBean> {
    public AllVisitorsAdapter(Context mContext, List<AllVisitorsEntity.DataBean> mDatas) {
        super(mContext, mDatas);
    }

    @Override
    public BaseHolder getHolder() {
        return new AllVisitorsHolder(mContext);
    }
}
