/*
 * Binds the views of the store information screen to the fields of a StoreInfoActivity through the
 * ButterKnife ViewBinder contract. bind looks up each view by id in the given source, casts it to
 * the field's declared type and stores it on the target. unbind clears the same fields again. bind
 * has to run after the layout that holds these ids is in place, and unbind reverses it.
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
 * The type parameter lets the same binder serve StoreInfoActivity or any subclass, because it only
 * touches fields declared on StoreInfoActivity.
 */
public class StoreInfoActivity$$ViewBinder<T extends StoreInfoActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Runs the same two steps for 24 fields, always in pairs: a required lookup by id, then a cast
   * into the target field. The description string such as "field 'tvHeaderTitle'" only labels
   * which field a failed lookup or cast belongs to.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup, because each found view is needed only until it is
    // cast and assigned.
    View view;
    // A required lookup means the layout must contain this id, and the screen cannot be bound if
    // it is absent.
    view = finder.findRequiredView(source, R.id.tv_header_title, "field 'tvHeaderTitle'");
    // castView returns the type of the assigned field, here TextView, so a view of the wrong class
    // fails at this step rather than later in the activity.
    target.tvHeaderTitle = finder.castView(view, R.id.tv_header_title, "field 'tvHeaderTitle'");
    view = finder.findRequiredView(source, R.id.settingBtn, "field 'settingBtn'");
    target.settingBtn = finder.castView(view, R.id.settingBtn, "field 'settingBtn'");
    view = finder.findRequiredView(source, R.id.btn_header_back, "field 'btnHeaderBack'");
    target.btnHeaderBack = finder.castView(view, R.id.btn_header_back, "field 'btnHeaderBack'");
    // The logo is cast to CircleImageView, so the view with this id in the layout must be of that
    // widget class.
    view = finder.findRequiredView(source, R.id.clv_logo, "field 'clvLogo'");
    target.clvLogo = finder.castView(view, R.id.clv_logo, "field 'clvLogo'");
    // Each value shown on the screen has a text view plus an enclosing row layout, and the two are
    // bound as separate fields.
    view = finder.findRequiredView(source, R.id.ll_logo, "field 'llLogo'");
    target.llLogo = finder.castView(view, R.id.ll_logo, "field 'llLogo'");
    view = finder.findRequiredView(source, R.id.tv_nickname, "field 'tvNickname'");
    target.tvNickname = finder.castView(view, R.id.tv_nickname, "field 'tvNickname'");
    view = finder.findRequiredView(source, R.id.ll_qrcode, "field 'llQrcode'");
    target.llQrcode = finder.castView(view, R.id.ll_qrcode, "field 'llQrcode'");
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
    // The delivery scope row is bound without a single value text view of its own, because its
    // content is split over the city, center and scope text views bound next.
    view = finder.findRequiredView(source, R.id.ll_delivery_scope, "field 'llDeliveryScope'");
    target.llDeliveryScope = finder.castView(view, R.id.ll_delivery_scope, "field 'llDeliveryScope'");
    view = finder.findRequiredView(source, R.id.tv_city, "field 'tvCity'");
    target.tvCity = finder.castView(view, R.id.tv_city, "field 'tvCity'");
    view = finder.findRequiredView(source, R.id.tv_center, "field 'tvCenter'");
    target.tvCenter = finder.castView(view, R.id.tv_center, "field 'tvCenter'");
    view = finder.findRequiredView(source, R.id.tv_scope, "field 'tvScope'");
    target.tvScope = finder.castView(view, R.id.tv_scope, "field 'tvScope'");
    // This is the last pair, so all 24 fields are set once bind returns.
    view = finder.findRequiredView(source, R.id.ll_baozhengjin, "field 'llBaozhengjin'");
    target.llBaozhengjin = finder.castView(view, R.id.ll_baozhengjin, "field 'llBaozhengjin'");
  }

  /**
   * Sets to null each of the 24 fields that bind assigned, so the target no longer holds
   * references to views from its layout.
   */
  @Override
  public void unbind(T target) {
    // Nothing is looked up or cast here, so unbind also works on a target whose views are no
    // longer attached.
    target.tvHeaderTitle = null;
    target.settingBtn = null;
    target.btnHeaderBack = null;
    target.clvLogo = null;
    target.llLogo = null;
    target.tvNickname = null;
    target.llQrcode = null;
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
    target.llDeliveryScope = null;
    target.tvCity = null;
    target.tvCenter = null;
    target.tvScope = null;
    target.llBaozhengjin = null;
  }
}
