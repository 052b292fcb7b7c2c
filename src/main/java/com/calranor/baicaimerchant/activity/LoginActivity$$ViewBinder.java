package com.calranor.baicaimerchant.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.calranor.baicaimerchant.R;

public class LoginActivity$$ViewBinder<T extends LoginActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = (View) finder.findRequiredView(source, R.id.tv_header_title, "field 'tvHeaderTitle'");
    target.tvHeaderTitle = (TextView) finder.castView(view, R.id.tv_header_title, "field 'tvHeaderTitle'");
    view = (View) finder.findRequiredView(source, R.id.settingBtn, "field 'settingBtn'");
    target.settingBtn = (Button) finder.castView(view, R.id.settingBtn, "field 'settingBtn'");
    view = (View) finder.findRequiredView(source, R.id.btn_header_back, "field 'btnHeaderBack'");
    target.btnHeaderBack = (Button) finder.castView(view, R.id.btn_header_back, "field 'btnHeaderBack'");
    view = (View) finder.findRequiredView(source, R.id.tv_forget_pswd, "field 'tvForgetPswd'");
    target.tvForgetPswd = (TextView) finder.castView(view, R.id.tv_forget_pswd, "field 'tvForgetPswd'");
    view = (View) finder.findRequiredView(source, R.id.tv_login, "field 'tvLogin'");
    target.tvLogin = (TextView) finder.castView(view, R.id.tv_login, "field 'tvLogin'");
    view = (View) finder.findRequiredView(source, R.id.et_phone, "field 'etPhone'");
    target.etPhone = (EditText) finder.castView(view, R.id.et_phone, "field 'etPhone'");
    view = (View) finder.findRequiredView(source, R.id.et_pswd, "field 'etPswd'");
    target.etPswd = (EditText) finder.castView(view, R.id.et_pswd, "field 'etPswd'");
  }

  @Override public void unbind(T target) {
    target.tvHeaderTitle = null;
    target.settingBtn = null;
    target.btnHeaderBack = null;
    target.tvForgetPswd = null;
    target.tvLogin = null;
    target.etPhone = null;
    target.etPswd = null;
  }
}
