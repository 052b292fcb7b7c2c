/*
 * Fills one row of the sales management list. initView inflates item_transaction_manage, binds its
 * views into the annotated fields and keeps the root view. refreshView then loads the logo, writes
 * fixed literal texts and the current time into the row, and makes the whole row open
 * PrintOrderDetailActivity. mData is read only when the row is tapped. initView must run before
 * refreshView, because refreshView uses rootView and the bound fields.
 */
package com.calranor.baicaimerchant.holder;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.calranor.baicaimerchant.R;
import com.calranor.baicaimerchant.activity.PrintOrderDetailActivity;
import com.calranor.baicaimerchant.base.BaseHolder;
import com.calranor.baicaimerchant.entity.ShopDetailEntity;
import com.calranor.baicaimerchant.util.DateUtil;
import com.calranor.baicaimerchant.util.image.ImageURLUtil;

/**
 * 销售管理的Holder
 *
 */
public class SaleHolder extends BaseHolder<ShopDetailEntity> {
    @Bind(R.id.tv_name)
    TextView tvName;
    @Bind(R.id.tv_phone)
    TextView tvPhone;
    @Bind(R.id.tv_pay_type)
    TextView tvPayType;
    @Bind(R.id.iv_logo)
    ImageView ivLogo;
    @Bind(R.id.tv_totalprice)
    TextView tvTotalprice;
    @Bind(R.id.tv_yunfei)
    TextView tvYunfei;
    @Bind(R.id.iv_status)
    ImageView ivStatus;
    @Bind(R.id.tv_order_status)
    TextView tvOrderStatus;
    @Bind(R.id.tv_order_time)
    TextView tvOrderTime;
    @Bind(R.id.rl_go_detail)
    RelativeLayout rlGoDetail;
    /**
     * Set by initView and used by refreshView to attach the tap handler, so it is null until
     * initView has run.
     */
    private View rootView;
    private Context context;
    @Bind(R.id.tv_opreate1)
    TextView tvOpreate1;
    @Bind(R.id.tv_opreate2)
    TextView tvOpreate2;

    public SaleHolder(Context context) {
        this.context = context;
    }


    @Override
    public void refreshView() {
        Glide.with(context)
                .load(ImageURLUtil.getRealURLPath(""))
                .placeholder(R.drawable.index_list_default)
                .centerCrop()
                .crossFade()
                .into(ivLogo);
        tvTotalprice.setText("￥100.00");
        tvName.setText("张三");
        tvPhone.setText("13800000000");
        tvPayType.setText("货到付款");
        tvTotalprice.setText("￥100.00");
        tvYunfei.setText("(含运费:￥10)");
        tvOrderStatus.setText("下单成功");
        // The time shown is the moment of this refresh, formatted by DateUtil.toShortTime, and is
        // not taken from mData.
        tvOrderTime.setText(DateUtil.toShortTime(System.currentTimeMillis()));
        // A View holds a single click listener, so each refresh replaces the one set before
        // instead of adding another.
        rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // mData is read when the tap happens, not when the listener is created, so the
                // name passed belongs to whatever item is bound at tap time.
                PrintOrderDetailActivity.actionStart(context, mData.getName());
            }
        });

    }

    @Override
    public View initView() {
        rootView = inflate(R.layout.item_transaction_manage);
        ButterKnife.bind(this, rootView);
        return rootView;
    }
}
