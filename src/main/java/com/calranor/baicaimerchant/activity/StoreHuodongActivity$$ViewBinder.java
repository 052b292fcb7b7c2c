/*
 * Copies the activity's thirteen views into its fields and later clears them again. bind looks up
 * each id under source through the finder, which requires the view to exist, then casts it to the
 * field's declared type. unbind sets the same thirteen fields back to null. The field names and
 * ids here mirror the @Bind fields of StoreHuodongActivity, so the two lists must change together.
 */
package com.calranor.baicaimerchant.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.calranor.baicaimerchant.R;

/**
 * T is bounded by StoreHuodongActivity so the fields it writes are reachable. Those fields are
 * package-private there, which is why this class sits in the same package.
 */
public class StoreHuodongActivity$$ViewBinder<T extends StoreHuodongActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * One view local is reused for every lookup. A missing id makes findRequiredView fail instead of
   * leaving a null field, and the quoted text names that field in the failure message.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_header_title, "field 'tvHeaderTitle'");
    target.tvHeaderTitle = finder.castView(view, R.id.tv_header_title, "field 'tvHeaderTitle'");
    view = finder.findRequiredView(source, R.id.settingBtn, "field 'settingBtn'");
    target.settingBtn = finder.castView(view, R.id.settingBtn, "field 'settingBtn'");
    view = finder.findRequiredView(source, R.id.btn_header_back, "field 'btnHeaderBack'");
    target.btnHeaderBack = finder.castView(view, R.id.btn_header_back, "field 'btnHeaderBack'");
    view = finder.findRequiredView(source, R.id.header_root, "field 'headerRoot'");
    target.headerRoot = finder.castView(view, R.id.header_root, "field 'headerRoot'");
    view = finder.findRequiredView(source, R.id.et_man1, "field 'etMan1'");
    target.etMan1 = finder.castView(view, R.id.et_man1, "field 'etMan1'");
    view = finder.findRequiredView(source, R.id.et_jian1, "field 'etJian1'");
    target.etJian1 = finder.castView(view, R.id.et_jian1, "field 'etJian1'");
    view = finder.findRequiredView(source, R.id.tv_del1, "field 'tvDel1'");
    target.tvDel1 = finder.castView(view, R.id.tv_del1, "field 'tvDel1'");
    view = finder.findRequiredView(source, R.id.et_man2, "field 'etMan2'");
    target.etMan2 = finder.castView(view, R.id.et_man2, "field 'etMan2'");
    view = finder.findRequiredView(source, R.id.et_jian2, "field 'etJian2'");
    target.etJian2 = finder.castView(view, R.id.et_jian2, "field 'etJian2'");
    view = finder.findRequiredView(source, R.id.tv_del2, "field 'tvDel2'");
    target.tvDel2 = finder.castView(view, R.id.tv_del2, "field 'tvDel2'");
    view = finder.findRequiredView(source, R.id.et_man3, "field 'etMan3'");
    target.etMan3 = finder.castView(view, R.id.et_man3, "field 'etMan3'");
    view = finder.findRequiredView(source, R.id.et_jian3, "field 'etJian3'");
    target.etJian3 = finder.castView(view, R.id.et_jian3, "field 'etJian3'");
    view = finder.findRequiredView(source, R.id.tv_del3, "field 'tvDel3'");
    target.tvDel3 = finder.castView(view, R.id.tv_del3, "field 'tvDel3'");
  }

  /**
   * Nulls exactly the fields bind set, dropping the activity's references to its views; any later
   * use of them would hit null.
   */
  @Override public void unbind(T target) {
    target.tvHeaderTitle = null;
    target.settingBtn = null;
    target.btnHeaderBack = null;
    target.headerRoot = null;
    target.etMan1 = null;
    target.etJian1 = null;
    target.tvDel1 = null;
    target.etMan2 = null;
    target.etJian2 = null;
    target.tvDel2 = null;
    target.etMan3 = null;
    target.etJian3 = null;
    target.tvDel3 = null;
  }
}
