package com.calranor.baicaimerchant.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.calranor.baicaimerchant.R;

public class ForgetPswdActivity$$ViewBinder<T extends ForgetPswdActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = (View) finder.findRequiredView(source, R.id.tv_header_title, "field 'tvHeaderTitle'");
    target.tvHeaderTitle = (TextView) finder.castView(view, R.id.tv_header_title, "field 'tvHeaderTitle'");
    view = (View) finder.findRequiredView(source, R.id.settingBtn, "field 'settingBtn'");
    target.settingBtn = (Button) finder.castView(view, R.id.settingBtn, "field 'settingBtn'");
    view = (View) finder.findRequiredView(source, R.id.btn_header_back, "field 'btnHeaderBack'");
    target.btnHeaderBack = (Button) finder.castView(view, R.id.btn_header_back, "field 'btnHeaderBack'");
    view = (View) finder.findRequiredView(source, R.id.header_root, "field 'headerRoot'");
    target.headerRoot = (RelativeLayout) finder.castView(view, R.id.header_root, "field 'headerRoot'");
    view = (View) finder.findRequiredView(source, R.id.et_phone_forget, "field 'etPhoneForget'");
    target.etPhoneForget = (EditText) finder.castView(view, R.id.et_phone_forget, "field 'etPhoneForget'");
    view = (View) finder.findRequiredView(source, R.id.et_code_forget, "field 'etCodeForget'");
    target.etCodeForget = (EditText) finder.castView(view, R.id.et_code_forget, "field 'etCodeForget'");
    view = (View) finder.findRequiredView(source, R.id.btn_get_code, "field 'btnGetCode'");
    target.btnGetCode = (Button) finder.castView(view, R.id.btn_get_code, "field 'btnGetCode'");
    view = (View) finder.findRequiredView(source, R.id.et_new_pwd, "field 'etNewPwd'");
    target.etNewPwd = (EditText) finder.castView(view, R.id.et_new_pwd, "field 'etNewPwd'");
    view = (View) finder.findRequiredView(source, R.id.ib_see_pwd2, "field 'ibSeePwd2'");
    target.ibSeePwd2 = (ImageButton) finder.castView(view, R.id.ib_see_pwd2, "field 'ibSeePwd2'");
    view = (View) finder.findRequiredView(source, R.id.et_newpwd_config, "field 'etNewpwdConfig'");
    target.etNewpwdConfig = (EditText) finder.castView(view, R.id.et_newpwd_config, "field 'etNewpwdConfig'");
    view = (View) finder.findRequiredView(source, R.id.ib_see_password3, "field 'ibSeePassword3'");
    target.ibSeePassword3 = (ImageButton) finder.castView(view, R.id.ib_see_password3, "field 'ibSeePassword3'");
    view = (View) finder.findRequiredView(source, R.id.btn_reset_pwd, "field 'btnResetPwd'");
    target.btnResetPwd = (Button) finder.castView(view, R.id.btn_reset_pwd, "field 'btnResetPwd'");
  }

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
