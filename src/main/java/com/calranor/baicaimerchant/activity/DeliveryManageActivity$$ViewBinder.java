/*
 * Connects the delivery-management screen's layout to its view fields: bind looks up each of the
 * eleven views by resource id in the given source, casts it to the field's declared type and
 * stores it on the target, and unbind clears the same eleven fields. Every lookup is required, so
 * bind must run after the layout is set on the source; a missing id makes the finder fail,
 * reporting the quoted field description.
 */
package com.calranor.baicaimerchant.activity;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.calranor.baicaimerchant.R;

public class DeliveryManageActivity$$ViewBinder<T extends DeliveryManageActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * The single view local is reused for every lookup. Each pair of lines first finds the view and
   * then casts it, so a layout widget of the wrong type fails at the cast with the same field
   * description.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_header_title, "field 'tvHeaderTitle'");
    target.tvHeaderTitle = finder.castView(view, R.id.tv_header_title, "field 'tvHeaderTitle'");
    view = finder.findRequiredView(source, R.id.settingBtn, "field 'settingBtn'");
    target.settingBtn = finder.castView(view, R.id.settingBtn, "field 'settingBtn'");
    view = finder.findRequiredView(source, R.id.btn_header_back, "field 'btnHeaderBack'");
    target.btnHeaderBack = finder.castView(view, R.id.btn_header_back, "field 'btnHeaderBack'");
    view = finder.findRequiredView(source, R.id.header_root, "field 'headerRoot'");
    target.headerRoot = finder.castView(view, R.id.header_root, "field 'headerRoot'");
    view = finder.findRequiredView(source, R.id.rb_peihuo, "field 'rbPeihuo'");
    target.rbPeihuo = finder.castView(view, R.id.rb_peihuo, "field 'rbPeihuo'");
    view = finder.findRequiredView(source, R.id.rb_peisong, "field 'rbPeisong'");
    target.rbPeisong = finder.castView(view, R.id.rb_peisong, "field 'rbPeisong'");
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
    target.tvName = finder.castView(view, R.id.tv_name, "field 'tvName'");
    view = finder.findRequiredView(source, R.id.tv_tel, "field 'tvTel'");
    target.tvTel = finder.castView(view, R.id.tv_tel, "field 'tvTel'");
    view = finder.findRequiredView(source, R.id.cb_share_addr, "field 'cbShareAddr'");
    target.cbShareAddr = finder.castView(view, R.id.cb_share_addr, "field 'cbShareAddr'");
    view = finder.findRequiredView(source, R.id.rb_order_ok, "field 'rbOrderOk'");
    target.rbOrderOk = finder.castView(view, R.id.rb_order_ok, "field 'rbOrderOk'");
    // The activity's change listener is attached to this group, and it switches on the ids of the
    // three radio buttons bound above.
    view = finder.findRequiredView(source, R.id.rg_status, "field 'rgStatus'");
    target.rgStatus = finder.castView(view, R.id.rg_status, "field 'rgStatus'");
  }

  /**
   * Clears exactly the fields bind set, in the same order. After this the target's view fields are
   * null, and touching them would throw a NullPointerException.
   */
  @Override public void unbind(T target) {
    target.tvHeaderTitle = null;
    target.settingBtn = null;
    target.btnHeaderBack = null;
    target.headerRoot = null;
    target.rbPeihuo = null;
    target.rbPeisong = null;
    target.tvName = null;
    target.tvTel = null;
    target.cbShareAddr = null;
    target.rbOrderOk = null;
    target.rgStatus = null;
  }
}
