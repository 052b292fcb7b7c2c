/*
 * Withdrawal hub screen. It shows the withdrawal history and three rows that open the
 * TixianWxActivity, TiXianAliActivity and TiXianBankActivity screens. The balance arrives in the
 * "money" extra in initVariables and is only forwarded to whichever screen is chosen. initViews
 * attaches the adapter to an empty list. Each onResume posts to /withdrawHistory.htm and hands the
 * parsed list to the adapter, so the history refreshes whenever the user returns from a withdrawal
 * screen.
 */
package com.calranor.baicaimerchant.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.calranor.baicaimerchant.R;
import com.calranor.baicaimerchant.base.BaseBossActivity;
import com.calranor.baicaimerchant.base.BaseHolder;
import com.calranor.baicaimerchant.base.MyBaseAdapter;
import com.calranor.baicaimerchant.entity.TiXianHistoryEntity;
import com.calranor.baicaimerchant.holder.TiXianHistoryHolder;
import com.calranor.baicaimerchant.http.HttpCallBack;
import com.calranor.baicaimerchant.http.HttpHelper;
import com.calranor.baicaimerchant.util.FastJsonUtil;
import com.calranor.baicaimerchant.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 提现
 */

public class TiXianActivity extends BaseBossActivity implements View.OnClickListener {

    @Bind(R.id.tv_header_title)
    TextView tvHeaderTitle;
    @Bind(R.id.btn_header_back)
    Button btnHeaderBack;
    @Bind(R.id.ll_tx_wx)
    LinearLayout llTxWx;
    @Bind(R.id.ll_tx_ali)
    LinearLayout llTxAli;
    @Bind(R.id.ll_tx_bankcard)
    LinearLayout llTxBankcard;
    @Bind(R.id.lv_history)
    ListView lvHistory;

    /**
     * This is the balance passed on to the withdrawal screens. This class never changes it.
     */
    private Double money;
    /**
     * The field is replaced by each successful load rather than added to.
     */
    private List<TiXianHistoryEntity.AuditVOListBean> auditVOList;
    private TiXianHistoryAdapter mAdapter;

    @Override
    public void initVariables() {
        setContentView(R.layout.activity_withdrawals);
        ButterKnife.bind(this);
        // If the extra is missing, the balance defaults to 0.00.
        money = getIntent().getDoubleExtra("money", 0.00);
    }

    @Override
    public void initViews() {
        tvHeaderTitle.setText("提现");
        llTxWx.setOnClickListener(this);
        llTxAli.setOnClickListener(this);
        llTxBankcard.setOnClickListener(this);
        btnHeaderBack.setOnClickListener(this);
        auditVOList = new ArrayList<>();
        // The adapter is set before any data arrives, so the list shows empty until the first load
        // succeeds.
        mAdapter = new TiXianHistoryAdapter(this, auditVOList);
        lvHistory.setAdapter(mAdapter);
    }

    @Override
    public void initData() {

    }

    @Override
    protected void onResume() {
        super.onResume();
        // onResume runs after creation and after every return from another screen, so history is
        // fetched each time the screen becomes visible again.
        loadData();
    }

    private void loadData() {
        // The history request is sent with null parameters.
        HttpHelper.POST("/withdrawHistory.htm", null, this, TAG, new HttpCallBack() {
            @Override
            public void onSuccess(String msg, String data) {
                TiXianHistoryEntity entity = FastJsonUtil.getObject(data, TiXianHistoryEntity.class);
                auditVOList = entity.getAuditVOList();
                // The new list reaches the adapter through MyBaseAdapter's
                // notifyDataSetChanged(List) overload, not the no-argument Android version.
                mAdapter.notifyDataSetChanged(auditVOList);
            }

            @Override
            public void onFailure(String msg) {
                // On failure the server message is shown and the list keeps whatever it last
                // displayed.
                ToastUtils.toastShort(TiXianActivity.this, msg);
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_header_back:
                finish();
                break;
            //微信页面
            case R.id.ll_tx_wx:
                TixianWxActivity.actionStart(this, money);
                break;
            //支付宝提现
            case R.id.ll_tx_ali:
                TiXianAliActivity.actionStart(this, money);
                break;
            //银行卡提现
            case R.id.ll_tx_bankcard:
                TiXianBankActivity.actionStart(this, money);
                break;
        }
    }

    /**
     * Each row view comes from a TiXianHistoryHolder built with the activity context.
     * MyBaseAdapter holds the list it was given.
     */
    public class TiXianHistoryAdapter extends MyBaseAdapter<TiXianHistoryEntity.AuditVOListBean> {

        private Context mContext;

        public TiXianHistoryAdapter(Context mContext, List<TiXianHistoryEntity.AuditVOListBean> mDatas) {
            super(mDatas);
            this.mContext = mContext;
        }

        @Override
        public BaseHolder getHolder() {
            return new TiXianHistoryHolder(mContext);
        }

    }

    /**
     * The balance given here becomes the "money" extra that initVariables reads back.
     */
    public static void actionStart(Context context, Double money) {
        Intent intent = new Intent(context, TiXianActivity.class);
        intent.putExtra("money", money);
        context.startActivity(intent);
    }
}
