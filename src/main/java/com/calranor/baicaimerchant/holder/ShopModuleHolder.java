/*
 * Shows one shop module tile. initView inflates item_shop_module and binds its image and title
 * views. refreshView then sets the title text and the icon taken from mData.
 */
package com.calranor.baicaimerchant.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.calranor.baicaimerchant.R;
import com.calranor.baicaimerchant.base.BaseHolder;
import com.calranor.baicaimerchant.entity.ShopModuleEntity;

public class ShopModuleHolder extends BaseHolder<ShopModuleEntity> {
    @Bind(R.id.iv_logo)
    ImageView ivLogo;
    @Bind(R.id.tv_title)
    TextView tvTitle;
    private View rootView;


    @Override
    public void refreshView() {
        tvTitle.setText(mData.getTitle());
        // getImageId is passed to setImageResource, so it must be a drawable resource id of this
        // app, not a URL.
        ivLogo.setImageResource(mData.getImageId());
    }

    @Override
    public View initView() {
        rootView = inflate(R.layout.item_shop_module);
        ButterKnife.bind(this, rootView);
        return rootView;
    }
}
