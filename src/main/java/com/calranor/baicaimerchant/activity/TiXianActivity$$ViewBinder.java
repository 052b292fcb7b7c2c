/*
 * Connects the six widget fields of TiXianActivity to their views: the header title, the back
 * button, three LinearLayout rows and the history ListView. bind finds each view by id with
 * findRequiredView, which throws if the view is missing, and casts it with castView to the field's
 * declared type. If a layout declares one of these ids with a different view class, the failure
 * happens at bind time. unbind resets every field to null.
 */
package com.calranor.baicaimerchant.activity;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.calranor.baicaimerchant.R;

public class TiXianActivity$$ViewBinder<T extends com.calranor.baicaimerchant.activity.TiXianActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // A single local holds each view briefly, between its lookup and the assignment to its field.
    View view;
    view = finder.findRequiredView(source, R.id.tv_header_title, "field 'tvHeaderTitle'");
    target.tvHeaderTitle = finder.castView(view, R.id.tv_header_title, "field 'tvHeaderTitle'");
    view = finder.findRequiredView(source, R.id.btn_header_back, "field 'btnHeaderBack'");
    target.btnHeaderBack = finder.castView(view, R.id.btn_header_back, "field 'btnHeaderBack'");
    view = finder.findRequiredView(source, R.id.ll_tx_wx, "field 'llTxWx'");
    target.llTxWx = finder.castView(view, R.id.ll_tx_wx, "field 'llTxWx'");
    view = finder.findRequiredView(source, R.id.ll_tx_ali, "field 'llTxAli'");
    target.llTxAli = finder.castView(view, R.id.ll_tx_ali, "field 'llTxAli'");
    view = finder.findRequiredView(source, R.id.ll_tx_bankcard, "field 'llTxBankcard'");
    target.llTxBankcard = finder.castView(view, R.id.ll_tx_bankcard, "field 'llTxBankcard'");
    view = finder.findRequiredView(source, R.id.lv_history, "field 'lvHistory'");
    target.lvHistory = finder.castView(view, R.id.lv_history, "field 'lvHistory'");
  }

  /**
   * This releases the views. The ListView and its adapter are no longer reachable through the
   * activity after this call.
   */
  @Override
  public void unbind(T target) {
    target.tvHeaderTitle = null;
    target.btnHeaderBack = null;
    target.llTxWx = null;
    target.llTxAli = null;
    target.llTxBankcard = null;
    target.lvHistory = null;
  }
}
