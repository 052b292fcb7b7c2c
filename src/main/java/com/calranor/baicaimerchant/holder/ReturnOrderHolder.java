/*
 * Renders one refund application row. initView inflates item_print_order and binds its views.
 * refreshView fills in the picture, member name, phone, refund amount and creation time from
 * mData, sets a constant status text and icon, and maps the audit status to a payment label. It
 * also makes the whole row open the detail screen for the entry's id.
 */
package com.calranor.baicaimerchant.holder;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.calranor.baicaimerchant.R;
import com.calranor.baicaimerchant.activity.ReturnAndAfterSaleDetailActivity;
import com.calranor.baicaimerchant.base.BaseHolder;
import com.calranor.baicaimerchant.common.Constants;
import com.calranor.baicaimerchant.entity.ReturnEntity;
import com.calranor.baicaimerchant.util.DateUtil;
import com.calranor.baicaimerchant.util.image.ImageURLUtil;

public class ReturnOrderHolder extends BaseHolder<ReturnEntity.AuditListBean> {

    @Bind(R.id.tv_name)
    TextView tvName;
    @Bind(R.id.tv_phone)
    TextView tvPhone;
    @Bind(R.id.tv_pay_type)
    TextView tvPayType;
    @Bind(R.id.iv_logo)
    ImageView ivLogo;
    @Bind(R.id.tv_totalprice)
    TextView tvTotalprice;
    @Bind(R.id.tv_yunfei)
    TextView tvYunfei;
    @Bind(R.id.iv_status)
    ImageView ivStatus;
    @Bind(R.id.tv_order_status)
    TextView tvOrderStatus;
    @Bind(R.id.tv_order_time)
    TextView tvOrderTime;
    @Bind(R.id.rl_go_detail)
    RelativeLayout rlGoDetail;
    private View rootView;
    private Context context;

    public ReturnOrderHolder(Context context) {
        this.context = context;
    }
    @Override
    public void refreshView() {
        // Images are center-cropped into the logo view, with the default drawable shown while
        // loading.
        Glide.with(context).load(ImageURLUtil.getRealURLPath(mData.getPic_path())).placeholder(R.drawable.index_list_default).centerCrop().crossFade().into(ivLogo);
        tvName.setText(mData.getMemberName());
        tvPhone.setText(mData.getTELEPHONE());
        // The refund amount is prefixed with the yen sign, for example 25.5 becomes ￥25.5.
        tvTotalprice.setText("￥" + mData.getRefundMoney());
        // Cleared on every refresh so a reused row never keeps another entry's freight text.
        tvYunfei.setText("");
        tvOrderStatus.setText("申请退款");
        // The creation time is passed as epoch milliseconds to DateUtil.toShortTime for
        // formatting.
        tvOrderTime.setText(DateUtil.toShortTime(mData.getCreateTime().getTime()));
        ivStatus.setImageResource(R.drawable.myorder_status_q7);
        // Only the three listed audit constants set a label. Any other status leaves tvPayType
        // with whatever text it already had, which in a reused row is the previous entry's label.
        switch (mData.getAuditStatus()){
            case Constants.auditStatus_ING:tvPayType.setText("退款中");break;
            case Constants.auditStatus_SUCCESS:tvPayType.setText("退款成功");break;
            case Constants.auditStatus_FAIL:tvPayType.setText("拒绝退款");break;
        }
        // Replaced on each refresh. mData is read when the row is clicked, so the detail screen
        // gets the id of the entry bound at that moment.
        rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ReturnAndAfterSaleDetailActivity.actionStart(context,mData.getId());
            }
        });
    }
    @Override
    public View initView() {
        // rootView must be assigned here, since refreshView attaches the row click listener to it.
        rootView = inflate(R.layout.item_print_order);
        ButterKnife.bind(this, rootView);
        return rootView;
    }
}
