/*
 * Shows one order notification as a list row. initView inflates the row layout and binds its
 * views, then refreshView copies the current MessageDataBean into them. refreshView reads the
 * inherited mData and the rootView field, so initView must have run and data must be set first.
 * setOrderStatus maps the order status code to an icon and a label, and tapping the row opens the
 * transaction detail screen for that order.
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
import com.calranor.baicaimerchant.entity.MessageDataBean;
import com.calranor.baicaimerchant.util.DateUtil;
import com.calranor.baicaimerchant.util.image.ImageURLUtil;

public class MessageHolder extends BaseHolder<MessageDataBean> {

    private Context context;

    @Bind(R.id.tv_time)
    TextView tvTime;
    @Bind(R.id.tv_name)
    TextView tvName;
    @Bind(R.id.tv_phone)
    TextView tvPhone;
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
    @Bind(R.id.tv_opreate1)
    TextView tvOpreate1;

    /**
     * The inflated row, kept so refreshView can attach the click listener to the whole row rather
     * than to one child view.
     */
    private View rootView;

    public MessageHolder(Context context) {
        this.context = context;
    }

    @Override
    public void refreshView() {
        // Resolves the picture path to a full URL before loading it, and shows the placeholder
        // drawable until the image arrives.
        Glide.with(context).load(ImageURLUtil.getRealURLPath(mData.getPicpath())).placeholder(R.drawable.index_list_default).centerCrop().crossFade().into(ivLogo);
        // The same creation time appears twice: in long form here and in short form in tvOrderTime
        // below.
        tvTime.setText(DateUtil.toLongTime(mData.getCreateTime().getTime()));
        tvTotalprice.setText("￥" + mData.getTotalPrice());
        tvName.setText(mData.getReceiveName());
        tvPhone.setText(mData.getReceiveTelephone());
        tvYunfei.setText("(含运费:￥" + mData.getFreightPrice() + ")");
        tvOrderTime.setText(DateUtil.toShortTime(mData.getCreateTime().getTime()));
        setOrderStatus();
        // The listener is replaced on every refresh and reads mData only when tapped, so a reused
        // row opens the order it currently shows, passing 1 as the third argument.
        rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TransactionDetailActivity.actionStart(context, mData.getOrderid(), 1);
            }
        });
    }

    private void setOrderStatus() {
        // Switching on a String throws NullPointerException if the status is null. A code outside
        // "0" to "6" matches no case and leaves ivStatus and tvOrderStatus as they were.
        switch (mData.getOrderStatus()) {
            case "0": //下单失败
                ivStatus.setImageResource(R.drawable.close);
                tvOrderStatus.setText("下单失败");
                break;
            case "1": //下单成功
                ivStatus.setImageResource(R.drawable.myorder_status_z5);
                tvOrderStatus.setText("下单成功");
                break;
            // Code "2" gets the same icon and text as code "0".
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
        // Must run before refreshView, which uses rootView and every bound field.
        rootView = inflate(R.layout.item_message);
        ButterKnife.bind(this, rootView);
        return rootView;
    }
}
