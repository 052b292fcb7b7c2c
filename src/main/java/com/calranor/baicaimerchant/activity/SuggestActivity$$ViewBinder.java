/*
 * Connects the five widget fields of SuggestActivity to their views in the inflated layout, and
 * clears them again. For each resource id, bind looks the view up with findRequiredView, which
 * throws when the id is missing, and castView turns it into the field's declared type. The quoted
 * field name is only used in that error message. unbind sets each field back to null, so the
 * activity stops holding the views.
 */
package com.calranor.baicaimerchant.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.calranor.baicaimerchant.R;

public class SuggestActivity$$ViewBinder<T extends com.calranor.baicaimerchant.activity.SuggestActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup. Each view is assigned to its field before the next
    // lookup overwrites the local.
    View view;
    view = finder.findRequiredView(source, R.id.tv_header_title, "field 'tvHeaderTitle'");
    target.tvHeaderTitle = finder.castView(view, R.id.tv_header_title, "field 'tvHeaderTitle'");
    view = finder.findRequiredView(source, R.id.settingBtn, "field 'settingBtn'");
    target.settingBtn = finder.castView(view, R.id.settingBtn, "field 'settingBtn'");
    view = finder.findRequiredView(source, R.id.btn_header_back, "field 'btnHeaderBack'");
    target.btnHeaderBack = finder.castView(view, R.id.btn_header_back, "field 'btnHeaderBack'");
    view = finder.findRequiredView(source, R.id.et_suggestEdt, "field 'etSuggestEdt'");
    target.etSuggestEdt = finder.castView(view, R.id.et_suggestEdt, "field 'etSuggestEdt'");
    view = finder.findRequiredView(source, R.id.tv_count, "field 'tvCount'");
    target.tvCount = finder.castView(view, R.id.tv_count, "field 'tvCount'");
  }

  /**
   * After this runs, any call on these fields throws a NullPointerException until bind runs again.
   */
  @Override
  public void unbind(T target) {
    target.tvHeaderTitle = null;
    target.settingBtn = null;
    target.btnHeaderBack = null;
    target.etSuggestEdt = null;
    target.tvCount = null;
  }
}
