/*
 * A ButterKnife view binder for BaiCaiMainActivity: bind looks up eleven views by resource id in
 * the given source and stores each one in the matching field of the target, and unbind clears
 * those same fields. The eleven fields in bind and in unbind are the same, so adding a bound view
 * means adding it to both methods.
 */
package com.calranor.baicaimerchant.activity;

import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.calranor.baicaimerchant.R;
import com.calranor.baicaimerchant.widget.CircleImageView;
import com.calranor.baicaimerchant.widget.CustomGridView;

public class BaiCaiMainActivity$$ViewBinder<T extends BaiCaiMainActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each pair of lines first finds the view by id, using the quoted field description if the view
   * is missing. It then casts the view to the field's declared type. A layout that lacks any of
   * these ids fails here, before the activity reaches its own setup code.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_header_title, "field 'tvHeaderTitle'");
    target.tvHeaderTitle = finder.castView(view, R.id.tv_header_title, "field 'tvHeaderTitle'");
    view = finder.findRequiredView(source, R.id.btn_setting, "field 'btnSetting'");
    target.btnSetting = finder.castView(view, R.id.btn_setting, "field 'btnSetting'");
    view = finder.findRequiredView(source, R.id.btn_message, "field 'btnMessage'");
    target.btnMessage = finder.castView(view, R.id.btn_message, "field 'btnMessage'");
    view = finder.findRequiredView(source, R.id.clv_avater, "field 'clvAvater'");
    target.clvAvater = finder.castView(view, R.id.clv_avater, "field 'clvAvater'");
    view = finder.findRequiredView(source, R.id.tv_username, "field 'tvUsername'");
    target.tvUsername = finder.castView(view, R.id.tv_username, "field 'tvUsername'");
    view = finder.findRequiredView(source, R.id.tv_usersign, "field 'tvUsersign'");
    target.tvUsersign = finder.castView(view, R.id.tv_usersign, "field 'tvUsersign'");
    view = finder.findRequiredView(source, R.id.rl_info, "field 'rlInfo'");
    target.rlInfo = finder.castView(view, R.id.rl_info, "field 'rlInfo'");
    view = finder.findRequiredView(source, R.id.cgv_shop_detail, "field 'cgvShopDetail'");
    target.cgvShopDetail = finder.castView(view, R.id.cgv_shop_detail, "field 'cgvShopDetail'");
    view = finder.findRequiredView(source, R.id.cgv_shop_module1, "field 'cgvShopModule1'");
    target.cgvShopModule1 = finder.castView(view, R.id.cgv_shop_module1, "field 'cgvShopModule1'");
    view = finder.findRequiredView(source, R.id.cgv_shop_module2, "field 'cgvShopModule2'");
    target.cgvShopModule2 = finder.castView(view, R.id.cgv_shop_module2, "field 'cgvShopModule2'");
    view = finder.findRequiredView(source, R.id.psv_root, "field 'psvRoot'");
    target.psvRoot = finder.castView(view, R.id.psv_root, "field 'psvRoot'");
  }

  /**
   * Sets every field that bind filled back to null, so the target no longer holds views from the
   * layout after unbinding. It does not touch listeners or adapters that the activity set on those
   * views.
   */
  @Override public void unbind(T target) {
    target.tvHeaderTitle = null;
    target.btnSetting = null;
    target.btnMessage = null;
    target.clvAvater = null;
    target.tvUsername = null;
    target.tvUsersign = null;
    target.rlInfo = null;
    target.cgvShopDetail = null;
    target.cgvShopModule1 = null;
    target.cgvShopModule2 = null;
    target.psvRoot = null;
  }
}
