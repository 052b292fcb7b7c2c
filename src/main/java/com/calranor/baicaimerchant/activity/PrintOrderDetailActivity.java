/*
 * Shows one order fetched by its id and prints it on a Bluetooth printer. onCreate reads the
 * orderId extra, wires up the header, the print button and the item list, and then posts the id to
 * the order-item endpoint. The success callback parses the reply, and refreshUI fills the text
 * views and the list and stores orderItem. The print click reads that stored orderItem, so it is
 * refused with a toast until a response has arrived. It prints only when PrintUtil reports a
 * usable bound printer.
 */
package com.calranor.baicaimerchant.activity;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSONObject;
import com.calranor.baicaimerchant.R;
import com.calranor.baicaimerchant.base.BaseHolder;
import com.calranor.baicaimerchant.base.BluetoothBaseActivity;
import com.calranor.baicaimerchant.base.MyBaseAdapter;
import com.calranor.baicaimerchant.entity.OrderItemListBean;
import com.calranor.baicaimerchant.entity.TransactionDetailEntity;
import com.calranor.baicaimerchant.holder.MyOrderDetailItemHolder;
import com.calranor.baicaimerchant.http.HttpCallBack;
import com.calranor.baicaimerchant.http.HttpHelper;
import com.calranor.baicaimerchant.print.PrintBuilder;
import com.calranor.baicaimerchant.print.PrintService;
import com.calranor.baicaimerchant.print.PrintUtil;
import com.calranor.baicaimerchant.util.CommonTools;
import com.calranor.baicaimerchant.util.FastJsonUtil;
import com.calranor.baicaimerchant.util.StringUtil;
import com.calranor.baicaimerchant.util.ToastUtils;
import com.calranor.baicaimerchant.widget.MyListView;

import java.util.ArrayList;
import java.util.List;

public class PrintOrderDetailActivity extends BluetoothBaseActivity implements View.OnClickListener {

    @Bind(R.id.tv_header_title)
    TextView tvHeaderTitle;
    @Bind(R.id.btn_header_back)
    Button btnHeaderBack;
    @Bind(R.id.tv_user)
    TextView tvUser;
    @Bind(R.id.tv_text_tel)
    TextView tvTextTel;
    @Bind(R.id.tv_adr)
    TextView tvAdr;
    @Bind(R.id.rl_receive_addr)
    RelativeLayout rlReceiveAddr;
    @Bind(R.id.textView)
    TextView textView;
    @Bind(R.id.tv_time)
    TextView tvTime;
    @Bind(R.id.rl_time)
    RelativeLayout rlTime;
    @Bind(R.id.textView1)
    TextView textView1;
    @Bind(R.id.tv_liuyan)
    TextView tvLiuyan;
    @Bind(R.id.pay_status)
    TextView payStatus;
    @Bind(R.id.mlv_detail)
    MyListView mlvDetail;
    @Bind(R.id.tv_post_way)
    TextView tvPostWay;
    @Bind(R.id.tv_total_quantity)
    TextView tvTotalQuantity;
    @Bind(R.id.tv_post_money)
    TextView tvPostMoney;
    @Bind(R.id.tv_total_money)
    TextView tvTotalMoney;
    @Bind(R.id.tv_order_num)
    TextView tvOrderNum;
    @Bind(R.id.tv_order_time)
    TextView tvOrderTime;
    @Bind(R.id.tv_order_money)
    TextView tvOrderMoney;
    @Bind(R.id.tv_order_status)
    TextView tvOrderStatus;
    @Bind(R.id.tv_go_print)
    TextView tvGoPrint;

    private Context context;
    private String orderId;//订单id
    private List<OrderItemListBean> itemList;
    private MyOrderDetailItemAdapter mAdapter;

    //蓝牙相关
    private BluetoothAdapter btAdapter;

    /**
     * Null until the first successful response reaches refreshUI; onClick uses this null check to
     * decide whether printing is possible.
     */
    private TransactionDetailEntity.OrderItemVOsBean orderItem;//方便传递给打印机

