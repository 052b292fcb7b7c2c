/*
 * Renders one customer as a list row and opens that customer's order list when the row is tapped.
 * initView inflates and binds the row first. refreshView then fills it from the inherited mData,
 * so it depends on that order.
 */
package com.calranor.baicaimerchant.holder;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.calranor.baicaimerchant.R;
import com.calranor.baicaimerchant.activity.MyCustomerOrderActivity;
import com.calranor.baicaimerchant.base.BaseHolder;
import com.calranor.baicaimerchant.entity.CustomerBean;
import com.calranor.baicaimerchant.util.DateUtil;
import com.calranor.baicaimerchant.util.image.ImageURLUtil;
import com.calranor.baicaimerchant.widget.CircleImageView;

public class MyCustomerHolder extends BaseHolder<CustomerBean> {

    private Context context;

    @Bind(R.id.iv_avater)
    CircleImageView ivAvater;
    @Bind(R.id.tv_name)
    TextView tvName;
    @Bind(R.id.tv_phone)
    TextView tvPhone;
    @Bind(R.id.tv_time)
    TextView tvTime;
    @Bind(R.id.tv_order_count)
    TextView tvOrderCount;

    private View rootView;

    public MyCustomerHolder(Context context) {
        this.context = context;
    }

    @Override
    public void refreshView() {
        // A type of "1" gets a fixed local icon instead of a downloaded avatar. Any other type,
        // including null (equals on the literal returns false), loads the avatar URL with a
        // placeholder.
        if("1".equals(mData.getType())) {
            ivAvater.setImageResource(R.drawable.share_wx);
        } else {
            Glide.with(context).load(ImageURLUtil.getRealURLPathFor100Cai(mData.getAvatar())).placeholder(R.drawable.p_touxiang).centerCrop().crossFade().into(ivAvater);
        }
        tvName.setText(mData.getName());
        tvPhone.setText(mData.getPhone());
        // The last-order date has to be non-null, because its millisecond value is taken here
        // before formatting.
        tvTime.setText("最近订单：" + DateUtil.toYDMSimple(mData.getTime().getTime()));
        tvOrderCount.setText("共有订单 " + mData.getOrdernum() + "单");
        rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the member id, name and order count so the next screen receives them
                // without another lookup here.
                MyCustomerOrderActivity.actionStart(context, mData.getMemberId(), mData.getName(), mData.getOrdernum());
            }
        });
    }

    @Override
    public View initView() {
        rootView = inflate(R.layout.item_my_customer);
        ButterKnife.bind(this, rootView);
        return rootView;
    }
}
