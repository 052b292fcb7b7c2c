/*
 * Shows a merchant's orders for one date in two modes and prints that date's item summary over
 * Bluetooth. onCreate binds the views, registers with EventBus, sets createTime to today, then
 * builds the adapters and listeners and loads the overview through loadAllData. The radio group
 * switches between the overview, which refreshOrderAllUI fills from the item-summary request, and
 * the paged per-order list that loadlistData fills; the pull-to-refresh callbacks share the same
 * page counter. Picking a date updates createTime and reloads whichever mode is checked, and the
 * print button sends printOrderAll to PrintService once PrintUtil accepts the Bluetooth adapter.
 */
package com.calranor.baicaimerchant.activity;

import android.app.Dialog;
import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSONObject;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.calranor.baicaimerchant.R;
import com.calranor.baicaimerchant.base.BaseHolder;
import com.calranor.baicaimerchant.base.BluetoothBaseActivity;
import com.calranor.baicaimerchant.base.MyBaseAdapter;
import com.calranor.baicaimerchant.entity.OrderBean;
import com.calranor.baicaimerchant.entity.OrderHandleEntity;
import com.calranor.baicaimerchant.entity.PrintOrderAllBean;
import com.calranor.baicaimerchant.entity.PrintOrderAllEntity;
import com.calranor.baicaimerchant.holder.MyOrderDetailListHolder;
import com.calranor.baicaimerchant.holder.PrintSaleHolder;
import com.calranor.baicaimerchant.http.HttpCallBack;
import com.calranor.baicaimerchant.http.HttpHelper;
import com.calranor.baicaimerchant.print.PrintBuilder;
import com.calranor.baicaimerchant.print.PrintMsgEvent;
import com.calranor.baicaimerchant.print.PrintService;
import com.calranor.baicaimerchant.print.PrintUtil;
import com.calranor.baicaimerchant.print.PrinterMsgType;
import com.calranor.baicaimerchant.share.ShareUtils;
import com.calranor.baicaimerchant.util.CommonTools;
import com.calranor.baicaimerchant.util.DateUtil;
import com.calranor.baicaimerchant.util.DialogUtil;
import com.calranor.baicaimerchant.util.FastJsonUtil;
import com.calranor.baicaimerchant.util.ToastUtils;
import com.calranor.baicaimerchant.widget.MyListView;
import com.calranor.baicaimerchant.widget.datetimepicker.date.DatePickerDialog;

import de.greenrobot.event.EventBus;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * 打单界面
 */
public class PrintOrderActivity extends BluetoothBaseActivity implements View.OnClickListener, DatePickerDialog.OnDateSetListener {

    @Bind(R.id.btn_header_back)
    Button btnHeaderBack;
    @Bind(R.id.tv_select_time)
    TextView tvSelectTime;
    @Bind(R.id.rb_all_order)
    RadioButton rbAllOrder;
    @Bind(R.id.rb_customer_order)
    RadioButton rbCustomerOrder;
    @Bind(R.id.rg_order)
    RadioGroup rgOrder;
    @Bind(R.id.plv_today_data)
    PullToRefreshListView plvTodayData;
    @Bind(R.id.mlv_order)
    MyListView mlvOrder;
    @Bind(R.id.tv_yunfei)
    TextView tvYunfei;
    @Bind(R.id.tv_total_quantity)
    TextView tvTotalQuantity;
    @Bind(R.id.tv_peisong)
    TextView tvPeisong;
    @Bind(R.id.tv_totalprice)
    TextView tvTotalprice;
    @Bind(R.id.psl_all_detail)
    PullToRefreshScrollView pslAllDetail;
    @Bind(R.id.tv_go_print)
    TextView tvGoPrint;
    @Bind(R.id.ll_printpage)
    LinearLayout llPrintpage;
    @Bind(R.id.tv_count)
    TextView tvCount;
    @Bind(R.id.tv_nodata)
    TextView tvNodata;


    /**
     * Used only to seed the date picker with today's year, month and day.
     */
    private Calendar calendar;
    private long nowDaylong = 0;//当前时间戳
    private String nowDay = "";//当前日期
    private Context context;
    private PrintOrderAllEntity printOrderAll;
    private List<PrintOrderAllBean> foodsBeanList;//总览的数据集合
    private MyOrderDetailListAdapter detailListAdapter;

    private DateOrderAdapter mAdapter;

