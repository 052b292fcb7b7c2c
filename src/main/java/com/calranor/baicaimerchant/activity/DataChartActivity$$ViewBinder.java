/*
 * Connects each of the fifteen view fields of the report activity to its view in the layout, and
 * clears them again. bind looks up every view by id in the given source through the finder and
 * casts it to the field's type. unbind sets the same fields back to null. bind must run before the
 * activity touches any of these fields, and after unbind they stay null until the next bind.
 */
package com.calranor.baicaimerchant.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.calranor.baicaimerchant.R;

public class DataChartActivity$$ViewBinder<T extends com.calranor.baicaimerchant.activity.DataChartActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Every lookup here is required: a missing id makes findRequiredView fail instead of leaving a
   * null field, and the quoted field name is the text that names the view in that error.
   */
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The one local view is reused for every lookup. Each pair of lines finds one id and casts the
    // view to the type of the field it is stored in, so a view whose class does not match its
    // field fails in castView.
    view = finder.findRequiredView(source, R.id.tv_header_title, "field 'tvHeaderTitle'");
    target.tvHeaderTitle = finder.castView(view, R.id.tv_header_title, "field 'tvHeaderTitle'");
    view = finder.findRequiredView(source, R.id.settingBtn, "field 'settingBtn'");
    target.settingBtn = finder.castView(view, R.id.settingBtn, "field 'settingBtn'");
    view = finder.findRequiredView(source, R.id.btn_header_back, "field 'btnHeaderBack'");
    target.btnHeaderBack = finder.castView(view, R.id.btn_header_back, "field 'btnHeaderBack'");
    view = finder.findRequiredView(source, R.id.rb_yesterday, "field 'rbYesterday'");
    target.rbYesterday = finder.castView(view, R.id.rb_yesterday, "field 'rbYesterday'");
    view = finder.findRequiredView(source, R.id.rb_week, "field 'rbWeek'");
    target.rbWeek = finder.castView(view, R.id.rb_week, "field 'rbWeek'");
    view = finder.findRequiredView(source, R.id.rb_month, "field 'rbMonth'");
    target.rbMonth = finder.castView(view, R.id.rb_month, "field 'rbMonth'");
    view = finder.findRequiredView(source, R.id.rb_all, "field 'rbAll'");
    target.rbAll = finder.castView(view, R.id.rb_all, "field 'rbAll'");
    view = finder.findRequiredView(source, R.id.capb_progress, "field 'capbProgress'");
    target.capbProgress = finder.castView(view, R.id.capb_progress, "field 'capbProgress'");
    view = finder.findRequiredView(source, R.id.tv_today_order, "field 'tvTodayOrder'");
    target.tvTodayOrder = finder.castView(view, R.id.tv_today_order, "field 'tvTodayOrder'");
    view = finder.findRequiredView(source, R.id.tv_no_pay, "field 'tvNoPay'");
    target.tvNoPay = finder.castView(view, R.id.tv_no_pay, "field 'tvNoPay'");
    view = finder.findRequiredView(source, R.id.tv_no_delivery, "field 'tvNoDelivery'");
    target.tvNoDelivery = finder.castView(view, R.id.tv_no_delivery, "field 'tvNoDelivery'");
    view = finder.findRequiredView(source, R.id.tv_all_visitor, "field 'tvAllVisitor'");
    target.tvAllVisitor = finder.castView(view, R.id.tv_all_visitor, "field 'tvAllVisitor'");
    view = finder.findRequiredView(source, R.id.tv_sale_rank, "field 'tvSaleRank'");
    target.tvSaleRank = finder.castView(view, R.id.tv_sale_rank, "field 'tvSaleRank'");
    view = finder.findRequiredView(source, R.id.tv_sale_mount, "field 'tvSaleMount'");
    target.tvSaleMount = finder.castView(view, R.id.tv_sale_mount, "field 'tvSaleMount'");
    view = finder.findRequiredView(source, R.id.rg_date, "field 'rgDate'");
    target.rgDate = finder.castView(view, R.id.rg_date, "field 'rgDate'");
  }

  /**
   * Nulls the same fields that bind set, so the target holds no references to the layout's views
   * once it is unbound.
   */
  @Override public void unbind(T target) {
    target.tvHeaderTitle = null;
    target.settingBtn = null;
    target.btnHeaderBack = null;
    target.rbYesterday = null;
    target.rbWeek = null;
    target.rbMonth = null;
    target.rbAll = null;
    target.capbProgress = null;
    target.tvTodayOrder = null;
    target.tvNoPay = null;
    target.tvNoDelivery = null;
    target.tvAllVisitor = null;
    target.tvSaleRank = null;
    target.tvSaleMount = null;
    target.rgDate = null;
  }
}
