/*
 * Copies the layout's views into the activity's fields and releases them again. bind looks up each
 * view by resource id in the given source, casts it to the field's type and stores it on the
 * target. The description string names the field, so the finder can report a missing or wrongly
 * typed view. unbind nulls the same nine fields, so it must stay in step with bind whenever a
 * field is added or removed.
 */
package com.calranor.baicaimerchant.activity;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.calranor.baicaimerchant.R;

public class DishesManageActivity$$ViewBinder<T extends com.calranor.baicaimerchant.activity.DishesManageActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local variable is reused for every lookup. findRequiredView is ButterKnife's required
    // variant, so it throws when an id is absent rather than leaving a field null.
    View view;
    view = finder.findRequiredView(source, R.id.tv_header_title, "field 'tvHeaderTitle'");
    target.tvHeaderTitle = finder.castView(view, R.id.tv_header_title, "field 'tvHeaderTitle'");
    view = finder.findRequiredView(source, R.id.settingBtn, "field 'settingBtn'");
    target.settingBtn = finder.castView(view, R.id.settingBtn, "field 'settingBtn'");
    view = finder.findRequiredView(source, R.id.btn_header_back, "field 'btnHeaderBack'");
    target.btnHeaderBack = finder.castView(view, R.id.btn_header_back, "field 'btnHeaderBack'");
    view = finder.findRequiredView(source, R.id.header_root, "field 'headerRoot'");
    target.headerRoot = finder.castView(view, R.id.header_root, "field 'headerRoot'");
    view = finder.findRequiredView(source, R.id.lv_type, "field 'lvType'");
    target.lvType = finder.castView(view, R.id.lv_type, "field 'lvType'");
    view = finder.findRequiredView(source, R.id.plv_product, "field 'plvProduct'");
    target.plvProduct = finder.castView(view, R.id.plv_product, "field 'plvProduct'");
    view = finder.findRequiredView(source, R.id.tv_go_refresh, "field 'tvGoRefresh'");
    target.tvGoRefresh = finder.castView(view, R.id.tv_go_refresh, "field 'tvGoRefresh'");
    view = finder.findRequiredView(source, R.id.ll_index_nodata, "field 'llIndexNodata'");
    target.llIndexNodata = finder.castView(view, R.id.ll_index_nodata, "field 'llIndexNodata'");
    view = finder.findRequiredView(source, R.id.tv_publish, "field 'tvPublish'");
    target.tvPublish = finder.castView(view, R.id.tv_publish, "field 'tvPublish'");
  }

  /**
   * Reached through ButterKnife.unbind in the activity's onDestroy. Clearing the references lets
   * the views be collected once the activity has ended.
   */
  @Override
  public void unbind(T target) {
    target.tvHeaderTitle = null;
    target.settingBtn = null;
    target.btnHeaderBack = null;
    target.headerRoot = null;
    target.lvType = null;
    target.plvProduct = null;
    target.tvGoRefresh = null;
    target.llIndexNodata = null;
    target.tvPublish = null;
  }
}
