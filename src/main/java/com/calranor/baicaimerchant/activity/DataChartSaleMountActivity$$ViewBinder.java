/*
 * Looks up every view the activity needs by resource id, casts it to the type of the matching
 * field on the target activity and stores it there. unbind then clears those same eleven fields.
 * The text passed with each lookup names the field, so a missing or wrongly typed view produces an
 * error that points at that field.
 */
package com.calranor.baicaimerchant.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.calranor.baicaimerchant.R;

public class DataChartSaleMountActivity$$ViewBinder<T extends com.calranor.baicaimerchant.activity.DataChartSaleMountActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // The single local is reused for every lookup. Each find and cast pair must stay together so
    // that each cast checks the view that was just found.
    View view;
    // A required lookup: if the layout has no view with this id, ButterKnife throws instead of
    // leaving the field null.
    view = finder.findRequiredView(source, R.id.tv_header_title, "field 'tvHeaderTitle'");
    target.tvHeaderTitle = finder.castView(view, R.id.tv_header_title, "field 'tvHeaderTitle'");
    view = finder.findRequiredView(source, R.id.settingBtn, "field 'settingBtn'");
    target.settingBtn = finder.castView(view, R.id.settingBtn, "field 'settingBtn'");
    view = finder.findRequiredView(source, R.id.btn_header_back, "field 'btnHeaderBack'");
    target.btnHeaderBack = finder.castView(view, R.id.btn_header_back, "field 'btnHeaderBack'");
    view = finder.findRequiredView(source, R.id.rb_all, "field 'rbAll'");
    target.rbAll = finder.castView(view, R.id.rb_all, "field 'rbAll'");
    view = finder.findRequiredView(source, R.id.rb_yesterday, "field 'rbYesterday'");
    target.rbYesterday = finder.castView(view, R.id.rb_yesterday, "field 'rbYesterday'");
    view = finder.findRequiredView(source, R.id.rb_week, "field 'rbWeek'");
    target.rbWeek = finder.castView(view, R.id.rb_week, "field 'rbWeek'");
    view = finder.findRequiredView(source, R.id.rb_month, "field 'rbMonth'");
    target.rbMonth = finder.castView(view, R.id.rb_month, "field 'rbMonth'");
    view = finder.findRequiredView(source, R.id.plv_dishes, "field 'plvDishes'");
    target.plvDishes = finder.castView(view, R.id.plv_dishes, "field 'plvDishes'");
    view = finder.findRequiredView(source, R.id.rg_disher, "field 'rgDisher'");
    target.rgDisher = finder.castView(view, R.id.rg_disher, "field 'rgDisher'");
    view = finder.findRequiredView(source, R.id.tv_total_count, "field 'tvTotalCount'");
    target.tvTotalCount = finder.castView(view, R.id.tv_total_count, "field 'tvTotalCount'");
    view = finder.findRequiredView(source, R.id.view_empty, "field 'viewEmpty'");
    // The empty-state view is bound here so that the activity can hand it to its list after
    // binding.
    target.viewEmpty = finder.castView(view, R.id.view_empty, "field 'viewEmpty'");
  }

  @Override
  public void unbind(T target) {
    // Nulling each field drops the activity's references to its views. Any field added to bind
    // must also be cleared here.
    target.tvHeaderTitle = null;
    target.settingBtn = null;
    target.btnHeaderBack = null;
    target.rbAll = null;
    target.rbYesterday = null;
    target.rbWeek = null;
    target.rbMonth = null;
    target.plvDishes = null;
    target.rgDisher = null;
    target.tvTotalCount = null;
    target.viewEmpty = null;
  }
}
