/*
 * Shows one withdrawal record as a three-step progress view. The record arrives as a JSON string
 * extra and is parsed into a WalletBean in initVariables. initViews uses that bean to pick a logo
 * by account type and fill in the name, account and amount. It then lights the step lines and
 * icons according to the audit status. The back button is handled by the activity's own onClick.
 */
package com.calranor.baicaimerchant.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.calranor.baicaimerchant.R;
import com.calranor.baicaimerchant.base.BaseBossActivity;
import com.calranor.baicaimerchant.common.Constants;
import com.calranor.baicaimerchant.entity.WalletBean;
import com.calranor.baicaimerchant.util.DateUtil;
import com.calranor.baicaimerchant.util.FastJsonUtil;

public class TiXianDetailActivity extends BaseBossActivity implements
        View.OnClickListener {

    @Bind(R.id.iv_logo)
    ImageView ivLogo;
    @Bind(R.id.ll_tx_wx)
    LinearLayout llTxWx;
    @Bind(R.id.line_1)
    View line1;
    @Bind(R.id.line_2)
    View line2;
    @Bind(R.id.iv_1)
    ImageView iv1;
    @Bind(R.id.iv_2)
    ImageView iv2;
    @Bind(R.id.iv_3)
    ImageView iv3;
    @Bind(R.id.tv_status01)
    TextView tvStatus01;
    @Bind(R.id.tv_status02)
    TextView tvStatus02;
    @Bind(R.id.tv_status03)
    TextView tvStatus03;
    @Bind(R.id.tv_time01)
    TextView tvTime01;
    @Bind(R.id.tv_time02)
    TextView tvTime02;
    @Bind(R.id.tv_time03)
    TextView tvTime03;
    @Bind(R.id.tv_name)
    TextView tvName;
    @Bind(R.id.tv_account)
    TextView tvAccount;
    @Bind(R.id.tv_money)
    TextView tvMoney;
    @Bind(R.id.tv_header_title)
    TextView tvHeaderTitle;
    @Bind(R.id.btn_header_back)
    Button btnHeaderBack;


    /**
     * Raw JSON from the caller. It is kept only to be parsed once in initVariables.
     */
    private String jsonData;
    private WalletBean bean;

    /**
     * The caller passes the record already serialized, and this screen does its own parsing.
     */
    public static void actionStart(Context context, String json) {
        Intent intent = new Intent(context, TiXianDetailActivity.class);
        intent.putExtra("json", json);
        context.startActivity(intent);
    }

    @Override
    public void initVariables() {
        setContentView(R.layout.activity_tx_detail);
        ButterKnife.bind(this);

        jsonData = getIntent().getStringExtra("json");
        // When parsing gives null, bean stays null and initViews leaves every view at its layout
        // default.
        bean = FastJsonUtil.getObject(jsonData, WalletBean.class);

    }

    @Override
    public void initViews() {
        tvHeaderTitle.setText("提现详情");
        btnHeaderBack.setOnClickListener(this);

        // Relies on bean being set by initVariables beforehand. Without a record, the header and
        // back button are still set up.
        if (bean != null) {
            // Any account type that matches none of the three constants, including null, gets the
            // default list image.
            if (Constants.ACCOUNT_WX.equals(bean.getAccountType())) {
                ivLogo.setImageResource(R.drawable.tx_wx);
            } else if (Constants.ACCOUNT_ALI.equals(bean.getAccountType())) {
                ivLogo.setImageResource(R.drawable.tx_ali);
            } else if (Constants.ACCOUNT_BANK.equals(bean.getAccountType())) {
                ivLogo.setImageResource(R.drawable.tx_bank);
            } else {
                ivLogo.setImageResource(R.drawable.index_list_default);
            }

            tvName.setText("姓名： " + bean.getAccountName());
            tvAccount.setText("账号： " + bean.getAccount());
            tvMoney.setText("金额： " + bean.getMoney());

            // In-review state lights only the first line and the second icon. The first two time
            // slots show the creation time, and the third is cleared because that step has not
            // happened.
            if (Constants.auditStatus_ING.equals(bean.getAuditStatus())) {//未审核
                line1.setBackgroundResource(R.color.top_bar);
                iv2.setImageResource(R.drawable.tx_2);
                String createTime = DateUtil.toLongTime(bean.getCreateTime().getTime());
                tvTime01.setText(createTime);
                tvTime02.setText(createTime);
                tvTime03.setText("");
            } else if (Constants.auditStatus_SUCCESS.equals(bean.getAuditStatus())) {//审核成功
                line1.setBackgroundResource(R.color.top_bar);
                line2.setBackgroundResource(R.color.top_bar);

                iv2.setImageResource(R.drawable.tx_2);
                iv3.setImageResource(R.drawable.tx_3);
                String createTime = DateUtil.toLongTime(bean.getCreateTime().getTime());
                tvTime01.setText(createTime);
                tvTime02.setText(createTime);
                tvTime03.setText(createTime);
            } else { //审核失败
                line1.setBackgroundResource(R.color.top_bar);
                line2.setBackgroundResource(R.color.top_bar);

                iv2.setImageResource(R.drawable.tx_2);
                iv3.setImageResource(R.drawable.tx_3);

                tvStatus03.setText("提现失败");
                tvStatus03.setTextColor(getResources().getColor(R.color.left_drawer_item_text_tip));
                String createTime = DateUtil.toLongTime(bean.getCreateTime().getTime());
                tvTime01.setText(createTime);
                tvTime02.setText(createTime);
                tvTime03.setText(createTime + "\n 请联系客服");
                tvTime03.setTextColor(getResources().getColor(R.color.left_drawer_item_text_tip));
            }
        }
    }

    @Override
    public void initData() {


    }

    @Override
    public void onClick(View v) {
        // Only the back button is registered with this listener, so that id is the only case
        // handled.
        switch (v.getId()) {
            case R.id.btn_header_back:
                finish();
                break;
        }
    }
}
