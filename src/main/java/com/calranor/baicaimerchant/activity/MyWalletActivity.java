/*
 * Shows the wallet balance and opens the withdrawal and wallet-detail screens. initVariables
 * inflates and binds the layout, and initViews then adds click and pull-to-refresh listeners to
 * those bound views. loadData posts to the wallet endpoint on every onResume and on each pull-down
 * refresh. A response with at least one entry stores the first entry's money, shows it and sets
 * isCanClick. onClick checks that flag, so the withdrawal and detail screens open only after a
 * balance has loaded.
 */
package com.calranor.baicaimerchant.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.calranor.baicaimerchant.R;
import com.calranor.baicaimerchant.base.BaseBossActivity;
import com.calranor.baicaimerchant.entity.MyWalletEntity;
import com.calranor.baicaimerchant.http.HttpCallBack;
import com.calranor.baicaimerchant.http.HttpHelper;
import com.calranor.baicaimerchant.util.FastJsonUtil;
import com.calranor.baicaimerchant.util.ToastUtils;

import de.greenrobot.event.EventBus;

public class MyWalletActivity extends BaseBossActivity implements View.OnClickListener {


    @Bind(R.id.tv_header_title)
    TextView tvHeaderTitle;
    @Bind(R.id.btn_header_back)
    Button btnHeaderBack;
    @Bind(R.id.tv_wallet_balance)
    TextView tvWalletBalance;
    @Bind(R.id.btn_wallet_recharge)
    Button btnWalletRecharge;
    @Bind(R.id.btn_wallet_get_money)
    Button btnWalletGetMoney;
    @Bind(R.id.ll_wallet_detail)
    TextView llWalletDetail;
    @Bind(R.id.ptrsv_sv)
    PullToRefreshScrollView ptrsvSv;
    /**
     * Money of the first wallet entry, or null until a load returns data. It is passed on to
     * TiXianActivity when the user withdraws.
     */
    private Double money;
    /**
     * Set to true by the first load that returns data, and never set back to false, even when a
     * later load fails or returns nothing.
     */
    private boolean isCanClick=false;

    @Override
    public void initVariables() {
        // setContentView must come before ButterKnife.bind, because binding looks up the ids in
        // the inflated layout.
        setContentView(R.layout.activity_my_wallet);
        ButterKnife.bind(MyWalletActivity.this);

    }

    @Override
    public void initViews() {
        btnHeaderBack.setOnClickListener(this);
        llWalletDetail.setOnClickListener(this);
        btnWalletRecharge.setOnClickListener(this);
        btnWalletGetMoney.setOnClickListener(this);
        // Only a pull down from the top starts a refresh, and it reloads the same data as
        // onResume.
        ptrsvSv.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        ptrsvSv.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<ScrollView>() {
            @Override
            public void onRefresh(PullToRefreshBase<ScrollView> refreshView) {
                loadData();
            }
        });
    }

    @Override
    public void initData() {
        tvHeaderTitle.setText("我的钱包");

    }

    @Override
    protected void onResume() {
        super.onResume();
        // The balance is reloaded each time the activity comes back to the foreground, for example
        // on return from the withdrawal screen.
        loadData();
    }

    private void loadData() {
        showLoadingDialog();
        HttpHelper.POST("/app/myWallet.htm?flog=0", null, MyWalletActivity.this, TAG, new HttpCallBack() {
            @Override
            public void onSuccess(String msg, String data) {
                MyWalletEntity myWalletEntity = FastJsonUtil.getObject(data, MyWalletEntity.class);
                // A null entity or an empty list keeps the old balance and flag, but the dialog
                // and refresh indicator below are still cleared. A money of 12.5 shows as ￥12.5.
                if (myWalletEntity != null)
                    if (myWalletEntity.getData() != null && myWalletEntity.getData().size()>0){
                        money=myWalletEntity.getData().get(0).getMoney();
                        tvWalletBalance.setText("￥"+myWalletEntity.getData().get(0).getMoney());
                        isCanClick=true;
                    }
                hideLoadingDialog();
                ptrsvSv.onRefreshComplete();
            }

            @Override
            public void onFailure(String msg) {
                hideLoadingDialog();
                ptrsvSv.onRefreshComplete();
                ToastUtils.toastShort(context, msg);
            }
        });
    }


    public static void actionStart(Context mContext) {
        Intent intent = new Intent(mContext, MyWalletActivity.class);
        mContext.startActivity(intent);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_header_back:
                finish();
                break;
            case R.id.btn_wallet_recharge:   //充值
                ToastUtils.toastShort(MyWalletActivity.this,"暂不支持...");
                break;
            case R.id.btn_wallet_get_money:  //提现
                if (isCanClick){
                    TiXianActivity.actionStart(MyWalletActivity.this, money);
                }
                break;
            case R.id.ll_wallet_detail:   //钱包明细
                if (isCanClick){
                    WalletDetailActivity.actionStart(MyWalletActivity.this);
                }
                break;
        }
    }
}
