/*
 * Connects each view field of a PrintOrderDetailActivity to its widget in the inflated layout, and
 * later clears those fields. bind looks up every id through the ButterKnife Finder against the
 * given source and casts the result to the field's declared type, so the activity must have set
 * its content view before bind runs. unbind sets the same twenty-two fields back to null so the
 * activity stops holding the widgets.
 */
package com.calranor.baicaimerchant.activity;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.calranor.baicaimerchant.R;
import com.calranor.baicaimerchant.widget.MyListView;

/**
 * T is bounded by PrintOrderDetailActivity so the binder can assign the activity's fields
 * directly; this only works because those fields are package-private and this class sits in the
 * same package.
 */
public class PrintOrderDetailActivity$$ViewBinder<T extends PrintOrderDetailActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // Holds each looked-up view only until the following cast; every lookup and cast pair
    // overwrites it.
    View view;
    // The description string goes into the Finder's error when the id is absent from source,
    // because findRequiredView fails instead of returning null for a required view.
    view = finder.findRequiredView(source, R.id.tv_header_title, "field 'tvHeaderTitle'");
    // castView casts to the type of the field being assigned, here TextView; a widget of another
    // class under this id fails with the same description.
    target.tvHeaderTitle = finder.castView(view, R.id.tv_header_title, "field 'tvHeaderTitle'");
    view = finder.findRequiredView(source, R.id.btn_header_back, "field 'btnHeaderBack'");
    target.btnHeaderBack = finder.castView(view, R.id.btn_header_back, "field 'btnHeaderBack'");
    view = finder.findRequiredView(source, R.id.tv_user, "field 'tvUser'");
    target.tvUser = finder.castView(view, R.id.tv_user, "field 'tvUser'");
    view = finder.findRequiredView(source, R.id.tv_text_tel, "field 'tvTextTel'");
    target.tvTextTel = finder.castView(view, R.id.tv_text_tel, "field 'tvTextTel'");
    view = finder.findRequiredView(source, R.id.tv_adr, "field 'tvAdr'");
    target.tvAdr = finder.castView(view, R.id.tv_adr, "field 'tvAdr'");
    view = finder.findRequiredView(source, R.id.rl_receive_addr, "field 'rlReceiveAddr'");
    target.rlReceiveAddr = finder.castView(view, R.id.rl_receive_addr, "field 'rlReceiveAddr'");
    view = finder.findRequiredView(source, R.id.textView, "field 'textView'");
    target.textView = finder.castView(view, R.id.textView, "field 'textView'");
    view = finder.findRequiredView(source, R.id.tv_time, "field 'tvTime'");
    target.tvTime = finder.castView(view, R.id.tv_time, "field 'tvTime'");
    view = finder.findRequiredView(source, R.id.rl_time, "field 'rlTime'");
    target.rlTime = finder.castView(view, R.id.rl_time, "field 'rlTime'");
    view = finder.findRequiredView(source, R.id.textView1, "field 'textView1'");
    target.textView1 = finder.castView(view, R.id.textView1, "field 'textView1'");
    view = finder.findRequiredView(source, R.id.tv_liuyan, "field 'tvLiuyan'");
    target.tvLiuyan = finder.castView(view, R.id.tv_liuyan, "field 'tvLiuyan'");
    view = finder.findRequiredView(source, R.id.pay_status, "field 'payStatus'");
    target.payStatus = finder.castView(view, R.id.pay_status, "field 'payStatus'");
    // The widget under mlv_detail must be a MyListView or a subclass of it, or this cast fails
    // when the screen is bound.
    view = finder.findRequiredView(source, R.id.mlv_detail, "field 'mlvDetail'");
    target.mlvDetail = finder.castView(view, R.id.mlv_detail, "field 'mlvDetail'");
    view = finder.findRequiredView(source, R.id.tv_post_way, "field 'tvPostWay'");
    target.tvPostWay = finder.castView(view, R.id.tv_post_way, "field 'tvPostWay'");
    view = finder.findRequiredView(source, R.id.tv_total_quantity, "field 'tvTotalQuantity'");
    target.tvTotalQuantity = finder.castView(view, R.id.tv_total_quantity, "field 'tvTotalQuantity'");
    view = finder.findRequiredView(source, R.id.tv_post_money, "field 'tvPostMoney'");
    target.tvPostMoney = finder.castView(view, R.id.tv_post_money, "field 'tvPostMoney'");
    view = finder.findRequiredView(source, R.id.tv_total_money, "field 'tvTotalMoney'");
    target.tvTotalMoney = finder.castView(view, R.id.tv_total_money, "field 'tvTotalMoney'");
    view = finder.findRequiredView(source, R.id.tv_order_num, "field 'tvOrderNum'");
    target.tvOrderNum = finder.castView(view, R.id.tv_order_num, "field 'tvOrderNum'");
    view = finder.findRequiredView(source, R.id.tv_order_time, "field 'tvOrderTime'");
    target.tvOrderTime = finder.castView(view, R.id.tv_order_time, "field 'tvOrderTime'");
    view = finder.findRequiredView(source, R.id.tv_order_money, "field 'tvOrderMoney'");
    target.tvOrderMoney = finder.castView(view, R.id.tv_order_money, "field 'tvOrderMoney'");
    view = finder.findRequiredView(source, R.id.tv_order_status, "field 'tvOrderStatus'");
    target.tvOrderStatus = finder.castView(view, R.id.tv_order_status, "field 'tvOrderStatus'");
    view = finder.findRequiredView(source, R.id.tv_go_print, "field 'tvGoPrint'");
    target.tvGoPrint = finder.castView(view, R.id.tv_go_print, "field 'tvGoPrint'");
  }

  /**
   * Clears exactly the fields that bind set, in the same order; afterwards any code that touches
   * these fields sees null.
   */
  @Override
  public void unbind(T target) {
    target.tvHeaderTitle = null;
    target.btnHeaderBack = null;
    target.tvUser = null;
    target.tvTextTel = null;
    target.tvAdr = null;
    target.rlReceiveAddr = null;
    target.textView = null;
    target.tvTime = null;
    target.rlTime = null;
    target.textView1 = null;
    target.tvLiuyan = null;
    target.payStatus = null;
    target.mlvDetail = null;
    target.tvPostWay = null;
    target.tvTotalQuantity = null;
    target.tvPostMoney = null;
    target.tvTotalMoney = null;
    target.tvOrderNum = null;
    target.tvOrderTime = null;
    target.tvOrderMoney = null;
    target.tvOrderStatus = null;
    target.tvGoPrint = null;
  }
}
