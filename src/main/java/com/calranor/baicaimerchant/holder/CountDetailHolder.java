/*
 * Shows one wallet record from a WalletBean as a withdrawal row: refreshView writes the label, the
 * amount with a leading minus and the creation time into views bound by initView.
 */
package com.calranor.baicaimerchant.holder;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.calranor.baicaimerchant.R;
import com.calranor.baicaimerchant.base.BaseHolder;
import com.calranor.baicaimerchant.entity.WalletBean;
import com.calranor.baicaimerchant.util.DateUtil;

import java.text.DecimalFormat;

public class CountDetailHolder extends BaseHolder<WalletBean> {

    @Bind(R.id.tv_date)
    TextView tvDate;
    @Bind(R.id.iv_logo)
    ImageView ivLogo;
    @Bind(R.id.tv_transName)
    TextView tvTransName;
    @Bind(R.id.tv_transAmount)
    TextView tvTransAmount;
    @Bind(R.id.tv_createTime)
    TextView tvCreateTime;
    @Bind(R.id.ll_tx_wx)
    LinearLayout llTxWx;
    private Context mContext;

    public CountDetailHolder(Context context) {
        mContext = context;
    }

    @Override
    public void refreshView() {
        tvTransName.setText("提现");
        // The minus in the pattern is a literal prefix with no grouping, so 1219 gives "-1219.00"
        // and 12.5 gives "-12.50"; a negative amount gets a second minus, "--12.50".
        DecimalFormat df = new DecimalFormat("-###0.00");
        tvTransAmount.setText(df.format(mData.getMoney()));
        // A missing creation time shows 无数据 rather than throwing.
        if(mData.getCreateTime()==null){
            tvCreateTime.setText("无数据");
        }else{
            tvCreateTime.setText(DateUtil.toLongTime(mData.getCreateTime().getTime()));
        }

    }

    @Override
    public View initView() {

        View v = inflate(R.layout.item_wallet_count_detail);

        ButterKnife.bind(this, v);
        return v.getRootView();
    }


}
