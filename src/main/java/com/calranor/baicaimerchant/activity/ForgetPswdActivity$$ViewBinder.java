/*
 * Looks up each of the twelve views the password-reset screen uses by its resource id and stores
 * it in the matching field of the target activity, then clears those fields again on unbind. bind
 * must run after the layout has been set, because every lookup is required and ButterKnife throws
 * an exception naming the field when a view is absent.
 */
package com.calranor.baicaimerchant.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.calranor.baicaimerchant.R;

public class ForgetPswdActivity$$ViewBinder<T extends ForgetPswdActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each pair of calls first finds the view in source and then casts it to the field's declared
   * type. The quoted text is only used in the error message when the lookup or the cast fails.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The lookups are independent of one another, so their order does not change the result.
    view = finder.findRequiredView(source, R.id.tv_header_title, "field 'tvHeaderTitle'");
    target.tvHeaderTitle = finder.castView(view, R.id.tv_header_title, "field 'tvHeaderTitle'");
    view = finder.findRequiredView(source, R.id.settingBtn, "field 'settingBtn'");
    target.settingBtn = finder.castView(view, R.id.settingBtn, "field 'settingBtn'");
    view = finder.findRequiredView(source, R.id.btn_header_back, "field 'btnHeaderBack'");
    target.btnHeaderBack = finder.castView(view, R.id.btn_header_back, "field 'btnHeaderBack'");
    view = finder.findRequiredView(source, R.id.header_root, "field 'headerRoot'");
    target.headerRoot = finder.castView(view, R.id.header_root, "field 'headerRoot'");
    view = finder.findRequiredView(source, R.id.et_phone_forget, "field 'etPhoneForget'");
    target.etPhoneForget = finder.castView(view, R.id.et_phone_forget, "field 'etPhoneForget'");
    view = finder.findRequiredView(source, R.id.et_code_forget, "field 'etCodeForget'");
    target.etCodeForget = finder.castView(view, R.id.et_code_forget, "field 'etCodeForget'");
    view = finder.findRequiredView(source, R.id.btn_get_code, "field 'btnGetCode'");
    target.btnGetCode = finder.castView(view, R.id.btn_get_code, "field 'btnGetCode'");
    view = finder.findRequiredView(source, R.id.et_new_pwd, "field 'etNewPwd'");
    target.etNewPwd = finder.castView(view, R.id.et_new_pwd, "field 'etNewPwd'");
    view = finder.findRequiredView(source, R.id.ib_see_pwd2, "field 'ibSeePwd2'");
    target.ibSeePwd2 = finder.castView(view, R.id.ib_see_pwd2, "field 'ibSeePwd2'");
    view = finder.findRequiredView(source, R.id.et_newpwd_config, "field 'etNewpwdConfig'");
    target.etNewpwdConfig = finder.castView(view, R.id.et_newpwd_config, "field 'etNewpwdConfig'");
    view = finder.findRequiredView(source, R.id.ib_see_password3, "field 'ibSeePassword3'");
    target.ibSeePassword3 = finder.castView(view, R.id.ib_see_password3, "field 'ibSeePassword3'");
    view = finder.findRequiredView(source, R.id.btn_reset_pwd, "field 'btnResetPwd'");
    target.btnResetPwd = finder.castView(view, R.id.btn_reset_pwd, "field 'btnResetPwd'");
  }

  /**
   * Nulls every field that bind set, so the activity stops holding its views once it is unbound.
   * Nothing else on the target is touched.
   */
  @Override public void unbind(T target) {
    target.tvHeaderTitle = null;
    target.settingBtn = null;
    target.btnHeaderBack = null;
    target.headerRoot = null;
    target.etPhoneForget = null;
    target.etCodeForget = null;
    target.btnGetCode = null;
    target.etNewPwd = null;
    target.ibSeePwd2 = null;
    target.etNewpwdConfig = null;
    target.ibSeePassword3 = null;
    target.btnResetPwd = null;
  }
}
