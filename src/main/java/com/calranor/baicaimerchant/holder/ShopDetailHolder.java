/*
 * Shows one product summary line with its name and count from mData. initView inflates
 * item_shop_detail and binds the two text views, so it must run before refreshView writes to them.
 */
package com.calranor.baicaimerchant.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.calranor.baicaimerchant.R;
import com.calranor.baicaimerchant.base.BaseHolder;
import com.calranor.baicaimerchant.entity.ShopDetailEntity;

/**
 * 商品摘要详情的Holder
 *
 */
public class ShopDetailHolder extends BaseHolder<ShopDetailEntity> {
    @Bind(R.id.tv_name)
    TextView tvName;
    @Bind(R.id.tv_count)
    TextView tvCount;
    /**
     * Only assigned and returned by initView; refreshView does not use it.
     */
    private View rootView;


    @Override
    public void refreshView() {
        tvName.setText(mData.getName());
        tvCount.setText(mData.getCount());

    }

    @Override
    public View initView() {
        rootView = inflate(R.layout.item_shop_detail);
        ButterKnife.bind(this, rootView);
        return rootView;
    }
}
