/*
 * Binds each annotated view field of PrintOrderActivity to its view in the inflated layout, and
 * clears the fields again. ButterKnife.bind(this) in onCreate runs bind after setContentView, so
 * the ids resolve against activity_print_order. For each field, bind looks the id up with
 * findRequiredView, which aborts binding if the view is absent, and then casts it to the field's
 * declared type with castView. unbind sets the same sixteen fields back to null.
 */
package com.calranor.baicaimerchant.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.calranor.baicaimerchant.R;

/**
 * The type parameter T lets a subclass of PrintOrderActivity reuse this binder, because the fields
 * are reached through target.
 */
public class PrintOrderActivity$$ViewBinder<T extends PrintOrderActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup, since each found view is stored on target right after
    // it is cast.
    View view;
    // The quoted description appears only in the error ButterKnife raises when the id is missing
    // or the view has the wrong type.
    view = finder.findRequiredView(source, R.id.tv_select_time, "field 'tvSelectTime'");
    target.tvSelectTime = finder.castView(view, R.id.tv_select_time, "field 'tvSelectTime'");
    view = finder.findRequiredView(source, R.id.btn_header_back, "field 'btnHeaderBack'");
    target.btnHeaderBack = finder.castView(view, R.id.btn_header_back, "field 'btnHeaderBack'");
    view = finder.findRequiredView(source, R.id.rb_all_order, "field 'rbAllOrder'");
    target.rbAllOrder = finder.castView(view, R.id.rb_all_order, "field 'rbAllOrder'");
    view = finder.findRequiredView(source, R.id.rb_customer_order, "field 'rbCustomerOrder'");
    target.rbCustomerOrder = finder.castView(view, R.id.rb_customer_order, "field 'rbCustomerOrder'");
    view = finder.findRequiredView(source, R.id.rg_order, "field 'rgOrder'");
    target.rgOrder = finder.castView(view, R.id.rg_order, "field 'rgOrder'");
    view = finder.findRequiredView(source, R.id.plv_today_data, "field 'plvTodayData'");
    target.plvTodayData = finder.castView(view, R.id.plv_today_data, "field 'plvTodayData'");
    view = finder.findRequiredView(source, R.id.mlv_order, "field 'mlvOrder'");
    target.mlvOrder = finder.castView(view, R.id.mlv_order, "field 'mlvOrder'");
    view = finder.findRequiredView(source, R.id.tv_yunfei, "field 'tvYunfei'");
    target.tvYunfei = finder.castView(view, R.id.tv_yunfei, "field 'tvYunfei'");
    view = finder.findRequiredView(source, R.id.tv_total_quantity, "field 'tvTotalQuantity'");
    target.tvTotalQuantity = finder.castView(view, R.id.tv_total_quantity, "field 'tvTotalQuantity'");
    view = finder.findRequiredView(source, R.id.tv_peisong, "field 'tvPeisong'");
    target.tvPeisong = finder.castView(view, R.id.tv_peisong, "field 'tvPeisong'");
    view = finder.findRequiredView(source, R.id.tv_totalprice, "field 'tvTotalprice'");
    target.tvTotalprice = finder.castView(view, R.id.tv_totalprice, "field 'tvTotalprice'");
    view = finder.findRequiredView(source, R.id.psl_all_detail, "field 'pslAllDetail'");
    target.pslAllDetail = finder.castView(view, R.id.psl_all_detail, "field 'pslAllDetail'");
    view = finder.findRequiredView(source, R.id.tv_go_print, "field 'tvGoPrint'");
    target.tvGoPrint = finder.castView(view, R.id.tv_go_print, "field 'tvGoPrint'");
    view = finder.findRequiredView(source, R.id.ll_printpage, "field 'llPrintpage'");
    target.llPrintpage = finder.castView(view, R.id.ll_printpage, "field 'llPrintpage'");
    view = finder.findRequiredView(source, R.id.tv_count, "field 'tvCount'");
    target.tvCount = finder.castView(view, R.id.tv_count, "field 'tvCount'");
    view = finder.findRequiredView(source, R.id.tv_nodata, "field 'tvNodata'");
    target.tvNodata = finder.castView(view, R.id.tv_nodata, "field 'tvNodata'");
  }

  @Override
  public void unbind(T target) {
    // Every field assigned in bind is cleared here, so keep both lists in step when a binding is
    // added or removed.
    target.tvSelectTime = null;
    target.btnHeaderBack = null;
    target.rbAllOrder = null;
    target.rbCustomerOrder = null;
    target.rgOrder = null;
    target.plvTodayData = null;
    target.mlvOrder = null;
    target.tvYunfei = null;
    target.tvTotalQuantity = null;
    target.tvPeisong = null;
    target.tvTotalprice = null;
    target.pslAllDetail = null;
    target.tvGoPrint = null;
    target.llPrintpage = null;
    target.tvCount = null;
    target.tvNodata = null;
  }
}
