/*
 * Wires each view of the store-opening layout into the matching field of an OpenStoreActivity, and
 * later clears those fields. bind looks up every id in the given source through the ButterKnife
 * finder and then casts the view to the field's type. The finder fails when a required view is
 * missing or has another type. unbind sets the same twenty fields back to null, so the activity
 * stops holding its views once it is unbound.
 */
package com.calranor.baicaimerchant.activity;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.calranor.baicaimerchant.R;
import com.calranor.baicaimerchant.widget.CircleImageView;

/**
 * T is bounded by OpenStoreActivity so that the binder can assign that class's package-private
 * view fields directly. This is also why the binder lives in the same package.
 */
public class OpenStoreActivity$$ViewBinder<T extends com.calranor.baicaimerchant.activity.OpenStoreActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup. Its value only matters between a find and the cast
    // that follows it.
    View view;
    // The quoted description is used only in the error the finder raises when the id is absent or
    // the cast fails. It must therefore name the field being set.
    view = finder.findRequiredView(source, R.id.tv_header_title, "field 'tvHeaderTitle'");
    target.tvHeaderTitle = finder.castView(view, R.id.tv_header_title, "field 'tvHeaderTitle'");
    view = finder.findRequiredView(source, R.id.settingBtn, "field 'settingBtn'");
    target.settingBtn = finder.castView(view, R.id.settingBtn, "field 'settingBtn'");
    view = finder.findRequiredView(source, R.id.btn_header_back, "field 'btnHeaderBack'");
    target.btnHeaderBack = finder.castView(view, R.id.btn_header_back, "field 'btnHeaderBack'");
    // The logo is cast to the custom CircleImageView type, so the layout must declare that widget
    // under clv_logo or the cast fails here.
    view = finder.findRequiredView(source, R.id.clv_logo, "field 'clvLogo'");
    target.clvLogo = finder.castView(view, R.id.clv_logo, "field 'clvLogo'");
    // Each ll_ row is bound on its own, apart from its text view, because the activity attaches
    // its click listeners to the rows rather than to the texts.
    view = finder.findRequiredView(source, R.id.ll_logo, "field 'llLogo'");
    target.llLogo = finder.castView(view, R.id.ll_logo, "field 'llLogo'");
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
    target.tvName = finder.castView(view, R.id.tv_name, "field 'tvName'");
    view = finder.findRequiredView(source, R.id.ll_name, "field 'llName'");
    target.llName = finder.castView(view, R.id.ll_name, "field 'llName'");
    view = finder.findRequiredView(source, R.id.tv_sign, "field 'tvSign'");
    target.tvSign = finder.castView(view, R.id.tv_sign, "field 'tvSign'");
    view = finder.findRequiredView(source, R.id.ll_sign, "field 'llSign'");
    target.llSign = finder.castView(view, R.id.ll_sign, "field 'llSign'");
    view = finder.findRequiredView(source, R.id.tv_hotline, "field 'tvHotline'");
    target.tvHotline = finder.castView(view, R.id.tv_hotline, "field 'tvHotline'");
    view = finder.findRequiredView(source, R.id.ll_hotline, "field 'llHotline'");
    target.llHotline = finder.castView(view, R.id.ll_hotline, "field 'llHotline'");
    view = finder.findRequiredView(source, R.id.tv_delivery_money, "field 'tvDeliveryMoney'");
    target.tvDeliveryMoney = finder.castView(view, R.id.tv_delivery_money, "field 'tvDeliveryMoney'");
    view = finder.findRequiredView(source, R.id.ll_delivery_money, "field 'llDeliveryMoney'");
    target.llDeliveryMoney = finder.castView(view, R.id.ll_delivery_money, "field 'llDeliveryMoney'");
    view = finder.findRequiredView(source, R.id.tv_receive_time, "field 'tvReceiveTime'");
    target.tvReceiveTime = finder.castView(view, R.id.tv_receive_time, "field 'tvReceiveTime'");
    view = finder.findRequiredView(source, R.id.ll_receive_time, "field 'llReceiveTime'");
    target.llReceiveTime = finder.castView(view, R.id.ll_receive_time, "field 'llReceiveTime'");
    view = finder.findRequiredView(source, R.id.tv_delivery_time, "field 'tvDeliveryTime'");
    target.tvDeliveryTime = finder.castView(view, R.id.tv_delivery_time, "field 'tvDeliveryTime'");
    view = finder.findRequiredView(source, R.id.ll_delivery_time, "field 'llDeliveryTime'");
    target.llDeliveryTime = finder.castView(view, R.id.ll_delivery_time, "field 'llDeliveryTime'");
    view = finder.findRequiredView(source, R.id.tv_delivery_scope, "field 'tvDeliveryScope'");
    target.tvDeliveryScope = finder.castView(view, R.id.tv_delivery_scope, "field 'tvDeliveryScope'");
    view = finder.findRequiredView(source, R.id.ll_delivery_scope, "field 'llDeliveryScope'");
    target.llDeliveryScope = finder.castView(view, R.id.ll_delivery_scope, "field 'llDeliveryScope'");
    // btn_ok is the last view bound. Its field triggers the save request in the activity.
    view = finder.findRequiredView(source, R.id.btn_ok, "field 'btnOk'");
    target.btnOk = finder.castView(view, R.id.btn_ok, "field 'btnOk'");
  }

  /**
   * Only the field references are dropped. Listeners the activity set on these views stay attached
   * to the views themselves.
   */
  @Override
  public void unbind(T target) {
    target.tvHeaderTitle = null;
    target.settingBtn = null;
    target.btnHeaderBack = null;
    target.clvLogo = null;
    target.llLogo = null;
    target.tvName = null;
    target.llName = null;
    target.tvSign = null;
    target.llSign = null;
    target.tvHotline = null;
    target.llHotline = null;
    target.tvDeliveryMoney = null;
    target.llDeliveryMoney = null;
    target.tvReceiveTime = null;
    target.llReceiveTime = null;
    target.tvDeliveryTime = null;
    target.llDeliveryTime = null;
    target.tvDeliveryScope = null;
    target.llDeliveryScope = null;
    target.btnOk = null;
  }
}
