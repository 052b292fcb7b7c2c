/*
 * Fills one row of a store's product list from a FoodExtendsBean. initView inflates
 * item_store_list_detail and binds its views. refreshView then loads the product image, writes the
 * name, description and price, and makes the row open ProductDetailActivity. The activity receives
 * the whole bean as a JSON string. initView must run before refreshView.
 */
package com.calranor.baicaimerchant.holder;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.calranor.baicaimerchant.R;
import com.calranor.baicaimerchant.activity.ProductDetailActivity;
import com.calranor.baicaimerchant.base.BaseHolder;
import com.calranor.baicaimerchant.entity.FoodExtendsBean;
import com.calranor.baicaimerchant.util.StringUtil;
import com.calranor.baicaimerchant.util.image.ImageURLUtil;

/**
 * 店铺货品列表
 *
 */
public class StoreProductListHolder extends BaseHolder<FoodExtendsBean> {
    private Context mContext;
    @Bind(R.id.iv_logo)
    ImageView ivLogo;
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.tv_price)
    TextView tvPrice;
    @Bind(R.id.tv_mark)
    TextView tvMark;
    @Bind(R.id.ll_root)
    LinearLayout llRoot;

    public StoreProductListHolder(Context mContext) {
        this.mContext = mContext;
    }

    @Override
    public void refreshView() {
        // The same drawable is shown while the image loads and if loading fails, so a row never
        // keeps the previous row's picture.
        Glide.with(mContext).load(ImageURLUtil.getRealURLPath(mData.getImgPath())).placeholder(R.drawable.index_list_default).error(R.drawable.index_list_default).into(ivLogo);
        tvTitle.setText(mData.getFoodName());
        tvMark.setText(mData.getFoodDesc());
        // When there is no package unit id, the price is per unit: 3.5 and 斤 give 3.5元/斤.
        // Otherwise it is per package with the amount in brackets: 3.5, 箱, 10 and 斤 give
        // 3.5元/箱(10斤).
        if (StringUtil.isEmpty(mData.getPackageUnitId())) {
            tvPrice.setText(mData.getPrice() + "元/" + mData.getUnitName());
        } else {
            tvPrice.setText(mData.getPrice() + "元/" + mData.getPackageName() + "(" + mData.getUnitAmount() + mData.getUnitName() + ")");
        }
        llRoot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The bean is serialized with fastjson when the tap happens, so the detail screen
                // gets the current field values of the item bound at that moment.
                ProductDetailActivity.actionStart(mContext, JSON.toJSONString(mData));
            }
        });

    }

    @Override
    public View initView() {
        View view = inflate(R.layout.item_store_list_detail);
        ButterKnife.bind(this, view);
        return view;
    }
}
