/*
 * Attaches the five view fields of a StoreProductListHolder (logo, title, price, mark and row
 * container) to the views with those ids in source, casting each one to its field type. unbind
 * nulls all five fields.
 */
package com.calranor.baicaimerchant.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.calranor.baicaimerchant.R;

public class StoreProductListHolder$$ViewBinder<T extends StoreProductListHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_logo, "field 'ivLogo'");
    target.ivLogo = finder.castView(view, R.id.iv_logo, "field 'ivLogo'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.tv_price, "field 'tvPrice'");
    target.tvPrice = finder.castView(view, R.id.tv_price, "field 'tvPrice'");
    view = finder.findRequiredView(source, R.id.tv_mark, "field 'tvMark'");
    target.tvMark = finder.castView(view, R.id.tv_mark, "field 'tvMark'");
    // llRoot is the row container that StoreProductListHolder makes tappable.
    view = finder.findRequiredView(source, R.id.ll_root, "field 'llRoot'");
    target.llRoot = finder.castView(view, R.id.ll_root, "field 'llRoot'");
  }

  /**
   * Clearing llRoot drops the holder's reference to the row container, though the listener set on
   * it stays attached to the view.
   */
  @Override public void unbind(T target) {
    target.ivLogo = null;
    target.tvTitle = null;
    target.tvPrice = null;
    target.tvMark = null;
    target.llRoot = null;
  }
}
