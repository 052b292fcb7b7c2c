/*
 * Attaches the eight annotated view fields of a TransactionManageActivity to their ids in the
 * layout: the header title, the setting and back buttons, the two tab radio buttons and their
 * group, the pull-to-refresh list and its empty view. unbind clears them again. Each view is found
 * through the ButterKnife finder and cast to the field's declared type.
 */
package com.calranor.baicaimerchant.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.calranor.baicaimerchant.R;

public class TransactionManageActivity$$ViewBinder<T extends TransactionManageActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * All eight lookups are required. A missing id stops binding with an error naming the field, and
   * a view of another type fails in castView.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_header_title, "field 'tvHeaderTitle'");
    target.tvHeaderTitle = finder.castView(view, R.id.tv_header_title, "field 'tvHeaderTitle'");
    view = finder.findRequiredView(source, R.id.settingBtn, "field 'settingBtn'");
    target.settingBtn = finder.castView(view, R.id.settingBtn, "field 'settingBtn'");
    view = finder.findRequiredView(source, R.id.btn_header_back, "field 'btnHeaderBack'");
    target.btnHeaderBack = finder.castView(view, R.id.btn_header_back, "field 'btnHeaderBack'");
    view = finder.findRequiredView(source, R.id.rb_order_unfinished, "field 'rbOrderUnfinished'");
    target.rbOrderUnfinished = finder.castView(view, R.id.rb_order_unfinished, "field 'rbOrderUnfinished'");
    view = finder.findRequiredView(source, R.id.rb_order_finished, "field 'rbOrderFinished'");
    target.rbOrderFinished = finder.castView(view, R.id.rb_order_finished, "field 'rbOrderFinished'");
    view = finder.findRequiredView(source, R.id.rg_order, "field 'rgOrder'");
    target.rgOrder = finder.castView(view, R.id.rg_order, "field 'rgOrder'");
    view = finder.findRequiredView(source, R.id.plv_transtions, "field 'plvTranstions'");
    target.plvTranstions = finder.castView(view, R.id.plv_transtions, "field 'plvTranstions'");
    view = finder.findRequiredView(source, R.id.view_empty, "field 'viewEmpty'");
    target.viewEmpty = finder.castView(view, R.id.view_empty, "field 'viewEmpty'");
  }

  /**
   * Nulls every field bound above so the activity no longer holds its views, and any later read of
   * these fields yields null.
   */
  @Override public void unbind(T target) {
    target.tvHeaderTitle = null;
    target.settingBtn = null;
    target.btnHeaderBack = null;
    target.rbOrderUnfinished = null;
    target.rbOrderFinished = null;
    target.rgOrder = null;
    target.plvTranstions = null;
    target.viewEmpty = null;
  }
}
