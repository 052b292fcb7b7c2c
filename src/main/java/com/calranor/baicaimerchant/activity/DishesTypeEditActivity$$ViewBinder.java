/*
 * Copies the views of DishesTypeEditActivity's layout into its fields and clears them again. bind
 * finds seven views by resource id in the source, casts each one to its field's declared type and
 * assigns it. unbind sets those same seven fields to null.
 */
package com.calranor.baicaimerchant.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.calranor.baicaimerchant.R;

public class DishesTypeEditActivity$$ViewBinder<T extends com.calranor.baicaimerchant.activity.DishesTypeEditActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_header_title, "field 'tvHeaderTitle'");
    target.tvHeaderTitle = finder.castView(view, R.id.tv_header_title, "field 'tvHeaderTitle'");
    view = finder.findRequiredView(source, R.id.settingBtn, "field 'settingBtn'");
    target.settingBtn = finder.castView(view, R.id.settingBtn, "field 'settingBtn'");
    view = finder.findRequiredView(source, R.id.btn_header_back, "field 'btnHeaderBack'");
    target.btnHeaderBack = finder.castView(view, R.id.btn_header_back, "field 'btnHeaderBack'");
    // etContent and the two count views are used by the activity's length limit, so their ids must
    // match the edit layout.
    view = finder.findRequiredView(source, R.id.et_content, "field 'etContent'");
    target.etContent = finder.castView(view, R.id.et_content, "field 'etContent'");
    view = finder.findRequiredView(source, R.id.tv_type_count, "field 'tvTypeCount'");
    target.tvTypeCount = finder.castView(view, R.id.tv_type_count, "field 'tvTypeCount'");
    view = finder.findRequiredView(source, R.id.tv_type_total_count, "field 'tvTypeTotalCount'");
    target.tvTypeTotalCount = finder.castView(view, R.id.tv_type_total_count, "field 'tvTypeTotalCount'");
    // llDel is bound even though add mode hides it, so the layout must always contain R.id.ll_del
    // or binding fails.
    view = finder.findRequiredView(source, R.id.ll_del, "field 'llDel'");
    target.llDel = finder.castView(view, R.id.ll_del, "field 'llDel'");
  }

  /**
   * Mirrors bind field for field; any field added to bind needs a matching null here.
   */
  @Override public void unbind(T target) {
    target.tvHeaderTitle = null;
    target.settingBtn = null;
    target.btnHeaderBack = null;
    target.etContent = null;
    target.tvTypeCount = null;
    target.tvTypeTotalCount = null;
    target.llDel = null;
  }
}
