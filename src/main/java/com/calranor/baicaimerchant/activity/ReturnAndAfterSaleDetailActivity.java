/*
 * Shows the audit timeline of a single refund request and lets the merchant approve or reject it.
 * The refund id arrives in the "OrderId" extra and is sent as refunId to the detail endpoint.
 * refreshUI fills up to four step blocks: the buyer's application is always filled, and the
 * remaining blocks depend on auditStatus. The agree/reject bar is visible only while auditStatus
 * is "0". Agreeing calls the audit endpoint with status "1" and reloads the detail, while
 * rejecting hands off to ReturnSaleDisagreeActivity with the same id.
 */
package com.calranor.baicaimerchant.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.calranor.baicaimerchant.R;
import com.calranor.baicaimerchant.base.BaseBossActivity;
import com.calranor.baicaimerchant.entity.ReturnAndAfterSaleDetail;
import com.calranor.baicaimerchant.http.HttpCallBack;
import com.calranor.baicaimerchant.http.HttpHelper;
import com.calranor.baicaimerchant.util.DateUtil;
import com.calranor.baicaimerchant.util.FastJsonUtil;
import com.calranor.baicaimerchant.util.ToastUtils;

import java.util.HashMap;
import java.util.Map;

public class ReturnAndAfterSaleDetailActivity extends BaseBossActivity implements View.OnClickListener {

    private TextView tvHeaderTitle;
    private Button btnHeaderBack;
    private TextView tvAgree;
    private TextView tvDisagree;
    private String refundId;
    private View bottomView;
    private TextView tv_name_1;
    private TextView tv_time_1;
    private TextView tv_result_1;
    private TextView tv_other_detail_1;
    private TextView tv_name_2;
    private TextView tv_time_2;
    private TextView tv_result_2;
    private TextView tv_other_detail_2;
    private TextView tv_name_3;
    private TextView tv_time_3;
    private TextView tv_result_3;
    private TextView tv_other_detail_3;
    private TextView tv_name_4;
    private TextView tv_time_4;
    private TextView tv_result_4;
    private TextView tv_money;
    private TextView tv_bank;
    private TextView tv_jingdu_time3;
    private View view1;
    private View view2;
    private View view3;
    private View view4;

    @Override
    public void initVariables() {
        setContentView(R.layout.activity_back_order_detail);
        // This is null if the caller set no "OrderId" extra, and it is used as-is for every
        // request on this screen.
        refundId = getIntent().getStringExtra("OrderId");
    }

    @Override
    public void initViews() {
        tvHeaderTitle = (TextView) findViewById(R.id.tv_header_title);
        btnHeaderBack = (Button) findViewById(R.id.btn_header_back);
        tvAgree = (TextView) findViewById(R.id.tv_agree);
        tvDisagree = (TextView) findViewById(R.id.tv_disagree);

        // Each layout_0N block reuses the same child ids (tv_name, tv_time and so on), so the
        // lookups are scoped to the block view instead of the activity.
        view1 = findViewById(R.id.layout_01);
        tv_name_1 = (TextView) view1.findViewById(R.id.tv_name);
        tv_time_1 = (TextView) view1.findViewById(R.id.tv_time);
        tv_result_1 = (TextView) view1.findViewById(R.id.tv_result);
        tv_other_detail_1 = (TextView) view1.findViewById(R.id.tv_other_detail);

        view2 = findViewById(R.id.layout_02);
        // Blocks 2 to 4 start hidden, and refreshUI reveals only those that match the audit
        // status.
        view2.setVisibility(View.GONE);
        tv_name_2 = (TextView) view2.findViewById(R.id.tv_name);
        tv_time_2 = (TextView) view2.findViewById(R.id.tv_time);
        tv_result_2 = (TextView) view2.findViewById(R.id.tv_result);
        tv_other_detail_2 = (TextView) view2.findViewById(R.id.tv_other_detail);

        view3 = findViewById(R.id.layout_03);
        view3.setVisibility(View.GONE);
        tv_name_3 = (TextView) view3.findViewById(R.id.tv_name);
        tv_time_3 = (TextView) view3.findViewById(R.id.tv_time);
        tv_result_3 = (TextView) view3.findViewById(R.id.tv_result);
        tv_other_detail_3 = (TextView) view3.findViewById(R.id.tv_other_detail);

        // Block 4 is the refund step and carries extra fields for amount, payment channel and
        // time.
        view4 = findViewById(R.id.layout_04);
        view4.setVisibility(View.GONE);
        tv_name_4 = (TextView) view4.findViewById(R.id.tv_name);
        tv_time_4 = (TextView) view4.findViewById(R.id.tv_time);
        tv_result_4 = (TextView) view4.findViewById(R.id.tv_result);
        tv_money = (TextView) view4.findViewById(R.id.tv_money);
        tv_bank = (TextView) view4.findViewById(R.id.tv_bank);
        tv_jingdu_time3 = (TextView) view4.findViewById(R.id.tv_jingdu_time3);
        // refreshUI shows this area while the audit status is "0" and hides it for every other
        // value.
        bottomView = findViewById(R.id.ll_show);
        tvHeaderTitle.setText("售后详情");
        btnHeaderBack.setOnClickListener(this);
        tvAgree.setOnClickListener(this);
        tvDisagree.setOnClickListener(this);
    }

