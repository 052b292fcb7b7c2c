/*
 * Finds each view on the real-name verification screen and stores it into RealnameAuthActivity's
 * fields, then clears those fields again. bind looks up every view by resource id through the
 * ButterKnife finder and casts it to the declared field type, including the SeparatorEditText used
 * for the ID number. The quoted field description identifies which field failed if a required view
 * is missing. unbind nulls the same ten fields.
 */
package com.calranor.baicaimerchant.activity;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.calranor.baicaimerchant.R;
import com.calranor.baicaimerchant.widget.view.SeparatorEditText;

/**
 * Every field assigned in bind is nulled in unbind, keeping the two methods in step.
 */
public class RealnameAuthActivity$$ViewBinder<T extends RealnameAuthActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each id is found, then cast to the field type, one field at a time, before moving on.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_header_title, "field 'tvHeaderTitle'");
    target.tvHeaderTitle = finder.castView(view, R.id.tv_header_title, "field 'tvHeaderTitle'");
    view = finder.findRequiredView(source, R.id.btn_header_back, "field 'btnHeaderBack'");
    target.btnHeaderBack = finder.castView(view, R.id.btn_header_back, "field 'btnHeaderBack'");
    view = finder.findRequiredView(source, R.id.person_register_et_phone, "field 'personRegisterEtPhone'");
    target.personRegisterEtPhone = finder.castView(view, R.id.person_register_et_phone, "field 'personRegisterEtPhone'");
    view = finder.findRequiredView(source, R.id.et_username, "field 'etUsername'");
    target.etUsername = finder.castView(view, R.id.et_username, "field 'etUsername'");
    // The ID field is cast to SeparatorEditText, so the layout view at this id must be of that
    // type.
    view = finder.findRequiredView(source, R.id.et_idcard, "field 'etIdcard'");
    target.etIdcard = finder.castView(view, R.id.et_idcard, "field 'etIdcard'");
    view = finder.findRequiredView(source, R.id.cb_agree, "field 'cbAgree'");
    target.cbAgree = finder.castView(view, R.id.cb_agree, "field 'cbAgree'");
    view = finder.findRequiredView(source, R.id.textView1, "field 'textView1'");
    target.textView1 = finder.castView(view, R.id.textView1, "field 'textView1'");
    view = finder.findRequiredView(source, R.id.tv_agreement, "field 'tvAgreement'");
    target.tvAgreement = finder.castView(view, R.id.tv_agreement, "field 'tvAgreement'");
    view = finder.findRequiredView(source, R.id.btn_ok, "field 'btnOk'");
    target.btnOk = finder.castView(view, R.id.btn_ok, "field 'btnOk'");
    view = finder.findRequiredView(source, R.id.tv_error_hint, "field 'tvErrorHint'");
    target.tvErrorHint = finder.castView(view, R.id.tv_error_hint, "field 'tvErrorHint'");
  }

  /**
   * Clears all ten bound fields so the activity no longer holds its views.
   */
  @Override public void unbind(T target) {
    target.tvHeaderTitle = null;
    target.btnHeaderBack = null;
    target.personRegisterEtPhone = null;
    target.etUsername = null;
    target.etIdcard = null;
    target.cbAgree = null;
    target.textView1 = null;
    target.tvAgreement = null;
    target.btnOk = null;
    target.tvErrorHint = null;
  }
}
