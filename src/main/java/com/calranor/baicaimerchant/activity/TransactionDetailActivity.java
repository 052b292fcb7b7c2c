/*
 * Shows one order and lets the merchant edit quantities, print it or open delivery management. On
 * create it inflates and binds the layout and registers on EventBus. It then reads an order id and
 * a delivery-button flag from the intent and posts the id to the order-item endpoint. refreshUI
 * fills the four-step progress bar, receiver details, item list and price breakdown from the
 * parsed reply. setOrderStatus colours the first N step labels and arrows green and the rest grey.
 * The edit button flips between "编辑" and "提交": the first click posts "ORDER_EDIT" on the bus, and
 * the second uploads the adapter's quantities and reloads. A DeliveryEvent of mode 3 also reloads.
 */
package com.calranor.baicaimerchant.activity;

import android.app.Dialog;
import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.calranor.baicaimerchant.R;
import com.calranor.baicaimerchant.base.BaseHolder;
import com.calranor.baicaimerchant.base.BluetoothBaseActivity;
import com.calranor.baicaimerchant.base.MyBaseAdapter;
import com.calranor.baicaimerchant.entity.DeliverManBean;
import com.calranor.baicaimerchant.entity.OrderItemListBean;
import com.calranor.baicaimerchant.entity.TransactionDetailEntity;
import com.calranor.baicaimerchant.entity.UpEditOrderData;
import com.calranor.baicaimerchant.eventbus.DeliveryEvent;
import com.calranor.baicaimerchant.holder.TransactionDetailHolder;
import com.calranor.baicaimerchant.http.HttpCallBack;
import com.calranor.baicaimerchant.http.HttpHelper;
import com.calranor.baicaimerchant.print.PrintBuilder;
import com.calranor.baicaimerchant.print.PrintService;
import com.calranor.baicaimerchant.print.PrintUtil;
import com.calranor.baicaimerchant.share.ShareUtils;
import com.calranor.baicaimerchant.util.DataFormat;
import com.calranor.baicaimerchant.util.DateUtil;
import com.calranor.baicaimerchant.util.DialogUtil;
import com.calranor.baicaimerchant.util.FastJsonUtil;
import com.calranor.baicaimerchant.util.StringUtil;
import com.calranor.baicaimerchant.util.ToastUtils;
import com.calranor.baicaimerchant.widget.MyListView;

