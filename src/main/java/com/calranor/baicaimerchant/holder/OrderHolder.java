/*
 * Renders one order in the transaction-management list and lets the merchant accept or refuse it.
 * initView inflates item_transaction_manage and binds the views, then refreshView fills them from
 * the OrderBean2 in mData, routes a row tap to TransactionDetailActivity and builds a confirmation
 * dialog. Tapping an active operate button records the choice in currentOpt and shows the dialog.
 * Confirming sends the choice to the server through receiveOrderData, and on success an OrderEvent
 * carrying the order id is posted on the default EventBus.
 */
package com.calranor.baicaimerchant.holder;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.calranor.baicaimerchant.R;
import com.calranor.baicaimerchant.activity.TransactionDetailActivity;
import com.calranor.baicaimerchant.base.BaseHolder;
import com.calranor.baicaimerchant.entity.OrderBean2;
import com.calranor.baicaimerchant.eventbus.OrderEvent;
import com.calranor.baicaimerchant.http.HttpCallBack;
import com.calranor.baicaimerchant.http.HttpHelper;
import com.calranor.baicaimerchant.util.DateUtil;
import com.calranor.baicaimerchant.util.ToastUtils;
import com.calranor.baicaimerchant.util.image.ImageURLUtil;
import com.calranor.baicaimerchant.widget.MyDialog;

import de.greenrobot.event.EventBus;

import java.text.DecimalFormat;

/**  
 * 交易管理中的订单列表
 */
