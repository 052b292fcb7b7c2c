/*
 * Shows one order as a list row and lets the merchant accept or refuse it. initView inflates the
 * row and binds the view fields, and refreshView then fills text and status icons from mData,
 * installs click handlers and builds a confirmation dialog, so initView must run first. A button
 * click stores the chosen action in currentOpt and shows the dialog. Confirming calls
 * receiveOrderData, which posts the choice to the server and, on success, shows a toast and
 * broadcasts an OrderEvent through EventBus.
 */
package com.calranor.baicaimerchant.holder;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.calranor.baicaimerchant.R;
import com.calranor.baicaimerchant.activity.TransactionDetailActivity;
import com.calranor.baicaimerchant.base.BaseHolder;
import com.calranor.baicaimerchant.entity.OrderBean;
import com.calranor.baicaimerchant.eventbus.OrderEvent;
import com.calranor.baicaimerchant.http.HttpCallBack;
import com.calranor.baicaimerchant.http.HttpHelper;
import com.calranor.baicaimerchant.util.DateUtil;
import com.calranor.baicaimerchant.util.ToastUtils;
import com.calranor.baicaimerchant.util.image.ImageURLUtil;
import com.calranor.baicaimerchant.widget.MyDialog;

import de.greenrobot.event.EventBus;

/**
 * mData and inflate come from BaseHolder; OrderBean supplies every value shown in the row.
 */
public class TransactionManageHolder extends BaseHolder<OrderBean> implements View.OnClickListener {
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
     * Used for image loading, the dialog, toasts, opening the detail screen and sending the
     * request.
     */
    private Context context;
    @Bind(R.id.tv_opreate1)
    TextView tvOpreate1;
    @Bind(R.id.tv_opreate2)
    TextView tvOpreate2;
    /**
     * Set by initView; refreshView attaches the row's click handler to it.
     */
    private View rootView;
    /**
     * Rebuilt on every refreshView and shared by both buttons; only its content text changes
     * between them.
     */
    private MyDialog operateDialog;
    /**
     * 1 means refuse and 2 means accept; onClick sets it before showing the dialog, and the
     * request callback reads it back.
     */
    private int currentOpt; //当前操作类型

    public TransactionManageHolder(Context context) {
        this.context = context;

    }

