/*
 * Connects the ten view fields of MyCustomerOrderHolder to the views of a customer-order row and
 * clears them again. MyCustomerOrderHolder.initView triggers bind through ButterKnife.bind right
 * after inflating the row. refreshView relies on every field being set by then.
 */
package com.calranor.baicaimerchant.holder;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.calranor.baicaimerchant.R;

public class MyCustomerOrderHolder$$ViewBinder<T extends MyCustomerOrderHolder> implements ViewBinder<T> {
  /**
   * Views are resolved in declaration order. A missing id or a view of the wrong type aborts
   * binding with an exception naming the field, and the remaining fields stay null. Unlike the
   * message row binder, this one binds tvPayType and has no tvTime or tvOpreate1.
   */
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
    target.tvName = finder.castView(view, R.id.tv_name, "field 'tvName'");
    view = finder.findRequiredView(source, R.id.tv_phone, "field 'tvPhone'");
    target.tvPhone = finder.castView(view, R.id.tv_phone, "field 'tvPhone'");
    view = finder.findRequiredView(source, R.id.tv_pay_type, "field 'tvPayType'");
    target.tvPayType = finder.castView(view, R.id.tv_pay_type, "field 'tvPayType'");
    view = finder.findRequiredView(source, R.id.iv_logo, "field 'ivLogo'");
    target.ivLogo = finder.castView(view, R.id.iv_logo, "field 'ivLogo'");
    view = finder.findRequiredView(source, R.id.tv_totalprice, "field 'tvTotalprice'");
    target.tvTotalprice = finder.castView(view, R.id.tv_totalprice, "field 'tvTotalprice'");
    view = finder.findRequiredView(source, R.id.tv_yunfei, "field 'tvYunfei'");
    target.tvYunfei = finder.castView(view, R.id.tv_yunfei, "field 'tvYunfei'");
    view = finder.findRequiredView(source, R.id.iv_status, "field 'ivStatus'");
    target.ivStatus = finder.castView(view, R.id.iv_status, "field 'ivStatus'");
    view = finder.findRequiredView(source, R.id.tv_order_status, "field 'tvOrderStatus'");
    target.tvOrderStatus = finder.castView(view, R.id.tv_order_status, "field 'tvOrderStatus'");
    view = finder.findRequiredView(source, R.id.tv_order_time, "field 'tvOrderTime'");
    target.tvOrderTime = finder.castView(view, R.id.tv_order_time, "field 'tvOrderTime'");
    view = finder.findRequiredView(source, R.id.rl_go_detail, "field 'rlGoDetail'");
    target.rlGoDetail = finder.castView(view, R.id.rl_go_detail, "field 'rlGoDetail'");
  }

  /**
   * Nulls all ten fields from bind so the holder no longer keeps the row's views.
   */
  @Override public void unbind(T target) {
    target.tvName = null;
    target.tvPhone = null;
    target.tvPayType = null;
    target.ivLogo = null;
    target.tvTotalprice = null;
    target.tvYunfei = null;
    target.ivStatus = null;
    target.tvOrderStatus = null;
    target.tvOrderTime = null;
    target.rlGoDetail = null;
  }
}
