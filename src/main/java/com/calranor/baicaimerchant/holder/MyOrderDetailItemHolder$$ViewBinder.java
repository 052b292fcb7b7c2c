/*
 * Binds the three text fields of MyOrderDetailItemHolder to the views of an order-detail line and
 * clears them on unbind. ButterKnife.bind in the holder's initView calls bind.
 */
package com.calranor.baicaimerchant.holder;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.calranor.baicaimerchant.R;

public class MyOrderDetailItemHolder$$ViewBinder<T extends MyOrderDetailItemHolder> implements ViewBinder<T> {
  /**
   * Throws an exception naming the field if an id is missing or its view cannot be cast to
   * TextView.
   */
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
    target.tvName = finder.castView(view, R.id.tv_name, "field 'tvName'");
    view = finder.findRequiredView(source, R.id.tv_count, "field 'tvCount'");
    target.tvCount = finder.castView(view, R.id.tv_count, "field 'tvCount'");
    view = finder.findRequiredView(source, R.id.tv_money, "field 'tvMoney'");
    target.tvMoney = finder.castView(view, R.id.tv_money, "field 'tvMoney'");
  }

  /**
   * Undoes bind for all three fields.
   */
  @Override public void unbind(T target) {
    target.tvName = null;
    target.tvCount = null;
    target.tvMoney = null;
  }
}
