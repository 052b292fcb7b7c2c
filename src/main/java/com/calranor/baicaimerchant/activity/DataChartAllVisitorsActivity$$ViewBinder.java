/*
 * Fills the six view fields of DataChartAllVisitorsActivity by looking each one up by resource id
 * in the given source and casting it to its field type. Unbind sets them all back to null, so the
 * activity's fields hold views only between these two calls.
 */
package com.calranor.baicaimerchant.activity;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.calranor.baicaimerchant.R;

public class DataChartAllVisitorsActivity$$ViewBinder<T extends com.calranor.baicaimerchant.activity.DataChartAllVisitorsActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with an error carrying the quoted field description if the id is
    // missing, and castView does the same on a type mismatch, so a wrong layout stops binding at
    // the first bad field.
    view = finder.findRequiredView(source, R.id.tv_header_title, "field 'tvHeaderTitle'");
    target.tvHeaderTitle = finder.<TextView>castView(view, R.id.tv_header_title, "field 'tvHeaderTitle'");
    view = finder.findRequiredView(source, R.id.settingBtn, "field 'settingBtn'");
    target.settingBtn = finder.<Button>castView(view, R.id.settingBtn, "field 'settingBtn'");
    view = finder.findRequiredView(source, R.id.btn_header_back, "field 'btnHeaderBack'");
    target.btnHeaderBack = finder.<Button>castView(view, R.id.btn_header_back, "field 'btnHeaderBack'");
    view = finder.findRequiredView(source, R.id.plv_visitors, "field 'plvVisitors'");
    target.plvVisitors = finder.<PullToRefreshListView>castView(view, R.id.plv_visitors, "field 'plvVisitors'");
    view = finder.findRequiredView(source, R.id.tv_visitors_count, "field 'tvVisitorsCount'");
    target.tvVisitorsCount = finder.<TextView>castView(view, R.id.tv_visitors_count, "field 'tvVisitorsCount'");
    view = finder.findRequiredView(source, R.id.view_empty, "field 'viewEmpty'");
    target.viewEmpty = finder.<TextView>castView(view, R.id.view_empty, "field 'viewEmpty'");
  }

  @Override
  public void unbind(T target) {
    // After this every bound field is null, so the activity must not touch its views until bind
    // runs again.
    target.tvHeaderTitle = null;
    target.settingBtn = null;
    target.btnHeaderBack = null;
    target.plvVisitors = null;
    target.tvVisitorsCount = null;
    target.viewEmpty = null;
  }
}
