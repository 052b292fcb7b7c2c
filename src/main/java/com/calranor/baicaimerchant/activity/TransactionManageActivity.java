/*
 * Lists the merchant's orders in two tabs, unfinished and finished, fetched page by page from the
 * order list endpoint. initVariables registers with EventBus and creates mDatas. initViews binds
 * the layout and builds the adapter on that list. initData then loads the first page of unfinished
 * orders through loadData, which uses the views bound in initViews. Tab switches and pull-down
 * reset page to 1 and reload, while pull-up fetches the next page. Each reply updates both tab
 * counts and either replaces or extends the rows. Order and delivery events edit matching rows in
 * place until onDestroy unregisters the screen.
 */
package com.calranor.baicaimerchant.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSONObject;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.calranor.baicaimerchant.R;
import com.calranor.baicaimerchant.base.BaseBossActivity;
import com.calranor.baicaimerchant.base.BaseHolder;
import com.calranor.baicaimerchant.base.MyBaseAdapter;
import com.calranor.baicaimerchant.entity.OrderBean;
import com.calranor.baicaimerchant.entity.OrderHandleEntity;
import com.calranor.baicaimerchant.eventbus.DeliveryEvent;
import com.calranor.baicaimerchant.eventbus.OrderEvent;
import com.calranor.baicaimerchant.holder.TransactionManageHolder;
import com.calranor.baicaimerchant.http.HttpCallBack;
import com.calranor.baicaimerchant.http.HttpHelper;
import com.calranor.baicaimerchant.util.FastJsonUtil;
import com.calranor.baicaimerchant.util.ToastUtils;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * 订单处理页面
 */
public class TransactionManageActivity extends BaseBossActivity implements View.OnClickListener {
    @Bind(R.id.tv_header_title)
    TextView tvHeaderTitle;
    @Bind(R.id.settingBtn)
    Button settingBtn;
    @Bind(R.id.btn_header_back)
    Button btnHeaderBack;
    @Bind(R.id.rb_order_unfinished)
    RadioButton rbOrderUnfinished;
    @Bind(R.id.rb_order_finished)
    RadioButton rbOrderFinished;
    @Bind(R.id.rg_order)
    RadioGroup rgOrder;
    @Bind(R.id.plv_transtions)
    PullToRefreshListView plvTranstions;
    @Bind(R.id.view_empty)
    TextView viewEmpty;

    /**
     * The row list handed to the adapter. loadData and both event handlers change it and then call
     * notifyDataSetChanged.
     */
    private List<OrderBean> mDatas;
    private TransacionManageAdapter mAdapter;

    /**
     * The next page to request. It starts at 1, rises by one after each reply that has rows, and
     * is set back to 1 by tab switches and pull-down.
     */
    private int page = 1;
    /**
     * Either NOTSUCCESS or ISSUCCESS, and sent as isSuccess by every reload after the first.
     */
    private int currentStatus;
    /**
     * Page size sent as rp with each request.
     */
    private int rp = 10;

    private static final int ISSUCCESS = 1; //当前页面为完成状态

    private static final int NOTSUCCESS = 0; //当前页面为未完成状态

    @Override
    public void initVariables() {
        EventBus.getDefault().register(this);
        mDatas = new ArrayList<OrderBean>();
        currentStatus = NOTSUCCESS;
    }


