/*
 * Shows one past account in a list, with a logo chosen by account type, the account name and the
 * account number, and opens the matching screen when the row area is tapped. initView inflates the
 * layout and lets ButterKnife fill the @Bind fields. refreshView then reads mData, so it must come
 * after initView. The tap handler reads mData only when clicked, so it acts on whichever item the
 * holder shows at that moment.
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
import com.calranor.baicaimerchant.activity.TiXianAliActivity;
import com.calranor.baicaimerchant.activity.TiXianBankActivity;
import com.calranor.baicaimerchant.activity.TixianWxActivity;
import com.calranor.baicaimerchant.base.BaseHolder;
import com.calranor.baicaimerchant.common.Constants;
import com.calranor.baicaimerchant.entity.TiXianHistoryEntity;

public class TiXianHistoryHolder extends BaseHolder<TiXianHistoryEntity.AuditVOListBean> {
    private Context context;
    private View rootView;
    @Bind(R.id.iv_logo)
    ImageView ivLogo;
    @Bind(R.id.tv_name)
    TextView tvName;
    @Bind(R.id.tv_account)
    TextView tvAccount;
    @Bind(R.id.ll_tx_wx)
    LinearLayout llTxWx;
    public TiXianHistoryHolder(Context context) {

        this.context = context;
    }

    @Override
    public void refreshView() {
        // Any type other than ACCOUNT_ALI and ACCOUNT_WX, including an unknown one, falls through
        // to the bank logo. getAccountType must not return null here.
        if (mData.getAccountType().equals(Constants.ACCOUNT_ALI)) {
            ivLogo.setImageResource(R.drawable.tx_ali);
        }else if(mData.getAccountType().equals(Constants.ACCOUNT_WX)){
            ivLogo.setImageResource(R.drawable.tx_wx);
        }else {
            ivLogo.setImageResource(R.drawable.tx_bank);
        }
        tvName.setText(mData.getAccountName());
        tvAccount.setText(mData.getAccount());
        llTxWx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mData.getAccountType().equals(Constants.ACCOUNT_ALI)){
                    TiXianAliActivity.actionStart(context,mData.getAccountName(),mData.getAccount());
                }else if (mData.getAccountType().equals(Constants.ACCOUNT_WX)){
                    TixianWxActivity.actionStart(context,mData.getAccountName(),mData.getAccount());
                }else {
                    // Only the bank screen receives the bank as well as the name and account.
                    TiXianBankActivity.actionStart(context,mData.getAccountName(),mData.getAccount(),mData.getBank());
                }
            }
        });
    }

    @Override
    public View initView() {
        rootView = inflate(R.layout.item_tixian_history);
        ButterKnife.bind(this,rootView);
        return rootView;
    }

}
