/*
 * Fills the five view fields of MyCustomerHolder from a customer row layout when ButterKnife.bind
 * runs in the holder's initView, and sets them back to null on unbind.
 */
package com.calranor.baicaimerchant.holder;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.calranor.baicaimerchant.R;

public class MyCustomerHolder$$ViewBinder<T extends MyCustomerHolder> implements ViewBinder<T> {
  /**
   * Each required lookup throws an exception naming the field if the id is absent or the view
   * cannot be cast to the field's type. ivAvater must therefore be a CircleImageView in the
   * layout.
   */
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_avater, "field 'ivAvater'");
    target.ivAvater = finder.castView(view, R.id.iv_avater, "field 'ivAvater'");
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
    target.tvName = finder.castView(view, R.id.tv_name, "field 'tvName'");
    view = finder.findRequiredView(source, R.id.tv_phone, "field 'tvPhone'");
    target.tvPhone = finder.castView(view, R.id.tv_phone, "field 'tvPhone'");
    view = finder.findRequiredView(source, R.id.tv_time, "field 'tvTime'");
    target.tvTime = finder.castView(view, R.id.tv_time, "field 'tvTime'");
    view = finder.findRequiredView(source, R.id.tv_order_count, "field 'tvOrderCount'");
    target.tvOrderCount = finder.castView(view, R.id.tv_order_count, "field 'tvOrderCount'");
  }

  /**
   * Clears the same five fields that bind sets.
   */
  @Override public void unbind(T target) {
    target.ivAvater = null;
    target.tvName = null;
    target.tvPhone = null;
    target.tvTime = null;
    target.tvOrderCount = null;
  }
}
