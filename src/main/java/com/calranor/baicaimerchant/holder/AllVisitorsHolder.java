/*
 * Displays one visitor row from an AllVisitorsEntity.DataBean held in mData. initView inflates
 * item_all_visitors and binds the annotated views; refreshView then sets the avatar, name,
 * signature and visit time. initView must run first, because refreshView uses both the bound views
 * and rootView.
 */
package com.calranor.baicaimerchant.holder;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.calranor.baicaimerchant.R;
import com.calranor.baicaimerchant.base.BaseHolder;
import com.calranor.baicaimerchant.entity.AllVisitorsEntity;
import com.calranor.baicaimerchant.util.DateUtil;
import com.calranor.baicaimerchant.util.StringUtil;
import com.calranor.baicaimerchant.util.image.ImageURLUtil;
import com.calranor.baicaimerchant.widget.CircleImageView;

public class AllVisitorsHolder extends BaseHolder<AllVisitorsEntity.DataBean> {
    @Bind(R.id.iv_avater)
    CircleImageView ivAvater;
    @Bind(R.id.tv_name)
    TextView tvName;
    @Bind(R.id.tv_sign)
    TextView tvSign;
    @Bind(R.id.tv_time)
    TextView tvTime;
    private Context context;

    public AllVisitorsHolder(Context context) {
        this.context = context;
    }

    private View rootView;

    @Override
    public void refreshView() {
        // A type of "1" shows the fixed share_wx image; any other type, null included, loads the
        // avatar URL with Glide, showing index_list_default until it arrives.
        if ("1".equals(mData.getType())) {
            ivAvater.setImageResource(R.drawable.share_wx);
        } else {
            Glide.with(context).load(ImageURLUtil.getRealURLPathFor100Cai(mData.getData().getAvatar())).placeholder(R.drawable.index_list_default).centerCrop().crossFade().into(ivAvater);
        }
        tvName.setText(mData.getData().getUsername());
        // An empty signature still shows the label, with 无 in place of the text.
        if (StringUtil.isEmpty(mData.getData().getSignature())) {
            tvSign.setText("个性签名：无");
        } else {
            tvSign.setText("个性签名：" + mData.getData().getSignature());

        }
        // getVistisTime() must be non-null, since getTime() is called on it.
        tvTime.setText("昨日  " + DateUtil.toHH_DD(mData.getVistisTime().getTime()));
        rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
    }

    @Override
    public View initView() {
        // Kept in a field because refreshView sets a click listener on it.
        rootView = inflate(R.layout.item_all_visitors);
        ButterKnife.bind(this, rootView);
        return rootView;
    }
}
