/*
 * Binds one dish category to a list row. initView inflates the layout and caches the name view,
 * then refreshView writes the name and colours the row from the checked flag.
 */
package com.calranor.baicaimerchant.holder;

import android.view.View;
import android.widget.TextView;

import com.calranor.baicaimerchant.R;
import com.calranor.baicaimerchant.base.BaseHolder;
import com.calranor.baicaimerchant.entity.TypeEntity;

/**
 * 菜品管理左侧的类目：选中的类目白底绿字，其余透明底灰字
 */
public class TypeHolder extends BaseHolder<TypeEntity.MerchantMenuVOsBean> {
    private TextView tvName;

    @Override
    public void refreshView() {
        // Each branch sets both the background and the text colour, so reusing this view for
        // another category never leaves the previous row's colours behind.
        tvName.setText(mData.getName());
        if (mData.isChecked()) {
            tvName.setBackgroundColor(tvName.getResources().getColor(R.color.white));
            tvName.setTextColor(tvName.getResources().getColor(R.color.green));
        } else {
            tvName.setBackgroundColor(tvName.getResources().getColor(R.color.transparent));
            tvName.setTextColor(tvName.getResources().getColor(R.color.text_grey1));
        }
    }

    @Override
    public View initView() {
        View rootView = inflate(R.layout.item_type);
        // Cached here because refreshView uses it directly, which requires initView to have run
        // first.
        tvName = (TextView) rootView.findViewById(R.id.tv_type_name);
        return rootView;
    }
}
