/*
 * Finds each view that ProductDetailActivity's screen needs and stores it into that activity's
 * fields, then clears those fields again. bind looks up every view by resource id through the
 * ButterKnife finder and casts it to the type of the matching field. If a required view is absent
 * from the layout, the quoted field description names the missing field in the failure. unbind
 * sets the same twelve fields back to null, so the activity stops holding views it no longer
 * shows.
 */
package com.calranor.baicaimerchant.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.github.mikephil.charting.charts.LineChart;
import com.calranor.baicaimerchant.R;

/**
 * Ties the activity's annotated fields to concrete lookups: every field filled in bind is cleared
 * in unbind.
 */
public class ProductDetailActivity$$ViewBinder<T extends ProductDetailActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Reuses one local view variable, so each id is found and then cast before the next lookup. A
   * missing id stops binding at that field.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_header_title, "field 'tvHeaderTitle'");
    target.tvHeaderTitle = finder.castView(view, R.id.tv_header_title, "field 'tvHeaderTitle'");
    view = finder.findRequiredView(source, R.id.settingBtn, "field 'settingBtn'");
    target.settingBtn = finder.castView(view, R.id.settingBtn, "field 'settingBtn'");
    view = finder.findRequiredView(source, R.id.btn_header_back, "field 'btnHeaderBack'");
    target.btnHeaderBack = finder.castView(view, R.id.btn_header_back, "field 'btnHeaderBack'");
    view = finder.findRequiredView(source, R.id.iv_product, "field 'ivProduct'");
    target.ivProduct = finder.castView(view, R.id.iv_product, "field 'ivProduct'");
    view = finder.findRequiredView(source, R.id.tv_market_address, "field 'tvMarketAddress'");
    target.tvMarketAddress = finder.castView(view, R.id.tv_market_address, "field 'tvMarketAddress'");
    view = finder.findRequiredView(source, R.id.tv_price, "field 'tvPrice'");
    target.tvPrice = finder.castView(view, R.id.tv_price, "field 'tvPrice'");
    view = finder.findRequiredView(source, R.id.tv_serven, "field 'tvServen'");
    target.tvServen = finder.castView(view, R.id.tv_serven, "field 'tvServen'");
    view = finder.findRequiredView(source, R.id.tv_thirty, "field 'tvThirty'");
    target.tvThirty = finder.castView(view, R.id.tv_thirty, "field 'tvThirty'");
    view = finder.findRequiredView(source, R.id.history_kind_click, "field 'historyKindClick'");
    target.historyKindClick = finder.castView(view, R.id.history_kind_click, "field 'historyKindClick'");
    // The price-trend chart bound here is what showchart later configures and fills.
    view = finder.findRequiredView(source, R.id.lc_7_yield_zoushi, "field 'lc7YieldZoushi'");
    target.lc7YieldZoushi = finder.castView(view, R.id.lc_7_yield_zoushi, "field 'lc7YieldZoushi'");
    view = finder.findRequiredView(source, R.id.history_callback_kind, "field 'historyCallbackKind'");
    target.historyCallbackKind = finder.castView(view, R.id.history_callback_kind, "field 'historyCallbackKind'");
    view = finder.findRequiredView(source, R.id.tv_jianjie, "field 'tvJianjie'");
    target.tvJianjie = finder.castView(view, R.id.tv_jianjie, "field 'tvJianjie'");
  }

  /**
   * Runs the reverse of bind, assigning null to the same fields in the same order.
   */
  @Override public void unbind(T target) {
    target.tvHeaderTitle = null;
    target.settingBtn = null;
    target.btnHeaderBack = null;
    target.ivProduct = null;
    target.tvMarketAddress = null;
    target.tvPrice = null;
    target.tvServen = null;
    target.tvThirty = null;
    target.historyKindClick = null;
    target.lc7YieldZoushi = null;
    target.historyCallbackKind = null;
    target.tvJianjie = null;
  }
}