    @Override
    public void initData() {
        loadData();
    }

    private void loadData() {
        // The dialog is shown here rather than in initData, so the reload after an approval shows
        // it too.
        showLoadingDialog();
        Map<String, String> params = new HashMap<>();
        params.put("refunId", refundId);
        HttpHelper.GET("/app/refundDetails.htm", params, this, TAG, new HttpCallBack() {
            @Override
            public void onSuccess(String msg, String data) {
                ReturnAndAfterSaleDetail mReturnAndAfterSaleDetail = FastJsonUtil.getObject(data, ReturnAndAfterSaleDetail.class);
                refreshUI(mReturnAndAfterSaleDetail);
                hideLoadingDialog();
            }

            @Override
            public void onFailure(String msg) {
                hideLoadingDialog();
                ToastUtils.toastShort(context, msg);

            }
        });
    }

    /**
     * Block 1 is rewritten on every load. Status "1" fills blocks 2 to 4, all stamped with
     * auditTime, and status "2" fills only block 2 with the rejection reason. Any other status
     * leaves blocks 2 to 4 as they already were.
     */
    private void refreshUI(ReturnAndAfterSaleDetail mReturnAndAfterSaleDetail) {
        ReturnAndAfterSaleDetail.AuditDetailBean auditDetailBean = mReturnAndAfterSaleDetail.getAuditDetail();
        tv_name_1.setText("买家");
        tv_time_1.setText(DateUtil.toLongTime(auditDetailBean.getCreateTime().getTime()));
        tv_result_1.setText("买家发起申请");
        StringBuilder mStringBuilder1 = new StringBuilder();
        mStringBuilder1.append("发起退货退款申请");
        if (mReturnAndAfterSaleDetail.getOrderStatus() != null) {
            // Only order codes "1", "4", "5" and "6" add a goods-status phrase, and any other code
            // or a null adds nothing.
            switch (mReturnAndAfterSaleDetail.getOrderStatus()) {
                case "1":
                    mStringBuilder1.append("，货物状态：下单成功");
                    break;
                case "4":
                    mStringBuilder1.append("，货物状态：配货中");
                    break;
                case "5":
                    mStringBuilder1.append("，货物状态：送货中");
                    break;
                case "6":
                    mStringBuilder1.append("，货物状态：订单完成");
                    break;
            }
        }
        // Example: with a null order status, reason "X" and amount 12.5, the line reads
        // "发起退货退款申请，原因：X，金额：12.5元".
        mStringBuilder1.append("，原因：" + auditDetailBean.getRefundReson());
        mStringBuilder1.append("，金额：" + auditDetailBean.getRefundMoney() + "元");
        tv_other_detail_1.setText(mStringBuilder1.toString());
        // Visibility is set in both branches, so a reload after approval hides the bar once the
        // status has moved off "0".
        if (auditDetailBean.getAuditStatus().equals("0")) {
            bottomView.setVisibility(View.VISIBLE);
        } else {
            bottomView.setVisibility(View.GONE);
        }
        if (auditDetailBean.getAuditStatus().equals("1")) {
            view2.setVisibility(View.VISIBLE);
            view3.setVisibility(View.VISIBLE);
            view4.setVisibility(View.VISIBLE);
            tv_name_2.setText("商家");
            tv_name_3.setText("买家");
            tv_name_4.setText("商家");
            // All three later steps show the same auditTime, because the response provides no
            // separate time for each step.
            tv_time_2.setText(DateUtil.toLongTime(auditDetailBean.getAuditTime().getTime()));
            tv_time_3.setText(DateUtil.toLongTime(auditDetailBean.getAuditTime().getTime()));
            tv_time_4.setText(DateUtil.toLongTime(auditDetailBean.getAuditTime().getTime()));
            tv_result_2.setText("卖家已同意申请");
            tv_result_3.setText("买家已经退货");
            tv_result_4.setText("极速退款");
            tv_other_detail_2.setText("卖家同意本次售后申请");
            // The buyer's return line takes its number from the account field.
            tv_other_detail_3.setText("买家退货，单号：" + auditDetailBean.getAccount());
            tv_money.setText(auditDetailBean.getRefundMoney() + "元");
            tv_bank.setText("支付宝");
            tv_jingdu_time3.setText(DateUtil.toLongTime(auditDetailBean.getAuditTime().getTime()));
        }
        // A rejection reveals only block 2, and blocks 3 and 4 stay hidden.
        if (auditDetailBean.getAuditStatus().equals("2")) {
            view2.setVisibility(View.VISIBLE);
            tv_name_2.setText("商家");
            tv_time_2.setText(DateUtil.toLongTime(auditDetailBean.getAuditTime().getTime()));
            tv_result_2.setText("卖家拒绝了本次售后服务申请。");
            tv_other_detail_2.setText("拒绝原因：" + auditDetailBean.getAuditReson());
        }

    }

