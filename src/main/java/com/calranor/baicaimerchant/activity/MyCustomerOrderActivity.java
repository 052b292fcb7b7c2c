/*
 * Shows one customer's orders, page by page, in a pull-to-refresh list. actionStart packs the
 * member id, display name and order count into the Intent; initVariables reads them back after
 * binding the views, initViews builds the title and list, and loadData POSTs a JSON body to
 * /app/orderList.htm. The page field is shared between the refresh listener and the success
 * callback. onDestroy unbinds the views, and the callbacks allow for this by checking the list for
 * null.
 */
package com.calranor.baicaimerchant.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSONObject;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.calranor.baicaimerchant.R;
import com.calranor.baicaimerchant.adapter.MyCustomerOderAdapter;
import com.calranor.baicaimerchant.base.BaseBossActivity;
import com.calranor.baicaimerchant.entity.CustomerOrderListEntity;
import com.calranor.baicaimerchant.entity.OrderBean;
import com.calranor.baicaimerchant.http.HttpCallBack;
import com.calranor.baicaimerchant.http.HttpHelper;
import com.calranor.baicaimerchant.util.FastJsonUtil;
import com.calranor.baicaimerchant.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class MyCustomerOrderActivity extends BaseBossActivity implements View.OnClickListener {
    @Bind(R.id.plv_orders)
    PullToRefreshListView plvOrders;
    @Bind(R.id.view_empty)
    TextView viewEmpty;
    @Bind(R.id.tv_header_title)
    TextView tvHeaderTitle;
    @Bind(R.id.settingBtn)
    Button settingBtn;
    @Bind(R.id.btn_header_back)
    Button btnHeaderBack;
    @Bind(R.id.header_root)
    RelativeLayout headerRoot;

    private List<OrderBean> mDatas;
    private MyCustomerOderAdapter mAdapter;
    private String memberId;
    private String name;
    /**
     * Order count shown in the title; defaults to 0 when the Intent lacks the "num" extra.
     */
    private int num;

    @Override
    public void initVariables() {
        setContentView(R.layout.activity_my_customer_order);
        ButterKnife.bind(this);
        memberId = getIntent().getStringExtra("memberId");
        name = getIntent().getStringExtra("name");
        num = getIntent().getIntExtra("num", 0);
    }

    @Override
    public void initViews() {
        // The text view is shown in place of the list while the adapter has no rows.
        plvOrders.setEmptyView(viewEmpty);
        // For name "A" and num 3 the title reads "A 共3单".
        tvHeaderTitle.setText(name + " 共" + num + "单");
        btnHeaderBack.setOnClickListener(this);
        mDatas = new ArrayList<>();
        mAdapter = new MyCustomerOderAdapter(context, mDatas);
        plvOrders.setAdapter(mAdapter);
        plvOrders.setMode(PullToRefreshBase.Mode.BOTH);
        plvOrders.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                // Restart at the first page so the response replaces the list.
                page = 1;
                loadData(page);
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                loadData(page);
            }
        });
    }

    @Override
    public void initData() {
        showLoadingDialog();
        loadData(1);
    }

    /**
     * Five orders per request; page is the next page to request and starts at 1.
     */
    private int rp = 5;
    private int page = 1;

    private void loadData(final int mpage) {
        JSONObject params = new JSONObject();
        params.put("page", mpage);
        params.put("rp", rp);
        params.put("memId", memberId);
        // The same fixed isSuccess value goes with every request, alongside the page, page size
        // and member id.
        params.put("isSuccess", 3);
        HttpHelper.POSTJSON("/app/orderList.htm", params.toJSONString(), this, TAG, new HttpCallBack() {
            @Override
            public void onSuccess(String msg, String data) {
                CustomerOrderListEntity orderListEntity = FastJsonUtil.getObject(data, CustomerOrderListEntity.class);
                // Unlike the page field, mpage is the page this request asked for, so only a
                // page-1 response replaces the list and every other page appends.
                if (mpage == 1) {
                    mDatas = orderListEntity.getRows();
                    mAdapter.notifyDataSetChanged(mDatas);
                } else {
                    mDatas.addAll(orderListEntity.getRows());
                    mAdapter.notifyDataSetChanged(mDatas);
                }
                // After the first load page is 2, so a pull-up asks for page 2 and a pull-down
                // resets it to 1.
                page += 1;
                hideLoadingDialog();
                // The view may already be null if the response arrives after onDestroy has unbound
                // the views.
                if (plvOrders != null) {
                    plvOrders.onRefreshComplete();
                }
            }

            @Override
            public void onFailure(String msg) {
                ToastUtils.toastShort(MyCustomerOrderActivity.this, msg);
                hideLoadingDialog();
                if (plvOrders != null) {
                    plvOrders.onRefreshComplete();
                }
            }
        });
    }

    public static void actionStart(Context context, String memId, String name, int num) {
        Intent intent = new Intent(context, MyCustomerOrderActivity.class);
        intent.putExtra("memberId", memId);
        intent.putExtra("name", name);
        intent.putExtra("num", num);
        context.startActivity(intent);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Nulls the bound view fields through the binder's unbind.
        ButterKnife.unbind(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_header_back:
                finish();
                break;
        }
    }

}
