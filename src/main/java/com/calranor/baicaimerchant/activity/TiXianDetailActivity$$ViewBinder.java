/*
 * Connects the withdrawal-detail screen's eighteen views to the activity's fields and disconnects
 * them again. bind looks up each view by id in source and stores it on target; unbind clears every
 * field. The same ids must exist in the layout, because every lookup is required. Adding or
 * removing a field means changing both methods together.
 */
package com.calranor.baicaimerchant.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.calranor.baicaimerchant.R;

public class TiXianDetailActivity$$ViewBinder<T extends TiXianDetailActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each lookup is required, so binding stops at the first id the layout lacks and reports the
   * quoted field name. castView converts the found view to the field's declared type, such as
   * ImageView or LinearLayout.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_logo, "field 'ivLogo'");
    target.ivLogo = finder.castView(view, R.id.iv_logo, "field 'ivLogo'");
    view = finder.findRequiredView(source, R.id.ll_tx_wx, "field 'llTxWx'");
    target.llTxWx = finder.castView(view, R.id.ll_tx_wx, "field 'llTxWx'");
    // line1 and line2 are declared as plain View, so the found view is assigned directly with no
    // cast. These are the two connector lines that the detail screen recolors to show progress.
    view = finder.findRequiredView(source, R.id.line_1, "field 'line1'");
    target.line1 = view;
    view = finder.findRequiredView(source, R.id.line_2, "field 'line2'");
    target.line2 = view;
    view = finder.findRequiredView(source, R.id.iv_1, "field 'iv1'");
    target.iv1 = finder.castView(view, R.id.iv_1, "field 'iv1'");
    view = finder.findRequiredView(source, R.id.iv_2, "field 'iv2'");
    target.iv2 = finder.castView(view, R.id.iv_2, "field 'iv2'");
    view = finder.findRequiredView(source, R.id.iv_3, "field 'iv3'");
    target.iv3 = finder.castView(view, R.id.iv_3, "field 'iv3'");
    view = finder.findRequiredView(source, R.id.tv_status01, "field 'tvStatus01'");
    target.tvStatus01 = finder.castView(view, R.id.tv_status01, "field 'tvStatus01'");
    view = finder.findRequiredView(source, R.id.tv_status02, "field 'tvStatus02'");
    target.tvStatus02 = finder.castView(view, R.id.tv_status02, "field 'tvStatus02'");
    view = finder.findRequiredView(source, R.id.tv_status03, "field 'tvStatus03'");
    target.tvStatus03 = finder.castView(view, R.id.tv_status03, "field 'tvStatus03'");
    view = finder.findRequiredView(source, R.id.tv_time01, "field 'tvTime01'");
    target.tvTime01 = finder.castView(view, R.id.tv_time01, "field 'tvTime01'");
    view = finder.findRequiredView(source, R.id.tv_time02, "field 'tvTime02'");
    target.tvTime02 = finder.castView(view, R.id.tv_time02, "field 'tvTime02'");
    view = finder.findRequiredView(source, R.id.tv_time03, "field 'tvTime03'");
    target.tvTime03 = finder.castView(view, R.id.tv_time03, "field 'tvTime03'");
    // tv_name is bound here as the TextView declared in the detail activity. The same id is cast
    // to EditText by the bank form's binder, because each binder follows its own activity's field
    // types.
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
    target.tvName = finder.castView(view, R.id.tv_name, "field 'tvName'");
    view = finder.findRequiredView(source, R.id.tv_account, "field 'tvAccount'");
    target.tvAccount = finder.castView(view, R.id.tv_account, "field 'tvAccount'");
    view = finder.findRequiredView(source, R.id.tv_money, "field 'tvMoney'");
    target.tvMoney = finder.castView(view, R.id.tv_money, "field 'tvMoney'");
    view = finder.findRequiredView(source, R.id.tv_header_title, "field 'tvHeaderTitle'");
    target.tvHeaderTitle = finder.castView(view, R.id.tv_header_title, "field 'tvHeaderTitle'");
    view = finder.findRequiredView(source, R.id.btn_header_back, "field 'btnHeaderBack'");
    target.btnHeaderBack = finder.castView(view, R.id.btn_header_back, "field 'btnHeaderBack'");
  }

  /**
   * Clears all eighteen fields in the order they were bound, so the activity no longer holds
   * references to its views after unbinding.
   */
  @Override public void unbind(T target) {
    target.ivLogo = null;
    target.llTxWx = null;
    target.line1 = null;
    target.line2 = null;
    target.iv1 = null;
    target.iv2 = null;
    target.iv3 = null;
    target.tvStatus01 = null;
    target.tvStatus02 = null;
    target.tvStatus03 = null;
    target.tvTime01 = null;
    target.tvTime02 = null;
    target.tvTime03 = null;
    target.tvName = null;
    target.tvAccount = null;
    target.tvMoney = null;
    target.tvHeaderTitle = null;
    target.btnHeaderBack = null;
  }
}
