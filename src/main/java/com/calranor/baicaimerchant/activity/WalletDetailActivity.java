/*
 * Shows the merchant's bill details in a pull-to-refresh list. initVariables inflates the layout
 * and finds the views by id, and initViews builds the adapter on an empty billList. initData then
 * fetches the bills once with a GET. A successful reply hands the parsed list to the adapter
 * through setmDatas, while a failure only shows a long toast and leaves the shown rows as they
 * were.
 */
package com.calranor.baicaimerchant.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.calranor.baicaimerchant.R;
import com.calranor.baicaimerchant.adapter.AccountDeailAdapter;
import com.calranor.baicaimerchant.base.BaseBossActivity;
import com.calranor.baicaimerchant.entity.MyWalletDetailEntity;
import com.calranor.baicaimerchant.entity.WalletBean;
import com.calranor.baicaimerchant.http.HttpCallBack;
import com.calranor.baicaimerchant.http.HttpHelper;
import com.calranor.baicaimerchant.util.FastJsonUtil;
import com.calranor.baicaimerchant.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class WalletDetailActivity extends BaseBossActivity implements View.OnClickListener {
    private TextView tv_header_title;
    private Button btn_header_back;
    private PullToRefreshListView plv_wallet_detail;
    private AccountDeailAdapter adapter;
    /**
     * Starts as the empty list given to the adapter, and is replaced by the list from each
     * successful reply.
     */
    private List<WalletBean> billList;

    @Override
    public void initVariables() {
        setContentView(R.layout.activity_wallet_detail);
        tv_header_title = (TextView) findViewById(R.id.tv_header_title);
        btn_header_back = (Button) findViewById(R.id.btn_header_back);
        plv_wallet_detail = (PullToRefreshListView) findViewById(R.id.plv_wallet_detail);

    }

    @Override
    public void initViews() {
        tv_header_title.setText("账单明细");
        btn_header_back.setOnClickListener(this);
        billList = new ArrayList<WalletBean>();
        // Starting on an empty list lets the list view be shown before the reply arrives.
        adapter = new AccountDeailAdapter(this, billList);
        plv_wallet_detail.setAdapter(adapter);
    }

    @Override
    public void initData() {
        loadData();
    }

    public void loadData() {
        // Sends no parameters and shows no loading dialog while the request is pending.
        HttpHelper.GET("/app/billingDetails.htm", null, this, TAG, new HttpCallBack() {
            @Override
            public void onSuccess(String msg, String data) {
                MyWalletDetailEntity walletEntity = FastJsonUtil.getObject(data, MyWalletDetailEntity.class);
                // The response list replaces billList and reaches the adapter through
                // setmDatas rather than being edited in place.
                billList = walletEntity.getData();
                adapter.setmDatas(billList);
            }

            @Override
            public void onFailure(String msg) {
                ToastUtils.toastLong(context, msg);
            }
        });
    }

    public static void actionStart(Context context) {
        Intent intent = new Intent(context, WalletDetailActivity.class);
        context.startActivity(intent);
    }

    /**
     * Only the back button uses this listener, and it closes the screen.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_header_back:
                finish();
                break;
        }
    }
}
