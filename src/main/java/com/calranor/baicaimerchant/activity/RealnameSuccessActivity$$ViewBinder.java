/*
 * Finds each view the success screen uses by its id in the source and stores it in the matching
 * field of the target activity. unbind sets the same six fields back to null.
 */
package com.calranor.baicaimerchant.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.calranor.baicaimerchant.R;

public class RealnameSuccessActivity$$ViewBinder<T extends RealnameSuccessActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView reports an error naming the quoted field when an id is missing from the
   * layout, so all six ids must exist in the inflated layout. castView then converts each view to
   * the field's declared type.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_header_title, "field 'tvHeaderTitle'");
    target.tvHeaderTitle = finder.castView(view, R.id.tv_header_title, "field 'tvHeaderTitle'");
    view = finder.findRequiredView(source, R.id.btn_header_back, "field 'btnHeaderBack'");
    target.btnHeaderBack = finder.castView(view, R.id.btn_header_back, "field 'btnHeaderBack'");
    view = finder.findRequiredView(source, R.id.imageView1, "field 'imageView1'");
    target.imageView1 = finder.castView(view, R.id.imageView1, "field 'imageView1'");
    view = finder.findRequiredView(source, R.id.tv_username, "field 'tvUsername'");
    target.tvUsername = finder.castView(view, R.id.tv_username, "field 'tvUsername'");
    view = finder.findRequiredView(source, R.id.tv_idcard, "field 'tvIdcard'");
    target.tvIdcard = finder.castView(view, R.id.tv_idcard, "field 'tvIdcard'");
    view = finder.findRequiredView(source, R.id.btn_complete, "field 'btnComplete'");
    target.btnComplete = finder.castView(view, R.id.btn_complete, "field 'btnComplete'");
  }

  /**
   * Drops every view reference set in bind, so the activity no longer holds them after unbinding.
   * Any field added to bind should be cleared here too.
   */
  @Override public void unbind(T target) {
    target.tvHeaderTitle = null;
    target.btnHeaderBack = null;
    target.imageView1 = null;
    target.tvUsername = null;
    target.tvIdcard = null;
    target.btnComplete = null;
  }
}
