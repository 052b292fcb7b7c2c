/*
 * Renders one entry on the buyer side of a return detail list. It mirrors the seller-side holder
 * but inflates item_return_order_other and writes a different result and detail text.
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

public class ReturnOrderDetailOtherHolder extends BaseHolder<ShopDetailEntity> {

    @Bind(R.id.tv_name)
    TextView tvName;
    @Bind(R.id.tv_time)
    TextView tvTime;
    @Bind(R.id.tv_result)
    TextView tvResult;
    @Bind(R.id.tv_other_detail)
    TextView tvOtherDetail;
    /**
     * Kept so the bound views and the returned row share one root.
     */
    private View rootView;
    private Context context;

    public ReturnOrderDetailOtherHolder(Context context) {
        this.context = context;
    }
    /**
     * Sets fixed literal strings on every call without reading mData, so each row from this holder
     * shows the same buyer request text.
     */
    @Override
    public void refreshView() {
        tvName.setText("乔巴");
        tvTime.setText("2016-05-01 15:32");
        tvResult.setText("买家发起申请");
        tvOtherDetail.setText("买家发起退货申请");

    }
    /**
     * Has to precede refreshView, since ButterKnife.bind is what fills the text view fields.
     */
    @Override
    public View initView() {
        rootView = inflate(R.layout.item_return_order_other);
        ButterKnife.bind(this, rootView);
        return rootView;
    }
}
