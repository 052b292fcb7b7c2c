/*
 * Shows a single, unpaged list of customers fetched by POST from /app/myClient.htm. initVariables
 * creates the backing list, initViews sets the layout, binds the views and attaches the adapter to
 * that list, and initData starts the request. The pull-to-refresh list gets no refresh listener
 * here, so data is loaded once per initData call.
 */
package com.calranor.baicaimerchant.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.calranor.baicaimerchant.R;
import com.calranor.baicaimerchant.adapter.MyCustomerAdapter;
import com.calranor.baicaimerchant.base.BaseBossActivity;
import com.calranor.baicaimerchant.entity.CustomerBean;
import com.calranor.baicaimerchant.entity.MyCustomerEntity;
import com.calranor.baicaimerchant.http.HttpCallBack;
import com.calranor.baicaimerchant.http.HttpHelper;
import com.calranor.baicaimerchant.util.FastJsonUtil;
import com.calranor.baicaimerchant.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class MyCustomerActivity extends BaseBossActivity implements View.OnClickListener {
    @Bind(R.id.plv_customers)
    PullToRefreshListView plvCustomers;
    @Bind(R.id.tv_header_title)
    TextView tvHeaderTitle;
    @Bind(R.id.settingBtn)
    Button settingBtn;
    @Bind(R.id.btn_header_back)
    Button btnHeaderBack;

    private MyCustomerAdapter mAdapter;
    private List<CustomerBean> mDatas;

    @Override
    public void initVariables() {
        // The list must exist before initViews hands it to the adapter constructor.
        mDatas = new ArrayList<>();
    }

    @Override
    public void initViews() {
        setContentView(R.layout.activity_my_customer);
        ButterKnife.bind(this);
        tvHeaderTitle.setText("我的客户");
        btnHeaderBack.setOnClickListener(this);
        mAdapter = new MyCustomerAdapter(context, mDatas);
        plvCustomers.setAdapter(mAdapter);
    }

    @Override
    public void initData() {
        loadData();
    }

    private void loadData() {
        showLoadingDialog();
        // No parameters are sent; the loading dialog shown just before is hidden in both
        // callbacks.
        HttpHelper.POST("/app/myClient.htm", null, this, TAG, new HttpCallBack() {
            @Override
            public void onSuccess(String msg, String data) {
                MyCustomerEntity myCustomerEntity = FastJsonUtil.getObject(data, MyCustomerEntity.class);
                // The field is replaced by the parsed list and passed to the adapter, so the empty
                // list from initVariables is no longer referenced here.
                mDatas = myCustomerEntity.getData();
                mAdapter.notifyDataSetChanged(mDatas);
                hideLoadingDialog();
            }

            @Override
            public void onFailure(String msg) {
                hideLoadingDialog();
                ToastUtils.toastShort(context, msg);
                hideLoadingDialog();
            }
        });
    }

    @Override
    public void onClick(View v) {
        // Only the back button is registered with this listener, so only its id is handled; it
        // closes the screen.
        switch (v.getId()) {
            case R.id.btn_header_back:
                finish();
                break;
        }
    }

    /**
     * Starts this screen from any Context; it carries no extras.
     */
    public static void actionStart(Context context) {
        Intent intent = new Intent(context, MyCustomerActivity.class);
        context.startActivity(intent);
    }
}
