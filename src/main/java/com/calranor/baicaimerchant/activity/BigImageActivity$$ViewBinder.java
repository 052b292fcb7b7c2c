/*
 * Binds seven views of the large-image screen into a BigImageActivity and releases them again.
 * bind finds each id in source and casts it to the field's type, failing with the quoted field
 * name if an id is missing, and unbind nulls the same seven fields.
 */
package com.calranor.baicaimerchant.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.calranor.baicaimerchant.R;

/**
 * The bound on T lets this class assign BigImageActivity's non-private view fields.
 */
public class BigImageActivity$$ViewBinder<T extends com.calranor.baicaimerchant.activity.BigImageActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // Reused for each lookup, it only carries a view from find to cast.
    View view;
    view = finder.findRequiredView(source, R.id.tv_header_title, "field 'tvHeaderTitle'");
    target.tvHeaderTitle = finder.castView(view, R.id.tv_header_title, "field 'tvHeaderTitle'");
    view = finder.findRequiredView(source, R.id.settingBtn, "field 'settingBtn'");
    target.settingBtn = finder.castView(view, R.id.settingBtn, "field 'settingBtn'");
    view = finder.findRequiredView(source, R.id.btn_header_back, "field 'btnHeaderBack'");
    target.btnHeaderBack = finder.castView(view, R.id.btn_header_back, "field 'btnHeaderBack'");
    view = finder.findRequiredView(source, R.id.iv_big, "field 'ivBig'");
    target.ivBig = finder.castView(view, R.id.iv_big, "field 'ivBig'");
    view = finder.findRequiredView(source, R.id.textView8, "field 'textView8'");
    target.textView8 = finder.castView(view, R.id.textView8, "field 'textView8'");
    view = finder.findRequiredView(source, R.id.pb_load_local, "field 'pbLoadLocal'");
    target.pbLoadLocal = finder.castView(view, R.id.pb_load_local, "field 'pbLoadLocal'");
    view = finder.findRequiredView(source, R.id.rl_cancle, "field 'rlCancle'");
    target.rlCancle = finder.castView(view, R.id.rl_cancle, "field 'rlCancle'");
  }

  @Override
  public void unbind(T target) {
    // After this, any code in the activity that reads these fields gets null.
    target.tvHeaderTitle = null;
    target.settingBtn = null;
    target.btnHeaderBack = null;
    target.ivBig = null;
    target.textView8 = null;
    target.pbLoadLocal = null;
    target.rlCancle = null;
  }
}
