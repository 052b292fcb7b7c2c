/*
 * Copies thirteen views of the about screen into the matching fields of a BaicaiAboutActivity, and
 * later clears them. bind looks up each id in source through the finder, then casts the found view
 * to the field's declared type. unbind sets the same thirteen fields back to null, so the two must
 * be called in that order, and any read of these fields after unbind gets null.
 */
package com.calranor.baicaimerchant.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.calranor.baicaimerchant.R;

/**
 * The bound on T limits this binder to BaicaiAboutActivity or its subclasses, which lets it write
 * the activity's non-private view fields directly.
 */
public class BaicaiAboutActivity$$ViewBinder<T extends com.calranor.baicaimerchant.activity.BaicaiAboutActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup and only carries a view from find to cast.
    View view;
    // The quoted text names the field in the error ButterKnife raises when the id is absent from
    // source or the view has the wrong type, so a layout missing any of these ids fails at bind
    // time.
    view = finder.findRequiredView(source, R.id.tv_header_title, "field 'tvHeaderTitle'");
    target.tvHeaderTitle = finder.castView(view, R.id.tv_header_title, "field 'tvHeaderTitle'");
    view = finder.findRequiredView(source, R.id.settingBtn, "field 'settingBtn'");
    target.settingBtn = finder.castView(view, R.id.settingBtn, "field 'settingBtn'");
    view = finder.findRequiredView(source, R.id.btn_header_back, "field 'btnHeaderBack'");
    target.btnHeaderBack = finder.castView(view, R.id.btn_header_back, "field 'btnHeaderBack'");
    view = finder.findRequiredView(source, R.id.tv_versions, "field 'tvVersions'");
    target.tvVersions = finder.castView(view, R.id.tv_versions, "field 'tvVersions'");
    view = finder.findRequiredView(source, R.id.ll_version_update, "field 'llVersionUpdate'");
    target.llVersionUpdate = finder.castView(view, R.id.ll_version_update, "field 'llVersionUpdate'");
    view = finder.findRequiredView(source, R.id.ll_online_service, "field 'llOnlineService'");
    target.llOnlineService = finder.castView(view, R.id.ll_online_service, "field 'llOnlineService'");
    view = finder.findRequiredView(source, R.id.ll_tuijian, "field 'llTuijian'");
    target.llTuijian = finder.castView(view, R.id.ll_tuijian, "field 'llTuijian'");
    view = finder.findRequiredView(source, R.id.ll_pinjia, "field 'llPinjia'");
    target.llPinjia = finder.castView(view, R.id.ll_pinjia, "field 'llPinjia'");
    view = finder.findRequiredView(source, R.id.ll_shouhou_rule, "field 'llShouhouRule'");
    target.llShouhouRule = finder.castView(view, R.id.ll_shouhou_rule, "field 'llShouhouRule'");
    view = finder.findRequiredView(source, R.id.tv_tel, "field 'tvTel'");
    target.tvTel = finder.castView(view, R.id.tv_tel, "field 'tvTel'");
    view = finder.findRequiredView(source, R.id.ll_tel, "field 'llTel'");
    target.llTel = finder.castView(view, R.id.ll_tel, "field 'llTel'");
    view = finder.findRequiredView(source, R.id.tv_exit, "field 'tvExit'");
    target.tvExit = finder.castView(view, R.id.tv_exit, "field 'tvExit'");
    view = finder.findRequiredView(source, R.id.iv_company_info, "field 'ivCompanyInfo'");
    target.ivCompanyInfo = finder.castView(view, R.id.iv_company_info, "field 'ivCompanyInfo'");
  }

  @Override
  public void unbind(T target) {
    // Dropping each reference means the activity no longer holds these views after unbinding.
    target.tvHeaderTitle = null;
    target.settingBtn = null;
    target.btnHeaderBack = null;
    target.tvVersions = null;
    target.llVersionUpdate = null;
    target.llOnlineService = null;
    target.llTuijian = null;
    target.llPinjia = null;
    target.llShouhouRule = null;
    target.tvTel = null;
    target.llTel = null;
    target.tvExit = null;
    target.ivCompanyInfo = null;
  }
}
