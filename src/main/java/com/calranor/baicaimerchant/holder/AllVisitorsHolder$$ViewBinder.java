/*
 * Connects AllVisitorsHolder's four view fields to their views by id and clears them again
 * afterwards.
 */
package com.calranor.baicaimerchant.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.calranor.baicaimerchant.R;
import com.calranor.baicaimerchant.widget.CircleImageView;

public class AllVisitorsHolder$$ViewBinder<T extends AllVisitorsHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * Each view is found in source with findRequiredView, which fails naming the field when the id
   * is missing, then cast to the field's declared type, so the layout must contain all four ids
   * with matching view classes.
   */
  @Override public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_avater, "field 'ivAvater'");
    target.ivAvater = finder.castView(view, R.id.iv_avater, "field 'ivAvater'");
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
    target.tvName = finder.castView(view, R.id.tv_name, "field 'tvName'");
    view = finder.findRequiredView(source, R.id.tv_sign, "field 'tvSign'");
    target.tvSign = finder.castView(view, R.id.tv_sign, "field 'tvSign'");
    view = finder.findRequiredView(source, R.id.tv_time, "field 'tvTime'");
    target.tvTime = finder.castView(view, R.id.tv_time, "field 'tvTime'");
  }

  /**
   * Nulls the same four fields so the holder no longer references the views.
   */
  @Override public void unbind(T target) {
    target.ivAvater = null;
    target.tvName = null;
    target.tvSign = null;
    target.tvTime = null;
  }
}