public class OrderHolder extends BaseHolder<OrderBean2> implements
		View.OnClickListener {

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
	// 不接单
	@Bind(R.id.tv_opreate1)
	TextView tvOpreate1;
	// 接单
	@Bind(R.id.tv_opreate2)
	TextView tvOpreate2;

	private Context context;

	/**
	 * Rebuilt on every refreshView; its confirm button sends whatever currentOpt holds when
	 * pressed.
	 */
	private MyDialog operateDialog;

	/**
	 * Choice awaiting confirmation, 1 to refuse and 2 to accept; set in onClick before the dialog
	 * is shown, then read when building the request and again in the success callback.
	 */
	private int currentOpt;

	public OrderHolder(Context context) {

		this.context = context;

	}

	@Override
	public void refreshView() {
		Glide.with(context).load(ImageURLUtil.getRealURLPath(mData.getFood_pic_path()))
				.placeholder(R.drawable.index_list_default).centerCrop().crossFade()
				.into(ivLogo);
		// The #0.00 pattern keeps two decimals and at least one integer digit, so 5 shows as ￥5.00
		// and 0.5 as ￥0.50.
		tvTotalprice.setText("￥"+new DecimalFormat("#0.00").format(mData.getTOTAL_PRICE()));
		tvYunfei.setText("(含运费:￥"+new DecimalFormat("#0.00").format(mData.getFREIGHT_PRICE())+")");
		tvName.setText(mData.getRECEIVE_NAME());
		tvPhone.setText(mData.getRECEIVE_TELEPHONE());
		// Shipping method 1 is shown as online payment, every other value as cash on delivery.
		if (mData.getSHIPPING_METHOD() == 1) {
			tvPayType.setText("在线支付");
		} else {
			tvPayType.setText("货到付款");
		}
		setOrderStatus();
		tvOrderTime.setText(DateUtil.toShortTime(mData.getRECEIVE_TIME().getTime()));
		// The received status decides the buttons. "2" (accepted) and "1" (not accepted) hide the
		// refuse button and turn the accept button into a plain label. Any other value, null
		// included since equals is called on the literal, shows both active buttons. Each branch
		// sets the visibility and text it relies on, because rows are reused.
		if ("2".equals(mData.getOrder_rec_status())) {
			tvOpreate2.setBackgroundResource(R.color.transparent);
			tvOpreate1.setVisibility(View.GONE);
			tvOpreate2.setText("已接单");
		} else if ("1".equals(mData.getOrder_rec_status())) {
			tvOpreate2.setBackgroundResource(R.color.transparent);
			tvOpreate1.setVisibility(View.GONE);
			tvOpreate2.setText("未接单");
		} else {
			tvOpreate1.setVisibility(View.VISIBLE);
			tvOpreate2.setBackgroundResource(R.drawable.rec_border1);
			tvOpreate1.setText("不接单");
			tvOpreate2.setText("接单");
		}
		

		// A tap anywhere on the row opens TransactionDetailActivity with the id of the order bound
		// when the tap happens.
		rootView.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				
				TransactionDetailActivity.actionStart(context, mData.getId());

			}
		});

		// The message is replaced in onClick before each show.
		operateDialog = new MyDialog(context, "", "提示", true,
				new View.OnClickListener() {

					@Override
					public void onClick(View v) {
						receiveOrderData(currentOpt);
					}
				});

		tvOpreate1.setOnClickListener(this);
		tvOpreate2.setOnClickListener(this);
	}

	private void setOrderStatus() {

		// Maps the status string to an icon and label: "0" and "2" read order failed, "1" placed,
		// "3" deleted, "4" picking, "5" delivering and "6" completed. A value outside these cases
		// sets nothing, so the reused row keeps the previous order's icon and text.
		switch (mData.getORDER_STATUS()) {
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
			// For a completed order, shipping method 0 adds payment state: pay status "1" reads
			// paid, anything else unpaid. Other methods show plain completion.
			if(mData.getSHIPPING_METHOD() == 0){
				if(mData.getPAY_STATUS().equals("1")){
					tvOrderStatus.setText("订单完成(已支付)");
				}else{
					tvOrderStatus.setText("订单完成（未支付）");
				}
				
			}else{
				tvOrderStatus.setText("订单完成");
			}
			
			break;

		}

	}

	@Override
	public View initView() {
		rootView = inflate(R.layout.item_transaction_manage);
		ButterKnife.bind(this, rootView);

		return rootView;
	}

	/**
	 * 商家接收或拒绝订单
	 * 
	 * @param flag
	 *            1不接单，2接单
	 */
	private void receiveOrderData(int flag) {

		// The request carries the order's current status and id, with the choice sent as a string;
		// for example, accepting sends orderRecStatus "2".
		JSONObject jsonObject = new JSONObject();
		jsonObject.put("mobilePhone", "");
		jsonObject.put("status", mData.getORDER_STATUS());
		jsonObject.put("orderId", mData.getId());
		jsonObject.put("name", "");
		jsonObject.put("orderRecStatus", flag + "");
		HttpHelper.POSTJSON("/app/updateOrderStatus.htm",
				jsonObject.toString(), context, "TransactionManage",
				new HttpCallBack() {

					@Override
					public void onSuccess(String msg, String data) {

						OrderEvent orderEvent = new OrderEvent();
						orderEvent.setOrderId(mData.getId());
						// The toast and event mode come from currentOpt rather than flag.
						// Accepting (2) posts mode 1 and refusing (1) posts mode 2, so the mode is
						// not the same number as the choice.
						if (currentOpt == 2) {
							orderEvent.setMode(1);
							ToastUtils.toastShort(context, "接单成功");
						} else if (currentOpt == 1) {
							orderEvent.setMode(2);
							ToastUtils.toastShort(context, "拒绝接单成功");
						}
						// The dialog is closed before the event is posted; the failure path closes
						// it too.
						operateDialog.dismiss();
						EventBus.getDefault().post(orderEvent);

					}

					@Override
					public void onFailure(String msg) {
						// On failure the server message is toasted and no event is posted, so the
						// row keeps its buttons.
						ToastUtils.toastShort(context, msg);
						operateDialog.dismiss();
					}
				});

	}

	@Override
	public void onClick(View v) {

		// The text checks mean taps on the plain status labels set in refreshView do nothing; only
		// a button still showing the refuse or accept text opens the dialog.
		switch (v.getId()) {
		case R.id.tv_opreate1: // 不接单
			if (tvOpreate1.getText().equals("不接单")) {

				operateDialog.setContent("您确定不接单么?");

				currentOpt = 1;
				operateDialog.show();
			}
			break;
		case R.id.tv_opreate2: // 接单
			if (tvOpreate2.getText().equals("接单")) {
				operateDialog.setContent("您确定接单么?");

				currentOpt = 2;
				operateDialog.show();
			}
			break;
		}
	}

}
