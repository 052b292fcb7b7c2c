/*
 * Binds the settings screen's thirteen views to the fields of an AppSettingActivity and releases
 * them again. ButterKnife calls bind with a finder and a source to look up each view by its
 * resource id, cast it to the field's declared type and assign it. The unbind method later clears
 * those same fields so the activity no longer holds the views.
 */
package com.calranor.baicaimerchant.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.kyleduo.switchbutton.SwitchButton;
import com.calranor.baicaimerchant.R;

/**
 * The type bound T lets this binder serve AppSettingActivity or any subclass of it, since it only
 * touches fields declared there.
 */
public class AppSettingActivity$$ViewBinder<T extends AppSettingActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each lookup uses findRequiredView, so a layout that lacks any one of these ids fails here, and
   * the quoted field text is used in that error. Every id is paired with the field of the matching
   * type, so a changed widget type in the layout would fail at castView.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // A single local is reused for every lookup because each view is needed only until it is cast
    // and stored.
    View view;
    view = finder.findRequiredView(source, R.id.tv_header_title, "field 'tvHeaderTitle'");
    target.tvHeaderTitle = finder.castView(view, R.id.tv_header_title, "field 'tvHeaderTitle'");
    view = finder.findRequiredView(source, R.id.settingBtn, "field 'settingBtn'");
    target.settingBtn = finder.castView(view, R.id.settingBtn, "field 'settingBtn'");
    view = finder.findRequiredView(source, R.id.btn_header_back, "field 'btnHeaderBack'");
    target.btnHeaderBack = finder.castView(view, R.id.btn_header_back, "field 'btnHeaderBack'");
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
    target.tvName = finder.castView(view, R.id.tv_name, "field 'tvName'");
    view = finder.findRequiredView(source, R.id.rl_real_name, "field 'rlRealName'");
    target.rlRealName = finder.castView(view, R.id.rl_real_name, "field 'rlRealName'");
    view = finder.findRequiredView(source, R.id.iv_name_right, "field 'ivNameRight'");
    target.ivNameRight = finder.castView(view, R.id.iv_name_right, "field 'ivNameRight'");
    view = finder.findRequiredView(source, R.id.person_tv_phone, "field 'personTvPhone'");
    target.personTvPhone = finder.castView(view, R.id.person_tv_phone, "field 'personTvPhone'");
    view = finder.findRequiredView(source, R.id.rl_bind_phone, "field 'rlBindPhone'");
    target.rlBindPhone = finder.castView(view, R.id.rl_bind_phone, "field 'rlBindPhone'");
    view = finder.findRequiredView(source, R.id.rl_reset, "field 'rlReset'");
    target.rlReset = finder.castView(view, R.id.rl_reset, "field 'rlReset'");
    // The switch is cast to the library SwitchButton type, so the layout must use that widget
    // under this id.
    view = finder.findRequiredView(source, R.id.sb_open, "field 'sbOpen'");
    target.sbOpen = finder.castView(view, R.id.sb_open, "field 'sbOpen'");
    view = finder.findRequiredView(source, R.id.tv_find, "field 'tvFind'");
    target.tvFind = finder.castView(view, R.id.tv_find, "field 'tvFind'");
    view = finder.findRequiredView(source, R.id.lv_boluth, "field 'lvBoluth'");
    target.lvBoluth = finder.castView(view, R.id.lv_boluth, "field 'lvBoluth'");
    view = finder.findRequiredView(source, R.id.ll_bluetooth, "field 'llBluetooth'");
    target.llBluetooth = finder.castView(view, R.id.ll_bluetooth, "field 'llBluetooth'");
  }

  /**
   * Sets each field assigned in bind back to null, covering exactly the same thirteen fields, so a
   * field added to bind must also be added here.
   */
  @Override public void unbind(T target) {
    target.tvHeaderTitle = null;
    target.settingBtn = null;
    target.btnHeaderBack = null;
    target.tvName = null;
    target.rlRealName = null;
    target.ivNameRight = null;
    target.personTvPhone = null;
    target.rlBindPhone = null;
    target.rlReset = null;
    target.sbOpen = null;
    target.tvFind = null;
    target.lvBoluth = null;
    target.llBluetooth = null;
  }
}