    @Override
    public void initViews() {
        setContentView(R.layout.activity_transaction_manage);
        ButterKnife.bind(this);
        tvHeaderTitle.setText("订单处理");
        btnHeaderBack.setOnClickListener(this);
        plvTranstions.setEmptyView(viewEmpty);
        mAdapter = new TransacionManageAdapter(context, mDatas);
        plvTranstions.setAdapter(mAdapter);
        rgOrder.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Any checked id other than the unfinished tab selects finished orders. Each
                // switch scrolls to the top and restarts at page 1, so the reply replaces the list
                // instead of extending it.
                switch (checkedId) {
                    case R.id.rb_order_unfinished:
                        currentStatus = NOTSUCCESS;
                        plvTranstions.scrollTo(0, 0);
                        page = 1;
                        loadData(currentStatus);
                        break;
                    default:
                        plvTranstions.scrollTo(0, 0);
                        currentStatus = ISSUCCESS;
                        page = 1;
                        loadData(currentStatus);
                        break;
                }
            }
        });
        // BOTH turns on the pull-down and the pull-up gesture.
        plvTranstions.setMode(PullToRefreshBase.Mode.BOTH);
        plvTranstions.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                // Pull-down reloads the current tab from page 1, and both branches make the same
                // call.
                page = 1;
                if (rbOrderUnfinished.isChecked()) {
                    loadData(currentStatus);
                } else {
                    loadData(currentStatus);
                }
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                // page already points past the last page that returned rows. Example: after page 1
                // came back with rows, page is 2, so this asks for page 2.
                loadData(currentStatus);
            }
        });


    }

    @Override
    public void initData() {
        // NOTSUCCESS matches the initial tab.
        loadData(NOTSUCCESS);
    }

    /**
     * Sends status, rp and page as a JSON body. The loading dialog shows until either callback
     * runs.
     */
    private void loadData(int status) {
        showLoadingDialog();
        JSONObject params = new JSONObject();
        params.put("isSuccess", status + "");// 0 未完成，1完成订单
        params.put("rp", rp);
        params.put("page", page);
        HttpHelper.POSTJSON("/app/orderList.htm", params.toJSONString(), this, TAG, new HttpCallBack() {
            @Override
            public void onSuccess(String msg, String data) {
                OrderHandleEntity entity = FastJsonUtil.getObject(data, OrderHandleEntity.class);
                if (entity != null) {
                    // Both tab labels are updated from the reply's counts, whichever tab is
                    // showing.
                    rbOrderUnfinished.setText("未完成订单(" + entity.getUnfinCount() + ")");
                    rbOrderFinished.setText("完成订单(" + entity.getCompCount() + ")");
                }
                // Clearing only when page is 1 makes a first-page reply replace the rows, while
                // later pages are added after them.
                if (page == 1 && mDatas.size() > 0) {
                    mDatas.clear();
                }
                if (entity != null) {
                    if (entity.getRows() != null && entity.getRows().size() > 0) {
                        // page moves on only when rows arrived, so after an empty reply the next
                        // pull-up asks for the same page again.
                        page++;
                        mDatas.addAll(entity.getRows());
                    }

                    // Example: page 1 returned rows, so page is 2. If page 2 comes back empty,
                    // page stays 2 and the no-more-data toast shows. An empty first page leaves
                    // page at 1, shows no toast and leaves the list empty.
                    if (page > 1 && (entity.getRows() == null || entity.getRows().size() == 0)) {
                        ToastUtils.toastShort(context, "没有更多数据了");
                    }
                }
                mAdapter.notifyDataSetChanged();
                plvTranstions.onRefreshComplete();
                hideLoadingDialog();
            }

            @Override
            public void onFailure(String msg) {
                ToastUtils.toastShort(context, msg);
                hideLoadingDialog();
                plvTranstions.onRefreshComplete();
                // A failed first page empties the list; a failed load-more keeps the rows shown,
                // and page keeps its value, so the next pull-up asks for the same page again.
                if (page == 1) {
                    mDatas.clear();
                }
                mAdapter.notifyDataSetChanged();
            }
        });
    }


    public static void actionStart(Context context) {
        Intent intent = new Intent(context, TransactionManageActivity.class);
        context.startActivity(intent);
    }

    /**
     * 订单事件回调：模式1更新订单状态，模式2移除订单
     *
     * @param event
     */
    public void onEventMainThread(OrderEvent event) {
        // Mode 1 sets orderRecStatus to "2" on the first row whose orderId matches, and mode 2
        // removes that row. Because of the break, only the first match is touched. Other modes and
        // unmatched ids change nothing.
        switch (event.getMode()) {
            case 1:

                String orderId = event.getOrderId();
                for (int i = 0; i < mDatas.size(); i++) {
                    if (orderId.equals(mDatas.get(i).getOrderId())) {
                        mDatas.get(i).setOrderRecStatus("2");
                        mAdapter.notifyDataSetChanged();
                        break;
                    }
                }

                break;
            case 2:
                orderId = event.getOrderId();
                for (int i = 0; i < mDatas.size(); i++) {
                    if (orderId.equals(mDatas.get(i).getOrderId())) {
                        mDatas.remove(i);
                        mAdapter.notifyDataSetChanged();
                        break;
                    }
                }
                break;
        }
    }

    /**
     * 配送事件回调：更新对应订单的状态
     *
     * @param event
     */
    public void onEventMainThread(DeliveryEvent event) {
        // Only mode 3 is handled. The first row with a matching orderId takes the status carried
        // by the event.
        switch (event.getMode()) {
            case 3:

                String orderId = event.getOrderId();
                for (int i = 0; i < mDatas.size(); i++) {
                    if (orderId.equals(mDatas.get(i).getOrderId())) {
                        mDatas.get(i).setStatus(event.getStatus());
                        mAdapter.notifyDataSetChanged();
                        break;
                    }
                }
                break;
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_header_back:
                finish();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register in initVariables, so EventBus stops holding and calling this
        // screen once it is destroyed.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Row adapter built on mDatas, which returns a new TransactionManageHolder from every
     * getHolder call.
     */
    public class TransacionManageAdapter extends MyBaseAdapter<OrderBean> {
        public TransacionManageAdapter(Context mContext, List<OrderBean> mDatas) {
            super(mContext, mDatas);
        }

        @Override
        public BaseHolder getHolder() {
            return new TransactionManageHolder(mContext);
        }
    }

}
