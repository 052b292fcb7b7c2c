/*
 * Attaches the four view fields of a SaleRankHolder (rank, avatar, name and sale count) to the
 * views with those ids in source, casting each one to its field type. unbind nulls the same four
 * fields.
 */
package com.calranor.baicaimerchant.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.calranor.baicaimerchant.R;

public class SaleRankHolder$$ViewBinder<T extends SaleRankHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_rank, "field 'tvRank'");
    target.tvRank = finder.castView(view, R.id.tv_rank, "field 'tvRank'");
    view = finder.findRequiredView(source, R.id.iv_avater, "field 'ivAvater'");
    target.ivAvater = finder.castView(view, R.id.iv_avater, "field 'ivAvater'");
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
    target.tvName = finder.castView(view, R.id.tv_name, "field 'tvName'");
    view = finder.findRequiredView(source, R.id.tv_sale_count, "field 'tvSaleCount'");
    target.tvSaleCount = finder.castView(view, R.id.tv_sale_count, "field 'tvSaleCount'");
  }

  /**
   * The ids are the same as in SaleMountHolder's binder, because both holders inflate
   * item_sale_rank. Once these fields are null, refreshView needs a new bind before it can run.
   */
  @Override public void unbind(T target) {
    target.tvRank = null;
    target.ivAvater = null;
    target.tvName = null;
    target.tvSaleCount = null;
  }
}
