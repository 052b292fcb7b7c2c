/*
 * Binds eight views of StorePreviewActivity by resource id into its package-visible fields and
 * clears them again. bind finds each required view in source through the finder, which fails with
 * the quoted field description when the id is absent, then casts the view to the field's type.
 * unbind nulls the same fields.
 */
package com.calranor.baicaimerchant.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.calranor.baicaimerchant.R;

public class StorePreviewActivity$$ViewBinder<T extends StorePreviewActivity> implements ButterKnife.ViewBinder<T> {
  @Override 
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each pair of lines looks up the view and then stores it cast to the field's type; the quoted
    // text is used only in error messages.
    view = finder.findRequiredView(source, R.id.tv_header_title, "field 'tvHeaderTitle'");
    target.tvHeaderTitle = finder.castView(view, R.id.tv_header_title, "field 'tvHeaderTitle'");
    view = finder.findRequiredView(source, R.id.btn_header_back, "field 'btnHeaderBack'");
    target.btnHeaderBack = finder.castView(view, R.id.btn_header_back, "field 'btnHeaderBack'");
    view = finder.findRequiredView(source, R.id.iv_logo, "field 'ivLogo'");
    target.ivLogo = finder.castView(view, R.id.iv_logo, "field 'ivLogo'");
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
    target.tvName = finder.castView(view, R.id.tv_name, "field 'tvName'");
    view = finder.findRequiredView(source, R.id.iv_code, "field 'ivCode'");
    target.ivCode = finder.castView(view, R.id.iv_code, "field 'ivCode'");
    view = finder.findRequiredView(source, R.id.share_link, "field 'shareLink'");
    target.shareLink = finder.castView(view, R.id.share_link, "field 'shareLink'");
    view = finder.findRequiredView(source, R.id.tv_tel, "field 'tvTel'");
    target.tvTel = finder.castView(view, R.id.tv_tel, "field 'tvTel'");
    view = finder.findRequiredView(source, R.id.ll_top, "field 'llTop'");
    target.llTop = finder.castView(view, R.id.ll_top, "field 'llTop'");
  }

  /**
   * Resets each field set by bind, so the activity no longer refers to the views.
   */
  @Override public void unbind(T target) {
    target.tvHeaderTitle = null;
    target.btnHeaderBack = null;
    target.ivLogo = null;
    target.tvName = null;
    target.ivCode = null;
    target.shareLink = null;
    target.tvTel = null;
    target.llTop = null;
  }
}
