/*
 * Resolves the eleven views of the registration screen by id from the source and assigns them to
 * the target activity's fields. unbind clears them again.
 */
package com.calranor.baicaimerchant.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.calranor.baicaimerchant.R;

public class RegisterActivity$$ViewBinder<T extends RegisterActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Every lookup is required: if a layout edit removes or renames one of these ids, binding
   * reports an error naming the quoted field. castView converts each view to the declared field
   * type, so tv_phone, tv_verify_code, tv_pswd and tv_ensure_pswd must be EditText views and
   * cb_agree a CheckBox in the layout.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_header_title, "field 'tvHeaderTitle'");
    target.tvHeaderTitle = finder.castView(view, R.id.tv_header_title, "field 'tvHeaderTitle'");
    view = finder.findRequiredView(source, R.id.btn_header_back, "field 'btnHeaderBack'");
    target.btnHeaderBack = finder.castView(view, R.id.btn_header_back, "field 'btnHeaderBack'");
    view = finder.findRequiredView(source, R.id.tv_phone, "field 'tvPhone'");
    target.tvPhone = finder.castView(view, R.id.tv_phone, "field 'tvPhone'");
    view = finder.findRequiredView(source, R.id.tv_get_verify_code, "field 'tvGetVerifyCode'");
    target.tvGetVerifyCode = finder.castView(view, R.id.tv_get_verify_code, "field 'tvGetVerifyCode'");
    view = finder.findRequiredView(source, R.id.tv_verify_code, "field 'tvVerifyCode'");
    target.tvVerifyCode = finder.castView(view, R.id.tv_verify_code, "field 'tvVerifyCode'");
    view = finder.findRequiredView(source, R.id.tv_pswd, "field 'tvPswd'");
    target.tvPswd = finder.castView(view, R.id.tv_pswd, "field 'tvPswd'");
    view = finder.findRequiredView(source, R.id.tv_ensure_pswd, "field 'tvEnsurePswd'");
    target.tvEnsurePswd = finder.castView(view, R.id.tv_ensure_pswd, "field 'tvEnsurePswd'");
    view = finder.findRequiredView(source, R.id.cb_agree, "field 'cbAgree'");
    target.cbAgree = finder.castView(view, R.id.cb_agree, "field 'cbAgree'");
    view = finder.findRequiredView(source, R.id.tv_agreement, "field 'tvAgreement'");
    target.tvAgreement = finder.castView(view, R.id.tv_agreement, "field 'tvAgreement'");
    view = finder.findRequiredView(source, R.id.tv_register, "field 'tvRegister'");
    target.tvRegister = finder.castView(view, R.id.tv_register, "field 'tvRegister'");
    view = finder.findRequiredView(source, R.id.tv_yuyin, "field 'tvYuyin'");
    target.tvYuyin = finder.castView(view, R.id.tv_yuyin, "field 'tvYuyin'");
  }

  /**
   * Nulls all eleven references so the activity stops holding views after unbinding. A field added
   * to bind should also be cleared here.
   */
  @Override public void unbind(T target) {
    target.tvHeaderTitle = null;
    target.btnHeaderBack = null;
    target.tvPhone = null;
    target.tvGetVerifyCode = null;
    target.tvVerifyCode = null;
    target.tvPswd = null;
    target.tvEnsurePswd = null;
    target.cbAgree = null;
    target.tvAgreement = null;
    target.tvRegister = null;
    target.tvYuyin = null;
  }
}
