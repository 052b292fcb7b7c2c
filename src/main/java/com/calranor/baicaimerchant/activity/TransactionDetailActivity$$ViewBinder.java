/*
 * Connects the fields of a TransactionDetailActivity to the views of its inflated layout, then
 * clears them again. bind is called once with the activity and a view source. It looks up each
 * resource id through the finder and stores the result in the field of the same purpose. Most
 * views are cast to the declared field type, while the four arrow views are stored as plain View.
 * unbind sets the same fields back to null, so the activity keeps no view references after it is
 * unbound.
 */
package com.calranor.baicaimerchant.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.calranor.baicaimerchant.R;

/**
 * Type parameter T lets the same binder serve TransactionDetailActivity and any subclass, since
 * every field it touches is declared there with package access.
 */
public class TransactionDetailActivity$$ViewBinder<T extends com.calranor.baicaimerchant.activity.TransactionDetailActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Runs inside ButterKnife.bind(this) in the activity, after setContentView, so every id must
   * already exist in the inflated layout.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup; each value is stored into its field right away, so
    // reusing it loses nothing.
    View view;
    // Each field takes two steps: a required lookup by id, then a cast to the field's declared
    // type. The quoted description names the field in any error the finder raises when the id is
    // absent or the view has another type.
    view = finder.findRequiredView(source, R.id.tv_header_title, "field 'tvHeaderTitle'");
    target.tvHeaderTitle = finder.castView(view, R.id.tv_header_title, "field 'tvHeaderTitle'");
    view = finder.findRequiredView(source, R.id.settingBtn, "field 'settingBtn'");
    target.settingBtn = finder.castView(view, R.id.settingBtn, "field 'settingBtn'");
    view = finder.findRequiredView(source, R.id.btn_header_back, "field 'btnHeaderBack'");
    target.btnHeaderBack = finder.castView(view, R.id.btn_header_back, "field 'btnHeaderBack'");
    view = finder.findRequiredView(source, R.id.header_root, "field 'headerRoot'");
    target.headerRoot = finder.castView(view, R.id.header_root, "field 'headerRoot'");
    view = finder.findRequiredView(source, R.id.rb_status1, "field 'rbStatus1'");
    target.rbStatus1 = finder.castView(view, R.id.rb_status1, "field 'rbStatus1'");
    view = finder.findRequiredView(source, R.id.rb_status2, "field 'rbStatus2'");
    target.rbStatus2 = finder.castView(view, R.id.rb_status2, "field 'rbStatus2'");
    view = finder.findRequiredView(source, R.id.rb_status3, "field 'rbStatus3'");
    target.rbStatus3 = finder.castView(view, R.id.rb_status3, "field 'rbStatus3'");
    view = finder.findRequiredView(source, R.id.rb_status4, "field 'rbStatus4'");
    target.rbStatus4 = finder.castView(view, R.id.rb_status4, "field 'rbStatus4'");
    // The radio group holds the four status buttons above, which the activity checks one at a time
    // to mark the current order step.
    view = finder.findRequiredView(source, R.id.rg_car, "field 'rgCar'");
    target.rgCar = finder.castView(view, R.id.rg_car, "field 'rgCar'");
    // The arrows are declared as View in the activity, so the found view is assigned directly with
    // no cast step.
    view = finder.findRequiredView(source, R.id.arrow1, "field 'arrow1'");
    target.arrow1 = view;
    view = finder.findRequiredView(source, R.id.tv_xiadan, "field 'tvXiadan'");
    target.tvXiadan = finder.castView(view, R.id.tv_xiadan, "field 'tvXiadan'");
    view = finder.findRequiredView(source, R.id.arrow2, "field 'arrow2'");
    target.arrow2 = view;
    view = finder.findRequiredView(source, R.id.tv_peihuo, "field 'tvPeihuo'");
    target.tvPeihuo = finder.castView(view, R.id.tv_peihuo, "field 'tvPeihuo'");
    view = finder.findRequiredView(source, R.id.arrow3, "field 'arrow3'");
    target.arrow3 = view;
    view = finder.findRequiredView(source, R.id.tv_peisong, "field 'tvPeisong'");
    target.tvPeisong = finder.castView(view, R.id.tv_peisong, "field 'tvPeisong'");
    view = finder.findRequiredView(source, R.id.arrow4, "field 'arrow4'");
    target.arrow4 = view;
    view = finder.findRequiredView(source, R.id.tv_order_ok, "field 'tvOrderOk'");
    target.tvOrderOk = finder.castView(view, R.id.tv_order_ok, "field 'tvOrderOk'");
    view = finder.findRequiredView(source, R.id.tv_receive_name, "field 'tvReceiveName'");
    target.tvReceiveName = finder.castView(view, R.id.tv_receive_name, "field 'tvReceiveName'");
    view = finder.findRequiredView(source, R.id.tv_receive_adr, "field 'tvReceiveAdr'");
    target.tvReceiveAdr = finder.castView(view, R.id.tv_receive_adr, "field 'tvReceiveAdr'");
    view = finder.findRequiredView(source, R.id.tv_arrive_time, "field 'tvArriveTime'");
    target.tvArriveTime = finder.castView(view, R.id.tv_arrive_time, "field 'tvArriveTime'");
    view = finder.findRequiredView(source, R.id.tv_note, "field 'tvNote'");
    target.tvNote = finder.castView(view, R.id.tv_note, "field 'tvNote'");
    view = finder.findRequiredView(source, R.id.tv_order_edit, "field 'tvOrderEdit'");
    target.tvOrderEdit = finder.castView(view, R.id.tv_order_edit, "field 'tvOrderEdit'");
    // The list view type comes from the activity's own widget package; the cast only succeeds if
    // the layout uses that widget for this id.
    view = finder.findRequiredView(source, R.id.lv_order_detail, "field 'lvOrderDetail'");
    target.lvOrderDetail = finder.castView(view, R.id.lv_order_detail, "field 'lvOrderDetail'");
    view = finder.findRequiredView(source, R.id.tv_total_money, "field 'tvTotalMoney'");
    target.tvTotalMoney = finder.castView(view, R.id.tv_total_money, "field 'tvTotalMoney'");
    view = finder.findRequiredView(source, R.id.tv_manjian_money, "field 'tvManjianMoney'");
    target.tvManjianMoney = finder.castView(view, R.id.tv_manjian_money, "field 'tvManjianMoney'");
    view = finder.findRequiredView(source, R.id.tv_discount_money, "field 'tvDiscountMoney'");
    target.tvDiscountMoney = finder.castView(view, R.id.tv_discount_money, "field 'tvDiscountMoney'");
    view = finder.findRequiredView(source, R.id.tv_delivery_money, "field 'tvDeliveryMoney'");
    target.tvDeliveryMoney = finder.castView(view, R.id.tv_delivery_money, "field 'tvDeliveryMoney'");
    view = finder.findRequiredView(source, R.id.tv_real_money, "field 'tvRealMoney'");
    target.tvRealMoney = finder.castView(view, R.id.tv_real_money, "field 'tvRealMoney'");
    view = finder.findRequiredView(source, R.id.tv_order_num, "field 'tvOrderNum'");
    target.tvOrderNum = finder.castView(view, R.id.tv_order_num, "field 'tvOrderNum'");
    view = finder.findRequiredView(source, R.id.tv_order_time, "field 'tvOrderTime'");
    target.tvOrderTime = finder.castView(view, R.id.tv_order_time, "field 'tvOrderTime'");
    view = finder.findRequiredView(source, R.id.tv_order_status, "field 'tvOrderStatus'");
    target.tvOrderStatus = finder.castView(view, R.id.tv_order_status, "field 'tvOrderStatus'");
    // The scroll view is looked up like the others so the activity can scroll to the top and to
    // the edit button.
    view = finder.findRequiredView(source, R.id.sl_content, "field 'slContent'");
    target.slContent = finder.castView(view, R.id.sl_content, "field 'slContent'");
    view = finder.findRequiredView(source, R.id.tv_delivery_detail, "field 'tvDeliveryDetail'");
    target.tvDeliveryDetail = finder.castView(view, R.id.tv_delivery_detail, "field 'tvDeliveryDetail'");
    view = finder.findRequiredView(source, R.id.ll_delivery_detail, "field 'llDeliveryDetail'");
    target.llDeliveryDetail = finder.castView(view, R.id.ll_delivery_detail, "field 'llDeliveryDetail'");
    view = finder.findRequiredView(source, R.id.tv_yunfei, "field 'tvYunfei'");
    target.tvYunfei = finder.castView(view, R.id.tv_yunfei, "field 'tvYunfei'");
    view = finder.findRequiredView(source, R.id.tv_total_weight, "field 'tvTotalWeight'");
    target.tvTotalWeight = finder.castView(view, R.id.tv_total_weight, "field 'tvTotalWeight'");
    // Binding the print button last keeps the lookup order the same as the field order in the
    // activity, though bind does not depend on that order.
    view = finder.findRequiredView(source, R.id.tv_go_print, "field 'tvGoPrint'");
    target.tvGoPrint = finder.castView(view, R.id.tv_go_print, "field 'tvGoPrint'");
  }

  /**
   * Clears exactly the fields that bind filled, and no others; a field added to bind must also be
   * nulled here.
   */
  @Override
  public void unbind(T target) {
    target.tvHeaderTitle = null;
    target.settingBtn = null;
    target.btnHeaderBack = null;
    target.headerRoot = null;
    target.rbStatus1 = null;
    target.rbStatus2 = null;
    target.rbStatus3 = null;
    target.rbStatus4 = null;
    target.rgCar = null;
    // The arrow fields are cleared like the cast fields, although bind never casts them.
    target.arrow1 = null;
    target.tvXiadan = null;
    target.arrow2 = null;
    target.tvPeihuo = null;
    target.arrow3 = null;
    target.tvPeisong = null;
    target.arrow4 = null;
    target.tvOrderOk = null;
    target.tvReceiveName = null;
    target.tvReceiveAdr = null;
    target.tvArriveTime = null;
    target.tvNote = null;
    target.tvOrderEdit = null;
    target.lvOrderDetail = null;
    target.tvTotalMoney = null;
    target.tvManjianMoney = null;
    target.tvDiscountMoney = null;
    target.tvDeliveryMoney = null;
    target.tvRealMoney = null;
    target.tvOrderNum = null;
    target.tvOrderTime = null;
    target.tvOrderStatus = null;
    target.slContent = null;
    target.tvDeliveryDetail = null;
    target.llDeliveryDetail = null;
    target.tvYunfei = null;
    target.tvTotalWeight = null;
    target.tvGoPrint = null;
  }
}
