/*
 * Connects each view field of MessageHolder to the view with the matching id inside an inflated
 * order-message row, and clears those fields again. ButterKnife.bind(this, rootView) in
 * MessageHolder.initView reaches bind here, so the fields are filled before refreshView writes
 * data into them. unbind sets them back to null so the holder stops holding the row's views.
 */
package com.calranor.baicaimerchant.holder;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.calranor.baicaimerchant.R;

public class MessageHolder$$ViewBinder<T extends MessageHolder> implements ViewBinder<T> {
  /**
   * Looks up and casts the views one at a time, in field order. The first id missing from the
   * layout, or bound to a view of the wrong type, stops binding with an exception whose message
   * uses the field text passed as the last argument, so the later fields stay unset.
   */
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_time, "field 'tvTime'");
    target.tvTime = finder.castView(view, R.id.tv_time, "field 'tvTime'");
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
    target.tvName = finder.castView(view, R.id.tv_name, "field 'tvName'");
    view = finder.findRequiredView(source, R.id.tv_phone, "field 'tvPhone'");
    target.tvPhone = finder.castView(view, R.id.tv_phone, "field 'tvPhone'");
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
    view = finder.findRequiredView(source, R.id.tv_opreate1, "field 'tvOpreate1'");
    target.tvOpreate1 = finder.castView(view, R.id.tv_opreate1, "field 'tvOpreate1'");
  }

  /**
   * Releases all eleven views assigned in bind; a field added to one method has to be added to the
   * other as well.
   */
  @Override public void unbind(T target) {
    target.tvTime = null;
    target.tvName = null;
    target.tvPhone = null;
    target.ivLogo = null;
    target.tvTotalprice = null;
    target.tvYunfei = null;
    target.ivStatus = null;
    target.tvOrderStatus = null;
    target.tvOrderTime = null;
    target.rlGoDetail = null;
    target.tvOpreate1 = null;
  }
}
