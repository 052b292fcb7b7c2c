/*
 * Shows one product line of an order detail: the name, the quantity with its unit, and the price.
 * initView inflates and binds the row, and refreshView fills it from the inherited mData
 * afterwards.
 */
package com.calranor.baicaimerchant.holder;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.calranor.baicaimerchant.R;
import com.calranor.baicaimerchant.base.BaseHolder;
import com.calranor.baicaimerchant.entity.OrderItemListBean;
import com.calranor.baicaimerchant.util.StringUtil;

public class MyOrderDetailItemHolder extends BaseHolder<OrderItemListBean> {
    private Context mContext;

    @Bind(R.id.tv_name)
    TextView tvName;
    @Bind(R.id.tv_count)
    TextView tvCount;
    @Bind(R.id.tv_money)
    TextView tvMoney;

    private View rootView;

    public MyOrderDetailItemHolder(Context context) {
        this.mContext = context;
    }

    @Override
    public void refreshView() {
        tvName.setText(mData.getName());
        // Without a package unit id, the item's base unit name follows the quantity; otherwise the
        // package name does. For example, quantity 3 with unit name kg gives the text X3kg.
        if (StringUtil.isEmpty(mData.getPackageUnitId())) {
            tvCount.setText("X" + mData.getQuantity()+mData.getUnitName());
        } else {
            tvCount.setText("X" + mData.getQuantity() + mData.getPackageName());
        }

        // The price is shown exactly as the bean returns it, prefixed with the yuan sign.
        tvMoney.setText("￥" + mData.getPrice());
    }

    @Override
    public View initView() {
        rootView = inflate(R.layout.item_my_order_detail);
        ButterKnife.bind(this, rootView);
        return rootView;
    }
}
