/*
 * Connects CountDetailHolder's six view fields, from the date text to the llTxWx layout, to their
 * views by id.
 */
package com.calranor.baicaimerchant.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.calranor.baicaimerchant.R;

public class CountDetailHolder$$ViewBinder<T extends CountDetailHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * Every lookup goes through findRequiredView, which fails naming the field if the id is absent,
   * and castView, which converts to the declared type; so the layout must contain tv_date,
   * iv_logo, tv_transName, tv_transAmount, tv_createTime and ll_tx_wx with matching classes.
   */
  @Override public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_date, "field 'tvDate'");
    target.tvDate = finder.castView(view, R.id.tv_date, "field 'tvDate'");
    view = finder.findRequiredView(source, R.id.iv_logo, "field 'ivLogo'");
    target.ivLogo = finder.castView(view, R.id.iv_logo, "field 'ivLogo'");
    view = finder.findRequiredView(source, R.id.tv_transName, "field 'tvTransName'");
    target.tvTransName = finder.castView(view, R.id.tv_transName, "field 'tvTransName'");
    view = finder.findRequiredView(source, R.id.tv_transAmount, "field 'tvTransAmount'");
    target.tvTransAmount = finder.castView(view, R.id.tv_transAmount, "field 'tvTransAmount'");
    view = finder.findRequiredView(source, R.id.tv_createTime, "field 'tvCreateTime'");
    target.tvCreateTime = finder.castView(view, R.id.tv_createTime, "field 'tvCreateTime'");
    view = finder.findRequiredView(source, R.id.ll_tx_wx, "field 'llTxWx'");
    target.llTxWx = finder.castView(view, R.id.ll_tx_wx, "field 'llTxWx'");
  }

  /**
   * Nulls the same six fields that bind fills, so no view reference outlives the unbind.
   */
  @Override public void unbind(T target) {
    target.tvDate = null;
    target.ivLogo = null;
    target.tvTransName = null;
    target.tvTransAmount = null;
    target.tvCreateTime = null;
    target.llTxWx = null;
  }
}
