/*
 * Attaches the twelve view fields of a SaleHolder to the views with matching ids inside an
 * inflated sales row, and later detaches them. bind looks up each id in source through the Finder,
 * casts the view to the field's declared type and stores it on the target. unbind sets the same
 * twelve fields back to null. bind has to run before SaleHolder.refreshView touches any of these
 * fields.
 */
package com.calranor.baicaimerchant.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.calranor.baicaimerchant.R;

public class SaleHolder$$ViewBinder<T extends SaleHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView stops with an error that quotes the field text when source has no view with
   * that id, so a layout missing any id fails right here. castView then casts to the field's type,
   * so an id that points at a view of another class also fails here rather than later in
   * refreshView.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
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
    // rlGoDetail is bound like the other fields, but SaleHolder attaches its click handler to the
    // root view, not to this layout.
    view = finder.findRequiredView(source, R.id.rl_go_detail, "field 'rlGoDetail'");
    target.rlGoDetail = finder.castView(view, R.id.rl_go_detail, "field 'rlGoDetail'");
    view = finder.findRequiredView(source, R.id.tv_opreate1, "field 'tvOpreate1'");
    target.tvOpreate1 = finder.castView(view, R.id.tv_opreate1, "field 'tvOpreate1'");
    view = finder.findRequiredView(source, R.id.tv_opreate2, "field 'tvOpreate2'");
    target.tvOpreate2 = finder.castView(view, R.id.tv_opreate2, "field 'tvOpreate2'");
  }

  /**
   * Clears every reference that bind set, so the holder keeps no views of a released row. A
   * refreshView on this target would then meet null fields until bind runs again.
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
    target.tvOpreate1 = null;
    target.tvOpreate2 = null;
  }
}
