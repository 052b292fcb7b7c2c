/*
 * Fills the ten view fields of PrintSaleHolder from an inflated print-order row and clears them on
 * unbind. These are the same ids as OrderHolder's bindings, without the two operate buttons.
 */
package com.calranor.baicaimerchant.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.calranor.baicaimerchant.R;

public class PrintSaleHolder$$ViewBinder<T extends PrintSaleHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * Each id is looked up in source and cast to the field's type. A missing id or a mismatched view
   * class fails at bind time, so item_print_order must hold every id listed here.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
    target.tvName = finder.castView(view, R.id.tv_name, "field 'tvName'");
    view = finder.findRequiredView(source, R.id.tv_phone, "field 'tvPhone'");
    target.tvPhone = finder.castView(view, R.id.tv_phone, "field 'tvPhone'");
    view = finder.findRequiredView(source, R.id.tv_pay_type, "field 'tvPayType'");
    target.tvPayType = finder.castView(view, R.id.tv_pay_type, "field 'tvPayType'");
    // iv_logo is the target of the Glide image load in PrintSaleHolder.refreshView.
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
   * Nulls each of the ten fields bound above so the holder stops referring to the row's views.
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