    /**
     * The order matters: the layout must be set before ButterKnife.bind can find views, and bind
     * must run before initViews, which dereferences the bound fields.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_detail);
        ButterKnife.bind(this);
        context = this;
        // Null when the launching intent lacks the extra; it is sent to the server unchanged.
        orderId = getIntent().getStringExtra("orderId");
        initViews();
        initData();
    }

    public void initViews() {
        tvHeaderTitle.setText("订单详情");
        btnHeaderBack.setOnClickListener(this);
        CommonTools.setPressStyle(tvGoPrint);
        tvGoPrint.setOnClickListener(this);
        // The list starts empty, so no rows show until refreshUI hands the adapter the response
        // list.
        itemList = new ArrayList<>();
        mAdapter = new MyOrderDetailItemAdapter(this, itemList);
        mlvDetail.setAdapter(mAdapter);
    }


    public void initData() {
        JSONObject params = new JSONObject();
        params.put("orderId", orderId);
        // Asynchronous: the method returns at once, and refreshUI runs later only on success.
        HttpHelper.POSTJSON("/app/orderItemList.htm", params.toJSONString(), this, TAG, new HttpCallBack() {
            @Override
            public void onSuccess(String msg, String data) {
                TransactionDetailEntity transactionDetailEntity = FastJsonUtil.getObject(data, TransactionDetailEntity.class);
                refreshUI(transactionDetailEntity);
            }

            @Override
            public void onFailure(String msg) {
                // On failure orderItem stays null, so the print button keeps showing the
                // empty-data toast.
                ToastUtils.toastShort(PrintOrderDetailActivity.this, msg);
            }
        });
    }

    /**
     * 更新显示
     */
    private void refreshUI(TransactionDetailEntity transactionDetailEntity) {
        orderItem = transactionDetailEntity.getOrderItemVOs();
        tvUser.setText(orderItem.getCustomerName());
        tvTextTel.setText(orderItem.getCustomerMobile());
        tvAdr.setText(orderItem.getCustomerAddress());
        tvTime.setText(orderItem.getDeliveryTime() + " " + orderItem.getTimeInterval());
        tvLiuyan.setText(orderItem.getRemark());

        // 1:已支付，其余为未支付
        if (orderItem.getPayStatus().equals("1")) {
            payStatus.setText("已支付");
        } else {
            payStatus.setText("未支付");
        }

        // Replaces the field's reference with the response list and passes it to the adapter's
        // list-taking notifyDataSetChanged, instead of filling the list created in initViews.
        itemList = orderItem.getOrderItemList();
        mAdapter.notifyDataSetChanged(itemList);

        // An empty rule is shown as 0 yuan per jin rather than as blank brackets.
        if (StringUtil.isEmpty(orderItem.getRule())) {
            tvPostWay.setText("（0元/斤）");
        } else {
            tvPostWay.setText("（" + orderItem.getRule() + "元/斤）");
        }

        tvTotalQuantity.setText("共" + orderItem.getTotalQuantity() + "斤");
        tvPostMoney.setText("￥" + orderItem.getFreightPrice());
        tvTotalMoney.setText("￥" + orderItem.getTotalPrice());

        tvOrderNum.setText(orderItem.getOrderNo());
        tvOrderTime.setText(orderItem.getOrderTime());
        // Shows the same getTotalPrice value as tvTotalMoney.
        tvOrderMoney.setText("￥" + orderItem.getTotalPrice());
        // A fixed text, whatever the order data says.
        tvOrderStatus.setText("订单完成");
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_header_back:
                finish();
                break;
            case R.id.tv_go_print:
                if (orderItem == null) {
                    ToastUtils.toastShort(context, "数据为空");
                } else {
                    //获取默认蓝牙适配器
                    if (btAdapter == null) {
                        // Fetched lazily and cached across clicks; getDefaultAdapter returns null
                        // on a device without Bluetooth, so in that case the lookup repeats on
                        // every click.
                        btAdapter = BluetoothAdapter.getDefaultAdapter();
                    }
                    //判断蓝牙绑定过没有，即可以直接使用
                    if (PrintUtil.isBindBtCustom(context, btAdapter)) {
                        ToastUtils.toastShort(context, "正在打印");
                        // Builds the printout from the orderItem stored by refreshUI and passes it
                        // with the named template to PrintService.
                        PrintService.print("sale_customer58.tl", PrintBuilder.buildCustomerOrder(orderItem));
                    }
                }
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only request code 100 produces a toast, for RESULT_OK or RESULT_CANCELED; any other code
        // or result is handled by super alone.
        if (requestCode == 100
                && resultCode == Activity.RESULT_OK) {
            ToastUtils.toastShort(context, "蓝牙打开成功");
        } else if (requestCode == 100
                && resultCode == Activity.RESULT_CANCELED) {
            ToastUtils.toastShort(context, "您已拒绝使用蓝牙");
        }
    }

    /**
     * Puts the id under the same "orderId" key that onCreate reads back.
     */
    public static void actionStart(Context mContext, String orderId) {
        Intent intent = new Intent(mContext, PrintOrderDetailActivity.class);
        intent.putExtra("orderId", orderId);
        mContext.startActivity(intent);
    }

    /**
     * An inner class; its context comes from the constructor argument, which initViews passes as
     * the activity itself.
     */
    public class MyOrderDetailItemAdapter extends MyBaseAdapter<OrderItemListBean> {
        private Context mContext;

        public MyOrderDetailItemAdapter(Context context, List<OrderItemListBean> list) {
            super(list);
            this.mContext = context;
        }

        @Override
        public BaseHolder getHolder() {
            // Returns a new holder on every call, each built with the adapter's stored context.
            return new MyOrderDetailItemHolder(mContext);
        }
    }
}
