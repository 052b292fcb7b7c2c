/*
 * Attaches the ivLogo and tvTitle fields of a ShopModuleHolder to the views with those ids in
 * source, casting each one to its field type. unbind clears both fields.
 */
package com.calranor.baicaimerchant.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.calranor.baicaimerchant.R;

public class ShopModuleHolder$$ViewBinder<T extends ShopModuleHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_logo, "field 'ivLogo'");
    target.ivLogo = finder.castView(view, R.id.iv_logo, "field 'ivLogo'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
  }

  /**
   * Both fields stay null after this until bind runs again.
   */
  @Override public void unbind(T target) {
    target.ivLogo = null;
    target.tvTitle = null;
  }
}
