/*
 * Attaches the tvCount and tvName fields of a ShopDetailHolder to the views with those ids in
 * source, casting each one to TextView. unbind clears both fields.
 */
package com.calranor.baicaimerchant.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.calranor.baicaimerchant.R;

public class ShopDetailHolder$$ViewBinder<T extends ShopDetailHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_count, "field 'tvCount'");
    target.tvCount = finder.castView(view, R.id.tv_count, "field 'tvCount'");
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
    target.tvName = finder.castView(view, R.id.tv_name, "field 'tvName'");
  }

  /**
   * After this, refreshView needs a fresh bind before it can write to either field.
   */
  @Override public void unbind(T target) {
    target.tvCount = null;
    target.tvName = null;
  }
}
