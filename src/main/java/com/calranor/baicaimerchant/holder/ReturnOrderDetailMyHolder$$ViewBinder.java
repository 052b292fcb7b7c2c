/*
 * Binds the name, time, result and detail text views of a ReturnOrderDetailMyHolder by resource
 * id, and nulls them on unbind. bind must come before the holder writes any text.
 */
package com.calranor.baicaimerchant.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.calranor.baicaimerchant.R;

public class ReturnOrderDetailMyHolder$$ViewBinder<T extends com.calranor.baicaimerchant.holder.ReturnOrderDetailMyHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * Each lookup throws, naming the field, if the source lacks that id, so the inflated layout
   * needs all four ids.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
    target.tvName = finder.castView(view, R.id.tv_name, "field 'tvName'");
    view = finder.findRequiredView(source, R.id.tv_time, "field 'tvTime'");
    target.tvTime = finder.castView(view, R.id.tv_time, "field 'tvTime'");
    view = finder.findRequiredView(source, R.id.tv_result, "field 'tvResult'");
    target.tvResult = finder.castView(view, R.id.tv_result, "field 'tvResult'");
    view = finder.findRequiredView(source, R.id.tv_other_detail, "field 'tvOtherDetail'");
    target.tvOtherDetail = finder.castView(view, R.id.tv_other_detail, "field 'tvOtherDetail'");
  }

  /**
   * Clears the same four fields bind set, after which any refreshView on this target would fail on
   * null views.
   */
  @Override public void unbind(T target) {
    target.tvName = null;
    target.tvTime = null;
    target.tvResult = null;
    target.tvOtherDetail = null;
  }
}
