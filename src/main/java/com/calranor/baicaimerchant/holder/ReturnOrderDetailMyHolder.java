/*
 * Renders one entry on the seller side of a return detail list. initView inflates
 * item_return_order_my and binds four text views, and refreshView writes text into them.
 */
package com.calranor.baicaimerchant.holder;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.calranor.baicaimerchant.R;
import com.calranor.baicaimerchant.base.BaseHolder;
import com.calranor.baicaimerchant.entity.ShopDetailEntity;

public class ReturnOrderDetailMyHolder extends BaseHolder<ShopDetailEntity> {

    @Bind(R.id.tv_name)
    TextView tvName;
    @Bind(R.id.tv_time)
    TextView tvTime;
    @Bind(R.id.tv_result)
    TextView tvResult;
    @Bind(R.id.tv_other_detail)
    TextView tvOtherDetail;
    /**
     * Held so the view returned by initView is the same one bound to the fields.
     */
    private View rootView;
    private Context context;

    public ReturnOrderDetailMyHolder(Context context) {
        this.context = context;
    }
    /**
     * Writes the same literal name, time, result and detail text on every call and never reads
     * mData, so every row it renders looks identical.
     */
    @Override
    public void refreshView() {
        tvName.setText("乔巴");
        tvTime.setText("2016-05-01 15:32");
        tvResult.setText("卖家同意退款");
        tvOtherDetail.setText("卖家同意本次售后服务申请");

    }
    /**
     * Must run before refreshView, because the text view fields stay null until ButterKnife.bind
     * fills them.
     */
    @Override
    public View initView() {
        rootView = inflate(R.layout.item_return_order_my);
        ButterKnife.bind(this, rootView);
        return rootView;
    }
}
