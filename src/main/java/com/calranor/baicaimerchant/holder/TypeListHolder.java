/*
 * Fills one category's name into a row of the edit list. initView inflates the layout and caches
 * the name view, which refreshView fills for each category.
 */
package com.calranor.baicaimerchant.holder;

import android.view.View;
import android.widget.TextView;

import com.calranor.baicaimerchant.R;
import com.calranor.baicaimerchant.base.BaseHolder;
import com.calranor.baicaimerchant.entity.TypeEntity;

/**
 * 编辑类目列表的一行：类目名和编辑图标
 */
public class TypeListHolder extends BaseHolder<TypeEntity.MerchantMenuVOsBean> {
    private TextView tvName;

    @Override
    public void refreshView() {
        tvName.setText(mData.getName());
    }

    @Override
    public View initView() {
        View rootView = inflate(R.layout.item_type_list);
        // refreshView dereferences this field, so initView must run before it.
        tvName = (TextView) rootView.findViewById(R.id.tv_type_name);
        return rootView;
    }
}
