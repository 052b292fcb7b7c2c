/*
 * Connects the seven view fields of a MyWalletActivity to views in its layout, and later clears
 * them. bind looks up each view by id and casts it to the type of its field. unbind sets the same
 * fields back to null.
 */
package com.calranor.baicaimerchant.activity;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.calranor.baicaimerchant.R;

public class MyWalletActivity$$ViewBinder<T extends MyWalletActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each view is required: findRequiredView fails if the id is missing from source, and the quoted
   * field text names it in that error. castView converts the found View to the field's type, so
   * ll_wallet_detail becomes the TextView the activity declares.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_header_title, "field 'tvHeaderTitle'");
    target.tvHeaderTitle = finder.castView(view, R.id.tv_header_title, "field 'tvHeaderTitle'");
    view = finder.findRequiredView(source, R.id.btn_header_back, "field 'btnHeaderBack'");
    target.btnHeaderBack = finder.castView(view, R.id.btn_header_back, "field 'btnHeaderBack'");
    view = finder.findRequiredView(source, R.id.tv_wallet_balance, "field 'tvWalletBalance'");
    target.tvWalletBalance = finder.castView(view, R.id.tv_wallet_balance, "field 'tvWalletBalance'");
    view = finder.findRequiredView(source, R.id.btn_wallet_recharge, "field 'btnWalletRecharge'");
    target.btnWalletRecharge = finder.castView(view, R.id.btn_wallet_recharge, "field 'btnWalletRecharge'");
    view = finder.findRequiredView(source, R.id.btn_wallet_get_money, "field 'btnWalletGetMoney'");
    target.btnWalletGetMoney = finder.castView(view, R.id.btn_wallet_get_money, "field 'btnWalletGetMoney'");
    view = finder.findRequiredView(source, R.id.ll_wallet_detail, "field 'llWalletDetail'");
    target.llWalletDetail = finder.castView(view, R.id.ll_wallet_detail, "field 'llWalletDetail'");
    view = finder.findRequiredView(source, R.id.ptrsv_sv, "field 'ptrsvSv'");
    target.ptrsvSv = finder.castView(view, R.id.ptrsv_sv, "field 'ptrsvSv'");
  }

  /**
   * Clears every field that bind set, in the same order, so the activity stops holding its views.
   */
  @Override public void unbind(T target) {
    target.tvHeaderTitle = null;
    target.btnHeaderBack = null;
    target.tvWalletBalance = null;
    target.btnWalletRecharge = null;
    target.btnWalletGetMoney = null;
    target.llWalletDetail = null;
    target.ptrsvSv = null;
  }
}
