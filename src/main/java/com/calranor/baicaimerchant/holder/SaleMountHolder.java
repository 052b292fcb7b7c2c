/*
 * Shows one entry of a shipment ranking, using the same item_sale_rank layout as SaleRankHolder.
 * refreshView loads the entry's picture cropped to a circle, writes the name and the shipped
 * amount, and then writes and colours the rank number, which is derived from getPosition().
 * initView has to run first so the bound fields exist.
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
import com.calranor.baicaimerchant.entity.SaleMountEntity;
import com.calranor.baicaimerchant.util.image.CircleTransform;
import com.calranor.baicaimerchant.util.image.ImageURLUtil;

public class SaleMountHolder extends BaseHolder<SaleMountEntity.SalesRankingsBean.ItemBean> {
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

    public SaleMountHolder(Context context) {
        this.context = context;
    }


    @Override
    public void refreshView() {
        Glide.with(context)
                .load(ImageURLUtil.getRealURLPath(mData.getPic_path()))
                .transform(new CircleTransform(context))
                .into(ivAvater);
        tvName.setText(mData.getName());
        // The amount is joined between fixed text, so getSaleUnit() of 120 shows 出货量：120斤.
        tvSaleCount.setText("出货量：" + mData.getSaleUnit() + "斤");
        // Position counts from zero, so position 0 shows 1 and position 4 shows 5. The + "" turns
        // the int into a String, so setText receives text rather than an int that it would read as
        // a resource id.
        tvRank.setText((getPosition() + 1) + "");
        if (getPosition() + 1 == 1) {
            tvRank.setTextColor(context.getResources().getColor(R.color.activity_red));
        } else if (getPosition() + 1 == 2) {
            tvRank.setTextColor(context.getResources().getColor(R.color.chat_wallet_title));
        } else if (getPosition() + 1 == 3) {
            tvRank.setTextColor(context.getResources().getColor(R.color.orange_text));
        } else {
            tvRank.setTextColor(context.getResources().getColor(R.color.left_drawer_item_text_normal));

        }
        // This chain runs after the one above and sets the colour again, so it decides the colour
        // shown: rank 1 gets activity_red, ranks 2 and 3 get orange_text, and every other rank
        // gets left_drawer_item_text_normal.
        if (getPosition() + 1 == 1) {
            tvRank.setTextColor(context.getResources().getColor(R.color.activity_red));
        } else if (getPosition() + 1 == 2) {
            tvRank.setTextColor(context.getResources().getColor(R.color.orange_text));
        } else if (getPosition() + 1 == 3) {
            tvRank.setTextColor(context.getResources().getColor(R.color.orange_text));
        } else {
            tvRank.setTextColor(context.getResources().getColor(R.color.left_drawer_item_text_normal));
        }
    }

    @Override
    public View initView() {
        rootView = inflate(R.layout.item_sale_rank);
        ButterKnife.bind(this, rootView);
        return rootView;
    }
}
