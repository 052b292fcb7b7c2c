/*
 * Shows one line item of an order detail list. initView inflates item_my_order_detail and binds
 * the name, count and money views, and refreshView then writes the PrintOrderAllBean in mData into
 * them, so initView must run first.
 */
package com.calranor.baicaimerchant.holder;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.calranor.baicaimerchant.R;
import com.calranor.baicaimerchant.base.BaseHolder;
import com.calranor.baicaimerchant.entity.PrintOrderAllBean;

/**  
 * 我的订单详情商品列表
 */
public class MyOrderDetailListHolder extends BaseHolder<PrintOrderAllBean> {

	private View rootView;
	// 菜品名称
	@Bind(R.id.tv_name)
	TextView tvName;
	// 菜品数量
	@Bind(R.id.tv_count)
	TextView tvCount;
	@Bind(R.id.tv_money)
	TextView tvMoney;
	private Context mContext;

	public MyOrderDetailListHolder(Context mContext) {

		this.mContext = mContext;

	}

	@Override
	public void refreshView() {

		tvName.setText(mData.getName());
		// A package amount of "1" puts the package name after the quantity, any other value the
		// unit name; for example, quantity 3 with unit name kg shows X3kg.
		if (mData.getPackageAmount().equals("1")) {
			tvCount.setText("X" + mData.getQuantity() + mData.getPackageName());
		} else {
			tvCount.setText("X" + mData.getQuantity() + mData.getUnitName());
		}

		tvMoney.setText("￥" + mData.getPrice());
	}

	@Override
	public View initView() {
		rootView = inflate(R.layout.item_my_order_detail);
		ButterKnife.bind(this, rootView);

		return rootView;
	}

}