import de.greenrobot.event.EventBus;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class TransactionDetailActivity extends BluetoothBaseActivity implements View.OnClickListener {
    /**
     * Intent value of "isGoneDelivery" that hides the delivery-detail button. Any other value,
     * including the default 0 when the extra is missing, shows it.
     */
    public static final int GONE_DELIVERY = 1;

    @Bind(R.id.tv_header_title)
    TextView tvHeaderTitle;
    @Bind(R.id.settingBtn)
    Button settingBtn;
    @Bind(R.id.btn_header_back)
    Button btnHeaderBack;
    @Bind(R.id.header_root)
    RelativeLayout headerRoot;

    @Bind(R.id.rb_status1)
    RadioButton rbStatus1;
    @Bind(R.id.rb_status2)
    RadioButton rbStatus2;
    @Bind(R.id.rb_status3)
    RadioButton rbStatus3;
    @Bind(R.id.rb_status4)
    RadioButton rbStatus4;
    @Bind(R.id.rg_car)
    RadioGroup rgCar;

    @Bind(R.id.arrow1)
    View arrow1;
    @Bind(R.id.tv_xiadan)
    TextView tvXiadan;
    @Bind(R.id.arrow2)
    View arrow2;
    @Bind(R.id.tv_peihuo)
    TextView tvPeihuo;
    @Bind(R.id.arrow3)
    View arrow3;
    @Bind(R.id.tv_peisong)
    TextView tvPeisong;
    @Bind(R.id.arrow4)
    View arrow4;
    @Bind(R.id.tv_order_ok)
    TextView tvOrderOk;

    @Bind(R.id.tv_receive_name)
    TextView tvReceiveName;
    @Bind(R.id.tv_receive_adr)
    TextView tvReceiveAdr;
    @Bind(R.id.tv_arrive_time)
    TextView tvArriveTime;
    @Bind(R.id.tv_note)
    TextView tvNote;

    @Bind(R.id.tv_order_edit)
    TextView tvOrderEdit;

    @Bind(R.id.lv_order_detail)
    MyListView lvOrderDetail;

    @Bind(R.id.tv_total_money)
    TextView tvTotalMoney;
    @Bind(R.id.tv_manjian_money)
    TextView tvManjianMoney;
    @Bind(R.id.tv_discount_money)
    TextView tvDiscountMoney;
    @Bind(R.id.tv_delivery_money)
    TextView tvDeliveryMoney;
    @Bind(R.id.tv_real_money)
    TextView tvRealMoney;

    @Bind(R.id.tv_order_num)
    TextView tvOrderNum;
    @Bind(R.id.tv_order_time)
    TextView tvOrderTime;
    @Bind(R.id.tv_order_status)
    TextView tvOrderStatus;

    @Bind(R.id.sl_content)
    ScrollView slContent;

    private Context context;
    private String orderId;
    /**
     * Set by refreshUI on each successful load and null before the first one; the print handler
     * checks this null before building a receipt.
     */
    TransactionDetailEntity.OrderItemVOsBean orderItem;
    private Dialog mLoadingDialog;
    private View[] orderArrows;
    private TextView[] orderTextViews;
    private List<OrderItemListBean> mDatas;
    /**
     * Starts over an empty list; refreshUI hands it each loaded item list, and uploadSetNew reads
     * the possibly edited rows back from it.
     */
    private TransacionDetailAdapter mAdapter;
    @Bind(R.id.tv_delivery_detail)
    TextView tvDeliveryDetail;
    @Bind(R.id.ll_delivery_detail)
    LinearLayout llDeliveryDetail;
    @Bind(R.id.tv_yunfei)
    TextView tvYunfei;
    @Bind(R.id.tv_total_weight)
    TextView tvTotalWeight;
    @Bind(R.id.tv_go_print)
    TextView tvGoPrint;
    /**
     * Fetched lazily on the first print click and reused after that.
     */
    private BluetoothAdapter btAdapter;
    /**
     * The last parsed reply, null until a load succeeds. The delivery button checks for that, and
     * printing reads its first state time.
     */
    private TransactionDetailEntity transactionDetailEntity;
    private int isGoneDelivery;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The order matters: initVariables sets the content view, binds fields and creates the
        // dialog, which initViews and loadData then use.
        super.onCreate(savedInstanceState);
        context = this;
        initVariables();
        initViews();
        initData();
    }

    public void initVariables() {
        // The layout must be inflated before ButterKnife.bind, because binding finds each field's
        // view in it.
        setContentView(R.layout.activity_transaction_detail);
        ButterKnife.bind(this);
        // Registration here pairs with the unregister in onDestroy; events arrive through the
        // onEventMainThread method.
        EventBus.getDefault().register(this);
        orderId = getIntent().getStringExtra("orderId");
        // Missing extras give a null orderId and a flag of 0, and both are used as they are.
        isGoneDelivery = getIntent().getIntExtra("isGoneDelivery", 0);
        mLoadingDialog = DialogUtil.getLoginDialog(context, "加载中...");
    }

    public void initViews() {
        tvHeaderTitle.setText("订单详情");
        btnHeaderBack.setOnClickListener(this);
        tvDeliveryDetail.setOnClickListener(this);
        tvOrderEdit.setOnClickListener(this);
        tvGoPrint.setOnClickListener(this);

        // A status of "2" in refreshUI can hide this button again even when the flag shows it.
        if (isGoneDelivery == GONE_DELIVERY) {
            tvDeliveryDetail.setVisibility(View.GONE);
        } else {
            tvDeliveryDetail.setVisibility(View.VISIBLE);
        }
        orderArrows = new View[]{arrow1, arrow2, arrow3, arrow4};
        orderTextViews = new TextView[]{tvXiadan, tvPeihuo, tvPeisong, tvOrderOk};

        // Until the reply arrives, the bar shows only the first step as done.
        rbStatus1.setChecked(true);
        setOrderStatus(1);

        mDatas = new ArrayList<>();
        mAdapter = new TransacionDetailAdapter(context, mDatas);
        lvOrderDetail.setAdapter(mAdapter);
        // Scrolls to the top after the list is attached, so the screen opens at the header.
        slContent.smoothScrollTo(0, 0);

    }

    /**
     * 订单状态
     *
     * @param size 已完成的步骤数，前 size 步显示为绿色
     */
    private void setOrderStatus(int size) {
        // The first loop colours indices 0 to size-1 green. The second walks down from the last
        // index to size and colours them grey. For example, size 2 makes steps 0 and 1 green and
        // steps 2 and 3 grey. size must lie within 0 to 4, the length of both arrays.
        int i = 0;
        for (; i < size; i++) {
            orderTextViews[i].setTextColor(getResources().getColor(R.color.bg_green));
            orderArrows[i].setBackgroundResource(R.drawable.arrow_green2);
        }
        for (i = orderTextViews.length - 1; i >= size; i--) {
            orderTextViews[i].setTextColor(getResources().getColor(R.color.text_grey1));
            orderArrows[i].setBackgroundResource(R.drawable.arrow_green1);
        }
    }

    public void initData() {
        loadData();
    }

    /**
     * True only when the order's receive status is "2". The delivery-detail button requires it
     * before opening delivery management.
     */
    private boolean isJIEDAN = false;

    private void loadData() {
        // Shown before each request and dismissed in both callbacks.
        mLoadingDialog.show();
        JSONObject params = new JSONObject();
        params.put("orderId", orderId);
        // The request body is {"orderId": id}. On success the reply's data string is parsed into
        // the entity that refreshUI reads.
        HttpHelper.POSTJSON("/app/orderItemList.htm", params.toJSONString(), this, TAG, new HttpCallBack() {
            @Override
            public void onSuccess(String msg, String data) {

                transactionDetailEntity = FastJsonUtil.getObject(data, TransactionDetailEntity.class);
                refreshUI(transactionDetailEntity);

                mLoadingDialog.dismiss();
            }

            @Override
            public void onFailure(String msg) {
                ToastUtils.toastShort(context, msg);
                mLoadingDialog.dismiss();
            }
        });
    }

    private void refreshUI(TransactionDetailEntity transactionDetailEntity) {
        // Kept in a field because print and edit handlers use it later.
        orderItem = transactionDetailEntity.getOrderItemVOs();
        // Sets the progress bar and step texts before the other fields are filled.
        setCarStatus(transactionDetailEntity);
        if (orderItem.getOrderRecStatus().equals("2")) {
            isJIEDAN = true;
        } else {
            isJIEDAN = false;
        }
        tvReceiveName.setText(orderItem.getCustomerName() + " " + orderItem.getCustomerMobile());
        tvReceiveAdr.setText(orderItem.getCustomerAddress());


        tvArriveTime.setText("送达时间： " + orderItem.getDeliveryTime() + " " + orderItem.getTimeInterval());
        tvNote.setText("买家留言： " + orderItem.getRemark());
        List<OrderItemListBean> itemList = orderItem.getOrderItemList();
        // The adapter receives the new item list, and uploadSetNew later reads those same rows.
        mAdapter.notifyDataSetChanged(itemList);
        // An empty freight rule is shown as a rate of 0.
        if (StringUtil.isEmpty(orderItem.getRule())) {
            tvYunfei.setText("(0元/斤)");
        } else {
            tvYunfei.setText("(" + orderItem.getRule() + "元/斤)");
        }
        tvTotalWeight.setText("共" + DataFormat.handleWeight(transactionDetailEntity.getOrderItemVOs().getTotalQuantity(), "0") + "斤");
        tvDeliveryMoney.setText("￥" + orderItem.getFreightPrice());
        tvRealMoney.setText("￥" + orderItem.getTotalPrice());

        Double dzAmount;
        try {
            // Catching any exception means a missing sale-amount object or non-numeric text both
            // give 0 for this deduction, and the same holds for the one below.
            dzAmount = Double.parseDouble(orderItem.getSaleAmount().getDz());
        } catch (Exception e) {
            dzAmount = 0.00;
        }

        Double mjAmount;
        try {
            mjAmount = Double.parseDouble(orderItem.getSaleAmount().getMj());
        } catch (Exception e) {
            mjAmount = 0.00;
        }
        // These deductions are printed through Double's own text form, so 5 shows as "- ￥5.0",
        // unlike the two-decimal goods total.
        tvManjianMoney.setText("- ￥" + mjAmount);
        tvDiscountMoney.setText("- ￥" + dzAmount);
        Double deductions = dzAmount + mjAmount;


        //总金额 总金额 - 运费 + 满减/抵值
        Double totalPrice;
        try {
            totalPrice = Double.parseDouble(orderItem.getTotalPrice());
        } catch (Exception e) {
            totalPrice = 0.00;
        }


        Double freightPrice;
        try {
            freightPrice = Double.parseDouble(orderItem.getFreightPrice());
        } catch (Exception e) {
            freightPrice = 0.00;
        }


        // Goods total = paid total minus freight plus deductions. For example, total 50, freight
        // 5, mj 3 and dz 2 give 50 − 5 + 5 = 50, shown as "￥50.00".
        Double result = totalPrice - freightPrice + deductions;
        tvTotalMoney.setText("￥" + new DecimalFormat("#0.00").format(result));
        tvOrderNum.setText(orderItem.getOrderNo());
        tvOrderTime.setText(orderItem.getOrderTime());
        // Only codes 1, 2, 4, 5 and 6 set a label; any other code leaves the status text as it
        // was.
        if (orderItem.getStatus().equals("1")) {
            tvOrderStatus.setText("下单成功");
        }
        if (orderItem.getStatus().equals("2")) {
            tvOrderStatus.setText("下单已删除");
            tvDeliveryDetail.setVisibility(View.GONE);
        }
        if (orderItem.getStatus().equals("4")) {
            tvOrderStatus.setText("配货中");
        }
        if (orderItem.getStatus().equals("5")) {
            tvOrderStatus.setText("配送中");
        }
        if (orderItem.getStatus().equals("6")) {
            tvOrderStatus.setText("订单完成");
        }

        // Editing is offered only while the status is "4" and the modify flag is 0; in every other
        // case the button is hidden.
        if ("4".equals(orderItem.getStatus())) {
            if (orderItem.getOrItemModifyByclient() == 0) {
                //等于"0"可编辑 否则不可编辑
                tvOrderEdit.setVisibility(View.VISIBLE);
            } else {
                tvOrderEdit.setVisibility(View.GONE);
            }
        } else {
            tvOrderEdit.setVisibility(View.GONE);
        }
    }

    private void setCarStatus(TransactionDetailEntity transactionDetailEntity) {
        // An order whose receive status is "1" marks two steps green and shows the placed time
        // under both labels. Otherwise the latest non-empty state time decides the step: state 6
        // gives 4, state 5 gives 3 and state 4 gives 2. If only state 1 is present, just the first
        // label is filled and the colours are left as they were.
        if ("1".equals(transactionDetailEntity.getOrderItemVOs().getOrderRecStatus())) {
            setOrderStatus(2);
            tvXiadan.setText("下单成功\n" + DateUtil.toShortTime(DateUtil.getFullMAXLongTime(transactionDetailEntity.getState_1())));
            tvPeihuo.setText("未接单\n" + DateUtil.toShortTime(DateUtil.getFullMAXLongTime(transactionDetailEntity.getState_1())));
            rbStatus2.setChecked(true);
        } else {
            if (StringUtil.isEmpty(transactionDetailEntity.getState_6())) {
                if (StringUtil.isEmpty(transactionDetailEntity.getState_5())) {
                    if (StringUtil.isEmpty(transactionDetailEntity.getState_4())) {
                        if (!StringUtil.isEmpty(transactionDetailEntity.getState_1())) {
                            tvXiadan.setText("下单成功\n" + DateUtil.toShortTime(DateUtil.getFullMAXLongTime(transactionDetailEntity.getState_1())));
                            rbStatus1.setChecked(true);
                        }
                    } else {
                        setOrderStatus(2);
                        tvXiadan.setText("下单成功\n" + DateUtil.toShortTime(DateUtil.getFullMAXLongTime(transactionDetailEntity.getState_1())));
                        tvPeihuo.setText("配货中\n" + DateUtil.toShortTime(DateUtil.getFullMAXLongTime(transactionDetailEntity.getState_4())));
                        rbStatus2.setChecked(true);
                    }
                } else {
                    setOrderStatus(3);
                    tvXiadan.setText("下单成功\n" + DateUtil.toShortTime(DateUtil.getFullMAXLongTime(transactionDetailEntity.getState_1())));
                    tvPeihuo.setText("配货中\n" + DateUtil.toShortTime(DateUtil.getFullMAXLongTime(transactionDetailEntity.getState_4())));
                    tvPeisong.setText("配送中\n" + DateUtil.toShortTime(DateUtil.getFullMAXLongTime(transactionDetailEntity.getState_5())));
                    rbStatus3.setChecked(true);
                }
            } else {
                setOrderStatus(4);
                tvXiadan.setText("下单成功\n" + DateUtil.toShortTime(DateUtil.getFullMAXLongTime(transactionDetailEntity.getState_1())));
                tvPeihuo.setText("配货中\n" + DateUtil.toShortTime(DateUtil.getFullMAXLongTime(transactionDetailEntity.getState_4())));
                tvPeisong.setText("配送中\n" + DateUtil.toShortTime(DateUtil.getFullMAXLongTime(transactionDetailEntity.getState_5())));
                tvOrderOk.setText("订单完成\n" + DateUtil.toShortTime(DateUtil.getFullMAXLongTime(transactionDetailEntity.getState_6())));
                rbStatus4.setChecked(true);
            }
        }

    }

    /**
     * A list adapter whose rows are built by TransactionDetailHolder; the list handling comes from
     * MyBaseAdapter.
     */
    public class TransacionDetailAdapter extends MyBaseAdapter<OrderItemListBean> {

        public TransacionDetailAdapter(Context mContext, List<OrderItemListBean> mDatas) {
            super(mContext, mDatas);
        }

        @Override
        public BaseHolder getHolder() {
            return new TransactionDetailHolder(mContext);
        }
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
                    return;
                }
                if (btAdapter == null) {
                    btAdapter = BluetoothAdapter.getDefaultAdapter();
                }
                // While an edit is open (label "提交"), printing is refused until the change is
                // submitted.
                if (tvOrderEdit.getVisibility() == View.VISIBLE) {
                    if (tvOrderEdit.getText().equals("提交")) {
                        ToastUtils.toastShort(context, "您还没有提交修改");
                        return;
                    }
                }
                // Printing happens only when this check on the Bluetooth adapter passes; otherwise
                // the click does nothing further here.
                if (PrintUtil.isBindBtCustom(context, btAdapter)) {

                    ToastUtils.toastShort(context, "正在打印");
                    // Saves the order's placed time under PRINT_TIME, then sends the order item,
                    // built into a print payload, with the named template.
                    ShareUtils.setParam(context, ShareUtils.PRINT_TIME, DateUtil.toYDMSimple(DateUtil.getFullMAXLongTime(transactionDetailEntity.getState_1())));
                    PrintService.print("sale_customer58.tl", PrintBuilder.buildCustomerOrder(orderItem));
                }
                break;

            case R.id.tv_order_edit:
                // The first click broadcasts "ORDER_EDIT" and relabels the button. It then scrolls
                // by the button's window y-coordinate so the button stays in view. The next click
                // submits.
                if (tvOrderEdit.getText().equals("编辑")) {
                    EventBus.getDefault().post("ORDER_EDIT");
                    tvOrderEdit.setText("提交");

                    int[] location = new int[2];
                    tvOrderEdit.getLocationInWindow(location);
                    slContent.smoothScrollTo(0, location[1]);

                } else {
                    uploadSetNew();
                }
                break;
            case R.id.tv_delivery_detail:
                if (transactionDetailEntity == null) {
                    ToastUtils.toastShort(TransactionDetailActivity.this, "数据异常");
                } else {
                    // Delivery management opens only after the order has been accepted. Any
                    // exception while reading the order shows "数据异常" instead.
                    if (!isJIEDAN) {
                        ToastUtils.toastShort(TransactionDetailActivity.this, "您还未接单，请先接单");
                    } else {
                        try {
                            // With no delivery man assigned, empty name and mobile strings are
                            // passed instead.
                            DeliverManBean man = transactionDetailEntity.getOrderItemVOs().getDeliveryMan();
                            if(man != null){
                                DeliveryManageActivity.actionStart(context, transactionDetailEntity.getOrderItemVOs().getOrderId(), transactionDetailEntity.getOrderItemVOs().getStatus(),man.getDeliveryManName() ,man.getDeliveryManMobile() );
                            }else{
                                DeliveryManageActivity.actionStart(context, transactionDetailEntity.getOrderItemVOs().getOrderId(), transactionDetailEntity.getOrderItemVOs().getStatus(),"" ,"" );
                            }
                        } catch (Exception e) {
                            ToastUtils.toastShort(TransactionDetailActivity.this, "数据异常");
                        }
                    }
                }

                break;
        }
    }

    /**
     * 修改后的新数据
     */
    private void uploadSetNew() {
        // Builds the upload from the adapter's current rows: the order id, plus each row's item id
        // and quantity in list order. An empty list sends an empty item array.
        List<OrderItemListBean> data = mAdapter.getData();
        int length = data.size();
        UpEditOrderData updata = new UpEditOrderData();
        List<UpEditOrderData.OrderItemVOsBean> orderItemVOs = new ArrayList<>();
        updata.setOrderId(orderId);
        for (int i = 0; i < length; i++) {
            UpEditOrderData.OrderItemVOsBean bean = new UpEditOrderData.OrderItemVOsBean();
            bean.setOrderItemId(data.get(i).getOrderItemId());
            bean.setQuantity(data.get(i).getQuantity());
            orderItemVOs.add(bean);
        }

        updata.setOrderItemVOs(orderItemVOs);

        HttpHelper.POSTJSON("/app/updateOrderAmount.htm", JSON.toJSONString(updata), this, TAG, new HttpCallBack() {
            @Override
            public void onSuccess(String msg, String data) {
                // Success hides the edit button and reloads; the reload sets its visibility again
                // from the new status.
                ToastUtils.toastShort(context, "提交成功");
                EventBus.getDefault().post("ORDER_FINISH");
                tvOrderEdit.setVisibility(View.GONE);
                loadData();
            }

            @Override
            public void onFailure(String msg) {
                // Both outcomes post "ORDER_FINISH". Failure resets the label to "编辑", so the next
                // click starts editing again.
                EventBus.getDefault().post("ORDER_FINISH");
                tvOrderEdit.setText("编辑");
                ToastUtils.toastShort(context, "修改失败");
            }
        });
    }

    /**
     * Without the flag the extra defaults to 0, so the delivery-detail button is shown.
     */
    public static void actionStart(Context context, String orderId) {
        Intent intent = new Intent(context, TransactionDetailActivity.class);
        intent.putExtra("orderId", orderId);
        context.startActivity(intent);
    }
    public static void actionStart(Context context, String orderId, int isGoneDelivery) {
        Intent intent = new Intent(context, TransactionDetailActivity.class);
        intent.putExtra("orderId", orderId);
        intent.putExtra("isGoneDelivery",isGoneDelivery);
        context.startActivity(intent);
    }

    /**
     * Only mode 3 reloads the order; the method name has greenrobot EventBus deliver it on the
     * main thread.
     */
    public void onEventMainThread(DeliveryEvent event) {
        switch (event.getMode()) {
            case 3:
                loadData();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Without this the bus would keep delivering events to the finished activity. Posting
        // the activity lets its list rows unregister too.
        EventBus.getDefault().unregister(this);
        EventBus.getDefault().post(this);
    }

}
