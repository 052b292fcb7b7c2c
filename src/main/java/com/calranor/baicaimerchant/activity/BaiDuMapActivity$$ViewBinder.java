/*
 * Copies six views from the inflated layout into the target activity's fields, looking each up by
 * id and casting it to the field's declared type. bind must run after the activity's layout has
 * been set, and unbind clears the same six fields.
 */
package com.calranor.baicaimerchant.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;

import butterknife.ButterKnife;

import com.baidu.mapapi.map.MapView;
import com.calranor.baicaimerchant.R;

public class BaiDuMapActivity$$ViewBinder<T extends com.calranor.baicaimerchant.activity.BaiDuMapActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each required lookup fails with the quoted field name if its id is absent from the source, so
   * any layout used with this activity must contain all six ids.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.mv_baidu, "field 'mvBaidu'");
    target.mvBaidu = finder.castView(view, R.id.mv_baidu, "field 'mvBaidu'");
    view = finder.findRequiredView(source, R.id.lv_location, "field 'lvLocation'");
    target.lvLocation = finder.castView(view, R.id.lv_location, "field 'lvLocation'");
    view = finder.findRequiredView(source, R.id.iv_dingwei, "field 'ivDingwei'");
    target.ivDingwei = finder.castView(view, R.id.iv_dingwei, "field 'ivDingwei'");
    view = finder.findRequiredView(source, R.id.btn_header_back, "field 'btnHeaderBack'");
    target.btnHeaderBack = finder.castView(view, R.id.btn_header_back, "field 'btnHeaderBack'");
    view = finder.findRequiredView(source, R.id.iv_marker, "field 'ivMarker'");
    target.ivMarker = finder.castView(view, R.id.iv_marker, "field 'ivMarker'");
    view = finder.findRequiredView(source, R.id.et_search, "field 'etSearch'");
    target.etSearch = finder.castView(view, R.id.et_search, "field 'etSearch'");
  }

  /**
   * Nulls only the bound references so the target stops holding views; it does not detach their
   * listeners.
   */
  @Override public void unbind(T target) {
    target.mvBaidu = null;
    target.lvLocation = null;
    target.ivDingwei = null;
    target.btnHeaderBack = null;
    target.ivMarker = null;
    target.etSearch = null;
  }
}
