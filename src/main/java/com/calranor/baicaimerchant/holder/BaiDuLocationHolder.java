/*
 * Shows one Baidu map search result: initView inflates item_baidu_map and binds its views, then
 * refreshView writes the PoiInfo's name and address into them.
 */
package com.calranor.baicaimerchant.holder;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.baidu.mapapi.search.core.PoiInfo;
import com.calranor.baicaimerchant.R;
import com.calranor.baicaimerchant.base.BaseHolder;

public class BaiDuLocationHolder extends BaseHolder<PoiInfo> {
    public BaiDuLocationHolder(Context context){
    }
    @Bind(R.id.iv)
    ImageView iv;
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.tv_detail)
    TextView tvDetail;
    @Override
    public void refreshView() {
        // address and name are public fields of PoiInfo, read directly; a null value leaves the
        // TextView empty.
        tvDetail.setText(mData.address);
        tvTitle.setText(mData.name);

    }

    @Override
    public View initView() {
        final View rootView = inflate(R.layout.item_baidu_map);
        ButterKnife.bind(this, rootView);
        return rootView;
    }
}
