/*
 * Finds the header title, back button, failure-reason text and action button for
 * RealnameFailActivity, and stores them into that activity's fields. bind casts each view to the
 * field type. unbind sets the same four fields to null.
 */
package com.calranor.baicaimerchant.activity;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.calranor.baicaimerchant.R;

public class RealnameFailActivity$$ViewBinder<T extends RealnameFailActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * A missing view stops binding at that field, and the quoted field description names it.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_header_title, "field 'tvHeaderTitle'");
    target.tvHeaderTitle = finder.castView(view, R.id.tv_header_title, "field 'tvHeaderTitle'");
    view = finder.findRequiredView(source, R.id.btn_header_back, "field 'btnHeaderBack'");
    target.btnHeaderBack = finder.castView(view, R.id.btn_header_back, "field 'btnHeaderBack'");
    view = finder.findRequiredView(source, R.id.tv_fail_reason, "field 'tvFailReason'");
    target.tvFailReason = finder.castView(view, R.id.tv_fail_reason, "field 'tvFailReason'");
    view = finder.findRequiredView(source, R.id.btn_blue, "field 'btnBlue'");
    target.btnBlue = finder.castView(view, R.id.btn_blue, "field 'btnBlue'");
  }

  @Override public void unbind(T target) {
    target.tvHeaderTitle = null;
    target.btnHeaderBack = null;
    target.tvFailReason = null;
    target.btnBlue = null;
  }
}
