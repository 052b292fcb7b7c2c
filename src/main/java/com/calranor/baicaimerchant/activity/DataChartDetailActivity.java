/*
 * Lists one kind of order, picked by the int extra "flag" (TODAY_ORDER, NO_PAY or NO_DELIVERY), in
 * a pull-to-refresh list fetched five orders per request. actionStart puts the flag and
 * initVariables reads it. initViews uses it for the title and loadData uses it for the endpoint.
 * The refresh listener and the HTTP callback share page and mDatas: page 1 empties the list, and
 * each non-empty batch advances page. The screen also subscribes to OrderEvent, registering in
 * initVariables and unregistering in onDestroy, to patch the status fields of loaded orders in
 * place.
 */
package com.calranor.baicaimerchant.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.calranor.baicaimerchant.R;
import com.calranor.baicaimerchant.adapter.OrderAdapter;
import com.calranor.baicaimerchant.base.BaseBossActivity;
import com.calranor.baicaimerchant.entity.OrderBean2;
import com.calranor.baicaimerchant.entity.OrderHandleEntity;
import com.calranor.baicaimerchant.eventbus.OrderEvent;
import com.calranor.baicaimerchant.http.HttpCallBack;
import com.calranor.baicaimerchant.http.HttpHelper;
import com.calranor.baicaimerchant.util.FastJsonUtil;
import com.calranor.baicaimerchant.util.ToastUtils;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DataChartDetailActivity extends BaseBossActivity implements View.OnClickListener {
    /**
     * 今日订单
     */
    public static final int TODAY_ORDER = 1;
    /**
     * 待付款
     */
    public static final int NO_PAY = 2;
    /**
     * 待发货
     */
    public static final int NO_DELIVERY = 3;
    @Bind(R.id.tv_header_title)
    TextView tvHeaderTitle;
    @Bind(R.id.settingBtn)
    Button settingBtn;
    @Bind(R.id.btn_header_back)
    Button btnHeaderBack;
    @Bind(R.id.plv_orders)
    PullToRefreshListView plvOrders;
    @Bind(R.id.view_empty)
    TextView viewEmpty;
    /**
     * Which order list this screen shows; it is read from the intent, is 0 when the extra is
     * absent, and drives both the title and the request path.
     */
    private int flag;
    private OrderAdapter mAdapter;

    //页数
    private int show_num = 5, page = 1;
    private List<OrderBean2> mDatas;

    @Override
    public void initVariables() {
        // Content and binding are set up here so the view fields are ready before initViews uses
        // them.
        setContentView(R.layout.activity_data_chart_detail);
        ButterKnife.bind(this);
        // Registration lets onEventMainThread receive OrderEvent posts; onDestroy undoes it.
        EventBus.getDefault().register(this);

        flag = getIntent().getIntExtra("flag", 0);
        mDatas = new ArrayList<>();
    }

    @Override
    public void initViews() {
        btnHeaderBack.setOnClickListener(this);
        plvOrders.setEmptyView(viewEmpty);
        // The adapter is given mDatas itself; the callback mutates that list in place and then
        // notifies the adapter.
        mAdapter = new OrderAdapter(context, mDatas);
        plvOrders.setAdapter(mAdapter);

        // Any value other than the three constants leaves the title unchanged.
        switch (flag) {
            case DataChartDetailActivity.TODAY_ORDER:
                tvHeaderTitle.setText("今日订单");
                break;
            case DataChartDetailActivity.NO_PAY:
                tvHeaderTitle.setText("待付款");
                break;
            case DataChartDetailActivity.NO_DELIVERY:
                tvHeaderTitle.setText("待发货");
                break;
        }
        plvOrders.setMode(PullToRefreshBase.Mode.BOTH);
        plvOrders.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            //下拉刷新
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                page = 1;//重置页码
                loadData();
            }

            //上拉加载
            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                loadData();
            }
        });

    }

    @Override
    public void initData() {
        loadData();
    }

    /**
     * 加载今日订单待付款，待发货的数据
     */
    private void loadData() {
        showLoadingDialog();
        // The path stays empty if flag matches none of the constants.
        String url = "";
        switch (flag) {
            case DataChartDetailActivity.TODAY_ORDER:
                url = "/app/queryTodayOrders.htm";
                break;
            case DataChartDetailActivity.NO_PAY:
                url = "/app/queryWaitPayOrders.htm";
                break;
            case DataChartDetailActivity.NO_DELIVERY:
                url = "/app/queryWaitShippedOrders.htm";
                break;
        }

        Map<String, String> map = new HashMap<>();
        map.put("page", page + "");
        map.put("rp", show_num + "");
        HttpHelper.POST(url, map, this, TAG, new HttpCallBack() {
            @Override
            public void onSuccess(String msg, String data) {
                try {
                    // On a reload the list is emptied before the response is parsed.
                    if (page == 1) {
                        //刷新时，清空上次加载的
                        if (mDatas.size() > 0) {
                            mDatas.clear();
                        }
                    }
                    OrderHandleEntity entity = FastJsonUtil.getObject(data, OrderHandleEntity.class);
                    if (entity != null) {
                        if (entity.getData() != null && entity.getData().size() > 0) {
                            // Example: with rp 5, a batch of 5 on page 1 moves page to 2 for the
                            // next pull-up; an empty batch leaves page where it is.
                            page++;
                            mDatas.addAll(entity.getData());
                        }
                        // Reached only after at least one earlier non-empty page, so an empty
                        // first page shows the empty view rather than this toast.
                        if (page > 1 && (entity.getData() == null || entity.getData().size() == 0)) {
                            ToastUtils.toastShort(context, "没有更多数据了");
                        }
                    }
                    mAdapter.notifyDataSetChanged();
                    plvOrders.onRefreshComplete();
                } catch (Exception e) {
                    hideLoadingDialog();
                    plvOrders.onRefreshComplete();
                }
                hideLoadingDialog();
            }

            @Override
            public void onFailure(String msg) {
                // A failed request leaves mDatas and page untouched, so the next pull retries the
                // same page.
                hideLoadingDialog();
                ToastUtils.toastShort(context, msg);
                plvOrders.onRefreshComplete();
            }
        });
    }

    /**
     * flag should be one of TODAY_ORDER, NO_PAY or NO_DELIVERY, since it decides the title and the
     * endpoint.
     */
    public static void actionStart(Context context, int flag) {
        Intent intent = new Intent(context, DataChartDetailActivity.class);
        intent.putExtra("flag", flag);
        context.startActivity(intent);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_header_back:
                finish();
                break;
        }
    }
    //更新列表中对应订单的状态
    public void onEventMainThread(OrderEvent event) {
        // Patches the first loaded order whose id equals event.getOrderId(), so the list shows the
        // new status without a reload. Orders not in mDatas and modes other than 1 and 2 are
        // ignored, and the order id must be non-null because equals is called on it.
        String orderId;
        switch (event.getMode()) {
            // Mode 1 sets only order_rec_status, to "2".
            case 1:
                orderId = event.getOrderId();
                for (int i = 0; i < mDatas.size(); i++) {
                    if (orderId.equals(mDatas.get(i).getId())) {
                        mDatas.get(i).setOrder_rec_status("2");
                        mAdapter.notifyDataSetChanged();
                        break;
                    }
                }
                break;
            // Mode 2 sets ORDER_STATUS to "3" and order_rec_status to "1".
            case 2:
                orderId = event.getOrderId();
                for (int i = 0; i < mDatas.size(); i++) {
                    if (orderId.equals(mDatas.get(i).getId())) {
                        mDatas.get(i).setORDER_STATUS("3");
                        mDatas.get(i).setOrder_rec_status("1");
                        mAdapter.notifyDataSetChanged();
                        break;
                    }
                }
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in initVariables so that no further events reach this
        // destroyed screen.
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the same fields again once super.onCreate has returned; this only reassigns them
        // to the current views.
        ButterKnife.bind(this);
    }
}
