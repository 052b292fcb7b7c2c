/*
 * Connects BaiDuLocationHolder's iv, tvTitle and tvDetail fields to their views by id.
 */
package com.calranor.baicaimerchant.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.calranor.baicaimerchant.R;

public class BaiDuLocationHolder$$ViewBinder<T extends BaiDuLocationHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView fails naming the field if an id is missing from source, and castView converts
   * the view to the field's type, so the bound layout must supply all three.
   */
  @Override public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv, "field 'iv'");
    target.iv = finder.castView(view, R.id.iv, "field 'iv'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.tv_detail, "field 'tvDetail'");
    target.tvDetail = finder.castView(view, R.id.tv_detail, "field 'tvDetail'");
  }

  /**
   * Clears all three references.
   */
  @Override public void unbind(T target) {
    target.iv = null;
    target.tvTitle = null;
    target.tvDetail = null;
  }
}
