/*
 * Shows one dish unit's name as a selection row. initView inflates the text row layout and keeps
 * its text view, and refreshView writes getUnitName into it.
 */
package com.calranor.baicaimerchant.holder;

import android.view.View;
import android.widget.TextView;

import com.calranor.baicaimerchant.R;
import com.calranor.baicaimerchant.base.BaseHolder;
import com.calranor.baicaimerchant.entity.UnitEntity;

/**
 * 选择单位对话框的一行
 */
public class UnitHolder extends BaseHolder<UnitEntity.FoodUnitListBean> {
    private TextView tvName;

    @Override
    public void refreshView() {
        // Only the unit name is shown, and the unit's id is not displayed.
        tvName.setText(mData.getUnitName());
    }

    @Override
    public View initView() {
        View rootView = inflate(R.layout.item_select_text);
        tvName = (TextView) rootView.findViewById(R.id.tv_select_name);
        return rootView;
    }
}