    /**
     * The refund id is read back from the "OrderId" extra.
     */
    public static void actionStart(Context mContext, String refundId) {
        Intent intent = new Intent(mContext, ReturnAndAfterSaleDetailActivity.class);
        intent.putExtra("OrderId", refundId);
        mContext.startActivity(intent);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Approval is sent straight away, while rejection goes through a separate screen that
            // collects the reason.
            case R.id.tv_agree:
                agree();
                break;
            case R.id.tv_disagree:
                ReturnSaleDisagreeActivity.actionStart(this, refundId);
                break;
            case R.id.btn_header_back:
                finish();
                break;
        }
    }

    /**
     * Sends status "1" with an empty reason for the current refund id. On success it shows a toast
     * and calls loadData, which redraws the timeline and hides the action bar. On failure it shows
     * only the server message and leaves the screen unchanged.
     */
    public void agree() {
        Map<String, String> map = new HashMap<>();
        map.put("refunId", refundId);//退款ID
        map.put("status", "1");//状态（0未审核，1同意，2拒绝）
        map.put("reson", "");//拒绝原因
        HttpHelper.GET("/app/auditRefund.htm", map, this, TAG, new HttpCallBack() {
            @Override
            public void onSuccess(String msg, String data) {
                ToastUtils.toastShort(ReturnAndAfterSaleDetailActivity.this, "同意退款!");
                loadData();

            }

            @Override
            public void onFailure(String msg) {
                ToastUtils.toastShort(ReturnAndAfterSaleDetailActivity.this, msg);
            }
        });

    }

}
