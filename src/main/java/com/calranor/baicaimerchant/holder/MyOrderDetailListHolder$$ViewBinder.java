/*
 * Copies the three row views of MyOrderDetailListHolder out of an inflated layout into its
 * package-private fields, and clears them again on unbind.
 */
package com.calranor.baicaimerchant.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.calranor.baicaimerchant.R;

public class MyOrderDetailListHolder$$ViewBinder<T extends MyOrderDetailListHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView fails at once for a missing id, so the layout passed as source must contain
   * tv_name, tv_count and tv_money; castView then fits each view to the field's TextView type.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
    target.tvName = finder.castView(view, R.id.tv_name, "field 'tvName'");
    view = finder.findRequiredView(source, R.id.tv_count, "field 'tvCount'");
    target.tvCount = finder.castView(view, R.id.tv_count, "field 'tvCount'");
    view = finder.findRequiredView(source, R.id.tv_money, "field 'tvMoney'");
    target.tvMoney = finder.castView(view, R.id.tv_money, "field 'tvMoney'");
  }

  /**
   * Nulls each field bound above so the holder no longer refers to the row's views.
   */
  @Override public void unbind(T target) {
    target.tvName = null;
    target.tvCount = null;
    target.tvMoney = null;
  }
}
