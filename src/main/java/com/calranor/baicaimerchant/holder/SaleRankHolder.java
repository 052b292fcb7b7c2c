/*
 * Shows one entry of a sales ranking from SaleRankEntity items. initView inflates item_sale_rank
 * and binds its views. refreshView then loads the picture cropped to a circle, writes the name and
 * the sales count, colours the rank by position, and only then writes the rank text.
 */
package com.calranor.baicaimerchant.holder;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.calranor.baicaimerchant.R;
import com.calranor.baicaimerchant.base.BaseHolder;
import com.calranor.baicaimerchant.entity.SaleRankEntity;
import com.calranor.baicaimerchant.util.image.CircleTransform;
import com.calranor.baicaimerchant.util.image.ImageURLUtil;

public class SaleRankHolder extends BaseHolder<SaleRankEntity.SalesRankingsBean.ItemBean> {
    @Bind(R.id.tv_rank)
    TextView tvRank;
    @Bind(R.id.iv_avater)
    ImageView ivAvater;
    @Bind(R.id.tv_name)
    TextView tvName;
    @Bind(R.id.tv_sale_count)
    TextView tvSaleCount;
    private View rootView;
    private Context context;

    public SaleRankHolder(Context context) {
        this.context = context;
    }


    @Override
    public void refreshView() {
        Glide.with(context)
                .load(ImageURLUtil.getRealURLPath(mData.getPic_path()))
                .transform(new CircleTransform(context))
                .into(ivAvater);
        tvName.setText(mData.getName());
        // Example: getSaleUnit() of 35 shows 总销量：35笔.
        tvSaleCount.setText("总销量：" + mData.getSaleUnit() + "笔");
        // The rank is getPosition() + 1, so position 0 gets activity_red, positions 1 and 2 get
        // orange_text, and every later position gets left_drawer_item_text_normal.
        if (getPosition() + 1 == 1) {
            tvRank.setTextColor(context.getResources().getColor(R.color.activity_red));
        } else if (getPosition() + 1 == 2) {
            tvRank.setTextColor(context.getResources().getColor(R.color.orange_text));
        } else if (getPosition() + 1 == 3) {
            tvRank.setTextColor(context.getResources().getColor(R.color.orange_text));
        } else {
            tvRank.setTextColor(context.getResources().getColor(R.color.left_drawer_item_text_normal));
        }
        // The + "" makes the rank a String, so setText does not treat the number as a resource id.
        tvRank.setText((getPosition() + 1) + "");
    }

    @Override
    public View initView() {
        rootView = inflate(R.layout.item_sale_rank);
        ButterKnife.bind(this, rootView);
        return rootView;
    }
}
