/*
 * Copies the views of the dish-editing layout into the matching fields of a DishesEditActivity and
 * clears them again. bind runs one lookup-and-cast pair per field against the given source and
 * assigns each result straight into the target. unbind sets the same fields back to null, so both
 * methods must list the same fields to keep the target's references in step. No view here is
 * optional and no listeners are attached.
 */
package com.calranor.baicaimerchant.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import butterknife.ButterKnife;

import com.calranor.baicaimerchant.R;

/**
 * The bound T lets one binder serve DishesEditActivity or any subclass, since it writes only
 * fields declared there; those fields must be reachable from this package, which is why the
 * activity leaves them non-private.
 */
public class DishesEditActivity$$ViewBinder<T extends DishesEditActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * source is what the finder searches; when the activity binds itself it is the activity.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws, quoting the description string, when the id is not in the layout,
    // so binding stops at the first missing view.
    view = finder.findRequiredView(source, R.id.tv_header_title, "field 'tvHeaderTitle'");
    // castView casts to the field's declared type; a view of another class under this id, such as
    // a TextView where an EditText field expects one, fails here with the same description.
    target.tvHeaderTitle = finder.castView(view, R.id.tv_header_title, "field 'tvHeaderTitle'");
    view = finder.findRequiredView(source, R.id.settingBtn, "field 'settingBtn'");
    target.settingBtn = finder.castView(view, R.id.settingBtn, "field 'settingBtn'");
    view = finder.findRequiredView(source, R.id.btn_header_back, "field 'btnHeaderBack'");
    target.btnHeaderBack = finder.castView(view, R.id.btn_header_back, "field 'btnHeaderBack'");
    view = finder.findRequiredView(source, R.id.header_root, "field 'headerRoot'");
    target.headerRoot = finder.castView(view, R.id.header_root, "field 'headerRoot'");
    view = finder.findRequiredView(source, R.id.clv_avater, "field 'clvAvater'");
    target.clvAvater = finder.castView(view, R.id.clv_avater, "field 'clvAvater'");
    view = finder.findRequiredView(source, R.id.et_dishes_name, "field 'etDishesName'");
    target.etDishesName = finder.castView(view, R.id.et_dishes_name, "field 'etDishesName'");
    view = finder.findRequiredView(source, R.id.tv_dishes_count, "field 'tvDishesCount'");
    target.tvDishesCount = finder.castView(view, R.id.tv_dishes_count, "field 'tvDishesCount'");
    view = finder.findRequiredView(source, R.id.tv_dishes_total_count, "field 'tvDishesTotalCount'");
    target.tvDishesTotalCount = finder.castView(view, R.id.tv_dishes_total_count, "field 'tvDishesTotalCount'");
    view = finder.findRequiredView(source, R.id.tv_type, "field 'tvType'");
    target.tvType = finder.castView(view, R.id.tv_type, "field 'tvType'");
    view = finder.findRequiredView(source, R.id.ll_type, "field 'llType'");
    target.llType = finder.castView(view, R.id.ll_type, "field 'llType'");
    view = finder.findRequiredView(source, R.id.et_price, "field 'etPrice'");
    target.etPrice = finder.castView(view, R.id.et_price, "field 'etPrice'");
    view = finder.findRequiredView(source, R.id.ll_price, "field 'llPrice'");
    target.llPrice = finder.castView(view, R.id.ll_price, "field 'llPrice'");
    view = finder.findRequiredView(source, R.id.tv_unit1, "field 'tvUnit1'");
    target.tvUnit1 = finder.castView(view, R.id.tv_unit1, "field 'tvUnit1'");
    view = finder.findRequiredView(source, R.id.ll_unit1, "field 'llUnit1'");
    target.llUnit1 = finder.castView(view, R.id.ll_unit1, "field 'llUnit1'");
    view = finder.findRequiredView(source, R.id.et_amount_unit, "field 'etAmountUnit'");
    target.etAmountUnit = finder.castView(view, R.id.et_amount_unit, "field 'etAmountUnit'");
    view = finder.findRequiredView(source, R.id.tv_unit2, "field 'tvUnit2'");
    target.tvUnit2 = finder.castView(view, R.id.tv_unit2, "field 'tvUnit2'");
    view = finder.findRequiredView(source, R.id.ll_unit2, "field 'llUnit2'");
    target.llUnit2 = finder.castView(view, R.id.ll_unit2, "field 'llUnit2'");
    view = finder.findRequiredView(source, R.id.ll_unit, "field 'llUnit'");
    target.llUnit = finder.castView(view, R.id.ll_unit, "field 'llUnit'");
    view = finder.findRequiredView(source, R.id.tb_open_houtai, "field 'tbOpenHoutai'");
    target.tbOpenHoutai = finder.castView(view, R.id.tb_open_houtai, "field 'tbOpenHoutai'");
    view = finder.findRequiredView(source, R.id.et_brief, "field 'etBrief'");
    target.etBrief = finder.castView(view, R.id.et_brief, "field 'etBrief'");
    view = finder.findRequiredView(source, R.id.tv_brief_count, "field 'tvBriefCount'");
    target.tvBriefCount = finder.castView(view, R.id.tv_brief_count, "field 'tvBriefCount'");
    view = finder.findRequiredView(source, R.id.tv_brief_total_count, "field 'tvBriefTotalCount'");
    target.tvBriefTotalCount = finder.castView(view, R.id.tv_brief_total_count, "field 'tvBriefTotalCount'");
    view = finder.findRequiredView(source, R.id.ll_logo, "field 'llLogo'");
    target.llLogo = finder.castView(view, R.id.ll_logo, "field 'llLogo'");
    // Bound as required although the activity only makes it visible in edit mode; lookup goes by
    // id, not visibility, so a hidden view is still found.
    view = finder.findRequiredView(source, R.id.rl_open_houtai, "field 'rlOpenHoutai'");
    target.rlOpenHoutai = finder.castView(view, R.id.rl_open_houtai, "field 'rlOpenHoutai'");
  }

  /**
   * After this call, any access to these fields from the target throws NullPointerException until
   * bind runs again.
   */
  @Override public void unbind(T target) {
    target.tvHeaderTitle = null;
    target.settingBtn = null;
    target.btnHeaderBack = null;
    target.headerRoot = null;
    target.clvAvater = null;
    target.etDishesName = null;
    target.tvDishesCount = null;
    target.tvDishesTotalCount = null;
    target.tvType = null;
    target.llType = null;
    target.etPrice = null;
    target.llPrice = null;
    target.tvUnit1 = null;
    target.llUnit1 = null;
    target.etAmountUnit = null;
    target.tvUnit2 = null;
    target.llUnit2 = null;
    target.llUnit = null;
    target.tbOpenHoutai = null;
    target.etBrief = null;
    target.tvBriefCount = null;
    target.tvBriefTotalCount = null;
    target.llLogo = null;
    target.rlOpenHoutai = null;
  }
}
