/*
 * Displays one order of a customer as a list row: picture, customer contact, payment method,
 * status, total price with freight, and order time. refreshView decides which status to show from
 * the shipping method and the payment flag. It defers to setOrderStatus for the status code only
 * when the order is cash on delivery or already paid. initView must inflate and bind the row
 * before refreshView reads the views and the inherited mData, and a tap opens the order's
 * transaction detail.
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
import com.calranor.baicaimerchant.activity.TransactionDetailActivity;
import com.calranor.baicaimerchant.base.BaseHolder;
import com.calranor.baicaimerchant.entity.OrderBean;
import com.calranor.baicaimerchant.util.DateUtil;
import com.calranor.baicaimerchant.util.image.ImageURLUtil;

public class MyCustomerOrderHolder extends BaseHolder<OrderBean> {

    private Context context;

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

    private View rootView;

    public MyCustomerOrderHolder(Context context) {
        this.context = context;
    }

    @Override
    public void refreshView() {
        Glide.with(context).load(ImageURLUtil.getRealURLPath(mData.getImgsrc())).placeholder(R.drawable.index_list_default).centerCrop().crossFade().into(ivLogo);
        tvName.setText(mData.getCustomerName());
        tvPhone.setText(mData.getCustomerMobile());

        // Shipping method 0 is labelled cash on delivery and shows its status directly. Any other
        // value is labelled online payment and must be paid before its status code is shown.
        if (mData.getShippingMethod() == 0) {
            tvPayType.setText("货到付款");
            setOrderStatus();
        } else {
            tvPayType.setText("在线支付");
            // equals is called on the pay status, so a null value throws here. Only "1" counts as
            // paid; for example "0" shows the waiting-for-payment icon and label instead of the
            // order status.
            if (mData.getPayStatus().equals("1")) {
                setOrderStatus();
            } else {
                ivStatus.setImageResource(R.drawable.myorder_status_z1);
                tvOrderStatus.setText("等待支付");
            }
        }

        tvTotalprice.setText("￥" + mData.getTotalPrice());
        tvYunfei.setText("(含运费:￥" + mData.getFreightPrice() + ")");
        // Only the short time format is shown for this row.
        tvOrderTime.setText(DateUtil.toShortTime(mData.getOrderTime()));

        rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Called with the order id alone, while MessageHolder also passes 1.
                TransactionDetailActivity.actionStart(context, mData.getOrderId());
            }
        });
    }

    private void setOrderStatus() {
        // Uses the same code-to-status mapping as MessageHolder, but reads getStatus. A null
        // status throws, and codes outside "0" to "6" leave the previous icon and label.
        switch (mData.getStatus()) {
            case "0": //下单失败
                ivStatus.setImageResource(R.drawable.close);
                tvOrderStatus.setText("下单失败");
                break;
            case "1": //下单成功
                ivStatus.setImageResource(R.drawable.myorder_status_z5);
                tvOrderStatus.setText("下单成功");
                break;
            // Code "2" shows the same icon and text as code "0".
            case "2":
                ivStatus.setImageResource(R.drawable.close);
                tvOrderStatus.setText("下单失败");
                break;
            case "3": //已删除
                ivStatus.setImageResource(R.drawable.close);
                tvOrderStatus.setText("下单已删除");
                break;
            case "4":
                ivStatus.setImageResource(R.drawable.myorder_status_z4);
                tvOrderStatus.setText("配货中");
                break;
            case "5": //配送中
                ivStatus.setImageResource(R.drawable.myorder_status_z3);
                tvOrderStatus.setText("配送中");
                break;
            case "6": //完成
                ivStatus.setImageResource(R.drawable.myorder_status_z2);
                tvOrderStatus.setText("订单完成");
                break;
        }
    }

    @Override
    public View initView() {
        rootView = inflate(R.layout.item_my_customer_order);
        ButterKnife.bind(this, rootView);
        return rootView;
    }
}
