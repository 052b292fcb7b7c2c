/*
 * Renders one order in the print-order list for display only. initView inflates item_print_order
 * and binds the views. refreshView then fills them from the OrderBean in mData with the product
 * image through Glide, customer name and phone, total and freight, a status icon and label, and
 * the order time.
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
import com.calranor.baicaimerchant.base.BaseHolder;
import com.calranor.baicaimerchant.entity.OrderBean;
import com.calranor.baicaimerchant.util.DateUtil;
import com.calranor.baicaimerchant.util.image.ImageURLUtil;

/**  
 * 打印订单的订单列表
 */
public class PrintSaleHolder extends BaseHolder<OrderBean> {

	private View rootView;
	// 用户名
	@Bind(R.id.tv_name)
	TextView tvName;
	// 手机号
	@Bind(R.id.tv_phone)
	TextView tvPhone;
	// 支付类型
	@Bind(R.id.tv_pay_type)
	TextView tvPayType;
	// 订单图标
	@Bind(R.id.iv_logo)
	ImageView ivLogo;
	// 总价格
	@Bind(R.id.tv_totalprice)
	TextView tvTotalprice;
	// 是否含运费
	@Bind(R.id.tv_yunfei)
	TextView tvYunfei;
	// 订单状态对应图
	@Bind(R.id.iv_status)
	ImageView ivStatus;
	// 订单对应状态
	@Bind(R.id.tv_order_status)
	TextView tvOrderStatus;
	// 订单时间
	@Bind(R.id.tv_order_time)
	TextView tvOrderTime;
	// 跳到订单详情
	@Bind(R.id.rl_go_detail)
	RelativeLayout rlGoDetail;

	private Context context;

	public PrintSaleHolder(Context context) {

		this.context = context;

	}

	@Override
	public void refreshView() {
		// The image path goes through ImageURLUtil.getRealURLPath before loading, and the default
		// list image shows until the load completes.
		Glide.with(context).load(ImageURLUtil.getRealURLPath(mData.getImgsrc()))
				.placeholder(R.drawable.index_list_default).centerCrop().crossFade()
				.into(ivLogo);
		tvName.setText(mData.getCustomerName());
		tvPhone.setText(mData.getCustomerMobile());
		// Prices are concatenated as the getters return them, while OrderHolder formats to two
		// decimals; a getter returning 5.5 gives ￥5.5 here.
		tvTotalprice.setText("￥" + mData.getTotalPrice());
		tvYunfei.setText("(含运费:￥" + mData.getFreightPrice() + ")");
	
		setOrderStatus();
		// getOrderTime is passed straight to DateUtil.toShortTime, whereas OrderHolder passes
		// getTime() of its receive time.
		tvOrderTime.setText(DateUtil.toShortTime(mData.getOrderTime()));
	}

	private void setOrderStatus() {

		// Same mapping as OrderHolder, except that "6" always reads plain completed. A value
		// outside these cases sets nothing, so the reused row keeps the previous order's icon and
		// text.
		switch (mData.getStatus()) {
		case "0":
			ivStatus.setImageResource(R.drawable.close);
			tvOrderStatus.setText("下单失败");
			break;
		case "1":
			ivStatus.setImageResource(R.drawable.myorder_status_z5);
			tvOrderStatus.setText("下单成功");
			break;
		case "2":
			ivStatus.setImageResource(R.drawable.close);
			tvOrderStatus.setText("下单失败");
			break;
		case "3":
			ivStatus.setImageResource(R.drawable.close);
			tvOrderStatus.setText("下单已删除");
			break;
		case "4":
			ivStatus.setImageResource(R.drawable.myorder_status_z4);
			tvOrderStatus.setText("配货中");
			break;
		case "5":
			ivStatus.setImageResource(R.drawable.myorder_status_z3);
			tvOrderStatus.setText("配送中");
			break;
		case "6":
			ivStatus.setImageResource(R.drawable.myorder_status_z2);
			tvOrderStatus.setText("订单完成");
			break;

		}

	}

	@Override
	public View initView() {
		rootView = inflate(R.layout.item_print_order);
		ButterKnife.bind(this, rootView);

		return rootView;
	}

}