    /**
     * rp is the page size sent with each order-list request, and page is the next page to ask for.
     * For example, a non-empty page 1 moves page to 2; a pull-up then loads page 2 and moves it to
     * 3.
     */
    private int rp = 5;
    private int page = 1;


    /**
     * The date sent as createTime in both requests; it is today's date from onCreate until
     * onDateSet replaces it.
     */
    private String createTime;
    /**
     * Created by loadAllData and by onDateSet in list mode; loadlistData's callbacks dismiss it
     * without creating one, so they rely on the dialog made by the loadAllData call in onCreate.
     */
    public Dialog mLoadingDialog;
    public static final String DATEPICKER_TAG = "datepicker";
    /**
     * Backing list of the per-order view; a non-empty first page replaces it, later pages append
     * to it, and item clicks index into it.
     */
    private List<OrderBean> orderList;
    private DatePickerDialog datePickerDialog;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_print_order);
        ButterKnife.bind(this);
        // Paired with the unregister in onDestroy; without it onEventMainThread never receives
        // PrintMsgEvent.
        EventBus.getDefault().register(this);
        context = this;
        //默认查询今天的数据
        createTime = DateUtil.toYDMSimple(System.currentTimeMillis());

        // initViews must run before loadAllData, because the overview callback writes into
        // foodsBeanList and detailListAdapter, which initViews creates.
        initViews();
        initData();
        loadAllData();
    }


    //控件初始化
    public void initViews() {
        calendar = Calendar.getInstance();
        // Created once with today's date and reused on every tap of the date label.
        datePickerDialog = DatePickerDialog.newInstance(this,
                calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH),
                false);
        // The activity starts in overview mode, matching the loadAllData call made at the end of
        // onCreate.
        plvTodayData.setVisibility(View.GONE);
        llPrintpage.setVisibility(View.VISIBLE);

        orderList = new ArrayList<>();
        mAdapter = new DateOrderAdapter(this, orderList);
        plvTodayData.setAdapter(mAdapter);

        foodsBeanList = new ArrayList<>();
        detailListAdapter = new MyOrderDetailListAdapter(this, foodsBeanList);
        mlvOrder.setAdapter(detailListAdapter);
        //返回按钮
        btnHeaderBack.setOnClickListener(this);
        CommonTools.setPressStyle(tvGoPrint);
        tvGoPrint.setOnClickListener(this);

        rgOrder.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
                if (checkedId == R.id.rb_all_order) {
                    //总览页面
                    plvTodayData.setVisibility(View.GONE);
                    llPrintpage.setVisibility(View.VISIBLE);
                    // Scrolls the overview back to the top before its data is reloaded.
                    pslAllDetail.getRefreshableView().smoothScrollTo(0, 0);
                    loadAllData();
                } else {//按单查看
                    plvTodayData.setVisibility(View.VISIBLE);
                    llPrintpage.setVisibility(View.GONE);
                    // Restarting at page 1 sends the response down the first-page branch, which
                    // replaces orderList instead of appending to it.
                    page = 1;
                    loadlistData(page);
                }
            }
        });

        //刷新
        plvTodayData.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                page = 1;
                loadlistData(page);
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                // No reset here, because page already points one past the last page that loaded.
                loadlistData(page);
            }
        });

        //item点击
        plvTodayData.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The clicked position counts the pull-to-refresh header row, so 1 is subtracted
                // to index orderList.
                PrintOrderDetailActivity.actionStart(context, orderList.get(position - 1).getOrderId());//传入订单id
            }
        });
    }

    //初始化数据
    public void initData() {
        nowDaylong = System.currentTimeMillis();
        // Today's date as yyyy-MM-dd is shown on the label and stored under PRINT_TIME; onDateSet
        // later overwrites both.
        nowDay = new SimpleDateFormat("yyyy-MM-dd").format(nowDaylong);
        tvSelectTime.setText(nowDay);

        //保存打印日期
        ShareUtils.setParam(context, ShareUtils.PRINT_TIME, nowDay);

        tvSelectTime.setOnClickListener(this);
    }


    private void loadAllData() {
        // Both callbacks below dismiss this dialog only if it is still showing.
        mLoadingDialog = DialogUtil.getLoginDialog(context, "加载中...");
        mLoadingDialog.show();
        JSONObject params = new JSONObject();
        params.put("createTime", createTime);
        HttpHelper.POSTJSON("/app/orderItemAll.htm", params.toJSONString(), this, TAG, new HttpCallBack() {
            @Override
            public void onSuccess(String msg, String data) {
                // printOrderAll is kept even when refreshOrderAllUI finds no rows; the print
                // button is blocked then by the empty foodsBeanList.
                printOrderAll = FastJsonUtil.getObject(data, PrintOrderAllEntity.class);
                refreshOrderAllUI(printOrderAll);
                if (mLoadingDialog.isShowing()) {
                    mLoadingDialog.dismiss();
                }
            }

            @Override
            public void onFailure(String msg) {
                ToastUtils.toastShort(PrintOrderActivity.this, msg);
                // A failure shows the no-data label but leaves the previous rows and totals in
                // place.
                tvNodata.setVisibility(View.VISIBLE);
                if (mLoadingDialog.isShowing()) {
                    mLoadingDialog.dismiss();
                }
            }
        });

    }

    /**
     * 刷新总览UI
     *
     * @param printOrderAll
     */
    private void refreshOrderAllUI(PrintOrderAllEntity printOrderAll) {
        // On null or empty rows, the previous rows are cleared, so printing finds none; the
        // previous totals stay on screen and the no-data label is shown.
        if (printOrderAll == null || printOrderAll.getRows() == null || printOrderAll.getRows().size() == 0) {
            //无数据
            tvNodata.setVisibility(View.VISIBLE);
            foodsBeanList.clear();
            detailListAdapter.notifyDataSetChanged(foodsBeanList);
            return;
        }
        tvNodata.setVisibility(View.GONE);
        // foodsBeanList now refers to the server's list, which the print check reads. For example,
        // 3 rows make tvCount read "(共3种）".
        foodsBeanList = printOrderAll.getRows();
        detailListAdapter.notifyDataSetChanged(foodsBeanList);
        tvCount.setText("(共" + foodsBeanList.size() + "种）");
        tvTotalQuantity.setText("共" + printOrderAll.getTotalQuantity() + "斤");
        tvPeisong.setText("￥" + printOrderAll.getTotalFerght());
        tvTotalprice.setText("￥" + printOrderAll.getTotalPrice());
    }

    /**
     * 订单加载
     */
    private void loadlistData(final int mpage) {

        JSONObject params = new JSONObject();
        params.put("isSuccess", "2");
        params.put("rp", rp);
        params.put("page", mpage);
        params.put("createTime", createTime);
        HttpHelper.POSTJSON("/app/orderList.htm", params.toJSONString(), this, TAG, new HttpCallBack() {
            @Override
            public void onSuccess(String msg, String data) {
                tvNodata.setVisibility(View.GONE);
                OrderHandleEntity entity = FastJsonUtil.getObject(data, OrderHandleEntity.class);
                // The branch tests the field page rather than the mpage argument. On later pages
                // the rows are appended and page advances even when the page comes back empty.
                if (page > 1) {
                    orderList.addAll(entity.getRows());
                    mAdapter.notifyDataSetChanged(orderList);
                    page += 1;
                } else {
                    if (entity.getRows() == null || entity.getRows().size() == 0) {
                        tvNodata.setVisibility(View.VISIBLE);
                        // An empty first page also drops the rows of an earlier date or refresh.
                        orderList.clear();
                        mAdapter.notifyDataSetChanged(orderList);
                    } else {
                        tvNodata.setVisibility(View.GONE);
                        page += 1;
                        orderList = entity.getRows();
                        mAdapter.notifyDataSetChanged(orderList);
                    }
                }
                if (mLoadingDialog.isShowing()) {
                    mLoadingDialog.dismiss();
                }

                // For example, an empty page 2 has already advanced page to 3, so this toast
                // appears; an empty first page leaves page at 1 and shows no toast.
                if (page > 1 && entity.getRows().size() == 0) {
                    ToastUtils.toastShort(context, "没有更多数据了");
                }
                // Ends the pull-to-refresh indicator; the failure path does the same, so a failed
                // request does not leave the list spinning.
                plvTodayData.onRefreshComplete();
            }

            @Override
            public void onFailure(String msg) {
                ToastUtils.toastShort(context, msg);
                // A failure on a later page keeps the loaded rows and leaves page unchanged, so
                // the next pull-up asks for the same page again.
                if (page == 1) {
                    tvNodata.setVisibility(View.VISIBLE);
                }
                plvTodayData.onRefreshComplete();
                if (mLoadingDialog.isShowing()) {
                    mLoadingDialog.dismiss();
                }
            }
        });
    }


    /**
     * Adapter for the overview list; each item row comes from a MyOrderDetailListHolder.
     */
    public class MyOrderDetailListAdapter extends MyBaseAdapter<PrintOrderAllBean> {
        private Context mContext;

        public MyOrderDetailListAdapter(Context mContext, List<PrintOrderAllBean> mDatas) {
            super(mDatas);
            this.mContext = mContext;
        }

        @Override
        public BaseHolder getHolder() {
            return new MyOrderDetailListHolder(mContext);
        }
    }

    /**
     * Adapter for the per-order list; each order row comes from a PrintSaleHolder.
     */
    public class DateOrderAdapter extends MyBaseAdapter<OrderBean> {
        public DateOrderAdapter(Context mContext, List<OrderBean> mDatas) {
            super(mContext, mDatas);
        }

        @Override
        public BaseHolder getHolder() {
            return new PrintSaleHolder(mContext);
        }
    }


    /**
     * EventBus delivers PrintMsgEvent here on the main thread; only the toast type is handled, and
     * other types are ignored.
     */
    public void onEventMainThread(PrintMsgEvent event) {
        if (event.type == PrinterMsgType.MESSAGE_TOAST) {
            ToastUtils.toastShort(context, event.msg);
        }
    }

    /**
     * Starts this screen from any Context; no extras are passed, so the screen always opens on
     * today's date.
     */
    public static void actionStart(Context mContext) {
        Intent intent = new Intent(mContext, PrintOrderActivity.class);
        mContext.startActivity(intent);
    }

    /**
     * Fetched from BluetoothAdapter.getDefaultAdapter on the first print tap and reused
     * afterwards.
     */
    public BluetoothAdapter btAdapter;

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_header_back:
                finish();
                break;
            case R.id.tv_go_print://打印
                // refreshOrderAllUI clears this list when a result has no rows, so a stale
                // printOrderAll from an earlier date cannot be printed.
                if (foodsBeanList == null || foodsBeanList.size() == 0) {
                    ToastUtils.toastShort(context, "暂无订单");
                    return;
                }
                if (btAdapter == null) {
                    btAdapter = BluetoothAdapter.getDefaultAdapter();
                }
                // Printing starts only when PrintUtil accepts the adapter; PrintService then
                // receives the "sale_all58.tl" template and the content PrintBuilder builds from
                // printOrderAll.
                if (PrintUtil.isBindBtCustom(context, btAdapter)) {
                    ToastUtils.toastShort(context, "正在打印");
                    PrintService.print("sale_all58.tl", PrintBuilder.buildSingleOrder(printOrderAll));
                }

                break;
            case R.id.tv_select_time:
                // The shared picker is configured again on every tap before it is shown, with
                // selectable years from 1985 to 2028.
                datePickerDialog.setVibrate(false);
                datePickerDialog.setYearRange(1985, 2028);
                datePickerDialog.setCloseOnSingleTapDay(false);
                datePickerDialog.show(getSupportFragmentManager(), DATEPICKER_TAG);
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Handles the result for request code 100 and toasts whether Bluetooth was turned on or
        // refused; other request codes are ignored.
        if (requestCode == 100 && resultCode == RESULT_OK) {
            ToastUtils.toastShort(context, "蓝牙打开成功");
        } else if (requestCode == 100 && resultCode == RESULT_CANCELED) {
            ToastUtils.toastShort(context, "您已拒绝使用蓝牙");
        }
    }
    @Override
    public void onDateSet(DatePickerDialog datePickerDialog, int year, int monthOfYear, int dayOfMonth) {
        // monthOfYear counts from 0, so 0 becomes 1. The unpadded string is passed through
        // DateUtil, and the result becomes createTime, the saved PRINT_TIME and the label text.
        String dateStr = year + "-" + (monthOfYear + 1) + "-" + dayOfMonth;
        createTime = DateUtil.inYYYYMDoutYYYYMMDD(dateStr);
        ShareUtils.setParam(context, ShareUtils.PRINT_TIME, createTime);
        tvSelectTime.setText(createTime);
        // Reloads only the mode that is showing; the other mode picks up the new createTime when
        // the radio group switches to it.
        if (rbAllOrder.isChecked()) {
            loadAllData();
        } else {
            // A new date restarts paging, so its first page replaces the old date's rows.
            page = 1;
            if (page == 1) {
                mLoadingDialog = DialogUtil.getLoginDialog(context, "加载中...");
                mLoadingDialog.show();
            }
            loadlistData(page);
        }
    }
}