    @Override
    public void refreshView() {
        // 设置订单主图片
        Glide.with(context)
                .load(ImageURLUtil.getRealURLPath(mData.getImgsrc()))
                .placeholder(R.drawable.index_list_default)
                .centerCrop()
                .crossFade()
                .into(ivLogo);
        // Prices are concatenated as they are, so a total of 25.5 with freight 5 reads "￥25.5" and
        // "(含运费:￥5)".
        tvTotalprice.setText("￥" + mData.getTotalPrice());
        tvYunfei.setText("(含运费:￥" + mData.getFreightPrice() + ")");
        tvName.setText(mData.getCustomerName());
        tvPhone.setText(mData.getCustomerMobile());
        // 送货方式  0 货到付款   其他 在线支付
        if (mData.getShippingMethod() == 0) { // 0 货到付款
            tvPayType.setText("货到付款");
            setOrderStatus();
        } else {
            tvPayType.setText("在线支付");
            // 线上支付时，支付状态 1 为已支付
            if (mData.getPayStatus().equals("1")) {
                setOrderStatus();
            } else {
                ivStatus.setImageResource(R.drawable.myorder_status_z1);
                tvOrderStatus.setText("等待支付");
            }
        }


        tvOrderTime.setText(DateUtil.toShortTime(mData.getOrderTime()));

//        已接单
        if ("2".equals(mData.getOrderRecStatus())) {
            tvOpreate1.setVisibility(View.GONE);
            tvOpreate2.setText("已接单");
            tvOpreate2.setBackgroundResource(R.color.transparent);
        } else if ("1".equals(mData.getOrderRecStatus())) {
            //拒绝接单
            tvOpreate1.setVisibility(View.GONE);
            tvOpreate2.setText("未接单");
            tvOpreate2.setBackgroundResource(R.color.transparent);
        } else {
//            未接单
            tvOpreate1.setVisibility(View.VISIBLE);
            tvOpreate2.setBackgroundResource(R.drawable.rec_border1);
            tvOpreate1.setText("不接单");
            tvOpreate2.setText("接单");
        }

        // A tap anywhere on the row opens the detail screen for this order's id.
        rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TransactionDetailActivity.actionStart(context, mData.getOrderId());
            }
        });
        // Content is left empty here because onClick fills it in before each show.
        operateDialog = new MyDialog(context, "", "提示", true, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                receiveOrderData(currentOpt);
            }
        });
        // Both buttons go to onClick, which ignores them unless they show an action label.
        tvOpreate1.setOnClickListener(this);
        tvOpreate2.setOnClickListener(this);
    }

    //    设置订单状态
    private void setOrderStatus() {
        // A status value outside these cases matches nothing and leaves the icon and status text
        // as they were.
        switch (mData.getStatus()) {
            case"0":
            case"2":
                ivStatus.setImageResource(R.drawable.close);
                tvOrderStatus.setText("下单失败");
                break;
            case"3":
                ivStatus.setImageResource(R.drawable.close);
                tvOrderStatus.setText("下单已删除");
                break;

            case"1":
                ivStatus.setImageResource(R.drawable.myorder_status_z5);
                tvOrderStatus.setText("下单成功");
                break;

            case  "4":
                ivStatus.setImageResource(R.drawable.myorder_status_z4);
                tvOrderStatus.setText("配货中");
                break;
            case "5": //配送
                ivStatus.setImageResource(R.drawable.myorder_status_z3);
                tvOrderStatus.setText("配送中");
                break;

            case "6": //订单完成

                ivStatus.setImageResource(R.drawable.myorder_status_z2);
                // Only completed cash-on-delivery orders say whether they were paid, using
                // payStatus "1" for paid.
                if (mData.getShippingMethod() == 0) {
                    if (mData.getPayStatus().equals("1")) {
                        tvOrderStatus.setText("订单完成(已支付)");
                    } else {
                        tvOrderStatus.setText("订单完成（未支付）");
                    }
                } else {
                    tvOrderStatus.setText("订单完成");
                }
                break;

        }

    }

    @Override
    public View initView() {
        // Binding has to follow inflation because the ids are looked up inside rootView.
        rootView = inflate(R.layout.item_transaction_manage);
        ButterKnife.bind(this, rootView);
        return rootView;
    }


    /**
     * 接单操作
     *
     * @param flag 1 不接单 2 接单
     */
    private void receiveOrderData(final int flag) {
        // Body holds empty mobilePhone and name, the current status, the orderId and the flag as a
        // string, so accepting sends orderRecStatus "2".
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("mobilePhone", "");
        jsonObject.put("status",mData.getStatus());
        jsonObject.put("orderId", mData.getOrderId());
        jsonObject.put("name", "");
        // 1拒绝接单 2 接单
        jsonObject.put("orderRecStatus", flag + "");
        HttpHelper.POSTJSON("/app/updateOrderStatus.htm", jsonObject.toString(), context, "TransactionManage", new HttpCallBack() {
            @Override
            public void onSuccess(String msg, String data) {
                OrderEvent orderEvent = new OrderEvent();
                orderEvent.setOrderId(mData.getOrderId());
                // The event mode comes from currentOpt, not flag: accept (2) maps to mode 1 and
                // refuse (1) to mode 2.
                if (currentOpt == 2) {
                    orderEvent.setMode(1);
                    ToastUtils.toastShort(context, "接单成功");
                } else if (currentOpt == 1) {
                    orderEvent.setMode(2);
                    ToastUtils.toastShort(context, "拒绝接单成功");
                }
                // The dialog is dismissed on success and failure alike.
                operateDialog.dismiss();
                // Subscribers receive the order id and the mode.
                EventBus.getDefault().post(orderEvent);
            }

            @Override
            public void onFailure(String msg) {
                ToastUtils.toastShort(context, msg);
                operateDialog.dismiss();

            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_opreate1:
                // Acts only while the button shows the label refreshView gave it, so clicks on
                // "已接单" or "未接单" do nothing.
                if (tvOpreate1.getText().equals("不接单")) {
                    operateDialog.setContent("您确定不接单么?");
                    currentOpt = 1;
                    operateDialog.show();
                }
                break;
            case R.id.tv_opreate2:
                if (tvOpreate2.getText().equals("接单")) {
                    operateDialog.setContent("您确定接单么?");
                    currentOpt = 2;
                    operateDialog.show();
                }
                break;
        }
    }

}
